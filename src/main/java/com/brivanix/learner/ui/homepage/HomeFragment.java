/*
 * Home screen that hosts two child pages, learn history and diary, in a ViewPager kept in step
 * with a TabLayout, under one shared pull-to-refresh layout. Refresh and load-more events from
 * HomeViewModel are routed to the child page whose tab is selected. That child's outcome comes
 * back as an RxBus HomeLoadingDataEvent, which closes the refresh or load-more state. Two view
 * model alerts open dialogs, and ImmersionBar gives the status bar white color with dark icons.
 * The observers index the list built in initData, so they rely on it having run first.
 */
package com.brivanix.learner.ui.homepage;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentHomeBinding;
import com.brivanix.learner.entity.event.HomeLoadingDataEvent;
import com.brivanix.learner.ui.homepage.home.HomeDiaryFragment;
import com.brivanix.learner.ui.homepage.home.HomeLearnHistoryFragment;
import com.brivanix.learner.ui.homepage.home.HomeViewpagerAdapter;
import com.brivanix.learner.ui.input.InputFragment;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements ImmersionOwner {

    /**
     * RxBus subscription for loading results; it is registered with RxSubscriptions in
     * initViewObservable and removed again in onDestroy.
     */
    private Disposable loadDataSubscription;

    /**
     * Index 0 holds HomeLearnHistoryFragment and index 1 holds HomeDiaryFragment. The casts in the
     * refresh and load-more observers depend on this order matching the tab positions.
     */
    private List<Fragment> fragments;

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    /**
     * Repeats the setup from initImmersionBar so the status bar styling is applied again each time
     * this fragment becomes visible.
     */
    @Override
    public void onVisible() {
        // 重置状态栏
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initImmersionBar() {
        // 重置状态栏
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public HomeViewModel initViewModel() {
        // The view model comes from the app-wide factory built on the application instance rather
        // than from the default provider.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        // Load-more starts disabled; the first result event of type 0 or 2 turns it on.
        binding.fragmentHomeRefresh.setEnableLoadMore(false);
        fragments = new ArrayList<Fragment>();
        fragments.add(new HomeLearnHistoryFragment());
        fragments.add(new HomeDiaryFragment());
        // A limit of 10 is above the two pages, so neither child is destroyed when switching tabs.
        // Both keep their loaded data and stay available to the observers that call into them.
        binding.fragmentHomeViewpager.setOffscreenPageLimit(10);
        binding.fragmentHomeViewpager.setAdapter(new HomeViewpagerAdapter(getChildFragmentManager(), fragments));

        // tablayout 和 viewpager 绑定
        binding.fragmentHomeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.fragmentHomeViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.fragmentHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page index maps directly to tab index, e.g. swiping to page 1 selects tab 1.
                binding.fragmentHomeTablayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Disables long-press on every tab and clears its tooltip. setTooltipText exists only from
        // API 26, hence the version check.
        for (int i = 0; i < binding.fragmentHomeTablayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.fragmentHomeTablayout.getTabAt(i);
            if (tab != null) {
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= 26) {
                    tab.view.setTooltipText(null);
                }
            }
        }

        // 刷新监听
        viewModel.uiChangeObservable.onRefreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Position 0 refreshes the learn history page and any other position refreshes the
                // diary page, e.g. with tab 1 selected fragments.get(1) is called.
                if (binding.fragmentHomeTablayout.getSelectedTabPosition() == 0) {
                    ((HomeLearnHistoryFragment) fragments.get(0)).onRefreshData();
                } else {
                    ((HomeDiaryFragment) fragments.get(1)).onRefreshData();
                }
            }
        });

        // 加载更多监听
        viewModel.uiChangeObservable.onLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same routing as refresh: tab 0 loads more history, any other tab loads more
                // diary entries.
                if (binding.fragmentHomeTablayout.getSelectedTabPosition() == 0) {
                    ((HomeLearnHistoryFragment) fragments.get(0)).onLoadMoreData();
                } else {
                    ((HomeDiaryFragment) fragments.get(1)).onLoadMoreData();
                }
            }
        });

        // 今日任务完成提示
        viewModel.uiChangeObservable.onInputQuestionAlert.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Single-button notice; both callbacks only close the dialog.
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog
                        .setTitle("今日录入任务已完成！")
                        .setPositive("确定")
                        .setSingle(true).setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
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

        // 消化组没有错题时提示设置错题
        viewModel.uiChangeObservable.onNotQuestionAlert.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog
                        .setTitle("消化组中没有问题，去添加吧~！")
                        .setPositive("添加")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Opens InputFragment in a container activity so questions can be added,
                        // then closes the dialog.
                        startContainerActivity(InputFragment.class.getCanonicalName());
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

        // 首页数据加载结果通知
        loadDataSubscription = RxBus.getDefault().toObservable(HomeLoadingDataEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeLoadingDataEvent>() {
                    @Override
                    public void accept(HomeLoadingDataEvent loadingDataEvent) throws Exception {
                        // Type 0 passes true to the finish calls and type 2 passes false, so type
                        // 2 ends the refresh or load as unsuccessful. Type 1 ends it with no more
                        // data. Other types are ignored.
                        switch (loadingDataEvent.getType()) {
                            case 0:
                            case 2:
                                // Only the state that is actually running is finished; a refresh
                                // and a load-more are checked separately.
                                if (binding.fragmentHomeRefresh.isRefreshing()) {
                                    binding.fragmentHomeRefresh.finishRefresh(loadingDataEvent.getType() == 0);
                                }
                                if (binding.fragmentHomeRefresh.isLoading()) {
                                    binding.fragmentHomeRefresh.finishLoadMore(
                                            loadingDataEvent.getType() == 0 ? true : false);
                                }
                                // Enabled after any type 0 or 2 result, even a failed one, so
                                // paging is available once the first load has returned.
                                binding.fragmentHomeRefresh.setEnableLoadMore(true);
                                break;
                            // Type 1 leaves the load-more setting unchanged; if no type 0 or 2
                            // event came before, load-more stays disabled.
                            case 1:
                                if (binding.fragmentHomeRefresh.isRefreshing()) {
                                    binding.fragmentHomeRefresh.finishRefreshWithNoMoreData();
                                }
                                if (binding.fragmentHomeRefresh.isLoading()) {
                                    binding.fragmentHomeRefresh.finishLoadMoreWithNoMoreData();
                                }
                                break;
                        }
                    }
                });
        // Registering the subscription with RxSubscriptions lets onDestroy remove it by the same
        // reference.
        RxSubscriptions.add(loadDataSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription after destruction keeps later loading events from reaching
        // this fragment's binding.
        RxSubscriptions.remove(loadDataSubscription);
    }
}
