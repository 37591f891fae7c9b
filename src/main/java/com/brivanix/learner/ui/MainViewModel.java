/*
 * Backs MainActivity: it holds the shared all-select state, opens the input screen, and asks the
 * repository whether a newer app version should be offered. The version request runs on the io
 * scheduler and its response is handled on the main thread. An offer is reported through
 * uiChangeObservable.updateEvent, which the activity turns into a dialog.
 */
package com.brivanix.learner.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.AppVersionInfoBean;
import com.brivanix.learner.entity.VersionRequest;
import com.brivanix.learner.entity.VersionResponse;
import com.brivanix.learner.event.SelectAllQuestionEvent;
import com.brivanix.learner.ui.input.InputFragment;
import com.brivanix.learner.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends BaseViewModel<LearnerRepository> {

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    /**
     * Shared with MainActivity, which resets it and mirrors incoming selection events into it.
     */
    public ObservableField<Boolean> checkAllStatus = new ObservableField<>(false);

    /**
     * Flips the all-select state and posts the new value. For example, false becomes true and
     * SelectAllQuestionEvent(true) is sent.
     */
    public BindingCommand OnCheckedChange = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            checkAllStatus.set(!checkAllStatus.get());
            RxBus.getDefault().post(new SelectAllQuestionEvent(checkAllStatus.get()));
        }
    });

    public MainViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    public void gotoInputFragment() {
        startContainerActivity(InputFragment.class.getCanonicalName());
    }

    /**
     * 检查更版
     */
    public void checkUpdateVersion() {
        // The version code is sent as v followed by the app version, for example v1.2.0 if
        // AppUtils returns 1.2.0.
        VersionRequest request = new VersionRequest();
        request.setVersion_code("v" + AppUtils.getAppVersion(BaseApplication.getInstance()));

        model.requestAppVersion(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<VersionResponse>(false) {
                    @Override
                    public void onNext(VersionResponse response) {
                        // An offer needs all of these: code 1, non-null version data, a
                        // version_status other than 1, and no true flag stored under the new
                        // version's code. Any other code shows the server's message.
                        if (response.getCode() == 1) {
                            if (response.getData().getVersion() != null){
                                if (response.getData().getVersion().getVersion_status()!=1){
                                    if (!SPUtils.getInstance().getBoolean(response.getData().getNew_version().getVersion_code())) {
                                        uiChangeObservable.updateEvent.setValue(response.getData());
                                    }
                                }
                            }

                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Single-shot LiveData events observed by MainActivity; updateEvent carries the version info
     * the dialog is built from.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<AppVersionInfoBean> updateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noUpdateEvent = new SingleLiveEvent<>();
    }
}
