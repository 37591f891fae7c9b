/*
 * Drives the login, registration, password-reset and verification-code screens through data-bound
 * fields and click commands. Each command checks the bound text in order and stops at the first
 * failure with a short toast, then calls a request method. That method builds a request entity,
 * runs the repository call on an IO thread and handles the reply on the main thread. A reply code
 * of 1 counts as success: logins store account data and fire loginSucess, and a code send starts a
 * 60-second resend countdown. setType picks captcha or password login and is also sent with code
 * requests, so the view sets it before these commands run.
 */
package com.brivanix.learner.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.brivanix.learner.base.CustomH5Fragment;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.login.LoginByCaptchaRequestEntity;
import com.brivanix.learner.entity.login.LoginByPswRequestEntity;
import com.brivanix.learner.entity.login.LoginResponseEntity;
import com.brivanix.learner.entity.login.RegisterRequestEntity;
import com.brivanix.learner.entity.login.RegisterResponseEntity;
import com.brivanix.learner.entity.login.SendCapchaRequestEntity;
import com.brivanix.learner.entity.login.SendCapchaResponseEntity;
import com.brivanix.learner.entity.profile.ChangePswRequestEntity;
import com.brivanix.learner.utils.LearnTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Login-page phone number, prefilled from the repository in the constructor; the
     * password-reset request also sends this number, not activePhone.
     */
    public ObservableField<String> phoneNumber;
    public ObservableField<String> password;
    public ObservableField<String> captcha;
    /**
     * Label of the get-code button; startTimer rewrites it every second with the seconds left and
     * restores the default text when the countdown ends.
     */
    public ObservableField<String> captchaAlert;
    /**
     * False while a resend countdown runs, so the view can block a second code request until
     * onFinish sets it back to true.
     */
    public ObservableField<Boolean> captchaBtnEnable;
    /**
     * Mirrors the repository's remember flag for the checkbox; the login replies read the
     * repository flag, which onRememberpswClick keeps in step.
     */
    public ObservableField<Boolean> isRememberPsw;
    /**
     * Must be true before any register, login or reset request is sent; isAgreement() enforces
     * this and explains it to the user with a toast.
     */
    public ObservableField<Boolean> isAgreement;
    public ObservableField<Boolean> isShowPswField;
    public ObservableField<Boolean> isAgainShowPswField;

    /**
     * Countdown length in milliseconds (60 s) before another verification code can be requested.
     */
    private final long CODE_INTERVAL_TIME = 60000;
    /**
     * Only one countdown is kept: startTimer cancels the old one before replacing it, and
     * onDestroy cancels it.
     */
    private CountDownTimer timer;

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Registration-page fields; activeCode is passed as the invitation code and is not validated,
     * so an empty value is sent as is.
     */
    public ObservableField<String> activeCode;
    public ObservableField<String> activePhone;
    public ObservableField<String> activeCapcha;
    public ObservableField<String> activePsw;
    public ObservableField<String> activePswagain;

    /**
     * 2 selects captcha login in loginClick; any other value, including the default 0 before
     * setType is called, selects password login. The same value goes into every code request.
     */
    private int type;


    public LoginViewModel(Application application, LearnerRepository repository) {
        super(application, repository);
        phoneNumber = new ObservableField<>("");
        password = new ObservableField<>("");
        captcha = new ObservableField<>("");
        captchaAlert = new ObservableField<>("获取验证码");
        captchaBtnEnable = new ObservableField<>(true);
        isRememberPsw = new ObservableField<>(false);
        isAgreement = new ObservableField<>(false);
        isShowPswField = new ObservableField<>(false);
        isAgainShowPswField = new ObservableField<>(false);

        activeCode = new ObservableField<>("");
        activePhone = new ObservableField<>("");
        activeCapcha = new ObservableField<>("");
        activePsw = new ObservableField<>("");
        activePswagain = new ObservableField<>("");

        // Fields start empty and are then filled from stored data; the password is filled only
        // when remembering is on, so a stored password is never shown otherwise.
        phoneNumber.set(model.getPhoneNumber());
        isRememberPsw.set(model.getIsRememberPsw());
        if (model.getIsRememberPsw()) {
            password.set(model.getPassword());
        }
    }

    public BindingCommand gotoCapchaClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each navigation command only raises a one-shot event; the view observes it and does
            // the actual screen change.
            uiChangeObservable.gotoCapchaClick.setValue(true);
        }
    });

    public BindingCommand gotoRegisterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.gotoRegister.setValue(true);
        }
    });

    public BindingCommand gotoForgetClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.gotoForgetPswClick.setValue(true);
        }
    });
    public BindingCommand agreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the agreement checkbox; the request methods read this value through
            // isAgreement().
            isAgreement.set(!isAgreement.get());
        }
    });
    public BindingCommand userAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the agreement page in CustomH5Fragment inside the container activity, passing
            // the page address under the "url_key" bundle key; the two commands below do the same
            // for other pages.
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://app.example/rule.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand privacyAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://app.example/userDeal.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand childPrivacyAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url_key", "https://app.example/childrenDeal.html");
            startContainerActivity(CustomH5Fragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand<Boolean> onRememberpswClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Updates both the checkbox field and the repository flag at once, so a login that
            // finishes later stores or clears the password according to this latest choice.
            isRememberPsw.set(aBoolean);
            model.isRememberPsw(aBoolean);
        }
    });

    public BindingCommand<Boolean> onShowPswClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Stores the state for binding and also raises an event so the view can change how the
            // password is shown; the confirm-password command below does the same for the second
            // field.
            isShowPswField.set(aBoolean);
            uiChangeObservable.showOrHidePswEvent.setValue(aBoolean);
        }
    });

    public BindingCommand<Boolean> onShowAgainPswClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            isAgainShowPswField.set(aBoolean);
            uiChangeObservable.againShowOrHidePswEvent.setValue(aBoolean);
        }
    });

    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //1、判空
            if (TextUtils.isEmpty(phoneNumber.get())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // The format check only runs after the empty check, so an empty number gets the "enter
            // phone" message rather than the "wrong number" one.
            if (!LearnTextUtils.isChinaPhoneLegal(phoneNumber.get())) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            //2.根据类型判断密码登录还是验证码登录
            if (type == 2) {
                if (TextUtils.isEmpty(captcha.get())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                loginWithCaptcha(phoneNumber.get(), captcha.get());
            } else {
                if (TextUtils.isEmpty(password.get())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                login(phoneNumber.get(), password.get());
            }
        }
    });

    //注册按钮的点击事件
    public BindingCommand activeActiveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // requireNonNull throws NullPointerException if a binding has set the field to null;
            // the fields start as "", so normally only the emptiness check applies.
            if (Objects.requireNonNull(activePhone.get()).isEmpty()) {
                ToastUtils.showShort("请输入手机号！");
                return;
            }
            if (!LearnTextUtils.isChinaPhoneLegal(activePhone.get())) {
                ToastUtils.showShort("请输入正确的手机号");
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
            // Length is checked after both fields are known to be non-empty; for example "abc12"
            // (5 characters) is rejected here before the match check.
            if (Objects.requireNonNull(activePsw.get()).length() < 6) {
                ToastUtils.showShort("密码不能少于6位");
                return;
            }
            if (!TextUtils.equals(activePsw.get(), activePswagain.get())) {
                ToastUtils.showShort("2次输入的密码不相同");
                return;
            }
            //请求注册
            regist(activeCode.get(),activePhone.get(), activeCapcha.get(), activePsw.get(), activePswagain.get());
        }
    });
    //忘记密码按钮的点击事件
    public BindingCommand forgetPswClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The phone and format checks use the login-page phoneNumber, while the code and both
            // passwords come from the registration-style active* fields.
            if (Objects.requireNonNull(phoneNumber.get()).isEmpty()) {
                ToastUtils.showShort("请输入手机号！");
                return;
            }
            if (!LearnTextUtils.isChinaPhoneLegal(phoneNumber.get())) {
                ToastUtils.showShort("请输入正确的手机号");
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
            if (Objects.requireNonNull(activePsw.get()).length() < 6) {
                ToastUtils.showShort("密码不能少于6位");
                return;
            }
            if (!TextUtils.equals(activePsw.get(), activePswagain.get())) {
                ToastUtils.showShort("2次输入的密码不相同");
                return;
            }
            //请求修改密码
            forgetPswRequest();
        }
    });
    //立即登录按钮的点击事件
    public BindingCommand activeGotoLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.activeGotoLogin.setValue(true);
        }
    });

    //获取验证码：注册页手机号优先，否则用登录页手机号
    public BindingCommand activeGetCapcha = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Either phone field is enough. When activePhone is non-empty it wins and only it is
            // format-checked; otherwise phoneNumber is used. For example, activePhone "" and a
            // valid phoneNumber sends the code to phoneNumber.
            if (activePhone.get().isEmpty() && phoneNumber.get().isEmpty()) {
                ToastUtils.showShort("请输入手机号！");
                return;
            }
            if (!TextUtils.isEmpty(activePhone.get())) {
                if (!LearnTextUtils.isChinaPhoneLegal(activePhone.get())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                getCaptcha(activePhone.get());
            } else {
                if (!LearnTextUtils.isChinaPhoneLegal(phoneNumber.get())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                getCaptcha(phoneNumber.get());
            }
        }
    });

    //注册按钮的网络请求
    public void regist(String invitationCode,String phone, String code, String psw, String confirmPsw) {
        // Every request method except getCaptcha returns early here, with no network call, while
        // the agreement is unchecked.
        if (!isAgreement()) {
            return;
        }
        RegisterRequestEntity entity = new RegisterRequestEntity();
        entity.setPassword(psw);
        entity.setTelephone(phone);
        entity.setInvitation_code(invitationCode);
        entity.setCode(code);
        entity.setConfirm_password(confirmPsw);
        // subscribeOn sends the repository call to an IO thread and observeOn delivers onNext on
        // the main thread, where the toasts and LiveData setValue calls in the observer need to
        // run.
        model.register(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the progress dialog as soon as the request is subscribed.
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<RegisterResponseEntity>(true) {
                    @Override
                    public void onNext(RegisterResponseEntity entity) {
                        if (entity.getCode() == 1) {
                            ToastUtils.showShort("注册成功");
                            // On success the same phone and password are fed into login(), so a
                            // successful registration leads straight into a password login and its
                            // storage steps.
                            login(phone, psw);
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(entity.getMessage()) ? "注册失败" : entity.getMessage());
                        }
                    }
                });
    }

    public void login(String phone, String psw) {
        if (!isAgreement()) {
            return;
        }
        LoginByPswRequestEntity entity = new LoginByPswRequestEntity();
        entity.setPassword(psw);
        entity.setTelephone(phone);
        model.loginByPsw(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<LoginResponseEntity>(true) {
                    @Override
                    public void onNext(LoginResponseEntity entity) {
                        // Only code 1 is success; any other code shows the server message or, if
                        // it is empty, a generic failure text, and nothing is stored.
                        if (entity.getCode() == 1) {
                            model.savePhoneNumber(phone);
                            model.saveToken(entity.getData().getToken());
                            // Prepending "" turns the id into a String for saveUserid, whatever
                            // numeric type getId returns.
                            model.saveUserid("" + entity.getData().getId());
                            model.saveNickName(entity.getData().getUsername());
                            model.saveUserPic(entity.getData().getPic());
                            // Reads the repository flag rather than the isRememberPsw field;
                            // onRememberpswClick writes both, so they match unless changed
                            // elsewhere.
                            if (model.getIsRememberPsw()) {
                                model.savePassword(psw);
                            }
                            uiChangeObservable.loginSucess.setValue(true);
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(entity.getMessage()) ? "登录失败" : entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the agreement reminder when unchecked and returns the flag, so callers can write a
     * single early-return check.
     */
    private boolean isAgreement() {
        if (!isAgreement.get()) {
            ToastUtils.showShort("请先点击同意软件对应协议，再进行下一步操作");
        }
        return isAgreement.get();
    }

    public void loginWithCaptcha(String phone, String code) {
        if (!isAgreement()) {
            return;
        }
        LoginByCaptchaRequestEntity entity = new LoginByCaptchaRequestEntity();
        entity.setCode(code);
        entity.setTelephone(phone);
        model.loginByCaptcha(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<LoginResponseEntity>(true) {
                    @Override
                    public void onNext(LoginResponseEntity entity) {
                        if (entity.getCode() == 1) {
                            model.savePhoneNumber(phone);
                            model.saveToken(entity.getData().getToken());
                            model.saveUserid("" + entity.getData().getId());
                            model.saveNickName(entity.getData().getUsername());
                            model.saveUserPic(entity.getData().getPic());
                            //如果是记住密码，这时清空
                            if (model.getIsRememberPsw()) {
                                model.savePassword("");
                            }
                            uiChangeObservable.loginSucess.setValue(true);
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(entity.getMessage()) ? "登录失败" : entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the current type with the phone number and needs no agreement; only a code-1 reply
     * starts the resend countdown, so a failed send leaves the button enabled.
     */
    public void getCaptcha(String phone) {
        SendCapchaRequestEntity entity = new SendCapchaRequestEntity();
        entity.setTelephone(phone);
        entity.setType(type);
        model.sendCapcha(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<SendCapchaResponseEntity>(true) {
                    @Override
                    public void onNext(SendCapchaResponseEntity entity) {
                        if (entity.getCode() == 1) {
                            ToastUtils.showShort("发送成功!");
                            startTimer();
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(entity.getMessage()) ? "获取验证码失败" : entity.getMessage());
                        }
                    }
                });
    }

    //忘记密码网络请求
    private void forgetPswRequest() {
        if (!isAgreement()) {
            return;
        }
        ChangePswRequestEntity entity = new ChangePswRequestEntity();
        entity.setTelephone(phoneNumber.get());//手机号
        entity.setCode(activeCapcha.get());//验证码
        entity.setPassword(activePsw.get());//密码
        entity.setConfirm_password(activePswagain.get());//确认密码
        // On code 1 the activeGotoLogin event sends the user back to login, the same event the
        // "log in now" command fires.
        model.retrievePsw(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1) {
                            ToastUtils.showShort("重设成功!");
                            uiChangeObservable.activeGotoLogin.setValue(true);
                        } else {
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                });
    }

    private void startTimer() {
        // Cancelling first stops an older countdown that is still running from also writing
        // captchaAlert and later re-enabling the button too early.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        captchaBtnEnable.set(false);
        // Ticks every 1000 ms over 60000 ms; each tick shows whole seconds by integer division,
        // for example 42,700 ms left gives 42 followed by the "resend" suffix.
        timer = new CountDownTimer(CODE_INTERVAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                captchaAlert.set(MessageFormat.format("{0}s后重发", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends the button is enabled again and the label goes back to
                // its default text.
                captchaBtnEnable.set(true);
                captchaAlert.set("获取验证码");
            }
        }.start();
    }

    /**
     * Called by the view to choose the mode; it affects loginClick and every later getCaptcha
     * request.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * One-shot events for the view to observe; SingleLiveEvent is used so a navigation or toggle
     * is not replayed to an observer that subscribes again.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> loginSucess = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> gotoCapchaClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> gotoForgetPswClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> gotoRegister = new SingleLiveEvent<>();//跳转去注册页面，来自登录页

        public SingleLiveEvent<Boolean> activeGotoLogin = new SingleLiveEvent<>();//立即登录按钮
        public SingleLiveEvent<Boolean> showOrHidePswEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> againShowOrHidePswEvent = new SingleLiveEvent<>();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update this view model's fields after it
        // is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
