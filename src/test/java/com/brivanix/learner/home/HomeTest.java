/*
 * Robolectric tests of the main screen's home tab, diary pages, learning calendar, update check
 * and bottom-bar navigation, run against a backend store that the tests fill in directly. Each
 * test logs in, writes users, questions, logs, diaries or reviews into backend.store while holding
 * that store's lock, then triggers a refresh or a click and polls the UI with waitUntil until the
 * expected text shows. The private helpers lay the whole window out at 1080x1920 so lists create
 * their rows, gather every TextView text under a view, and read the calendar library's month grid
 * by reflection so that a day cell can be tapped by coordinates.
 */
package com.brivanix.learner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.R;
import com.brivanix.learner.databinding.FragmentHomeBinding;
import com.brivanix.learner.databinding.FragmentHomeLearnCalendarBinding;
import com.brivanix.learner.databinding.FragmentPublishDiaryBinding;
import com.brivanix.learner.entity.question.ReviewTeamQuestionEntity;
import com.brivanix.learner.event.ReviewBottomHiddenActionEvent;
import com.brivanix.learner.event.SelectAllQuestionEvent;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.ui.homepage.home.HomeLearnCalendarFragment;
import com.brivanix.learner.ui.homepage.home.HomeLearnCalendarViewModel;
import com.brivanix.learner.ui.homepage.home.PublishDiaryFragment;
import com.brivanix.learner.ui.input.InputFragment;
import com.brivanix.learner.ui.login.LoginActivity;
import com.brivanix.learner.ui.review.ReviewManagerFragment;
import com.haibin.calendarview.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Store;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * backend, PHONE, logInToMain, waitUntil, idle, openStarted, hosted and the toast helpers are not
 * declared here and come from AppTest.
 */
public class HomeTest extends AppTest {

    @Test
    public void todaysTasksTotalsAndWeekStrip() {
        MainActivity main = logInToMain();
        FragmentHomeBinding home = home(main);
        // A fresh user starts at 0 of a 10-question input target; waiting on this text first makes
        // sure the initial home load has finished before the other counters are read.
        waitUntil(() -> "已完成:0/10个".equals(text(home.tvInputCount)));
        assertEquals("总待解:0个", text(home.tvAnswerSolvedCount));
        List<String> week = texts(home.rvDayTaskStatus);
        assertTrue(week.toString(), week.contains(String.valueOf(backend.store.today().getDayOfMonth())));
        // The week strip has seven cells ending with today, so only index 6 shows the today marker
        // and index 5, the day before, hides it.
        assertEquals(View.VISIBLE, dayCell(home, 6).findViewById(R.id.tv_today).getVisibility());
        assertEquals(View.GONE, dayCell(home, 5).findViewById(R.id.tv_today).getVisibility());

        // The first question is answered, so it counts as solved and sits outside the team; the
        // second is unsolved and in the team. That gives input 2/10 (both created today), answers
        // 1/5, one pending, one team question and an all-question total of 2.
        question(false, "x");
        question(true, null);
        home.getViewModel().onRefreshCommand.execute();
        waitUntil(() -> "已完成:2/10个".equals(text(home.tvInputCount)));
        assertEquals("已完成:1/5个", text(home.tvAnswerCount));
        assertEquals("总待解:1个", text(home.tvAnswerSolvedCount));
        assertEquals("问题数：1个", text(home.tvAnswerCount1));
        assertEquals("2", texts(home.fragmentHomeRlChengjiuAllquestion).get(0));
    }

    @Test
    public void largeTotalsShowInTenThousands() {
        MainActivity main = logInToMain();
        // 12,345 questions push the all-question total past ten thousand: 12345 / 10000 = 1.2345,
        // which the tile shows with one decimal as "1.2w".
        for (int i = 0; i < 12345; i++) {
            question(false, null);
        }
        FragmentHomeBinding home = home(main);
        home.getViewModel().onRefreshCommand.execute();
        waitUntil(() -> "1.2w".equals(texts(home.fragmentHomeRlChengjiuAllquestion).get(0)));
    }

