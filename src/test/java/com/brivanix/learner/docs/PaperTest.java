/*
 * Tests the paper screen and the lists reached from it or from home. showPaper() takes the
 * activity the last action started, binds its hosted fragment into pb and waits for paperInfo, so
 * it must follow the click that opens a paper. Sections inside the paper screen are child
 * fragments fetched by tag through child(). Activities opened from it, such as the question lists,
 * camera and crop, are taken with openStarted in the order they start. Results are checked both on
 * screen and in backend.store.
 */
package com.brivanix.learner.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.databinding.FragmentDocumentCollectBinding;
import com.brivanix.learner.databinding.FragmentHomeBinding;
import com.brivanix.learner.databinding.FragmentPaperContentBinding;
import com.brivanix.learner.databinding.FragmentPaperLearningSituationBinding;
import com.brivanix.learner.databinding.FragmentPaperRecordBinding;
import com.brivanix.learner.databinding.FragmentPendingQuestionBinding;
import com.brivanix.learner.databinding.FragmentQuestionTeamInfoBinding;
import com.brivanix.learner.ui.document.PaperGradContentItemViewModel;
import com.brivanix.learner.ui.question.QuestionListItemViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import backend.Store;

/** A paper's screen: opening it, its pages, score log, learning situation and question lists; starred and recent papers. */
public class PaperTest extends DocsBase {
    /**
     * The paper screen activity; the question lists and camera are taken with openStarted(screen).
     */
    Activity screen;
    FragmentPaperContentBinding pb;

    void openPaper(String name) {
        openDocuments();
        row(b.fragmentDocumentRc, name).performClick();
        showPaper(main);
    }

    void showPaper(Activity from) {
        screen = openStarted(from);
        pb = DataBindingUtil.getBinding(hosted(screen).getView());
        waitUntil(() -> pb.getViewModel().paperInfo != null);
    }

    <T extends ViewDataBinding> T child(String tag) {
        Fragment f = hosted(screen).getChildFragmentManager().findFragmentByTag(tag);
        waitUntil(() -> f.getView() != null);
        return DataBindingUtil.getBinding(f.getView());
    }

