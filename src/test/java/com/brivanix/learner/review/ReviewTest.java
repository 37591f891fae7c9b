/*
 * Runs the question detail, digestion round and playback screens end to end under Robolectric,
 * starting from a logged-in main screen and an in-memory backend store. Each test fills the store
 * through seed, walks the real screens by executing view-model commands and clicking views, and
 * then checks both the on-screen state and the store's records. Screens are stacked by open, which
 * consumes the intent the lower activity started, builds that activity with its own controller and
 * backgrounds the opener when open built it. A lower screen comes back through resume or leave, so
 * a screen must have been built by open before it can be resumed. View models are read by
 * reflection from the fragment base class, and dialogs are answered through whichever dialog was
 * shown last.
 */
package com.brivanix.learner.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.R;
import com.brivanix.learner.audio.media.activity.MusicPlayerActivity;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.ui.document.DocumentPaperViewModel;
import com.brivanix.learner.ui.export.AnswerPhotoViewModel;
import com.brivanix.learner.ui.homepage.DocumentFragment;
import com.brivanix.learner.ui.homepage.DocumentViewModel;
import com.brivanix.learner.ui.homepage.HomeFragment;
import com.brivanix.learner.ui.homepage.HomeViewModel;
import com.brivanix.learner.ui.homepage.PaperContentViewModel;
import com.brivanix.learner.ui.homepage.QuestionFragment;
import com.brivanix.learner.ui.homepage.QuestionTeamInfoViewModel;
import com.brivanix.learner.ui.homepage.QuestionTeamListViewModel;
import com.brivanix.learner.ui.homepage.QuestionViewModel;
import com.brivanix.learner.ui.input.HandleBoxCropViewModel;
import com.brivanix.learner.ui.input.HandleInputAnswerPhotoViewModel;
import com.brivanix.learner.ui.question.QuestionListItemViewModel;
import com.brivanix.learner.ui.question.QuestionViewpagerAdapter;
import com.brivanix.learner.ui.review.ReviewManagerViewModel;
import com.brivanix.learner.ui.review.ReviewQuestionFragment;
import com.brivanix.learner.ui.review.ReviewQuestionViewModel;
import com.brivanix.learner.utils.AudioPlayer;
import com.brivanix.learner.weiget.CustomTabView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import backend.Store;

import me.goldze.mvvmhabit.base.BaseFragment;

