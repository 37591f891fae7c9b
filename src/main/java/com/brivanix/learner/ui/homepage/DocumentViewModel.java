/*
 * Backs a document browser screen. It loads the current folder's contents page by page from
 * LearnerRepository into observableList, where each entry is bound as a folder row or a paper row,
 * and it keeps a breadcrumb trail in observableDirList. Entering a folder snapshots the current
 * level (its items, folder id and page) into a map keyed by breadcrumb index, and navigationDir
 * restores that snapshot before reloading. A selection mode collects folder IDs, paper IDs and
 * names, which the move, rename and delete actions read. Successful delete, rename, create and
 * sort requests reset to page 1 and reload, while RxBus events subscribed in onCreate trigger
 * reloads or navigation until onDestroy.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.InputPathEntity;
import com.brivanix.learner.entity.document.AddDocumentRequestEntity;
import com.brivanix.learner.entity.document.AddDocumentResponseEntity;
import com.brivanix.learner.entity.document.CollectPaperRequest;
import com.brivanix.learner.entity.document.DeleteDocumentRequestEntity;
import com.brivanix.learner.entity.document.DeleteDocumentResponseEntity;
import com.brivanix.learner.entity.document.GetDocumentListRequestEntity;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.entity.document.PaperRequestEntity;
import com.brivanix.learner.entity.document.RenameDocumentRequestEntity;
import com.brivanix.learner.entity.document.RenameDocumentResponseEntity;
import com.brivanix.learner.entity.document.RenamePaperRequestEntity;
import com.brivanix.learner.entity.document.SortDocumentRequestEntity;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.event.MoveDocEvent;
import com.brivanix.learner.event.NavigationEvent;
import com.brivanix.learner.event.UpdateDocumentEvent;
import com.brivanix.learner.ui.document.DocumentItemViewModel;
import com.brivanix.learner.ui.document.DocumentNameItemViewModel;
import com.brivanix.learner.ui.document.DocumentPaperViewModel;
import com.brivanix.learner.ui.homepage.home.SearchDocumentFragment;
import com.brivanix.learner.ui.input.InputFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * currentId, page, dtoList, the selection lists and the breadcrumb map are shared mutable state.
 * The list loader, the breadcrumb methods and the action methods all read and reset this state.
 * Every network and RxBus callback in this class observes on AndroidSchedulers.mainThread(), so
 * those callbacks touch the state on the main thread.
 */
