package com.brivanix.learner.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.databinding.FragmentLoginBinding;
import com.brivanix.learner.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LoginTest extends AppTest {

    private LoginActivity start() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        return controller.get();
    }

    private static Fragment current(LoginActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no nav host");
    }

    @Test
    public void logInWithPhoneAndPassword() {
        backend.addUser("13800000001", "secret1");
        LoginActivity activity = start();
        FragmentLoginBinding b = DataBindingUtil.getBinding(current(activity).getView());
        b.layoutLoginEtInputphone.setText("13800000001");
        b.layoutLoginEtInputpsw.setText("secret1");
        b.checkbox.performClick();
        b.layoutLoginBtLogin.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.store.userByPhone("13800000001").token, SPUtils.getInstance().getString("token"));
    }
}
