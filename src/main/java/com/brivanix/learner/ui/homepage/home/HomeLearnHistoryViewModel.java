/*
 * Loads the study history page by page and appends rows to observableList. It reports each outcome
 * as a HomeLoadingDataEvent on RxBus: 0 after a full page, 1 after a short page, and 2 on a failed
 * code or an error. page and refreshGeneration are shared between each request and its callback.
 * refreshData bumps the generation and returns to page 1, while loadMoreData asks for whatever
 * page is current.
 */
package com.brivanix.learner.ui.homepage.home;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.event.HomeLoadingDataEvent;
import com.brivanix.learner.entity.home.StudyLogEntity;
import com.brivanix.learner.entity.home.StudyLogRequest;
import com.brivanix.learner.entity.home.StudyLogResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeLearnHistoryViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Next page to request; it advances only after a full page arrives.
     */
    private int page = 1;
    /**
     * Incremented by each refresh so that callbacks of older requests can recognise themselves as
     * stale.
     */
    private int refreshGeneration = 0;
    public ItemBinding<HomeLearnHistoryItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_home_learnhistory_item);
    //这个集合展示多条数据
    public ObservableList<HomeLearnHistoryItemViewModel> observableList = new ObservableArrayList();

    public ObservableField<Boolean> emptyField = new ObservableField<>(false);

    public HomeLearnHistoryViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    public void getRefreshData() {
        StudyLogRequest studyLogRequest = new StudyLogRequest();
        studyLogRequest.setStudy_date("");
        // Captured when the request is sent so the callback can compare them with the live values.
        // If two load-more calls both ask for page 2, the first full response moves page to 3 and
        // the second response is then dropped.
        final int requestPage = page;
        final int requestGeneration = refreshGeneration;
        studyLogRequest.setPage(requestPage);
        model.getStudyRecord(studyLogRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetObserver<StudyLogResponse>(false) {
            @Override
            public void onNext(StudyLogResponse homeResponse) {
                // A response from before a later refresh is dropped. Page 1 clears the list
                // before the code check, so a failed refresh leaves it empty.
                if (requestGeneration != refreshGeneration || requestPage != page) {
                    return;
                }
                if (requestPage == 1) {
                    observableList.clear();
                }
                if (homeResponse.getCode() == 1) {
                    for (StudyLogEntity temp : homeResponse.getData().getList()) {
                        HomeLearnHistoryItemViewModel model = new HomeLearnHistoryItemViewModel(HomeLearnHistoryViewModel.this, temp);
                        observableList.add(model);
                    }
                    // Twenty rows count as a full page: 20 rows move page from 2 to 3, while 7
                    // rows leave it at 2 and report that there is no more data.
                    if (homeResponse.getData().getList().size() >= 20) {
                        //满一页，可能还有更多
                        page = requestPage + 1;
                        RxBus.getDefault().post(new HomeLoadingDataEvent(0));
                    } else {
                        //没有更多数据
                        RxBus.getDefault().post(new HomeLoadingDataEvent(1));
                    }
                } else {
                    ToastUtils.showShort(homeResponse.getMessage());
                    RxBus.getDefault().post(new HomeLoadingDataEvent(2));
                }
            }

            // An error posts the failure event and leaves the list and page as they were.
            @Override
            public void onError(Throwable e) {
                RxBus.getDefault().post(new HomeLoadingDataEvent(2));
            }
        });
    }

    /**
     * Increments the generation before resetting page, so any reply still in flight fails the
     * guard and the new page-1 response clears the list.
     */
    public void refreshData() {
        refreshGeneration++;
        page = 1;
        getRefreshData();
    }

    /**
     * Requests the current page without resetting anything, so its rows are appended to the
     * existing list.
     */
    public void loadMoreData() {
        getRefreshData();
    }

}
