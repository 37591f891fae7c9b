/*
 * Shows the paged list of diary entries. The view model starts loading page 1 as soon as it is
 * created. onRefreshData and onLoadMoreData are public entry points that only forward to the view
 * model's refresh and load-more. Each load's outcome is reported through RxBus
 * HomeLoadingDataEvent, not back through this fragment.
 */
package com.brivanix.learner.ui.homepage.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentHomeDiaryBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的日记列表
 */
public class HomeDiaryFragment extends BaseFragment<FragmentHomeDiaryBinding, HomeDiaryViewModel> {
    @Override
    public HomeDiaryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(HomeDiaryViewModel.class);
    }

    /**
     * A refresh restarts at page 1, and any response still on its way from before is then dropped.
     */
    public void onRefreshData() {
        viewModel.refreshData();
    }

    /**
     * Requests the current page again; the view model moves on only after a full page arrives.
     */
    public void onLoadMoreData() {
        viewModel.loadMoreData();
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_diary;
    }
}
