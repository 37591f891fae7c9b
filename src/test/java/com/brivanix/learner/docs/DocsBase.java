/*
 * Shared steps for the documents and paper tests, built on a fixed call order. logIn() reaches the
 * main screen and records the user for PHONE. The builders (folder, paper, page, question, log)
 * then add records owned by that user straight into backend.store. openDocuments() switches to the
 * documents tab and keeps its binding in b. The static helpers read RecyclerView rows by their
 * name TextView, drive whichever dialog was shown last and play touch gestures on the main looper.
 */
package com.brivanix.learner.docs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.R;
import com.brivanix.learner.databinding.FragmentDocumentBinding;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.weiget.CustomTabView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Store;

/** Shared steps of the documents and paper tests: log in, seed the stand-in's store, open the documents tab, work its lists and dialogs. */
@Config(qualifiers = "w360dp-h1400dp")
public abstract class DocsBase extends AppTest {
    /**
     * main and user are set by logIn() and b by openDocuments(); the instance helpers need both
     * calls made, in that order.
     */
    MainActivity main;
    /**
     * This user's id is written into every folder and paper the builders create.
     */
    Store.User user;
    FragmentDocumentBinding b;

    /** Logs in; the seeding between this and openDocuments() goes straight into the stand-in's store. */
    void logIn() {
        main = logInToMain();
        user = backend.store.userByPhone(PHONE);
    }

    void openDocuments() {
        ((CustomTabView) main.findViewById(R.id.activity_main_bottombar)).getChildAt(1).performClick();
        idle();
        b = DataBindingUtil.getBinding(main.documentFragment.getView());
        // The root listing contains a "我的试卷" row, so its appearance marks the first load as done.
        waitUntil(() -> names(b.fragmentDocumentRc).contains("我的试卷"));
    }

    Store.Folder folder(String name, int parent) {
        Store.Folder f = new Store.Folder();
        f.id = backend.store.nextId();
        f.userId = user.id;
        // A parent of 0 places the folder at the root, which d2 checks through parentId == 0.
        f.parentId = parent;
        f.name = name;
        f.createdAt = backend.store.now();
        backend.store.folders.add(f);
        return f;
    }

