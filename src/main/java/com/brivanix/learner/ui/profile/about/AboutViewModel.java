/*
 * Backs the about screen with three things: the installed version text, commands that open fixed
 * web pages, and an update check. Each link command puts a page address under "url_key" in a
 * Bundle and starts the container activity hosting CustomH5Fragment. checkUpdateVersion sends the
 * current version to the repository and shows a loading dialog on subscription. On a response code
 * of 1 it fires one of the two events in uiChangeObservable, which AboutFragment observes and
 * turns into dialogs. Any other code shows the server message as a toast.
 */
package com.brivanix.learner.ui.profile.about;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.base.CustomH5Fragment;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.AppVersionInfoBean;
import com.brivanix.learner.entity.VersionRequest;
import com.brivanix.learner.entity.VersionResponse;
import com.brivanix.learner.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Groups the one-shot events the fragment observes, so each check result is handled as a
     * single event rather than as persistent state.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Starts as an empty string and is filled once in the constructor.
     */
    public ObservableField<String> versionField = new ObservableField<>("");

    public AboutViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
        // Read only at construction, so the displayed version is not refreshed while this view
        // model lives.
        versionField.set(AppUtils.getAppVersion(BaseApplication.getInstance()));
    }

    /**
     * Each invocation starts a new request; repeated taps are not de-duplicated here, only covered
     * by the loading dialog.
     */
    public BindingCommand updateClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            checkUpdateVersion();
        }
    });

    //用户协议
    public BindingCommand userAgreementClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Every link command follows this same pattern, differing only in the page address
            // stored under "url_key".
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://pages.example/rule.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });

    //隐私政策
    public BindingCommand privacyAgreementClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://pages.example/userDeal.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });

    //儿童隐私协议
    public BindingCommand childPrivacyAgreementClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://pages.example/childrenDeal.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Same pattern as the agreement commands above, for a different page.
     */
    public BindingCommand personalDealClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://pages.example/personalDeal.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand sysDealClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://pages.example/sysDeal.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand anotherDealClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://pages.example/anotherDeal.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });

    public void checkUpdateVersion() {
        VersionRequest request = new VersionRequest();
        // The version is prefixed with "v"; for example, an installed version of 1.2.0 is sent as
        // "v1.2.0".
        request.setVersion_code("v" + AppUtils.getAppVersion(BaseApplication.getInstance()));
        // subscribeOn runs the request on the io scheduler regardless of its position in the
        // chain. observeOn delivers results on the main thread, which setValue on the events and
        // the toasts require.
        model.requestAppVersion(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog appears as soon as the request is subscribed, before
                        // any network work starts.
                        showDialog();
                    }
                }).subscribe(new NetObserver<VersionResponse>(true) {
            @Override
            public void onNext(VersionResponse versionResponse) {
                // Only code 1 is treated as a valid answer; every other code surfaces the server
                // message instead.
                if (versionResponse.getCode() == 1) {
                    // A null version, or a version_status of 1, both mean "up to date". Any other
                    // status, for example 0, posts the whole data object to updateEvent for the
                    // update dialog.
                    if (versionResponse.getData().getVersion() == null
                            || versionResponse.getData().getVersion().getVersion_status() == 1)
                        uiChangeObservable.noUpdateEvent.setValue(false);
                    else
                        uiChangeObservable.updateEvent.setValue(versionResponse.getData());
                } else ToastUtils.showShort(versionResponse.getMessage());
            }
        });
    }

    /**
     * Inner class, so each instance belongs to one view model; the fragment reaches it through the
     * uiChangeObservable field.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<AppVersionInfoBean> updateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noUpdateEvent = new SingleLiveEvent<>();
    }
}
