/*
 * Hosts the learning-situation view for one paper. newInstance stores the paper id in the
 * arguments, and initData copies it into the view model before it requests the study log. update
 * lets a parent screen request the data again, once the view model exists, without recreating the
 * fragment.
 */
package com.brivanix.learner.ui.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPaperRecordBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PaperLearningSituationFragment extends BaseFragment<FragmentPaperRecordBinding, PaperLearningSituationViewModel> {


    /**
     * @param paperId 试卷Id
     */
    public static PaperLearningSituationFragment newInstance(int paperId) {
        // The key "paperId" must match the key read back in initData.
        final Bundle args = new Bundle();
        args.putInt("paperId", paperId);
        final PaperLearningSituationFragment fragment = new PaperLearningSituationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public PaperLearningSituationViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(PaperLearningSituationViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so a fragment built without newInstance
            // requests paper 0.
            int paperId = getArguments().getInt("paperId");
            viewModel.paperId = paperId;
        }

        // Runs after paperId is assigned, because the request reads it.
        viewModel.requestPaperLogList();
    }

    public void update() {
        // Before the view model has been created there is nothing to refresh, so the call is
        // ignored.
        if (viewModel != null) {
            viewModel.requestPaperLogList();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_paper_learning_situation;
    }

    @Override
    public int initVariableId() {
        // Binding variable id 1, under which the view model is bound to the layout.
        return 1;
    }
}