    /** The names the list shows, top to bottom. */
    static List<String> names(RecyclerView list) {
        settle();
        List<String> names = new ArrayList<>();
        // Only laid-out rows are children, so rows off screen are not read; the tall
        // w360dp-h1400dp configuration keeps the tests' lists fully on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.fragment_document_item_tv_foldername);
            // A child without the name TextView still adds "", so every index in the result
            // matches getChildAt.
            names.add(t == null ? "" : t.getText().toString());
        }
        return names;
    }

    /** Runs what is due on the main thread, and the next frames (layout, bindings). */
    static void settle() {
        idle();
        // Advancing the looper clock by 50 ms also runs callbacks posted with a short delay, such
        // as the next frame's layout and binding updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row showing the name, once the list (which may be reloading) shows it. */
    static View row(RecyclerView list, String name) {
        waitUntil(() -> names(list).contains(name));
        // The names are read again after the wait because the list may have reloaded in between;
        // the index then lines up with getChildAt.
        List<String> names = names(list);
        return list.getChildAt(names.indexOf(name));
    }

    void reloadShows(String name, boolean shown) {
        waitUntil(() -> names(b.fragmentDocumentRc).contains(name) == shown);
    }

    void select(String... names) {
        // The long press on the first name enters selection mode with that row checked; the
        // remaining rows are ticked through their checkboxes.
        row(b.fragmentDocumentRc, names[0]).performLongClick();
        idle();
        for (int i = 1; i < names.length; i++) {
            ((CheckBox) row(b.fragmentDocumentRc, names[i]).findViewById(R.id.fragment_document_item_cb)).setChecked(true);
            idle();
        }
    }

    static void enter(String text) {
        // Acts on the most recently shown dialog, so it must follow the click that opened the
        // input dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.dialog_single_input_edittext)).setText(text);
        d.findViewById(R.id.dialog_normal_tv_positive).performClick();
        idle();
    }

    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_tv_positive).performClick();
        idle();
    }

    Store.Paper paper(String name, int folder) {
        Store store = backend.store;
        Store.Paper p = new Store.Paper();
        p.id = store.nextId();
        p.userId = user.id;
        p.folderId = folder;
        p.name = name;
        p.courseId = 2;
        p.gradeId = 7;
        p.createdAt = store.now();
        store.papers.add(p);
        return p;
    }

    Store.Page page(Store.Paper paper) {
        Store store = backend.store;
        Store.Page page = new Store.Page();
        page.id = store.nextId();
        page.paperId = paper.id;
        page.imageType = 1;
        // The bytes are stored under the same file name that page.image appends to the file_url
        // string, so the page's image URL leads to this JPEG.
        store.files.put("page" + page.id + ".jpg", jpeg());
        page.image = RuntimeEnvironment.getApplication().getString(R.string.file_url) + "page" + page.id + ".jpg";
        // Starting sort at the id orders pages by creation; d13 expects a drag to rewrite these to
        // 1 and 2.
        page.sort = page.id;
        store.pages.add(page);
        return page;
    }

    /** A small page picture, as an upload stores it. */
    static byte[] jpeg() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // TYPE_INT_RGB has no alpha channel, which the JPEG writer in ImageIO needs.
            ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so the builders need no throws
            // clause.
            throw new AssertionError(e);
        }
    }

    Store.Question question(Store.Paper paper, Store.Page page, boolean solved) {
        Store store = backend.store;
        Store.Question q = new Store.Question();
        q.id = store.nextId();
        q.userId = paper.userId;
        q.paperId = paper.id;
        q.pageId = page.id;
        q.courseId = paper.courseId;
        q.gradeId = paper.gradeId;
        q.img = "question" + q.id + ".jpg";
        q.pathInfo = "[]";
        // A solved question has both an answer and a solvedAt, and an unsolved one has neither;
        // d12 reads one solved and two unsolved counts from these.
        q.answer = solved ? "42" : null;
        q.createdAt = store.now();
        q.updatedAt = q.createdAt;
        q.solvedAt = solved ? q.createdAt : null;
        store.questions.add(q);
        return q;
    }

    Store.PaperLog log(Store.Paper paper, double score, String date) {
        Store store = backend.store;
        Store.PaperLog log = new Store.PaperLog();
        log.id = store.nextId();
        log.paperId = paper.id;
        log.score = score;
        log.paperScore = 100;
        log.duration = 60;
        log.examDate = date;
        // The id makes each log's text distinct.
        log.experience = "心得" + log.id;
        log.createdAt = store.now();
        store.paperLogs.add(log);
        return log;
    }

    /** Long-presses the item, drags it over the target and lets go, as a finger would. */
    static void drag(RecyclerView list, View item, View target) {
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        // The drop point sits 40% of the target's size past its centre, in the direction of
        // travel, so the finger ends well beyond the target's midpoint. For example, with the item
        // at top 0 and the target at top 200 with height 100: signum is 1, so toY = 200 + 100 *
        // 0.9 = 290.
        float toX = target.getLeft() + target.getWidth() * (0.5f + 0.4f * Math.signum(target.getLeft() - item.getLeft()));
        float toY = target.getTop() + target.getHeight() * (0.5f + 0.4f * Math.signum(target.getTop() - item.getTop()));
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding still for 700 ms outlasts the platform's long-press timeout, so the gesture
        // begins as a long-press drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // Ten MOVE events 20 ms apart step linearly to the drop point, so the list sees a
        // continuous drag instead of a jump.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (toX - x) * i / 10, y + (toY - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        // The 500 ms wait after UP lets the drop animation and any reorder request that follows
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static boolean starred(View star) {
        idle();
        // The star's state is judged by the drawable resource its image was created from, read
        // through Robolectric's shadow.
        return shadowOf(((ImageView) star).getDrawable()).getCreatedFromResId() == R.drawable.icon_emphasis_checked;
    }
}
