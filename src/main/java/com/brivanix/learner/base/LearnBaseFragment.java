/*
 * Forwards each lifecycle and visibility callback to one ImmersionProxy built over this fragment,
 * after BaseFragment has handled it. This way, status bar setup follows whichever tab is actually
 * visible.
 */
package com.brivanix.learner.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.components.ImmersionProxy;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * BaseFragment for the main tabs. The subclasses implement ImmersionOwner; this class forwards the
 * fragment lifecycle to an ImmersionProxy, which calls their initImmersionBar, onVisible and
 * onInvisible when the tab is shown or hidden.
 */
public abstract class LearnBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    /**
     * Built at construction with this fragment. The proxy sends its calls to the subclass's
     * ImmersionOwner methods.
     */
    private final ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pagers that use visibility hints call this when a tab is shown or hidden.
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // For tabs switched with show and hide rather than a pager, this is the visibility signal
        // the proxy receives.
        mImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded like the other callbacks so the proxy also sees configuration changes.
        mImmersionProxy.onConfigurationChanged(newConfig);
    }
}
