/*
 * Hosts the change-password form. It builds ChangePswViewModel through the app factory, titles the
 * header, and makes the header's back button call the activity's back handling. Input fields,
 * validation, the verification-code countdown and the request itself all live in the view model's
 * bound fields and commands.
 */
package com.brivanix.learner.ui.profile.changepsw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentChangePswBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePswFragment extends BaseFragment<FragmentChangePswBinding, ChangePswViewModel> {
    @Override
    public ChangePswViewModel initViewModel() {
        // The factory supplies the repository that ChangePswViewModel needs for the prefilled
        // phone number and the network calls.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(ChangePswViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.header.headerTvTitle.setText("修改密码");
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_change_psw;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
