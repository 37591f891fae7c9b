/*
 * Captcha login screen that sets its view model to mode 2 and wires three LiveData signals. Any
 * success value opens MainActivity and closes the host activity, any forgot-password click moves
 * to forgetPswFragment, and a true register signal moves to activeFragment. Unlike the sibling
 * fragments, it attaches all observers in initData and does not call the base initData.
 */
package com.brivanix.learner.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentLoginCaptchaBinding;
import com.brivanix.learner.ui.MainActivity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CaptchaFragment extends BaseFragment<FragmentLoginCaptchaBinding, LoginViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login_captcha;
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
        // Mode 2 is set before the observers are attached and marks this fragment-scoped instance
        // apart from the active (1) and forget-password (3) screens.
        viewModel.setType(2);
        viewModel.uiChangeObservable.loginSucess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });
        viewModel.uiChangeObservable.gotoForgetPswClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Navigates on any emitted value, whereas the gotoRegister handler below checks
                // for true first.
                Navigation.findNavController(binding.fragmentLoginCapchaTvRetrievepsw).navigate(R.id.forgetPswFragment);
            }
        });
        viewModel.uiChangeObservable.gotoRegister.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value does nothing.
                if(aBoolean){
                    Navigation.findNavController(binding.fragmentLoginCapchaTvGotoregister).navigate(R.id.activeFragment);
                }
            }
        });
    }
}
