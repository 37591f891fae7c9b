/*
 * Hosts the paged study history list: it gets a HomeLearnHistoryViewModel scoped to this fragment
 * through the app factory, starts the first page load in initData, and forwards refresh and
 * load-more requests to the view model unchanged.
 */
package com.brivanix.learner.ui.homepage.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentHomeLearnhistoryBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeLearnHistoryFragment extends BaseFragment<FragmentHomeLearnhistoryBinding, HomeLearnHistoryViewModel> {
    @Override
    public HomeLearnHistoryViewModel initViewModel() {
        // Scoped to the fragment, so the same view model and its page counter survive a
        // configuration change.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(HomeLearnHistoryViewModel.class);
    }
    @Override
    public void initData() {
        viewModel.getRefreshData();
    }

    public void onRefreshData() {
        viewModel.refreshData();
    }

    public void onLoadMoreData() {
        viewModel.loadMoreData();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_learnhistory;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
