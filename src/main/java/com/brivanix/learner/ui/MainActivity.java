/*
 * Hosts a five-tab bottom bar and swaps four reusable fragments in one container by hiding and
 * showing them, while the middle tab opens the input screen through the view model. RxBus drives
 * two flows. Tab-switch requests are deferred while the activity is stopped and replayed on
 * restart. Selection-count updates show or hide the batch review/delete bar tied to the view
 * model's checkAllStatus. Back presses unwind one level at a time, and currentFragment records
 * which fragment is visible.
 */
package com.brivanix.learner.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.ActivityMainBinding;
import com.brivanix.learner.entity.AppVersionInfoBean;
import com.brivanix.learner.event.BatchDelQuestionEvent;
import com.brivanix.learner.event.ReviewBottomHiddenActionEvent;
import com.brivanix.learner.event.ReviewEvent;
import com.brivanix.learner.event.SelectActionEvent;
import com.brivanix.learner.event.SelectAllQuestionEvent;
import com.brivanix.learner.ui.homepage.DocumentFragment;
import com.brivanix.learner.ui.homepage.HomeFragment;
import com.brivanix.learner.ui.homepage.ProfileFragment;
import com.brivanix.learner.ui.homepage.QuestionFragment;
import com.brivanix.learner.weiget.CustomTabView;
import com.brivanix.learner.weiget.dialog.UpdateVersionShowDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements CustomTabView.OnTabCheckListener {

    /**
     * Time of the last back press that showed the exit toast. It is zero until then, so the first
     * press on the home tab always toasts.
     */
    private long backTime;
    /**
     * Fragment now shown in the container. It is null only until initData adds home, and
     * showFragment hides it before replacing it.
     */
    public Fragment currentFragment;

    public HomeFragment homeFragment;
    public DocumentFragment documentFragment;
    public QuestionFragment questionFragment;
    public ProfileFragment profileFragment;
    /**
     * Filter panel and mask overlays; both are hidden on back press and by reHomeStatus.
     */
    public FrameLayout flFilterRoot;
    public FrameLayout flMask;

    /**
     * Kept so onDestroy can remove both subscriptions from RxSubscriptions.
     */
    private Disposable reviewBottomSubscription;
    private Disposable selectTabSubscription;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public MainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
        // Each fragment is created once and reused; switching only hides and shows it, so it is
        // never recreated per tab change.
        homeFragment = new HomeFragment();
        documentFragment = new DocumentFragment();
        questionFragment = new QuestionFragment();
        profileFragment = new ProfileFragment();
        flFilterRoot = binding.flFilterRoot;
        flMask = binding.flMask;


        // Tabs are added in order, giving positions 0 to 4 that onTabSelected switches on; the
        // large middle tab at position 2 has no text.
        binding.activityMainBottombar.addTab(new CustomTabView.Tab()
                .setText("首页")
                .setCheckedColor(R.color.color_main_tab_checked)
                .setColor(R.color.color_main_tab_normal)
                .setNormalIcon(R.mipmap.icon_main_homepage_normal)
                .setPressedIcon(R.mipmap.icon_main_homepage_checked));
        binding.activityMainBottombar.addTab(new CustomTabView.Tab()
                .setText("文档")
                .setCheckedColor(R.color.color_main_tab_checked)
                .setColor(R.color.color_main_tab_normal)
                .setNormalIcon(R.mipmap.icon_main_document_normal)
                .setPressedIcon(R.mipmap.icon_main_document_checked));


        binding.activityMainBottombar.addLargeTab(new CustomTabView.Tab()
                .setText("")
                .setCheckedColor(R.color.color_main_tab_checked)
                .setColor(R.color.color_main_tab_normal)
                .setNormalIcon(R.mipmap.icon_main_input)
                .setPressedIcon(R.mipmap.icon_main_input)
                .setHasText(false));
        binding.activityMainBottombar.addTab(new CustomTabView.Tab()
                .setText("题库")
                .setCheckedColor(R.color.color_main_tab_checked)
                .setColor(R.color.color_main_tab_normal)
                .setNormalIcon(R.mipmap.icon_main_question_normal)
                .setPressedIcon(R.mipmap.icon_main_question_checked));
        binding.activityMainBottombar.addTab(new CustomTabView.Tab()
                .setText("我的")
                .setCheckedColor(R.color.color_main_tab_checked)
                .setColor(R.color.color_main_tab_normal)
                .setNormalIcon(R.mipmap.icon_main_profile_normal)
                .setPressedIcon(R.mipmap.icon_main_profile_checked));

        // The listener is set only after the initial selection, so home is shown by the
        // transaction below rather than through onTabSelected.
        binding.activityMainBottombar.setCurrentItem(0);
        binding.activityMainBottombar.setOnTabCheckListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When nothing is shown yet, home is added and recorded as current, so later showFragment
        // calls have a fragment to hide.
        if (currentFragment == null) {
            transaction.add(R.id.activity_main_fl, homeFragment).show(homeFragment).commit();
            currentFragment = homeFragment;
        }
        //切换底部标签 如果跳转到题库 需要设置过滤数据
        RxSubscriptions.add(selectTabSubscription = RxBus.getDefault().toObservable(SelectActionEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SelectActionEvent>() {
            @Override
            public void accept(SelectActionEvent selectActionEvent) {
                if (!isStop) {
                    startSelectEvent(selectActionEvent);
                } else {
                    performSelectActionEvent = selectActionEvent;
                }
            }
        }));


        //显示批量删除操作布局
        RxSubscriptions.add(reviewBottomSubscription = RxBus.getDefault().toObservable(ReviewBottomHiddenActionEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ReviewBottomHiddenActionEvent>() {
            @Override
            public void accept(ReviewBottomHiddenActionEvent event) {
                // A count of zero hides the batch bar and any positive count shows it. For
                // example, a count of 3 shows the bar with (3) in its label, and the all-select
                // state follows the event.
                binding.fragmentReviewBottom.setVisibility(event.getSelectCount() == 0 ? View.GONE : View.VISIBLE);
                binding.tvAllSelectCb.setText("全部选中(" + event.getSelectCount() + ")");
                viewModel.checkAllStatus.set(event.isAllSelect());
            }
        }));

        // These buttons only post marker events; the screen that listens performs the review or
        // batch delete.
        binding.tvReviewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(new ReviewEvent());
            }
        });

        binding.tvDelSelectQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(new BatchDelQuestionEvent());
            }
        });

        // The result comes back through uiChangeObservable.updateEvent, which initViewObservable
        // turns into the update dialog.
        viewModel.checkUpdateVersion();
    }

    /**
     * Latest tab-switch request received while stopped; null when none is pending.
     */
    private SelectActionEvent performSelectActionEvent;

    /**
     * A null event is ignored. Tab 3 is selected and then the question fragment's query filter is
     * applied. Any other index first clears batch selection or overlays through reHomeStatus.
     */
    private void startSelectEvent(SelectActionEvent selectActionEvent) {
        if (selectActionEvent != null) {
            if (selectActionEvent.getTabIndex() == 3) {
                binding.activityMainBottombar.setCurrentItem(3);
                questionFragment.setQueryFilter();
            } else {
                reHomeStatus(); //先重置首页的批量删除操作选中状态
                binding.activityMainBottombar.setCurrentItem(selectActionEvent.getTabIndex());
            }
        }
    }


    /**
     * If the batch bar is showing, only the selection is cleared, by turning off the checkbox
     * state and posting a deselect-all. Overlays and the document page are then left as they are.
     * Otherwise the overlays are hidden and a visible document fragment is reset to its first
     * page.
     */
    private void reHomeStatus() {
        if (binding.fragmentReviewBottom.getVisibility() == View.VISIBLE) { //批量操作选中状态
            viewModel.checkAllStatus.set(false);
            RxBus.getDefault().post(new SelectAllQuestionEvent(false));
            return;
        }
        flMask.setVisibility(View.GONE);
        flFilterRoot.setVisibility(View.GONE);
        if (currentFragment instanceof DocumentFragment) {
            ((DocumentFragment) currentFragment).resetDocumentFirstPage();
        }
    }

    /**
     * Each press undoes one level, in this order: clear batch selection; else hide overlays and
     * let the document fragment step back if backDoc returns true; else return to tab 0 with the
     * white status bar; else exit on a second press within 2000 ms. For example, presses at 10000
     * and 11500 ms exit, while 10000 and 12500 ms only toast twice.
     */
    @Override
    public void onBackPressed() {
        if (binding.fragmentReviewBottom.getVisibility() == View.VISIBLE) { //批量操作选中状态
            viewModel.checkAllStatus.set(false);
            RxBus.getDefault().post(new SelectAllQuestionEvent(false));
            return;
        }
        flMask.setVisibility(View.GONE);
        flFilterRoot.setVisibility(View.GONE);
        if (currentFragment instanceof DocumentFragment) {
            if (((DocumentFragment) currentFragment).backDoc()) {
                return;
            }
        }
        if (currentFragment != homeFragment) {
            binding.activityMainBottombar.setCurrentItem(0);
            ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
                    .fitsSystemWindows(true).statusBarColor(R.color.white).init();
            return;
        }
        if (System.currentTimeMillis() - backTime > 2000) {
            backTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides or shows the bottom bar together with ivMaskLine; onTabSelected always turns both back
     * on.
     */
    public void showBottomTab(boolean show) {
        binding.activityMainBottombar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.ivMaskLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Positions 0, 1, 3 and 4 swap fragments and reset the status bar, with the profile tab using
     * its own colour. Position 2 starts the input screen and leaves currentFragment unchanged.
     */
    @Override
    public void onTabSelected(View tabView, int position) {
        binding.activityMainBottombar.setVisibility(View.VISIBLE);
        binding.ivMaskLine.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                showFragment(homeFragment);
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
                        .fitsSystemWindows(true).statusBarColor(R.color.white).init();
                break;
            case 1:
                showFragment(documentFragment);
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
                        .fitsSystemWindows(true).statusBarColor(R.color.white).init();
                break;
            case 2:
                viewModel.gotoInputFragment();

                break;
            case 3:
                showFragment(questionFragment);
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
                        .fitsSystemWindows(true).statusBarColor(R.color.white).init();
                break;
            case 4:
                showFragment(profileFragment);
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
                        .fitsSystemWindows(true).statusBarColor(R.color.profile_base).init();
                break;
        }
    }

    /**
     * Requires a non-null currentFragment, because it is hidden first. Choosing the visible
     * fragment does nothing. A fragment not yet added is added with its canonical class name as
     * tag; otherwise it is only shown. commitAllowingStateLoss avoids an exception if this runs
     * after state has been saved.
     */
    public void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.activity_main_fl, fragment, fragment.getClass().getCanonicalName()).show(fragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.show(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Removes both bus subscriptions so events stop reaching this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(reviewBottomSubscription);
        RxSubscriptions.remove(selectTabSubscription);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Marks the activity stopped so tab-switch events are deferred rather than applied to hidden
     * UI.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
    }

    /**
     * False until the first onStop, and reset in onRestart.
     */
    private boolean isStop;

    /**
     * Replays the pending tab-switch request once and clears it, then clears the stopped flag.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isStop && performSelectActionEvent != null) {
            startSelectEvent(performSelectActionEvent);
            performSelectActionEvent = null;
        }
        isStop = false;
    }

    /**
     * Each update event shows a new update dialog built from the received version info.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //版本更新
        viewModel.uiChangeObservable.updateEvent.observe(this, new Observer<AppVersionInfoBean>() {
            @Override
            public void onChanged(AppVersionInfoBean responseBean) {
                UpdateVersionShowDialog updateVersionDialog = UpdateVersionShowDialog.newInstance(responseBean);
                updateVersionDialog.show(getSupportFragmentManager(), "updateDialog");
            }
        });
    }
}
