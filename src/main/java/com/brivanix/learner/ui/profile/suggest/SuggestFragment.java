/*
 * Runs the feedback screen. It sets a white status bar with dark icons, gives the header its title
 * and back action, and opens a centred pop-up from the photo icon. The pop-up offers camera
 * capture or a gallery pick, each started only after the XXPermissions request reports a grant.
 * Either way, the path of the first returned image is written to the view model's suggestImg. The
 * view model reads that field when sending, to decide whether an image must be uploaded first.
 */
package com.brivanix.learner.ui.profile.suggest;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentSuggestBinding;
import com.brivanix.learner.utils.WeChatPresenter;
import com.brivanix.learner.weiget.AvatarPopWindow;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SuggestFragment extends BaseFragment<FragmentSuggestBinding, SuggestViewModel> {
    /**
     * Builds the view model through the app's factory because SuggestViewModel's constructor also
     * needs the repository, which the default provider factory cannot supply.
     */
    @Override
    public SuggestViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(SuggestViewModel.class);
    }

    /**
     * Kept in a field so the click listener created inside selectType can dismiss the same window;
     * each selectType call replaces it with a new instance.
     */
    private AvatarPopWindow avatarPopWindow;
    @Override
    public void initData() {
        // fitsSystemWindows(true) keeps content from being drawn under the status bar, and the
        // dark font keeps the status icons visible against white.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true) .fitsSystemWindows(true) .init();
        binding.fragmentSuggestHeader.headerTvTitle.setText("优化建议");
        binding.fragmentSuggestHeader.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handed to the host activity's own back handling; the fragment does no
                // navigation itself.
                getActivity().onBackPressed();
            }
        });
        binding.fragmentSuggestIvTakephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType();
            }
        });
    }

    /**
     * Creates a fresh pop-up on every tap and shows it centred over fragmentRl; its listener
     * closes it and then acts on which option was tapped.
     */
    public void selectType() {
        // 切换头像的弹框
        avatarPopWindow = new AvatarPopWindow(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏弹出的菜单
                avatarPopWindow.dismiss();

                // Ids other than the two menu options only close the pop-up.
                switch (v.getId()) {
                    case R.id.pop_tv_takephoto:
                        // The camera option asks for the camera and both storage permissions in
                        // one request, and capture starts only from onGranted.
                        XXPermissions.with(getActivity()).permission(Manifest.permission.CAMERA)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        ImagePicker.takePhoto(getActivity(), null,
                                                true, new OnImagePickCompleteListener() {
                                                    @Override
                                                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                        // Only the first returned item is read; storing its
                                                        // path in suggestImg is what makes the view model
                                                        // upload an image on send.
                                                        String path = items.get(0).getPath();
                                                        viewModel.suggestImg.set(path);

                                                    }
                                                });

                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Denial is left to the interface's default handling, and
                                        // no picker is opened.
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                    }
                                });
                        break;
                    case R.id.pop_tv_chosegalary:
                        // The gallery option requests only the two storage permissions, since no
                        // camera is used.
                        XXPermissions.with(getActivity()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        tokePhoto();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                    }
                                });

                        break;

                    default:
                        break;
                }
            }
        });

        //设置Popupwindow显示位置（居中显示）
        avatarPopWindow.showAtLocation(binding.fragmentRl, Gravity.CENTER,
                0, 0);

    }

    /**
     * Opens the multi-picker with WeChatPresenter, showing images only and excluding GIFs.
     */
    private void tokePhoto() {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .mimeTypes(MimeType.ofImage())  // 设置加载的数据源类型（图片）
                .filterMimeTypes(MimeType.GIF)  // 过滤GIF类型
                .pick(getActivity(), new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {

                        // Even though the picker allows several items, only the first path is
                        // kept, so suggestImg always names a single image.
                        String path = items.get(0).getPath();

                        viewModel.suggestImg.set(path);
                    }
                });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_suggest;
    }

    @Override
    public int initVariableId() {
        // The base class binds the view model to the layout variable with this id.
        return 1;
    }

}
