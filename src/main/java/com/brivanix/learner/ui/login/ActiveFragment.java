/*
 * Drives a registration-style form with two password fields, backed by its own LoginViewModel,
 * which initData puts into mode 1 before any observer fires. The view model sends signals through
 * LiveData fields on uiChangeObservable, and initViewObservable turns each signal into a view
 * change. A true activeGotoLogin moves the nav graph to loginFragment, and any loginSucess value
 * opens MainActivity and closes the host activity. The two show/hide events change how each
 * password field renders its text, each field on its own event.
 */
package com.brivanix.learner.ui.login;

import android.content.Intent;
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
import com.brivanix.learner.databinding.FragmentLoginRegistBinding;
import com.brivanix.learner.ui.MainActivity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ActiveFragment extends BaseFragment<FragmentLoginRegistBinding, LoginViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login_regist;
    }

    @Override
    public LoginViewModel initViewModel() {
        // Passing the fragment rather than its activity scopes the view model to this fragment, so
        // its state is separate from the instances held by LoginActivity and the other login
        // fragments.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Mode 1 is set here, 2 in CaptchaFragment and 3 in ForgetPswFragment; each value stays
        // put because each fragment holds its own view model instance.
        viewModel.setType(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeObservable.activeGotoLogin.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean goToLogin) {
                // Only true navigates; a false posted to the same LiveData leaves the screen as it
                // is.
                if(goToLogin){
                    Navigation.findNavController(binding.fragmentActiveTvGotologin).navigate(R.id.loginFragment);
                }
            }
        });
        viewModel.uiChangeObservable.loginSucess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aVoid) {
                // The emitted value is ignored, so any emission counts as success; finishing the
                // host activity means Back does not return to the login screens.
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });
        //显示/隐藏密码
        viewModel.uiChangeObservable.showOrHidePswEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showPassword) {
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod masks them, so true reveals the password.
                if(showPassword){
                    binding.fragmentActiveTvInputpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.fragmentActiveTvInputpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        //显示/隐藏再次输入密码
        viewModel.uiChangeObservable.againShowOrHidePswEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showPassword) {
                if(showPassword){
                    // Same mapping for the confirmation field, driven by its own event so the two
                    // fields toggle independently.
                    binding.fragmentActiveTvInputpswagain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.fragmentActiveTvInputpswagain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }
}
