/*
 * Backs the score-record screen. It loads the user's score records page by page from
 * LearnerRepository into observableList, and adds, edits and deletes records through the same
 * repository. Each request runs on the io scheduler and delivers its result on the main thread.
 * Rows call onItemEditClick and onItemDelClick, which only post events on uc; the fragment answers
 * with dialogs and calls back into inputScore, editScore or delItemRecord. page is shared state:
 * refreshData requests it, a full page advances it, and refresh and add reset it to 1.
 */
package com.brivanix.learner.ui.profile.scorerecoder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseEntity;
import com.brivanix.learner.entity.home.DeleteScoreListRequestEntity;
import com.brivanix.learner.entity.home.EditScoreListRequestEntity;
import com.brivanix.learner.entity.home.EditScoreListResponseEntity;
import com.brivanix.learner.entity.home.GetScoreListRequestEntity;
import com.brivanix.learner.entity.home.GetScoreListResponseEntity;
import com.brivanix.learner.entity.home.PublishScoreListRequestEntity;
import com.brivanix.learner.entity.home.PublishScoreListResponseEntity;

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

public class ScorerecoderViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Next page to request, starting at 1; refreshData reads it and advances it only after a full
     * page.
     */
    public ObservableField<Integer> page=new ObservableField<>(1);
    public ItemBinding<ScoreRecoderItemViewModel> itemBinding=ItemBinding.of(1, R.layout.fragment_score_item);
    public ObservableList<ScoreRecoderItemViewModel> observableList=new ObservableArrayList<>();
    public BindingCommand onInputScoreClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.onInputScoreClick.setValue(true);
        }
    });
    public BindingCommand onRefreshCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reset before loading, so refreshData fetches the first page and clears the list
            // before adding rows.
            page.set(1);
            refreshData();
        }
    });
    public BindingCommand onLoadMoreCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is not changed here because the last full page already advanced it. For
            // example, page 1 returned 20 rows, page became 2, and this call requests page 2.
            refreshData();
        }
    });

    /**
     * One-shot events the fragment observes; each value is handled by a single delivery.
     */
    public class UIChangeObservable {
        //事件：添加成绩
        public SingleLiveEvent<Boolean> onInputScoreClick = new SingleLiveEvent<>();
        //完成刷新/加载 0,没有更多数据，1完成并有更多数据，-1失败
        public SingleLiveEvent<Integer> onRefreshFinish=new SingleLiveEvent<>();
        //事件：编辑成绩
        public SingleLiveEvent<GetScoreListResponseEntity.DataDTO.ListDTO> onEditEvent =new SingleLiveEvent<>();
        //事件：删除成绩
        public SingleLiveEvent<GetScoreListResponseEntity.DataDTO.ListDTO> onDelEvent =new SingleLiveEvent<>();
    }
    public UIChangeObservable uc = new UIChangeObservable();
    public ScorerecoderViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
        // The first load starts as soon as the ViewModel is created.
        refreshData();
    }

    public void inputScore(String gradeName,String examDate,
                           String courseName,String ranking,
                           String score,String remark,String perception){
        // The dialog's strings are copied into the request unchanged.
        PublishScoreListRequestEntity entity=new PublishScoreListRequestEntity();
        entity.setCourse_name(courseName);
        entity.setScore(score);
        entity.setExam_date(examDate);
        entity.setPerception(perception);
        entity.setRanking(ranking);
        entity.setGrade_name(gradeName);
        entity.setRemarks(remark);
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, and
        // observeOn hands results to the main thread, so the list and toasts are touched there;
        // showDialog runs when the subscription starts.
        model.publishScoreList(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new NetObserver<PublishScoreListResponseEntity>(true) {
            @Override
            public void onNext(@NonNull PublishScoreListResponseEntity mPublishScoreListResponseEntity) {
                // Code 1 means success; any other code shows the server's message and leaves the
                // list untouched.
                if(mPublishScoreListResponseEntity.getCode()==1){
                    ToastUtils.showLong("添加成功！");
                    // The list is reloaded from page 1 instead of inserting the new row locally,
                    // so it shows the order the server returns.
                    page.set(1);
                    refreshData();
                }
                else {
                    ToastUtils.showShort(mPublishScoreListResponseEntity.getMessage());
                }
            }
        });
    }
    public void editScore(int id,String gradeName,String examDate,
                           String courseName,String ranking,
                           String score,String remark,String perception){
        EditScoreListRequestEntity entity=new EditScoreListRequestEntity();
        // The int id is sent as a string, for example 42 becomes "42".
        entity.setAchievement_id(String.valueOf(id));
        entity.setCourse_name(courseName);
        entity.setScore(score);
        entity.setExam_date(examDate);
        entity.setPerception(perception);
        entity.setRanking(ranking);
        entity.setGrade_name(gradeName);
        entity.setRemarks(remark);
        model.editScoreList(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new NetObserver<EditScoreListResponseEntity>(true) {
            @Override
            public void onNext(@NonNull EditScoreListResponseEntity mEditScoreListResponseEntity) {
                if(mEditScoreListResponseEntity.getCode()==1){
                    ToastUtils.showLong("修改成功！");
                    // The list is not reloaded. The matching row keeps its position, and is
                    // replaced by a row built from the response.
                    for(ScoreRecoderItemViewModel item:observableList){
                        // A row is matched by its achievement id against the id in the response
                        // data; if no row matches, nothing changes locally.
                        if(item.entity.get().getAchievement_id()==mEditScoreListResponseEntity.getData().getId()){
                            GetScoreListResponseEntity.DataDTO.ListDTO newItem=new GetScoreListResponseEntity.DataDTO.ListDTO();
                            newItem.setCourse_name(mEditScoreListResponseEntity.getData().getCourse_name());
                            newItem.setExam_date(mEditScoreListResponseEntity.getData().getExam_date());
                            newItem.setGrade_name(mEditScoreListResponseEntity.getData().getGrade_name());
                            newItem.setPerception(mEditScoreListResponseEntity.getData().getPerception());
                            newItem.setRanking(mEditScoreListResponseEntity.getData().getRanking());
                            newItem.setRemarks(mEditScoreListResponseEntity.getData().getRemarks());
                            newItem.setScore(mEditScoreListResponseEntity.getData().getScore());
                            newItem.setAchievement_id(mEditScoreListResponseEntity.getData().getId());
                            newItem.setApp_user_id(mEditScoreListResponseEntity.getData().getApp_user_id());
                            // Replacing the row view model at the same index updates just that
                            // position without changing the list size, and the loop stops right
                            // after.
                            observableList.set(observableList.indexOf(item), new ScoreRecoderItemViewModel(ScorerecoderViewModel.this, newItem));
                            break;
                        }
                    }
                }
                else {
                    ToastUtils.showShort(mEditScoreListResponseEntity.getMessage());
                }
            }
        });
    }
    public void refreshData(){
        GetScoreListRequestEntity entity=new GetScoreListRequestEntity();
        // The page number is sent as text, for example 2 becomes "2".
        entity.setPage(""+String.valueOf(page.get()));
        model.getScoreListList(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Observer<GetScoreListResponseEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull GetScoreListResponseEntity getScoreListResponseEntity) {
                        // The list is cleared only once a page-1 response succeeds, so a failed
                        // refresh keeps the rows already shown.
                        if(getScoreListResponseEntity.getCode()==1) {
                            if(page.get()==1)
                                observableList.clear();
                            if (getScoreListResponseEntity.getCode() == 1) {
                                for (GetScoreListResponseEntity.DataDTO.ListDTO item : getScoreListResponseEntity.getData().getList()) {
                                    ScoreRecoderItemViewModel scoreRecoderItemViewModel = new
                                            ScoreRecoderItemViewModel(ScorerecoderViewModel.this, item);
                                    observableList.add(scoreRecoderItemViewModel);
                                }
                                // A page of 20 or more rows is treated as full, meaning more may
                                // follow. For example, page 1 with 20 rows sets page to 2 and
                                // posts 1; page 2 with 7 rows keeps page at 2 and posts 0. An
                                // empty first page clears the list and posts 0.
                                if (getScoreListResponseEntity.getData().getList().size() >= 20) {
                                    page.set(page.get() + 1);
                                   uc.onRefreshFinish.setValue(1);
                                }
                                else {
                                   uc.onRefreshFinish.setValue(0);
                                }
                            }
                            else {
                                ToastUtils.showShort("数据错误");
                                uc.onRefreshFinish.setValue(-1);
                            }
                        }
                        else {
                            ToastUtils.showShort(getScoreListResponseEntity.getMessage());
                            uc.onRefreshFinish.setValue(-1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error in the chain posts -1, so the fragment stops the refresh or
                        // load-more that is running.
                        ToastUtils.showShort("数据错误");
                        uc.onRefreshFinish.setValue(-1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void delItemRecord(GetScoreListResponseEntity.DataDTO.ListDTO dao){
        DeleteScoreListRequestEntity entity=new DeleteScoreListRequestEntity();
        // The record's id is sent as a string.
        entity.setAchievement_id(String.valueOf(dao.getAchievement_id()));
        model.deleteScoreList(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new NetObserver<BaseEntity>(true) {
            @Override
            public void onNext(@NonNull BaseEntity baseEntity) {
                if(baseEntity.getCode()==1){
                    ToastUtils.showShort("删除成功");
                    for(ScoreRecoderItemViewModel item:observableList){
                        // Rows are matched by object identity with the record the row emitted, so
                        // a row is found only while it still holds that same object; if the list
                        // was reloaded in between, nothing is removed locally.
                        if(item.entity.get()==dao){
                            observableList.remove(item);
                            // Stopping at once is required, because removing from the list during
                            // the for-each would make the iterator throw on its next step.
                            break;
                        }
                    }
                }
                else {
                    ToastUtils.showShort(baseEntity.getMessage());
                }
            }
        });

    }
    public void onItemEditClick(GetScoreListResponseEntity.DataDTO.ListDTO dataDTO){
        // Only posts the record; the fragment opens the edit dialog and later calls editScore.
        uc.onEditEvent.setValue(dataDTO);
    }
    public void onItemDelClick(GetScoreListResponseEntity.DataDTO.ListDTO dataDTO){
        // Only posts the record; nothing is deleted until the fragment's confirmation dialog calls
        // delItemRecord.
        uc.onDelEvent.setValue(dataDTO);
    }
}
