/*
 * Runs a review session that shows questions one per page in a ViewPager while the user answers
 * them, records audio and reports time spent on each. A question list comes either from the
 * serialized "obj" argument, or from the ViewModel after a request for a comma-joined list of ids.
 * Both routes end in createFilterFragment, which builds one ReviewQuestionFragment per question
 * (skipping familiar ones when the header filter is on) and passes them to createFragmentById to
 * install in the pager. Events on the ViewModel's uc drive page advance, answer display, audio
 * capture and the end of the round. The handlers read the current page's fragment for audio data
 * and question ids. The fields questionIds, currentFragments and viewpagerAdapter are set when a
 * list loads and are read by all the handlers that follow.
 */
package com.brivanix.learner.ui.review;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentReviewManagerBinding;
import com.brivanix.learner.entity.question.QuestionRecordDuration;
import com.brivanix.learner.entity.question.ReviewTeamQuestionEntity;
import com.brivanix.learner.entity.question.ReviewTempTeamQuestionResponse;
import com.brivanix.learner.event.ExitQuestionListEvent;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.question.QuestionViewpagerAdapter;
import com.brivanix.learner.utils.AudioPlayer;
import com.brivanix.learner.utils.OnSoftKeyBoardChangeListener;
import com.brivanix.learner.utils.SoftKeyBoardListener;
import com.brivanix.learner.weiget.dialog.LearnerSuccessDialog;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 描述:消化组
 */

public class ReviewManagerFragment extends BaseFragment<FragmentReviewManagerBinding, ReviewManagerViewModel> {
    /**
     * Pages now in the pager, in page order; it is the list handed to the adapter, and deleting a
     * question removes from it and then calls updateFragment.
     */
    private List<Fragment> currentFragments;
    /**
     * startTime restarts after each submitted question, so each reported duration covers one
     * question; startRecordTime is set only when a page set is built and goes to the success
     * dialog at the end of the round.
     */
    private long startTime, startRecordTime;
    /**
     * A new adapter is created on every rebuild, so this always points at the one the pager is
     * using.
     */
    private QuestionViewpagerAdapter viewpagerAdapter;
    /**
     * The whole round's questions with id and familiarity, in list order; when familiar questions
     * are hidden, indexes here no longer match pager positions.
     */
    private List<ReviewTeamQuestionEntity.QuestionIndexInfo> questionIds;
    /**
     * The location value from the entity, compared with question ids; a positive value makes
     * createFragment offer to resume.
     */
    private int lastTimeReviewQuestionId;
    /**
     * Becomes true once any question is submitted through nextPageClick; until then, toggling the
     * filter always goes back to the first page.
     */
    private boolean isAction;
    /**
     * Once true, isBackPressed lets the back press through instead of asking whether to save
     * progress.
     */
    private boolean isExit;
    /**
     * Review type from the arguments, sent with record, restart and save requests.
     */
    private int type;
    /**
     * True when the questions came from an "ids" argument; it decides how a new round is requested
     * after finishing.
     */
    private boolean isTempIds;
    /**
     * Starting pager position for an id list: the index of "current" within "ids", or 0.
     */
    private int currentIndex = 0;

