/*
 * Shows a ViewPager of ReviewQuestionFragment pages, one for each question id in the arguments,
 * and connects the pager to the view model's events. initData reads the arguments and builds the
 * page list and the adapter. initViewObservable relies on fragments, selectQuestionIds and
 * viewpagerAdapter already being set there. The fragments list and selectQuestionIds stay parallel
 * by index, so deleting the current page removes it from both and posts a DelQuestionEvent. In
 * paper-test mode (notShowPage false with a positive paperId), leaving the last page opens a grade
 * dialog with the elapsed time, and the back key asks for confirmation first.
 */
package com.brivanix.learner.ui.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.brivanix.learner.databinding.FragmentQuestionDetailBinding;
import com.brivanix.learner.event.DelQuestionEvent;
import com.brivanix.learner.ui.review.ReviewQuestionFragment;
import com.brivanix.learner.utils.OnSoftKeyBoardChangeListener;
import com.brivanix.learner.utils.SoftKeyBoardListener;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.PaperAddGradeDialog;
import com.brivanix.learner.weiget.dialog.SelectImgTypeDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * ReviewQuestionFragment 的容器
 */
public class QuestionDetailFragment extends BaseFragment<FragmentQuestionDetailBinding, QuestionDetailViewModel> {
    /**
     * Created only when the user moves past the last page in paper-test mode; it stays null
     * otherwise, which the hideGradeDialogEvent observer checks.
     */
    private PaperAddGradeDialog addGradeDialog;
    /**
     * Pages in pager order, where index i holds the page for selectQuestionIds.get(i); the same
     * list instance is handed to the adapter and later to updateFragment.
     */
    private List<Fragment> fragments;
    /**
     * Comes from the "ids" argument and is null when arguments are missing, in which case no pages
     * are built.
     */
    private List<Integer> selectQuestionIds;
    /**
     * Page to open first, read from the "index" argument; it stays 0 when arguments are absent.
     */
    private int index = 0;
    /**
     * Set once the user confirms leaving, so the next back press skips the dialog and falls
     * through to the default handling.
     */
    private boolean isExit = false;
    private QuestionViewpagerAdapter viewpagerAdapter;
    /**
     * Zero when the argument is absent; a positive value switches the delete button to a
     * two-choice dialog.
     */
    private int review_team_id;
    /**
     * Set only in paper-test mode and read only when the grade dialog is built, so it is 0 in
     * every other case.
     */
    private long startTime;//开始做题的时间

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_question_detail;
    }

    @Override
    public int initVariableId() {
        //数据绑定变量 id
        return 1;
    }

    @Override
    public QuestionDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(QuestionDetailFragment.this, factory).get(QuestionDetailViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void setInitialSavedState(SavedState state) {

    }

    @Override
    public void initData() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .init();

        if (getArguments() != null) {
            selectQuestionIds = getArguments().getIntegerArrayList("ids");
            index = getArguments().getInt("index");
            boolean notShowPage = getArguments().getBoolean("notShowPage");
            viewModel.notShowPage.set(notShowPage);
            int paperId = getArguments().getInt("paperId");
            viewModel.paperId = paperId;
            // Timing starts only for a paper test that shows page numbers; otherwise startTime
            // keeps its default.
            if (!notShowPage && paperId > 0) {
                startTime = System.currentTimeMillis();
            }

            review_team_id = getArguments().getInt("review_team_id");
        }

        fragments = new ArrayList<>();
        if (selectQuestionIds != null) {
            for (int i = 0; i < selectQuestionIds.size(); i++) {
                // In notShowPage mode a page gets only its id; otherwise it also gets a 1-based
                // position and the total, so the third of five ids becomes newInstance(3, 5, id).
                ReviewQuestionFragment reviewQuestionFragment = viewModel.notShowPage.get() ?
                        ReviewQuestionFragment.newInstance(selectQuestionIds.get(i)) :
                        ReviewQuestionFragment.newInstance(i + 1, selectQuestionIds.size(), selectQuestionIds.get(i));
                fragments.add(reviewQuestionFragment);
            }
        }

        binding.fragmentQuestionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Hides the keyboard as soon as a swipe starts, which also triggers keyBoardHide
                // below and saves the page's typed answer.
                hideSoftInput();

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps up to 10 pages on each side of the current one attached instead of destroying
        // them.
        binding.fragmentQuestionViewpager.setOffscreenPageLimit(10);
        binding.fragmentQuestionViewpager.setAdapter(viewpagerAdapter = new QuestionViewpagerAdapter(getChildFragmentManager(), fragments));
        // Passing false jumps straight to the starting page without the scroll animation.
        binding.fragmentQuestionViewpager.setCurrentItem(index, false);

        SoftKeyBoardListener.setListener(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() {
                KLog.e("-------keyBoardShow-------");
                // Hides the mask and the bottom action bar while the keyboard is up, then shows
                // them again when it closes.
                binding.ivMask.setVisibility(View.GONE);
                binding.activityActionBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                KLog.e("--------keyBoardHide------");
                // The cast holds because initData puts only ReviewQuestionFragment pages in the
                // list; the current page saves its edited answer when the keyboard closes.
                ReviewQuestionFragment fragment = (ReviewQuestionFragment) fragments.get(binding.fragmentQuestionViewpager.getCurrentItem());
                fragment.saveEditAnswerContent();

                binding.ivMask.setVisibility(View.VISIBLE);
                binding.activityActionBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean isBackPressed() {
        // Intercepts only in paper-test mode and before confirmation; returning true consumes the
        // back press.
        if (!isExit && !viewModel.notShowPage.get()) {
            NormalDialog dialog = new NormalDialog(getContext());
            dialog.setTitle("是否确认退出纸测？")
                    .setPositive("确定").setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    isExit = true;
                    dialog.dismiss();
                    // Replays the back press, which now passes straight through because isExit is
                    // true.
                    getActivity().onBackPressed();
                }

                @Override
                public void onNegtiveClick() {
                    dialog.dismiss();

                }
            }).show();
            return true;

        } else {
            return super.isBackPressed();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.header.headerTvTitle.setText("问题详情");
        setActionBtnStatus(binding.fragmentQuestionViewpager.getCurrentItem());
        binding.header.ivRight.setVisibility(View.VISIBLE);
        binding.header.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a review team the dialog offers two deletions: the top button passes 0 as
                // the team id, and the center button passes review_team_id.
                if (review_team_id > 0) {
                    SelectImgTypeDialog.newInstance(new SelectImgTypeDialog.OnClickBottomListener() {
                        @Override
                        public void onSelectTopBtnClick() {
                            // The id is looked up by the current pager position, which depends on
                            // fragments and selectQuestionIds staying aligned.
                            viewModel.requestDelQuestion(selectQuestionIds.get(binding.fragmentQuestionViewpager.getCurrentItem()), 0);
                        }

                        @Override
                        public void onSelectCenterBtnClick() {
                            viewModel.requestDelQuestion(selectQuestionIds.get(binding.fragmentQuestionViewpager.getCurrentItem()), review_team_id);
                        }
                    }).show(getChildFragmentManager(), "selectDelType");
                } else {
                    // Without a review team a confirmation dialog guards the delete, and it always
                    // sends review_team_id, which is 0 or negative here.
                    NormalDialog dialog = new NormalDialog(getContext());
                    dialog.setTitle("是否确认删除？").setMessage("删除后，将不可恢复。")
                            .setPositive("确定").setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            viewModel.requestDelQuestion(selectQuestionIds.get(binding.fragmentQuestionViewpager.getCurrentItem()), review_team_id);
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
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        viewModel.uc.delPageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer questionId) {
                // The page is removed by index at the current position, while the id is removed
                // below by value, because questionId is an Integer and so selects
                // List.remove(Object).
                fragments.remove(binding.fragmentQuestionViewpager.getCurrentItem());
                viewpagerAdapter.updateFragment(fragments);

                selectQuestionIds.remove(questionId);

                RxBus.getDefault().post(new DelQuestionEvent(questionId));

                // Deleting the last remaining question closes the host activity instead of leaving
                // an empty pager.
                if (fragments.size() == 0) {
                    getActivity().finish();
                }
            }
        });
        viewModel.uc.prePageClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Guards the first page, so "previous" on page 0 does nothing.
                if (binding.fragmentQuestionViewpager.getCurrentItem() > 0) {
                    binding.fragmentQuestionViewpager.setCurrentItem(binding.fragmentQuestionViewpager.getCurrentItem() - 1);
                }
            }
        });
        viewModel.uc.nextPageClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The bound is taken from the adapter count, so on the last page "next" finishes
                // the test instead of moving.
                if (binding.fragmentQuestionViewpager.getCurrentItem() < binding.fragmentQuestionViewpager.getAdapter().getCount() - 1) {
                    binding.fragmentQuestionViewpager.setCurrentItem(binding.fragmentQuestionViewpager.getCurrentItem() + 1);
                } else {
                    //完成纸测
                    if (!viewModel.notShowPage.get() && viewModel.paperId > 0) {
                        //答题时间
                        long ms = System.currentTimeMillis() - startTime;
                        // Forces at least 1 ms, so the dialog never receives zero elapsed time.
                        if(ms == 0) ms=1;

                        addGradeDialog = new PaperAddGradeDialog(getActivity(), ms);
                        addGradeDialog.setOnClickBottomListener(new PaperAddGradeDialog.OnClickBottomListener() {

                            @Override
                            public void onPositiveClick(String correctNum, String wrongNum, String score, String studyProcess, String inputLabel, List<PaperAddGradeDialog.ImageBean> imageList) {
                                // Passes the entered values on to the view model; the dialog stays
                                // open until hideGradeDialogEvent fires.
                                viewModel.inputScore(correctNum, wrongNum, score, studyProcess, inputLabel, imageList);

                            }

                            @Override
                            public void onNegtiveClick() {
                                hideSoftInput();
                                addGradeDialog.dismiss();
                            }
                        }).show();
                    } else {
                        ToastUtils.showShort("完成纸测");
                    }
                }
            }
        });
        viewModel.uc.hideGradeDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The null check covers events that arrive when no grade dialog was ever created.
                if (addGradeDialog != null) {
                    addGradeDialog.clearData();
                    addGradeDialog.dismiss();

                    // Calls finishEndActivity twice on the app manager after the grade has been
                    // accepted.
                    AppManager.getAppManager().finishEndActivity();
                    AppManager.getAppManager().finishEndActivity();
                }
            }
        });
        viewModel.uc.resetClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // A reset click only asks the view model to request a question team; the pager
                // itself is left unchanged.
                viewModel.requestAddQuestionTeam();

            }
        });
        viewModel.uc.isShowAnswerEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showEvent) {
                showAnswer(showEvent);
            }
        });
        binding.fragmentQuestionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change recomputes the button flags and puts the analysis toggle back
                // to its initial text and disabled state.
                setActionBtnStatus(position);
                //回到答题初始状态
                viewModel.analysisText.set("显示解答");
                viewModel.analysisEnable.set(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * PagePreEnable is true only on page 0 and PageNextEnable only on the last page, so with a
     * single question both are true; it is also called from initViewObservable with the starting
     * position.
     */
    private void setActionBtnStatus(int position) {
        if (position == 0) {
            viewModel.PagePreEnable.set(true);
        } else {
            viewModel.PagePreEnable.set(false);
        }

        if (position == fragments.size() - 1) {
            viewModel.PageNextEnable.set(true);
        } else {
            viewModel.PageNextEnable.set(false);
        }
    }

    private void showAnswer(boolean showEvent) {
        // The page is looked up through the adapter rather than the fragments list, and a null or
        // non-ReviewQuestionFragment result is ignored.
        Fragment item = viewpagerAdapter.getFragment(binding.fragmentQuestionViewpager.getCurrentItem());
        if (item != null && item instanceof ReviewQuestionFragment) {
            ((ReviewQuestionFragment) item).setShowAnswer(showEvent);
        }
    }
}
