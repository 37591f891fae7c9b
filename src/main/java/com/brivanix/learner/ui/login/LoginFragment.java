/*
 * Password login screen that only reacts to its view model. Five LiveData signals become
 * navigation to the captcha, forget-password or register screens, a jump to MainActivity on
 * success, or a toggle of the password field's masking. initData is empty, so unlike the other
 * fragments it never calls setType. The observers are attached in initViewObservable without
 * calling the base version.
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
import com.brivanix.learner.databinding.FragmentLoginBinding;
import com.brivanix.learner.ui.MainActivity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LoginFragment extends BaseFragment<FragmentLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        viewModel.uiChangeObservable.gotoCapchaClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value navigates, including false.
                Navigation.findNavController(binding.layoutLoginTvLoginbycaptcha).navigate(R.id.capchaFragment);
            }
        });
        viewModel.uiChangeObservable.loginSucess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is ignored, so any emission counts as success; finishing the host
                // activity keeps Back from returning to login.
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });
        viewModel.uiChangeObservable.gotoForgetPswClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // The anchor is the register text view; because findNavController searches up from
                // it to the enclosing NavController, it resolves the same controller as any other
                // view in this fragment.
                Navigation.findNavController(binding.layoutLoginTvGotoregister).navigate(R.id.forgetPswFragment);
            }
        });
        viewModel.uiChangeObservable.gotoRegister.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true navigates; false leaves the screen unchanged.
                if(aBoolean){
                    Navigation.findNavController(binding.layoutLoginTvGotoregister).navigate(R.id.activeFragment);
                }
            }
        });

        viewModel.uiChangeObservable.showOrHidePswEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showPassword) {
                // True shows the typed text and false masks it; only this one field is toggled
                // here.
                if(showPassword){
                    binding.layoutLoginEtInputpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.layoutLoginEtInputpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }
}
