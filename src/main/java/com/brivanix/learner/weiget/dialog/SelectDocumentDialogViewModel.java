/*
 * Backs a dialog for browsing the document folder tree, choosing a target folder for previously
 * selected folders and papers, creating folders and toggling a paper's collect flag. getList loads
 * the children of currentId into dtoList and into observableList, whose items itemBinding maps to
 * a folder or paper row layout. enterInDir and backClick move through the tree: listName keeps the
 * breadcrumb of names, and map keeps, per depth, the parent's id and items so going back needs no
 * reload. submitClick sends selectDirIds and selectPaperIds to moveDir, which posts MoveDocEvent
 * on success and closes the dialog.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseEntity;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.document.AddDocumentRequestEntity;
import com.brivanix.learner.entity.document.AddDocumentResponseEntity;
import com.brivanix.learner.entity.document.CollectPaperRequest;
import com.brivanix.learner.entity.document.GetDocumentListRequestEntity;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.entity.document.MoveDocumentRequestEntity;
import com.brivanix.learner.entity.document.MovePaperRequestEntity;
import com.brivanix.learner.event.MoveDocEvent;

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
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SelectDocumentDialogViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Id of the folder whose contents are shown. 0 is treated as the root: enterInDir copies
     * folderType only when leaving it, and backClick resets folderType when returning to it.
     */
    public int currentId = 0;

    public static final int DOCUMENT_TYPE = 1;
    public static final int PAPER_TYPE = 2;

    /**
     * is_custom of the top-level folder the user entered, inherited by every deeper level. It is
     * sent as is_custom in collect requests.
     */
    private int folderType = 0;

    public int getFolderType() {
        return folderType;
    }

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * One-shot events the view observes; selectDirEvent is sent false when submit is pressed with
     * nothing selected.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> onNewFolderClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> selectDirEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<GetDocumentListResponseEntity.DirBean> selectPaperEvent = new SingleLiveEvent<>();
    }

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Picks the row layout from each item's getItemType; any other type sets no layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item.getItemType() == DOCUMENT_TYPE) {
                itemBinding.set(1, R.layout.fragment_document_move_item);
            } else if (item.getItemType() == PAPER_TYPE) {
                itemBinding.set(1, R.layout.fragment_move_document_paper_item);
            }
        }
    });

    public ObservableField<String> currentDirName = new ObservableField<>("我的文档");
    public ObservableField<String> parentDirName = new ObservableField<>("返回");
    public ObservableField<String> actionBtnName = new ObservableField<>("移动到此");
    /**
     * Raw entries of the folder on screen, kept alongside observableList so enterInDir can
     * snapshot them for the way back.
     */
    private List<GetDocumentListResponseEntity.DirBean> dtoList = new ArrayList<>();
    /**
     * Key is the breadcrumb depth (index in listName) that an entry was saved for; the value holds
     * the parent's id and items. Entries are not removed on back but are overwritten when that
     * depth is entered again.
     */
    private HashMap<Integer, DirEntity> map = new HashMap<>();
    /**
     * Breadcrumb of folder names. onCreate seeds it with the root name, so a size of 1 means the
     * root is shown.
     */
    private List<String> listName = new ArrayList<>();


    public List<Integer> selectDirIds = new ArrayList<>();
    public List<Integer> selectPaperIds = new ArrayList<>();

    public SelectDocumentDialogViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    public BindingCommand onNewFolderClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.onNewFolderClick.setValue(true);
        }
    });

    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Moving only starts if at least one folder or paper id was selected; the target is
            // whatever folder is open now.
            if ((selectDirIds != null && selectDirIds.size() > 0) || (selectPaperIds != null && selectPaperIds.size() > 0)) {
                moveDir(currentId);
            } else {
                uiChangeObservable.selectDirEvent.setValue(false);
            }
        }
    });

    public BindingCommand closeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Flips the collect flag of one paper. is_collect 0 sends requestCollectPaper, any other value
     * sends requestNotCollectPaper. On code 1 the flag is flipped locally: 1 becomes 0, anything
     * else becomes 1.
     */
    public void requestCollectData(final DocumentMovePaperViewModel viewModel) {
        CollectPaperRequest request = new CollectPaperRequest();
        request.setTest_paper_id(viewModel.entity.get().getTest_paper_id());
        request.setIs_custom(folderType);
        // Captured before the request so the success handler flips from the state that was
        // actually sent, even if the entity changes meanwhile.
        final int collectState = viewModel.entity.get().getIs_collect();
        Observable<BaseOnlyEntity> collectRequest = collectState == 0 ? model.requestCollectPaper(request) : model.requestNotCollectPaper(request);
        collectRequest.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new NetObserver<BaseOnlyEntity>(true) {
            @Override
            public void onNext(BaseOnlyEntity response) {
                if (response.getCode() == 1) {
                    GetDocumentListResponseEntity.DirBean dirBean = viewModel.entity.get();
                    if (collectState == 1) {
                        dirBean.setIs_collect(0);
                    } else {
                        dirBean.setIs_collect(1);
                    }
                    // set() is given the same object it already holds, so ObservableField sees no
                    // change; notifyChange forces the bound row to redraw.
                    viewModel.entity.set(dirBean);
                    viewModel.entity.notifyChange();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }

    /**
     * Loads page "0" of the children of currentId and rebuilds both lists. Entries with type 1
     * become folder rows and all others paper rows.
     */
    public void getList() {

        GetDocumentListRequestEntity requestEntity = new GetDocumentListRequestEntity();
        requestEntity.setP_id(currentId + "");
        requestEntity.setPage("0");
        model.getDocumentList(requestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.<GetDocumentListResponseEntity>exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new NetObserver<GetDocumentListResponseEntity>(true) {
            @Override
            public void onNext(GetDocumentListResponseEntity response) {
                // Both lists are cleared before the code check, so a response with a code other
                // than 1 leaves the folder shown as empty.
                observableList.clear();
                dtoList.clear();
                if (response.getCode() == 1) {
                    for (GetDocumentListResponseEntity.DirBean dirBean : response.getData()) {
                        if (dirBean.getType() != 1) {
                            DocumentMovePaperViewModel itemViewModel = new DocumentMovePaperViewModel(SelectDocumentDialogViewModel.this, dirBean);
                            observableList.add(itemViewModel);
                        } else {
                            DocumentMoveItemViewModel itemViewModel = new DocumentMoveItemViewModel(SelectDocumentDialogViewModel.this, dirBean);
                            observableList.add(itemViewModel);
                        }
                    }
                    dtoList.addAll(response.getData());
                }
            }
        });
    }

    /**
     * Splits the move by what was selected. With no folders selected, movePaper alone reports the
     * result and closes. With folders selected, any papers are moved quietly first (isLoading
     * false), then the folder move reports the outcome and closes on success.
     */
    public void moveDir(final int target_dir_id) {

        if (selectDirIds.size() == 0) {
            movePaper(target_dir_id, true);
            return;
        } else {
            if (selectPaperIds.size() > 0) {
                movePaper(target_dir_id, false);
            }
        }

        // Joins ids with commas and trims the trailing one, e.g. [3, 7] gives "3,7".
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < selectDirIds.size(); i++) {
            ids.append(selectDirIds.get(i)).append(",");
        }
        if (ids.length() > 0) {
            ids.setLength(ids.length() - 1);
        }

        MoveDocumentRequestEntity requestEntity = new MoveDocumentRequestEntity();
        requestEntity.setArchive_ids(ids.toString());
        requestEntity.setP_id(String.valueOf(target_dir_id));

        model.moveDocument(requestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.<BaseEntity>exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new NetObserver<BaseEntity>(true) {
            @Override
            public void onNext(BaseEntity response) {
                if (response.getCode() == 1) {
                    // Lets other screens that listen on the bus refresh after the move.
                    RxBus.getDefault().post(new MoveDocEvent());
                    ToastUtils.showShort("移动成功");
                    finish();
                } else {
                    ToastUtils.showShort("移动失败");
                }
            }
        });
    }

    /**
     * Sends selectPaperIds as a comma list to target_dir_id. isLoading controls whether this call
     * shows the result toast and closes the dialog. On success MoveDocEvent is posted either way.
     */
    public void movePaper(final int target_dir_id, final boolean isLoading) {
        StringBuffer docIds = new StringBuffer();
        for (int i = 0; i < selectPaperIds.size(); i++) {
            docIds.append(selectPaperIds.get(i)).append(",");
        }
        if (docIds.length() > 0) {
            docIds.setLength(docIds.length() - 1);
        }

        MovePaperRequestEntity requestEntity = new MovePaperRequestEntity();
        requestEntity.setTest_paper_ids(docIds.toString());
        requestEntity.setArchive_id(String.valueOf(target_dir_id));

        model.movePaper(requestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.<BaseEntity>exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new NetObserver<BaseEntity>(true) {
            @Override
            public void onNext(BaseEntity response) {
                if (response.getCode() == 1) {
                    RxBus.getDefault().post(new MoveDocEvent());
                    if (isLoading) {
                        ToastUtils.showShort("移动成功");
                        finish();
                    }
                } else {
                    if (isLoading) {
                        ToastUtils.showShort("移动失败");
                    }
                }
            }
        });

    }

    /**
     * Creates a folder named name inside currentId and, on code 1, reloads the current folder so
     * it appears.
     */
    public void newFolder(String name) {
        AddDocumentRequestEntity requestEntity = new AddDocumentRequestEntity();
        requestEntity.setP_id(currentId + "");
        requestEntity.setArchive_name(name);
        model.addDocument(requestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.<AddDocumentResponseEntity>exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new NetObserver<AddDocumentResponseEntity>(true) {
            @Override
            public void onNext(AddDocumentResponseEntity entity) {
                if (entity.getCode() == 1) {
                    ToastUtils.showShort("创建成功");
                    getList();
                } else {
                    ToastUtils.showShort(entity.getMessage());
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listName.add("我的文档");
    }

    /**
     * Descends into dirBean. A descent from the root (currentId 0) sets folderType, so deeper
     * levels inherit the top-level value; backClick resets it to 0 at the root.
     */
    public void enterInDir(GetDocumentListResponseEntity.DirBean dirBean) {
        // Only a step from the root sets folderType, so the top-level folder's value is kept while
        // going deeper.
        if (currentId == 0) {
            folderType = dirBean.getIs_custom();
        }
        listName.add(dirBean.getArchive_name());
        parentDirName.set(currentDirName.get());
        currentDirName.set(dirBean.getArchive_name());
        // Stores the parent's id and a copy of its items under the new depth. For example, at the
        // root listName has one entry, so entering folder A stores (root items, 0) under key 1.
        // The copy matters because dtoList is cleared two lines later.
        map.put(listName.size() - 1, new DirEntity(dtoList, currentId));
        observableList.clear();
        dtoList.clear();
        currentId = dirBean.getArchive_id();
        getList();
    }

    /**
     * Goes up one level from the cache in map without a network call, or closes the dialog at the
     * root. Example: at depth 2 (listName = [root, A]) it reads map[1], restores id 0 and the root
     * items, drops "A", and shows the root name with the default parent label.
     */
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (listName.size() == 1) {
                finish();
                return;
            }

            // No snapshot exists for this depth, so nothing is changed.
            if (map.get(listName.size() - 1) == null) {
                return;
            }

            observableList.clear();
            dtoList.clear();
            DirEntity entity = map.get(listName.size() - 1);
            currentId = entity.getId();
            if (currentId == 0) {
                folderType = 0;
            }
            // Takes the cached list itself rather than a copy.
            dtoList = entity.getDtoList();
            for (GetDocumentListResponseEntity.DirBean dirBean : dtoList) {
                if (dirBean.getType() != 1) {
                    DocumentMovePaperViewModel itemViewModel = new DocumentMovePaperViewModel(SelectDocumentDialogViewModel.this, dirBean);
                    observableList.add(itemViewModel);
                } else {
                    DocumentMoveItemViewModel itemViewModel = new DocumentMoveItemViewModel(SelectDocumentDialogViewModel.this, dirBean);
                    observableList.add(itemViewModel);
                }
            }

            listName.remove(listName.size() - 1);
            currentDirName.set(listName.get(listName.size() - 1));
            // The parent label is the name one step above the current one, or the default label
            // once the root is reached.
            if (listName.size() > 1) {
                parentDirName.set(listName.get(listName.size() - 2));
            } else {
                parentDirName.set("返回");
            }
        }
    });

    /**
     * Snapshot of one folder level: its item list (copied on construction) and its folder id.
     */
    public static class DirEntity {
        List<GetDocumentListResponseEntity.DirBean> dtoList;
        int id;

        public DirEntity(List<GetDocumentListResponseEntity.DirBean> dtoList, int id) {
            this.dtoList = new ArrayList<>(dtoList);
            this.id = id;
        }

        public List<GetDocumentListResponseEntity.DirBean> getDtoList() {
            return dtoList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
