/*
 * Shows one review question and keeps its answer photos, experience notes and audio in sync with
 * ReviewQuestionViewModel. initData reads the question id and optional page position from the
 * arguments, and onResume asks the view model to load the question. The view model's uc events
 * drive the rest: input and confirmation dialogs, the audio icon, and a pager of answer photos.
 * The photo list is held twice, as answerFragments here and viewModel.answerPaths, and each add,
 * delete or replace changes both at the same index so their positions stay aligned. An answer
 * bitmap left in the DocumentBitmapUtils singleton by another screen is picked up in onResume when
 * its question id matches this one.
 */
package com.brivanix.learner.ui.review;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draggable.library.extension.ImageViewerHelper;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentReviewQuestionDetailBinding;
import com.brivanix.learner.entity.question.QuestionInfoEntity;
import com.brivanix.learner.event.ShowAddReviewEvent;
import com.brivanix.learner.ui.export.AnswerPhotoReviewFragment;
import com.brivanix.learner.ui.export.PaperPhotoFragment;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.HandleBoxCropFragment;
import com.brivanix.learner.ui.question.QuestionViewpagerAdapter;
import com.brivanix.learner.utils.AudioPlayer;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.SelectDocumentDialog;
import com.brivanix.learner.weiget.dialog.SingleMaxInputDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReviewQuestionFragment extends BaseFragment<FragmentReviewQuestionDetailBinding, ReviewQuestionViewModel> {

    /**
     * Created once, lazily, by initAdapter. A null value means the pager has not been set up yet.
     * addAnswerImg runs initAdapter before calling updateFragment on it.
     */
    private QuestionViewpagerAdapter viewpagerAdapter;
    /**
     * Holds one PaperPhotoFragment per answer image, in the same order as viewModel.answerPaths.
     * The adapter receives this same list object.
     */
    private List<Fragment> answerFragments = new ArrayList<>();
    private int questionId;
    /**
     * Holds whichever input dialog was opened last (editing a note, adding a note, or editing the
     * answer text), so that clearDialogEvent can close it.
     */
    private SingleMaxInputDialog singleMaxInputDialog;

    /**
     * Stores a page position and a total, which initData turns into the indicator text. For
     * example, index 3 and maxSize 10 give "3/10".
     */
    public static ReviewQuestionFragment newInstance(int index, int maxSize, int id) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", maxSize);
        args.putInt("questionId", id);
        ReviewQuestionFragment fragment = new ReviewQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out "index", so initData does not set the page indicator text or make it visible.
     */
    public static ReviewQuestionFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("questionId", id);
        ReviewQuestionFragment fragment = new ReviewQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_review_question_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ReviewQuestionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        // The view model is scoped to this fragment, so each question page gets its own instance
        // and its own loaded data.
        ReviewQuestionViewModel viewModel = ViewModelProviders.of(this, factory).get(ReviewQuestionViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both factories set arguments. The presence of "index" tells which factory built this
        // fragment.
        if (getArguments().containsKey("index")) {
            viewModel.indexPage.set(getArguments().getInt("index", 0) + "/" + getArguments().getInt("total", 0));
            viewModel.indexPageVisible.set(true);
        }
        // If the key is missing, the id falls back to 0.
        questionId = getArguments().getInt("questionId");
    }

    public int getQuestionId() {
        return questionId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume loads the question. Later resumes reuse the loaded data and post the
        // review status on RxBus again for this question id.
        if (viewModel.questionInfoField.get() == null) {
            viewModel.requestQuestionData(questionId);
        } else {
            RxBus.getDefault().post(new ShowAddReviewEvent(questionId, viewModel.questionInfoField.get().getInfo().getReview_status()));
        }

        // The bitmap is applied only when it belongs to this question. The singleton is cleared
        // before updateAnswerImg runs, so the same bitmap is not applied again on the next resume.
        if (DocumentBitmapUtils.getInstance().getAnswerBitmap() != null && DocumentBitmapUtils.getInstance().getQuestionId() == questionId) {
            Bitmap bitmap = DocumentBitmapUtils.getInstance().getAnswerBitmap();
            DocumentBitmapUtils.getInstance().clearAnswerBitmap();
            DocumentBitmapUtils.getInstance().setAnswerBitmap(null, null);
            viewModel.updateAnswerImg(bitmap);
            DocumentBitmapUtils.getInstance().clearData(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops once the fragment is no longer visible, so audio does not outlive the
        // page.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Familiarity is saved only when the thumb is released. A whole drag therefore sends one
        // request instead of one per progress change.
        binding.fragmentInputQuestionEditSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                viewModel.setFamiliarity(questionId, seekBar.getProgress());
            }
        });
        // The dialog is dismissed only if it exists and is still showing, so the event is harmless
        // when no dialog is open.
        viewModel.uc.clearDialogEvent.observe(this, o -> {
            if (singleMaxInputDialog != null && singleMaxInputDialog.isShowing()) {
                singleMaxInputDialog.dismiss();
            }
        });
        viewModel.uc.editEvent.observe(this, entity -> {
            singleMaxInputDialog = new SingleMaxInputDialog(getActivity());
            // Edits an existing note by its question_experience_id, with a 500-character limit. A
            // blank entry after trimming shows a toast and returns early, so the dialog stays open
            // for correction. isValid being false leads to the length-limit toast.
            singleMaxInputDialog.setTitle("编辑心得").setPositive("确定").setMaxLength(500).setInputText(entity.getExperience()).setHint("请输入解答或消化心得").setOnClickBottomListener(new SingleMaxInputDialog.OnClickBottomListener() {

                @Override
                public void onPositiveClick(String text, boolean isValid) {
                    if (isValid) {
                        if (TextUtils.isEmpty(text.trim())) {
                            ToastUtils.showShort("心得内容不能为空");
                            return;
                        }
                        viewModel.editQuestionExperience(entity.getQuestion_experience_id(), text);
                    } else {
                        ToastUtils.showShort("超出字数限制");
                    }
                }

                @Override
                public void onNegtiveClick() {
                    // The soft keyboard is hidden 300 ms later, after the dialog has gone. The
                    // isAdded check stops hideSoftInput from running if the fragment was detached
                    // during that delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) {
                                hideSoftInput();
                            }
                        }
                    }, 300);
                    singleMaxInputDialog.dismiss();
                }
            }).show();
        });
        // The confirmation dialog closes before the delete request is sent with the note id
        // carried by the event.
        viewModel.uc.delItemEvent.observe(this, experienceId -> {
            NormalDialog dialog = new NormalDialog(getContext());
            dialog.setTitle("是否删除该心得？").setPositive("删除").setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {

                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                    viewModel.deleteQuestionExperience(experienceId);
                }

                @Override
                public void onNegtiveClick() {
                    dialog.dismiss();
                }
            }).show();
        });
        // Adds a new note for questionId with the same 500-character limit. The text goes to
        // publishQuestionExperience as entered.
        viewModel.uc.experienceEvent.observe(this, action -> {
            singleMaxInputDialog = new SingleMaxInputDialog(getActivity());
            singleMaxInputDialog.setTitle("心得").setMaxLength(500).setPositive("确定").setHint("请输入解答或消化心得").setOnClickBottomListener(new SingleMaxInputDialog.OnClickBottomListener() {

                @Override
                public void onPositiveClick(String text, boolean isValid) {
                    if (isValid) {
                        viewModel.publishQuestionExperience(questionId, text);
                    } else {
                        ToastUtils.showShort("超出字数限制");
                    }
                }

                @Override
                public void onNegtiveClick() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) {
                                hideSoftInput();
                            }
                        }
                    }, 300);
                    singleMaxInputDialog.dismiss();
                }
            }).show();
        });
        // Passing true swaps in the animated drawable and starts it. Passing false stops the
        // animation before the static icon replaces it, so no animation is left running on a
        // detached drawable.
        viewModel.uc.audioPlayEvent.observe(this, isPlayed -> {
            ImageView view = binding.ivAudio;
            if (isPlayed) {
                binding.ivAudio.setImageResource(R.drawable.play_voice_message);
                if (view.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) view.getDrawable()).start();
                }
            } else {
                if (view.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) view.getDrawable()).stop();
                }
                binding.ivAudio.setImageResource(R.mipmap.icon_question_play_record);
            }
        });
        // The recording is deleted through the view model before the dialog is dismissed.
        viewModel.uc.delQuestionAudioEvent.observe(this, index -> {
            NormalDialog dialog = new NormalDialog(getContext());
            dialog.setTitle("是否确定删除该语音").setMessage("删除后，将不可恢复。").setPositive("删除").setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {

                @Override
                public void onPositiveClick() {
                    viewModel.delRecordSoundWithQuestion();
                    dialog.dismiss();
                }

                @Override
                public void onNegtiveClick() {
                    dialog.dismiss();
                }
            }).show();
        });

        viewModel.uc.editAnswerEvent.observe(this, content -> {
            singleMaxInputDialog = new SingleMaxInputDialog(getActivity());
            // The answer text allows up to 1000 characters. The null third argument to
            // requestEditAnswerData means only the text changes, while photo edits pass null text
            // with the joined URLs instead.
            singleMaxInputDialog.setTitle("解答").setPositive("确定").setMaxLength(1000).setInputText(content).setHint("请输入正确答案").setOnClickBottomListener(new SingleMaxInputDialog.OnClickBottomListener() {

                @Override
                public void onPositiveClick(String text, boolean isValid) {
                    if (isValid) {
                        if (TextUtils.isEmpty(text.trim())) {
                            ToastUtils.showShort("解答内容不能为空");
                            return;
                        }
                        viewModel.requestEditAnswerData(questionId, text, null);
                    } else {
                        // Invalid input is split into two cases: an empty field gets the "nothing
                        // entered" toast, and anything else gets the length-limit toast.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort("您还未输入内容");
                        } else {
                            ToastUtils.showShort("超出字数限制");
                        }

                    }
                }

                @Override
                public void onNegtiveClick() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) {
                                hideSoftInput();
                            }
                        }
                    }, 300);
                    singleMaxInputDialog.dismiss();
                }
            }).show();
        });
        // The crop screen is opened with the loaded question info. Before the question has loaded,
        // the event does nothing.
        viewModel.uc.moveQuestionEvent.observe(this, type -> {
            QuestionInfoEntity questionInfoEntity = viewModel.questionInfoField.get();
            if (questionInfoEntity == null || questionInfoEntity.getInfo() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", questionInfoEntity.getInfo());
            startContainerActivity(HandleBoxCropFragment.class.getCanonicalName(), bundle);
        });
        viewModel.uc.previewQuestionPhotoEvent.observe(this, url -> {
            // The single URL is wrapped in a mutable list and shown starting at position 0.
            ImageViewerHelper.INSTANCE.showImages(getActivity(), new ArrayList<>(Arrays.asList(url)), 0, true);
        });
        viewModel.uc.loadAnswerPhotoEvent.observe(this, urls -> {
            createAnswerAdapter(urls);
        });
        viewModel.uc.showAnswerEvent.observe(this, v -> {
            setShowAnswer(true);
        });
        viewModel.uc.delAnswerImgEvent.observe(this, id -> {
            delAnswer(id);
        });
        viewModel.uc.updateAnswerImgEvent.observe(this, event -> {
            updateAnswer(event.getAnswerId(), event.getUrl());
        });
        viewModel.uc.addAnswerImgEvent.observe(this, path -> {
            addAnswerImg(path);
        });
    }

    /**
     * URLs from the loaded question are appended to both lists. initAdapter still runs when the
     * list is null, so the pager exists before any later addAnswerImg call.
     */
    private void createAnswerAdapter(List<String> urls) {
        if (urls != null) {
            for (String url : urls
            ) {
                viewModel.answerPaths.add(url);
                answerFragments.add(PaperPhotoFragment.newInstance(url, 0));
            }
        }
        initAdapter();
    }

    /**
     * Returns early once the adapter exists, so repeated calls do not stack page listeners. The
     * offscreen limit keeps up to 10 pages on each side of the current page alive. The counter is
     * 1-based: item 0 of 3 pages shows "1/3".
     */
    private void initAdapter() {
        if (viewpagerAdapter != null) {
            return;
        }
        binding.banner.setOffscreenPageLimit(10);
        viewpagerAdapter = new QuestionViewpagerAdapter(getChildFragmentManager(), answerFragments);
        binding.banner.setAdapter(viewpagerAdapter);
        binding.tvImgSize.setText(binding.banner.getCurrentItem() + 1 + "/" + answerFragments.size());
        binding.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter reads getCurrentItem, which already equals position when a page is
                // selected.
                binding.tvImgSize.setText(binding.banner.getCurrentItem() + 1 + "/" + answerFragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Blocked while a recording is in progress. The paper image is loaded with the memory cache
     * skipped and stored as the denoising source at slot 0. Only after that does it open
     * AnswerPhotoReviewFragment with the question id, the current page and the answer paths. A
     * bitmap that screen leaves in DocumentBitmapUtils for this question is read back in onResume.
     */
    public void onClickReviewAnswer() {
        if (AudioPlayer.getInstance().isRecording()) {
            ToastUtils.showShort("正在录音，暂不支持此操作");
            return;
        }
        DocumentBitmapUtils.getInstance().clearData(1);
        QuestionInfoEntity questionInfoEntity = viewModel.questionInfoField.get();
        if (questionInfoEntity == null || questionInfoEntity.getInfo() == null) {
            return;
        }
        Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).load(questionInfoEntity.getInfo().getTest_paper_image_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                DocumentBitmapUtils.getInstance().updateDenoisingOriginalBitmap(0, bitmap);
                Bundle bundle = new Bundle();
                bundle.putInt("questionId", questionId);
                bundle.putInt("currentPos", binding.banner.getCurrentItem());
                bundle.putStringArrayList("imgList", viewModel.answerPaths);
                startContainerActivity(AnswerPhotoReviewFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    /**
     * Appends the image at the end of both lists. initAdapter covers the case where this is the
     * first image, and updateFragment refreshes the pages. Example: with item 0 showing and two
     * images now, the counter reads "1/2".
     */
    private void addAnswerImg(String path) {
        binding.banner.setVisibility(View.VISIBLE);
        binding.tvImgSize.setVisibility(View.VISIBLE);
        answerFragments.add(PaperPhotoFragment.newInstance(path, 0));
        viewModel.answerPaths.add(path);
        initAdapter();
        viewpagerAdapter.updateFragment(answerFragments);
        binding.tvImgSize.setText(binding.banner.getCurrentItem() + 1 + "/" + answerFragments.size());
    }

    /**
     * Removes the entry at the same index from both lists, then sends the remaining URLs to the
     * server. Removing the last image leaves size 0, so setShowAnswer(true) takes the hiding
     * branch and the banner disappears.
     */
    private void delAnswer(int currentPosition) {
        answerFragments.remove(currentPosition);
        viewModel.answerPaths.remove(currentPosition);
        viewpagerAdapter.updateFragment(answerFragments);
        binding.tvImgSize.setText(binding.banner.getCurrentItem() + 1 + "/" + answerFragments.size());
        if (TextUtils.isEmpty(viewModel.getAnswerUrls())) {
            // When no URLs remain, the locally held image field is cleared to match the empty list
            // being sent.
            viewModel.questionInfoField.get().getInfo().setReference_answer_img(null);
        }
        viewModel.requestEditAnswerData(questionId, null, viewModel.getAnswerUrls());
        if (answerFragments.size() == 0) {
            setShowAnswer(true);
        }
    }

    /**
     * The cast holds because every fragment added to answerFragments in this class is a
     * PaperPhotoFragment.
     */
    public void updateAnswer(int index, String url) {
        // Only the entry at index is replaced, even if the same url appears elsewhere.
        // The fragment at the same index is then pointed at the new url.
        viewModel.answerPaths.set(index, url);
        ((PaperPhotoFragment) answerFragments.get(index)).setNewAnswer(url);
        // The full joined URL list is sent, not just the changed entry, so the server keeps the
        // current order.
        viewModel.requestEditAnswerData(questionId, null, viewModel.getAnswerUrls());
    }

    /**
     * Runs only while the fragment is attached and not being removed. Even with show set to true,
     * the banner stays hidden when there are no answer images.
     */
    public void setShowAnswer(boolean show) {
        if (isAdded() && !isRemoving() && viewModel != null) {
            viewModel.showAnswer.set(show);
            if (show && answerFragments.size() > 0) {
                binding.banner.setVisibility(View.VISIBLE);
                binding.tvImgSize.setVisibility(View.VISIBLE);
            } else {
                binding.banner.setVisibility(View.GONE);
                binding.tvImgSize.setVisibility(View.GONE);
            }
        }
    }

    public void addAudioInfo(String path, long timeLength, int currentIndex) {
        // Calls that arrive before the view model exists are dropped.
        if (viewModel != null) {
            viewModel.setAudioInfo(path, timeLength, currentIndex);
        }
    }

    public String[] getAudioUrl() {
        // The order is reading_aloud, recite, reread. getAudioTimeLength uses the same order, so
        // index i in both arrays refers to the same recording.
        return new String[]{viewModel.reading_aloud, viewModel.recite, viewModel.reread};
    }

    public Long[] getAudioTimeLength() {
        return new Long[]{viewModel.reading_aloud_length, viewModel.recite_length, viewModel.reread_length};
    }

    public void saveEditAnswerContent() {
        if (viewModel != null && viewModel.questionInfoField.get() != null) {
            // No request is sent when the edited text equals the stored reference answer.
            // TextUtils.equals also treats two nulls as equal.
            if (TextUtils.equals(viewModel.answerContentField.get(), viewModel.questionInfoField.get().getInfo().getReference_answer())) {
                return;
            }
            viewModel.requestEditAnswerData(questionId, viewModel.answerContentField.get(), null);
        }

    }

    /**
     * Moves the question only when a paper is chosen, passing the paper and folder ids as strings.
     * Any other choice gets a toast saying questions can only be moved into papers.
     */
    public SelectDocumentDialog.OnSelectDirListener listener = new SelectDocumentDialog.OnSelectDirListener() {

        @Override
        public void selectDir(String dirId, int type, boolean isPaper, String name, int folderId, String operation, int questionSize, String picUrl, int paperId) {
            if (isPaper) {
                viewModel.moveQuestionByPaper(String.valueOf(paperId), String.valueOf(folderId));
            } else {
                ToastUtils.showShort("问题只能移动到试卷中。");
            }
        }
    };
}