public class DocumentViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Item-type values compared in onItemBind. getList creates a folder row only for a DirBean
     * whose type is 1 and a paper row for any other type, while getLatestPaper and createSortDocId
     * test for type 2 when they look for papers.
     */
    public static final int DOCUMENT_TYPE=1;
    public static final int PAPER_TYPE=2;
    /**
     * These hold the RxBus subscriptions created in onCreate, so onDestroy can remove them from
     * RxSubscriptions.
     */
    private Disposable dirActionSubscription;
    private Disposable inputSuccessSubscription;
    private Disposable updateDocumentSubscription;
    private Disposable navigationSubscription;
    public UIChangeObservable uiChangeObservable=new UIChangeObservable();
    /**
     * Rows of the current folder, mixing DocumentItemViewModel (folders) and
     * DocumentPaperViewModel (papers). Its order mirrors dtoList because both are filled from the
     * same response in getList.
     */
    public ObservableList<MultiItemViewModel> observableList=new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding=ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The layout is chosen per row from its item type, with binding variable id 1 used for
            // both layouts.
            if (item.getItemType() == DOCUMENT_TYPE){
                itemBinding.set(1,R.layout.fragment_document_item);
            }else if (item.getItemType() == PAPER_TYPE){
                itemBinding.set(1,R.layout.fragment_document_paper_item);
            }
        }
    });
    /**
     * Breadcrumb trail. Index 0 is the root entry added in onCreate, and the last entry is the
     * folder currently shown. Its size decides whether the bottom tab is visible, and backEvent
     * uses it to step up a level.
     */
    public ObservableList<DocumentNameItemViewModel> observableDirList=new ObservableArrayList<>();
    public ItemBinding<DocumentNameItemViewModel> itemDirBinding=ItemBinding.of(1,R.layout.fragment_document_name_item);
    /**
     * True while the selection header is shown. backEvent and resetDocumentFirstPage check it to
     * leave selection mode before navigating.
     */
    public ObservableField<Boolean> titleVisible=new ObservableField<>(false);
    /**
     * Number of the next page getList will request. It is reset to 1 before a full reload and
     * advanced only when a full page arrives.
     */
    public ObservableField<Integer> page=new ObservableField<>(1);
    /**
     * Evaluated once at construction, when observableList is still empty, so the initial text
     * reads "全部选中(0)".
     */
    public ObservableField<String> selectCount=new ObservableField<>("全部选中("+observableList.size()+")");
    //上级目录对象
    private HashMap<Integer,DirEntity> map=new HashMap<>();
    public ObservableField<Boolean> checkAllStatus = new ObservableField<>(false);
    /**
     * Raw entries of the current folder in load order. inputClick, createSortDocId and the
     * breadcrumb snapshots read from it.
     */
    public List<GetDocumentListResponseEntity.DirBean> dtoList=new ArrayList<>();
    public int currentId=0;//当前文件夹id
    /**
     * Selected folder IDs and paper IDs are kept apart because they go to different endpoints.
     * selectDirNames holds the names of both kinds, so its size is the total selection count.
     */
    public List<Integer> selectDirIds = new ArrayList<>();
    public List<Integer> selectPaperIds=new ArrayList<>();
    public List<String> selectDirNames = new ArrayList<>();
    /**
     * Set to false before each load and back to true when a load leaves observableList empty.
     */
    public ObservableField<Boolean> showEmpty=new ObservableField<>(false);
    public BindingCommand inputClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The last breadcrumb's name is the current folder name. The list always holds at
            // least the root entry once onCreate has run.
            String dirName = observableDirList.get(observableDirList.size() - 1).dirName.get();
            // When the folder holds a paper, its grade, course and paper values pre-fill the input
            // path. Otherwise those fields are blank with zero IDs, and only the folder name and
            // currentId are filled.
            GetDocumentListResponseEntity.DirBean dirBean = getLatestPaper();
            InputPathEntity entity;
            if (dirBean!=null){
                entity = new InputPathEntity(dirName, currentId,
                        dirBean.getGrade_name(), dirBean.getGrade_id(),
                        dirBean.getCourse_name(), dirBean.getCourse_id(),
                        dirBean.getPaper_name(), dirBean.getTest_paper_id(),false);
            }else {
                entity= new InputPathEntity(dirName, currentId,"",0,"",0,"",0,false);
            }

            // The path travels to InputFragment under the key "path" as a Serializable.
            bundle.putSerializable("path",entity);
            startContainerActivity(InputFragment.class.getCanonicalName(),bundle);
        }
    });
    //获得最近一个试卷信息
    private GetDocumentListResponseEntity.DirBean getLatestPaper(){
        // The first type-2 entry in load order is returned, so with several papers, whichever the
        // server listed first wins.
        for (GetDocumentListResponseEntity.DirBean bean:dtoList){
            if (bean.getType() == 2){
                return bean;
            }
        }
        return null;
    }
    public BindingCommand searchCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SearchDocumentFragment.class.getCanonicalName());
        }
    });
    public BindingCommand onNewFolderClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null payload on this event means "create a folder". actionType sends the same
            // event with the selected name when renaming.
            uiChangeObservable.onNewFolderClick.setValue(null);
        }
    });
    /**
     * Load-more keeps the current page value, which getList has already advanced past the last
     * full page, so the results are appended.
     */
    public BindingCommand onLoadMoreCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getList();
        }
    });
    public BindingCommand onRefreshCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 makes getList clear the list and selections before adding the
            // fresh results.
            page.set(1);
            getList();
        }
    });
    public BindingCommand cancelClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelSelectStatus();
        }
    });

    /**
     * Leaves selection mode. It hides and unchecks every checkbox through showCheck(false),
     * empties all three selection lists and resets the counter text. The bottom tab is shown again
     * only at the root level.
     */
    private void cancelSelectStatus(){
        titleVisible.set(false);
        showCheck(false);
        selectDirIds.clear();
        selectDirNames.clear();
        selectPaperIds.clear();
        selectCount.set("全部选中");
        uiChangeObservable.showBottomTab.setValue(observableDirList.size() == 1);
    }
    private int folderType=0;//文件夹类型，系统文件夹，自建文件夹
    public BindingCommand allSelectClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each tap flips checkAllStatus. Flipping it to false leaves selection mode entirely
            // instead of just unchecking the rows.
            checkAllStatus.set(!checkAllStatus.get());
            if (!checkAllStatus.get()){
                cancelSelectStatus();
            }else {
                // Only rows whose is_custom is 0 get checked. This matches showCheck, which shows
                // checkboxes only on those rows.
                for (MultiItemViewModel model:observableList)  {
                    if (model instanceof DocumentItemViewModel)  {
                        DocumentItemViewModel itemViewModel = (DocumentItemViewModel) model;
                        if (itemViewModel.entity.get().getIs_custom()==0){
                            itemViewModel.checkStatus.set(true);
                        }
                    }else if (model instanceof DocumentPaperViewModel){
                        DocumentPaperViewModel itemViewModel = (DocumentPaperViewModel) model;
                        if (itemViewModel.entity.get().getIs_custom()==0){
                            itemViewModel.checkStatus.set(true);
                        }
                    }
                }
            }
        }
    });
    public BindingCommand moveClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actionType(1);
        }
    });
    public BindingCommand reNameClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actionType(2);
        }
    });
    public BindingCommand delClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actionType(3);
        }
    });
    //文件夹管理方式
    private void actionType(int type){
        // Type 1 moves, type 2 renames and type 3 deletes. These codes are fixed by moveClick,
        // reNameClick and delClick.
        switch (type){
            case 1:
                // A copy is sent because cancelClick runs right after and clears selectDirIds. The
                // copy keeps the IDs intact for whoever observes onMoveEvent.
                uiChangeObservable.onMoveEvent.setValue(new ArrayList<>(selectDirIds));
                cancelClick.execute();
                break;
            case 2:
                // Renaming needs exactly one selection. Two or more selections give a toast, and
                // an empty selection does nothing here.
                if (selectDirNames.size()>1){
                    ToastUtils.showShort("暂只支持对一个文件进行重命名");
                }else if (selectDirNames.size()==1){
                    // This reuses the new-folder event with the current name as payload. reNameDir
                    // later sends the chosen name to the folder or paper endpoint.
                    uiChangeObservable.onNewFolderClick.setValue(selectDirNames.get(0));
                }
                break;
            case 3:
                // Only a signal is emitted here. The selection lists stay untouched so getDelDir
                // can read them later.
                uiChangeObservable.onDelEvent.setValue(1);
                break;
        }
    }

    public DocumentViewModel(Application application, LearnerRepository model) {
        super(application, model);
        // page already starts at 1 from its initializer, so this just re-asserts the first page
        // before the first load.
        page.set(1);
    }

   /**
    * Requests one page of the folder currentId. Page 1 replaces the list and clears the
    * selections, while later pages append. For example, 20 entries on page 1 advance page to 2 and
    * report 1 (more may exist). A following load-more that returns 7 entries appends them, leaves
    * page at 2 and reports 0. A non-1 response code or an error reports -1.
    */
   public void getList(){
        showEmpty.set(false);
        GetDocumentListRequestEntity entity=new GetDocumentListRequestEntity();
        entity.setP_id(String.valueOf(currentId));
        // The folder id is captured at request time so that the callback can drop the response if
        // the user has navigated elsewhere meanwhile.
        int tempId=currentId;
        entity.setPage("" + page.get());
        model.getDocumentList(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetDocumentListResponseEntity>(false) {
                    @Override
                    public void onNext(GetDocumentListResponseEntity bean) {
                        if(tempId!=currentId){//文件夹已切换，忽略旧请求的结果
                            return;
                        }
                        // Clearing happens inside the callback, not before the request, so the old
                        // rows stay visible until the new data arrives.
                        if(page.get() == 1){
                            observableList.clear();
                            dtoList.clear();
                            selectDirIds.clear();
                            selectDirNames.clear();
                            selectPaperIds.clear();
                        }
                        if (bean.getCode()==1){
                            for (GetDocumentListResponseEntity.DirBean dirBean:bean.getData()){
                                // Any type other than 1 is treated as a paper row.
                                if (dirBean.getType()!=1){
                                    DocumentPaperViewModel viewModel=new DocumentPaperViewModel(DocumentViewModel.this,dirBean);
                                    observableList.add(viewModel);
                                }else {
                                    DocumentItemViewModel itemViewModel=new DocumentItemViewModel(DocumentViewModel.this,dirBean);
                                    observableList.add(itemViewModel);
                                }

                            }
                            // dtoList grows in step with observableList, which keeps positions
                            // aligned for createSortDocId and the breadcrumb snapshot.
                            dtoList.addAll(bean.getData());
                            // 20 is treated as the page size: a full page implies there may be
                            // more, so the page number advances for the next load-more.
                            if (bean.getData().size()>=20){
                                page.set(page.get()+1);
                                uiChangeObservable.finishRefreshing.setValue(1);
                            }else {
                                uiChangeObservable.finishRefreshing.setValue(0);
                            }
                        }else {
                            // The server reported failure. Rows cleared for page 1 are not
                            // restored, so the empty view can appear.
                            uiChangeObservable.finishRefreshing.setValue(-1);
                        }
                        // This check also runs when the response failed, so a failed first page
                        // shows the empty view.
                        if (observableList.size()==0){
                            showEmpty.set(true);
                        }
                        // This fires after every response that passes the folder check, whether it
                        // succeeded or not. The error path does not fire it.
                        uiChangeObservable.dataLoadingFinishEvent.setValue(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The parent handler runs first, then the view is told refreshing ended
                        // with failure (-1).
                        uiChangeObservable.finishRefreshing.setValue(-1);
                    }
                });
    }

    /**
     * Deletes the current selection. With no folders selected, it only deletes papers, with the
     * dialog and toasts. With folders selected, any selected papers are deleted quietly alongside,
     * then the folders go in one request. When both succeed, each one triggers its own reload.
     */
    public void getDelDir(){
        if (selectDirIds.size()==0){
            //删除试卷
            getDelPaper(true);
            return;
        }else {
            //删除试卷
            getDelPaper(false);
        }
        // IDs are sent as one comma-separated string. For example, [3, 8, 12] becomes "3,8,12"
        // once the trailing comma is trimmed below.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectDirIds.size(); i++) {
            stringBuffer.append(selectDirIds.get(i));
            stringBuffer.append(",");
        }
        // The guard keeps setLength from going negative. The list is non-empty at this point
        // anyway, because the empty case returned earlier.
        if (stringBuffer.length() > 0) {
            stringBuffer.setLength(stringBuffer.length() - 1);
        }
        DeleteDocumentRequestEntity entity=new DeleteDocumentRequestEntity();
        entity.setArchive_ids(stringBuffer.toString());
        model.deleteDocument(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog is raised when the request is subscribed, before any
                        // network work starts.
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<DeleteDocumentResponseEntity>(true) {
                    @Override
                    public void onNext(DeleteDocumentResponseEntity deleteDocumentResponseEntity) {
                        if (deleteDocumentResponseEntity.getCode()==1){
                            ToastUtils.showShort("删除成功");
                            // After a successful delete, the folder is reloaded from page 1 and
                            // selection mode is exited.
                            page.set(1);
                            getList();
                            cancelClick.execute();
                        }else {
                            ToastUtils.showShort("删除失败");
                        }
                    }
                });
    }

    /**
     * Deletes the selected papers, doing nothing when none are selected. showToast controls the
     * dialog, the toasts and the flag passed to NetObserver. On success it reloads and leaves
     * selection mode whether or not toasts are shown.
     */
    public void getDelPaper(boolean showToast) {
        if (selectPaperIds.size() == 0) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectPaperIds.size(); i++) {
            stringBuffer.append(selectPaperIds.get(i));
            stringBuffer.append(",");
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.setLength(stringBuffer.length() - 1);
        }
        PaperRequestEntity entity = new PaperRequestEntity();
        entity.setTest_paper_id(stringBuffer.toString());
        model.deletePaper(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is skipped when getDelDir runs this alongside a folder
                        // delete, because that folder request raises its own dialog.
                        if (showToast){
                            showDialog();
                        }
                    }
                })
                .subscribe(new NetObserver<DeleteDocumentResponseEntity>(showToast) {
                    @Override
                    public void onNext(DeleteDocumentResponseEntity deleteDocumentResponseEntity) {
                        if (deleteDocumentResponseEntity.getCode() == 1) {
                            if (showToast){
                                ToastUtils.showShort("删除成功");
                            }
                            page.set(1);
                            getList();
                            cancelClick.execute();
                        } else {
                            if (showToast){
                                ToastUtils.showShort("删除失败");
                            }
                        }
                    }
                });
    }

    /**
     * Renames the single selected entry. Rename requires exactly one selection (see actionType),
     * so a non-empty selectPaperIds means the selection is a paper and goes to rePaperDir.
     * Otherwise the first selected folder id is renamed.
     */
    public void reNameDir(String newName){
        if (selectDirNames.size()==0){
            ToastUtils.showShort("请先选择文件");
            return;
        }else {
            // The paper check comes first. A paper selection leaves selectDirIds empty, so
            // selectDirIds.get(0) below would have nothing to read.
            if (selectPaperIds.size()>0){
                rePaperDir(newName);
                return;
            }
        }
        RenameDocumentRequestEntity entity=new RenameDocumentRequestEntity();
        // Folder IDs are sent as strings, matching the other request entities.
        entity.setArchive_id(String.valueOf(selectDirIds.get(0)));
        entity.setArchive_name(newName);
        model.renameDocument(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<RenameDocumentResponseEntity>(true) {
                    @Override
                    public void onNext(RenameDocumentResponseEntity renameDocumentResponseEntity) {
                        if (renameDocumentResponseEntity.getCode()==1){
                            ToastUtils.showShort("命名成功");
                            page.set(1);
                            getList();
                            cancelClick.execute();
                        }else {
                            ToastUtils.showShort("命名失败");
                        }
                    }
                });
    }

    /**
     * Renames the first selected paper. It is reached only from reNameDir once a paper selection
     * is confirmed, since it reads selectPaperIds.get(0) without a size check.
     */
    public void rePaperDir(String newName){
        RenamePaperRequestEntity entity=new RenamePaperRequestEntity();
        entity.setTest_paper_id(String.valueOf(selectPaperIds.get(0)));
        entity.setTest_paper_name(newName);
        model.renamePaper(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<RenameDocumentResponseEntity>(true) {
                    @Override
                    public void onNext(RenameDocumentResponseEntity renameDocumentResponseEntity) {
                        if (renameDocumentResponseEntity.getCode()==1){
                            ToastUtils.showShort("命名成功");
                            page.set(1);
                            getList();
                            cancelClick.execute();
                        }else {
                            ToastUtils.showShort("命名失败");
                        }
                    }
                });
    }

    /**
     * Creates a folder under currentId with the given name. On success it reloads from page 1 so
     * the new folder appears. On failure it toasts the server's message.
     */
    public void newFolder(String dirName) {
        AddDocumentRequestEntity entity=new AddDocumentRequestEntity();
        entity.setP_id(String.valueOf(currentId));
        entity.setArchive_name(dirName);
        model.addDocument(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<AddDocumentResponseEntity>(true) {
                    @Override
                    public void onNext(AddDocumentResponseEntity addDocumentResponseEntity) {
                        if (addDocumentResponseEntity.getCode()==1){
                            ToastUtils.showShort("创建成功");
                            page.set(1);
                            getList();
                        }else {
                            // Failure shows the server's own message rather than a fixed string.
                            ToastUtils.showShort(addDocumentResponseEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Remembers whether checkboxes are shown. enterInDir, enterInPaper and navigationDir refuse to
     * act while this is true.
     */
    private boolean isShowCheckBox=false;
    public void showCheck(boolean isShowCheckBox){
        this.isShowCheckBox=isShowCheckBox;
        for (MultiItemViewModel model:observableList){
            if (model instanceof DocumentItemViewModel) {
                DocumentItemViewModel itemViewModel = (DocumentItemViewModel) model;
                if (itemViewModel.entity.get().getIs_custom()==0){
                    itemViewModel.isSelectVisible.set(isShowCheckBox);
                }else {
                    //系统默认文件夹与试卷不允许勾选
                    itemViewModel.isSelectVisible.set(false);
                }
                // Hiding the checkboxes also unchecks every row, so no stale check marks remain
                // when selection mode starts again.
                if (!isShowCheckBox){
                    itemViewModel.checkStatus.set(false);
                }
            }else if (model instanceof DocumentPaperViewModel){
                DocumentPaperViewModel itemViewModel = (DocumentPaperViewModel) model;
                if (itemViewModel.entity.get().getIs_custom()==0){
                    itemViewModel.isSelectVisible.set(isShowCheckBox);
                }else {
                    //系统默认文件夹与试卷不允许勾选
                    itemViewModel.isSelectVisible.set(false);
                }
                if (!isShowCheckBox){
                    itemViewModel.checkStatus.set(false);
                }
            }
        }
    }

    /**
     * Adds or removes one entry in the selection and then updates the counter. Folders are keyed
     * by archive id and papers by test paper id, while names of both kinds go into selectDirNames.
     * contains() prevents duplicate IDs when a row is checked twice.
     */
    public void selectCheckDir(boolean isCheck, GetDocumentListResponseEntity.DirBean dto) {
        if (isCheck) {
            if (dto.getType()==1){
                if (!selectDirIds.contains(dto.getArchive_id())) {
                    selectDirIds.add(dto.getArchive_id());
                    selectDirNames.add(dto.getArchive_name());
                }
            }else {
                if (!selectPaperIds.contains(dto.getTest_paper_id())) {
                    selectPaperIds.add(dto.getTest_paper_id());
                    selectDirNames.add(dto.getPaper_name());
                }
            }
        } else {
            if (dto.getType()==1){
                // Integer.valueOf forces List.remove(Object), so the id is matched by value
                // instead of being used as an index.
                selectDirIds.remove(Integer.valueOf(dto.getArchive_id()));
                selectDirNames.remove(dto.getArchive_name());
            }else {
                selectPaperIds.remove(Integer.valueOf(dto.getTest_paper_id()));
                selectDirNames.remove(dto.getPaper_name());
            }
        }
        // Select-all counts as on only when the number of selected names equals the number of
        // rows. For example, 2 of 3 rows selected gives false and the label "全部选中(2)".
        checkAllStatus.set(observableList.size() == selectDirNames.size());
        // Removing the last selection leaves selection mode instead of showing a count of zero.
        if (selectDirNames.size() ==0){
            cancelSelectStatus();
        }else {
            selectCount.set("全部选中("+selectDirNames.size()+")");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The root breadcrumb is created with index 0, since the list is empty here. It is the
        // level every snapshot chain leads back to.
        DocumentNameItemViewModel viewModel=new DocumentNameItemViewModel(this,"我的文档",observableDirList.size(),true);
        observableDirList.add(viewModel);
        // Moves, successful input and document updates all trigger a reload from page 1 of the
        // current folder.
        dirActionSubscription = RxBus.getDefault().toObservable(MoveDocEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MoveDocEvent>() {
                    @Override
                    public void accept(MoveDocEvent event) throws Exception {
                        page.set(1);
                        getList();
                    }
                });
        RxSubscriptions.add(dirActionSubscription);
        inputSuccessSubscription = RxBus.getDefault().toObservable(InputSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InputSuccessEvent>() {
                    @Override
                    public void accept(InputSuccessEvent event) throws Exception {
                        page.set(1);
                        getList();
                    }
                });
        RxSubscriptions.add(inputSuccessSubscription);
        updateDocumentSubscription = RxBus.getDefault().toObservable(UpdateDocumentEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateDocumentEvent>() {
                    @Override
                    public void accept(UpdateDocumentEvent event) throws Exception {
                        page.set(1);
                        getList();
                    }
                });
        RxSubscriptions.add(updateDocumentSubscription);
        navigationSubscription = RxBus.getDefault().toObservable(NavigationEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NavigationEvent>() {
                    @Override
                    public void accept(NavigationEvent event) throws Exception {
                        // A breadcrumb tap posted on the bus carries the index of the level to
                        // return to.
                        navigationDir(event.getIndex());
                    }
                });
        RxSubscriptions.add(navigationSubscription);
    }
   //资料排序
    public void requestDocumentSort(int fromPosition,int toPosition){
        // The sort request carries the whole current dtoList order. fromPosition and toPosition
        // are not read here, so dtoList must already reflect the new order. On success, selection
        // mode is exited and page 1 is reloaded.
        SortDocumentRequestEntity entity=new SortDocumentRequestEntity();
        entity.setSort_data(createSortDocId());
        model.requestSortDocument(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity baseOnlyEntity) {
                        if (baseOnlyEntity.getCode()==1){
                          cancelSelectStatus();
                          page.set(1);
                          getList();
                        }else {
                          ToastUtils.showShort(baseOnlyEntity.getMessage());
                        }
                    }
                });
    }
    /**
     * Builds one SortFile per loaded entry, in dtoList order. Each keeps its type, with a test
     * paper id for type 2 and an archive id otherwise.
     */
    private List<SortDocumentRequestEntity.SortFile> createSortDocId(){
        List<SortDocumentRequestEntity.SortFile> sortFiles=new ArrayList<>();
        for (GetDocumentListResponseEntity.DirBean dirBean:dtoList){
            SortDocumentRequestEntity.SortFile sortFile=new SortDocumentRequestEntity.SortFile();
            sortFile.setType(dirBean.getType());
            if (dirBean.getType()==2){
                sortFile.setId(dirBean.getTest_paper_id());
            }else {
                sortFile.setId(dirBean.getArchive_id());
            }
            sortFiles.add(sortFile);
        }
        return sortFiles;
    }
    /**
     * Toggles the favorite state of one paper. An uncollected paper (is_collect 0) is sent to the
     * collect endpoint, and any other value goes to the un-collect endpoint. On success, the row's
     * entity is flipped in place without a reload.
     */
    public void requestCollectData(DocumentPaperViewModel viewModel){
        CollectPaperRequest request=new CollectPaperRequest();
        request.setTest_paper_id(viewModel.entity.get().getTest_paper_id());
        // folderType is set when a folder is entered from the root and reset to 0 on returning to
        // the root, so deeper levels inherit the value from their top-level folder.
        request.setIs_custom(folderType);
        Observable requestData;
        // The state is read before the request, so the success handler flips from the value the
        // request was based on, even if the entity changes meanwhile.
        int tempCollect= viewModel.entity.get().getIs_collect();
        if (tempCollect==0){
            requestData= model.requestCollectPaper(request);
        }else{
            requestData= model.requestNotCollectPaper(request);
        }
        requestData.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity baseOnlyEntity) {
                        if (baseOnlyEntity.getCode()==1){
                            //更改收藏状态
                            GetDocumentListResponseEntity.DirBean dto=viewModel.entity.get();
                            // Old value 1 becomes 0, and any other old value becomes 1. This
                            // mirrors which endpoint was called above.
                            if (tempCollect==1){
                                dto.setIs_collect(0);
                            }else {
                                dto.setIs_collect(1);
                            }
                            viewModel.entity.set(dto);
                            // notifyChange is called explicitly because set() with the same object
                            // reference does not notify bound views.
                            viewModel.entity.notifyChange();
                        }else{
                            ToastUtils.showShort(baseOnlyEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Snapshot of one breadcrumb level: its entries, folder id and page. enterInDir stores it
     * under the level's breadcrumb index, and navigationDir reads it back.
     */
    public static class DirEntity{
        List<GetDocumentListResponseEntity.DirBean> dtoList;
        int id;
        int page;
        public DirEntity(List<GetDocumentListResponseEntity.DirBean> dirs, int id,int page){
            // The entries are copied into a new list, because enterInDir clears dtoList right
            // after taking the snapshot. Without the copy, the saved level would be emptied.
            this.dtoList=new ArrayList<>(dirs);
            this.id=id;
            this.page=page;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<GetDocumentListResponseEntity.DirBean> getDtoList() {
            return dtoList;
        }

        public void setDtoList(List<GetDocumentListResponseEntity.DirBean> dtoList) {
            this.dtoList = dtoList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    //获取当前文件夹的类型
    public int getFolderType() {
        return folderType;
    }
    //进入文件夹
    public void enterInDir(GetDocumentListResponseEntity.DirBean item) {
        // Navigation is blocked while checkboxes are shown, so a selection cannot span folders.
        if (isShowCheckBox){
            ToastUtils.showShort("请先取消选中功能");
            return;
        }
        // folderType is taken only when entering a top-level folder from the root (currentId 0).
        // Deeper folders keep the value of their top-level ancestor.
        if (currentId==0){
            folderType=item.getIs_custom();
        }
        // The outgoing level's breadcrumb is marked as no longer the last one.
        observableDirList.get(observableDirList.size()-1).endDir.set(false);
        // The current level is saved under its breadcrumb index. For example, at the root (size
        // 1), entering folder 5 saves key 0 with id 0, and the new crumb gets index 1.
        map.put(observableDirList.size()-1,new DirEntity(dtoList,currentId,page.get()));
        // The new crumb's index is the list size before it is added, which keeps each crumb's
        // index equal to its position in the list.
        DocumentNameItemViewModel viewModel=new DocumentNameItemViewModel(this,item.getArchive_name(),observableDirList.size(),true);
        observableDirList.add(viewModel);
        uiChangeObservable.showBottomTab.setValue(observableDirList.size() == 1);
            // The rows are cleared before the request, so the previous folder's contents do not
            // linger while page 1 of the new folder loads.
            observableList.clear();
            dtoList.clear();
            currentId=item.getArchive_id();
            page.set(1);
            getList();
    }
    //进入试卷
    public void enterInPaper(GetDocumentListResponseEntity.DirBean item){
        if (isShowCheckBox){
            ToastUtils.showShort("请先取消选中功能");
            return;
        }
        Bundle bundle = new Bundle();
        // The paper screen receives the paper id and the current folder id.
        bundle.putInt("paperId",item.getTest_paper_id());
        bundle.putInt("dirId",currentId);
        List<String> navigates=new ArrayList<>();
        for (DocumentNameItemViewModel nameItemViewModel:observableDirList){
            navigates.add(nameItemViewModel.dirName.get());
        }
        // The folder name is the last breadcrumb, taken before the paper name is appended.
        bundle.putString("dirName",navigates.get(navigates.size()-1));
        bundle.putString("paperName",item.getPaper_name());
        // The paper name is appended as a final breadcrumb, so the detail screen gets the full
        // trail. For example, ["我的文档", "A", "paper"].
        navigates.add(item.getPaper_name());
        bundle.putStringArrayList("dirs",(ArrayList<String>) navigates);
        //进入详情页
        startContainerActivity(PaperContentFragment.class.getCanonicalName(),bundle);
    }

    /**
     * Returns to the breadcrumb level at position by restoring its snapshot. The restore sets
     * currentId, folderType (reset at the root), dtoList and the rows, and rebuilds the trail up
     * to position. Then it reloads page 1 to refresh the restored data.
     */
    public void navigationDir(int position) {
        if (isShowCheckBox){
            ToastUtils.showShort("请先取消选中功能");
            return;
        }
        // Only levels saved by enterInDir have an entry, so tapping the last breadcrumb (the
        // current folder) does nothing. Entries for deeper levels are dropped when a level is
        // restored.
        if (map.get(position) != null) {
            observableList.clear();
            dtoList.clear();
            // The snapshot is consumed: its key is removed together with every deeper key, because
            // those levels are no longer on the trail.
            DirEntity entity= map.get(position);
            map.remove(position);
            for (int i = position + 1; i < observableDirList.size(); i++) {
                map.remove(i);
            }
            currentId = entity.getId();
            // Returning to the root clears folderType, so the next top-level folder entered sets
            // it afresh.
            if (currentId == 0) {
                folderType = 0;
            }
            dtoList = entity.getDtoList();
            // The crumbs up to position are recreated with their names and indexes, and only the
            // one at position is flagged as the last.
            ObservableList<DocumentNameItemViewModel> tempList=new ObservableArrayList<>();
            for(int i=0;i<=position;i++){
                DocumentNameItemViewModel viewModel=new DocumentNameItemViewModel(this, observableDirList.get(i).dirName.get(), i, position==i);
                tempList.add(viewModel);
            }
            observableDirList.clear();
            observableDirList.addAll(tempList);
            // The saved entries are rebuilt into rows right away, so the restored level shows
            // before the fresh page arrives.
            for (GetDocumentListResponseEntity.DirBean dirDto : dtoList) {
                if (dirDto.getType()!=1){
                    DocumentPaperViewModel viewModel=new DocumentPaperViewModel(DocumentViewModel.this,dirDto);
                    observableList.add(viewModel);
                }else {
                    DocumentItemViewModel itemViewModel=new DocumentItemViewModel(DocumentViewModel.this,dirDto);
                    observableList.add(itemViewModel);
                }

            }
            page.set(entity.getId());
            uiChangeObservable.showBottomTab.setValue(observableDirList.size() == 1);
            showEmpty.set(observableList.size()==0);
            // The page is set back to 1 before reloading, so the reload replaces the restored rows
            // with current data.
            page.set(1);
            getList();
        }
    }

    /**
     * Handles the back key and returns true when it consumed it. The first press leaves selection
     * mode, and later presses step up one breadcrumb level. At the root with no selection it
     * returns false.
     */
    public boolean backEvent() {
        if (titleVisible.get()) {
            cancelSelectStatus();
            return true;
        }
        if (observableDirList.size() > 1) {
            navigationDir(observableDirList.size() - 2);
            return true;
        }
        return false;
    }
    //重置到第一个文件夹
    public void resetDocumentFirstPage(){
        // Selection mode is left first, because navigationDir refuses to act while checkboxes are
        // shown.
        if (titleVisible.get()) {
            cancelSelectStatus();
        }
        if (observableDirList.size() > 1) {
            // Each call steps up one level and recurses. For example, a trail of 4 levels takes
            // three nested calls to reach the root.
            navigationDir(observableDirList.size() - 2);
            resetDocumentFirstPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing these subscriptions stops the bus events from reaching this view model after it
        // is destroyed.
        RxSubscriptions.remove(navigationSubscription);
        RxSubscriptions.remove(updateDocumentSubscription);
        RxSubscriptions.remove(inputSuccessSubscription);
        RxSubscriptions.remove(dirActionSubscription);
    }

    /**
     * One-shot signals for the view, each delivered as a SingleLiveEvent so an event is not
     * replayed.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> onNewFolderClick = new SingleLiveEvent<>();
        /**
         * Refresh outcome: 1 means a full page arrived and more may follow, 0 means the last page,
         * and -1 means failure.
         */
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> onDelEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showBottomTab=new SingleLiveEvent<>();
        public SingleLiveEvent<List<Integer>> onMoveEvent=new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dataLoadingFinishEvent=new SingleLiveEvent<>();
    }
}
