/*
 * Shows the document search screen, binding its layout to a SearchDocumentViewModel from the
 * application's view-model factory. It sets a white status bar with dark text and wires the back
 * button and the keyboard's search key. The search key runs the view model's onSearch command.
 */
package com.brivanix.learner.ui.homepage.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentSearchDocumentBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SearchDocumentFragment extends BaseFragment<FragmentSearchDocumentBinding, SearchDocumentViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_document;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SearchDocumentViewModel initViewModel() {
        // The factory built from the application instance supplies the repository, and the
        // provider scopes the view model to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(SearchDocumentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
        binding.header.headerTvTitle.setText("返回");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back button delegates to the activity's back handling, so it behaves
                // like the system back key.
                getActivity().onBackPressed();
            }
        });
        binding.fragmentQuestionEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //按下搜索键
                    viewModel.onSearch.execute();
                    // Returning true consumes the search action; other editor actions return false
                    // so default handling proceeds.
                    return true;
                }
                return false;
            }
        });
    }
}