    /** The score rows the record list shows. */
    static List<String> scores(FragmentPaperRecordBinding r) {
        settle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < r.rvAchievementRecord.getChildCount(); i++) {
            TextView t = r.rvAchievementRecord.getChildAt(i).findViewById(R.id.tv_add_grade);
            // Only texts starting with 本轮得分 count as score lines; other rows are skipped.
            if (t != null && t.getText().toString().startsWith("本轮得分")) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    static List<Integer> ids(List<QuestionListItemViewModel> rows) {
        // Maps each row model to its question's app_question_id, for comparison with store ids.
        return rows.stream().map(r -> r.entity.get().getApp_question_id()).collect(Collectors.toList());
    }

    @Test
    public void d10StarredAndRecentlyViewedPapers() {
        logIn();
        Store.Paper starred = paper("收藏的卷", 0);
        // The starred and viewed fields are set directly on the store objects before any screen
        // reads them.
        starred.collect = true;
        starred.collectedAt = backend.store.now();
        Store.Paper viewed = paper("看过的卷", 0);
        viewed.viewedAt = backend.store.now();
        paper("别的卷", 0);
        FragmentHomeBinding home = DataBindingUtil.getBinding(main.homeFragment.getView());
        // The home tab's starred-documents command starts the list activity that openStarted(main)
        // picks up.
        home.getViewModel().collectDocClick.execute();
        idle();
        Activity list = openStarted(main);
        FragmentDocumentCollectBinding c = DataBindingUtil.getBinding(hosted(list).getView());
        // The header count "(1)" means only the starred paper is listed, not the viewed or other
        // ones.
        waitUntil(() -> "(1)".equals(c.header.headerTvTitleDesc.getText().toString()));
        assertEquals(List.of("收藏的卷"), names(c.fragmentDocumentRc));
        row(c.fragmentDocumentRc, "收藏的卷").performClick();
        // showPaper(list), because the paper is started from the starred list activity, not from
        // main.
        showPaper(list);
        assertEquals("收藏的卷", pb.header.headerTvTitle.getText().toString());
        // Opening the starred paper set its viewedAt, as d12 confirms, so the recent list holds
        // both papers; the one opened just now comes first.
        home.getViewModel().recentlyDocClick.execute();
        idle();
        FragmentDocumentCollectBinding r = DataBindingUtil.getBinding(hosted(openStarted(main)).getView());
        waitUntil(() -> names(r.fragmentDocumentRc).size() == 2);
        assertEquals(List.of("收藏的卷", "看过的卷"), names(r.fragmentDocumentRc));
        assertEquals("最近文档", r.header.headerTvTitle.getText().toString());
    }

    @Test
    public void d12OpenPaper() {
        logIn();
        Store.Folder f = folder("甲", 0);
        Store.Paper p = paper("期中卷", f.id);
        Store.Page one = page(p);
        // Page one holds one solved and one unsolved question, and the second page holds one
        // unsolved question: counts 1 and 2, and two thumbnails.
        question(p, one, true);
        question(p, one, false);
        question(p, page(p), false);
        openFolder("甲");
        row(b.fragmentDocumentRc, "期中卷").performClick();
        showPaper(main);
        assertEquals("期中卷", pb.header.headerTvTitle.getText().toString());
        // The paper's crumbs extend the folder path with the paper's name.
        assertEquals(List.of("我的文档", "甲", "期中卷"), names(pb.fragmentDocumentMainRcTag));
        assertEquals("1", pb.tvQuestionCount.getText().toString());
        assertEquals("2", pb.tvUnquestionCount.getText().toString());
        settle();
        assertEquals(2, pb.rvPhoto.getChildCount());
        // Each thumbnail's first child is its ImageView; non-null drawables show the seeded page
        // JPEGs were loaded.
        waitUntil(() -> IntStream.range(0, 2).allMatch(i -> ((ImageView) ((ViewGroup) pb.rvPhoto.getChildAt(i)).getChildAt(0)).getDrawable() != null));
        // Opening the paper marks it viewed in the store.
        assertNotNull(p.viewedAt);
    }

    void openFolder(String name) {
        openDocuments();
        row(b.fragmentDocumentRc, name).performClick();
        // Inside the folder the crumbs have two entries and the root's 我的试卷 row is gone.
        waitUntil(() -> names(b.fragmentDocumentMainRcTag).size() == 2 && !names(b.fragmentDocumentRc).contains("我的试卷"));
    }

    @Test
    public void d13ReorderPages() {
        logIn();
        Store.Paper p = paper("卷", 0);
        Store.Page one = page(p);
        Store.Page two = page(p);
        openPaper("卷");
        settle();
        drag(pb.rvPhoto, pb.rvPhoto.getChildAt(0), pb.rvPhoto.getChildAt(1));
        // Dragging the first thumbnail onto the second swaps them: the pages get sort values 1 and
        // 2 in the new order, with two first, and the view model's list follows.
        waitUntil(() -> two.sort == 1 && one.sort == 2);
        waitUntil(() -> pb.getViewModel().paperImgList.get(0).getImage_id() == two.id);
    }

    @Test
    public void d14DeleteAllPages() {
        logIn();
        Store.Paper p = paper("卷", 0);
        // Two pages, one with a question: deleting all pages also removes the question but keeps
        // the paper itself.
        question(p, page(p), true);
        page(p);
        openPaper("卷");
        pb.tvPaperDel.performClick();
        idle();
        confirm();
        waitForToast("删除成功");
        settle();
        assertEquals(0, pb.rvPhoto.getChildCount());
        assertEquals("0", pb.tvQuestionCount.getText().toString());
        assertTrue(backend.store.pages.isEmpty());
        assertTrue(backend.store.questions.isEmpty());
        assertEquals(List.of(p), backend.store.papers);
    }

    @Test
    public void d15ScoreLog() {
        logIn();
        Store.Paper p = paper("卷", 0);
        log(p, 80, "2024-03-01");
        log(p, 100, "2024-03-08");
        openPaper("卷");
        pb.tvPaperExercise.performClick();
        idle();
        FragmentPaperRecordBinding r = child("paper");
        waitUntil(() -> r.getViewModel().observableList.size() == 2);
        // The two logs give two list items, yet only one 本轮得分 line, the 80, appears.
        assertEquals(List.of("本轮得分80分"), scores(r));
    }

    @Test
    public void d16AddScoreRecordWithPhoto() {
        logIn();
        Store.Paper p = paper("卷", 0);
        openPaper("卷");
        pb.tvPaperExercise.performClick();
        idle();
        FragmentPaperRecordBinding r = child("paper");
        r.tvAddGrade.performClick();
        idle();
        Dialog grade = ShadowDialog.getLatestDialog();
        ((TextView) grade.findViewById(R.id.dialog_edit_current_score)).setText("95");
        // The full-score field opens a picker, and confirm() accepts its value; the stored log
        // later shows 100 for it.
        grade.findViewById(R.id.dialog_edit_full_score).performClick();
        idle();
        confirm();
        ((TextView) grade.findViewById(R.id.dialog_edit_current_time)).setText("45");
        grade.findViewById(R.id.dialog_edit_current_date).performClick();
        idle();
        // The date field opens a picker on top of the still-open grade dialog, saved through
        // iv_save.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_save).performClick();
        idle();
        ((TextView) grade.findViewById(R.id.dialog_multi_et_perception)).setText("细心");
        // The permissions are granted before the tap, so tapping the first photo slot starts the
        // camera activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = grade.findViewById(R.id.recyclerView);
        settle();
        photos.getChildAt(0).findViewById(R.id.riv_image).performClick();
        Activity camera = openStarted(screen);
        // The shutter is tapped again on each check until the camera has started its next
        // activity, the crop screen.
        waitUntil(() -> {
            camera.findViewById(R.id.fragment_input_iv_take).performClick();
            return shadowOf(camera).peekNextStartedActivity() != null;
        });
        Activity crop = openStarted(camera);
        crop.findViewById(R.id.tv_right).performClick();
        // Confirming the crop finishes both crop and camera; the photo list then shows 2 rows.
        waitUntil(() -> crop.isFinishing() && camera.isFinishing());
        settle();
        assertEquals(2, photos.getChildCount());
        grade.findViewById(R.id.dialog_multi_tv_positive).performClick();
        waitForToast("添加成功！");
        Store.PaperLog log = backend.store.paperLogs.get(0);
        assertEquals(95, log.score, 0);
        assertEquals(100, log.paperScore, 0);
        assertEquals(45, log.duration);
        assertEquals("细心", log.experience);
        assertEquals(1, log.images.size());
        served(log.images.get(0));
        waitUntil(() -> scores(r).equals(List.of("本轮得分95分")));
        // At least one record row must show a loaded drawable in its first image.
        waitUntil(() -> IntStream.range(0, r.rvAchievementRecord.getChildCount()).mapToObj(i -> r.rvAchievementRecord.getChildAt(i))
                .anyMatch(row -> row.findViewById(R.id.iv_grade_one) != null && ((ImageView) row.findViewById(R.id.iv_grade_one)).getDrawable() != null));
        assertFalse(grade.isShowing());
    }

    @Test
    public void scoreRecordNeedsAScore() {
        logIn();
        paper("卷", 0);
        openPaper("卷");
        pb.tvPaperExercise.performClick();
        idle();
        FragmentPaperRecordBinding r = child("paper");
        r.tvAddGrade.performClick();
        idle();
        Dialog grade = ShadowDialog.getLatestDialog();
        // Positive with no score: a toast appears, the dialog stays open and nothing is stored.
        grade.findViewById(R.id.dialog_multi_tv_positive).performClick();
        idle();
        assertEquals("请输入本轮得分", lastToast());
        assertTrue(grade.isShowing());
        assertTrue(backend.store.paperLogs.isEmpty());
    }

    @Test
    public void d17DeleteScoreRecord() {
        logIn();
        Store.Paper p = paper("卷", 0);
        Store.PaperLog gone = log(p, 60, "2024-03-01");
        Store.PaperLog kept = log(p, 70, "2024-03-02");
        openPaper("卷");
        pb.tvPaperExercise.performClick();
        idle();
        FragmentPaperRecordBinding r = child("paper");
        // Two logs give three list items. The log to delete is found by its entity id, and its
        // delete command is run directly.
        waitUntil(() -> r.getViewModel().observableList.size() == 3);
        r.getViewModel().observableList.stream().filter(m -> m instanceof PaperGradContentItemViewModel)
                .map(m -> (PaperGradContentItemViewModel) m).filter(m -> m.entity.get().getId() == gone.id)
                .findFirst().get().delRecordClick.execute();
        idle();
        assertEquals("是否删除该成绩？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_tv_title)).getText().toString());
        confirm();
        waitForToast("删除成功！");
        assertEquals(List.of(kept), backend.store.paperLogs);
        waitUntil(() -> scores(r).equals(List.of("本轮得分70分")));
    }

    @Test
    public void d18LearningSituation() {
        logIn();
        Store.Paper p = paper("卷", 0);
        log(p, 60, "2024-03-01");
        log(p, 90, "2024-03-05");
        openPaper("卷");
        pb.tvPaperLearningSituation.performClick();
        idle();
        FragmentPaperLearningSituationBinding s = child("situation");
        // Logs of 60 and 90 give max 90, min 60, 2 attempts and average (60 + 90) / 2 = 75;
        // startsWith allows any suffix after the number.
        waitUntil(() -> s.tvMaxSelfTestResultsValue.getText().toString().startsWith("90"));
        assertTrue(s.tvLowSelfTestResultsValue.getText().toString().startsWith("60"));
        assertTrue(s.tvTotalSelfTestTimesValue.getText().toString().startsWith("2"));
        assertTrue(s.tvAverageSelfTestResultsValue.getText().toString().startsWith("75"));
    }

    @Test
    public void d19SolvedAndUnsolvedQuestions() {
        logIn();
        Store.Paper p = paper("卷", 0);
        Store.Page page = page(p);
        Store.Question solved = question(p, page, true);
        Store.Question open = question(p, page, false);
        Store.Paper other = paper("别的卷", 0);
        Store.Question elsewhere = question(other, page(other), false);
        openPaper("卷");
        pb.ivUnQuestionCount.performClick();
        idle();
        FragmentPendingQuestionBinding u = DataBindingUtil.getBinding(hosted(openStarted(screen)).getView());
        // The unsolved list holds only this paper's open question, not the one from the other
        // paper.
        waitUntil(() -> ids(u.getViewModel().observableList).equals(List.of(open.id)));
        pb.ivQuestionCount.performClick();
        idle();
        FragmentQuestionTeamInfoBinding s = DataBindingUtil.getBinding(hosted(openStarted(screen)).getView());
        waitUntil(() -> ids(s.getViewModel().observableList).contains(solved.id));
        assertEquals("已解问题", s.header.headerTvTitle.getText().toString());
        // The solved list must not contain the question from the other paper.
        assertFalse(ids(s.getViewModel().observableList).contains(elsewhere.id));
    }

    @Test
    public void paperWithoutSolvedQuestionsOpensNoList() {
        logIn();
        Store.Paper p = paper("卷", 0);
        question(p, page(p), false);
        openPaper("卷");
        pb.ivQuestionCount.performClick();
        idle();
        // With no solved question, tapping the solved count starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
