/*
 * Shows the progress-note list screen. It sets up the status bar and header, ends the refresh
 * layout's refresh or load-more state according to codes from the view model, and asks for
 * confirmation before a note is deleted. The view model drives both flows through uc events; this
 * fragment only reacts to them and calls deleteDiaryRequest once the user confirms.
 */
package com.brivanix.learner.ui.homepage.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPublishDiaryBinding;
import com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PublishDiaryFragment extends BaseFragment<FragmentPublishDiaryBinding, PublishDiaryViewModel> {
    @Override
    public PublishDiaryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(PublishDiaryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each code ends whichever gesture is active; a value other than -1, 0 or 1 changes
        // nothing.
        viewModel.uc.onRefreshFinish.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // -1刷新失败,0成功但没有更多,1成功
                if (integer == -1) {
                    // On failure, load-more and refresh are checked independently and each is
                    // finished with the failure flag, leaving the no-more-data state as it was.
                    if (binding.fragmentPublishDiarySrf.isLoading()) {
                        binding.fragmentPublishDiarySrf.finishLoadMore(false);
                    }
                    if (binding.fragmentPublishDiarySrf.isRefreshing()) {
                        binding.fragmentPublishDiarySrf.finishRefresh(false);
                    }
                } else if (0 == integer) {
                    // Load-more takes priority over refresh; when neither is running, only the
                    // no-more-data flag is set, so the footer stops offering more.
                    if (binding.fragmentPublishDiarySrf.isLoading()) {
                        binding.fragmentPublishDiarySrf.finishLoadMoreWithNoMoreData();
                    } else if (binding.fragmentPublishDiarySrf.isRefreshing()) {
                        binding.fragmentPublishDiarySrf.finishRefreshWithNoMoreData();
                    } else {
                        binding.fragmentPublishDiarySrf.setNoMoreData(true);
                    }
                } else if (1 == integer) {
                    if (binding.fragmentPublishDiarySrf.isLoading()) {
                        binding.fragmentPublishDiarySrf.finishLoadMore();
                    } else if (binding.fragmentPublishDiarySrf.isRefreshing()) {
                        binding.fragmentPublishDiarySrf.finishRefresh();
                    }
                    // After any success, load-more is re-enabled and the no-more-data flag
                    // cleared, so a refresh after an earlier 0 lets paging resume.
                    binding.fragmentPublishDiarySrf.setEnableLoadMore(true);
                    binding.fragmentPublishDiarySrf.setNoMoreData(false);
                }
            }
        });

        viewModel.uc.onDelClickEvent.observe(this, new Observer<GetPublishDiaryListResponseEntity.DataDTO.ListDTO>() {
            @Override
            public void onChanged(GetPublishDiaryListResponseEntity.DataDTO.ListDTO listDTO) {
                // A null value is ignored, so only an actual note opens the dialog.
                if (listDTO != null) {
                    showDelAlert(listDTO);
                }
            }
        });
    }

    /**
     * Deletion happens only on the positive button; cancelling or touching outside dismisses the
     * dialog without sending a request.
     */
    private void showDelAlert(GetPublishDiaryListResponseEntity.DataDTO.ListDTO bean) {
        new MaterialDialog.Builder(getContext())
                .title("")
                .contentColor(Color.BLACK)
                .content("是否删除该笔记？")
                .positiveText("删除")
                .positiveColor(Color.parseColor("#5E65F9"))
                .negativeText("取消")
                .negativeColor(Color.parseColor("#666666"))
                .canceledOnTouchOutside(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        viewModel.deleteDiaryRequest(bean);
                    }
                })
                .show();
    }

    @Override
    public void initData() {
        super.initData();
        // Sets dark status-bar icons on a white bar. keyboardEnable lets the bar library adjust
        // the layout when the soft keyboard opens, and fitsSystemWindows keeps content below the
        // status bar.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        binding.header.headerTvTitle.setText("进步笔记");
        // The header back button acts like the system back key by passing the press to the hosting
        // activity.
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_publish_diary;
    }

    @Override
    public int initVariableId() {
        // Binding variable id the base fragment uses to attach the view model to the layout.
        return 1;
    }

}
