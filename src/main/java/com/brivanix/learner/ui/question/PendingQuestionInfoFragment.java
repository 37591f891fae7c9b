/*
 * Shows one pending question's detail screen, where the learner attaches answer images, types an
 * answer and sets a familiarity level before the view model submits it. initData reads the
 * question id and asks the view model for the data. The LiveData events on viewModel.uc then drive
 * the dialogs, the navigation and the image pager. Answer images live in two parallel lists,
 * answerFragments here and viewModel.answerPaths, which addAnswerImg, delAnswer and updateAnswer
 * always change at the same index. RxBus delete and update events reach those methods only when
 * their question id matches. A bitmap left in DocumentBitmapUtils is picked up and uploaded in
 * onResume.
 */
package com.brivanix.learner.ui.question;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draggable.library.extension.ImageViewerHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPendingQuestionDetailBinding;
import com.brivanix.learner.entity.question.FinishQuestionTaskEntity;
import com.brivanix.learner.entity.question.QuestionInfoEntity;
import com.brivanix.learner.event.DelQuestionWithAnswerEvent;
import com.brivanix.learner.event.SelectActionEvent;
import com.brivanix.learner.event.StartDigestionQuestionEvent;
import com.brivanix.learner.event.UpdateQuestionWithAnswerEvent;
import com.brivanix.learner.ui.export.AnswerPhotoReviewFragment;
import com.brivanix.learner.ui.export.PaperPhotoFragment;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.HandleBoxCropFragment;
import com.brivanix.learner.weiget.dialog.InputAnswerSuccessDialog;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.SingleMaxInputDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PendingQuestionInfoFragment extends BaseFragment<FragmentPendingQuestionDetailBinding, PendingQuestionViewModel> {
    /**
     * Created in createAnswerAdapter, which initData calls. addAnswerImg and delAnswer call
     * updateFragment on it, so they can only run after initData.
     */
    private QuestionViewpagerAdapter viewpagerAdapter;
    /**
     * Kept as a field so the dialog's own button callbacks can dismiss it.
     */
    private SingleMaxInputDialog singleMaxInputDialog;
    /**
     * The two subscriptions made in initViewObservable are registered with RxSubscriptions and
     * removed again in onDestroy.
     */
    private Disposable delAnswerDisposable;
    private Disposable updateAnswerDisposable;
    /**
     * Once true, isBackPressed stops asking for confirmation. It is set by the dialog's confirm
     * button and by the submit-success event.
     */
    private boolean isExit = false;
    /**
     * Read from the arguments in initData. It filters the RxBus answer events and is passed on to
     * the review screen.
     */
    private int questionId;
    /**
     * Pager pages. Entry i shows the same image as viewModel.answerPaths entry i, and the answerId
     * in bus events is a position in both lists.
     */
    private List<Fragment> answerFragments = new ArrayList<>();

    /**
     * Stores the id under the "questionId" key, which initData reads back.
     */
    public static PendingQuestionInfoFragment newInstance(int questionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("questionId", questionId);
        PendingQuestionInfoFragment fragment = new PendingQuestionInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pending_question_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PendingQuestionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment rather than to
        // the hosting activity.
        return ViewModelProviders.of(this, factory).get(PendingQuestionViewModel.class);
    }

    @Override
    public boolean isBackPressed() {
        // Back is consumed (returns true) only while there is an answer and the user has not yet
        // confirmed leaving. In every other case the default handling runs.
        if (!isExit && viewModel.isExistAnswer()) {
            NormalDialog dialog = new NormalDialog(getContext());
            dialog.setTitle("是否确认取消录入？")
                    .setMessage("取消后，已有内容将不可找回。")
                    .setPositive("确定")
                    .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // isExit is set before calling onBackPressed again, so the repeated
                            // call falls through to super instead of reopening this dialog.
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

    @Override
    public void initData() {
        super.initData();
        //使用沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The value comes from the arguments that newInstance sets.
        questionId = getArguments().getInt("questionId");
        // The request only starts the load. Its result reaches the screen later through the view
        // model's fields and events, such as questionInfoField.
        viewModel.requestQuestionData(questionId);
        // The header's right icon acts as the delete button for the whole question, and deletion
        // happens only after the user confirms.
        binding.header.ivRight.setVisibility(View.VISIBLE);
        binding.header.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("是否删除该问题？")
                        .setPositive("删除")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                viewModel.requestDelQuestion(questionId);
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        // Builds an empty pager at start. Images are added one at a time through addAnswerImg as
        // uploads succeed.
        createAnswerAdapter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A cropped answer bitmap left in DocumentBitmapUtils by another screen is taken here. It
        // is cleared before the upload starts, so resuming again does not upload it a second time.
        // Success arrives as uploadImgSuccessEvent and failure as uploadImgFailEvent.
        if (DocumentBitmapUtils.getInstance().getAnswerBitmap() != null) {
            Bitmap bitmap = DocumentBitmapUtils.getInstance().getAnswerBitmap();
            DocumentBitmapUtils.getInstance().setAnswerBitmap(null, null);
            DocumentBitmapUtils.getInstance().clearAnswerBitmap();
            viewModel.uploadFile(bitmap);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.header.headerTvTitle.setText("问题详情");
        // Only the final position after the user drags is copied into viewModel.familiarity.
        // Changes made in code never reach onStopTrackingTouch.
        binding.fragmentInputQuestionEditSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //拖动停止后把值赋予ViewModel里对应的字段
                viewModel.familiarity = seekBar.getProgress();
            }
        });
        // The back arrow goes through the activity's back handling instead of finishing directly,
        // so it behaves like the system back key.
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // After a successful submit, isExit is set so a later back press does not ask about
        // discarding. The dialog shows the four counts from the entity.
        viewModel.uc.inputQuestionSuccessEvent.observe(this, new Observer<FinishQuestionTaskEntity>() {
            @Override
            public void onChanged(FinishQuestionTaskEntity entities) {
                isExit = true;
                InputAnswerSuccessDialog inputAnswerSuccessDialog = new
                        InputAnswerSuccessDialog(getActivity(), entities.getSolve_problem_count(),
                        entities.getSolve_task_problem_count(),
                        entities.getInput_problem_count(),
                        entities.getInput_task_problem_count(), false);
                inputAnswerSuccessDialog.setOnButtonListener(onButtonListener);
                // Swallowing the back key means the dialog can only be left through its buttons,
                // which onButtonListener handles.
                inputAnswerSuccessDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            return true;
                        } else {
                            return false; //默认返回 false
                        }

                    }
                });
                inputAnswerSuccessDialog.show();
                DocumentBitmapUtils.getInstance().play(1);
            }
        });

        // Opens the crop screen with the question's info entity. It does nothing if the question
        // data has not loaded yet.
        viewModel.uc.moveQuestionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                QuestionInfoEntity responseEntity = viewModel.questionInfoField.get();
                if (responseEntity != null && responseEntity.getInfo() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", responseEntity.getInfo());
                    startContainerActivity(HandleBoxCropFragment.class.getCanonicalName(), bundle);
                }
            }
        });

        viewModel.uc.previewQuestionPhotoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // The viewer takes a list, so the single URL is wrapped in a list of one and shown
                // from index 0.
                List<String> parseList = new ArrayList<>(Arrays.asList(url));
                ImageViewerHelper.INSTANCE.showImages(getActivity(), parseList, 0, true);
            }
        });

        viewModel.uc.editAnswerEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String strContent) {
                // The dialog is prefilled with the current answer text and capped at 1000
                // characters.
                singleMaxInputDialog = new SingleMaxInputDialog(getActivity());
                singleMaxInputDialog.setTitle("解答")
                        .setPositive("确定")
                        .setMaxLength(1000)
                        .setInputText(strContent)
                        .setHint("请输入正确答案")
                        .setOnClickBottomListener(new SingleMaxInputDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String strContent, boolean isLenQualified) {
                                // The dialog is dismissed first. When the length is acceptable,
                                // whitespace-only text is rejected, but valid text is stored
                                // untrimmed.
                                singleMaxInputDialog.dismiss();
                                if (isLenQualified) {
                                    if (TextUtils.isEmpty(strContent.trim())) {
                                        ToastUtils.showShort("解答内容不能为空");
                                    } else {
                                        viewModel.inputContent.set(strContent);
                                    }
                                } else {
                                    // If the length check failed, empty text gets the "nothing
                                    // entered yet" toast and anything else gets the "over the
                                    // limit" toast.
                                    if (TextUtils.isEmpty(strContent)) {
                                        ToastUtils.showShort("您还未输入内容");
                                    } else {
                                        ToastUtils.showShort("超出字数限制");
                                    }
                                }
                            }
                            @Override
                            public void onNegtiveClick() {
                                // The keyboard is hidden 300 ms after the dismiss. isAdded guards
                                // against the fragment having been detached in that time.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (isAdded()) {
                                            hideSoftInput();
                                        }
                                    }
                                }, 300);
                                singleMaxInputDialog.dismiss();
                            }
                        }).show();
            }
        });

        viewModel.uc.uploadImgSuccessEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String strFilePaht) {
                // The uploaded file's path becomes a new pager page.
                addAnswerImg(strFilePaht);
            }
        });
        viewModel.uc.uploadImgFailEvent.observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("上传答案图片失败，是否重新上传？")
                        .setPositive("上传")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                // The retry reuses the same bitmap that failed, so each failure
                                // offers another attempt.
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
        // Delete events can come from other screens, such as the review screen. They are delivered
        // on the main thread because delAnswer touches views.
        delAnswerDisposable = RxBus.getDefault().toObservable(DelQuestionWithAnswerEvent
                .class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DelQuestionWithAnswerEvent>() {
                    @Override
                    public void accept(DelQuestionWithAnswerEvent
                                               delQuestionWithAnswerEvent) throws Exception {
                        // Events for other questions are ignored.
                        if (questionId == delQuestionWithAnswerEvent.getQuestionId()) {
                            delAnswer(delQuestionWithAnswerEvent.getAnswerId());
                        }
                    }
                });
        RxSubscriptions.add(delAnswerDisposable);
        updateAnswerDisposable = RxBus.getDefault().toObservable(UpdateQuestionWithAnswerEvent
                .class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateQuestionWithAnswerEvent>() {
                    @Override
                    public void accept(UpdateQuestionWithAnswerEvent updateEvent) throws Exception {
                        if (questionId == updateEvent.getQuestionId()) {
                            // The url replaces the path stored at answerId.
                            updateAnswer(updateEvent.getAnswerId(), updateEvent.getUrl());
                        }
                    }
                });
        RxSubscriptions.add(updateAnswerDisposable);

    }


    /**
     * With type 2, one activity is closed. With type 3, two are closed and
     * StartDigestionQuestionEvent is posted. Any other type does nothing.
     */
    InputAnswerSuccessDialog.OnButtonListener onButtonListener = new InputAnswerSuccessDialog.OnButtonListener() {
        @Override
        public void onLeftButtonListener(int type) {
            if (type == 2) {
                AppManager.getAppManager().finishEndActivity();
            } else if (type == 3) {
                AppManager.getAppManager().finishEndActivity();
                AppManager.getAppManager().finishEndActivity();
                RxBus.getDefault().post(new StartDigestionQuestionEvent());
            }
        }

        @Override
        public void onRightButtonListener() {
            // The right button always closes two activities and posts SelectActionEvent(0).
            AppManager.getAppManager().finishEndActivity();
            AppManager.getAppManager().finishEndActivity();
            RxBus.getDefault().post(new SelectActionEvent(0));
        }

        @Override
        public void onCancel() {

        }
    };

    private void createAnswerAdapter(List<String> list) {
        // Each entry is appended to answerPaths and answerFragments together, which keeps the two
        // lists index-aligned.
        if (list != null) {
            for (String answer : list) {
                viewModel.answerPaths.add(answer);
                answerFragments.add(PaperPhotoFragment.newInstance(answer, 0));
            }
        }
        // Keeps up to 10 pages on each side of the current one alive instead of recreating them
        // while swiping.
        binding.banner.setOffscreenPageLimit(10);
        binding.banner.setAdapter(viewpagerAdapter = new QuestionViewpagerAdapter
                (getChildFragmentManager(), answerFragments));

        // The counter shows a 1-based position. For example, page 0 of 3 reads "1/3", and the
        // initial empty pager reads "1/0".
        binding.tvImgSize.setText((binding.banner.getCurrentItem() + 1) + "/" + answerFragments.size());
        binding.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Refreshes the counter on every page change. The same text is also set after each
                // add or delete.
                binding.tvImgSize.setText((binding.banner.getCurrentItem() + 1) + "/" + answerFragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 批阅答案图片
     */
    public void onClickReviewAnswer() {
        // Clears the data in DocumentBitmapUtils before loading. Nothing happens if the question
        // info has not loaded.
        DocumentBitmapUtils.getInstance().clearData(1);
        QuestionInfoEntity responseEntity = viewModel.questionInfoField.get();
        if (responseEntity != null && responseEntity.getInfo() != null) {
            // The paper image is loaded as a bitmap, skipping Glide's memory cache but using its
            // disk cache. The review screen opens only once the bitmap is ready.
            Glide.with(AppManager.getAppManager().currentActivity())
                    .asBitmap().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(responseEntity.getInfo().getTest_paper_image_url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap is stored at index 0 before navigating, so it is in place
                            // when AnswerPhotoReviewFragment starts.
                            DocumentBitmapUtils.getInstance().updateDenoisingOriginalBitmap(0, resource);
                            Bundle bundle = new Bundle();
                            bundle.putInt("questionId", questionId);
                            bundle.putInt("currentPos", binding.banner.getCurrentItem());
                            // The review screen gets the question id, the page currently shown and
                            // every answer path, so it can post its delete and update events back
                            // by position.
                            bundle.putStringArrayList("imgList", viewModel.answerPaths);
                            startContainerActivity(AnswerPhotoReviewFragment.class.getCanonicalName(), bundle);
                        }
                    });
        }
    }

    private void addAnswerImg(String strFilePaht) {
        // The pager and counter are shown here because delAnswer hides both when the last image is
        // removed.
        binding.banner.setVisibility(View.VISIBLE);
        binding.tvImgSize.setVisibility(View.VISIBLE);
        Fragment fragment = PaperPhotoFragment.newInstance(strFilePaht, 0);
        // The fragment and its path are appended at the same new last index. For example, with 2
        // images on page 0, the counter reads "1/3" afterwards.
        answerFragments.add(fragment);
        viewModel.answerPaths.add(strFilePaht);
        viewpagerAdapter.updateFragment(answerFragments);
        binding.tvImgSize.setText((binding.banner.getCurrentItem() + 1) + "/" + answerFragments.size());
    }

    private void delAnswer(int answerId) {
        // answerId is a position, so remove(int) removes by index from both lists, keeping them
        // aligned. For example, deleting index 1 of 3 leaves two pages, and the counter reads
        // "x/2" for the current page x.
        answerFragments.remove(answerId);
        viewModel.answerPaths.remove(answerId);
        viewpagerAdapter.updateFragment(answerFragments);
        binding.tvImgSize.setText((binding.banner.getCurrentItem() + 1) + "/" + answerFragments.size());
        // Removing the last image hides the pager and counter until addAnswerImg shows them again.
        if (answerFragments.size() == 0) {
            binding.banner.setVisibility(View.GONE);
            binding.tvImgSize.setVisibility(View.GONE);
        }
    }

    public void updateAnswer(int answerId, String url) {
        // Only the entry at answerId is replaced, even if the same path appears elsewhere, as the
        // fragment update below touches only the page at answerId.
        viewModel.answerPaths.set(answerId, url);
        // The cast holds because every page added in this fragment is made by
        // PaperPhotoFragment.newInstance.
        PaperPhotoFragment fragment = (PaperPhotoFragment) answerFragments.get(answerId);
        fragment.setNewAnswer(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscriptions stops RxBus events from calling into a destroyed fragment.
        // The data in DocumentBitmapUtils is cleared at the end.
        RxSubscriptions.remove(delAnswerDisposable);
        RxSubscriptions.remove(updateAnswerDisposable);
        DocumentBitmapUtils.getInstance().clearData(1);
    }

}
