/*
 * Screen that lists either recent or collected documents, chosen by the "type" argument. initData
 * copies that argument into DocumentCollectViewModel before asking it to load the first page. It
 * then subscribes to two one-shot events from the view model. One drives the refresh layout's
 * finish and no-more-data states after each request, and the other writes the document count into
 * the header.
 */
package com.brivanix.learner.ui.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentDocumentCollectBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DocumentCollectFragment extends BaseFragment<FragmentDocumentCollectBinding, DocumentCollectViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_document_collect;
    }
    @Override
    public int initVariableId() {
        return 1;
    }
    @Override
    public DocumentCollectViewModel initViewModel() {
        AppViewModelFactory factory= AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this,factory).get(DocumentCollectViewModel.class);

    }
    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // Without arguments, type keeps the int default 0, so the title shows the
            // collected-documents text and getList sends no type filter.
            viewModel.type = getArguments().getInt("type");
        }

        binding.header.headerTvTitle.setText(viewModel.type==1?"最近文档":"收藏文档");
        if (viewModel.type == 1) {
            binding.tvCollectName.setText("最近文档");
        }
        // This must run after type is set above, because getList reads type when it builds the
        // request.
        viewModel.getList();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // The codes come from getList: -1 for an error or a failed response code, 0 when fewer
        // than 20 items came back, and 1 when a full page arrived and another may follow.
        viewModel.uiChangeObservable.finishRefreshing.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //请求出错，关闭刷新
                if (integer == -1) {
                    // Passing false marks the load as failed; both checks are needed because
                    // either gesture may be in progress.
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false);
                    }

                } else if (integer == 0) {
                    //设置底部文字
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        // This branch covers the first load, which initData starts rather than a
                        // gesture, so there is nothing in progress to finish.
                        binding.refreshLayout.setNoMoreData(true);
                    }

                } else if (integer == 1) {
                    //设置可加载更多
                    if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
                    else if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(true);
                    // Clears a no-more-data flag left by an earlier short page, for example after
                    // pulling to refresh a list that had already reached its end.
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        viewModel.uiChangeObservable.createQuestionCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Shows a value such as "(35)" beside the title; the event fires only when the
                // response carries page data.
                binding.header.headerTvTitleDesc.setText("(" +integer+ ")");
            }
        });
    }
}
