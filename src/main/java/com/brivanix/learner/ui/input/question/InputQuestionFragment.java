/*
 * Runs the screen for entering an answer to one question from a paper's mistake list: it shows any
 * saved answer text, familiarity and answer photos, and handles adding, deleting and retrying
 * photo uploads. Arguments read in initParam are copied into the view model in initData, and the
 * saved entry is loaded from DocumentBitmapUtils. Photos added elsewhere reach this screen through
 * the answer bitmap held in DocumentBitmapUtils, which onResume picks up and uploads. View-model
 * events then drive the photo pager, the back confirmation and what happens after a successful
 * submit. answerFragments and viewModel.answerPaths are kept in step so a position means the same
 * photo in both.
 */
package com.brivanix.learner.ui.input.question;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentInputQuestionEditBinding;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.event.UpdatePendingQuestionEvent;
import com.brivanix.learner.ui.export.AnswerPhotoReviewFragment;
import com.brivanix.learner.ui.export.PaperPhotoFragment;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.question.QuestionDetailFragment;
import com.brivanix.learner.ui.question.QuestionViewpagerAdapter;
import com.brivanix.learner.weiget.dialog.InputAnswerSuccessDialog;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 录入答案
 */
public class InputQuestionFragment extends BaseFragment<FragmentInputQuestionEditBinding, InputQuestionViewModel>  {
    // 试卷序号
    private int index;
    // 进入页面的类型
    private int fromType;
    // 错题序号
    private int boxIndex;
    // 题目Id
    private int questionId;
    // 答案列表
    private List<Fragment> answerFragments = new ArrayList<>();
    // 图片轮播适配器
    private QuestionViewpagerAdapter viewpagerAdapter;
    // 是否退出
    private boolean isExit = false;

