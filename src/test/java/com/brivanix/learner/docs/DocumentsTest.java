/*
 * Drives the documents tab from start to finish. Each test seeds records into backend.store
 * through DocsBase, opens the tab, then works its rows, dialogs and bottom action bar. It checks
 * both what the list shows and the store's records. Store changes and reloads caused by the app
 * are awaited through waitUntil, reloadShows or row before they are asserted.
 */
package com.brivanix.learner.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brivanix.learner.R;
import com.brivanix.learner.databinding.DialogSelectDocumentBinding;
import com.brivanix.learner.databinding.FragmentSearchDocumentBinding;
import com.brivanix.learner.weiget.dialog.SelectDocumentDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Store;

/** The documents tab: browsing, creating, selecting, renaming, deleting, moving, sorting, starring, searching. */
public class DocumentsTest extends DocsBase {
    @Test
    public void d1BrowseIntoFolderAndBackByBreadcrumbAndBackKey() {
        logIn();
        // Two levels deep: 代数 at the root holds 函数, which holds the paper, so the breadcrumb
        // reaches three entries.
        Store.Folder a = folder("代数", 0);
        Store.Folder inner = folder("函数", a.id);
        paper("期中卷", inner.id);
        openDocuments();
        row(b.fragmentDocumentRc, "代数").performClick();
        reloadShows("函数", true);
        row(b.fragmentDocumentRc, "函数").performClick();
        reloadShows("期中卷", true);
        assertUncovered(row(b.fragmentDocumentRc, "期中卷").findViewById(R.id.fragment_document_item_tv_foldername));
        // The breadcrumb list uses the same name TextView id as the rows, so names() and row()
        // work on it too.
        assertEquals(List.of("我的文档", "代数", "函数"), names(b.fragmentDocumentMainRcTag));
        // Clicking an ancestor crumb lists that folder and drops the crumbs after it.
        row(b.fragmentDocumentMainRcTag, "代数").performClick();
        reloadShows("函数", true);
        assertEquals(List.of("我的文档", "代数"), names(b.fragmentDocumentMainRcTag));
        // Back from the first level returns to the root with only the root crumb left, and the
        // bottom bar stays visible because nothing is selected.
        main.onBackPressed();
        reloadShows("代数", true);
        assertEquals(List.of("我的文档"), names(b.fragmentDocumentMainRcTag));
        assertEquals(View.VISIBLE, main.findViewById(R.id.activity_main_bottombar).getVisibility());
    }

    @Test
    public void d2CreateFolder() {
        logIn();
        openDocuments();
        b.fragmentDocumentRlNewfolder.performClick();
        idle();
        enter("错题");
        waitForToast("创建成功");
        reloadShows("错题", true);
        // parentId 0 shows the folder was created at the root, the folder being shown.
        assertEquals(1, backend.store.folders.stream().filter(f -> f.name.equals("错题") && f.parentId == 0).count());
    }

    @Test
    public void newFolderWithEmptyNameIsRefusedAndExistingNameReported() {
        logIn();
        folder("错题", 0);
        openDocuments();
        b.fragmentDocumentRlNewfolder.performClick();
        idle();
        Dialog input = ShadowDialog.getLatestDialog();
        // The empty name is refused before anything is stored: a toast appears and the input
        // dialog stays open, so the next enter() types into the same dialog.
        enter("");
        assertEquals("输入文档名称不能为空", lastToast());
        assertTrue(input.isShowing());
        enter("错题");
        // The duplicate is reported and no second 错题 is added.
        waitForToast("该文件夹已存在");
        assertEquals(1, backend.store.folders.stream().filter(f -> f.name.equals("错题")).count());
    }

