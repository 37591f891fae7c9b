package com.brivanix.learner.ui.homepage.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.event.HomeLoadingDataEvent;
import com.brivanix.learner.entity.home.GetPublishDiaryListRequestEntity;
import com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Loads diary entries page by page into observableList and reports each load's outcome as a
 * HomeLoadingDataEvent on RxBus. page holds the next page to fetch. refreshData bumps
 * refreshGeneration and resets page to 1, while loadMoreData requests the current page again. Each
 * request captures page and generation when it is sent, and its response is applied only if both
 * are still unchanged. The event carries 0 when 20 or more entries arrived, 1 for a shorter page,
 * and 2 for a failure code or an error.
 */
public class HomeDiaryViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * The first load from the constructor requests page 1, as a pull-to-refresh does.
     */
    private int page = 1;
    /**
     * Counts refreshes. Responses carrying an older captured value are ignored.
     */
    private int refreshGeneration = 0;
    public ItemBinding<HomeDiaryViewItemModel> itemBinding = ItemBinding.of(1, R.layout.fragment_home_diary_item);
    public ObservableList<HomeDiaryViewItemModel> observableList = new ObservableArrayList<>();

    public HomeDiaryViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
        // The first load runs with page 1 and generation 0, before any view observes the list.
        getRefreshData();
    }

    public void getRefreshData() {
        GetPublishDiaryListRequestEntity requestEntity = new GetPublishDiaryListRequestEntity();
        requestEntity.setPage(page);
        // Both values are captured before the asynchronous call, because the fields may change
        // while the request is in flight.
        final int requestPage = page;
        final int requestGeneration = refreshGeneration;
        model.getPublishDiaryList(requestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetPublishDiaryListResponseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GetPublishDiaryListResponseEntity value) {
                        // Uses the page from when the request was sent; a response from before a
                        // later refresh is dropped. The list is cleared whenever that page is 1,
                        // even if the code below signals failure.
                        if (requestGeneration != refreshGeneration || requestPage != page) {
                            return;
                        }
                        if (requestPage == 1) {
                            observableList.clear();
                        }
                        // Only code 1 is treated as success and its entries are appended.
                        if (value.getCode() == 1) {
                            for (GetPublishDiaryListResponseEntity.DataDTO.ListDTO listDTO : value.getData().getList()) {
                                HomeDiaryViewItemModel itemModel = new HomeDiaryViewItemModel(HomeDiaryViewModel.this, listDTO);
                                observableList.add(itemModel);
                            }
                            // A full page means more may follow. For example, 20 entries from page
                            // 2 set page to 3 and post event 0, while 7 entries leave page at 2
                            // and post event 1.
                            if (value.getData().getList().size() >= 20) {
                                page++;
                                RxBus.getDefault().post(new HomeLoadingDataEvent(0));
                            } else {
                                RxBus.getDefault().post(new HomeLoadingDataEvent(1));
                            }

                        } else {
                            // The server's own message is shown, and page stays where it was.
                            ToastUtils.showShort(value.getMessage());
                            RxBus.getDefault().post(new HomeLoadingDataEvent(2));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error leaves the list and page unchanged and only posts event
                        // 2.
                        RxBus.getDefault().post(new HomeLoadingDataEvent(2));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //下拉刷新
    public void refreshData() {
        // The generation is bumped before page is reset, so any outstanding request fails the
        // check in onNext.
        refreshGeneration++;
        page = 1;
        getRefreshData();
    }

    //加载更多
    public void loadMoreData() {
        // Does not change the generation, so it does not cancel a request that is still running.
        getRefreshData();
    }

    //写日记
    public BindingCommand onPublishDiaryClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens PublishDiaryFragment inside the shared container activity.
            startContainerActivity(PublishDiaryFragment.class.getCanonicalName());
        }
    });
}
