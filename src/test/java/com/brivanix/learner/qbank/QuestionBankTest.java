/*
 * Runs the learner app's question-bank, self-made group, unsolved-question and digested-question
 * screens end to end under Robolectric, against an in-memory backend whose Store rows the tests
 * seed and inspect directly. Each test logs in, adds papers, questions, groups, reviews or saved
 * nodes to backend.store, and opens a screen from the main activity or from an activity it
 * started. It then fires view-model commands or clicks views and asserts on both the UI state and
 * the store rows the app changed. The fields main, user and paper are set by logIn and read by the
 * seeding methods, so every test calls logIn first. Most view models are read through reflection
 * on BaseFragment's private viewModel field.
 */
package com.brivanix.learner.qbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.R;
import com.brivanix.learner.databinding.FragmentHomeBinding;
import com.brivanix.learner.databinding.FragmentQuestionBinding;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.ui.homepage.FilterQuestionViewModel;
import com.brivanix.learner.ui.homepage.HomeViewModel;
import com.brivanix.learner.ui.homepage.PendingQuestionViewModel;
import com.brivanix.learner.ui.homepage.QuestionListFragment;
import com.brivanix.learner.ui.homepage.QuestionListViewModel;
import com.brivanix.learner.ui.homepage.QuestionTeamInfoViewModel;
import com.brivanix.learner.ui.homepage.QuestionTeamListViewModel;
import com.brivanix.learner.ui.homepage.QuestionViewModel;
import com.brivanix.learner.ui.homepage.SelectQuestionTeamViewModel;
import com.brivanix.learner.ui.question.QuestionDetailFragment;
import com.brivanix.learner.ui.question.QuestionListItemViewModel;
import com.brivanix.learner.ui.review.ReviewManagerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;
import backend.Store;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Inherits logInToMain, backend, PHONE and the waiting, clicking, typing and toast helpers from
 * AppTest; the static helpers below call waitUntil and idle without an instance.
 */
public class QuestionBankTest extends AppTest {
    /**
     * All three are null until logIn runs; paper() and question() read user.id and paper, so
     * seeding before logIn throws a NullPointerException.
     */
    private MainActivity main;
    private Store.User user;
    private Store.Paper paper;

    // ---- setup and helpers ----

    private void logIn() {
        main = logInToMain();
        user = backend.store.userByPhone(PHONE);
        // Created after the user lookup because paper() stamps user.id on the row; every
        // question(int daysAgo) call files its question under this course-2 paper.
        paper = paper("期中卷", 2);
    }

    /**
     * Builds a paper owned by the logged-in user and appends it to the backend store, where the
     * app sees it on its next fetch. The id comes from backend.store.nextId(), the same source
     * that questions, groups, pages and reviews use.
     */
    private Store.Paper paper(String name, int course) {
        Store.Paper p = new Store.Paper();
        p.id = backend.store.nextId();
        p.userId = user.id;
        p.courseId = course;
        p.name = name;
        p.createdAt = LocalDateTime.now();
        backend.store.papers.add(p);
        return p;
    }

    private Store.Question question(int daysAgo) {
        return question(paper, daysAgo);
    }

    /**
     * Copies the paper's course so source and course filters agree with the paper. createdAt and
     * updatedAt are both set daysAgo before now; the date filters, the newest-first default order
     * and the group and digest lists are checked against that stamp. Example: a question with id 7
     * gets img "q7.png", and question(20) is dated twenty days back.
     */
    private Store.Question question(Store.Paper p, int daysAgo) {
        Store.Question q = new Store.Question();
        q.id = backend.store.nextId();
        q.userId = user.id;
        q.paperId = p.id;
        q.courseId = p.courseId;
        q.img = "q" + q.id + ".png";
        q.createdAt = LocalDateTime.now().minusDays(daysAgo);
        q.updatedAt = q.createdAt;
        backend.store.questions.add(q);
        return q;
    }

    /**
     * Keeps the question ids in argument order, so later equality checks on questionIds follow
     * that order; with no questions the group starts empty.
     */
    private Store.Group group(String name, Store.Question... qs) {
        Store.Group g = new Store.Group();
        g.id = backend.store.nextId();
        g.userId = user.id;
        g.name = name;
        for (Store.Question q : qs) {
            g.questionIds.add(q.id);
        }
        g.createdAt = LocalDateTime.now();
        backend.store.groups.add(g);
        return g;
    }

    /**
     * Clicks the fourth bottom-bar child (index 3) to show the question fragment. It returns only
     * after the count label has left "(0)" or the empty state shows, so callers see the first page
     * already loaded.
     */
    private FragmentQuestionBinding openBank() {
        ((ViewGroup) main.findViewById(R.id.activity_main_bottombar)).getChildAt(3).performClick();
        idle();
        FragmentQuestionBinding b = DataBindingUtil.getBinding(main.questionFragment.getView());
        waitUntil(() -> !b.getViewModel().questionCountField.get().equals("(0)") || b.getViewModel().showEmpty.get());
        return b;
    }