    @Test
    public void finishedTasksShowTheirCompletionTexts() {
        MainActivity main = logInToMain();
        // With both targets at 1, the single answered question meets the input and the solve
        // target, so both counters switch to their completion messages.
        synchronized (backend.store) {
            user().questionTarget = 1;
            user().solveTarget = 1;
        }
        question(false, "x");
        FragmentHomeBinding home = home(main);
        home.getViewModel().onRefreshCommand.execute();
        waitUntil(() -> "录入已完成!".equals(text(home.tvInputCount)));
        assertEquals("已录题：1个", text(home.tvUseInputCount));
        assertEquals("今日解答完成!", text(home.tvAnswerCount));
    }

    @Test
    public void studyLog() throws Exception {
        MainActivity main = logInToMain();
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        // A real 60x80 JPEG is stored so the log row's image URL gives decodable bytes and the
        // ImageView ends up with a drawable.
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", page);
        synchronized (backend.store) {
            backend.store.files.put("page.jpg", page.toByteArray());
            // Type 2 log whose image URL joins the app's file_url resource with the stored key
            // "page.jpg".
            backend.store.log(user(), 2, RuntimeEnvironment.getApplication().getString(R.string.file_url) + "page.jpg", "录入了一道错题");
        }
        FragmentHomeBinding home = home(main);
        home.fragmentHomeRefresh.autoRefresh();
        waitUntil(() -> texts(home.fragmentHomeViewpager).contains("录入了一道错题"));
        ImageView picture = home.fragmentHomeViewpager.findViewById(R.id.iv_img);
        waitUntil(() -> picture.getDrawable() != null);
        // Idling the looper for two seconds lets the pull-to-refresh animation end, so
        // isRefreshing can be asserted false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(home.fragmentHomeRefresh.isRefreshing());
    }

