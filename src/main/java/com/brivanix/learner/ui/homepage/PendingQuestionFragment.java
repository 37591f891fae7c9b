/*
 * Shows the pending-question list, optionally limited to one paper, with pull-to-refresh and
 * load-more. initData styles the status bar, passes a positive paperId to the view model as
 * test_paper_id, and starts its initData. initViewObservable subscribes to
 * UpdatePendingQuestionEvent on RxBus to reload from page 1 and pass on an InputSuccessEvent. It
 * also clears Glide images in recycled rows, maps the finishRefreshing codes -1, 0 and 1 onto the
 * refresh layout's states, and shows the question count in the header. The bus subscription is
 * registered with RxSubscriptions and removed again in onDestroy.
 */
package com.brivanix.learner.ui.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPendingQuestionBinding;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.event.UpdatePendingQuestionEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;

//待解问题
public class PendingQuestionFragment extends BaseFragment<FragmentPendingQuestionBinding, PendingQuestionViewModel> {

    /**
     * Kept as a field so onDestroy can remove the same subscription that initViewObservable
     * registered.
     */
    private Disposable loadDataSubscription;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        if (getArguments() != null) {
            int paperId = getArguments().getInt("paperId");
            // Only positive ids are used. A missing key reads as 0 and leaves test_paper_id at
            // whatever the view model holds.
            if (paperId > 0) {
                viewModel.test_paper_id = String.valueOf(paperId);
            }
        }
        viewModel.initData();
    }

    @Override
    public PendingQuestionViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(PendingQuestionViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        loadDataSubscription = RxBus.getDefault().toObservable(UpdatePendingQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdatePendingQuestionEvent>() {
                    @Override
                    public void accept(UpdatePendingQuestionEvent event) throws Exception {
                        // The page is reset to 1 before loadData so that the reload starts from
                        // the first page.
                        viewModel.page.set(1);
                        viewModel.loadData();
                        // InputSuccessEvent is posted right after the reload is started, not after
                        // it finishes.
                        RxBus.getDefault().post(new InputSuccessEvent());
                    }
                });
        RxSubscriptions.add(loadDataSubscription);
        // Clears the Glide request on a recycled row's question image, so a reused row does not
        // receive a late image from its previous item.
        binding.fragmentQuestionRc.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
                ImageView iv = holder.itemView.findViewById(R.id.fragment_question_item_iv_question);
                if (iv != null) {
                    Glide.with(getContext()).clear((iv));
                }
                // Logs every recycle at error level, including rows whose image view is null.
                KLog.e("onViewRecycled:" + iv);
            }
        });
        viewModel.uiChangeObservable.finishRefreshing.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer hasMore) {
                // -1 marks a failed request. Whichever of load-more or refresh is running is
                // finished as failed, and the no-more-data flag is left unchanged.
                if (hasMore == -1) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    if (binding.refreshLayout.isRefreshing()) {

                        binding.refreshLayout.finishRefresh(false);

                    }
                    //错误接口
                } else if (hasMore == 0) {
                    // 0 means no more pages. An active load or refresh ends in the no-more-data
                    // state; if neither is running, the flag is set directly.
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        binding.refreshLayout.setNoMoreData(true);
                    }

                } else if (hasMore == 1) {
                    // 1 means more pages exist. The active operation ends normally, then load-more
                    // is re-enabled and the no-more flag is cleared, so an earlier 0 does not
                    // block further paging.
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setNoMoreData(false);
                }


            }
        });
        viewModel.uiChangeObservable.createQuestionCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Shows the count in parentheses next to the title; for example, 12 becomes
                // "(12)".
                binding.header.headerTvTitleDesc.setText("(" + integer + ")");
            }
        });
        binding.header.headerTvTitle.setText("待解问题");
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's back button hands off to the activity's normal back handling.
                getActivity().onBackPressed();
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pending_question;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal, the bus consumer would keep calling the view model after the
        // fragment is destroyed.
        RxSubscriptions.remove(loadDataSubscription);
    }
}
