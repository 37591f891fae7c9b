/*
 * Drives the change-password form. The phone number is prefilled from the repository.
 * activeGetCapcha requests a verification code and, on success, starts a 60-second countdown that
 * disables the code button and shows the remaining seconds. changePswClick validates the inputs
 * and sends the request. On success it blanks the stored token and user id and opens
 * LoginActivity. The single CountDownTimer is owned here and cancelled in onCleared so its ticks
 * stop with the view model.
 */
package com.brivanix.learner.ui.profile.changepsw;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.login.SendCapchaRequestEntity;
import com.brivanix.learner.entity.login.SendCapchaResponseEntity;
import com.brivanix.learner.entity.profile.ChangePswRequestEntity;
import com.brivanix.learner.ui.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePswViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Total countdown length: 60 × 1000 = 60,000 ms before a new code may be requested.
     */
    private final long CODE_INTERVAL_TIME = 60 * 1000;

    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> activeCapcha = new ObservableField<>("");
    /**
     * The code button's label; the timer replaces it with the remaining seconds and restores it
     * when the countdown ends.
     */
    public ObservableField<String> captchaAlert = new ObservableField<>("获取验证码");
    /**
     * False only while a countdown is running.
     */
    public ObservableField<Boolean> captchaBtnEnable = new ObservableField<>(true);
    public ObservableField<String> activePsw = new ObservableField<>("");
    public ObservableField<String> activePswagain = new ObservableField<>("");
    public BindingCommand activeGetCapcha;
    public BindingCommand changePswClick;
    /**
     * At most one live timer: startTimer replaces any existing one and onCleared cancels it.
     */
    private CountDownTimer timer;

    public ChangePswViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
        activeGetCapcha = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Only emptiness is checked; the number's format is left to the server.
                if (phoneNumber.get().isEmpty()) {
                    ToastUtils.showShort("请输入手机号！");
                    return;
                }
                getCaptcha(phoneNumber.get());
            }
        });
        changePswClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The checks run in a fixed order and stop at the first failure, so only one toast
                // is shown. For example, an empty code together with a short password reports only
                // the missing code.
                if (Objects.requireNonNull(phoneNumber.get()).isEmpty()) {
                    ToastUtils.showShort("请输入手机号！");
                    return;
                }
                if (Objects.requireNonNull(activeCapcha.get()).isEmpty()) {
                    ToastUtils.showShort("请输入验证码！");
                    return;
                }
                if (Objects.requireNonNull(activePsw.get()).isEmpty()) {
                    ToastUtils.showShort("请输入密码！");
                    return;
                }
                if (Objects.requireNonNull(activePswagain.get()).isEmpty()) {
                    ToastUtils.showShort("请再次输入密码！");
                    return;
                }
                // The length is counted in characters: "12345" fails and "123456" passes. Only the
                // first password is measured, since the next check requires the confirmation to
                // equal it.
                if (Objects.requireNonNull(activePsw.get()).length() < 6) {
                    ToastUtils.showShort("密码不能少于6位");
                    return;
                }
                // TextUtils.equals compares the contents of both strings and does not throw on
                // null.
                if (!TextUtils.equals(activePsw.get(), activePswagain.get())) {
                    ToastUtils.showShort("2次输入的密码不相同");
                    return;
                }
                changePswRequest();
            }
        });
        // Set after the commands are created, so the field already holds the stored number when
        // the screen first binds.
        phoneNumber.set(repository.getPhoneNumber());
    }

    public void getCaptcha(String phone) {
        SendCapchaRequestEntity entity = new SendCapchaRequestEntity();
        entity.setTelephone(phone);
        // The request always carries type 4.
        entity.setType(4);

        model.sendCapcha(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new NetObserver<SendCapchaResponseEntity>(true) {
            @Override
            public void onNext(SendCapchaResponseEntity sendCapchaResponseEntity) {
                // Only a response with code 1 starts the countdown, so a failed send leaves the
                // button enabled for an immediate retry.
                if (sendCapchaResponseEntity.getCode() == 1) {
                    ToastUtils.showShort("发送成功!");
                    startTimer();
                } else
                    ToastUtils.showShort(TextUtils.isEmpty(sendCapchaResponseEntity.getMessage()) ? "获取验证码失败"
                            : sendCapchaResponseEntity.getMessage());
            }
        });
    }

    private void startTimer() {
        // The old timer is cancelled first; otherwise two timers would write to captchaAlert and
        // re-enable the button at different times.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        captchaBtnEnable.set(false);
        // Ticks every 1000 ms. Integer division gives the label, so millisUntilFinished = 59,998
        // shows "59s后重发".
        timer = new CountDownTimer(CODE_INTERVAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                captchaAlert.set(MessageFormat.format("{0}s后重发", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restores both the button state and its label, so a new request can be made.
                captchaBtnEnable.set(true);
                captchaAlert.set("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling here stops onTick and onFinish from updating fields after the view model has
        // been cleared.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void changePswRequest() {

        // The confirmation is sent as well, even though it was already compared locally.
        ChangePswRequestEntity entity = new ChangePswRequestEntity();
        entity.setTelephone(phoneNumber.get());
        entity.setCode(activeCapcha.get());
        entity.setPassword(activePsw.get());
        entity.setConfirm_password(activePswagain.get());

        model.changePsw(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new NetObserver<BaseOnlyEntity>(true) {
            @Override
            public void onNext(BaseOnlyEntity changePswResponseEntity) {
                if (changePswResponseEntity.getCode() == 1) {
                    ToastUtils.showShort("修改成功!");
                    //清空token
                    SPUtils.getInstance().put("token", "");
                    // Both keys are overwritten with empty strings rather than removed, and the
                    // login screen is then started. This view model does not close the current
                    // screen itself.
                    SPUtils.getInstance().put("userid", "");
                    startActivity(LoginActivity.class);
                } else
                    ToastUtils.showShort(TextUtils.isEmpty(changePswResponseEntity.getMessage()) ?
                            "修改失败" : changePswResponseEntity.getMessage());
            }
        });
    }
}