    @Test
    public void studyLogLoadsMorePages() {
        MainActivity main = logInToMain();
        // 25 entries are more than one page: the first refresh shows 20 rows and load-more adds
        // the remaining 5.
        for (int i = 1; i <= 25; i++) {
            log("记录" + i);
        }
        FragmentHomeBinding home = home(main);
        home.getViewModel().onRefreshCommand.execute();
        // The log list is taken as the first child view of the home fragment's first child
        // fragment; this cast depends on that layout order.
        RecyclerView list = (RecyclerView) ((ViewGroup) main.homeFragment.getChildFragmentManager().getFragments().get(0).getView()).getChildAt(0);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        home.getViewModel().onLoadMoreCommand.execute();
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void diaryList() {
        MainActivity main = logInToMain();
        diary("今天把错题都消化了");
        FragmentHomeBinding home = home(main);
        // Tab 1 moves the view pager to the diary page before the refresh loads it.
        home.fragmentHomeTablayout.getTabAt(1).select();
        idle();
        home.getViewModel().onRefreshCommand.execute();
        waitUntil(() -> texts(home.fragmentHomeViewpager).contains("今天把错题都消化了"));
    }

    @Test
    public void publishDiary() {
        MainActivity main = logInToMain();
        FragmentHomeBinding home = home(main);
        home.fragmentHomeTablayout.getTabAt(1).select();
        idle();
        PublishDiaryFragment page = openPublish(main);
        FragmentPublishDiaryBinding b = DataBindingUtil.getBinding(page.getView());
        b.fragmentPublishDiaryEt.setText("坚持每天复习");
        b.fragmentPublishDiaryTvPublish.performClick();
        waitForToast("发布成功！");
        // Index 0 is the new diary because this test starts with none in the store.
        assertEquals("坚持每天复习", backend.store.diaries.get(0).perception);
        // The published text must show both in the publish page's own list and on the home diary
        // tab.
        waitUntil(() -> texts(b.fragmentPublishDiaryRc).contains("坚持每天复习"));
        waitUntil(() -> texts(home.fragmentHomeViewpager).contains("坚持每天复习"));
    }

    @Test
    public void publishDiaryChecksItsText() {
        MainActivity main = logInToMain();
        FragmentPublishDiaryBinding b = DataBindingUtil.getBinding(openPublish(main).getView());
        // An empty text is rejected before anything is sent.
        b.fragmentPublishDiaryTvPublish.performClick();
        idle();
        assertEquals("发布的内容不能为空", lastToast());
        // new char[501] holds 501 NUL characters, each replaced by one character, so the text is
        // 501 characters long, one over the 500 limit that the toast names.
        b.fragmentPublishDiaryEt.setText(new String(new char[501]).replace('\0', '字'));
        b.fragmentPublishDiaryTvPublish.performClick();
        idle();
        assertEquals("最多只能发布500字的内容", lastToast());
        // Neither rejected attempt reaches the store.
        assertTrue(backend.store.diaries.isEmpty());
    }

    @Test
    public void deleteDiary() {
        MainActivity main = logInToMain();
        diary("要删掉的笔记");
        FragmentPublishDiaryBinding b = DataBindingUtil.getBinding(openPublish(main).getView());
        waitUntil(() -> texts(b.fragmentPublishDiaryRc).contains("要删掉的笔记"));
        // The delete icon opens a confirm dialog; only its positive button sends the delete.
        deleteIcon(b).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否删除该笔记？"));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        idle();
        // After the success toast the row is gone from the list and the diary from the store.
        assertFalse(texts(b.fragmentPublishDiaryRc).contains("要删掉的笔记"));
        assertTrue(backend.store.diaries.isEmpty());
    }

    @Test
    public void deletingADiaryGoneElsewhereShowsTheServerMessage() {
        MainActivity main = logInToMain();
        diary("别处删掉的笔记");
        FragmentPublishDiaryBinding b = DataBindingUtil.getBinding(openPublish(main).getView());
        waitUntil(() -> texts(b.fragmentPublishDiaryRc).contains("别处删掉的笔记"));
        // Emptying the store after the list is shown makes the server refuse the delete, so its
        // message is toasted and the row stays in the list.
        synchronized (backend.store) {
            backend.store.diaries.clear();
        }
        deleteIcon(b).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitForToast("笔记不存在");
        assertTrue(texts(b.fragmentPublishDiaryRc).contains("别处删掉的笔记"));
    }

    @Test
    public void learningCalendar() {
        MainActivity main = logInToMain();
        // One log entry plus one 90-second review of a new team question give today exactly one
        // review day, one review and one unit of total time.
        log("复习了一道题");
        review(90);
        FragmentHomeBinding home = home(main);
        home.getViewModel().onRefreshCommand.execute();
        // Clicking today's week cell starts a container activity that hosts the learning calendar
        // page.
        dayCell(home, 6).performClick();
        idle();
        Activity container = openStarted(main);
        Fragment page = hosted(container);
        assertTrue(page instanceof HomeLearnCalendarFragment);
        FragmentHomeLearnCalendarBinding b = DataBindingUtil.getBinding(page.getView());
        HomeLearnCalendarViewModel vm = (HomeLearnCalendarViewModel) b.getViewModel();
        LocalDate today = backend.store.today();
        waitUntil(() -> "1".equals(text(b.tvTotalReviewDay)) && "1".equals(text(b.tvReviewCount)));
        assertEquals("1", text(b.tvTotalReviewTime));
        assertEquals("1", text(b.tvReviewContinuousDay));
        assertEquals("0", text(b.tvFinishTaskDay));
        // The 90 seconds of the single review are written out as 1 minute 30 seconds.
        assertEquals("消化时长1分30秒", text(b.tvWorkTime));
        // Today's day item in the month grid carries the day's count "1" as its scheme.
        waitUntil(() -> "1".equals(scheme(b, today)));
        assertTrue(texts(b.recyclerView).contains("复习了一道题"));

        // One month back changes the heading, and one month forward must bring back exactly the
        // same heading.
        String month = text(b.tvShowYearAndMonth);
        vm.preMonthClick.execute();
        waitUntil(() -> !month.equals(text(b.tvShowYearAndMonth)));
        vm.nextMonthClick.execute();
        waitUntil(() -> month.equals(text(b.tvShowYearAndMonth)));

        // Picks another day in the same month: the 2nd when today is the 1st, otherwise the day
        // before, so tapDay finds it in the grid now shown.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.minusDays(1);
        tapDay(b, other);
        // A day with no activity shows 0 reviews and an empty list; tapping today again restores
        // the count of 1.
        waitUntil(() -> "0".equals(text(b.tvReviewCount)) && b.recyclerView.getAdapter().getItemCount() == 0);
        tapDay(b, today);
        waitUntil(() -> "1".equals(text(b.tvReviewCount)));
    }

    @Test
    public void learningCalendarShowsLongStudyInHours() {
        MainActivity main = logInToMain();
        // 1234 minutes are about 20.57 hours, shown as "20.5" with an "h" unit somewhere on the
        // page.
        review(1234 * 60);
        dayCell(home(main), 6).performClick();
        idle();
        FragmentHomeLearnCalendarBinding b = DataBindingUtil.getBinding(hosted(openStarted(main)).getView());
        waitUntil(() -> "20.5".equals(text(b.tvTotalReviewTime)));
        assertTrue(texts(b.getRoot()).contains("h"));
    }

    @Test
    public void learningCalendarPicksAMonth() {
        MainActivity main = logInToMain();
        FragmentHomeBinding home = home(main);
        // Any week cell opens the calendar; index 0 is the day six days before today.
        dayCell(home, 0).performClick();
        idle();
        FragmentHomeLearnCalendarBinding b = DataBindingUtil.getBinding(hosted(openStarted(main)).getView());
        ((HomeLearnCalendarViewModel) b.getViewModel()).selectTimeClick.execute();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The year wheel is the first child of the first child of the wheel container; moving it
        // back one year and pressing finish must close the picker.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.pickerview_wheels)).getChildAt(0)).getChildAt(0);
        year.setValue(year.getValue() - 1);
        picker.findViewById(R.id.btn_finish).performClick();
        idle();
        assertFalse(picker.isShowing());
        LocalDate today = backend.store.today();
        // The heading format is the year, 年, the month padded to two digits and 月; month 3, for
        // instance, prints as 03.
        waitUntil(() -> String.format("%d年%02d月", today.getYear() - 1, today.getMonthValue()).equals(text(b.tvShowYearAndMonth)));
    }

    @Test
    public void startDigestion() {
        MainActivity main = logInToMain();
        // One unsolved question in the team, so the digestion group is not empty.
        Store.Question q = question(true, null);
        FragmentHomeBinding home = home(main);
        home.fragmentHomeRlGotoReview.performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The review screen is started through ContainerActivity with the fragment's name and a
        // bundle holding type 1 and the team entity whose first item is the seeded question.
        assertEquals(ReviewManagerFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        Bundle bundle = intent.getBundleExtra(ContainerActivity.BUNDLE);
        assertEquals(1, bundle.getInt("type"));
        assertEquals(q.id, ((ReviewTeamQuestionEntity) bundle.getSerializable("obj")).getList().get(0).getId());
    }

    @Test
    public void startDigestionWithAnEmptyGroupOffersInput() {
        MainActivity main = logInToMain();
        home(main).fragmentHomeRlGotoReview.performClick();
        // With no team questions, a dialog offers to add some, and its positive button starts the
        // input page.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("消化组中没有问题，去添加吧~！"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_tv_positive).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InputFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
    }

    @Test
    public void updateCheckShowsANewerVersion() {
        // Version code v9.0.0 is taken as newer than the build, so logging in shows the update
        // dialog.
        Store.Version v = new Store.Version();
        v.code = "v9.0.0";
        v.name = "9.0.0";
        v.content = "修复问题";
        backend.store.latestVersion = v;
        MainActivity main = logInToMain();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("updateDialog") != null);
        idle();
        View dialog = ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("updateDialog")).getView();
        assertEquals("发现新版本 9.0.0", text(dialog.findViewById(R.id.dialog_update_tv_title)));
        dialog.findViewById(R.id.dialog_update_tv_cancel).performClick();
        idle();
        // Cancelling stores the version code as a true flag in SPUtils.
        assertTrue(SPUtils.getInstance().getBoolean("v9.0.0"));

        // A second main activity, once its home counts have loaded, must not show the dialog again
        // for the code that was cancelled.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> text(home(again).tvInputCount).contains("/10"));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("updateDialog"));
    }

