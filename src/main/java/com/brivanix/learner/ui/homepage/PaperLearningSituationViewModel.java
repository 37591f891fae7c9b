/*
 * Loads the learning situation of one paper and exposes it to data binding as observable fields.
 * The owning fragment sets paperId and then calls requestPaperLogList. A successful response fills
 * the digest, test and creation-time fields, and a failed code shows the server message as a toast
 * instead. Nothing else in the class changes state.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.document.PaperLearningSituationEntity;
import com.brivanix.learner.entity.document.PaperLearningSituationRequest;
import com.brivanix.learner.entity.document.PaperLearningSituationResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PaperLearningSituationViewModel extends BaseViewModel<LearnerRepository> {


    /**
     * Must be set before requestPaperLogList, which sends it as the test_paper_id string.
     */
    public int paperId;

    //复习记录数据
    public ObservableField<PaperLearningSituationEntity.DigestBean> digestField = new ObservableField<>();
    /**
     * Holds the test part of the response; createTimeField repeats its creation time as a plain
     * string for display.
     */
    public ObservableField<PaperLearningSituationEntity.TestBean> testField = new ObservableField<>();

    /**
     * Starts as the empty string, so bound text shows nothing until a load succeeds.
     */
    public ObservableField<String> createTimeField = new ObservableField<>("");

    public PaperLearningSituationViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    /**
     * Requests on the io scheduler, handles the result on the main thread and shows the dialog on
     * subscribe; each call overwrites the fields with the newest response.
     */
    public void requestPaperLogList(){
        PaperLearningSituationRequest request = new PaperLearningSituationRequest();
        request.setTest_paper_id(String.valueOf(paperId));

        model.requestPaperLearningSituationList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<PaperLearningSituationResponse>(true) {
                    @Override
                    public void onNext(PaperLearningSituationResponse response) {
                        // Only code 1 counts as success. Any other code leaves the earlier values
                        // in place and shows the message.
                        if (response.getCode() == 1){
                            // A null data block on success leaves all three fields unchanged.
                            if (response.getData()!=null){
                                digestField.set(response.getData().getDigest());
                                testField.set(response.getData().getTest());
                                createTimeField.set(response.getData().getTest().getCreate_time());
                            }

                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                });
    }

}
