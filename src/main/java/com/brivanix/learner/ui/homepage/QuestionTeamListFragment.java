/*
 * Shows the paged list of question groups and turns the view model's one-shot events into UI work.
 * It finishes the pull-to-refresh and load-more states, opens a confirm dialog for delete and
 * name-input dialogs for merge and rename, and puts the group count in the header title. The list,
 * the selection and the network calls live in QuestionTeamListViewModel. This fragment reads the
 * selection lists to fill the dialogs and calls delGroup, mergeGroup or reNameGroup once the user
 * confirms.
 */
package com.brivanix.learner.ui.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentQuestionTeamListBinding;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.SingleInputDialog;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class QuestionTeamListFragment extends BaseFragment<FragmentQuestionTeamListBinding, QuestionTeamListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_question_team_list;
    }

    @Override
    public QuestionTeamListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        // The view model is scoped to this fragment through the app-wide factory, so repeated
        // calls return the same instance and its page counter and selection persist while the
        // fragment's ViewModel store lives.
        return ViewModelProviders.of(this, factory).get(QuestionTeamListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();

        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        //设置标题栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The header extends under the status bar, so its height is the status bar height plus
        // 50dp in pixels; for example, a 72px bar on a 3x screen gives 72 + 150 = 222px.
        binding.header.headerRoot.getLayoutParams().height = statusBarHeight + PViewSizeUtils.dp(getContext(), 50);
        binding.header.headerTvTitle.setText("自组问题");
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // On a fresh view model page is 1, so this first load shows the loading dialog and getList
        // clears the list before adding items.
        viewModel.getList(true);

        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        //下拉刷新完成
        viewModel.uiChangeObservable.finishRefreshing.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The value is getList's outcome. It is -1 when the request failed or the code was
                // not 1, 0 when the page held fewer than 20 items, and 1 when a full page came
                // back and the page counter advanced.
                if (integer == -1) {
                    if (binding.refreshLayout.isLoading()) {
                        // Passing false finishes the gesture as failed; the page counter was not
                        // advanced, so the next load asks for the same page again.
                        binding.refreshLayout.finishLoadMore(false);
                    }

                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false);
                    }

                } else if (integer == 0) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        // Neither gesture is running when the load came from the initial call or
                        // from a merge, delete or rename reload, so only the no-more-data flag is
                        // set to stop further load-more.
                        binding.refreshLayout.setNoMoreData(true);
                    }
                } else if (integer == 1) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    // Resetting these flags after a full page keeps an earlier 0 from leaving
                    // load-more disabled once a refresh finds more pages.
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });

        //删除对话框
        viewModel.uiChangeObservable.delEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer code) {
                // delGroup reads the selected ids only when the positive button is pressed, so it
                // sends whatever is selected at that moment.
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("是否确认批量删除？")
                        .setMessage("删除后，将不可恢复。")
                        .setPositive("确定")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                viewModel.delGroup();
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });


        //合并对话框
        viewModel.uiChangeObservable.mergeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer code) {
                SingleInputDialog singleInputDialog = new SingleInputDialog(getActivity());
                // The input is prefilled with the first selected name, so this expects at least
                // one selected group. The description shows how many groups are selected.
                singleInputDialog.setTitle("合 并")
                        .setInputText(viewModel.selectDirNames.get(0))
                        .setMaxLength(50)
                        .setDesc("已选" + viewModel.selectQuestionTeamIds.size() + "个自组问题，合并为新自组问题")
                        .setOnClickBottomListener(new SingleInputDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String editText, boolean status) {

                                // The merge is sent only when the dialog reports status true and
                                // the text is non-empty. Otherwise a blank name shows the
                                // empty-name toast and returns, which keeps the dialog open. Any
                                // other rejected name shows the too-long toast and falls through
                                // to dismiss.
                                if (status && !TextUtils.isEmpty(editText)) {
                                    //合并
                                    viewModel.mergeGroup(editText);
                                } else {
                                    if (TextUtils.isEmpty(editText.trim())) {
                                        ToastUtils.showShort("输入名称不能为空");
                                        return;
                                    } else {
                                        ToastUtils.showShort("输入名称过长");
                                    }
                                }
                                singleInputDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                singleInputDialog.dismiss();
                            }
                        })
                        .show();
            }
        });


        //重命名对话框
        viewModel.uiChangeObservable.reNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String name) {

                SingleInputDialog singleInputDialog = new SingleInputDialog(getActivity());
                singleInputDialog.setTitle("重命名")
                        .setInputText(name)
                        .setMaxLength(50)
                        .setOnClickBottomListener(new SingleInputDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String editText, boolean status) {
                                // Rename uses the same checks as merge: it is sent only with
                                // status true and non-empty text. A blank name keeps the dialog
                                // open, and any other rejection closes it after the too-long
                                // toast.
                                if (status && !TextUtils.isEmpty(editText)) {
                                    //重命名
                                    viewModel.reNameGroup(editText);
                                } else {
                                    if (TextUtils.isEmpty(editText.trim())) {
                                        ToastUtils.showShort("输入名称不能为空");
                                        return;
                                    } else {
                                        ToastUtils.showShort("输入名称过长");
                                    }
                                }
                                singleInputDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                singleInputDialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        //更新自组问题数量
        viewModel.uiChangeObservable.createQuestionCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                // The count comes from the paging info of a successful response; for example, a
                // count of 7 gives the base title followed by (7).
                binding.header.headerTvTitle.setText(String.format("自组问题(%d)", count));
            }
        });

    }
}
