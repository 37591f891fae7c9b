/*
 * Backs a screen where the user writes and publishes a diary entry and browses, refreshes, pages
 * through and deletes their published entries. The shared page counter ties the list calls
 * together: a refresh resets it to 1, refreshData requests that page, and a response with at least
 * 20 rows moves it forward for the next load-more. Publish and delete go through the repository on
 * the io scheduler and handle results on the main thread. A successful publish clears the input
 * and reloads from page 1. The uc events tell the view how a load ended and which entry the user
 * asked to delete.
 */
package com.brivanix.learner.ui.homepage.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseEntity;
import com.brivanix.learner.entity.home.DeleteDiaryRequestEntity;
import com.brivanix.learner.entity.home.GetPublishDiaryListRequestEntity;
import com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity;
import com.brivanix.learner.entity.home.PublishDiaryRequestEntity;
import com.brivanix.learner.entity.home.PublishDiaryResponseEntity;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PublishDiaryViewModel extends BaseViewModel<LearnerRepository> {

    public ObservableField<String> title = new ObservableField<>("");  //标题
    /**
     * Filled once in the constructor with the current time formatted by TimeUtils; nothing in this
     * class changes it afterwards.
     */
    public ObservableField<String> data = new ObservableField<>("");  //日期

    /**
     * Holds the editor text: onTextChange writes it, onPublishClick reads it, and a successful
     * publish resets it to empty.
     */
    public ObservableField<String> inputString = new ObservableField<>("");

    /**
     * Next page number to request; the initial 0 is replaced by 1 in the constructor before the
     * first load. Example: a first load returning 20 rows sets it to 2, so load-more asks for page
     * 2; if that returns 7 rows it stays 2.
     */
    public ObservableField<Integer> page = new ObservableField<>(0);
    /**
     * Pagination data from the last response whose code was 1; failed loads leave the previous
     * value in place.
     */
    public ObservableField<GetPublishDiaryListResponseEntity.DataDTO.PageDataDTO> pageDTO = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onPublishClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            publish(inputString.get());
        }
    });

    /**
     * Setting page to 1 before loading makes onNext clear the old rows, so a refresh replaces the
     * list instead of appending to it.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page.set(1);
            refreshData();
        }
    });
    /**
     * Uses page exactly as the previous response left it, so load-more after a short last page
     * requests that same page again.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshData();
        }
    });

    public BindingCommand<String> onTextChange = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            inputString.set(s);
        }
    });

    //给RecyclerView添加ObservableList
    public ObservableList<HomeDiaryViewItemModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<HomeDiaryViewItemModel> itemBinding = ItemBinding.of(1, R.layout.fragment_home_diary_item);

    /**
     * The first load starts immediately at page 1, so the list begins filling while the view is
     * being set up.
     */
    public PublishDiaryViewModel(Application application, LearnerRepository repository) {
        super(application, repository);
        data.set(TimeUtils.format_Time(System.currentTimeMillis()));
        page.set(1);
        refreshData();
    }

    /**
     * Empty or null text and text longer than 500 characters are rejected with a toast and no
     * request; exactly 500 characters is accepted.
     */
    public void publish(String inputString) {
        if (TextUtils.isEmpty(inputString)) {
            ToastUtils.showShort("发布的内容不能为空");
            return;
        }
        if (inputString.length() > 500) {
            ToastUtils.showShort("最多只能发布500字的内容");
            return;
        }
        PublishDiaryRequestEntity requestEntity = new PublishDiaryRequestEntity();
        requestEntity.setPerception(inputString);
        model.publishDiary(requestEntity)
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更细UI
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())    //请求异常统一处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown when the request is subscribed, before any network
                        // work starts.
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<PublishDiaryResponseEntity>(true) {
                    @Override
                    public void onNext(PublishDiaryResponseEntity publishDiaryResponseEntity) {
                        ToastUtils.showShort("发布成功！");
                        // The InputSuccessEvent on RxBus lets other subscribers react to the new
                        // entry; the local list is then rebuilt from page 1.
                        RxBus.getDefault().post(new InputSuccessEvent());
                        PublishDiaryViewModel.this.inputString.set("");
                        page.set(1);
                        refreshData();
                    }
                });
    }

    /**
     * Sends the entry's id as a string, and on a response with code 1 removes the row locally
     * instead of reloading the list.
     */
    public void deleteDiaryRequest(GetPublishDiaryListResponseEntity.DataDTO.ListDTO entity) {
        DeleteDiaryRequestEntity requestEntity = new DeleteDiaryRequestEntity();
        requestEntity.setProgress_diary_id(String.valueOf(entity.getProgress_diary_id()));
        model.deleteDiary(requestEntity)
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更细UI
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())    //请求异常统一处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在删除中...");
                    }
                })
                .subscribe(new NetObserver<BaseEntity>(true) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 1) {
                            ToastUtils.showShort("删除成功");
                            for (HomeDiaryViewItemModel vm : observableList) {
                                // Rows are matched by reference, so only the row built from this
                                // same entry object is removed.
                                if (vm.entity.get() == entity) {
                                    observableList.remove(vm);
                                    // Stopping after the first removal also keeps the for-each
                                    // loop from continuing over a list it has just changed, which
                                    // an ArrayList-backed list rejects with
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                        } else
                            ToastUtils.showShort(TextUtils.isEmpty(baseEntity.getMessage()) ? "删除失败" : baseEntity.getMessage());
                    }
                });
    }


    //刷新数据
    public void refreshData() {
        // Unlike publish and delete, this load shows no dialog and uses no exception transformer;
        // failures end up in onError.
        GetPublishDiaryListRequestEntity requestEntity = new GetPublishDiaryListRequestEntity();
        requestEntity.setPage(page.get());
        //获取网络请求者
        Observable<GetPublishDiaryListResponseEntity> observable = model.getPublishDiaryList(requestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        observable.subscribe(new Observer<GetPublishDiaryListResponseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetPublishDiaryListResponseEntity getPublishDiaryListResponseEntity) {
                // The list is cleared before the code check, so a failed page-1 load leaves it
                // empty.
                if (page.get() == 1)
                    observableList.clear();
                if (getPublishDiaryListResponseEntity.getCode() == 1) {
                    pageDTO.set(getPublishDiaryListResponseEntity.getData().getPageData());
                    for (GetPublishDiaryListResponseEntity.DataDTO.ListDTO listDTO : getPublishDiaryListResponseEntity.getData().getList()) {
                        HomeDiaryViewItemModel viewModel = new HomeDiaryViewItemModel(PublishDiaryViewModel.this, listDTO);
                        observableList.add(viewModel);
                    }
                    // A page of 20 or more rows counts as full: the counter advances and 1 tells
                    // the view more may follow, while a shorter page sends 0.
                    if (getPublishDiaryListResponseEntity.getData().getList().size() >= 20) {
                        page.set(page.get() + 1);
                        uc.onRefreshFinish.setValue(1);
                    } else
                        uc.onRefreshFinish.setValue(0);

                } else {
                    ToastUtils.showShort("数据错误");
                    uc.onRefreshFinish.setValue(-1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The page counter is left unchanged on error, so the next load-more retries the
                // same page.
                uc.onRefreshFinish.setValue(-1);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only passes the entry to the view through onDelClickEvent; the request itself is made by
     * deleteDiaryRequest.
     */
    public void delDiaryView(GetPublishDiaryListResponseEntity.DataDTO.ListDTO model) {
        uc.onDelClickEvent.setValue(model);
    }

    /**
     * Each SingleLiveEvent delivers a value to its observer once, so a load result or delete
     * request is not re-triggered when the view observes again.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> onRefreshFinish = new SingleLiveEvent<>();
        public SingleLiveEvent<GetPublishDiaryListResponseEntity.DataDTO.ListDTO> onDelClickEvent = new SingleLiveEvent<>();
    }

}
