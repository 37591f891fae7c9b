/*
 * Backs the recent or collected document list. getList fetches one page from the repository, turns
 * each entity into a CollectPaperViewModel row, and reports the paging outcome through
 * UIChangeObservable for the fragment to apply. The page field is the cursor shared by refresh and
 * load-more: refresh resets it to 1, and load-more reuses whatever value getList last advanced it
 * to. Rows call back into requestCollectData to toggle a paper's collected state and into
 * enterInPaper to open it.
 */
package com.brivanix.learner.ui.document;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.document.CollectPaperEntity;
import com.brivanix.learner.entity.document.CollectPaperListRequest;
import com.brivanix.learner.entity.document.CollectPaperListResponse;
import com.brivanix.learner.entity.document.CollectPaperRequest;
import com.brivanix.learner.ui.homepage.PaperContentFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DocumentCollectViewModel extends BaseViewModel<LearnerRepository> {
    //界面操作实体类
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * The fragment sets this from its arguments; 1 selects the recent-documents title, and any
     * value above 0 is sent to the server as a filter.
     */
    public int type;

    /**
     * Next page to request, starting at 1; it advances only after a full page of 20 items arrives.
     */
    public ObservableField<Integer> page = new ObservableField<>(1);
    public  ObservableList<CollectPaperViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CollectPaperViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_collect_paper_item);

    //没有收藏试卷展示图标
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public DocumentCollectViewModel(Application application, LearnerRepository repository) {
        super(application, repository);

    }
    @Override
    public void onCreate() {
        super.onCreate();


    }
    public void getList(){
        // The empty placeholder is hidden while loading so it does not flash, and is recalculated
        // once a response arrives.
        showEmpty.set(false);
        CollectPaperListRequest request = new CollectPaperListRequest();
        request.setPage(page.get());
        if(type >0){
            request.setType(String.valueOf(type));
        }
        model.requestCollectPaperList(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<CollectPaperListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectPaperListResponse documentResponseEntity) {
                // The list is cleared here rather than before the request, so old rows stay
                // visible until page 1 returns; a failed response code on page 1 still leaves the
                // list empty.
                if (page.get() == 1) {
                    observableList.clear();
                }

                if (documentResponseEntity.getCode() == 1) {
                    // The count is published only when the response includes page data.
                    if (documentResponseEntity.getData().getPage()!=null){
                        uiChangeObservable.createQuestionCountEvent.setValue(documentResponseEntity.getData().getCount());
                    }
                    for(CollectPaperEntity entity: documentResponseEntity.getData().getList()){
                        CollectPaperViewModel viewModel= new CollectPaperViewModel(DocumentCollectViewModel.this,entity);
                        observableList.add(viewModel);


                    }
                    //返回个数不足20，说明已经加载完所有文档；大于等于20则可能还能继续加载
                    if (documentResponseEntity.getData().getList().size() >= 20) {
                        // Example: page 1 returns 20 items, so page becomes 2 and code 1 is sent;
                        // page 2 then returns 7 items, so page stays 2 and code 0 stops further
                        // loading.
                        page.set(page.get() + 1);
                        //可继续加载
                        uiChangeObservable.finishRefreshing.setValue(1);
                    } else {
                        //不能继续加载
                        uiChangeObservable.finishRefreshing.setValue(0);
                    }
                } else {
                    uiChangeObservable.finishRefreshing.setValue(-1);
                }
                // Runs after both successful and failed response codes, but not in onError, where
                // showEmpty keeps the false set at the start.
                showEmpty.set(observableList.size()==0);

            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing failure leaves the page cursor and the list untouched, so
                // the next load-more retries the same page.
                uiChangeObservable.finishRefreshing.setValue(-1);
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * 收藏/取消
     */
    public void requestCollectData(CollectPaperViewModel viewModel) {
        // Sends the paper id and its is_custom value; the row's current is_collect value decides
        // which endpoint is called.
        CollectPaperRequest request = new CollectPaperRequest();
        request.setTest_paper_id(viewModel.entity.get().getTest_paper_id());
        request.setIs_custom(viewModel.entity.get().getIs_custom());
        int collectType = viewModel.entity.get().getIs_collect();   //    0收藏；1取消
        // collectType is captured before the request, so the success branch flips from the state
        // the user acted on.
        Observable<BaseOnlyEntity> observable =collectType == 0 ? model.requestCollectPaper(request) : model.requestNotCollectPaper(request);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog as the subscription starts.
                        DocumentCollectViewModel.this.showDialog();
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            CollectPaperEntity entity = viewModel.entity.get();
                            if (collectType == 1) {
                                entity.setIs_collect(0);
                            } else {
                                entity.setIs_collect(1);
                            }
                            viewModel.entity.set(entity);
                            // entity is the same object the field already holds, so set does not
                            // notify on its own; notifyChange makes bound views redraw.
                            viewModel.entity.notifyChange();
                        } else {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                });

    }

    /**
     * Opens PaperContentFragment in a container activity with a two-level path. dirs ends as the
     * collected-documents label followed by the paper name. dirName is read before the name is
     * appended, so it holds only the label; dirId is 0.
     */
    public void enterInPaper(CollectPaperEntity itemEntity) {

        Bundle bundle = new Bundle();
        bundle.putInt("paperId", itemEntity.getTest_paper_id());
        bundle.putInt("dirId", 0);
        ArrayList<String> dirs = new ArrayList<>();
        dirs.add("收藏文档");
        bundle.putString("dirName", dirs.get(dirs.size() - 1));
        bundle.putString("paperName", itemEntity.getPaper_name());
        dirs.add(itemEntity.getPaper_name());
        bundle.putStringArrayList("dirs", dirs);
        startContainerActivity(PaperContentFragment.class.getCanonicalName(), bundle);

    }

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Requests the page left by the last full response, without resetting the cursor.
            getList();
        }
    });
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes getList clear the list when the response arrives.
            page.set(1);
            getList();
        }
    });
    public class UIChangeObservable {
        /**
         * Each value is delivered once, so the fragment does not replay an old refresh state.
         */
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        /**
         * 收藏文档个数
         */
        public SingleLiveEvent<Integer> createQuestionCountEvent = new SingleLiveEvent<>();

    }
}
