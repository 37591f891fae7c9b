/*
 * Host activity for the login screens. It inflates activity_login and gets an activity-scoped
 * LoginViewModel that is separate from the fragments' instances. In initData it styles the status
 * bar and then calls AppManager.finishOtherEndActivity.
 */
package com.brivanix.learner.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.ActivityLoginBinding;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding,LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        // Sets a white status bar with dark icons, and fitsSystemWindows keeps the layout from
        // drawing beneath it.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        AppManager.getAppManager().finishOtherEndActivity();
    }
}