    private HomeViewModel home() {
        // The home fragment's view model comes from its data binding, not from reflection.
        return DataBindingUtil.<FragmentHomeBinding>getBinding(main.homeFragment.getView()).getViewModel();
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseViewModel<?>> T vm(Activity container) {
        try {
            Field field = BaseFragment.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return (T) field.get(hosted(container));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Like openStarted, but keeps the controller so the test can pause and resume the screen. */
    private static ActivityController<? extends Activity> started(Activity from) {
        // Waits for the start request, then takes it off the queue so the next call sees the
        // following activity. The class named in the intent's component is rebuilt with that same
        // intent, so its extras arrive, and run through setup().
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Maps rows to their app question ids in list order, so equals checks on the result also check
     * ordering.
     */
    private static List<Integer> ids(List<QuestionListItemViewModel> rows) {
        List<Integer> ids = new ArrayList<>();
        for (QuestionListItemViewModel row : rows) {
            ids.add(row.entity.get().getApp_question_id());
        }
        return ids;
    }

    private static Dialog dialog() {
        // Returns the most recently created dialog, which may already be dismissed; callers that
        // need it on screen wait through waitForDialogWith first.
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the dialog that holds the view (a loading dialog may show first). */
    private static void waitForDialogWith(int id) {
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
    }

    private static void positive() {
        // Presses the positive button of the latest dialog and idles so the confirm handler and
        // any request it posts run.
        dialog().findViewById(R.id.dialog_normal_tv_positive).performClick();
        idle();
    }

    private static void input(String text) {
        ((TextView) dialog().findViewById(R.id.dialog_single_input_edittext)).setText(text);
        positive();
    }

    private static void clickRow(RecyclerView rc, int position, int id) {
        // Measures and lays the list out at a fixed 1080x1920 before the lookup, because
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder.
        // An id of 0 clicks the whole row; any other id clicks that child view inside the row.
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rc.findViewHolderForAdapterPosition(position);
        (id == 0 ? holder.itemView : holder.itemView.findViewById(id)).performClick();
        idle();
    }

    /**
     * True only when every given question is listed and the list holds nothing else. Order is
     * ignored. Example: ids [5, 7] with questions 7 and 5 passes, while [5, 7, 9] fails on the
     * size check.
     */
    private static boolean has(List<Integer> ids, Store.Question... qs) {
        for (Store.Question q : qs) {
            if (!ids.contains(q.id)) {
                return false;
            }
        }
        return ids.size() == qs.length;
    }

    // ---- Q1 - Q7: the question bank tab ----

    @Test
    public void q1BrowseAllQuestionsWithPaging() {
        logIn();
        // Question i is dated i days back, so the newest-first list shows question 0 at the top.
        for (int i = 0; i < 25; i++) {
            question(i);
        }
        FragmentQuestionBinding b = openBank();
        QuestionViewModel vm = b.getViewModel();
        // The count label reports all 25 questions while the first page holds only 20 rows.
        assertEquals("(25)", vm.questionCountField.get());
        assertEquals(20, vm.observableList.size());
        // Loading more fetches the remaining 5, and the adapter must reflect the same 25 rows as
        // the observable list.
        vm.onLoadMoreCommand.execute();
        waitUntil(() -> vm.observableList.size() == 25);
        assertEquals(25, b.fragmentQuestionRc.getAdapter().getItemCount());
    }

    @Test
    public void q1MorePagesLoadAfterAShortListIsReloadedLonger() {
        logIn();
        // Only three questions exist when the bank first opens, so the first load is shorter than
        // a full page.
        for (int i = 0; i < 3; i++) {
            question(i);
        }
        FragmentQuestionBinding b = openBank();
        QuestionViewModel vm = b.getViewModel();
        for (int i = 3; i < 25; i++) {
            question(i);
        }
        // Posting InputSuccessEvent reloads the bank from page one; the wait for exactly 20 rows
        // shows that only one page came back.
        RxBus.getDefault().post(new InputSuccessEvent());
        waitUntil(() -> vm.observableList.size() == 20);
        idle();
        // After a short first load followed by a full reload, auto load more must still be allowed
        // and must bring in the last 5 of the 25.
        assertTrue(b.refreshLayout.autoLoadMore());
        waitUntil(() -> vm.observableList.size() == 25);
    }

    /** Applies one panel's choice, confirms, and returns the ids listed; then resets. */
    private List<Integer> filter(FragmentQuestionBinding b, View tab, Runnable pick) {
        // Suited only to the three-question setup of q2FilterByEachPanelThenReset, since the reset
        // at the end waits for exactly 3 rows.
        QuestionViewModel vm = b.getViewModel();
        tab.performClick();
        idle();
        // The filter panel is inflated into the main activity's flFilterRoot, so the wait needs
        // the root to be visible and to have a child before pick can find its views.
        waitUntil(() -> main.flFilterRoot.getVisibility() == View.VISIBLE && main.flFilterRoot.getChildCount() > 0);
        pick.run();
        idle();
        // Making a choice in a panel is what enables the confirm button; the assertion catches a
        // pick that hit the wrong view.
        assertTrue(vm.showConfirmBtn.get());
        // Clearing the list first lets the following wait tell the filtered result apart from the
        // rows already shown.
        vm.observableList.clear();
        b.fragmentFilterConfirm.performClick();
        waitUntil(() -> !vm.observableList.isEmpty() || vm.showEmpty.get());
        assertEquals(View.GONE, main.flFilterRoot.getVisibility());
        List<Integer> listed = ids(vm.observableList);
        // Resetting reloads the unfiltered three rows and clears every panel's choice, so the next
        // filter call starts clean.
        b.fragmentFilterReset.performClick();
        waitUntil(() -> vm.observableList.size() == 3);
        assertFalse(vm.existFilterData());
        return listed;
    }

    @Test
    public void q2FilterByEachPanelThenReset() {
        logIn();
        Store.Paper other = paper("月考卷", 3);
        // Each panel separates the three questions on its own axis. recent is 1 day old,
        // familiarity 10 and in a team. old is 20 days old with familiarity 80. chem is 2 days old
        // on another paper and course, with familiarity 50.
        Store.Question recent = question(1);
        recent.familiarity = 10;
        recent.inTeam = true;
        Store.Question old = question(20);
        old.familiarity = 80;
        Store.Question chem = question(other, 2);
        chem.familiarity = 50;
        FragmentQuestionBinding b = openBank();
        View root = main.flFilterRoot;
        // The second date row keeps recent and chem (1 and 2 days old) and drops old (20 days),
        // while the second sort row reorders all three without removing any.
        assertTrue(has(filter(b, b.tvDateFilter, () -> clickRow(root.findViewById(R.id.input_recycler), 1, 0)), recent, chem));
        assertTrue(has(filter(b, b.tvDateFilter, () -> clickRow(root.findViewById(R.id.show_sort_recycler), 1, 0)), recent, old, chem));
        // The third source label is expected to be the other paper, so only chem remains.
        assertTrue(has(filter(b, b.tvSourceFilter, () -> ((ViewGroup) root.findViewById(R.id.labelSku)).getChildAt(2).performClick()), chem));
        // The skilled choice keeps only old, the one with familiarity 80; the in-digestion choice
        // keeps only recent, the one marked inTeam.
        assertTrue(has(filter(b, b.tvFamiliarityFilter, () -> root.findViewById(R.id.tvSkilled).performClick()), old));
        assertTrue(has(filter(b, b.tvReviewNumFilter, () -> root.findViewById(R.id.tvInDigestion).performClick()), recent));
    }

    @Test
    public void q2DocumentPanelChoosesTheLastPaperOfALongList() {
        logIn();
        question(0);
        // Eleven more papers, each holding one question, make twelve papers in all together with
        // the default one.
        for (int i = 0; i < 11; i++) {
            question(paper("月考卷" + i, 3), i);
        }
        FragmentQuestionBinding b = openBank();
        QuestionViewModel vm = b.getViewModel();
        b.tvStatusFilter.performClick();
        idle();
        RecyclerView docs = main.flFilterRoot.findViewById(R.id.fragment_document_rc);
        // The wait for more than 12 items expects the panel's adapter to hold more rows than the
        // twelve papers. The test then works on the last adapter position.
        waitUntil(() -> docs.getAdapter() != null && docs.getAdapter().getItemCount() > 12);
        int end = docs.getAdapter().getItemCount() - 1;
        docs.scrollToPosition(end);
        idle();
        View row = docs.getLayoutManager().findViewByPosition(end);
        // After scrolling to the end, the last row must lie below the list's top and above the
        // bottom of the window, so that it is reachable on screen.
        assertTrue(onScreen(row).top >= onScreen(docs).top && onScreen(row).bottom <= main.getWindow().getDecorView().getHeight());
        // The paper behind the last row is read from the adapter's data, and its single question
        // is looked up in the store. The test therefore does not depend on the panel's ordering.
        int lastPaper = ((com.brivanix.learner.adapter.QuestionDocContentFilterAdapter) docs.getAdapter()).getData().get(end).getTest_paper_id();
        Store.Question last = backend.store.questions.stream().filter(q -> q.paperId == lastPaper).findFirst().get();
        row.findViewById(R.id.iv_action_btn).performClick();
        idle();
        assertUncovered(b.fragmentFilterConfirm);
        b.fragmentFilterConfirm.performClick();
        // Confirming must leave only that paper's question and close the panel.
        waitUntil(() -> ids(vm.observableList).equals(Arrays.asList(last.id)));
        assertEquals(View.GONE, main.flFilterRoot.getVisibility());
        // Advances the main looper clock by 50 ms before the reset button is checked for being
        // uncovered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertUncovered(b.fragmentFilterReset);
        b.fragmentFilterReset.performClick();
        // Reset brings back all twelve questions, one per paper.
        waitUntil(() -> vm.observableList.size() == 12);
    }

    @Test
    public void q2SortOldestFirstAndTapMaskCloses() {
        logIn();
        Store.Question newer = question(1);
        Store.Question older = question(5);
        FragmentQuestionBinding b = openBank();
        QuestionViewModel vm = b.getViewModel();
        // By default the newer question (1 day) is listed before the older one (5 days).
        assertEquals(Arrays.asList(newer.id, older.id), ids(vm.observableList));
        b.tvDateFilter.performClick();
        idle();
        clickRow(main.flFilterRoot.findViewById(R.id.show_sort_recycler), 1, 0);
        // Tapping the mask instead of confirm still applies the chosen sort and closes the panel,
        // as the reversed order and the hidden root show.
        main.flMask.performClick();
        waitUntil(() -> ids(vm.observableList).equals(Arrays.asList(older.id, newer.id)));
        assertEquals(View.GONE, main.flFilterRoot.getVisibility());
        // The date tab stays marked as selected while the sort is in effect.
        assertTrue(vm.selectDateFilter.get());
    }

    @Test
    public void q2CustomDateRange() {
        logIn();
        Store.Question today = question(0);
        question(3);
        FragmentQuestionBinding b = openBank();
        QuestionViewModel vm = b.getViewModel();
        b.tvDateFilter.performClick();
        idle();
        main.flFilterRoot.findViewById(R.id.tvCustom).performClick();
        idle();
        Dialog picker = dialog();
        // Two presses of the next button accept the start date and then the end date unchanged,
        // which closes the picker and leaves today as both ends of the range.
        picker.findViewById(R.id.iv_next).performClick();
        picker.findViewById(R.id.iv_next).performClick();
        idle();
        assertFalse(picker.isShowing());
        String day = java.time.LocalDate.now().toString();
        assertEquals(day + "-" + day, ((TextView) main.flFilterRoot.findViewById(R.id.tvCustom)).getText().toString());
        b.fragmentFilterConfirm.performClick();
        // Only the question created today falls in a today-to-today range; the three-day-old one
        // is excluded.
        waitUntil(() -> ids(vm.observableList).equals(Arrays.asList(today.id)));
    }

    @Test
    public void q3MarkDoubtfulAndFilterDoubtful() {
        logIn();
        Store.Question q = question(0);
        question(1);
        QuestionViewModel vm = openBank().getViewModel();
        // Row 0 is q, because it is newer than the second question.
        vm.observableList.get(0).onDoubtCommand.execute();
        waitForToast("标记存疑");
        assertTrue(q.doubt);
        // The toggle updates both the store row and the row's entity, so the list shows the mark
        // without a reload.
        assertEquals(1, vm.observableList.get(0).entity.get().getIs_doubt());
        // The doubt filter then lists only the marked question.
        vm.queryFilterCommand.execute();
        waitUntil(() -> vm.observableList.size() == 1);
        assertEquals(q.id, vm.observableList.get(0).entity.get().getApp_question_id());
        // Toggling again clears the mark in the store.
        vm.observableList.get(0).onDoubtCommand.execute();
        waitForToast("取消疑问");
        assertFalse(q.doubt);
    }

    @Test
    public void q4StarAndFilterStarred() {
        logIn();
        question(0);
        Store.Question q = question(1);
        QuestionViewModel vm = openBank().getViewModel();
        // Row 1 is q, created a day earlier than the first seeded question.
        vm.observableList.get(1).onCollectCommand.execute();
        waitForToast("收藏成功");
        assertTrue(q.collect);
        // The emphasis filter lists only starred questions.
        vm.emphasisFilterCommand.execute();
        waitUntil(() -> vm.observableList.size() == 1);
        assertEquals(q.id, vm.observableList.get(0).entity.get().getApp_question_id());
        vm.observableList.get(0).onCollectCommand.execute();
        waitForToast("取消收藏");
        assertFalse(q.collect);
    }

    @Test
    public void q5OpenQuestion() {
        logIn();
        Store.Question q = question(0);
        QuestionViewModel vm = openBank().getViewModel();
        // Opening a row starts a detail screen whose fragment receives just that question's id and
        // the notShowPage flag set.
        vm.observableList.get(0).onItemCommand.execute();
        Activity detail = openStarted(main);
        Fragment f = hosted(detail);
        assertTrue(f instanceof QuestionDetailFragment);
        assertEquals(Arrays.asList(q.id), f.getArguments().getIntegerArrayList("ids"));
        assertTrue(f.getArguments().getBoolean("notShowPage"));
    }

    @Test
    public void q6DeleteSelectedQuestions() {
        logIn();
        Store.Question a = question(0);
        Store.Question b = question(1);
        Store.Question keep = question(2);
        QuestionViewModel vm = openBank().getViewModel();
        // Rows 0 and 1 are a and b, the two newest; keep, at 2 days old, is row 2 and stays
        // unselected.
        vm.observableList.get(0).OnCheckedChange.execute();
        vm.observableList.get(1).OnCheckedChange.execute();
        idle();
        // Selecting any row shows the bottom action bar, and its select-all label carries the
        // selection count of 2.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_review_bottom).getVisibility());
        assertEquals("全部选中(2)", ((TextView) main.findViewById(R.id.tv_all_select_cb)).getText().toString());
        // Batch delete asks for confirmation first, and nothing is removed until the positive
        // button is pressed.
        click(main, R.id.tv_del_select_question);
        assertEquals("是否确认批量删除？", ((TextView) dialog().findViewById(R.id.dialog_normal_tv_title)).getText().toString());
        positive();
        waitForToast("删除成功");
        // After deletion the list, the count label and the store all drop a and b, and the action
        // bar hides again.
        assertEquals(Arrays.asList(keep.id), ids(vm.observableList));
        assertEquals("(1)", vm.questionCountField.get());
        assertFalse(backend.store.questions.contains(a) || backend.store.questions.contains(b));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_review_bottom).getVisibility());
    }

    @Test
    public void q7AddSelectedToNewGroupThenToExistingGroup() {
        logIn();
        Store.Question a = question(0);
        Store.Question b = question(1);
        QuestionViewModel vm = openBank().getViewModel();
        vm.observableList.get(0).OnCheckedChange.execute();
        idle();
        // With no groups yet, the add button goes straight to the name input dialog;
        // waitForDialogWith skips any loading dialog shown first.
        click(main, R.id.tv_review_bottom);
        waitForDialogWith(R.id.dialog_single_input_edittext);
        input("错题组");
        waitForToast("创建自组问题成功");
        assertEquals(1, backend.store.groups.size());
        Store.Group g = backend.store.groups.get(0);
        assertEquals("错题组", g.name);
        // The new group holds only the selected question a.
        assertEquals(Arrays.asList(a.id), g.questionIds);

        vm.observableList.get(1).OnCheckedChange.execute();
        idle();
        // Now that a group exists, the same button opens the group picker instead of the name
        // dialog.
        click(main, R.id.tv_review_bottom);
        DialogFragment picker = pickerDialog();
        SelectQuestionTeamViewModel pvm = pickerVm(picker);
        // Confirming with no group chosen only shows a toast; choosing the first group and
        // confirming appends b after a.
        pvm.sureClick.execute();
        assertEquals("请先选择问题组", lastToast());
        pvm.observableList.get(0).onItemCommand.execute();
        pvm.sureClick.execute();
        waitForToast("已成功加入问题组");
        assertEquals(Arrays.asList(a.id, b.id), g.questionIds);
        // A successful add clears the bank's selection.
        assertTrue(vm.selectQuestionIds.isEmpty());
    }

    @Test
    public void q7PickerOffersCreatingAGroup() {
        logIn();
        Store.Question a = question(0);
        // An existing group makes the add button open the picker, whose create action leads to the
        // same name dialog.
        group("旧组");
        QuestionViewModel vm = openBank().getViewModel();
        vm.observableList.get(0).OnCheckedChange.execute();
        idle();
        click(main, R.id.tv_review_bottom);
        pickerVm(pickerDialog()).createTeamClick.execute();
        idle();
        input("新组");
        waitForToast("创建自组问题成功");
        // The new group is the second store row, after the seeded one, and holds the selected
        // question.
        assertEquals(Arrays.asList(a.id), backend.store.groups.get(1).questionIds);
    }

    private DialogFragment pickerDialog() {
        // The picker is a child of the question fragment under the tag "selectQuestionTeam"; the
        // extra idle lets it finish starting before it is returned.
        waitUntil(() -> main.questionFragment.getChildFragmentManager().findFragmentByTag("selectQuestionTeam") != null);
        idle();
        return (DialogFragment) main.questionFragment.getChildFragmentManager().findFragmentByTag("selectQuestionTeam");
    }

    private static SelectQuestionTeamViewModel pickerVm(DialogFragment picker) {
        try {
            // Unlike vm(), which reads the field on BaseFragment, this reads viewModel from the
            // picker class's direct superclass.
            Field field = picker.getClass().getSuperclass().getDeclaredField("viewModel");
            field.setAccessible(true);
            return (SelectQuestionTeamViewModel) field.get(picker);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void searchWithoutSourcesAndBackResetsToHome() {
        logIn();
        question(0);
        FragmentQuestionBinding b = openBank();
        QuestionViewModel vm = b.getViewModel();
        vm.searchCommand.execute();
        // Search needs at least one source added from a row's source label; with none it only
        // shows a toast.
        assertEquals("请点击问题对应来源后，再进行搜索", lastToast());
        // With nothing starred, the emphasis filter leaves the list empty.
        vm.emphasisFilterCommand.execute();
        waitUntil(() -> vm.showEmpty.get());
        // Back clears the emphasis filter, reloads the one question and returns to the home tab.
        b.ivBack.performClick();
        waitUntil(() -> vm.observableList.size() == 1);
        assertFalse(vm.emphasisFilterField.get());
        assertTrue(main.homeFragment.isVisible());
    }

    @Test
    public void q17SearchBySource() {
        logIn();
        Store.Question q = question(0);
        question(paper("月考卷", 3), 1);
        FragmentQuestionBinding b = openBank();
        QuestionViewModel vm = b.getViewModel();
        // Tapping a row's source label adds that paper to the search sources.
        clickRow(b.fragmentQuestionRc, 0, R.id.fragment_question_item_tv_source);
        assertEquals(1, vm.observableFilterList.size());
        // Tapping the same paper again adds no duplicate and shows a toast instead.
        clickRow(b.fragmentQuestionRc, 0, R.id.fragment_question_item_tv_source);
        assertEquals("该试卷已添加到搜索中", lastToast());
        b.tvSearch.performClick();
        // The search result screen lists only questions from the chosen paper, so the question on
        // the other paper is excluded.
        FilterQuestionViewModel result = vm(openStarted(main));
        waitUntil(() -> !result.observableList.isEmpty());
        assertEquals(Arrays.asList(q.id), ids(result.observableList));
    }

    // ---- Q8 - Q12: self-made groups ----

    private Activity openGroups() {
        // Opens the self-made group list from home and waits for it to load or to show its empty
        // state.
        home().customQuestionClick.execute();
        Activity groups = openStarted(main);
        QuestionTeamListViewModel vm = vm(groups);
        waitUntil(() -> !vm.observableList.isEmpty() || vm.showEmpty.get());
        return groups;
    }

    private static TextView title(Activity a) {
        return a.findViewById(R.id.header_tv_title);
    }

    @Test
    public void q8ListGroups() {
        logIn();
        Store.Question q = question(0);
        group("一组", q);
        group("二组");
        Activity groups = openGroups();
        QuestionTeamListViewModel vm = vm(groups);
        assertEquals(2, vm.observableList.size());
        // 二组, seeded second, is expected at the top, and the header title carries the group count.
        assertEquals("二组", vm.observableList.get(0).entity.get().getName());
        assertEquals("自组问题(2)", title(groups).getText().toString());
        // Select-all sets the selected count to "2" and shows the selection title.
        vm.allSelectClick.execute();
        assertEquals("2", vm.selectCount.get());
        assertTrue(vm.titleVisible.get());
    }

    @Test
    public void q9RenameGroup() {
        logIn();
        Store.Group g = group("一组");
        Store.Group other = group("二组");
        QuestionTeamListViewModel vm = vm(openGroups());
        vm.allSelectClick.execute();
        // Renaming with several groups selected is refused with a toast; cancel then clears the
        // selection.
        vm.reNameClick.execute();
        assertEquals("暂不支持批量命名", lastToast());
        vm.cancelClick.execute();
        // Row 1 is 一组, given the list order checked in q8ListGroups.
        vm.observableList.get(1).OnCheckedChange.execute();
        vm.reNameClick.execute();
        idle();
        // The rename dialog is prefilled with the current name.
        assertEquals("一组", ((TextView) dialog().findViewById(R.id.dialog_single_input_edittext)).getText().toString());
        // An empty name shows a toast and keeps the dialog open for the next input.
        input("");
        assertEquals("输入名称不能为空", lastToast());
        assertTrue(dialog().isShowing());
        input("改名组");
        waitForToast("重命名自组问题成功");
        // Only the selected group changes its name.
        assertEquals("改名组", g.name);
        assertEquals("二组", other.name);
    }

    @Test
    public void q10MergeGroups() {
        logIn();
        Store.Question a = question(0);
        Store.Question b = question(1);
        group("一组", a);
        // 一组 holds [a] and 二组 holds [a, b]. The merged group holds 2 ids, so the shared question a
        // appears once.
        group("二组", a, b);
        QuestionTeamListViewModel vm = vm(openGroups());
        vm.allSelectClick.execute();
        vm.mergeClick.execute();
        idle();
        input("合并组");
        waitForToast("合并自组问题成功");
        // Merging replaces both groups with one group that carries the new name.
        assertEquals(1, backend.store.groups.size());
        assertEquals("合并组", backend.store.groups.get(0).name);
        assertEquals(2, backend.store.groups.get(0).questionIds.size());
        waitUntil(() -> vm.observableList.size() == 1);
    }

    @Test
    public void q11DeleteGroups() {
        logIn();
        Store.Question q = question(0);
        group("一组", q);
        QuestionTeamListViewModel vm = vm(openGroups());
        vm.observableList.get(0).OnCheckedChange.execute();
        vm.delClick.execute();
        idle();
        positive();
        waitForToast("删除自组问题成功");
        // Deleting a group removes only the group; its question stays in the store.
        assertTrue(backend.store.groups.isEmpty());
        assertTrue(backend.store.questions.contains(q));
        waitUntil(() -> vm.showEmpty.get());
    }

    @Test
    public void q12GroupQuestionsRemoveFromGroupAndDelete() {
        logIn();
        Store.Question a = question(0);
        Store.Question b = question(1);
        // Gives question a a recording path under the app's file_url prefix.
        a.recordSound = RuntimeEnvironment.getApplication().getString(R.string.file_url) + "a.mp3";
        // A third question, kept out of the group, must not show in the group's list.
        question(2);
        Store.Group g = group("一组", a, b);
        Activity groups = openGroups();
        QuestionTeamListViewModel gvm = vm(groups);
        // Opening a group starts a screen titled with the group's name and its question count.
        gvm.observableList.get(0).onItemCommand.execute();
        Activity info = openStarted(groups);
        QuestionTeamInfoViewModel vm = vm(info);
        waitUntil(() -> vm.observableList.size() == 2);
        assertEquals("一组", title(info).getText().toString());
        assertEquals("(2)", ((TextView) info.findViewById(R.id.header_tv_title_desc)).getText().toString());
        // Row 0 is a, the first id in the group.
        vm.observableList.get(0).OnCheckedChange.execute();
        vm.delClick.execute();
        idle();
        Fragment f = hosted(info);
        // Delete opens a choice dialog under the tag "selectDelType"; its center option removes a
        // from the group but keeps the question in the store.
        DialogFragment kind = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("selectDelType");
        kind.getView().findViewById(R.id.dialog_select_tv_center).performClick();
        waitForToast("删除成功");
        assertEquals(Arrays.asList(b.id), g.questionIds);
        assertTrue(backend.store.questions.contains(a));
        waitUntil(() -> vm.observableList.size() == 1);
        vm.observableList.get(0).OnCheckedChange.execute();
        vm.delClick.execute();
        idle();
        kind = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("selectDelType");
        // For b, the top option deletes the question from the store, after which the group's list
        // is empty.
        kind.getView().findViewById(R.id.dialog_select_tv_top).performClick();
        waitUntil(() -> !backend.store.questions.contains(b));
        waitUntil(() -> vm.showEmpty.get());
    }

    @Test
    public void q12StarredQuestions() {
        logIn();
        Store.Question q = question(0);
        q.collect = true;
        question(1);
        // The starred list shows only questions with collect set, under the starred title.
        home().collectQuestionClick.execute();
        Activity info = openStarted(main);
        QuestionTeamInfoViewModel vm = vm(info);
        waitUntil(() -> !vm.observableList.isEmpty());
        assertEquals(Arrays.asList(q.id), ids(vm.observableList));
        assertEquals("收藏问题", title(info).getText().toString());
        // Unstarring from this list updates the store row.
        vm.observableList.get(0).onCollectCommand.execute();
        waitForToast("取消收藏");
        assertFalse(q.collect);
    }

    @Test
    public void q12PaperSolvedQuestionsFromSearchResultRow() {
        logIn();
        Store.Question solved = question(0);
        solved.answer = "答案";
        question(paper("月考卷", 3), 1);
        FragmentQuestionBinding b = openBank();
        // Row 0 is solved, the newest question; its paper becomes the search source.
        b.getViewModel().observableList.get(0).onFilterPaperCommand.execute();
        b.tvSearch.performClick();
        Activity result = openStarted(main);
        FilterQuestionViewModel rvm = vm(result);
        waitUntil(() -> !rvm.observableList.isEmpty());
        // From the search result, a row's paper command opens that paper's content screen.
        rvm.observableList.get(0).onFilterPaperCommand.execute();
        Activity content = openStarted(result);
        com.brivanix.learner.ui.homepage.PaperContentViewModel cvm = vm(content);
        // The default paper holds one question, so its count reads "1" once loaded.
        waitUntil(() -> "1".equals(cvm.questionNumField.get()));
        cvm.onStartQuestionClick.execute();
        Activity info = openStarted(content);
        QuestionTeamInfoViewModel vm = vm(info);
        waitUntil(() -> !vm.observableList.isEmpty());
        // Starting from the paper content lists only questions that have an answer, under the
        // solved title.
        assertEquals(Arrays.asList(solved.id), ids(vm.observableList));
        assertEquals("已解问题", title(info).getText().toString());
    }

    @Test
    public void q12AudioButtonWithoutRecordings() {
        logIn();
        question(0).collect = true;
        home().collectQuestionClick.execute();
        Activity info = openStarted(main);
        QuestionTeamInfoViewModel vm = vm(info);
        waitUntil(() -> !vm.observableList.isEmpty());
        // The right header button reports that there is no audio when no listed question has a
        // recording.
        info.findViewById(R.id.iv_right).performClick();
        assertEquals("暂无音频文件", lastToast());
    }

    // ---- Q13 - Q15: unsolved questions ----

    private Activity openPending() {
        // Opens the unsolved list from home and waits until at least one row loads; callers must
        // seed at least one unanswered question.
        home().gotoSolvingClick.execute();
        Activity pending = openStarted(main);
        PendingQuestionViewModel vm = vm(pending);
        waitUntil(() -> !vm.observableList.isEmpty());
        return pending;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void q13UnsolvedQuestions() {
        logIn();
        Store.Question open = question(0);
        // The second question has an answer, so only the open one is listed and counted in the
        // header.
        question(1).answer = "答案";
        Activity pending = openPending();
        PendingQuestionViewModel vm = vm(pending);
        assertEquals(Arrays.asList(open.id), ids(vm.observableList));
        assertEquals("待解问题", title(pending).getText().toString());
        assertEquals("(1)", ((TextView) pending.findViewById(R.id.header_tv_title_desc)).getText().toString());
        // Advances the main looper clock by 50 ms before the date label is checked for being
        // uncovered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView list = pending.findViewById(R.id.fragment_question_rc);
        assertUncovered(list.getChildAt(0).findViewById(R.id.fragment_question_item_tv_date));
    }

    @Test
    public void q14UnsolvedQuestionIgnoresTapsWhenItsDetailFailsToLoad() {
        logIn();
        question(0);
        Activity pending = openPending();
        // Every later request to the question info endpoint fails with code 0. The photo,
        // edit-answer and emphasis taps must then leave the detail screen open rather than finish
        // it.
        backend.signedIn("app/question/info", call -> {
            throw new BackendServer.Reply(0, "问题不存在");
        });
        this.<PendingQuestionViewModel>vm(pending).observableList.get(0).onItemCommand.execute();
        Activity info = openStarted(pending);
        com.brivanix.learner.ui.question.PendingQuestionViewModel ivm = vm(info);
        ivm.itemQuestionPhotoClick.execute();
        ivm.editAnswerClick.execute();
        ivm.onEmphasisClick.execute();
        idle();
        assertFalse(info.isFinishing());
    }

    /**
     * Keeps the controller so a test can pause and resume the detail screen, and waits until the
     * question's info has loaded.
     */
    private ActivityController<? extends Activity> openUnsolved(Activity pending) {
        PendingQuestionViewModel vm = vm(pending);
        vm.observableList.get(0).onItemCommand.execute();
        ActivityController<? extends Activity> info = started(pending);
        com.brivanix.learner.ui.question.PendingQuestionViewModel ivm = vm(info.get());
        waitUntil(() -> ivm.questionInfoField.get() != null);
        return info;
    }

    @Test
    public void q14AnswerUnsolvedQuestionWithText() {
        logIn();
        Store.Question q = question(0);
        question(1);
        Activity pending = openPending();
        Activity info = openUnsolved(pending).get();
        com.brivanix.learner.ui.question.PendingQuestionViewModel ivm = vm(info);
        // Saving with neither text nor an image is refused with a toast.
        ivm.onSaveClick.execute();
        assertEquals("答案图片或者内容不能为空", lastToast());
        type(info, R.id.dialog_single_input_edittext, "x=2");
        click(info, R.id.fragment_input_question_edit_rl_save);
        // The typed answer reaches the store, and a dialog then offers the next of the unsolved
        // questions.
        waitUntil(() -> "x=2".equals(q.answer));
        waitUntil(() -> dialog() != null && dialog().findViewById(R.id.tv_content) != null);
        assertEquals("解答第1/5个问题", ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        PendingQuestionViewModel vm = vm(pending);
        // With q answered, the unsolved list shrinks to the remaining question.
        waitUntil(() -> vm.observableList.size() == 1);
    }

    @Test
    public void q14AnswerUnsolvedQuestionWithPhoto() throws Exception {
        logIn();
        // Seeds a page whose image URL points at "page.png" in the backend's file map, and links q
        // to that page.
        Store.Page page = new Store.Page();
        page.id = backend.store.nextId();
        page.paperId = paper.id;
        page.image = RuntimeEnvironment.getApplication().getString(R.string.file_url) + "page.png";
        backend.store.pages.add(page);
        // Stores real PNG bytes under that name so the app receives a decodable image.
        backend.store.files.put("page.png", png());
        Store.Question q = question(0);
        q.pageId = page.id;
        // The camera permission is granted up front so the photo flow opens without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity pending = openPending();
        ActivityController<? extends Activity> infoCtl = openUnsolved(pending);
        Activity info = infoCtl.get();
        com.brivanix.learner.ui.question.PendingQuestionViewModel ivm = vm(info);
        ivm.onPhotoClick.execute();
        Activity camera = openStarted(info);
        click(camera, R.id.ll_doc_photo);
        Activity crop = openStarted(camera);
        // Saving from the crop screen finishes both the crop and the camera screens.
        this.<com.brivanix.learner.ui.input.HandleInputAnswerPhotoViewModel>vm(crop).savePaperClick.execute();
        idle();
        assertTrue(crop.isFinishing() && camera.isFinishing());
        // Pausing and resuming the detail screen is what the test relies on to pick up the saved
        // photo, which then appears in answerPaths and in the banner.
        infoCtl.pause().resume();
        waitUntil(() -> ivm.answerPaths.size() == 1);
        assertEquals(View.VISIBLE, info.findViewById(R.id.banner).getVisibility());
        Fragment photo = ((com.brivanix.learner.ui.question.QuestionViewpagerAdapter) ((androidx.viewpager.widget.ViewPager) info.findViewById(R.id.banner)).getAdapter()).getFragment(0);
        // The banner's first fragment must actually display the picture before saving.
        waitUntil(() -> photo.getView() != null && showsPicture(photo.getView().findViewById(R.id.iv_img)));
        ivm.onSaveClick.execute();
        waitUntil(() -> q.answerImg != null);
        // Saving stores the local path as the answer image, and served checks that the backend can
        // return it.
        assertEquals(ivm.answerPaths.get(0), q.answerImg);
        served(q.answerImg);
    }

    private static byte[] png() throws Exception {
        // An all-black 40x30 RGB image encoded as PNG in memory.
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    @Test
    public void q15DeleteUnsolvedQuestion() {
        logIn();
        Store.Question q = question(0);
        Store.Question other = question(1);
        // The bank is opened first so that its list can be checked after deleting from the
        // unsolved screen.
        QuestionViewModel bank = openBank().getViewModel();
        assertEquals(2, bank.observableList.size());
        ((ViewGroup) main.findViewById(R.id.activity_main_bottombar)).getChildAt(0).performClick();
        idle();
        Activity pending = openPending();
        Activity info = openUnsolved(pending).get();
        // The right header button on the detail screen asks to delete the question and, once
        // confirmed, closes the screen.
        info.findViewById(R.id.iv_right).performClick();
        idle();
        assertEquals("是否删除该问题？", ((TextView) dialog().findViewById(R.id.dialog_normal_tv_title)).getText().toString());
        positive();
        waitForToast("删除成功");
        waitUntil(info::isFinishing);
        assertFalse(backend.store.questions.contains(q));
        PendingQuestionViewModel vm = vm(pending);
        // Both the unsolved list and the bank list drop the deleted question without being
        // reopened.
        waitUntil(() -> ids(vm.observableList).equals(Arrays.asList(other.id)));
        waitUntil(() -> ids(bank.observableList).equals(Arrays.asList(other.id)));
    }

    // ---- Q16: digested last week / month ----

    private void reviewed(Store.Question q, int daysAgo) {
        // Records one correct review of q, dated daysAgo before now.
        Store.Review r = new Store.Review();
        r.id = backend.store.nextId();
        r.userId = user.id;
        r.questionId = q.id;
        r.correct = 1;
        r.createdAt = LocalDateTime.now().minusDays(daysAgo);
        backend.store.reviews.add(r);
    }

    private Activity openDigested(boolean week) {
        (week ? home().reviewWeekClick : home().reviewMonthClick).execute();
        Activity list = openStarted(main);
        QuestionListViewModel vm = vm(list);
        waitUntil(() -> !vm.observableList.isEmpty() || vm.showEmpty.get());
        return list;
    }

    @Test
    public void q16DigestedLastWeekAndMonth() {
        logIn();
        // The lists are chosen by review date, not creation date. thisWeek, created 20 days ago
        // and reviewed 2 days ago, is in both lists. thisMonth, created 25 days ago and reviewed
        // 20 days ago, is in the month list only. The 30-day-old question has no review and is in
        // neither list.
        Store.Question thisWeek = question(20);
        Store.Question thisMonth = question(25);
        question(30);
        reviewed(thisWeek, 2);
        reviewed(thisMonth, 20);
        Activity week = openDigested(true);
        assertTrue(hosted(week) instanceof QuestionListFragment);
        assertEquals("周消化", title(week).getText().toString());
        assertEquals(Arrays.asList(thisWeek.id), ids(this.<QuestionListViewModel>vm(week).observableList));
        Activity month = openDigested(false);
        assertEquals("月消化", title(month).getText().toString());
        // The month list is expected with thisWeek, the more recent review, first.
        assertEquals(Arrays.asList(thisWeek.id, thisMonth.id), ids(this.<QuestionListViewModel>vm(month).observableList));
    }

    /**
     * Stores a saved position on q and a team containing q under the key userId + ":2"; the
     * resumed review is expected with type 2.
     */
    private void savedNode(Store.Question q) {
        reviewed(q, 1);
        Store.Node node = new Store.Node();
        node.questionId = q.id;
        node.savedAt = LocalDateTime.now().minusHours(1);
        backend.store.nodes.put(user.id + ":2", node);
        backend.store.teams.put(user.id + ":2", new ArrayList<>(Arrays.asList(q.id)));
    }

    @Test
    public void q16ResumeLastRound() {
        logIn();
        Store.Question q = question(3);
        savedNode(q);
        Activity week = openDigested(true);
        // A saved node makes the weekly list ask whether to continue the previous round; waiting
        // on the title view skips any loading dialog.
        waitForDialogWith(R.id.dialog_normal_tv_title);
        assertEquals("是否继续上一轮的消化？", ((TextView) dialog().findViewById(R.id.dialog_normal_tv_title)).getText().toString());
        positive();
        Activity review = openStarted(week);
        Fragment f = hosted(review);
        assertTrue(f instanceof ReviewManagerFragment);
        // Continuing opens the review screen with type 2, the saved question as current and the
        // saved team's ids.
        assertEquals(2, f.getArguments().getInt("type"));
        assertEquals(q.id, f.getArguments().getInt("current"));
        assertEquals(Arrays.asList(q.id), f.getArguments().getIntegerArrayList("ids"));
    }

    @Test
    public void q16RestartRoundDropsSavedNode() {
        logIn();
        savedNode(question(3));
        openDigested(true);
        waitForDialogWith(R.id.dialog_normal_tv_nagative);
        // Choosing to restart removes the saved node from the store.
        dialog().findViewById(R.id.dialog_normal_tv_nagative).performClick();
        waitUntil(() -> backend.store.nodes.isEmpty());
    }
}
