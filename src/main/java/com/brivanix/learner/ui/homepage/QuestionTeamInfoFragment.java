/*
 * Shows a list of questions, drawn from a review team, a paper or the collected items, under a
 * custom header whose right button plays the questions' audio. initData copies the fragment
 * arguments into view model fields and works out the header title and the player's directory name,
 * then asks the view model to load. initViewObservable wires the header buttons and reacts to view
 * model events: the self-test dialog, refresh completion codes, the question count, the delete
 * choice and the audio list. The audio list arrives through an event and is kept in a field that
 * the audio button later reads. Any UpdateQuestionEvent on the RxBus resets paging to page 1 and
 * reloads.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.brivanix.learner.audio.media.AudioImpl;
import com.brivanix.learner.audio.media.activity.MusicPlayerActivity;
import com.brivanix.learner.audio.media.model.CommonAudioBean;
import com.brivanix.learner.audio.media.view.NotificationHelper;
import com.brivanix.learner.databinding.FragmentQuestionTeamInfoBinding;
import com.brivanix.learner.event.UpdateQuestionEvent;
import com.brivanix.learner.keepalive.Utils;
import com.brivanix.learner.ui.question.QuestionDetailFragment;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.SelectImgTypeDialog;
import com.brivanix.learner.weiget.dialog.SelfTestDialog;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class QuestionTeamInfoFragment extends BaseFragment<FragmentQuestionTeamInfoBinding, QuestionTeamInfoViewModel> {
    /**
     * Header title taken from the "title" argument, or a fixed default when there are no
     * arguments.
     */
    private String title;
    /**
     * Name handed to AudioImpl as the queue's directory: the "paperName" argument when a paperId
     * above 0 is given, otherwise the same as title.
     */
    private String dirTitle;
    /**
     * Kept so onDestroy can remove the same subscription from RxSubscriptions.
     */
    private Disposable loadDataSubscription;
    /**
     * Null until the view model's audioListEvent fires; the audio button treats null and empty
     * alike and only shows a toast.
     */
    private List<CommonAudioBean> commonAudioBeanList;
    /**
     * Registered while fields are initialised, because AndroidX requires registerForActivityResult
     * before the fragment is created. On RESULT_OK it clicks the audio button again, so the
     * notification and battery checks run once more and the player opens if they now pass.
     */
    private ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                binding.header.ivRight.performClick();
            }
        }
    });

    @Override
    public void initData() {
        super.initData();
        // Header height is the status bar height plus 50dp, e.g. a 72px status bar with 50dp at
        // density 3 (150px) gives 222px.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.header.headerRoot.getLayoutParams();
        layoutParams.height = statusHeight + PViewSizeUtils.dp(getContext(), 50.0F);
        if (getArguments() != null) {
            // Type 1 puts the view model into collection mode and swaps the empty-state text.
            if (getArguments().getInt("type") == 1) {
                viewModel.collect = 1;
                viewModel.emptyContent.set("您还未收藏问题");
            }
            // Bundle.getInt returns 0 for a missing key, so the > 0 checks leave the view model's
            // own defaults untouched when an id is absent.
            int reviewTeamId = getArguments().getInt("review_team_id");
            if (reviewTeamId > 0) {
                viewModel.review_team_id = reviewTeamId;
            }
            int paperId = getArguments().getInt("paperId");
            if (paperId > 0) {
                viewModel.paperId = paperId;
            }
            title = getArguments().getString("title");
            binding.header.headerTvTitle.setText(title);
            if (paperId > 0) {
                dirTitle = getArguments().getString("paperName");
            } else {
                dirTitle = title;
            }

        } else {
            title = "自组问题详情";
            binding.header.headerTvTitle.setText("自组问题详情");
            dirTitle = "自组问题";
        }
        // Called after all view model fields are set, so the first load sees collect,
        // review_team_id and paperId.
        viewModel.initData();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_question_team_info;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public QuestionTeamInfoViewModel initViewModel() {
        // The view model comes from the app-wide factory and is scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(QuestionTeamInfoViewModel.class);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.header.ivRight.setImageResource(R.mipmap.icon_exist_audio);
        binding.header.ivRight.setVisibility(View.VISIBLE);
        binding.header.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonAudioBeanList == null || commonAudioBeanList.size() <= 0) {
                    ToastUtils.showShort("暂无音频文件");
                    return;
                }
                // The checks run in order: notifications must be enabled, then battery
                // optimisation must be ignored, and only then does the player start. Each failure
                // stops the click at that step.
                boolean enabled = NotificationHelper.isNotifyEnabled(getActivity());
                if (enabled) {
                    if (!Utils.isIgnoringBatteryOptimizations(getActivity())) {
                        // A null intent means there is nothing to launch, and the click then does
                        // nothing.
                        Intent permission = Utils.requestIgnoreBatteryOptimizations(getActivity());
                        if (permission != null) {
                            permissionLauncher.launch(permission);
                        }
                    } else {
                        // Queue and directory name go onto the AudioImpl singleton before the
                        // player activity starts.
                        AudioImpl.getInstance().setQueue(commonAudioBeanList);
                        AudioImpl.getInstance().setDirName(dirTitle);
                        MusicPlayerActivity.start(getActivity());
                    }
                } else {
                    NormalDialog dialog = new NormalDialog(getContext());
                    dialog.setTitle("为了确保音乐正常播放，请先打开通知权限？")
                            .setPositive("打开").setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            NotificationHelper.openNotificationSettingsForApp(getActivity());
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
                }

            }
        });
        // Clears any pending Glide load on a recycled row's question image so a late result does
        // not land in a reused view. Rows without that image are skipped.
        binding.fragmentQuestionRc.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
                ImageView img = holder.itemView.findViewById(R.id.fragment_question_item_iv_question);
                if (img != null) {
                    Glide.with(getContext()).clear(img);
                }
            }
        });
        // Each selfTestEvent opens a new SelfTestDialog whose finish button runs clickListener.
        viewModel.uiChangeObservable.selfTestEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SelfTestDialog dialog = new SelfTestDialog(getContext());
                dialog.setOnFinishClickListener(clickListener);
                dialog.show();
            }
        });
        // Delivered on the main thread because the handler touches view model state that drives
        // the UI.
        loadDataSubscription = RxBus.getDefault().toObservable(UpdateQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateQuestionEvent>() {
                    @Override
                    public void accept(UpdateQuestionEvent updateQuestionEvent) throws Exception {
                        viewModel.page.set(1);
                        viewModel.loadData();
                    }
                });
        RxSubscriptions.add(loadDataSubscription);
        // Codes from the view model: -1 is a failed load, 0 means no more pages, and 1 means more
        // pages exist. Any other value is ignored.
        viewModel.uiChangeObservable.finishRefreshing.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == -1) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false);
                    }
                } else if (integer == 0) {
                    // For 0, whichever operation is running is finished with the no-more-data
                    // state. If neither is running, the flag is still set so the footer stops
                    // offering load more.
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                } else if (integer == 1) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    // After a successful page, load more is enabled again and a previous
                    // no-more-data state is cleared.
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        viewModel.uiChangeObservable.createQuestionCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The count is shown in parentheses next to the title, e.g. 12 gives "(12)".
                binding.header.headerTvTitleDesc.setText("(" + integer + ")");
            }
        });
        viewModel.uiChangeObservable.delQuestionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The delete dialog's top button passes 0 and its centre button passes 1 to
                // requestDelQuestion.
                SelectImgTypeDialog.newInstance(new SelectImgTypeDialog.OnClickBottomListener() {
                    @Override
                    public void onSelectTopBtnClick() {
                        viewModel.requestDelQuestion(0);
                    }

                    @Override
                    public void onSelectCenterBtnClick() {
                        viewModel.requestDelQuestion(1);
                    }
                }).show(getChildFragmentManager(), "selectDelType");
            }
        });
        viewModel.uiChangeObservable.audioListEvent.observe(this, new Observer<List<CommonAudioBean>>() {
            @Override
            public void onChanged(List<CommonAudioBean> commonAudioBeanList) {
                // Replaces the stored list with the latest emission.
                QuestionTeamInfoFragment.this.commonAudioBeanList = commonAudioBeanList;
            }
        });
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Opens QuestionDetailFragment in a container activity on the selected ids, starting at index
     * 0 with the current paperId, then clears the selection. The cast requires selectQuestionIds
     * to be an ArrayList at runtime, or a ClassCastException is thrown.
     */
    private SelfTestDialog.OnFinishClickListener clickListener = new SelfTestDialog.OnFinishClickListener() {
        @Override
        public void onFinishClick() {
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("ids", (ArrayList<Integer>) viewModel.selectQuestionIds);
            bundle.putInt("index", 0);
            bundle.putInt("paperId", viewModel.paperId);
            startContainerActivity(QuestionDetailFragment.class.getCanonicalName(), bundle);
            viewModel.resetCheckStatus();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription here stops later UpdateQuestionEvents from reaching a
        // destroyed fragment's view model.
        RxSubscriptions.remove(loadDataSubscription);
    }
}
