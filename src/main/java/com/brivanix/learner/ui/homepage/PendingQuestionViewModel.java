/*
 * Loads pages of unresolved questions into a bound list and toggles a single question's collect
 * flag. Refresh sets page to 1 and calls loadData, which clears the list on that first page.
 * Load-more calls loadData with whatever page the last full response left behind, so new items are
 * appended. Each load reports back through finishRefreshing (1 more pages, 0 last page, -1
 * failure) and, when the response has page info, through createQuestionCountEvent with the total
 * count. The private filter fields are sent as their current values, which start at 0.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.question.GetQuestionListRequestEntity;
import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.entity.question.QuestionCollectRequest;
import com.brivanix.learner.entity.question.QuestionRememberResponse;
import com.brivanix.learner.ui.question.PendingQuestionInfoFragment;
import com.brivanix.learner.ui.question.QuestionListItemViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PendingQuestionViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Variable id 1 binds each QuestionListItemViewModel into the fragment_question_list_item row
     * layout.
     */
    public ItemBinding<QuestionListItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_question_list_item);
    public ObservableList<QuestionListItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * One-based number of the next page to request; loadData reads it when building the request
     * and onNext advances it.
     */
    public ObservableField<Integer> page = new ObservableField<>(1);

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Each filter is sent as String.valueOf of its int, so the initial 0 goes out as "0".
     */
    private int dataFilterValue = 0;
    private int statusFilterValue = 0;
    private int sourceFilterValue = 0;
    private int familiarityFilterValue = 0;
    private int reviewNumFilterValue = 0;

    private int is_unresolved = 1;
    /**
     * Passed to the request unchanged, so it is null unless a caller assigns it before loading.
     */
    public String test_paper_id;

    public PendingQuestionViewModel(Application application, LearnerRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initData(){
        loadData();
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 before loading is what makes onNext clear the old rows instead of
            // appending.
            page.set(1);
            loadData();
        }
    });

    //加载更多命令
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No reset here: the page was already advanced by the previous full response, so
            // results are appended after the existing rows.
            loadData();
        }
    });

    public class UIChangeObservable {
        /**
         * Values are 1 when another page may exist, 0 after a short last page, and -1 on a failed
         * code or an error.
         */
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> createQuestionCountEvent = new SingleLiveEvent<>();

    }

    public void startQuestionDetails(GetQuestionListResponseEntity.DataDTO.ListDTO entity) {
        Bundle bundle = new Bundle();
        // The detail screen receives the question id under the "questionId" key.
        bundle.putInt("questionId", entity.getApp_question_id());
        startContainerActivity(PendingQuestionInfoFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * isRemember is the question's current collect state, and the request asks for the opposite: 1
     * sends "0" and any other value sends "1".
     */
    public void requestQuestionEmphasisData(int questionId, int isRemember, QuestionListItemViewModel viewModel) {
        QuestionCollectRequest request = new QuestionCollectRequest();
        request.setQuestion_id(String.valueOf(questionId));
        request.setIs_collect(isRemember == 1 ? "0" : "1");

        model.setQuestionCollect(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new NetObserver<QuestionRememberResponse>(true) {
            @Override
            public void onNext(QuestionRememberResponse questionRememberResponse) {
                // On code 1 the row's is_collect is flipped the same way and notifyChange rebinds
                // the row; with isRemember 1 the request sends "0", the entity is set to 0, and
                // the uncollect toast shows.
                if (questionRememberResponse.getCode() == 1){
                    viewModel.entity.get().setIs_collect(isRemember == 1 ? 0 : 1);
                    viewModel.entity.notifyChange();

                    ToastUtils.showShort(isRemember == 0 ?"收藏成功": "取消收藏") ;

                }else if (TextUtils.isEmpty(questionRememberResponse.getMessage())) {
                    // Falls back to a fixed failure toast when the server sends no message,
                    // otherwise the server message is shown.
                    ToastUtils.showShort("操作失败");
                } else {
                    ToastUtils.showShort(questionRememberResponse.getMessage());

                }

            }
        });
    }

    public void loadData(){
        GetQuestionListRequestEntity request = new GetQuestionListRequestEntity();
        request.setSearch_date(String.valueOf(dataFilterValue));
        request.setFamiliarity(String.valueOf(familiarityFilterValue));
        request.setIs_collect("-1");
        request.setIs_doubt("-1");
        request.setCourse_id(String.valueOf(sourceFilterValue));
        request.setReview_count(String.valueOf(reviewNumFilterValue));
        request.setStatus(String.valueOf(statusFilterValue));
        // The unresolved flag goes out as the literal "1", together with "-1" for is_collect and
        // is_doubt.
        request.setIs_unresolved("1");
        request.setTest_paper_id(test_paper_id);
        // The page is read once here, so the response handler works against the value that was
        // current when the request was built.
        request.setPage(String.valueOf(page.get()));
        model.questionsList(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<GetQuestionListResponseEntity>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetQuestionListResponseEntity entity) {
                // Clearing happens before the code check, so a failed refresh on page 1 still
                // leaves the list empty.
                if (page.get() == 1){
                    observableList.clear();
                }

                if (entity.getCode() == 1){
                    if (entity.getData().getPage() != null){
                        uiChangeObservable.createQuestionCountEvent.setValue(entity.getData().getPage().getCount());
                    }

                    for (GetQuestionListResponseEntity.DataDTO.ListDTO listDTO : entity.getData().getList()){
                        QuestionListItemViewModel itemViewModel = new QuestionListItemViewModel(PendingQuestionViewModel.this, listDTO);
                        itemViewModel.isNotPendingVisible.set(false);
                        observableList.add(itemViewModel);

                    }

                    // A page of 20 or more items is taken to mean more may follow: if page 2
                    // returns 20 items, page becomes 3 and the event is 1; if it returns 7, page
                    // stays 2 and the event is 0.
                    if (entity.getData().getList().size() >= 20) {
                        page.set(page.get() + 1);
                        uiChangeObservable.finishRefreshing.setValue(1);
                    }else{
                        uiChangeObservable.finishRefreshing.setValue(0);
                    }


                }else {
                    // The page is not advanced on failure, so the next load retries the same page.
                    uiChangeObservable.finishRefreshing.setValue(-1);
                }
            }

            @Override
            public void onError(Throwable e) {
                uiChangeObservable.finishRefreshing.setValue(-1);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
