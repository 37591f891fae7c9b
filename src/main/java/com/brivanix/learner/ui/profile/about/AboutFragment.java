/*
 * Shows the about screen and reacts to the results of the version check that runs in
 * AboutViewModel. It sets up a white status bar with dark icons, titles the header, and routes the
 * back button to the activity's back handling. When the view model reports a newer version, the
 * fragment opens an update dialog carrying that version data. When it reports no update, the
 * fragment shows a single-button dialog that only closes itself.
 */
package com.brivanix.learner.ui.profile.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentAboutBinding;
import com.brivanix.learner.entity.AppVersionInfoBean;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.UpdateVersionShowDialog;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AboutFragment extends BaseFragment<FragmentAboutBinding, AboutViewModel> {
    @Override
    public AboutViewModel initViewModel() {
        // The app-wide factory is needed because AboutViewModel's constructor takes a repository
        // as well as the application; the instance is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(AboutViewModel.class);
    }

    @Override
    public void initData() {
        // The status bar is forced to white with dark icons so that the status bar text stays
        // visible against the white header.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        binding.header.headerTvTitle.setText("关于进步本");
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back in the header behaves exactly like the system back button, so whatever back
                // handling the host activity has also applies here.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emitted version bean creates a new UpdateVersionShowDialog, shown in the parent
        // fragment manager under the tag "updateDialog".
        viewModel.uiChangeObservable.updateEvent.observe(this, new Observer<AppVersionInfoBean>() {
            @Override
            public void onChanged(AppVersionInfoBean appVersionInfoBean) {
                UpdateVersionShowDialog businessDialog = UpdateVersionShowDialog.newInstance(appVersionInfoBean);
                businessDialog.show(getParentFragmentManager(), "updateDialog");
            }
        });

        // The Boolean payload is ignored; any emission simply means the server reported no newer
        // version.
        viewModel.uiChangeObservable.noUpdateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The dialog reference is final so that the anonymous button listener below can
                // dismiss it.
                final NormalDialog dialog = new NormalDialog(getContext()
                );
                dialog
                        .setTitle("已经是最新版本啦!")
                        .setPositive("好的")
                        .setSingle(true)
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            // Both button callbacks only dismiss, so the dialog has no effect
                            // beyond informing the user.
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
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
