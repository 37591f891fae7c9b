/*
 * Shows the crop screen with a black status bar and a white title. About 300 ms after
 * initialisation, a Handler message opens an AvatarPopWindow centred over the fragment's root
 * layout. The delay goes through popupHandler, and onDestroyView clears any pending message. This
 * keeps the popup from being built after the view binding is gone.
 */
package com.brivanix.learner.ui.profile.avatar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentAvatarCutBinding;
import com.brivanix.learner.weiget.AvatarPopWindow;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AvatarCutFragment extends BaseFragment<FragmentAvatarCutBinding, AvatarCutViewModel> {

    /**
     * The no-argument Handler binds to the looper of the thread constructing the fragment, so
     * messages are handled on that thread.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled, matching the single message sent from initData.
            if (msg.what == 0) {
                AvatarPopWindow popWindow = new AvatarPopWindow(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // The popup is anchored to the root layout from the binding, so this must run
                // while the view still exists.
                popWindow.showAtLocation(binding.fragmentAvatarRl,
                        Gravity.CENTER, 0, 0);
            }
        }
    };

    @Override
    public AvatarCutViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(AvatarCutViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .init();
        binding.header.headerTvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.header.headerTvTitle.setText("裁剪");

        // Posting with a delay lets initData return and the view attach first; showAtLocation
        // needs the anchor view to have a window token.
        popupHandler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_avatar_cut;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending message and callback, so a popup scheduled within the
        // last 300 ms is cancelled.
        popupHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