    @Test
    public void d3SelectItems() {
        logIn();
        folder("甲", 0);
        folder("乙", 0);
        paper("丙卷", 0);
        openDocuments();
        select("甲", "丙卷");
        // The counter shows the number of checked items: 甲 and 丙卷 make 2.
        assertEquals("全部选中(2)", b.tvAllSelectDocument.getText().toString());
        assertEquals(View.VISIBLE, b.fragmentDocumentMainLlBottom.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.activity_main_bottombar).getVisibility());
        // System folders such as 我的试卷 show no checkbox in selection mode.
        assertEquals(View.GONE, row(b.fragmentDocumentRc, "我的试卷").findViewById(R.id.fragment_document_item_cb).getVisibility());
        // Select-all ticks the remaining seeded row 乙 too, bringing the count to 3; the system
        // folders are not counted.
        b.tvAllSelectDocument.performClick();
        idle();
        assertTrue(((CheckBox) row(b.fragmentDocumentRc, "乙").findViewById(R.id.fragment_document_item_cb)).isChecked());
        assertEquals("全部选中(3)", b.tvAllSelectDocument.getText().toString());
        // Back first leaves selection mode instead of the screen: the action bar hides and the
        // bottom bar returns.
        main.onBackPressed();
        idle();
        assertEquals(View.GONE, b.fragmentDocumentMainLlBottom.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.activity_main_bottombar).getVisibility());
    }

    @Test
    public void systemFolderCannotBeSelectedNorEnteredWhileSelecting() {
        logIn();
        folder("甲", 0);
        openDocuments();
        // A long press on a system folder is refused with a toast and does not start selection
        // mode.
        row(b.fragmentDocumentRc, "我的作业").performLongClick();
        idle();
        assertEquals("该文件不能操作", lastToast());
        assertEquals(View.GONE, b.fragmentDocumentMainLlBottom.getVisibility());
        select("甲");
        // While items are selected, clicking a folder does not open it, so the crumbs stay at the
        // root.
        row(b.fragmentDocumentRc, "我的作业").performClick();
        idle();
        assertEquals("请先取消选中功能", lastToast());
        assertEquals(List.of("我的文档"), names(b.fragmentDocumentMainRcTag));
    }

    @Test
    public void d4RenameFolder() {
        logIn();
        Store.Folder f = folder("旧名", 0);
        openDocuments();
        select("旧名");
        b.fragmentDocumentMainRlRename.performClick();
        idle();
        // The rename dialog opens filled with the current name.
        assertEquals("旧名", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_single_input_edittext)).getText().toString());
        enter("新名");
        waitForToast("命名成功");
        reloadShows("新名", true);
        // f is the object the store holds, so the app's rename shows up on its field.
        assertEquals("新名", f.name);
    }

    @Test
    public void renameAfterARefreshClearedTheSelectionDoesNothing() {
        logIn();
        folder("甲", 0);
        openDocuments();
        select("甲");
        // The refresh empties selectDirNames while the action bar stays up. Rename must then open
        // no dialog, which the unchanged count of shown dialogs confirms.
        b.fragmentDocumentSrf.autoRefresh();
        waitUntil(() -> b.getViewModel().selectDirNames.isEmpty());
        reloadShows("甲", true);
        assertEquals(View.VISIBLE, b.fragmentDocumentMainLlBottom.getVisibility());
        int dialogs = ShadowDialog.getShownDialogs().size();
        b.fragmentDocumentMainRlRename.performClick();
        idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void d5RenamePaper() {
        logIn();
        Store.Paper p = paper("一卷", 0);
        openDocuments();
        select("一卷");
        b.fragmentDocumentMainRlRename.performClick();
        idle();
        enter("二卷");
        waitForToast("命名成功");
        reloadShows("二卷", true);
        assertEquals("二卷", p.name);
    }

    @Test
    public void renameNeedsOneSelectedItem() {
        logIn();
        folder("甲", 0);
        folder("乙", 0);
        openDocuments();
        select("甲", "乙");
        int dialogs = ShadowDialog.getShownDialogs().size();
        b.fragmentDocumentMainRlRename.performClick();
        idle();
        // With two items selected, rename is refused with a toast and opens no dialog.
        assertEquals("暂只支持对一个文件进行重命名", lastToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void d6DeleteFoldersAndPapersWithTheirQuestions() {
        logIn();
        // Three papers each get a page and a question. One sits inside the folder being deleted,
        // one is selected directly and one is kept, so deletion must cascade from folder to paper
        // and from paper to questions.
        Store.Folder f = folder("废弃", 0);
        Store.Paper inside = paper("里面的卷", f.id);
        question(inside, page(inside), true);
        Store.Paper p = paper("外面的卷", 0);
        question(p, page(p), false);
        Store.Paper kept = paper("留下的卷", 0);
        question(kept, page(kept), false);
        openDocuments();
        select("废弃", "外面的卷");
        b.fragmentDocumentMainRlDelete.performClick();
        idle();
        assertEquals("本操作将一并删除关联问题，是否继续？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_tv_title)).getText().toString());
        confirm();
        waitForToast("删除成功");
        // The store's changes can land after the toast, so they are awaited before the asserts.
        waitUntil(() -> backend.store.papers.size() == 1);
        reloadShows("废弃", false);
        // Only the kept paper survives, along with exactly one question, its own.
        assertEquals(List.of(kept), backend.store.papers);
        assertTrue(backend.store.questions.stream().allMatch(q -> q.paperId == kept.id));
        assertEquals(1, backend.store.questions.size());
        assertFalse(names(b.fragmentDocumentRc).contains("外面的卷"));
    }

    @Test
    public void d7MoveIntoFolderCreatedInTheDialog() {
        logIn();
        Store.Folder a = folder("甲", 0);
        Store.Folder target = folder("乙", 0);
        Store.Paper p = paper("丙卷", 0);
        // 戊 inside 乙 gives the dialog's 乙 listing a known row to wait for.
        folder("戊", target.id);
        openDocuments();
        select("甲", "丙卷");
        b.fragmentDocumentMainRlMove.performClick();
        idle();
        // The move dialog is a fragment added under the empty tag.
        SelectDocumentDialog dialog = (SelectDocumentDialog) main.getSupportFragmentManager().findFragmentByTag("");
        DialogSelectDocumentBinding d = DataBindingUtil.getBinding(dialog.getView());
        waitUntil(() -> names(d.fragmentDocumentRc).contains("乙"));
        row(d.fragmentDocumentRc, "乙").performClick();
        // The title changes to 乙 before that folder's rows arrive.
        waitUntil(() -> "乙".equals(d.dirTitle.getText().toString()));
        // The folder's listing arrives before going back, as a reader's would.
        waitUntil(() -> names(d.fragmentDocumentRc).contains("戊"));
        d.headerIvBack.performClick();
        idle();
        // Back inside the dialog returns to the root title 我的文档.
        assertEquals("我的文档", d.dirTitle.getText().toString());
        row(d.fragmentDocumentRc, "乙").performClick();
        waitUntil(() -> "乙".equals(d.dirTitle.getText().toString()));
        d.tvNewFolder.performClick();
        idle();
        // A folder created in the dialog goes into the folder it is showing, 乙, as the parentId
        // check below confirms.
        enter("丁");
        waitUntil(() -> names(d.fragmentDocumentRc).contains("丁"));
        row(d.fragmentDocumentRc, "丁").performClick();
        waitUntil(() -> "丁".equals(d.dirTitle.getText().toString()));
        // With 丁 open, the submit command is run on the view model directly, moving both selected
        // items into 丁.
        d.getViewModel().submitClick.execute();
        waitForToast("移动成功");
        Store.Folder created = backend.store.folders.stream().filter(f -> f.name.equals("丁")).findFirst().get();
        assertEquals(target.id, created.parentId);
        // p and a are the store's own objects, so the move is seen in their fields once it lands.
        waitUntil(() -> p.folderId == created.id);
        assertEquals(created.id, a.parentId);
        // Both moved items leave the root listing, and 乙 then 丁 leads to them.
        reloadShows("甲", false);
        assertFalse(names(b.fragmentDocumentRc).contains("丙卷"));
        row(b.fragmentDocumentRc, "乙").performClick();
        reloadShows("丁", true);
        row(b.fragmentDocumentRc, "丁").performClick();
        reloadShows("丙卷", true);
        assertTrue(names(b.fragmentDocumentRc).contains("甲"));
    }

    @Test
    public void movingFolderIntoItselfFails() {
        logIn();
        Store.Folder a = folder("甲", 0);
        openDocuments();
        select("甲");
        b.fragmentDocumentMainRlMove.performClick();
        idle();
        SelectDocumentDialog dialog = (SelectDocumentDialog) main.getSupportFragmentManager().findFragmentByTag("");
        DialogSelectDocumentBinding d = DataBindingUtil.getBinding(dialog.getView());
        // The dialog lists 甲 itself as a target. Submitting with it open is refused with 移动失败, and
        // 甲 keeps parent 0.
        waitUntil(() -> names(d.fragmentDocumentRc).contains("甲"));
        row(d.fragmentDocumentRc, "甲").performClick();
        waitUntil(() -> "甲".equals(d.dirTitle.getText().toString()));
        d.getViewModel().submitClick.execute();
        waitForToast("移动失败");
        assertEquals(0, a.parentId);
    }

    @Test
    public void d8ReorderByDragging() {
        logIn();
        folder("一", 0);
        folder("二", 0);
        Store.Folder three = folder("三", 0);
        openDocuments();
        List<String> before = names(b.fragmentDocumentRc);
        // The seeded folders fill indexes 4 to 6, newest first; the rows before them are not
        // seeded folders.
        assertEquals(List.of("三", "二", "一"), before.subList(4, 7));
        // Dragging 三 onto 一 moves it to the end. A sort above 0 on three shows the new order
        // reached the store.
        drag(b.fragmentDocumentRc, row(b.fragmentDocumentRc, "三"), row(b.fragmentDocumentRc, "一"));
        waitUntil(() -> three.sort > 0);
        waitUntil(() -> names(b.fragmentDocumentRc).subList(4, 7).equals(List.of("二", "一", "三")));
    }

    @Test
    public void d9StarAndUnstarPaper() {
        logIn();
        Store.Paper p = paper("好卷", 0);
        openDocuments();
        // The star button is found by its id within the paper's document row.
        View star = row(b.fragmentDocumentRc, "好卷").findViewById(R.id.fragment_question_item_iv_colect);
        star.performClick();
        // Each click flips collect in the store, and then the icon follows; unstarring also clears
        // collectedAt.
        waitUntil(() -> p.collect);
        waitUntil(() -> starred(star));
        star.performClick();
        waitUntil(() -> !p.collect);
        waitUntil(() -> !starred(star));
        assertNull(p.collectedAt);
    }

    @Test
    public void d11SearchPapersByName() {
        logIn();
        Store.Folder f = folder("甲", 0);
        paper("数学期中卷", f.id);
        paper("数学期末卷", 0);
        paper("语文卷", 0);
        openDocuments();
        b.fragmentDocumentEtSearch.performClick();
        idle();
        FragmentSearchDocumentBinding s = DataBindingUtil.getBinding(hosted(openStarted(main)).getView());
        // An empty query runs no search, so the result title stays empty.
        s.fragmentQuestionEtSearch.setText("");
        s.fragmentQuestionEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("", s.tvSearchResultTitle.getText().toString());
        s.fragmentQuestionEtSearch.setText("数学");
        s.fragmentQuestionEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 数学 matches both 数学 papers, including the one inside folder 甲, so the search spans
        // subfolders; 语文卷 is left out.
        waitUntil(() -> "相关文档资源(2)".equals(s.tvSearchResultTitle.getText().toString()));
        List<String> found = names(s.fragmentQuestionRc);
        assertEquals(2, found.size());
        assertTrue(found.containsAll(List.of("数学期中卷", "数学期末卷")));
    }
}
