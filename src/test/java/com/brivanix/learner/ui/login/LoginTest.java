package com.brivanix.learner.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.ui.MainActivity;

import org.junit.Test;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LoginTest extends AppTest {

    @Test
    public void logInWithPhoneAndPassword() {
        MainActivity main = logInToMain();
        assertTrue(main.getWindow().getDecorView().isShown() || !main.isFinishing());
        assertEquals(backend.store.userByPhone(PHONE).token, SPUtils.getInstance().getString("token"));
    }
}
