/*
 * Runs a name search over documents and shows the results in a list with a layout chosen per item
 * type. onSearch skips empty keywords. getList sends the keyword with parent id 0 and page "0",
 * then rebuilds the list from the response and updates the count label. While the view model is
 * alive, an RxBus subscription reruns the search on every MoveDocEvent. enterInPaper opens the
 * paper content screen for a chosen result.
 */
package com.brivanix.learner.ui.homepage.home;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.document.GetDocumentListRequestEntity;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.event.MoveDocEvent;
import com.brivanix.learner.ui.document.DocumentPaperViewModel;
import com.brivanix.learner.ui.homepage.PaperContentFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchDocumentViewModel extends BaseViewModel<LearnerRepository> {
    public static final int DOCUMENT_TYPE = 1;
    public static final int PAPER_TYPE = 2;
    public ObservableField<String> searchKeyField = new ObservableField<>("");
    /**
     * Label text holding the current result count, rewritten after every search response,
     * including failed ones.
     */
    public ObservableField<String> searchSizeField = new ObservableField<>("");
    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Picks the row layout from each item's getItemType, with both layouts bound under variable id
     * 1.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item.getItemType() == DOCUMENT_TYPE) {
                itemBinding.set(1, R.layout.fragment_document_item);
            } else if (item.getItemType() == PAPER_TYPE) {
                itemBinding.set(1, R.layout.fragment_document_paper_item);
            }
        }
    });
    public SearchDocumentViewModel(Application application, LearnerRepository repository) {
        super(application, repository);
    }

    public BindingCommand onSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty or null keyword makes the command do nothing, with no request and no change
            // to the list or label.
            if (!TextUtils.isEmpty(searchKeyField.get()))
                getList();
        }
    });

    public void getList() {
        GetDocumentListRequestEntity requestEntity = new GetDocumentListRequestEntity();
        // Parent id and page are fixed, so each search is a single request and this class does no
        // paging.
        requestEntity.setP_id(String.valueOf(0));
        requestEntity.setPage("0");
        requestEntity.setTest_paper_name(searchKeyField.get());
        model.getDocumentList(requestEntity)
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更细UI
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())    //请求异常统一处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("搜索中...");
                    }
                })
                .subscribe(new NetObserver<GetDocumentListResponseEntity>(true) {
                    @Override
                    public void onNext(GetDocumentListResponseEntity getDocumentListResponseEntity) {
                        // The list is cleared even when code is not 1, and searchSizeField is
                        // then set to match it.
                        observableList.clear();
                        if (getDocumentListResponseEntity.getCode() == 1) {
                            // The count covers only the listed rows, so type 1 entries that are
                            // skipped are not counted.
                            for (GetDocumentListResponseEntity.DirBean listDTO : getDocumentListResponseEntity.getData()) {
                                if (listDTO.getType() != 1) {
                                    DocumentPaperViewModel itemViewModel = new DocumentPaperViewModel(SearchDocumentViewModel.this, listDTO);
                                    observableList.add(itemViewModel);
                                }
                            }
                        }
                        // Example: a response of three entries, one with type 1, leaves two rows,
                        // and the label ends in "(2)".
                        searchSizeField.set("相关文档资源(" + observableList.size() + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Set in onCreate and handed to RxSubscriptions there; onDestroy removes it again.
     */
    Disposable dirActionSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        dirActionSubscription = RxBus.getDefault().toObservable(MoveDocEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MoveDocEvent>() {
                    @Override
                    public void accept(MoveDocEvent event) throws Exception {
                        // Calls getList directly, bypassing onSearch's empty-keyword check, so a
                        // move event also searches with an empty keyword.
                        getList();
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(dirActionSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(dirActionSubscription);
    }

    //进入试卷
    public void enterInPaper(GetDocumentListResponseEntity.DirBean itemViewModel) {
        // The paper id and name come from the chosen entry. The directory id is fixed at -1 with a
        // fixed directory name, and "dirs" holds one element, the paper name.
        Bundle bundle = new Bundle();
        bundle.putInt("paperId", itemViewModel.getTest_paper_id());
        bundle.putInt("dirId", -1);
        bundle.putString("dirName", "搜索");
        bundle.putString("paperName", itemViewModel.getPaper_name());
        ArrayList<String> dirs = new ArrayList<>();
        dirs.add(itemViewModel.getPaper_name());
        bundle.putStringArrayList("dirs", dirs);
        // Opens PaperContentFragment inside a container activity by its class name, passing the
        // bundle built above.
        startContainerActivity(PaperContentFragment.class.getCanonicalName(), bundle);
    }
}
