/*
 * Drives the profile-area screens end to end against the test backend's in-memory store. The
 * screens covered are the daily plan and its calendar reminder, the score book's add, edit and
 * delete form, feedback with a gallery picture, the about page, and saving a paper's pages to the
 * gallery. Each test logs in to the main screen and reaches its screen by a click or by running a
 * view-model command. It then checks backend.store, the local PlanBean table, the last toast or
 * the view tree. Rows the screen should list are seeded into the store before that screen is
 * opened, since the screen loads them when it starts.
 */
package com.brivanix.learner.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Environment;
import android.provider.CalendarContract.Events;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brivanix.learner.R;
import com.brivanix.learner.base.CustomH5Fragment;
import com.brivanix.learner.entity.sugar.PlanBean;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.ui.document.DocumentPaperViewModel;
import com.brivanix.learner.ui.export.ExportPaperPhotoViewModel;
import com.brivanix.learner.ui.export.ExportPhotoItemViewModel;
import com.brivanix.learner.ui.homepage.DocumentViewModel;
import com.brivanix.learner.ui.homepage.HomeViewModel;
import com.brivanix.learner.ui.homepage.PaperContentFragment;
import com.brivanix.learner.ui.homepage.PaperContentViewModel;
import com.brivanix.learner.ui.profile.about.AboutFragment;
import com.brivanix.learner.ui.profile.about.AboutViewModel;
import com.brivanix.learner.ui.profile.plan.PlanFragment;
import com.brivanix.learner.ui.profile.plan.PlanViewModel;
import com.brivanix.learner.ui.profile.scorerecoder.ScorerecoderFragment;
import com.brivanix.learner.ui.profile.scorerecoder.ScorerecoderViewModel;
import com.brivanix.learner.ui.profile.suggest.SuggestFragment;
import com.brivanix.learner.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import backend.BackendServer;
import backend.Store;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ProfileScreensTest extends ProfileBase {

    /**
     * The plan screen opens from the profile tab's first item row; the fragment comes from the
     * activity that click started.
     */
    private PlanFragment plan(MainActivity main) {
        click(profileTab(main).getView(), R.id.fragment_profile_rl_item1);
        return hosted(openStarted(main));
    }

    @Test
    public void dailyTaskTargets() {
        MainActivity main = logInToMain();
        PlanFragment plan = plan(main);
        PlanViewModel vm = vm(plan);
        // The default target "10" and the single row must be loaded before the box is clicked, so
        // the dialog edits loaded values.
        waitUntil(() -> "10".equals(vm.taskCountTitle.get()) && vm.observableList.size() == 1);
        click(plan.getView(), R.id.iv_box);
        DialogFragment dialog = shown(plan.requireActivity(), "showTaskDialog");
        // Moves the looper clock past the dialog's double-tap guard, so the positive click below
        // is not swallowed.
        later(600);
        ((WheelPicker) dialog.getView().findViewById(R.id.wp_task)).setSelectedItemPosition(7);
        ((WheelPicker) dialog.getView().findViewById(R.id.wp_review)).setSelectedItemPosition(0);
        ((WheelPicker) dialog.getView().findViewById(R.id.wp_answer)).setSelectedItemPosition(3);
        // The wait below expects wheel positions 7, 0 and 3 to come back as question target 12,
        // review target 3 and solve target 8.
        click(dialog.getView(), R.id.dialog_normal_tv_positive);
        Store.User user = backend.store.userByPhone(PHONE);
        // The user object is fetched once and polled, so the test relies on the backend updating
        // that same object in place.
        waitUntil(() -> user.questionTarget == 12 && user.reviewTarget == 3 && user.solveTarget == 8);
        // Three targets give three plan rows, both in the view model and in the local PlanBean
        // table.
        assertEquals(3, vm.observableList.size());
        assertEquals(3, PlanBean.count(PlanBean.class));
    }

    @Test
    public void reviewReminderInTheCalendar() {
        // Registered before login, so every calendar write the app makes lands in the in-memory
        // tables of CalendarProvider.
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        MainActivity main = logInToMain();
        // Both read and write calendar permissions are granted before the plan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        PlanFragment plan = plan(main);
        PlanViewModel vm = vm(plan);
        waitUntil(() -> vm.observableList.size() == 1);
        click(plan.getView(), R.id.iv_switch);
        // The toast is checked right after the click with no wait, so turning the reminder on
        // finishes within the click's idle.
        assertEquals("设置成功", lastToast());
        PlanBean bean = vm.observableList.get(0).entityField.get();
        // Read back by id, so the check covers the stored notify flag and not just the in-memory
        // bean.
        assertTrue(PlanBean.findById(PlanBean.class, bean.getId()).isNotify());
        click(plan.getView(), R.id.tv_task_time);
        // The time dialog is saved with its preset time.
        dialog().findViewById(R.id.iv_save).performClick();
        idle();
        // The projection order fixes the column indexes: 0 is _id, 1 is title, 2 is dtstart and 3
        // is rrule.
        try (Cursor c = main.getContentResolver().query(Events.CONTENT_URI, new String[]{Events._ID, Events.TITLE, Events.DTSTART, Events.RRULE}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(bean.getEventId(), c.getLong(0));
            assertEquals("进步本提醒您", c.getString(1));
            // DTSTART must equal TimeUtils.dateDiff of the notify time as stored after the save.
            assertEquals(TimeUtils.dateDiff(PlanBean.findById(PlanBean.class, bean.getId()).getNotifyTime()), c.getLong(2));
            assertEquals("FREQ=DAILY;INTERVAL=1", c.getString(3));
        }
        // Moves the clock past the guard again, so the second switch click counts and turns the
        // reminder off.
        later(1100);
        click(plan.getView(), R.id.iv_switch);
        try (Cursor c = main.getContentResolver().query(Events.CONTENT_URI, null, null, null, null)) {
            // Turning the reminder off deletes its event, leaving the events table empty.
            assertEquals(0, c.getCount());
        }
    }

    /**
     * Seeds one achievement for the logged-in user with fixed fields, so a row's shown text can be
     * matched exactly. Only the score varies.
     */
    private Store.Achievement achievement(String score) {
        Store.Achievement a = new Store.Achievement();
        a.id = backend.store.nextId();
        a.userId = backend.store.userByPhone(PHONE).id;
        a.gradeName = "初二";
        a.examDate = "2024-03-05";
        a.courseName = "数学";
        a.ranking = "3";
        a.score = score;
        a.remarks = "期中";
        a.perception = "细心";
        backend.store.achievements.add(a);
        return a;
    }

    /**
     * Opens the score book through the home view model's command. It waits for the expected row
     * count, then idles once more so the rows reach their views.
     */
    private ScorerecoderFragment scoreBook(MainActivity main, int rows) {
        HomeViewModel home = vm(main.homeFragment);
        home.addGradeRecordClick.execute();
        ScorerecoderFragment book = hosted(openStarted(main));
        ScorerecoderViewModel vm = vm(book);
        waitUntil(() -> vm.observableList.size() == rows);
        idle();
        return book;
    }

    @Test
    public void scoreBook() {
        MainActivity main = logInToMain();
        achievement("95");
        achievement("88");
        ScorerecoderFragment book = scoreBook(main, 2);
        // shows searches every TextView in the tree, so this proves the 88 row is displayed but
        // says nothing about the 95 row or the row order.
        assertTrue(shows(book.getView(), "初二 2024-03-05 数学  3  88  期中"));
    }

    /** Picks a row of the wheel dialog the score dialog opened. */
    private static void pick(FragmentActivity activity, int position) {
        // Grade and course both open a wheel dialog with the tag "selectSubject".
        DialogFragment wheel = shown(activity, "selectSubject");
        ((WheelPicker) wheel.getView().findViewById(R.id.wp_task)).setSelectedItemPosition(position);
        click(wheel.getView(), R.id.dialog_normal_tv_positive);
        // Moves the looper clock and real time each by 1100 ms, so the next field's click comes
        // after the guard on either clock.
        later(1100);
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addScoreRecord() {
        MainActivity main = logInToMain();
        ScorerecoderFragment book = scoreBook(main, 0);
        click(book.getView(), R.id.fragment_score_tv_input);
        Dialog form = dialog();
        form.findViewById(R.id.dialog_multi_et_grade).performClick();
        // Position 7 on the grade wheel and position 1 on the course wheel are asserted below as
        // "初二" and "数学".
        pick(book.requireActivity(), 7);
        form.findViewById(R.id.dialog_multi_et_course).performClick();
        pick(book.requireActivity(), 1);
        // The date field opens its own dialog, which is accepted with its preset date through
        // iv_save.
        form.findViewById(R.id.dialog_multi_et_date).performClick();
        idle();
        dialog().findViewById(R.id.iv_save).performClick();
        ((EditText) form.findViewById(R.id.dialog_multi_et_score)).setText("92");
        ((EditText) form.findViewById(R.id.dialog_multi_et_perception)).setText("多练计算");
        form.findViewById(R.id.dialog_multi_tv_positive).performClick();
        waitForToast("添加成功！");
        // The store was empty when the book opened, so the new record is the first entry.
        Store.Achievement a = backend.store.achievements.get(0);
        assertEquals("初二", a.gradeName);
        assertEquals("数学", a.courseName);
        assertEquals("92", a.score);
        waitUntil(() -> ((ScorerecoderViewModel) vm(book)).observableList.size() == 1);
    }

    @Test
    public void scoreRecordFormChecksItsFields() {
        MainActivity main = logInToMain();
        ScorerecoderFragment book = scoreBook(main, 0);
        click(book.getView(), R.id.fragment_score_tv_input);
        Dialog form = dialog();
        // Submitting the empty form fails on the grade check. The form stays open and nothing
        // reaches the store.
        form.findViewById(R.id.dialog_multi_tv_positive).performClick();
        assertEquals("请选择所属年级", lastToast());
        assertTrue(form.isShowing());
        assertTrue(backend.store.achievements.isEmpty());
    }

    @Test
    public void editScoreRecord() {
        MainActivity main = logInToMain();
        Store.Achievement a = achievement("80");
        ScorerecoderFragment book = scoreBook(main, 1);
        // The edit icon of the single row opens the form filled from that record, so the score
        // field starts at "80".
        click(book.getView(), R.id.fragment_score_item_iv_edit);
        Dialog form = dialog();
        assertEquals("80", ((EditText) form.findViewById(R.id.dialog_multi_et_score)).getText().toString());
        ((EditText) form.findViewById(R.id.dialog_multi_et_score)).setText("85");
        form.findViewById(R.id.dialog_multi_tv_positive).performClick();
        waitForToast("修改成功！");
        // The seeded object itself holds the new score, so the backend changes the record in
        // place.
        assertEquals("85", a.score);
        // Lets the list's refresh run before its views are read.
        later(50);
        assertTrue(shows(book.getView(), "初二 2024-03-05 数学  3  85  期中"));
    }

    @Test
    public void deleteScoreRecord() {
        MainActivity main = logInToMain();
        achievement("70");
        ScorerecoderFragment book = scoreBook(main, 1);
        click(book.getView(), R.id.fragment_score_item_iv_delete);
        // Confirms the delete in the dialog the delete icon opened.
        dialog().findViewById(R.id.dialog_normal_tv_positive).performClick();
        waitForToast("删除成功");
        assertTrue(backend.store.achievements.isEmpty());
        assertEquals(0, ((ScorerecoderViewModel) vm(book)).observableList.size());
    }

    /**
     * Depth-first and parent before children: returns the first view of the type, or null if the
     * tree has none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sendFeedbackWithAnImage() throws Exception {
        MainActivity main = logInToMain();
        click(profileTab(main).getView(), R.id.fragment_profile_rl_item3);
        SuggestFragment suggest = hosted(openStarted(main));
        Activity activity = suggest.requireActivity();
        // Puts exactly one JPEG into the MediaStore images table, so the gallery picker has one
        // item to wait for.
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "page.jpg");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        android.net.Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            out.write(jpeg());
        }
        ((EditText) suggest.getView().findViewById(R.id.dialog_single_input_edittext)).setText("希望增加夜间模式");
        click(suggest.getView(), R.id.fragment_suggest_iv_takephoto);
        // The picture-source popup that the camera icon opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView(), R.id.pop_tv_chosegalary);
        AlertDialog picker = (AlertDialog) dialog();
        // The gallery picker is an AlertDialog whose GridView lists the pictures. Its item 0 is
        // the one inserted above, and it is picked before the positive button confirms.
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        waitUntil(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        click(suggest.getView(), R.id.fragment_suggest_tv_send);
        waitForToast("发送成功");
        // A successful send finishes the feedback screen.
        assertTrue(activity.isFinishing());
        Store.Proposal p = backend.store.proposals.get(0);
        assertEquals("希望增加夜间模式", p.propose);
        served(p.image);
    }

    @Test
    public void feedbackNeedsText() {
        MainActivity main = logInToMain();
        click(profileTab(main).getView(), R.id.fragment_profile_rl_item3);
        SuggestFragment suggest = hosted(openStarted(main));
        click(suggest.getView(), R.id.fragment_suggest_tv_send);
        assertEquals("请输入您需要建议的内容", lastToast());
        assertTrue(backend.store.proposals.isEmpty());
    }

    @Test
    public void aboutUpdateCheckAndLegalPages() {
        MainActivity main = logInToMain();
        click(profileTab(main).getView(), R.id.fragment_profile_rl_item4);
        AboutFragment about = hosted(openStarted(main));
        AboutViewModel vm = vm(about);
        vm.updateClick.execute();
        // With no latestVersion set in the store, the update check shows only the up-to-date
        // message.
        waitUntil(() -> dialog() != null && shows(dialog().getWindow().getDecorView(), "已经是最新版本啦!"));
        Store.Version version = new Store.Version();
        version.code = "v99.0.0";
        version.name = "99.0.0";
        version.path = "";
        version.content = "新版本";
        // Once a version is set, the same command brings up the fragment tagged "updateDialog"
        // instead.
        backend.store.latestVersion = version;
        vm.updateClick.execute();
        shown(about.requireActivity(), "updateDialog");
        vm.userAgreementClick.execute();
        idle();
        android.content.Intent page = shadowOf(about.requireActivity()).getNextStartedActivity();
        // The agreement page opens in ContainerActivity hosting CustomH5Fragment, with a url_key
        // ending in rule.html.
        assertEquals(CustomH5Fragment.class.getCanonicalName(), page.getStringExtra(ContainerActivity.FRAGMENT));
        assertTrue(page.getBundleExtra(ContainerActivity.BUNDLE).getString("url_key").endsWith("rule.html"));
    }

    @Test
    public void savePaperPagesToTheGallery() throws Exception {
        savePages(false, 1, Environment.MEDIA_MOUNTED);
    }

    @Test
    public void saveHandwritingFreePagesToTheGallery() throws Exception {
        savePages(true, 1, Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aPageTheHandwritingServiceRefusesEndsTheSaveRunUnsaved() throws Exception {
        // The handwriting endpoint answers with code 0, so the path through that service fails and
        // no file is written.
        backend.open("handwriting/paper", call -> {
            throw new BackendServer.Reply(0, "图片无法识别");
        });
        savePages(true, 0, Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aGalleryThatCannotBeWrittenEndsTheSaveRunUnsaved() throws Exception {
        // With external storage unmounted, the plain save writes no file.
        savePages(false, 0, Environment.MEDIA_UNMOUNTED);
    }

    /** Saves a paper's page from its export dialog, as is or through the handwriting-removal service. */
    private void savePages(boolean print, int saved, String storage) throws Exception {
        MainActivity main = logInToMain();
        Store store = backend.store;
        // The page's image URL is file_url followed by "pages/1.jpg", the key under which the JPEG
        // bytes are stored.
        store.files.put("pages/1.jpg", jpeg());
        Store.Paper paper = new Store.Paper();
        paper.id = store.nextId();
        paper.userId = store.userByPhone(PHONE).id;
        paper.name = "期中试卷";
        paper.courseId = 2;
        paper.gradeId = 8;
        paper.createdAt = store.now();
        store.papers.add(paper);
        Store.Page page = new Store.Page();
        page.id = store.nextId();
        page.paperId = paper.id;
        page.imageType = 1;
        page.image = RuntimeEnvironment.getApplication().getString(R.string.file_url) + "pages/1.jpg";
        store.pages.add(page);
        tab(main, 1);
        DocumentViewModel documents = vm(main.documentFragment);
        // The documents list may hold other row types. paperRow returns null until a paper row
        // shows up, which keeps the wait going.
        waitUntil(() -> documents.observableList.size() > 0 && paperRow(documents) != null);
        paperRow(documents).itemClick.execute();
        PaperContentFragment content = hosted(openStarted(main));
        PaperContentViewModel paperVm = vm(content);
        waitUntil(() -> paperVm.paperInfo != null);
        paperVm.onExportClick.execute();
        idle();
        // The export dialog lives in the content fragment's child fragment manager, not the
        // activity's.
        waitUntil(() -> content.getChildFragmentManager().findFragmentByTag("exportDialog") != null);
        ExportPaperPhotoViewModel export = vm(content.getChildFragmentManager().findFragmentByTag("exportDialog"));
        export.saveClick.execute();
        // Saving with no page checked yields this toast at once, before any page is selected.
        assertEquals("\u8bf7\u5148\u9009\u62e9\u9700\u8981\u4fdd\u5b58\u7684\u6587\u4ef6", lastToast());
        ExportPhotoItemViewModel item = export.observableList.get(0);
        // The page is checked only after its photo has loaded.
        waitUntil(() -> item.photoField.get() != null);
        item.OnCheckedChange.execute();
        if (print) {
            // The dialog-level switch selects the handwriting-removal route for print runs.
            export.OnCheckedChange.execute();
        }
        // Storage state is set just before the save that counts, so the earlier empty save is
        // unaffected.
        ShadowEnvironment.setExternalStorageState(storage);
        export.saveClick.execute();
        waitForToast(saved > 0 ? "\u4fdd\u5b58\u6210\u529f" : "\u4fdd\u5b58\u5931\u8d25");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Counts the .jpg files in DCIM: one after a successful save, none after a failed one.
        assertEquals(saved, dcim.listFiles((dir, name) -> name.endsWith(".jpg")).length);
    }

    private static DocumentPaperViewModel paperRow(DocumentViewModel documents) {
        for (MultiItemViewModel row : documents.observableList) {
            if (row instanceof DocumentPaperViewModel) {
                return (DocumentPaperViewModel) row;
            }
        }
        return null;
    }
}
