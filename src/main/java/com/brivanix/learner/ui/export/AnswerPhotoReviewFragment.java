/*
 * Full-screen pager over a question's answer pictures. initData reads the arguments, builds one
 * PaperPhotoFragment per address and opens at the asked position; imgList and fragments stay
 * parallel, so index i in both is the same picture. Delete removes the shown page from both lists
 * and posts its position; replace remembers the position, opens the answer camera, uploads the
 * bitmap found in onResume and, when the ViewModel reports the new address, swaps it in and posts
 * it. The header reads "current/total" and is refreshed after each swipe or delete.
 */
package com.brivanix.learner.ui.export;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentAnswerPhotoReviewBinding;
import com.brivanix.learner.event.DelQuestionWithAnswerEvent;
import com.brivanix.learner.event.UpdateQuestionWithAnswerEvent;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.InputAnswerFragment;
import com.brivanix.learner.ui.question.QuestionViewpagerAdapter;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Pages through a question's answer images ("imgList", opened at "currentPos"). The shown image
 * can be saved to the gallery, deleted or replaced by a new photo; deleting and replacing are
 * posted as DelQuestionWithAnswerEvent / UpdateQuestionWithAnswerEvent for "questionId", with the
 * image's position, and the screen that opened this one saves the change.
 */
public class AnswerPhotoReviewFragment extends BaseFragment<FragmentAnswerPhotoReviewBinding, AnswerPhotoViewModel> {

    /**
     * Stays 0 when no arguments were passed; it is put in every posted event and in the camera's
     * bundle.
     */
    private int questionId;
    /**
     * Parallel to fragments: every removal or replacement updates both at the same index, so
     * positions in posted events match the opener's list.
     */
    private ArrayList<String> imgList;
    /**
     * One PaperPhotoFragment per image, in imgList order; the casts below rely on that.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private QuestionViewpagerAdapter viewpagerAdapter;
    /**
     * The position being replaced while the answer camera is open.
     */
    private int replacePos = -1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_answer_photo_review;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AnswerPhotoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(AnswerPhotoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();
        binding.header.headerTvTitle.setText("");
        binding.header.tvRight.setText("删除");
        binding.header.tvRight.setVisibility(View.VISIBLE);
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the activity, so any back handling there still runs.
                getActivity().onBackPressed();
            }
        });
        // Defaults to the first picture when no position is given.
        int currentPos = 0;
        if (getArguments() != null) {
            questionId = getArguments().getInt("questionId");
            currentPos = getArguments().getInt("currentPos");
            imgList = getArguments().getStringArrayList("imgList");
        }
        // An absent list becomes empty so the loop, the guards and removal never see null.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        for (String url : imgList) {
            fragments.add(PaperPhotoFragment.newInstance(url, 1));
        }
        // Keeps up to ten pages on each side of the shown one alive, so paging back and forth
        // rarely reloads a picture.
        binding.banner.setOffscreenPageLimit(10);
        // The child fragment manager makes the pages belong to this fragment, and the adapter is
        // kept for the later refresh after a delete.
        binding.banner.setAdapter(viewpagerAdapter = new QuestionViewpagerAdapter(getChildFragmentManager(), fragments));
        // A position past the end is ignored and the pager stays on the first page; for example,
        // currentPos 3 with two pictures opens on 1/2.
        if (currentPos < fragments.size()) {
            binding.banner.setCurrentItem(currentPos, false);
        }
        updateTitle();
    }

    private void updateTitle() {
        // Shows the one-based index over the count, so item 0 of 3 reads "1/3".
        binding.header.headerTvCenterTitle.setText(MessageFormat.format("{0}/{1}", binding.banner.getCurrentItem() + 1, fragments.size()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes.
                updateTitle();
            }
        });

        binding.header.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to delete once the list is empty.
                if (fragments.size() == 0) {
                    return;
                }
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("是否删除该答案图片？")
                        .setPositive("删除")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                // Dismisses the dialog first, since delCurrent may finish the
                                // activity.
                                delCurrent();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        //保存到相册
        viewModel.uc.downEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The save only makes sense for a page that exists.
                if (fragments.size() == 0) {
                    return;
                }
                // The cast holds because only PaperPhotoFragment pages are added; the bitmap is
                // null until that page has loaded.
                Bitmap bitmap = ((PaperPhotoFragment) fragments.get(binding.banner.getCurrentItem())).getCurrentResource();
                if (bitmap == null) {
                    ToastUtils.showShort("正在加载图片，请稍后...");
                    return;
                }
                viewModel.saveImageToGallery(bitmap);
            }
        });

        //拍照替换当前图片
        viewModel.uc.takePhotoEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (fragments.size() == 0) {
                    return;
                }
                // Remembered because the photo arrives later, in onResume after the camera screen
                // closes, and then in uploadFinishEvent.
                replacePos = binding.banner.getCurrentItem();
                // The opener put the question page at index 0 of the original bitmaps.
                Bundle bundle = new Bundle();
                bundle.putInt("questionId", questionId);
                bundle.putInt("index", 0);
                startContainerActivity(InputAnswerFragment.class.getCanonicalName(), bundle);
            }
        });

        viewModel.uc.uploadFinishEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // -1 means no replacement is pending; the upper bound skips a position that no
                // longer exists after deletions.
                if (replacePos < 0 || replacePos >= fragments.size()) {
                    return;
                }
                // Updates the list, the page and the opener in that order, all at the same
                // position.
                imgList.set(replacePos, url);
                ((PaperPhotoFragment) fragments.get(replacePos)).setNewAnswer(url);
                RxBus.getDefault().post(new UpdateQuestionWithAnswerEvent(questionId, replacePos, url));
                // Cleared so a later upload is not taken as a replacement and onResume no longer
                // claims the camera bitmap.
                replacePos = -1;
            }
        });
    }

    private void delCurrent() {
        // Position of the shown page, used for both lists and the event; for example, deleting at
        // 1 in [a, b, c] leaves [a, c] and posts 1.
        int position = binding.banner.getCurrentItem();
        fragments.remove(position);
        imgList.remove(position);
        // Hands the shortened list to the adapter so the pager shows the remaining pages.
        viewpagerAdapter.updateFragment(fragments);
        // Posted before a possible finish, so the opener learns of the last deletion too.
        RxBus.getDefault().post(new DelQuestionWithAnswerEvent(questionId, position));
        if (fragments.size() == 0) {
            // With no pictures left, the screen closes instead of showing an empty pager.
            getActivity().finish();
            return;
        }
        updateTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The replacing photo comes back from the answer camera through DocumentBitmapUtils; it is
        // taken out first so the screen below does not add it as a new answer.
        if (DocumentBitmapUtils.getInstance().getAnswerBitmap() != null && replacePos >= 0) {
            Bitmap bitmap = DocumentBitmapUtils.getInstance().getAnswerBitmap();
            DocumentBitmapUtils.getInstance().clearAnswerBitmap();
            // The upload's result returns through uploadFinishEvent, where replacePos picks the
            // page to swap.
            viewModel.uploadFile(bitmap);
        }
    }
}
