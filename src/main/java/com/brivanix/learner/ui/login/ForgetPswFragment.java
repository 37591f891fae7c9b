/*
 * Password-reset screen that sets its own LoginViewModel to mode 3 and reacts to three LiveData
 * signals. A true activeGotoLogin returns to loginFragment. The two show/hide events switch the
 * new-password and confirm fields between plain and masked text, each field on its own event. It
 * follows the same pattern as ActiveFragment but has no loginSucess handler, so a success signal
 * on this view model opens nothing from here.
 */
package com.brivanix.learner.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentLoginForgetpswBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ForgetPswFragment extends BaseFragment<FragmentLoginForgetpswBinding,LoginViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login_forgetpsw;
    }

    @Override
    public LoginViewModel initViewModel() {
        // Scoped to this fragment, so the mode set below does not affect the other screens' view
        // models.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Called after the base initData; mode 3 sets this screen apart from modes 1 and 2 used by
        // the active and captcha fragments.
        viewModel.setType(3);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeObservable.activeGotoLogin.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean goToLogin) {
                if(goToLogin){
                    // findNavController walks up from the given view to the hosting NavController,
                    // so any view inside this fragment works as the anchor.
                    Navigation.findNavController(binding.fragmentLoginForgetpswTvRetrievepsw).navigate(R.id.loginFragment);
                }
            }
        });
        //显示/隐藏密码
        viewModel.uiChangeObservable.showOrHidePswEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showPassword) {
                // True shows the typed characters, and a later false masks them again with
                // PasswordTransformationMethod.
                if(showPassword){
                    binding.fragmentLoginForgetpswEtInputpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.fragmentLoginForgetpswEtInputpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        //显示/隐藏再次输入密码
        viewModel.uiChangeObservable.againShowOrHidePswEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showPassword) {
                // Same mapping for the confirmation field, toggled independently of the first.
                if(showPassword){
                    binding.fragmentLoginForgetpswEtInputpswagain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.fragmentLoginForgetpswEtInputpswagain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }
}