    @Test
    public void updateCheckStaysQuietWhenCurrent() {
        Store.Version v = new Store.Version();
        // A code of "v" plus the build's own version name counts as current, so no dialog is
        // added.
        v.code = "v" + com.brivanix.learner.BuildConfig.VERSION_NAME;
        backend.store.latestVersion = v;
        MainActivity main = logInToMain();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("updateDialog"));
    }

    @Test
    public void signedOutElsewhereReturnsToLogin() {
        MainActivity main = logInToMain();
        synchronized (backend.store) {
            // Clearing the token in the store makes the next refresh fail its check, which starts
            // LoginActivity and leaves the saved token empty.
            user().token = null;
        }
        home(main).getViewModel().onRefreshCommand.execute();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void tabsSwitchAndTabTwoOpensInput() {
        MainActivity main = logInToMain();
        // Bottom-bar children by index: 0 home, 1 documents, 3 questions, 4 profile; index 2
        // starts the input page as a new activity and leaves home showing.
        ViewGroup bar = main.findViewById(R.id.activity_main_bottombar);
        bar.getChildAt(1).performClick();
        idle();
        assertTrue(main.currentFragment == main.documentFragment && main.documentFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        bar.getChildAt(3).performClick();
        idle();
        assertTrue(main.questionFragment.isVisible());
        bar.getChildAt(4).performClick();
        idle();
        assertTrue(main.profileFragment.isVisible());
        bar.getChildAt(0).performClick();
        idle();
        assertTrue(main.homeFragment.isVisible());
        bar.getChildAt(2).performClick();
        idle();
        assertEquals(InputFragment.class.getCanonicalName(),
                shadowOf(main).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        assertTrue(main.homeFragment.isVisible());
    }

    @Test
    public void backReturnsHomeThenExitsOnTheSecondPress() {
        MainActivity main = logInToMain();
        ViewGroup bar = main.findViewById(R.id.activity_main_bottombar);
        bar.getChildAt(4).performClick();
        idle();
        // From the profile tab, back returns to home; from home the first back press only shows
        // the press-again toast, and the second finishes the activity.
        main.onBackPressed();
        idle();
        assertTrue(main.homeFragment.isVisible());
        main.onBackPressed();
        idle();
        assertEquals("再按一次退出", lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backWithQuestionsSelectedOnlyClearsTheSelection() {
        MainActivity main = logInToMain();
        ViewGroup bar = main.findViewById(R.id.activity_main_bottombar);
        bar.getChildAt(3).performClick();
        idle();
        List<Boolean> cleared = new ArrayList<>();
        // The subscription is made before the bar is shown so that the event posted by the back
        // press is recorded.
        RxBus.getDefault().toObservable(SelectAllQuestionEvent.class).subscribe(e -> cleared.add(e.isSelect()));
        // Posting this event with 2 and false must show the review bottom bar, which this test
        // treats as a selection in progress.
        RxBus.getDefault().post(new ReviewBottomHiddenActionEvent(2, false));
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_review_bottom).getVisibility());
        main.onBackPressed();
        idle();
        // Back posts exactly one SelectAllQuestionEvent with false and keeps the questions tab
        // instead of going home.
        assertEquals(Collections.singletonList(false), cleared);
        assertTrue(main.questionFragment.isVisible());
    }

    /**
     * Looks the test user up by PHONE on each call; callers hold the store's lock when they change
     * it.
     */
    private Store.User user() {
        return backend.store.userByPhone(PHONE);
    }

    @Test
    public void diariesLoadTheSecondPage() {
        // This first activity only logs in; the diaries are added afterwards and a new main
        // activity reads them on its first load.
        logInToMain();
        for (int i = 1; i <= 25; i++) {
            diary("笔记" + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = home(main);
        home.fragmentHomeTablayout.getTabAt(1).select();
        // The diary page is the second child fragment, and its list is that fragment's second
        // child view.
        RecyclerView list = (RecyclerView) ((ViewGroup) main.homeFragment.getChildFragmentManager().getFragments().get(1).getView()).getChildAt(1);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        home.getViewModel().onLoadMoreCommand.execute();
        waitUntil(() -> true);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    /**
     * Creates a question for the test user at the store's current time. A non-null answer also
     * marks it solved at that time and inTeam also stamps when it joined the team, so the two
     * arguments decide which counters it adds to.
     */
    private Store.Question question(boolean inTeam, String answer) {
        synchronized (backend.store) {
            Store.Question q = new Store.Question();
            q.id = backend.store.nextId();
            q.userId = user().id;
            q.createdAt = backend.store.now();
            q.answer = answer;
            q.solvedAt = answer == null ? null : q.createdAt;
            q.inTeam = inTeam;
            q.teamAddedAt = inTeam ? q.createdAt : null;
            backend.store.questions.add(q);
            return q;
        }
    }

    /**
     * Type 1 log entry with an empty image URL.
     */
    private void log(String content) {
        synchronized (backend.store) {
            backend.store.log(user(), 1, "", content);
        }
    }

    /**
     * Diary owned by the test user, created at the store's current time.
     */
    private void diary(String text) {
        synchronized (backend.store) {
            Store.Diary d = new Store.Diary();
            d.id = backend.store.nextId();
            d.userId = user().id;
            d.perception = text;
            d.createdAt = backend.store.now();
            backend.store.diaries.add(d);
        }
    }

    /**
     * Each call adds a new team question first and then one review of it lasting the given
     * seconds.
     */
    private void review(int seconds) {
        Store.Question q = question(true, null);
        synchronized (backend.store) {
            Store.Review r = new Store.Review();
            r.id = backend.store.nextId();
            r.userId = user().id;
            r.questionId = q.id;
            r.duration = seconds;
            r.createdAt = backend.store.now();
            backend.store.reviews.add(r);
        }
    }

    private static FragmentHomeBinding home(MainActivity main) {
        // Binding of the home fragment's root view, through which the tests reach its views and
        // view model.
        return DataBindingUtil.getBinding(main.homeFragment.getView());
    }

    private static View dayCell(FragmentHomeBinding home, int i) {
        // Waits for all seven day cells, then lays the window out so the RecyclerView creates
        // child views before one is picked by index.
        waitUntil(() -> home.rvDayTaskStatus.getAdapter().getItemCount() == 7);
        layout(home.rvDayTaskStatus);
        return home.rvDayTaskStatus.getChildAt(i);
    }

    private static PublishDiaryFragment openPublish(MainActivity main) {
        // The diary header's link starts a container activity whose hosted fragment is the publish
        // page.
        main.findViewById(R.id.fragment_home_diary_tv_goto).performClick();
        idle();
        return hosted(openStarted(main));
    }

    private static View deleteIcon(FragmentPublishDiaryBinding b) {
        // The icon is the second child of the first child of the first row's root; that path
        // depends on the row layout.
        layout(b.fragmentPublishDiaryRc);
        ViewDataBinding row = DataBindingUtil.getBinding(b.fragmentPublishDiaryRc.getChildAt(0));
        return ((ViewGroup) ((ViewGroup) row.getRoot()).getChildAt(0)).getChildAt(1);
    }

    private static String scheme(FragmentHomeLearnCalendarBinding b, LocalDate day) {
        // Searches the grid's day items for the same year, month and day; returns null when the
        // grid does not hold that date.
        for (Calendar c : days(b)) {
            if (c.getYear() == day.getYear() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) {
                return c.getScheme();
            }
        }
        return null;
    }

    /** Taps the cell of the day in the calendar's month grid. */
    private static void tapDay(FragmentHomeLearnCalendarBinding b, LocalDate day) {
        List<Calendar> days = days(b);
        // The month grid is the calendar view's last child.
        View grid = b.calendarView.getChildAt(b.calendarView.getChildCount() - 1);
        layout(b.calendarView);
        int i = 0;
        // Matching on month as well as day skips neighbouring-month days that the grid shows with
        // the same day number; a day not in the grid runs past the list's end and fails the test.
        while (!(days.get(i).getMonth() == day.getMonthValue() && days.get(i).getDay() == day.getDayOfMonth())) {
            i++;
        }
        // Rows are the item count rounded up to whole weeks: 42 items give (42 + 6) / 7 = 6 rows,
        // 35 give 5.
        int rows = (days.size() + 6) / 7;
        // Aims at the centre of the cell: item 10 is column 3 and row 1, so x is 3.5/7 of the grid
        // width and y is 1.5/rows of its height.
        float x = (i % 7 + 0.5f) * grid.getWidth() / 7f;
        float y = (i / 7 + 0.5f) * grid.getHeight() / rows;
        // A down and an up at the same point make a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @SuppressWarnings("unchecked")
    private static List<Calendar> days(FragmentHomeLearnCalendarBinding b) {
        try {
            // Copies the grid's private mItems list by reflection, so callers iterate a snapshot;
            // a missing field fails the test with an AssertionError.
            Object grid = b.calendarView.getChildAt(b.calendarView.getChildCount() - 1);
            Field items = com.haibin.calendarview.MonthView.class.getDeclaredField("mItems");
            items.setAccessible(true);
            return new ArrayList<>((List<Calendar>) items.get(grid));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void layout(View view) {
        // Measures and lays out the whole window at exactly 1080x1920, so RecyclerViews bind their
        // rows and views get the sizes that touch coordinates rely on.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** Every text shown under the view, laid out first so that lists have their rows. */
    private static List<String> texts(View view) {
        layout(view);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Depth-first in child order, a parent's text before its children's; buttons and edit
        // fields count too, as they extend TextView.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
