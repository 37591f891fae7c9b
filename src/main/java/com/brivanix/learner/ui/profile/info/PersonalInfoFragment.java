/*
 * Shows the learner's profile screen and turns row taps into calls on PersonalInfoViewModel, which
 * holds the displayed values and talks to the server. initData wires the header, avatar, nickname,
 * password and grade rows and then asks the view model for the profile. A grade tap makes the view
 * model publish grade names, which initViewObservable turns into a wheel dialog whose chosen index
 * goes back as an updateUserGrade call. An avatar tap opens a popup for camera or gallery, hands
 * the first picked image to the UCrop screen for result code REQUEST_CROP_CODE, and
 * onActivityResult passes the cropped file path to uploadPic.
 */
package com.brivanix.learner.ui.profile.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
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
import com.brivanix.learner.databinding.FragmentPersonalinfoBinding;
import com.brivanix.learner.entity.question.QuestionGetGrade;
import com.brivanix.learner.ui.profile.changepsw.ChangePswFragment;
import com.brivanix.learner.utils.WeChatPresenter;
import com.brivanix.learner.weiget.AvatarPopWindow;
import com.brivanix.learner.weiget.dialog.SelectWheelDialog;
import com.brivanix.learner.weiget.dialog.SingleInputDialog;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.util.FileUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PersonalInfoFragment extends BaseFragment<FragmentPersonalinfoBinding, PersonalInfoViewModel> {

    @Override
    public PersonalInfoViewModel initViewModel() {
        // The view model comes from the app-wide AppViewModelFactory built on
        // LearnerApplication.instance and is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(PersonalInfoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission is the list of grade display names published by getGradeList, whether it
        // came from the view model's cache or a fresh fetch.
        viewModel.uiChangeObservable.onSelectGradeEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> gradeList) {
                SelectWheelDialog.newInstance(gradeList, new SelectWheelDialog.BackClickListener() {
                    @Override
                    public void backSelectIndex(int index) {
                        // The wheel index is applied straight to viewModel.gradeList, the list the
                        // names were built from, so the names must stay in the same order as that
                        // list; getGradeList fills the list before it publishes.
                        QuestionGetGrade gradeEntity = viewModel.gradeList.get(index);
                        viewModel.updateUserGrade(gradeEntity);
                    }
                }).show(getParentFragmentManager(), "gradeSubject");
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_personalinfo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    private AvatarPopWindow avatarPopWindow;
    /**
     * One request code serves both crop launches in showSelectDialog and is checked in
     * onActivityResult; results for any other code are ignored here.
     */
    final private int REQUEST_CROP_CODE = 17;

    @Override
    public void initData() {
        // Sets a white status bar with dark text and lays the content out below it.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        binding.header.headerTvTitle.setText("个人信息");
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through the hosting activity's back handling rather than
                // closing this fragment itself.
                getActivity().onBackPressed();
            }
        });
        binding.fragmentPersonalRlHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });
        binding.fragmentPersonalRlNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and prefilled with the nickname the view
                // model currently shows.
                SingleInputDialog singleInputDialog = new SingleInputDialog(getActivity());
                singleInputDialog.setTitle("修改昵称").setPositive("保存").setHint("请输入昵称")
                        .setInputText(viewModel.userNickName.get())
                        .setOnClickBottomListener(new SingleInputDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String name, boolean isVaild) {
                                // isVaild comes from the dialog; on false the dialog stays open
                                // with a toast so the text can be shortened, and on true it closes
                                // right after the update request is started, before the server
                                // answers.
                                if (isVaild) {
                                    viewModel.updateUserNickName(name);
                                    singleInputDialog.dismiss();
                                } else {
                                    ToastUtils.showShort("超出字数限制");
                                }
                            }

                            @Override
                            public void onNegtiveClick() {
                                singleInputDialog.dismiss();
                            }
                        }).show();
            }
        });
        binding.fragmentPersonalRlPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ChangePswFragment inside the base class's container activity, addressed by
                // its canonical class name.
                startContainerActivity(ChangePswFragment.class.getCanonicalName());
            }
        });
        binding.fragmentPersonalRlGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dialog opens here directly; it appears only when the view model publishes the
                // grade names observed in initViewObservable.
                viewModel.getGradeList();
            }
        });
        // The profile load runs last, after every listener is set; only the grade name is
        // refreshed from it, while phone, nickname and picture come from values the view model
        // read at construction.
        viewModel.requestProfile();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("resultCode;;;;" + resultCode + "requestCode:::" + requestCode);
        // Only a successful crop started with REQUEST_CROP_CODE goes on; a cancelled crop or any
        // other request is logged above and dropped.
        if (requestCode == REQUEST_CROP_CODE && resultCode == Activity.RESULT_OK) {
            // The cropped file's Uri is read from the "output" extra, and the path part of it is
            // what uploadPic uploads, fetching an upload token first if none is cached.
            Uri resultUri = data.getExtras().getParcelable("output");
            viewModel.uploadPic(resultUri.getPath());
        }
    }

    /**
     * Builds a new popup on each call; its click handler closes the popup first and then branches
     * on which item was tapped, doing nothing for any other view id.
     */
    private void showSelectDialog() {
        avatarPopWindow = new AvatarPopWindow(getActivity(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // avatarPopWindow is read inside the listener, so the field must be set
                        // before any click; the assignment finishes before showAtLocation displays
                        // the popup.
                        avatarPopWindow.dismiss();
                        switch (v.getId()) {
                            case R.id.pop_tv_takephoto:
                                // Camera capture; like the gallery branch it uses only the first
                                // returned item and builds the same crop request.
                                ImagePicker.takePhoto(getActivity(), null, true, new OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                                        Bundle bundle = new Bundle();
                                        String path = items.get(0).getPath();
                                        Uri uri = Uri.fromFile(new File(path));
                                        //设置源uri
                                        String postfix = FileUtils.getPostfixDefaultJPEG(getContext(), true,uri);
                                        // The crop target is a generated CROP_ file name plus the
                                        // postfix derived from the source Uri, placed in the
                                        // sandbox directory so UCrop writes the result into app
                                        // storage.
                                        String destinationFileName = FileUtils.getCreateFileName("CROP_");
                                        destinationFileName += postfix;
                                        Uri destinationUri = Uri.fromFile(new File(getSandboxPathDir(), destinationFileName));
                                        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
                                        //设置目标uri
                                        bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                                        // Circular dimmed overlay on, crop grid and crop frame
                                        // off.
                                        bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true);
                                        bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);
                                        bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", false);
                                        // Launches UCropFragment in a container activity for a
                                        // result; its answer arrives in onActivityResult under
                                        // REQUEST_CROP_CODE.
                                        startContainerActivityForResult(UCropFragment.class.getCanonicalName(),bundle,REQUEST_CROP_CODE);
                                    }
                                });
                                break;
                            case R.id.pop_tv_chosegalary:
                                // The gallery picker is limited to images with GIFs filtered out;
                                // it sets the same crop extras as the camera branch in a different
                                // order, which makes no difference to the Bundle.
                                ImagePicker.withMulti(new WeChatPresenter())
                                        .mimeTypes(MimeType.ofImage())
                                        .filterMimeTypes(MimeType.GIF)//设置过滤gif图片
                                        .pick(getActivity(), new OnImagePickCompleteListener() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                Bundle bundle = new Bundle();
                                                String path = items.get(0).getPath();
                                                Uri uri = Uri.fromFile(new File(path));
                                                bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true);
                                                bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);
                                                bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", false);
                                                String postfix = FileUtils.getPostfixDefaultJPEG(getContext(), true,uri);
                                                String destinationFileName = FileUtils.getCreateFileName("CROP_");
                                                destinationFileName += postfix;
                                                Uri destinationUri = Uri.fromFile(new File(getSandboxPathDir(), destinationFileName));
                                                bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
                                                //设置目标uri
                                                bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                                                startContainerActivityForResult(UCropFragment.class.getCanonicalName(),bundle,REQUEST_CROP_CODE);
                                            }
                                        });
                                break;
                            default:
                                break;
                        }
                    }
                });
        //显示窗口
        avatarPopWindow.showAtLocation(binding.fragmentRl,
                Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
    }


    /**
     * Returns the sandbox directory for cropped images, creating it if needed; it is removed when the app is uninstalled.
     */
    private String getSandboxPathDir() {
        File sandboxFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "Sandbox");
        if (!sandboxFile.exists()) {
            sandboxFile.mkdirs();
        }
        // The trailing separator does no harm to the new File(dir, name) calls in
        // showSelectDialog.
        return sandboxFile.getAbsolutePath() + File.separator;
    }
}
