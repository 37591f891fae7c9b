/*
 * Profile tab screen that opens the plan, suggestion and about screens and asks the view model for
 * profile data once its listeners are in place. It observes three view-model events. Logout and
 * close-account each open a confirmation dialog whose confirm button calls back into the view
 * model. Finish-and-jump with true clears the stored token and user id and returns to login. The
 * download button requests external-storage permissions before saving the view model's QR bitmap,
 * and the status bar is styled identically at setup and whenever the tab becomes visible.
 */
package com.brivanix.learner.ui.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.base.LearnBaseFragment;
import com.brivanix.learner.databinding.FragmentProfileBinding;
import com.brivanix.learner.ui.login.LoginActivity;
import com.brivanix.learner.ui.profile.about.AboutFragment;
import com.brivanix.learner.ui.profile.plan.PlanFragment;
import com.brivanix.learner.ui.profile.suggest.SuggestFragment;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProfileFragment extends LearnBaseFragment<FragmentProfileBinding, ProfileViewModel> implements ImmersionOwner {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_profile;
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public ProfileViewModel initViewModel() {
        // The view model comes from the app-wide factory built on the application instance and is
        // scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(ProfileViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only true acts: token and userid are overwritten with empty strings before LoginActivity
        // starts, and a false value is ignored.
        viewModel.uc.onFinishAndJump.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    SPUtils.getInstance().put("token", "");
                    SPUtils.getInstance().put("userid", "");

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    // Finishing the host activity takes it off the back stack, so pressing back
                    // from login does not return to this screen.
                    getActivity().finish();
                }
            }
        });

        // The event payload is ignored, so any emission opens the logout dialog.
        viewModel.uc.onLoginOutEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showLoginOutAlert();
            }
        });

        viewModel.uc.onCloseAccountEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showCloseAccountAlert();
            }
        });
    }

    /**
     * Only the positive button triggers loginOut. Cancel, or a touch outside the dialog, just
     * closes it.
     */
    private void showLoginOutAlert(){
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getContext())
                .title("提示")
                .contentColor(Color.BLACK)
                .content("是否退出登录？")
                .positiveText("退出")
                .positiveColor(Color.parseColor("#ff0000"))
                .negativeText("取消")
                .negativeColor(Color.parseColor("#666666"))
                .canceledOnTouchOutside(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        viewModel.loginOut();
                    }
                });

        dialog.show();
    }

    /**
     * The button roles are the reverse of the logout dialog: the red positive button only
     * dismisses, and the grey negative button triggers closeAccount.
     */
    private void showCloseAccountAlert(){
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getContext())
                .title("提示")
                .contentColor(Color.BLACK)
                .content("注销账户存在以下风险。\n" +
                        "1.无法登录\n" +
                        "一旦注销，你将无法使用该账号登录及一切相关服务。\n" +
                        "2.信息无法恢复\n" +
                        "注销后，账号下的所有信息将无法访问和找回，一旦注销完成，将无法恢复。\n" +
                        "3.会员资格注销，且不退还\n" +
                        "注销后，您的会员时长将被清空，且不退还。请您在注销前确认会员时长是否处于有效期内。")
                .positiveText("取消")
                .positiveColor(Color.parseColor("#ff0000"))
                .negativeText("注销")
                .negativeColor(Color.parseColor("#666666"))
                .canceledOnTouchOutside(true)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        viewModel.closeAccount();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

    @Override
    public void initData() {
        // Rows 1, 3 and 4 each open a fragment in the container activity by its canonical class
        // name.
        binding.fragmentProfileRlItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(PlanFragment.class.getCanonicalName());
            }
        });
        binding.fragmentProfileRlItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(SuggestFragment.class.getCanonicalName());
            }
        });
        binding.fragmentProfileRlItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(AboutFragment.class.getCanonicalName());
            }
        });

        binding.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Write and read external storage are requested together through XXPermissions,
                // and saving only proceeds from onGranted.
                XXPermissions.with(ProfileFragment.this)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .permission("android.permission.READ_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Posting to the view's queue runs the save on the UI thread after
                                // the callback returns, and nothing is saved while qrField holds
                                // null.
                                binding.tvDown.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(viewModel.qrField.get()!=null){
                                            viewModel.saveBitmapWithPhoto(viewModel.qrField.get());
                                        }


                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // The default denial handling runs first, then a toast tells the
                                // user the permission was not obtained.
                                OnPermissionCallback.super.onDenied(permissions, never);

                                ToastUtils.showShort("权限获取失败，将无法拍照");
                            }
                        });
            }
        });
        // Called last in initData, after every click listener has been attached.
        viewModel.requestProfile();
    }

    @Override
    public void onVisible() {
        // Reapplies the same dark-font, fits-system-windows status bar as initImmersionBar, so
        // this tab's style comes back each time it becomes visible.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.profile_base)
                .init();
    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.profile_base)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true enables immersion-bar handling for this fragment through ImmersionOwner.
        return true;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id under which the base fragment sets the view model on the
        // layout.
        return 1;
    }


}
