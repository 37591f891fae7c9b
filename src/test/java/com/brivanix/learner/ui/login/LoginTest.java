/*
 * Drives the login screens under Robolectric against the backend held by AppTest. Each test opens
 * a fresh LoginActivity through loginPage(), follows links to the SMS-code, register or reset
 * page, reads the shown page's binding with page(), fills fields and clicks buttons. It then
 * checks toasts, the backend store and what SPUtils saved. The activity field holds the activity
 * from the latest loginPage() call, so page(), requestCode() and assertOpensMain() only work after
 * it. SMS codes come from requestCode(), which reads what the backend recorded for PHONE.
 */
package com.brivanix.learner.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.base.CustomH5Fragment;
import com.brivanix.learner.databinding.FragmentLoginBinding;
import com.brivanix.learner.databinding.FragmentLoginCaptchaBinding;
import com.brivanix.learner.databinding.FragmentLoginForgetpswBinding;
import com.brivanix.learner.databinding.FragmentLoginRegistBinding;
import com.brivanix.learner.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LoginTest extends AppTest {
    /**
     * Reassigned by every loginPage() call; tests that open the login screen twice check the
     * second activity through it.
     */
    private LoginActivity activity;

    /**
     * Reads the data binding of the fragment loginPage(activity) returns; the caller's variable
     * type picks T, so asking for the wrong binding class fails with a ClassCastException at the
     * assignment.
     */
    private <T extends ViewDataBinding> T page() {
        return DataBindingUtil.getBinding(loginPage(activity).getView());
    }

    private FragmentLoginBinding loginPage() {
        // Starts a new LoginActivity each time instead of reusing the old one, which is how
        // rememberedPasswordIsFilledNextTime and the reset test see a fresh screen.
        activity = startLogin();
        return page();
    }

    private void assertOpensMain() {
        // The start is awaited rather than read at once, because the login answer arrives after
        // the click returns.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at,
        // so a later check starts from an empty queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The backend gives the user a new token on each sign-in, so equality here proves the app
        // saved the token from this login.
        assertEquals(backend.store.userByPhone(PHONE).token, SPUtils.getInstance().getString("token"));
    }

    /** Asks the stand-in for a code on the current page and returns the code it sent. */
    private String requestCode(android.view.View button) {
        button.performClick();
        // The store is read only after the success toast, because the code is put there while the
        // request is served; a second request overwrites the code kept for PHONE.
        waitForToast("发送成功!");
        return backend.store.smsCodes.get(PHONE);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        logInToMain();
        assertEquals(backend.store.userByPhone(PHONE).token, SPUtils.getInstance().getString("token"));
        assertEquals(String.valueOf(backend.store.userByPhone(PHONE).id), SPUtils.getInstance().getString("userid"));
    }

    @Test
    public void logInWithSmsCode() {
        backend.addUser(PHONE, PASSWORD);
        // idle() runs the queued fragment switch, so page() then returns the captcha page's
        // binding and not the login page's.
        loginPage().layoutLoginTvLoginbycaptcha.performClick();
        idle();
        FragmentLoginCaptchaBinding b = page();
        b.fragmentLoginCapchaEtInputphone.setText(PHONE);
        String code = requestCode(b.fragmentLoginCapchaBtGetcapcha);
        b.fragmentLoginCapchaEtInputpsw.setText(code);
        // The agreement box must be ticked or the login button only shows the agreement toast, as
        // loginChecksPhoneAgreementAndAnswers checks.
        b.checkbox.performClick();
        b.fragmentLoginCapchaBtLogin.performClick();
        assertOpensMain();
    }

    @Test
    public void getCodeStartsCountdown() {
        backend.addUser(PHONE, PASSWORD);
        loginPage().layoutLoginTvLoginbycaptcha.performClick();
        idle();
        FragmentLoginCaptchaBinding b = page();
        b.fragmentLoginCapchaEtInputphone.setText(PHONE);
        // The backend formats its code with %06d, so a drawn value such as 42 is sent as "000042"
        // and the length is still 6.
        assertEquals(6, requestCode(b.fragmentLoginCapchaBtGetcapcha).length());
        idle();
        // After sending, the button shows a count such as "59s后重发" in place of its label.
        assertTrue(b.fragmentLoginCapchaBtGetcapcha.getText().toString().matches("\\d+s后重发"));
        // 61 seconds of main-looper time must be more than the whole countdown, after which the
        // button shows its label again.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("获取验证码", b.fragmentLoginCapchaBtGetcapcha.getText().toString());
    }

    @Test
    public void registerThenLoggedIn() {
        // No user is added first, so the phone is new to the backend and registration can succeed.
        loginPage().layoutLoginTvGotoregister.performClick();
        idle();
        FragmentLoginRegistBinding b = page();
        b.fragmentActiveTvInputphone.setText(PHONE);
        b.fragmentActiveTvInputcapcha.setText(requestCode(b.fragmentActiveBtGetcapcha));
        b.fragmentActiveTvInputpsw.setText(PASSWORD);
        b.fragmentActiveTvInputpswagain.setText(PASSWORD);
        b.checkbox.performClick();
        b.fragmentActiveBtActive.performClick();
        waitForToast("注册成功");
        assertOpensMain();
    }

    @Test
    public void registeringAPhoneTwiceIsRefused() {
        backend.addUser(PHONE, PASSWORD);
        loginPage().layoutLoginTvGotoregister.performClick();
        idle();
        FragmentLoginRegistBinding b = page();
        b.fragmentActiveTvInputphone.setText(PHONE);
        b.fragmentActiveTvInputcapcha.setText(requestCode(b.fragmentActiveBtGetcapcha));
        b.fragmentActiveTvInputpsw.setText(PASSWORD);
        b.fragmentActiveTvInputpswagain.setText(PASSWORD);
        b.checkbox.performClick();
        b.fragmentActiveBtActive.performClick();
        waitForToast("该手机号已注册");
        // The second registration is refused before a user is created, so the store still holds
        // only the one from addUser.
        assertEquals(1, backend.store.users.size());
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        backend.addUser(PHONE, PASSWORD);
        loginPage().layoutLoginTvRetrievepsw.performClick();
        idle();
        FragmentLoginForgetpswBinding b = page();
        b.fragmentLoginForgetpswEtInputphone.setText(PHONE);
        b.fragmentLoginForgetpswEtInpucapcha.setText(requestCode(b.fragmentLoginForgetpswBtGetcapcha));
        b.fragmentLoginForgetpswEtInputpsw.setText("newsecret");
        b.fragmentLoginForgetpswEtInputpswagain.setText("newsecret");
        b.checkbox.performClick();
        b.fragmentLoginForgetpswBtLogin.performClick();
        waitForToast("重设成功!");
        idle();
        // The reset returns to the login page under it: Back there leaves the app.
        assertTrue(loginPage(activity) instanceof LoginFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Logging in with the new password through a fresh activity proves the backend stored it.
        FragmentLoginBinding login = loginPage();
        login.layoutLoginEtInputphone.setText(PHONE);
        login.layoutLoginEtInputpsw.setText("newsecret");
        login.checkbox.performClick();
        login.layoutLoginBtLogin.performClick();
        assertOpensMain();
    }

    @Test
    public void rememberedPasswordIsFilledNextTime() {
        backend.addUser(PHONE, PASSWORD);
        FragmentLoginBinding b = loginPage();
        // Ticking remember before a successful login is what makes the next LoginActivity refill
        // phone, password and the box.
        b.layoutLoginCcRemember.setChecked(true);
        b.layoutLoginEtInputphone.setText(PHONE);
        b.layoutLoginEtInputpsw.setText(PASSWORD);
        b.checkbox.performClick();
        b.layoutLoginBtLogin.performClick();
        assertOpensMain();
        FragmentLoginBinding again = loginPage();
        assertEquals(PHONE, again.layoutLoginEtInputphone.getText().toString());
        assertEquals(PASSWORD, again.layoutLoginEtInputpsw.getText().toString());
        assertTrue(again.layoutLoginCcRemember.isChecked());
    }

    @Test
    public void showAndHidePassword() {
        FragmentLoginBinding b = loginPage();
        b.passwordHideOrPublicIcon.setChecked(true);
        // idle() runs pending main-thread work before the transformation method is read.
        idle();
        assertTrue(b.layoutLoginEtInputpsw.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        b.passwordHideOrPublicIcon.setChecked(false);
        idle();
        assertTrue(b.layoutLoginEtInputpsw.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void agreementOpensItsPage() {
        loginPage().tvUserAgreement.performClick();
        ContainerActivity container = openStarted(activity);
        CustomH5Fragment page = hosted(container);
        // The WebView is first looked up by its binding tag; if no WebView carries it, the whole
        // page is searched.
        WebView web = page.getView().findViewWithTag("binding_1") instanceof WebView
                ? page.getView().findViewWithTag("binding_1") : findWebView(page.getView());
        // The URL is fixed by the app, so the test compares it to a literal.
        assertEquals("https://app.example/rule.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first, parent before children, returning the first WebView found, or null when the
     * tree holds none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loginChecksPhoneAgreementAndAnswers() {
        backend.addUser(PHONE, PASSWORD);
        FragmentLoginBinding b = loginPage();
        // The checks run in order: empty phone, bad format ("1234" is too short), unticked
        // agreement, and only then the request to the backend.
        b.layoutLoginBtLogin.performClick();
        assertEquals("请输入手机号", lastToast());
        b.layoutLoginEtInputphone.setText("1234");
        b.layoutLoginBtLogin.performClick();
        assertEquals("请输入正确的手机号", lastToast());
        b.layoutLoginEtInputphone.setText(PHONE);
        b.layoutLoginEtInputpsw.setText("wrong-password");
        b.layoutLoginBtLogin.performClick();
        assertEquals("请先点击同意软件对应协议，再进行下一步操作", lastToast());
        b.checkbox.performClick();
        b.layoutLoginBtLogin.performClick();
        // The wrong password reaches the backend and is refused there, so nothing is started and
        // the test expects the token read from SPUtils to be empty.
        waitForToast("手机号或密码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        backend.addUser(PHONE, PASSWORD);
        loginPage().layoutLoginTvLoginbycaptcha.performClick();
        idle();
        FragmentLoginCaptchaBinding b = page();
        b.fragmentLoginCapchaEtInputphone.setText(PHONE);
        String code = requestCode(b.fragmentLoginCapchaBtGetcapcha);
        // This always picks a code other than the one sent: "000000" is swapped for "111111", and
        // any other code for "000000".
        b.fragmentLoginCapchaEtInputpsw.setText(code.equals("000000") ? "111111" : "000000");
        b.checkbox.performClick();
        b.fragmentLoginCapchaBtLogin.performClick();
        waitForToast("验证码错误");
        // The activity stays open after a refused code, so the user can try again.
        assertFalse(activity.isFinishing());
    }
}
