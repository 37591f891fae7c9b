/*
 * Shows a pageable question list for a review type taken from the fragment arguments, and wires
 * the view model's UI events to dialogs, screen launches and the refresh layout. Setup runs in
 * initData, which fixes the header and hands the type to the view model before it loads, then
 * initViewObservable, which attaches the click handlers and event observers. The view model pushes
 * the audio queue, question count, refresh outcome and dialog requests through uiChangeObservable,
 * and the fragment keeps the latest audio list in a field for the header audio button. A bus event
 * restarts loading from page 1 until the fragment is destroyed.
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
import com.brivanix.learner.databinding.FragmentQuestionListBinding;
import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.event.UpdateQuestionEvent;
import com.brivanix.learner.keepalive.Utils;
import com.brivanix.learner.ui.question.QuestionDetailFragment;
import com.brivanix.learner.ui.review.ReviewManagerFragment;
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

public class QuestionListFragment extends BaseFragment<FragmentQuestionListBinding, QuestionListViewModel> {
    private String title;
    private List<CommonAudioBean> commonAudioBeanList;
    private Disposable loadDataSubscription;

    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * Activity Result API requires. When the battery-optimization screen comes back with
     * RESULT_OK, it clicks the header audio button again so the checks run once more and playback
     * can start.
     */
    private ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (Activity.RESULT_OK == result.getResultCode()) {
                binding.header.ivRight.performClick();
            }
        }
    });

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The header is 50 dp tall plus the status bar, so its content sits below the bar once
        // ImmersionBar draws behind it.
        binding.header.headerRoot.getLayoutParams().height = PViewSizeUtils.dp(getContext(), 50) + statusBarHeight;
        // The type must reach the view model before viewModel.initData runs. Type 2 and type 3
        // each get their own title. Any other type, or missing arguments, leaves title null, and
        // that null is also used later as the player's directory name.
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            viewModel.type = type;
            if (type == 2) {
                this.title = "周消化";
            } else if (type == 3) {
                this.title = "月消化";
            }
            binding.header.headerTvTitle.setText(title);

        }
        viewModel.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_question_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public QuestionListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(QuestionListViewModel.class);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.header.ivRight.setImageResource(R.mipmap.icon_exist_audio);
        binding.header.ivRight.setVisibility(View.VISIBLE);
        binding.header.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order. A null or empty list shows a toast. Disabled
                // notifications open a dialog that leads to the app's notification settings. If
                // the app is still under battery optimization, the request screen is launched, and
                // permissionLauncher clicks again on success. Only when every check passes is the
                // list queued in AudioImpl, with the title as directory name, before the player
                // opens. A null request intent makes the click do nothing.
                if (commonAudioBeanList != null && commonAudioBeanList.size() > 0) {
                    if (NotificationHelper.isNotifyEnabled(getActivity())) {
                        if (!Utils.isIgnoringBatteryOptimizations(getActivity())) {
                            Intent intent = Utils.requestIgnoreBatteryOptimizations(getActivity());
                            if (intent != null) {
                                permissionLauncher.launch(intent);
                            }
                        } else {
                            AudioImpl.getInstance().setQueue(commonAudioBeanList);
                            AudioImpl.getInstance().setDirName(title);
                            MusicPlayerActivity.start(getActivity());
                        }
                    } else {
                        NormalDialog dialog = new NormalDialog(getContext());
                        dialog.setTitle("为了确保音乐正常播放，请先打开通知权限？")
                                .setPositive("打开")
                                .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        NotificationHelper.openNotificationSettingsForApp(getActivity());
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                } else {
                    ToastUtils.showShort("暂无音频文件");
                }
            }
        });

        // Clears the Glide request on a row's question image when the row is recycled, so a
        // pending load cannot land in a view that is now showing another question.
        binding.fragmentQuestionRc.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                ImageView ivQuestion = holder.itemView.findViewById(R.id.fragment_question_item_iv_question);
                if (ivQuestion != null) {
                    Glide.with(getContext()).clear(ivQuestion);
                }
            }
        });
        // Any emission opens the self-test dialog. The payload is ignored, and finishing the
        // dialog goes to clickListener.
        viewModel.uiChangeObservable.selfTestEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SelfTestDialog selfTestDialog = new SelfTestDialog(getContext());
                selfTestDialog.setOnFinishClickListener(clickListener);
                selfTestDialog.show();
            }
        });


        // An UpdateQuestionEvent from anywhere in the app resets paging to page 1 and reloads on
        // the main thread. Resetting the page first makes the reload replace the list from the
        // start rather than append.
        loadDataSubscription = RxBus.getDefault().toObservable(UpdateQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateQuestionEvent>() {
                    @Override
                    public void accept(UpdateQuestionEvent event) throws Exception {
                        viewModel.page.set(1);
                        viewModel.loadData();
                    }
                });

        // Registering it here lets onDestroy remove the same subscription.
        RxSubscriptions.add(loadDataSubscription);

        viewModel.uiChangeObservable.finishRefreshing.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // The view model reports -1 for failure, 0 for success with no further pages, and
                // 1 for success with more pages. The value is unboxed, so it must not be null.
                if (type == -1) {
                    //错误
                    if (binding.refreshLayout.isLoading()) {
                        // On failure, either pending animation is closed as unsuccessful, and the
                        // no-more-data flag is left alone.
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false);
                    }
                } else if (type == 0) {
                    //加载成功即暂无额外数据
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        // Neither refresh nor load-more was running, for example on the first
                        // load, so the footer is only marked as exhausted.
                        binding.refreshLayout.setNoMoreData(true);
                    }
                } else if (type == 1) {
                    //加载成功
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    } else if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    // Re-enabling load-more and clearing the no-more-data flag undoes an earlier 0
                    // result, for instance when a pull-to-refresh brings back a list that has more
                    // pages again.
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });

        viewModel.uiChangeObservable.createQuestionCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer aInteger) {
                // The count is shown in parentheses beside the title, so 12 becomes "(12)".
                binding.header.headerTvTitleDesc.setText("(" + aInteger + ")");
            }
        });

        viewModel.uiChangeObservable.delQuestionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The top button asks the view model to delete with mode 0 and the center button
                // with mode 1. The view model decides what each mode removes.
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
            public void onChanged(List<CommonAudioBean> commonAudioBeans) {
                // Only the latest list is kept. Until this first fires the field is null, and the
                // audio button shows its empty toast.
                commonAudioBeanList = commonAudioBeans;
            }
        });


        // Offers to continue an earlier review pass that was last touched at
        // questionNode.getLast_time().
        viewModel.uiChangeObservable.alertQuestionDialog.observe(this, new Observer<GetQuestionListResponseEntity.DataDTO.QuestionNode>() {
            @Override
            public void onChanged(GetQuestionListResponseEntity.DataDTO.QuestionNode questionNode) {

                NormalDialog uploadImgDialog = new NormalDialog(getContext());
                NormalDialog dialog = uploadImgDialog.setTitle("是否继续上一轮的消化？")
                        .setMessage("上次消化:" + questionNode.getLast_time())
                        .setPositive("继续消化")
                        .setNegtive("重新消化")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                uploadImgDialog.dismiss();
                                // Continuing opens ReviewManagerFragment with the review type, the
                                // question to resume at, and the question's team ids. The ids are
                                // copied into a new ArrayList because putIntegerArrayList only
                                // accepts ArrayList.
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", viewModel.type);
                                bundle.putInt("current", questionNode.getQuestion_id());
                                bundle.putIntegerArrayList("ids", new ArrayList<>(questionNode.getQuestion_team_ids()));
                                startContainerActivity(ReviewManagerFragment.class.getCanonicalName(), bundle);
                            }

                            @Override
                            public void onNegtiveClick() {
                                uploadImgDialog.dismiss();
                                // Restarting sends "-1" as the node to the view model instead of
                                // opening the review screen.
                                viewModel.requestSumitQuestionNode("-1");
                            }
                        });

                dialog.show();
            }
        });

        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back button acts like the system back key of the host activity.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Runs when the self-test dialog finishes. It opens QuestionDetailFragment at index 0 over the
     * selected question ids, then clears the selection in the view model. The cast needs
     * selectQuestionIds to actually be an ArrayList, otherwise a ClassCastException is thrown.
     */
    private SelfTestDialog.OnFinishClickListener clickListener = new SelfTestDialog.OnFinishClickListener() {
        @Override
        public void onFinishClick() {
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("ids", (ArrayList<Integer>) viewModel.selectQuestionIds);
            bundle.putInt("index", 0);
            startContainerActivity(QuestionDetailFragment.class.getCanonicalName(), bundle);
            viewModel.resetCheckStatus();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the bus subscription stops update events from reaching the view model after the
        // fragment is gone.
        RxSubscriptions.remove(loadDataSubscription);
    }
}
