/*
 * View model for the single-image crop screen, built on LearnerRepository. Its one operation,
 * getToken, requests an upload token on an io thread and shows a progress dialog while the request
 * runs. When the result code is 1, it stores the token in the UploadPicService singleton; any
 * other code shows a failure toast.
 */
package com.brivanix.learner.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PhotoCropViewModel extends BaseViewModel<LearnerRepository>
{
    public ObservableField<String> urlField = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<String> onUploadPicTokenFinish = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> takenThatEvent = new SingleLiveEvent<>();

    }

    public PhotoCropViewModel(@NonNull Application application, LearnerRepository model)
    {
        super(application, model);
    }

    public void getToken() {
        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // io while observeOn delivers results to the main thread.
        model.getUploadPicToken().observeOn(AndroidSchedulers.mainThread())//结果在主线程处理
                .subscribeOn(Schedulers.io())//请求在新起线程
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在上传...");
                    }
                })
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(true)
                {
                    @Override
                    public void onNext(GetUploadPicTokenEntity entity) {
                        // Only code 1 counts as success; the new token then replaces whatever
                        // UploadPicService held, while any other code leaves it untouched.
                        if (entity.getCode() == 1) {
                            UploadPicService.getInstance().setToken(entity.getData().getToken());
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                    }

                });
    }

}