    /**
     * Questions with familiarity at or above this value count as familiar and are hidden while the
     * filter is on; it is static, so all instances share it.
     */
    private static int familiarityThreshold = 50;
    /**
     * The question id passed as "current", used only to find the start position inside "ids".
     */
    private int currentQuestionId;
    /**
     * Kept so the next rebuild can remove this listener before adding a new one, leaving one reset
     * listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageResetListener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_review_manager;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化 ViewModel 的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * The body is empty and super is not called, so nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public ReviewManagerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ReviewManagerViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        // Passing this fragment scopes the ViewModel to it, so the instance lasts across
        // configuration changes but is not shared with the activity.
        return ViewModelProviders.of(this, factory).get(ReviewManagerViewModel.class);
    }

    @Override
    public void initData() {
        // Dark status bar icons on a white bar; keyboardEnable lets the layout move up for the
        // soft keyboard.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        // With no arguments, or with neither "obj" nor a non-empty "ids", nothing is loaded and
        // the pager stays empty.
        if (getArguments() != null) {
            List<Integer> ids = null;
            //临时调取指定id的题目
            if (getArguments().containsKey("ids")) {
                ids = getArguments().getIntegerArrayList("ids");
                currentQuestionId = getArguments().getInt("current");
            }
            // "obj" wins when both are given; the ids and currentQuestionId are still read but
            // that path does not use them.
            ReviewTeamQuestionEntity reviewTeamQuestionEntity = (ReviewTeamQuestionEntity) getArguments().getSerializable("obj");
            type = getArguments().getInt("type");
            if (reviewTeamQuestionEntity != null) {
                // The ViewModel gets these before pages are built; isEnd later picks the finish
                // toast text.
                viewModel.isEnd = reviewTeamQuestionEntity.isEnd();
                viewModel.review_log_id = reviewTeamQuestionEntity.getReview_log_id();
                createFragment(reviewTeamQuestionEntity);
            } else if (ids != null && ids.size() > 0) {
                isTempIds = true;
                StringBuilder builder = new StringBuilder();
                // With ids [4, 9, 12] and current 9, currentIndex becomes 1 and the builder holds
                // "4,9,12,". If current is not in the list, currentIndex stays 0; if it appears
                // twice, there is no break, so the last match wins.
                for (int i = 0; i < ids.size(); i++) {
                    int id = ids.get(i);
                    if (currentQuestionId == id) {
                        currentIndex = i;
                    }
                    builder.append(id);
                    builder.append(",");
                }
                // Drops the trailing comma; the size check above ensures at least one id, so the
                // builder is never empty here.
                builder.setLength(builder.length() - 1);
                // The reply arrives through tempTeamQuestionEvent, which calls createTempFragment.
                viewModel.requestTempTeamQuestionData(builder.toString());

            }
        }

        // This header button is the hide-familiar filter; its selected state is the flag
        // createFilterFragment reads.
        binding.header.tvRight.setText("隐藏熟悉问题");
        binding.header.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_switch_question_selector, 0);
        binding.header.tvRight.setTextColor(Color.parseColor("#8187ff"));
        binding.header.tvRight.setVisibility(View.VISIBLE);
        binding.header.tvRight.setTextSize(12);
        binding.header.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle rebuilds every page, so it is refused while AudioPlayer reports a
                // recording in progress.
                if (AudioPlayer.getInstance().isRecording()) {
                    ToastUtils.showShort("正在录音，暂不支持此操作");
                    return;
                }

                final NormalDialog dialog = new NormalDialog(getContext());
                // Title and button text follow the filter's current state: the dialog offers to
                // turn it off when it is selected, and on otherwise.
                dialog.setTitle(binding.header.tvRight.isSelected() ? "是否关闭隐藏熟悉的题进行消化" : "是否隐藏熟悉的题进行消化？")
                        .setPositive(binding.header.tvRight.isSelected() ? "关闭" : "隐藏")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                // With no list loaded, the dialog just closes and the filter state
                                // is not changed.
                                if (questionIds == null || questionIds.size() <= 0) {
                                    return;
                                }

                                // The state flips before the position is worked out, so the index
                                // found below is for the new mode.
                                if (binding.header.tvRight.isSelected()) {
                                    binding.header.tvRight.setSelected(false);
                                } else {
                                    binding.header.tvRight.setSelected(true);
                                }
                                // The shown question's id, or -1 if the pager position is past the
                                // list; -1 matches no id, so the position stays 0.
                                int currentItem = binding.fragmentQuestionViewpager.getCurrentItem();
                                ReviewQuestionFragment fragment = currentItem < currentFragments.size() ? (ReviewQuestionFragment) currentFragments.get(currentItem) : null;
                                int questionId = fragment != null ? fragment.getQuestionId() : -1;
                                int currentIndex = 0;
                                int filteredIndex = 0;
                                // Maps the shown question to its position in the new mode. With
                                // familiarities [30, 70, 10, 20] and the fourth one shown, turning
                                // the filter on counts 30 and 10 before it and gives 2; turning it
                                // off gives the raw index 3. If the shown question is familiar,
                                // the count lands on the next unfamiliar one.
                                for (int i = 0; i < questionIds.size(); i++) {
                                    if (questionIds.get(i).getId() == questionId) {
                                        currentIndex = binding.header.tvRight.isSelected() ? filteredIndex : i;
                                        break;
                                    }
                                    if (questionIds.get(i).getFamiliarity() < familiarityThreshold) {
                                        filteredIndex++;
                                    }
                                }
                                // Until some question has been submitted, the rebuilt pager always
                                // opens on its first page.
                                if (currentIndex > 0 && !isAction) {
                                    currentIndex = 0;
                                }

                                createFilterFragment(0, currentIndex);
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * A null entity is ignored. Otherwise the list is stored, and a positive location asks whether
     * to resume or restart before building pages.
     */
    private void createFragment(ReviewTeamQuestionEntity reviewTeamQuestionEntity) {
        if (reviewTeamQuestionEntity == null) {
            return;
        }
        lastTimeReviewQuestionId = reviewTeamQuestionEntity.getLocation();
        questionIds = reviewTeamQuestionEntity.getList();
        if (lastTimeReviewQuestionId > 0) {
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setTitle("是否继续上一轮的消化？").setMessage("上次消化:" + reviewTeamQuestionEntity.getLast_time())
                    .setPositive("继续消化")
                    .setNegtive("重新消化")
                    .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            // Looks up the stored location among the ids of the full list; if no
                            // id matches, the position stays 0.
                            int currentIndex = 0;
                            for (int i = 0; i < reviewTeamQuestionEntity.getList().size(); i++) {
                                if (reviewTeamQuestionEntity.getList().get(i).getId() == lastTimeReviewQuestionId) {
                                    currentIndex = i;
                                    break;
                                }
                            }
                            if (currentIndex >= reviewTeamQuestionEntity.getList().size()) {
                                currentIndex = 0;
                            }
                            createFilterFragment(0, currentIndex);
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                            // Restart builds the same list starting at its first page.
                            createFilterFragment(0, 0);

                        }
                    }).show();
        } else {
            // No saved location, so the round starts at the first page.
            createFilterFragment(0, 0);
        }
    }

    private void createTempFragment(ReviewTempTeamQuestionResponse.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        // The new list replaces questionIds, which the finish dialog later reuses to request the
        // same ids again.
        questionIds = dataBean.getQuestion_ids();
        // currentIndex is the position computed in initData (reset to 0 when a new round starts),
        // or 0 for non-temporary loads.
        createFilterFragment(0, Math.max(0, currentIndex));
    }

    /**
     * startIndex 本轮开始下标
     * currentIndex 当前滑倒的下标
     */
    private void createFilterFragment(int startIndex, int currentIndex) {
        // The first pass counts the questions from startIndex on, both all of them and the
        // unfamiliar ones, so each page can show its number out of the right total.
        int totalQuestionCount = 0;
        int filterQuestionCount = 0;
        for (int i = 0; i < questionIds.size(); i++) {
            if (startIndex > i) {
                continue;
            }
            // A familiarity below familiarityThreshold counts as unfamiliar. With familiarities 30, 70
            // and 10 and startIndex 0, totalQuestionCount is 3 and filterQuestionCount is 2.
            if (questionIds.get(i).getFamiliarity() < familiarityThreshold) {
                filterQuestionCount++;
            }
            totalQuestionCount++;
        }
        // Pages are numbered from 1 and only pages actually added are counted, so hidden questions
        // leave no gaps.
        int index = 1;
        List<Fragment> fragmentList = new ArrayList<>();
        // The second pass builds the pages, skipping familiar questions while the filter is
        // selected.
        for (int i = 0; i < questionIds.size(); i++) {
            if (startIndex > i) {
                continue;
            }

            if (binding.header.tvRight.isSelected()) {
                if (questionIds.get(i).getFamiliarity() >= familiarityThreshold) {
                    continue;
                }

                fragmentList.add(ReviewQuestionFragment.newInstance(index, filterQuestionCount, questionIds.get(i).getId()));
                // The page the pager opens on (ViewPager clamps currentIndex to its last page).
                if (index == Math.min(currentIndex + 1, filterQuestionCount)) {
                    viewModel.questionId = questionIds.get(i).getId();
                }
                index++;
            } else {
                fragmentList.add(ReviewQuestionFragment.newInstance(index, totalQuestionCount, questionIds.get(i).getId()));
                // Same choice over all questions: with currentIndex 2 and five pages, the third
                // question's id becomes the ViewModel's questionId.
                if (index == Math.min(currentIndex + 1, totalQuestionCount)) {
                    viewModel.questionId = questionIds.get(i).getId();
                }
                index++;
            }
        }

        // currentIndex is passed on as the pager position even though pages were numbered from 1
        // here.
        createFragmentById(fragmentList, currentIndex);
    }

    private void createFragmentById(List<Fragment> fragmentList, int currentIndex) {
        // The per-question state in the ViewModel is reset before the new pages appear.
        currentFragments = fragmentList;
        viewModel.reset();
        // Child fragment manager, because the pages are nested inside this fragment.
        binding.fragmentQuestionViewpager.setAdapter(viewpagerAdapter = new QuestionViewpagerAdapter(getChildFragmentManager(), fragmentList));
        // Removes the listener from the previous build so page changes do not trigger repeated
        // resets.
        binding.fragmentQuestionViewpager.removeOnPageChangeListener(pageResetListener);
        binding.fragmentQuestionViewpager.addOnPageChangeListener(pageResetListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page starts with a fresh per-question state in the
                // ViewModel.
                viewModel.reset();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after the listener is added, so jumping to a page other than 0 also resets the
        // ViewModel.
        binding.fragmentQuestionViewpager.setCurrentItem(currentIndex);
        // Both timers start from the moment the pages are shown.
        startTime = System.currentTimeMillis();
        startRecordTime = startTime;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.header.headerTvTitle.setText("消化组");
        // Delete takes the current page out of currentFragments and refreshes the adapter. Only
        // the page list changes; questionIds and the numbers already given to other pages stay as
        // they are.
        binding.header.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("是否删除该问题？").setPositive("删除")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                if (currentFragments.size() > 0) {
                                    currentFragments.remove(binding.fragmentQuestionViewpager.getCurrentItem());
                                    viewpagerAdapter.updateFragment(currentFragments);
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // This event does not turn the page here; it shows the answer on the current page.
        viewModel.uc.prePageClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                showAnswer();
            }
        });
        // Submitting a question sends its 1-based position, the page count, the review type and
        // the current page's three audio URLs and lengths. The elapsed time is sent in whole
        // seconds with a floor of 1, so 400 ms gives 0 and is raised to 1. The page itself
        // advances later, through finishReview.
        viewModel.uc.nextPageClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                long currentTime = System.currentTimeMillis() - startTime;
                String[] audioInfo = getAudioInfo();
                Long[] audioTimeLength = getAudioLength();
                isAction = true;
                viewModel.requestRecordDuration(binding.fragmentQuestionViewpager.getCurrentItem() + 1,
                        currentFragments.size(),
                        Math.max(currentTime / 1000, 1), type,
                        audioInfo[0], audioInfo[1], audioInfo[2]
                        , audioTimeLength[0], audioTimeLength[1], audioTimeLength[2]);
                // The timer restarts so the next question's time is measured from here.
                startTime = System.currentTimeMillis();
            }
        });

        // A reply from a new standard round goes through the same resume check as the "obj"
        // argument.
        viewModel.uc.teamQuestionEvent.observe(this, new Observer<ReviewTeamQuestionEntity>() {
            @Override
            public void onChanged(@Nullable ReviewTeamQuestionEntity reviewTeamQuestionEntity) {
                createFragment(reviewTeamQuestionEntity);

            }
        });
        viewModel.uc.tempTeamQuestionEvent.observe(this, new Observer<ReviewTempTeamQuestionResponse.DataBean>() {
            @Override
            public void onChanged(@Nullable ReviewTempTeamQuestionResponse.DataBean reviewTeamQuestionEntity) {
                createTempFragment(reviewTeamQuestionEntity);
            }
        });
        // If the pager is not on its last page, it moves forward one page and the ViewModel takes
        // that page's question id; with five pages, reaching this on item 4 ends the round
        // instead.
        viewModel.uc.finishReview.observe(this, new Observer<QuestionRecordDuration.StatisticsBean>() {
            @Override
            public void onChanged(@Nullable QuestionRecordDuration.StatisticsBean response) {
                if (binding.fragmentQuestionViewpager.getCurrentItem() < (binding.fragmentQuestionViewpager.getAdapter().getCount() - 1)) {
                    binding.fragmentQuestionViewpager.setCurrentItem(binding.fragmentQuestionViewpager.getCurrentItem() + 1);
                    viewModel.questionId = ((ReviewQuestionFragment) currentFragments.get(binding.fragmentQuestionViewpager.getCurrentItem())).getQuestionId();
                } else {
                    //消化完成
                    reviewFinishTask(response);
                }

            }
        });
        viewModel.uc.hideOrShowAnswerEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show) {
                    showAnswer();
                } else {
                    hideAnswer();
                }
            }
        });

        // The type here is the event value, which shadows the type field.
        viewModel.uc.addAudioInfoEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                addAudioInfo(type);

            }
        });
        // After confirmation, recordStatus goes back to 0 and "重录" is passed to isCheckActionNext;
        // cancelling changes nothing.
        viewModel.uc.reRecordAudioEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("是否确定取消之前录制的语音，重新录制?").setPositive("确定")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                viewModel.recordStatus = 0;
                                viewModel.isCheckActionNext("重录");
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        // isExit is set before onBackPressed so that isBackPressed lets the exit through instead
        // of showing the save dialog again.
        viewModel.uc.exitSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                RxBus.getDefault().post(new ExitQuestionListEvent());
                isExit = true;
                getActivity().onBackPressed();
            }
        });

        // Added once here and never removed by rebuilds, so scrolling any page set hides the soft
        // keyboard.
        binding.fragmentQuestionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                hideSoftInput();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // While the keyboard is up, the bottom action bar and mask line are hidden. When it closes
        // they come back, and the current page saves its edited answer.
        SoftKeyBoardListener.setListener(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() {
                KLog.e("-------keyBoardShow-------");
                binding.ivMaskLine.setVisibility(View.GONE);
                binding.activityActionBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                KLog.e("--------keyBoardHide------");
                binding.ivMaskLine.setVisibility(View.VISIBLE);
                binding.activityActionBottom.setVisibility(View.VISIBLE);
                ReviewQuestionFragment item = (ReviewQuestionFragment) currentFragments.get(binding.fragmentQuestionViewpager.getCurrentItem());
                item.saveEditAnswerContent();
            }
        });
        // Playing swaps in the animated drawable and starts it; stopping halts the animation
        // before the static icon replaces it.
        viewModel.uc.audioPlayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean playing) {
                ImageView ivAudio = binding.ivAudio;
                if (playing) {
                    binding.ivAudio.setImageResource(R.drawable.play_voice_message);
                    if (ivAudio.getDrawable() instanceof AnimationDrawable)
                        ((AnimationDrawable) ivAudio.getDrawable()).start();
                } else {
                    if (ivAudio.getDrawable() instanceof AnimationDrawable)
                        ((AnimationDrawable) ivAudio.getDrawable()).stop();
                    binding.ivAudio.setImageResource(R.mipmap.icon_question_play_record);
                }

            }
        });
    }

    /**
     * Ends a round: shows a toast whose text depends on isEnd, posts InputSuccessEvent, plays a
     * sound and opens the result dialog.
     */
    private void reviewFinishTask(final QuestionRecordDuration.StatisticsBean statisticsBean) {
        ToastUtils.showShort(viewModel.isEnd ? "今日消化任务已完成！" : "本轮消化已经完成！");
        RxBus.getDefault().post(new InputSuccessEvent());
        //消化完成
        int sumCount = 6;
        // play(7) when every answer was correct, otherwise play(6).
        if (statisticsBean.getCount() == statisticsBean.getCorrect_count()) {
            sumCount = 7;
        }
        DocumentBitmapUtils.getInstance().play(sumCount);
        // startRecordTime, set when the pages were built, goes to the dialog along with the
        // statistics.
        LearnerSuccessDialog learnerSuccessDialog = new LearnerSuccessDialog(getActivity(), statisticsBean, startRecordTime);
        // The right button offers a new round when all answers were correct, otherwise to keep
        // going.
        learnerSuccessDialog.setRightText(statisticsBean.getCount() == statisticsBean.getCorrect_count() ? "再来一轮" : "继续消化");
        learnerSuccessDialog.setListener(new LearnerSuccessDialog.OnLearnerButtonClickListener() {
            @Override
            public void onClickListener(int index) {
                // Index 0 starts more review with repeat_open set to 1; any other index calls
                // viewModel.finish().
                if (index == 0) {
                    viewModel.repeat_open = 1;
                    if (statisticsBean.getCount() == statisticsBean.getCorrect_count()) {
                        // All correct with an id list: the same ids are joined again and
                        // requested, opening on page 0. All correct with a standard round: a new
                        // team list is requested. Otherwise requestQuestionDigestGroup is called.
                        if (isTempIds) {
                            currentIndex = 0;
                            StringBuilder builder = new StringBuilder();
                            for (ReviewTeamQuestionEntity.QuestionIndexInfo id : questionIds) {
                                builder.append(id.getId());
                                builder.append(",");
                            }
                            builder.setLength(builder.length() - 1);
                            viewModel.requestTempTeamQuestionData(builder.toString());
                        } else {
                            viewModel.requestTeamQuestionData(true, type);
                        }
                    } else {
                        viewModel.requestQuestionDigestGroup(true);
                    }

                } else {
                    viewModel.finish();
                }
            }
        });
        learnerSuccessDialog.show();
    }

    /**
     * Reaches the current page through the adapter; a null or non-question fragment is ignored.
     * hideAnswer and addAudioInfo use the same lookup.
     */
    private void showAnswer() {
        Fragment fragment = viewpagerAdapter.getFragment(binding.fragmentQuestionViewpager.getCurrentItem());
        if (fragment != null && fragment instanceof ReviewQuestionFragment) {
            ReviewQuestionFragment questionFragment = (ReviewQuestionFragment) fragment;
            questionFragment.setShowAnswer(true);
        }
    }

    private void hideAnswer() {
        Fragment fragment = viewpagerAdapter.getFragment(binding.fragmentQuestionViewpager.getCurrentItem());
        if (fragment != null && fragment instanceof ReviewQuestionFragment) {
            ReviewQuestionFragment questionFragment = (ReviewQuestionFragment) fragment;
            questionFragment.setShowAnswer(false);
        }
    }

    /**
     * Passes the path and duration of AudioPlayer's latest recording, with the event's type, to
     * the current page.
     */
    private void addAudioInfo(int type) {
        Fragment fragment = viewpagerAdapter.getFragment(binding.fragmentQuestionViewpager.getCurrentItem());
        if (fragment != null && fragment instanceof ReviewQuestionFragment) {
            ReviewQuestionFragment questionFragment = (ReviewQuestionFragment) fragment;
            questionFragment.addAudioInfo(AudioPlayer.getInstance().getPath(), AudioPlayer.getInstance().getDuration(), type);
        }
    }

    /**
     * Returns the current page's three audio URLs; with no question page it returns three nulls,
     * so callers can still read indexes 0 to 2.
     */
    public String[] getAudioInfo() {
        Fragment fragment = viewpagerAdapter.getFragment(binding.fragmentQuestionViewpager.getCurrentItem());
        if (fragment != null && fragment instanceof ReviewQuestionFragment) {
            ReviewQuestionFragment answerFragment = (ReviewQuestionFragment) fragment;
            return answerFragment.getAudioUrl();
        }

        return new String[3];
    }

    /**
     * Same lookup for the three audio lengths, again three nulls when there is no question page.
     */
    public Long[] getAudioLength() {
        Fragment fragment = viewpagerAdapter.getFragment(binding.fragmentQuestionViewpager.getCurrentItem());
        if (fragment != null && fragment instanceof ReviewQuestionFragment) {
            ReviewQuestionFragment answerFragment = (ReviewQuestionFragment) fragment;
            return answerFragment.getAudioTimeLength();
        }

        return new Long[3];
    }

    /**
     * Until isExit is set, the back press is consumed (true is returned) and a save dialog is
     * shown.
     */
    @Override
    public boolean isBackPressed() {
        if (isExit == false) {
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setTitle("当前问题还未完全消化，是否保存进度？")
                    .setPositive("是")
                    .setNegtive("否")
                    .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            // Yes with pages: the current question id is saved as the resume
                            // point, and leaving waits for exitSuccess. Yes with no pages: the
                            // fragment leaves at once.
                            if (viewpagerAdapter.getCount() > 0) {
                                Fragment fragment = viewpagerAdapter.getFragment(binding.fragmentQuestionViewpager.getCurrentItem());
                                if (fragment != null && fragment != null && fragment instanceof ReviewQuestionFragment) {
                                    ReviewQuestionFragment questionFragment = (ReviewQuestionFragment) fragment;
                                    int questionId = questionFragment.getQuestionId();
                                    viewModel.requestSumitQuestionNode(type, String.valueOf(questionId));
                                }
                            } else {
                                isExit = true;
                                getActivity().onBackPressed();
                            }
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                            // No saves "-1" as the resume point and leaves at once, without
                            // waiting for the request.
                            viewModel.requestSumitQuestionNode(type, "-1");
                            isExit = true;
                            getActivity().onBackPressed();
                        }
                    }).show();
            return true;
        }
        return super.isBackPressed();
    }

    /**
     * The AudioPlayer is a shared instance, so recording and playback are stopped here or they
     * would keep running after the screen closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
    }
}