    /**
     * Any key missing from the arguments reads as 0, and with no arguments bundle at all the four
     * fields keep their default 0.
     */
    @Override
    public void initParam(){
        super.initParam();
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            fromType = getArguments().getInt("fromType");
            boxIndex = getArguments().getInt("boxIndex");
            questionId = getArguments().getInt("questionId");
        }
    }

    /**
     * Sets up the status bar and header, hands the identifiers to the view model, and then fills
     * the form from the saved entry before building the photo pager.
     */
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        binding.header.headerTvTitle.setText("录入答案");
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // The view model gets the same paper, box and question identifiers this screen used to
        // look up the saved entry.
        viewModel.index = index;
        viewModel.boxIndex = boxIndex;
        viewModel.questionId = questionId;

        List<String> list = new ArrayList<>();
        // boxIndex must be a valid position in the mistake list for this paper, because the lookup
        // goes straight through get.
        MistakesBoxEntity mistakesBoxEntity = DocumentBitmapUtils.getInstance().getMistakesBox(index).get(boxIndex);
        if (mistakesBoxEntity != null) { //回显已有内容
            MistakesBoxEntity.AnswerWithMistakes entity = mistakesBoxEntity.getAnswerWithMistakes();
            if (entity != null) {
                String readName = entity.getAnswerContent();
                viewModel.inputContent.set(readName);

                // 上次记忆度展示
                binding.fragmentInputQuestionEditSeekbar.setProgress(entity.getFamiliarity());
                // The seek bar listener only writes familiarity when a drag ends. Copying the
                // saved value here means a submit made without touching the bar keeps the old
                // value and does not fall back to 0.
                viewModel.familiarity = entity.getFamiliarity();

                // 答案
                if (!TextUtils.isEmpty(entity.getAnswerImgUrl())) {
                    // Stored photo paths are one comma-joined string, so "a.jpg,b.jpg" yields two
                    // pages. String.split drops trailing empty parts, so "a.jpg," yields only one.
                    String[] answerImgUrl = entity.getAnswerImgUrl().split(",");
                    for (String urls : answerImgUrl){
                        list.add(urls);
                    }
                }
            }
        }
        createAnswerAdapter(list);

        // Called after the pager is built so that an entry with no photos hides the banner and its
        // counter.
        setShowAnswer(true);
    }

    @Override
    public InputQuestionViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(InputQuestionViewModel.class);
    }

    /**
     * Another screen leaves a captured bitmap in the shared holder. The holder is cleared before
     * uploading so that a later resume does not upload the same bitmap again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DocumentBitmapUtils.getInstance().getAnswerBitmap() != null) {
            Bitmap bitmap = DocumentBitmapUtils.getInstance().getAnswerBitmap();
            DocumentBitmapUtils.getInstance().setAnswerBitmap(null, null);
            viewModel.uploadFile(bitmap);
        }
    }

    /**
     * Drops any bitmap still waiting in the shared holder so it is not uploaded on a later visit
     * to this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (DocumentBitmapUtils.getInstance().getAnswerBitmap() != null) {
            DocumentBitmapUtils.getInstance().clearAnswerBitmap();
        }
    }

    /**
     * Returning true consumes the back press and shows the confirmation instead. Confirming sets
     * isExit first, so the repeated onBackPressed falls through to super rather than reopening the
     * dialog.
     */
    @Override
    public boolean isBackPressed() {
        if (!isExit && viewModel.isExistAnswer()) {
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setTitle("是否确认取消录入？")
                    .setMessage("取消后，已有内容将不可找回。")
                    .setPositive("确定")
                    .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            isExit = true;
                            dialog.dismiss();
                            getActivity().onBackPressed();
                        }
                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    })
                    .show();
            return true;
        }
        return super.isBackPressed();
    }

    /**
     * Each path is added to viewModel.answerPaths and answerFragments in the same order. delAnswer
     * removes by the same position from both lists, so they must stay aligned.
     */
    private void createAnswerAdapter(List<String> answers) {
        // 创建答案图片ViewPager
        if (answers != null) {
            for (String imgPath : answers) {
                viewModel.answerPaths.add(imgPath);
                answerFragments.add(PaperPhotoFragment.newInstance(imgPath, 0));
            }
        }
        // Keeps up to ten pages on each side of the current one alive instead of recreating them
        // while swiping.
        binding.banner.setOffscreenPageLimit(10);
        viewpagerAdapter = new QuestionViewpagerAdapter(getChildFragmentManager(), answerFragments);
        binding.banner.setAdapter(viewpagerAdapter);
        // The counter shows current page over total, e.g. "1/3". With no photos it reads "1/0",
        // but setShowAnswer then hides it.
        binding.tvImgSize.setText((binding.banner.getCurrentItem() + 1) + "/" + answerFragments.size());
        binding.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the counter is refreshed here, e.g. moving to the third of three photos
                // shows "3/3".
                binding.tvImgSize.setText((binding.banner.getCurrentItem() + 1) + "/" + answerFragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 查看答案大图
     */
    public void onClickReviewAnswer() {
        // The review screen gets the full path list and the current page so it can open on the
        // photo being viewed.
        Bundle bundle = new Bundle();
        bundle.putInt("questionId", questionId);
        bundle.putInt("currentPos", binding.banner.getCurrentItem());
        bundle.putStringArrayList("imgList", viewModel.answerPaths);
        startContainerActivity(AnswerPhotoReviewFragment.class.getCanonicalName(), bundle);
    }

    // 添加答案图片
    private void addAnswerImg(String path) {
        // Shows the banner directly, since after an add the list cannot be empty.
        binding.banner.setVisibility(View.VISIBLE);
        binding.tvImgSize.setVisibility(View.VISIBLE);
        answerFragments.add(PaperPhotoFragment.newInstance(path, 0));
        viewModel.answerPaths.add(path);
        viewpagerAdapter.updateFragment(answerFragments);
        // The page position is not moved, so adding a third photo while on the first shows "1/3".
        binding.tvImgSize.setText((binding.banner.getCurrentItem() + 1) + "/" + answerFragments.size());
    }
    // 删除答案图片
    private void delAnswer(int position) {
        // position must index both lists. For example, removing 1 from three photos leaves two in
        // each list, still in matching order.
        answerFragments.remove(position);
        viewModel.answerPaths.remove(position);
        viewpagerAdapter.updateFragment(answerFragments);
        binding.tvImgSize.setText((binding.banner.getCurrentItem() + 1) + "/" + answerFragments.size());

        // After the last photo is removed, setShowAnswer(true) takes its empty branch and hides
        // the banner and counter.
        if (answerFragments.size() == 0) {
            setShowAnswer(true);
        }
    }

    public void setShowAnswer(boolean isShow) {
        // Only touches views while the fragment is attached and not being removed, since upload
        // events can arrive around a teardown.
        if (isAdded() && !isRemoving()) {
            if (isShow && answerFragments.size() > 0) {
                binding.banner.setVisibility(View.VISIBLE);
                binding.tvImgSize.setVisibility(View.VISIBLE);
            } else {
                binding.banner.setVisibility(View.GONE);
                binding.tvImgSize.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Only onStopTrackingTouch stores a value, so the view model sees the final position of a
        // drag and not each step of it.
        binding.fragmentInputQuestionEditSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                viewModel.familiarity = seekBar.getProgress();
            }
        });
        // 返回按钮事件
        viewModel.uiChangeObservable.onPreStepClickListener.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getActivity().onBackPressed();
            }
        });
        // 删除答案图片事件
        viewModel.uiChangeObservable.delAnswerImgEvent.observe(this, new Observer<Integer>() {
            // The position comes from the view model and is passed through unchanged to delAnswer.
            @Override
            public void onChanged(Integer position) {
                delAnswer(position);
            }
        });
        // 录入成功事件
        viewModel.uiChangeObservable.inputQuestionSuccessEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // When fromType is 1 the screen stays open, posts UpdatePendingQuestionEvent and
                // calls play(1). Any other value leaves the screen.
                if (fromType == 1) {
                    RxBus.getDefault().post(new UpdatePendingQuestionEvent());
                    DocumentBitmapUtils.getInstance().play(1);
                } else {
                    // isExit is set before going back so isBackPressed skips the discard
                    // confirmation after a successful save.
                    isExit = true;
                    getActivity().onBackPressed();
                    hideSoftInput();
                }
            }
        });
        // 上传答案图片成功事件
        viewModel.uiChangeObservable.uploadImgSuccessEvent.observe(this, new Observer<String>() {
            // Only a successful upload adds the photo, with the path the view model returns.
            @Override
            public void onChanged(String imgPath) {
                addAnswerImg(imgPath);
            }
        });
        // 上传答案图片失败事件
        viewModel.uiChangeObservable.uploadImgFailEvent.observe(this, new Observer<Bitmap>() {
            // The failed bitmap arrives with the event, so a retry can upload it again without
            // taking a new picture.
            @Override
            public void onChanged(Bitmap bitmap) {
                // 询问是否重新上传
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("上传答案图片失败，是否重新上传？")
                        .setPositive("上传")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                viewModel.uploadFile(bitmap);
                            }
                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_input_question_edit;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    /**
     * Listener for the success dialog. Both buttons call finishEndActivity twice to close two
     * screens, and the left button then opens the saved question's details.
     */
    InputAnswerSuccessDialog.OnButtonListener onButtonListener = new InputAnswerSuccessDialog.OnButtonListener() {
        @Override
        public void onCancel() {

        }
        @Override
        public void onLeftButtonListener(int boxIndex) {
            // 退出之前页面
            AppManager.getAppManager().finishEndActivity();
            AppManager.getAppManager().finishEndActivity();
            // 跳转题目详情
            MistakesBoxEntity entity = DocumentBitmapUtils.getInstance().getMistakesBox(index).get(InputQuestionFragment.this.boxIndex);
            // Details open only for an entry that has an id above 0, shown alone with the pager
            // hidden through notShowPage.
            if (entity != null && entity.getId() > 0) {
                Bundle bundle = new Bundle();
                ArrayList<Integer> result = new ArrayList<>();
                result.add(entity.getId());
                bundle.putIntegerArrayList("ids", result);
                bundle.putInt("index", 0);
                bundle.putBoolean("notShowPage", true);
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", QuestionDetailFragment.class.getCanonicalName());
                intent.putExtra("bundle", bundle);
                // The intent is started from the activity that AppManager reports as current after
                // the two finishes.
                AppManager.getAppManager().currentActivity().startActivity(intent);
            }
        }
        @Override
        public void onRightButtonListener() {
            AppManager.getAppManager().finishEndActivity();
            AppManager.getAppManager().finishEndActivity();
        }
    };
}