/** Question detail, digestion rounds and the recordings, each job from the app's start. */
@Config(shadows = ReviewTest.HandedOverIntents.class)
public class ReviewTest extends AppTest {
    /** A started activity gets its intent as the platform hands it over: a copy taken at the start. */
    @Implements(Instrumentation.class)
    public static class HandedOverIntents extends ShadowInstrumentation {
        /**
         * Replaces the Instrumentation start path, so every activity start in these tests hands
         * the platform a rebuilt intent instead of the caller's own object.
         */
        @Implementation
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token, Activity target,
                Intent intent, int requestCode, Bundle options) {
            Parcel parcel = Parcel.obtain();
            // Writing the intent into a parcel and reading it back yields a new Intent object;
            // later changes the sender makes to its own intent do not reach the started activity,
            // and an extra that cannot be parcelled fails here as it would on a device.
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start of the written data; without it createFromParcel would begin
            // reading at the end.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // The copy does not depend on the parcel, so the parcel can go back to the pool before
            // the start continues.
            parcel.recycle();
            return super.execStartActivity(who, thread, token, target, copy, requestCode, options);
        }
    }

    /**
     * Comes from logInToMain and is never put into controllers, so open leaves it running when it
     * starts another screen.
     */
    private MainActivity main;
    /**
     * Found by PHONE during seed; its id also builds the saved-progress key, the id followed by
     * ":1", that the digestion tests read and write.
     */
    private Store.User user;
    private Store.Paper paper;
    /**
     * Seeded questions in creation order; index 0 always carries the note, the past review and the
     * r.m4a recording.
     */
    private final List<Store.Question> qs = new ArrayList<>();
    /**
     * Holds the controller of each activity built by open, keyed by the activity itself, so later
     * opens can pause it and resume can bring it back.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    // ---- R1-R10: the question detail

    @Test
    public void r1ViewAQuestion() {
        // One question: seed gives it the answer "x=2", one note and one past review.
        seed(1);
        ReviewQuestionFragment page = page(openFromBank(qs.get(0)), 0);
        ReviewQuestionViewModel vm = vm(page);
        assertEquals("x=2", text(page, R.id.dialog_single_input_edittext));
        assertEquals(1, vm.observableExperienceList.size());
        // The review list is expected to hold exactly the one review seed made a day earlier.
        assertEquals(1, ((RecyclerView) page.getView().findViewById(R.id.rvreview_record_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ll_audio_show).getVisibility());
        // The question image arrives asynchronously, so the check ends by waiting for it instead
        // of asserting at once.
        waitUntil(() -> vm.photoField.get() != null);
    }

    @Test
    public void r2ShowTheAnswerAndPageThrough() {
        // Two questions, so the page counter reads position over total, first of two.
        seed(2);
        Activity detail = selfTest(openCollected());
        ViewPager pager = detail.findViewById(R.id.fragment_question_viewpager);
        assertEquals("1/2", pvm(detail, 0).indexPage.get());
        // Tapping the analysis action flips its label and sets showAnswer on page 0.
        click(detail, R.id.tv_action_analysis);
        assertEquals("隐藏解答", text(detail, R.id.tv_action_analysis).trim());
        assertTrue(pvm(detail, 0).showAnswer.get());
        // After moving to page 1 the label is expected back at its first text, since the new page
        // starts with its answer hidden.
        click(detail, R.id.tv_next_page);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("显示解答", text(detail, R.id.tv_action_analysis));
        // Next on the last page does not move the pager; it only raises the expected toast.
        click(detail, R.id.tv_next_page);
        assertEquals("完成纸测", lastToast());
    }

    @Test
    public void r3AddToTheDigestionGroup() {
        seed(1);
        // Taking the question out of the group first gives the add action something to do.
        qs.get(0).inTeam = false;
        Activity detail = openFromBank(qs.get(0));
        click(detail, R.id.tv_review_reset);
        waitForToast("成功加入消化组1个问题");
        // The app's request is expected to have changed the stored question itself, not only the
        // screen.
        assertTrue(qs.get(0).inTeam);
        // An extra idle lets the view catch up with the saved state before its visibility is
        // checked.
        idle();
        assertEquals(View.GONE, detail.findViewById(R.id.tv_review_reset).getVisibility());
    }

    @Test
    public void r4DeleteFromItsPage() {
        seed(2);
        Activity detail = openFromBank(qs.get(1));
        // The right header icon opens a confirmation dialog, which positive accepts.
        click(detail, R.id.iv_right);
        positive();
        waitForToast("删除成功");
        assertFalse(backend.store.questions.contains(qs.get(1)));
        // A delete from the detail page also closes that page.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void r4FromAGroupOnlyLeavesTheGroup() {
        seed(1);
        // A group holding only the first question, so its detail is reached through the group list
        // and not the question bank.
        Store.Group group = new Store.Group();
        group.id = backend.store.nextId();
        group.userId = user.id;
        group.name = "错题";
        group.questionIds.add(qs.get(0).id);
        backend.store.groups.add(group);
        // Home leads to the group list, then the group's info, then the detail; each open consumes
        // the start made by the screen below.
        vm(fragment(main, HomeFragment.class), HomeViewModel.class).customQuestionClick.execute();
        Activity groups = open(main);
        QuestionTeamListViewModel list = vm(hosted(groups));
        waitUntil(() -> list.observableList.size() == 1);
        list.observableList.get(0).onItemCommand.execute();
        Activity info = open(groups);
        QuestionTeamInfoViewModel infoVm = vm(hosted(info));
        waitUntil(() -> infoVm.observableList.size() == 1);
        infoVm.observableList.get(0).onItemCommand.execute();
        Activity detail = open(info);
        page(detail, 0);
        click(detail, R.id.iv_right);
        // Opened from a group, the delete icon shows a choice dialog as a child fragment tagged
        // selectDelType instead of the normal dialog; its centre option is expected to remove the
        // question from the group only.
        Fragment dialog = hosted(detail).getChildFragmentManager().findFragmentByTag("selectDelType");
        dialog.getView().findViewById(R.id.dialog_select_tv_center).performClick();
        waitForToast("删除成功");
        // The question stays in the store while the group loses its only id.
        assertTrue(backend.store.questions.contains(qs.get(0)));
        assertTrue(group.questionIds.isEmpty());
    }

    @Test
    @Config(instrumentedPackages = "com.brivanix.learner.ui.question.QuestionDetailFragment")
    public void r5SelfTestAndRecordAScore() {
        seed(2);
        // Tab 1 hosts the documents list.
        tab(1);
        DocumentViewModel docs = vm(fragment(main, DocumentFragment.class));
        // rowOf returns null until a paper row has loaded, which is what the wait checks.
        waitUntil(() -> rowOf(docs) != null);
        rowOf(docs).itemClick.execute();
        Activity content = open(main);
        PaperContentViewModel paperVm = vm(hosted(content));
        // The start command is executed again on every check until a started activity is recorded,
        // so a tap that started nothing is retried.
        waitUntil(() -> {
            paperVm.onStartQuestionClick.execute();
            return shadowOf(content).peekNextStartedActivity() != null;
        });
        Activity detail = selfTest(open(content));
        // The shadow clock moves 200 seconds inside the self-test before the page turns; the
        // stored log is expected to hold a duration of 3 for it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(200));
        // The first next reaches page 2; the second, on the last page, brings up the grading
        // dialog.
        click(detail, R.id.tv_next_page);
        click(detail, R.id.tv_next_page);
        Dialog grade = ShadowDialog.getLatestDialog();
        ((TextView) grade.findViewById(R.id.dialog_edit_current_score)).setText("88");
        ((TextView) grade.findViewById(R.id.dialog_edit_full_score)).setText("100");
        ((TextView) grade.findViewById(R.id.dialog_multi_et_perception)).setText("计算要细心");
        // Submits a score of 88 out of 100 together with the typed note.
        grade.findViewById(R.id.dialog_multi_tv_positive).performClick();
        waitForToast("添加成功！");
        // The grading is expected to be the only paper log in the store.
        Store.PaperLog log = backend.store.paperLogs.get(0);
        assertEquals(paper.id, log.paperId);
        assertEquals(88, log.score, 0);
        assertEquals("计算要细心", log.experience);
        assertEquals(3, log.duration);
    }

    @Test
    public void r5LeavingTheTestAsksFirst() {
        seed(1);
        Activity detail = selfTest(openCollected());
        // Back inside a self-test raises a confirmation instead of closing; only the positive
        // answer ends the activity.
        detail.onBackPressed();
        idle();
        assertFalse(detail.isFinishing());
        positive();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void r6EditTheAnswerText() {
        seed(1);
        Activity detail = openFromBank(qs.get(0));
        ReviewQuestionFragment page = page(detail, 0);
        // The keyboard is reported closed, then open, the text is changed, and then it is reported
        // closed again; the new answer is expected to be saved on that last close.
        keyboard(detail, false);
        keyboard(detail, true);
        ((TextView) page.getView().findViewById(R.id.dialog_single_input_edittext)).setText("x=3");
        keyboard(detail, false);
        waitForToast("修改答案成功");
        assertEquals("x=3", qs.get(0).answer);
    }

    @Test
    public void r7AddViewReplaceAndDeleteAnswerPhotos() {
        seed(1);
        // Camera and storage permissions are granted up front, so no permission prompt interrupts
        // the camera flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity detail = openFromBank(qs.get(0));
        ReviewQuestionFragment page = page(detail, 0);
        ReviewQuestionViewModel vm = vm(page);
        // Two photos in a row; each must reach the stored comma-separated list before the next
        // starts, and n copies i because the lambda needs an effectively final value.
        for (int i = 1; i <= 2; i++) {
            vm.onPhotoClick.execute();
            takeAnswerPhoto(detail);
            int n = i;
            waitUntil(() -> qs.get(0).answerImg != null && qs.get(0).answerImg.split(",").length == n);
        }
        java.util.Arrays.asList(qs.get(0).answerImg.split(",")).forEach(this::served);
        // The banner counter shows the first of the two stored photos.
        assertEquals("1/2", text(page, R.id.tv_img_size));
        // The first path is kept to prove later that the replacement removed it.
        String first = vm.answerPaths.get(0);
        Activity viewer = viewAnswers(page);
        assertEquals("1/2", text(viewer, R.id.header_tv_center_title));
        Fragment shown = ((QuestionViewpagerAdapter) ((ViewPager) viewer.findViewById(R.id.banner)).getAdapter()).getFragment(0);
        // The viewer's first image must be drawn before its own camera action is used.
        waitUntil(() -> ((android.widget.ImageView) shown.getView().findViewById(R.id.iv_img)).getDrawable() != null);
        // A photo taken from the viewer replaces the shown one instead of adding one: the count
        // stays at 2 and the first address disappears.
        vm(hosted(viewer), AnswerPhotoViewModel.class).onPhotoClick.execute();
        takeAnswerPhoto(viewer);
        leave(viewer, detail);
        waitUntil(() -> !qs.get(0).answerImg.contains(first));
        assertEquals(2, qs.get(0).answerImg.split(",").length);
        java.util.Arrays.asList(qs.get(0).answerImg.split(",")).forEach(this::served);
        viewer = viewAnswers(page);
        // The viewer's right header action deletes the shown photo after confirmation, leaving
        // one.
        click(viewer, R.id.tv_right);
        positive();
        leave(viewer, detail);
        waitUntil(() -> qs.get(0).answerImg.split(",").length == 1);
        // The page's own path list is expected to match the stored count.
        assertEquals(1, vm.answerPaths.size());
    }

    @Test
    public void r7NoMoreThanNinePhotos() {
        seed(1);
        // Nine copies joined by commas give exactly nine entries, so tapping add is refused with a
        // toast and no camera screen starts.
        qs.get(0).answerImg = String.join(",", java.util.Collections.nCopies(9, url("page.png")));
        ReviewQuestionViewModel vm = vm(page(openFromBank(qs.get(0)), 0));
        vm.onPhotoClick.execute();
        assertEquals("最多只能添加9张图片", lastToast());
    }

    @Test
    public void r8SetFamiliarity() {
        seed(1);
        SeekBar bar = page(openFromBank(qs.get(0)), 0).getView().findViewById(R.id.fragment_input_question_edit_seekbar);
        // Drags to 75% of the track; the stored familiarity must reach the bar's progress, and
        // that progress must be past 50.
        drag(bar, 0.75f);
        waitUntil(() -> qs.get(0).familiarity == bar.getProgress());
        assertTrue(bar.getProgress() > 50);
    }

    @Test
    public void r9AddEditAndDeleteNotes() {
        seed(1);
        ReviewQuestionFragment page = page(openFromBank(qs.get(0)), 0);
        ReviewQuestionViewModel vm = vm(page);
        vm.experienceClick.execute();
        idle();
        input("先列方程");
        // The note list grows from seed's one note to two.
        waitUntil(() -> vm.observableExperienceList.size() == 2);
        // Index 1 is the new note, since seed put its note in the store first.
        Store.Experience note = backend.store.experiences.get(1);
        assertEquals("先列方程", note.text);
        // Editing row 0 changes the new note, so the list is expected to show the newest note
        // first.
        vm.observableExperienceList.get(0).editClick.execute();
        idle();
        input("先画图");
        waitUntil(() -> "先画图".equals(note.text));
        vm.observableExperienceList.get(0).onDelCommand.execute();
        // The idle lets the delete confirmation show before positive answers it.
        idle();
        positive();
        waitForToast("删除成功");
        assertFalse(backend.store.experiences.contains(note));
        // Only seed's note is left.
        assertEquals(1, vm.observableExperienceList.size());
    }

    @Test
    public void r9AnEmptyEditIsRefused() {
        seed(1);
        ReviewQuestionViewModel vm = vm(page(openFromBank(qs.get(0)), 0));
        vm.observableExperienceList.get(0).editClick.execute();
        idle();
        // Text of spaces only counts as empty and is refused with a toast.
        input("  ");
        assertEquals("心得内容不能为空", lastToast());
    }

    @Test
    public void r10ReframeTheImage() {
        seed(1);
        Activity detail = openFromBank(qs.get(0));
        ReviewQuestionViewModel vm = vm(page(detail, 0));
        // Opens the crop screen for the question's image.
        vm.moveQuestionClick.execute();
        Activity crop = open(detail);
        HandleBoxCropViewModel cropVm = vm(hosted(crop));
        android.widget.ImageView image = crop.findViewById(R.id.crop_photo);
        // Saving waits until the crop view has drawn the image.
        waitUntil(() -> image.getDrawable() != null);
        cropVm.savePaperClick.execute();
        // Waits until the question image address is no longer seed's q.png, then expects the store
        // to hold the same new address.
        waitUntil(() -> !url("q.png").equals(vm.questionInfoField.get().getInfo().getQuestion_img()));
        assertEquals(qs.get(0).img, vm.questionInfoField.get().getInfo().getQuestion_img());
        served(qs.get(0).img);
        // A freshly opened detail must load the new image too.
        ReviewQuestionViewModel reopened = vm(page(openFromBank(qs.get(0)), 0));
        waitUntil(() -> reopened.photoField.get() != null);
    }

    // ---- R11-R16: the digestion session

    @Test
    public void r11RunADigestionSession() {
        seed(2);
        // Both seeded questions are in the group, so the round holds two pages.
        Activity round = digest();
        assertEquals(2, pager(round).getAdapter().getCount());
        assertEquals("1/2", pvm(round, 0).indexPage.get());
        assertEquals("消化组", text(round, R.id.header_tv_title));
    }

    @Test
    public void r11ResumesWhereTheLastRoundStopped() {
        seed(2);
        Store.Node node = new Store.Node();
        node.questionId = qs.get(1).id;
        node.savedAt = backend.store.now();
        // Saved progress under the user's key points at the second question and carries the
        // current time.
        backend.store.nodes.put(user.id + ":1", node);
        Activity round = digest();
        // Opening the round asks whether to continue; positive moves the pager to the saved
        // question at index 1.
        assertEquals("是否继续上一轮的消化？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_tv_title)).getText().toString());
        positive();
        assertEquals(1, pager(round).getCurrentItem());
        ReviewManagerViewModel vm = vm(hosted(round));
        // The mark lands on the resumed page, so the second question is the one that changes.
        vm.prePageClick.execute();
        waitUntil(() -> "正确".equals(vm.leftBtnTxt.get()));
        assertEquals(1, qs.get(1).remember);
    }

    @Test
    public void r12MarkRememberedOrNot() {
        seed(2);
        Activity round = digest();
        ReviewManagerViewModel vm = vm(hosted(round));
        // The first previous-page action on the first question stores remember as 1, shows the
        // answer and relabels the left button.
        vm.prePageClick.execute();
        waitUntil(() -> "正确".equals(vm.leftBtnTxt.get()));
        assertEquals(1, qs.get(0).remember);
        assertTrue(pvm(round, 0).showAnswer.get());
        // A second one sets is_correct to 1 and the middle button to its next-question label.
        vm.prePageClick.execute();
        assertEquals("下一题", vm.middleBtnTxt.get());
        assertEquals(1, vm.is_correct);
        // Retell then moves the pager to the second question.
        vm.retellClick.execute();
        waitUntil(() -> pager(round).getCurrentItem() == 1);
        // Next-page on the second question switches to the single-button layout, stores remember
        // as 2, sets is_correct to -1 and relabels the middle button.
        vm.nextPageClick.execute();
        waitUntil(() -> Boolean.TRUE.equals(vm.showOnlyButton.get()));
        assertEquals(2, qs.get(1).remember);
        assertEquals("朗读一遍", vm.middleBtnTxt.get());
        assertEquals(-1, vm.is_correct);
    }

    @Test
    public void r13ReadAloudReciteAndRereadWithRecordings() throws Exception {
        seed(1);
        Activity round = digest();
        ReviewManagerViewModel vm = vm(hosted(round));
        ReviewQuestionViewModel pageVm = vm(page(round, 0));
        // Next-page enters the recording stages for the only question.
        vm.nextPageClick.execute();
        waitUntil(() -> Boolean.TRUE.equals(vm.showOnlyButton.get()));
        // The first retell starts the recorder; take gives the file content and lets a second
        // pass.
        vm.retellClick.execute();
        take();
        // The second retell stops the take, and the cancel button offers keeping it.
        vm.retellClick.execute();
        assertEquals("保留", vm.cancelBtnTxt.get());
        // The third retell sets recordStatus to 3; with the take registered at 1500 ms the middle
        // button is expected to read 00:01 after three seconds.
        vm.retellClick.execute();
        assertEquals(3, vm.recordStatus);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:01", vm.middleBtnTxt.get());
        // Cancelling here moves on to the second stage, whose label is the recite one, with the
        // answer hidden.
        vm.cancelRecordClick.execute();
        idle();
        assertEquals("背诵一遍", vm.middleBtnTxt.get());
        assertFalse(pageVm.showAnswer.get());
        // Retell followed by cancel asks for confirmation; after positive the cancel button offers
        // a new recording.
        vm.retellClick.execute();
        vm.cancelRecordClick.execute();
        positive();
        assertEquals("重录", vm.cancelBtnTxt.get());
        // A second take, stopped by the next retell, leaves the recorder off.
        take();
        vm.retellClick.execute();
        assertFalse(AudioPlayer.getInstance().isRecording());
        // Cancel now moves to the third stage, with the answer shown.
        vm.cancelRecordClick.execute();
        idle();
        assertEquals("再读一遍", vm.middleBtnTxt.get());
        assertTrue(pageVm.showAnswer.get());
        // Save relabels the middle button to its next-question text, and both recording addresses
        // are expected to be filled.
        vm.saveRecordClick.execute();
        assertEquals("下一题", vm.middleBtnTxt.get());
        waitUntil(() -> pageVm.reading_aloud != null && pageVm.recite != null);
        // Leaving the question writes a second review next to seed's one, and the recite address
        // becomes the question's recording.
        vm.retellClick.execute();
        waitUntil(() -> backend.store.reviews.size() == 2);
        assertEquals(pageVm.recite, qs.get(0).recordSound);
        served(pageVm.reading_aloud);
        served(pageVm.recite);
        // The recite address is registered at 1500 ms so that a fresh detail page can play it when
        // tapped.
        media(pageVm.recite, 1500);
        ReviewQuestionFragment detail = page(openFromBank(qs.get(0)), 0);
        click(detail.getView(), R.id.ll_audio_show);
        assertTrue(vm(detail, ReviewQuestionViewModel.class).isPlaying.get());
    }

    @Test
    public void r14NextQuestionLogsProgress() {
        seed(2);
        Activity round = digest();
        ReviewManagerViewModel vm = vm(hosted(round));
        vm.nextPageClick.execute();
        waitUntil(() -> Boolean.TRUE.equals(vm.showOnlyButton.get()));
        for (int i = 0; i < 3; i++) {
            // Three saves in a row are expected to carry the question through its recording stages
            // without takes, so the next retell advances the pager.
            vm.saveRecordClick.execute();
        }
        vm.retellClick.execute();
        waitUntil(() -> pager(round).getCurrentItem() == 1);
        // The newest review belongs to the first question, keeps the -1 from next-page and has a
        // duration of at least 1.
        Store.Review review = backend.store.reviews.get(backend.store.reviews.size() - 1);
        assertEquals(qs.get(0).id, review.questionId);
        assertEquals(-1, review.correct);
        assertTrue(review.duration >= 1);
    }

    @Test
    public void r15FinishARoundAndGoAgain() {
        seed(1);
        Activity round = digest();
        ReviewManagerViewModel vm = vm(hosted(round));
        // A single question is marked remembered, and the retell after the second mark ends the
        // round with the finish toast.
        vm.prePageClick.execute();
        waitUntil(() -> "正确".equals(vm.leftBtnTxt.get()));
        vm.prePageClick.execute();
        vm.retellClick.execute();
        waitForToast("今日消化任务已完成！");
        Dialog done = ShadowDialog.getLatestDialog();
        // The finish dialog counts one correct answer and shows its negative button with the
        // go-again label.
        assertEquals("1", ((TextView) done.findViewById(R.id.tv_correct_count)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.dialog_normal_tv_nagative).getVisibility());
        assertEquals("再来一轮", ((TextView) done.findViewById(R.id.dialog_normal_tv_nagative)).getText().toString());
        // The old adapter is kept so the wait can see the new round replace it.
        Object finished = pager(round).getAdapter();
        done.findViewById(R.id.dialog_normal_tv_nagative).performClick();
        waitUntil(() -> pager(round).getAdapter() != finished);
        // The new round again holds the one question.
        assertEquals(1, pager(round).getAdapter().getCount());
        assertEquals(qs.get(0).id, page(round, 0).getQuestionId());
    }

    @Test
    public void r15ContinueDigestsTheWrongOnes() {
        seed(2);
        Activity round = digest();
        ReviewManagerViewModel vm = vm(hosted(round));
        // The first question is marked remembered and the second is not, through next-page and
        // three saves.
        vm.prePageClick.execute();
        waitUntil(() -> "正确".equals(vm.leftBtnTxt.get()));
        vm.prePageClick.execute();
        vm.retellClick.execute();
        waitUntil(() -> pager(round).getCurrentItem() == 1);
        vm.nextPageClick.execute();
        waitUntil(() -> Boolean.TRUE.equals(vm.showOnlyButton.get()));
        for (int i = 0; i < 3; i++) {
            vm.saveRecordClick.execute();
        }
        vm.retellClick.execute();
        waitForToast("今日消化任务已完成！");
        Dialog done = ShadowDialog.getLatestDialog();
        // With a wrong answer in the round, the negative button offers continuing, which is
        // expected to rebuild the round with the second question only.
        assertEquals("继续消化", ((TextView) done.findViewById(R.id.dialog_normal_tv_nagative)).getText().toString());
        done.findViewById(R.id.dialog_normal_tv_nagative).performClick();
        waitUntil(() -> pager(round).getAdapter().getCount() == 1);
        assertEquals(qs.get(1).id, page(round, 0).getQuestionId());
    }

    @Test
    public void r16HideFamiliarQuestionsAndSaveProgressOnExit() {
        seed(2);
        Activity round = digest();
        // Hiding familiar questions leaves one page: the second question at 60 goes, the first at
        // 20 stays.
        click(round, R.id.tv_right);
        positive();
        assertEquals(1, pager(round).getAdapter().getCount());
        // Back asks whether to save; positive saves and closes the round.
        round.onBackPressed();
        idle();
        positive();
        waitUntil(round::isFinishing);
        // The saved progress points at the question left on screen, the first one.
        assertEquals(qs.get(0).id, backend.store.nodes.get(user.id + ":1").questionId);
    }

    @Test
    public void r16ShowFamiliarQuestionsAgainAfterAllWereHidden() {
        seed(2);
        // With both questions at 60, hiding empties the round, and the same action pressed again
        // brings both back.
        qs.get(0).familiarity = 60;
        Activity round = digest();
        click(round, R.id.tv_right);
        positive();
        assertEquals(0, pager(round).getAdapter().getCount());
        click(round, R.id.tv_right);
        positive();
        assertEquals(2, pager(round).getAdapter().getCount());
    }

    @Test
    public void r16NothingChangesWhileRecording() {
        seed(2);
        Activity round = digest();
        ReviewManagerViewModel vm = vm(hosted(round));
        vm.nextPageClick.execute();
        waitUntil(() -> Boolean.TRUE.equals(vm.showOnlyButton.get()));
        // Retell starts a recording; the hide action is refused with a toast while it runs and the
        // page count stays at 2.
        vm.retellClick.execute();
        click(round, R.id.tv_right);
        assertEquals("正在录音，暂不支持此操作", lastToast());
        assertEquals(2, pager(round).getAdapter().getCount());
    }

    @Test
    public void r16NotSavingClearsTheProgress() {
        seed(2);
        Store.Node node = new Store.Node();
        node.questionId = qs.get(0).id;
        // Saved progress with no time set, so the round asks whether to continue on opening.
        backend.store.nodes.put(user.id + ":1", node);
        Activity round = digest();
        // The first negative declines continuing; the second, after back, declines saving, which
        // removes the stored progress.
        negative();
        round.onBackPressed();
        idle();
        negative();
        waitUntil(() -> !backend.store.nodes.containsKey(user.id + ":1"));
        assertTrue(round.isFinishing());
    }

    // ---- A1-A4: playback

    @Test
    public void a1PlayAListsRecordingsInThePlayer() {
        seed(2);
        // Both recordings are registered and the battery exemption is already granted, so the
        // player opens directly.
        Activity player = openPlayer();
        assertEquals("收藏问题", text(player, R.id.music_tv_title));
        assertEquals("r.m4a", text(player, R.id.music_tv_name));
        // The play control's label changes once playback has started.
        waitUntil(() -> "暂停".equals(text(player, R.id.music_tv_play)));
        // Four seconds outlast r.m4a's registered 3000 ms, so the player moves on to s.m4a.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("s.m4a", text(player, R.id.music_tv_name));
    }

    @Test
    public void a1AskForTheBatteryExemptionFirst() {
        seed(2);
        Activity list = openCollected();
        // Without the exemption, the play icon first starts the system request to ignore battery
        // optimizations.
        click(list, R.id.iv_right);
        Intent asked = shadowOf(list).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
    }

    @Test
    public void a1NothingToPlay() {
        seed(1);
        // The only question has no recording left, so the play icon shows a toast instead of
        // starting the player.
        qs.get(0).recordSound = null;
        click(openCollected(), R.id.iv_right);
        assertEquals("暂无音频文件", lastToast());
    }

    @Test
    public void a2PlaylistAndPlayMode() {
        seed(2);
        Activity player = openPlayer();
        // One tap on the mode control switches to the single-track loop label.
        click(player, R.id.music_tv_mode);
        assertEquals("单曲循环", text(player, R.id.music_tv_mode));
        click(player, R.id.music_tv_list);
        ((FragmentActivity) player).getSupportFragmentManager().executePendingTransactions();
        Fragment sheet = ((FragmentActivity) player).getSupportFragmentManager().findFragmentByTag("musicList");
        RecyclerView rows = sheet.getView().findViewById(R.id.recycler);
        // Measuring and laying out the list creates its view holders; before that,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is s.m4a.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        idle();
        assertEquals("s.m4a", text(player, R.id.music_tv_name));
        // Four seconds outlast s.m4a's 2000 ms, yet the name stays the same in the looping mode.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("s.m4a", text(player, R.id.music_tv_name));
    }

    @Test
    public void a3PlayAQuestionsRecording() {
        seed(1);
        // The player sees 2000 ms while the question stores 3000 ms: the page shows 00:03 before
        // playing and 00:02 once the 2000 ms run ends.
        media(url("r.m4a"), 2000);
        ReviewQuestionFragment page = page(openFromBank(qs.get(0)), 0);
        ReviewQuestionViewModel vm = vm(page);
        assertEquals("00:03", vm.audioTimeField.get());
        click(page.getView(), R.id.ll_audio_show);
        assertTrue(vm.isPlaying.get());
        // Three seconds cover the 2000 ms track, so playback has stopped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(vm.isPlaying.get());
        assertEquals("00:02", vm.audioTimeField.get());
    }

    @Test
    public void a4DeleteAQuestionsRecording() {
        seed(1);
        ReviewQuestionFragment page = page(openFromBank(qs.get(0)), 0);
        // Deleting the recording after confirmation hides the audio row and clears the stored
        // address.
        click(page.getView(), R.id.iv_del_audio);
        positive();
        waitUntil(() -> page.getView().findViewById(R.id.ll_audio_show).getVisibility() == View.GONE);
        assertNull(qs.get(0).recordSound);
    }

    // ---- helpers

    /** Logs in, then gives the user a paper whose page holds n questions; the first has an answer, a note, a review and a recording. */
    private void seed(int n) {
        // With n = 2 the first question gets familiarity 20, answer "x=2" and a time two minutes
        // back; the second gets 60, "x=3" and one minute back.
        main = logInToMain();
        Store s = backend.store;
        // The store is locked while it is filled, so code that synchronizes on the same store sees
        // the seed whole.
        synchronized (s) {
            user = s.userByPhone(PHONE);
            // Files are keyed by bare name, and url turns each key into the address the app is
            // given.
            s.files.put("page.png", png(120, 160));
            s.files.put("q.png", png(60, 40));
            paper = new Store.Paper();
            paper.id = s.nextId();
            paper.userId = user.id;
            paper.name = "期中试卷";
            // The paper and each question share one course and grade id.
            paper.courseId = 2;
            paper.gradeId = 10;
            paper.createdAt = s.now();
            s.papers.add(paper);
            Store.Page page = new Store.Page();
            page.id = s.nextId();
            page.paperId = paper.id;
            page.image = url("page.png");
            s.pages.add(page);
            for (int i = 0; i < n; i++) {
                Store.Question q = new Store.Question();
                q.id = s.nextId();
                q.userId = user.id;
                q.paperId = paper.id;
                q.pageId = page.id;
                q.courseId = 2;
                q.gradeId = 10;
                q.img = url("q.png");
                // The four points are the corners of a 60 by 40 rectangle, the same size as q.png.
                q.pathInfo = "0,0;60,0;60,40;0,40";
                // 20 + 40 * i gives 20, then 60, 100 and on; the familiarity tests depend on 20
                // and 60.
                q.familiarity = 20 + 40 * i;
                q.answer = "x=" + (2 + i);
                q.collect = true;
                q.inTeam = true;
                // Subtracting n - i minutes makes later questions newer, each one minute apart.
                q.createdAt = s.now().minusMinutes(n - i);
                q.teamAddedAt = q.createdAt;
                q.updatedAt = q.createdAt;
                q.solvedAt = q.createdAt;
                s.questions.add(q);
                qs.add(q);
            }
            // Every seed gives the first question r.m4a with a stored length of 3000 ms; with more
            // than one question, the second gets s.m4a at 2000 ms.
            qs.get(0).recordSound = url("r.m4a");
            qs.get(0).recordSoundLength = 3000;
            if (n > 1) {
                qs.get(1).recordSound = url("s.m4a");
                qs.get(1).recordSoundLength = 2000;
            }
            Store.Experience e = new Store.Experience();
            e.id = s.nextId();
            e.questionId = qs.get(0).id;
            e.text = "注意单位";
            e.createdAt = s.now();
            e.updatedAt = e.createdAt;
            s.experiences.add(e);
            Store.Review r = new Store.Review();
            r.id = s.nextId();
            r.userId = user.id;
            r.questionId = qs.get(0).id;
            // A review from one day earlier, duration 65, marked correct with 1.
            r.duration = 65;
            r.correct = 1;
            r.createdAt = s.now().minusDays(1);
            s.reviews.add(r);
        }
    }

    private String url(String key) {
        // The file address prefix comes from the app's own string resource, so the app and the
        // tests build identical addresses.
        return RuntimeEnvironment.getApplication().getString(R.string.file_url) + key;
    }

    private static byte[] png(int w, int h) {
        try {
            // A blank RGB image of the given size is encoded as PNG in memory; any encoding
            // failure becomes an AssertionError that fails the test.
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T vm(Fragment f) {
        try {
            // The view model lives in a non-public field of the fragment base class, so reflection
            // is the only way in; a missing field or denied access becomes an AssertionError.
            Field field = BaseFragment.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            // The cast is unchecked: a wrong type surfaces as a ClassCastException only where the
            // caller uses the result as T.
            return (T) field.get(f);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T vm(Fragment f, Class<T> type) {
        // The checked variant serves call chains where Java cannot infer T from an assignment.
        return type.cast(vm(f));
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // A fragment tagged with the class's canonical name is preferred; otherwise the first
        // attached fragment of that type is returned, or null when there is none.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getCanonicalName()) != null
                ? activity.getSupportFragmentManager().findFragmentByTag(type.getCanonicalName())
                : activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null));
    }

    private void tab(int index) {
        ((CustomTabView) main.findViewById(R.id.activity_main_bottombar)).setCurrentItem(index);
        // Idling lets the switched tab attach and start loading before anything is read from it.
        idle();
    }

    /** Opens the activity the given one started, the given one going to the background. */
    private Activity open(Activity from) {
        // Peeking leaves the start recorded, so getNextStartedActivity below can still take it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (controllers.containsKey(from)) {
            // Only activities built here are paused and stopped, mirroring the platform's handling
            // of an opener that goes to the background.
            controllers.get(from).pause().stop();
        }
        try {
            // The class comes from the intent's component name, and setup runs create, start and
            // resume with that intent.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            // Recording the controller lets resume and later opens drive this activity's
            // lifecycle.
            controllers.put(c.get(), c);
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Back in the given activity once the ones above it have finished. */
    private void resume(Activity activity) {
        // Fails with a NullPointerException for an activity that open did not build, since
        // controllers then has no entry.
        controllers.get(activity).restart().start().resume();
        idle();
    }

    private Activity openFromBank(Store.Question q) {
        tab(3);
        QuestionViewModel bank = vm(fragment(main, QuestionFragment.class));
        // Waits until the bank lists every seeded question, so a matching row is sure to be
        // present.
        waitUntil(() -> bank.observableList.size() == qs.size());
        for (QuestionListItemViewModel row : bank.observableList) {
            // Each row whose question id matches is executed.
            if (row.entity.get().getApp_question_id() == q.id) {
                row.onItemCommand.execute();
            }
        }
        Activity detail = open(main);
        // Returns only once page 0 has loaded its question.
        page(detail, 0);
        return detail;
    }

    private Activity openCollected() {
        vm(fragment(main, HomeFragment.class), HomeViewModel.class).collectQuestionClick.execute();
        Activity list = open(main);
        QuestionTeamInfoViewModel vm = vm(hosted(list));
        // Every seeded question is marked collected, so the list must reach the full seeded count.
        waitUntil(() -> vm.observableList.size() == qs.size());
        return list;
    }

    /** Chooses every question of the list and starts the self-test. */
    private Activity selfTest(Activity list) {
        QuestionTeamInfoViewModel vm = vm(hosted(list));
        waitUntil(() -> vm.observableList.size() == qs.size());
        // All questions are selected before the self-test, and positive accepts the dialog that
        // follows the start.
        vm.allSelectClick.execute();
        vm.selfTestClick.execute();
        idle();
        positive();
        return open(list);
    }

    private static DocumentPaperViewModel rowOf(DocumentViewModel docs) {
        for (Object row : docs.observableList) {
            if (row instanceof DocumentPaperViewModel) {
                return (DocumentPaperViewModel) row;
            }
        }
        // Null means no paper row has loaded yet.
        return null;
    }

    private Activity digest() {
        vm(fragment(main, HomeFragment.class), HomeViewModel.class).gotoReviewClick.execute();
        Activity round = open(main);
        // The extra idle lets the round's opening dialogs and pages settle after setup.
        idle();
        return round;
    }

    private static ViewPager pager(Activity a) {
        return a.findViewById(R.id.fragment_question_viewpager);
    }

    /** Page i of a pager of questions, once its question has loaded. */
    private static ReviewQuestionFragment page(Activity a, int i) {
        ReviewQuestionFragment page = (ReviewQuestionFragment) ((QuestionViewpagerAdapter) pager(a).getAdapter()).getFragment(i);
        ReviewQuestionViewModel vm = vm(page);
        // The page's fragment may exist before its question arrives, so callers only get it once
        // questionInfoField is set.
        waitUntil(() -> vm.questionInfoField.get() != null);
        return page;
    }

    private static ReviewQuestionViewModel pvm(Activity a, int i) {
        return vm(page(a, i));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void positive() {
        // Assumes the latest dialog is the normal two-button one; the tap is followed by an idle
        // so its effects run.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_tv_positive).performClick();
        idle();
    }

    private static void negative() {
        // The negative button's id is spelled as in the layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_tv_nagative).performClick();
        idle();
    }

    /** Types into the open input dialog and confirms. */
    private static void input(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.dialog_single_input_edittext)).setText(text);
        d.findViewById(R.id.dialog_normal_tv_positive).performClick();
        idle();
    }

    /** The soft keyboard opening or closing: the window's visible height shrinks or comes back. */
    private static void keyboard(Activity a, boolean shown) {
        Display display = ShadowDisplay.getDefaultDisplay();
        int full = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        // On a display 800 pixels high, shown sets the height to 400 and hidden restores 800.
        shadowOf(display).setHeight(shown ? full / 2 : full);
        // The global layout event is raised by hand so listeners on the window notice the height
        // change.
        a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
    }

    /** A finger pressing the seek bar's start and sliding to the given share of its width. */
    private static void drag(SeekBar bar, float share) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // For a bar 500 wide with padding of 20 on each side and share 0.75, x is 20 + 460 * 0.75
        // = 365.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * share;
        // Down at the track's left edge, a move to x after 50 ms and an up at x after 100 ms, all
        // sharing one down time, as a real drag would.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A tap on the shown answer photo opens the viewer. */
    private Activity viewAnswers(ReviewQuestionFragment page) {
        ViewPager banner = page.getView().findViewById(R.id.banner);
        // The photo on the banner's current page is the one tapped.
        Fragment photo = ((QuestionViewpagerAdapter) banner.getAdapter()).getFragment(banner.getCurrentItem());
        // The tap only counts once the image view actually shows a picture.
        waitUntil(() -> showsPicture(photo.getView().findViewById(R.id.iv_img)));
        photo.getView().findViewById(R.id.iv_img).performClick();
        return open(page.getActivity());
    }

    /** Back from the given activity to the one below it. */
    private void leave(Activity top, Activity below) {
        top.onBackPressed();
        // The idle lets the top activity finish before the lower one is resumed.
        idle();
        resume(below);
    }

    /** The answer camera opened from the given screen: use the question's page, keep it, and come back. */
    private void takeAnswerPhoto(Activity from) {
        Activity camera = open(from);
        // The camera screen's document-photo option leads to the edit screen.
        click(camera, R.id.ll_doc_photo);
        Activity edit = open(camera);
        // Saving on the edit screen is expected to close it and the camera together before the
        // starting screen resumes.
        vm(hosted(edit), HandleInputAnswerPhotoViewModel.class).savePaperClick.execute();
        idle();
        assertTrue(edit.isFinishing() && camera.isFinishing());
        resume(from);
    }

    /** The microphone's take: the running recorder's file gets content. */
    private static void take() {
        // The recorder must be running, since its current path is where the take is written.
        assertTrue(AudioPlayer.getInstance().isRecording());
        String path = AudioPlayer.getInstance().getPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Eight fixed bytes give the file content.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The take is registered at 1500 ms, and a one second idle lets the recording timer tick.
        media(path, 1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The audio the player finds at the address: its length in ms. */
    private static void media(String source, int ms) {
        // Registers the address with the shadow media player: a length in ms and a 10 ms
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(ms, 10));
    }

    private Activity openPlayer() {
        media(url("r.m4a"), 3000);
        media(url("s.m4a"), 2000);
        shadowOf((PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        Activity list = openCollected();
        idle();
        click(list, R.id.iv_right);
        Activity player = open(list);
        // The started screen must be the music player, not another activity.
        assertTrue(player instanceof MusicPlayerActivity);
        return player;
    }
}
