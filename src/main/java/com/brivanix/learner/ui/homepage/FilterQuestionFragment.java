/*
 * Shows a question list passed in through the fragment arguments and lets the user search it and
 * save a selection as a new question group. initData wraps each ListDTO from the "obj" argument in
 * a QuestionFilterItemViewModel that also holds the parent view model. It then starts loadData,
 * but only if that list is non-empty. initViewObservable maps the view model's status codes onto
 * the load-more state, sends the keyboard search action to onSearch, and makes the back button
 * clear the selection before leaving the screen. It also opens a naming dialog when
 * createQuestionTeamEvent fires.
 */
package com.brivanix.learner.ui.homepage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.base.LearnBaseFragment;
import com.brivanix.learner.databinding.FragmentFilterQuestionBinding;
import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.ui.question.QuestionFilterItemViewModel;
import com.brivanix.learner.utils.TimeUtils;
import com.brivanix.learner.weiget.dialog.SingleInputDialog;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class FilterQuestionFragment extends LearnBaseFragment<FragmentFilterQuestionBinding, FilterQuestionViewModel>  implements ImmersionOwner {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_filter_question;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public FilterQuestionViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FilterQuestionViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(FilterQuestionViewModel.class);
    }

    @Override
    public void onVisible() {
        // Uses the same status bar settings as initImmersionBar, reapplied on every visibility
        // change.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // The questions arrive as a serialized list under the "obj" key. With no arguments, no
            // such key, or an empty list, nothing is added and loadData is not called.
            List<GetQuestionListResponseEntity.DataDTO.ListDTO> listDTOS = (List<GetQuestionListResponseEntity.DataDTO.ListDTO>) getArguments().getSerializable("obj");
            if (listDTOS != null && listDTOS.size() > 0) {
                for (GetQuestionListResponseEntity.DataDTO.ListDTO item : listDTOS) {
                    QuestionFilterItemViewModel filterItemViewModel = new QuestionFilterItemViewModel(viewModel, item);
                    viewModel.observableFilterList.add(filterItemViewModel);
                }
                viewModel.loadData();
            }
        }
        // Pull-to-refresh is switched off in every case, so further pages arrive only through
        // load-more.
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiChangeObservable.finishRefreshing.observe(this,status->{
            // On failure, the load-more and the refresh indicators are checked separately, and
            // whichever is running is closed with a failed result.
            if (status==-1){
                // 请求失败
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore(false);
                }
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh(false);
                }
            }else if (status==0){
                // 没有更多数据
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            } else if (status==1){
                // 加载成功
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                } else if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setNoMoreData(false);
            }
        });

        binding.fragmentQuestionEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Other editor actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    viewModel.onSearch.execute();//搜索点击事件
                    return true;
                }
                return false;
            }
        });

        binding.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回按钮点击事件
                if (viewModel.bottomVisible.get()){
                    viewModel.resetCheckStatus();
                }else {
                    getActivity().onBackPressed();
                }
            }
        });

        viewModel.uiChangeObservable.createQuestionTeamEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                SingleInputDialog singleInputDialog = new SingleInputDialog(getActivity());
                // The dialog title shows how many question ids are selected, and the name defaults
                // to today's time from TimeUtils.formatTodayTime, limited to 50 characters.
                singleInputDialog.setTitle("新建自组问题")
                        .setPositive("确定")
                        .setMaxLength(50)
                        .setTitleLeftDesc("选中"+viewModel.selectQuestionIds.size()+"个问题，保存到\"首页-自组问题\"")
                        .setInputText(TimeUtils.formatTodayTime())
                        .setOnClickBottomListener(new SingleInputDialog.OnClickBottomListener() {

                            @Override
                            public void onPositiveClick(String intput,boolean isLegal) {
                                // Every rejected input shows the same over-length toast and leaves
                                // the dialog open. Only accepted input creates the group and
                                // closes the dialog.
                                if (isLegal) {
                                    viewModel.requestCreateQuestionGroup(intput);
                                    singleInputDialog.dismiss();
                                } else {
                                    ToastUtils.showShort("超出字数限制");
                                }
                            }

                            @Override
                            public void onNegtiveClick() {
                                singleInputDialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }
}
