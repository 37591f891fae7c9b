/*
 * Runs a camera screen that captures or picks page photos. On each resume it requests permissions,
 * then binds a back-camera preview and a still capture to the fragment lifecycle, with pinch zoom
 * and tap-to-focus coming from a touch listener. The view model's documentTypeField picks between
 * two flows. When true, captured or picked images build up in photos and are handed on together
 * when llTakePhoto is tapped. When false, a single image goes straight to HandleInputPhotoFragment
 * with a "from" flag. imageCapture, mCameraControl and mCameraInfo stay null until startCamera
 * runs, and the handlers that use them return early while they are null.
 */
package com.brivanix.learner.ui.input;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentInputBinding;
import com.brivanix.learner.entity.InputPathEntity;
import com.brivanix.learner.ui.input.document.HandleInputPhotoFragment;
import com.brivanix.learner.utils.CartAnimatorUtils;
import com.brivanix.learner.utils.WeChatPresenter;
import com.brivanix.learner.weiget.CameraXPreviewViewTouchListener;
import com.brivanix.learner.weiget.dialog.HowShootDialog;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class InputFragment extends BaseFragment<FragmentInputBinding, InputViewModel> {

    /**
     * Read from the "path" argument in initParam and put unchanged into every bundle sent to
     * HandleInputPhotoFragment; it stays null when the fragment has no arguments.
     */
    private InputPathEntity pathEntity;
    /**
     * Paths collected in document mode, in capture or pick order. Its size drives photoSize and
     * the back-press confirmation, and it is emptied after a hand-off.
     */
    private List<String> photos = new ArrayList<>();
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;
    /**
     * Receives gestures decoded by CameraXPreviewViewTouchListener and turns them into zoom and
     * focus calls on the bound camera.
     */
    private CameraXPreviewViewTouchListener.CustomTouchListener customTouchListener = new CameraXPreviewViewTouchListener.CustomTouchListener() {
        @Override
        public void zoom(float delta) {
            if (mCameraInfo == null) {
                return;
            }
            // delta multiplies the current ratio and the result is clamped to 1..4; for example,
            // ratio 3.0 with delta 1.5 gives 4.5, which is stored as 4.
            float currentZoomRatio = mCameraInfo.getZoomState().getValue().getZoomRatio();
            float result = currentZoomRatio * delta;
            float finalResult;
            if (result > 4) {
                finalResult = 4;
            } else if (result < 1) {
                finalResult = 1;
            } else {
                finalResult = result;
            }
            mCameraControl.setZoomRatio(finalResult);

            // The label shows the clamped ratio cut to one decimal, so 2.37 shows as 2.3. Removing
            // the pending hide before posting it again keeps the label up until 600 ms after the
            // last zoom step.
            binding.focalLength.setText(String.format("%s", Utils.round(finalResult, 1, RoundingMode.DOWN)));
            binding.focalLength.setVisibility(View.VISIBLE);
            binding.focalLength.removeCallbacks(hideFocalRun);
            binding.focalLength.postDelayed(hideFocalRun, 600);
        }

        // Focuses and meters at the tapped point, then shows feedback; the tap is ignored until
        // startCamera has stored the camera control.
        @Override
        public void click(float x, float y) {
            if (mCameraControl == null) {
                return;
            }
            // 计算焦点
            MeteringPoint point = binding.fragmentInputPreviewview.getMeteringPointFactory().createPoint(x, y);
            // The preview's own point factory converts view coordinates into a metering point that
            // the camera control accepts.
            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point);
            FocusMeteringAction action = builder.build();
            // 开始执行对焦操作
            mCameraControl.startFocusAndMetering(action);
            showTapView(x, y);
        }

        @Override
        public void doubleClick(float x, float y) {

        }
    };
    /**
     * Hides the zoom ratio label; it is posted 600 ms after each zoom change.
     */
    private Runnable hideFocalRun = new Runnable() {
        @Override
        public void run() {
            binding.focalLength.setVisibility(View.GONE);
        }

    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_input;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public InputViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(InputViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            pathEntity = (InputPathEntity) getArguments().getSerializable("path");
        }
    }

    /**
     * Wires view-model events and view clicks to camera and navigation actions.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // getCameraId and getMatchingSize both read cameraManager, so it must be assigned before
        // startCamera first runs.
        cameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        // Obtains the DocumentBitmapUtils singleton up front; the returned instance is not kept.
        DocumentBitmapUtils.getInstance();
        viewModel.uc.flashModeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flashModeEvent) {
                // Flash toggles are ignored until startCamera has built imageCapture. The torch is
                // switched on the bound camera as a steady light, while the capture itself keeps
                // FLASH_MODE_OFF.
                if (imageCapture == null) {
                    return;
                }
                if (flashModeEvent) {
                    imageCapture.getCamera().getCameraControl().enableTorch(true);
                } else {
                    imageCapture.getCamera().getCameraControl().enableTorch(false);
                }
            }
        });
        viewModel.uc.takenThatEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean takenThatEvent) {
                // The Boolean payload is ignored; any emission opens HowShootDialog.
                HowShootDialog.newInstance().show(getParentFragmentManager(), "howShootDialog");
            }
        });
        binding.fragmentInputRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        binding.fragmentInputIvTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shutter does nothing while ivReviewResult is visible, that is, during the
                // 300 ms delay and fly-in animation of the previous document capture.
                if (binding.ivReviewResult.getVisibility() == View.GONE) {
                    takePhoto();
                }
            }
        });
        binding.llSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Document mode allows up to 9 images per pick and the other mode allows 1; GIFs
                // are excluded.
                ImagePicker.withMulti(new WeChatPresenter())
                        .mimeTypes(MimeType.ofImage())
                        .filterMimeTypes(MimeType.GIF)
                        .setMaxCount(viewModel.documentTypeField.get() ? 9 : 1)
                        .pick(getActivity(), new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // Picked paths are appended after any earlier ones, so the count
                                // adds up: 3 captures plus 2 picks shows 5. currentPhotoUrl ends
                                // up holding the last picked path.
                                if (viewModel.documentTypeField.get()) {
                                    for (ImageItem item : items) {
                                        String path = item.getPath();
                                        viewModel.currentPhotoUrl.set(path);
                                        photos.add(path);
                                    }
                                    viewModel.photoSize.set(String.valueOf(photos.size()));
                                    binding.llTakePhoto.setVisibility(View.VISIBLE);
                                } else {
                                    //拿到照片，直接传递抠图
                                    String path = items.get(0).getPath();
                                    // Only the first item is used, which matches the max count of
                                    // 1 in this mode.
                                    corpPhoto(path);
                                }
                            }
                        });
            }
        });
        binding.llTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hand-off happens only with at least one photo. The counter, the button and the
                // DocumentBitmapUtils data are reset, the bundle is sent, and then photos is
                // emptied and the gallery picker shown again.
                if (photos.size() > 0) {
                    viewModel.photoSize.set("0");
                    binding.llTakePhoto.setVisibility(View.INVISIBLE);
                    DocumentBitmapUtils.getInstance().clearData(0);
                    Bundle bundle = new Bundle();
                    // The cast holds because photos is created as an ArrayList and is never
                    // reassigned.
                    bundle.putStringArrayList("photos", (ArrayList<String>) photos);
                    bundle.putSerializable("path", pathEntity);
                    startContainerActivity(HandleInputPhotoFragment.class.getCanonicalName(), bundle);
                    photos.clear();
                    binding.llSelectPhoto.setVisibility(View.VISIBLE);
                }
            }
        });
        // Every touch on the preview goes through this listener, which calls back into
        // customTouchListener.
        binding.fragmentInputPreviewview.setOnTouchListener(new CameraXPreviewViewTouchListener(getActivity(), customTouchListener));
    }

    private void showTapView(float x, float y) {
        // Draws a 100dp ring for 600 ms. It is anchored below rlHeader and shifted back by 50dp,
        // half its size, on each axis so that the tap coordinates fall at its center.
        PopupWindow popupWindow = new PopupWindow(DividerLine.dip2px(getActivity(), 100), DividerLine.dip2px(getActivity(), 100));
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(R.drawable.shape_o_5e65f9_12dp);
        popupWindow.setContentView(imageView);
        popupWindow.showAsDropDown(binding.rlHeader, (int) x - DividerLine.dip2px(getActivity(), 50), (int) y - DividerLine.dip2px(getActivity(), 50));
        binding.fragmentInputPreviewview.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 600);
        binding.fragmentInputPreviewview.playSoundEffect(SoundEffectConstants.CLICK);
    }

    /**
     * Sends one image to HandleInputPhotoFragment as a one-element list under the same "photos"
     * key the multi-photo hand-off uses, plus "from" set to 1, which the multi-photo hand-off does
     * not set.
     */
    private void corpPhoto(String realPath) {
        ArrayList<String> corpPhoto = new ArrayList<>();
        corpPhoto.add(realPath);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photos", corpPhoto);
        bundle.putInt("from", 1);//1 表示从input过去的
        bundle.putSerializable("path", pathEntity);
        startContainerActivity(HandleInputPhotoFragment.class.getCanonicalName(), bundle);
    }


    /**
     * Returns true only while photos holds paths that have not been handed on, after showing a
     * confirm dialog. The positive button finishes the activity and the negative one only closes
     * the dialog. An empty list returns false.
     */
    @Override
    public boolean isBackPressed() {
        if (photos.size() > 0) {
            NormalDialog dialog = new NormalDialog(getActivity());
            dialog.setTitle("是否放弃选择？")
                    .setPositive("放弃")
                    .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            getActivity().finish();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();

            return true;
        }

        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The hand-off button stays hidden until the first photo is added.
        binding.llTakePhoto.setVisibility(View.INVISIBLE);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Path of the most recent document capture, set when its animation ends.
     */
    public String filepath;
    /**
     * Set before takePicture and cleared in both callbacks, so shutter taps made while a capture
     * is in flight are dropped.
     */
    private boolean isTake = false;
    public ImageCapture imageCapture;

    //拍照
    public void takePhoto() {
        // imageCapture is null until startCamera runs after permissions are granted, so a null
        // here is reported to the user as a permission problem.
        if (imageCapture != null) {
            if (isTake) {
                return;
            }
            isTake = true;
            //创建文件
            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(), System.currentTimeMillis() + ".jpeg");
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
            // The callbacks run on the main executor, so they can touch views and isTake directly.
            imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(getActivity()), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    Log.d("2222", String.valueOf(outputFileResults.getSavedUri()));
                    isTake = false;
                    DocumentBitmapUtils.getInstance().play(0);

                    if (viewModel.documentTypeField.get()) {
                        // Falls back to the file's own Uri when CameraX reports no saved Uri, so
                        // onFileSaved always gets a path.
                        Uri savedUri = outputFileResults.getSavedUri();
                        if (savedUri == null) {
                            savedUri = Uri.fromFile(file);
                        }
                        onFileSaved(savedUri);
                        // In document mode the photo joins photos only when this animation ends,
                        // not here.
                        startPhotoResultAnimation(file);
                    } else {
                        //拍照-抠图
                        String realPath = file.getPath();
                        // In the other mode the gallery picker comes back at once, because the
                        // photo is sent straight on to HandleInputPhotoFragment.
                        binding.llSelectPhoto.setVisibility(View.VISIBLE);
                        corpPhoto(realPath);
                    }
                }

                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    Log.d("2222", exception.getMessage());
                    isTake = false;
                    // After a failure the gallery picker returns only if nothing has been
                    // collected yet.
                    if (photos.isEmpty()) {
                        binding.llSelectPhoto.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Runs right after takePicture returns, before either callback, and hides the gallery
            // picker while the capture is in flight.
            binding.llSelectPhoto.setVisibility(View.INVISIBLE);

        } else {
            ToastUtils.showShort("摄像头权限已静止，请打开权限后重试");
        }
    }

    /**
     * Shows the capture in ivReviewResult, waits 300 ms, then animates it toward ivPhoto. When the
     * animation ends, the path is added to photos and the counter.
     */
    private void startPhotoResultAnimation(File file) {
        //拍照动画
        binding.ivReviewResult.setVisibility(View.VISIBLE);
        viewModel.previewPhotoUrl.set(file.getPath());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CartAnimatorUtils.addingAnim(getActivity(), binding.ivReviewResult,
                        binding.ivPhoto, binding.rootView, new CartAnimatorUtils.OnAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Resetting translation, scale and alpha returns ivReviewResult to
                                // its layout state for the next capture. Hiding it lets the
                                // shutter work again.
                                binding.ivReviewResult.clearAnimation();
                                binding.ivReviewResult.setTranslationX(0);
                                binding.ivReviewResult.setTranslationY(0);
                                binding.ivReviewResult.setScaleX(1);
                                binding.ivReviewResult.setScaleY(1);
                                binding.ivReviewResult.setAlpha(1);
                                binding.ivReviewResult.setVisibility(View.GONE);
                                CartAnimatorUtils.addedAnim(binding.tvPhotoNum);
                                filepath = file.getPath();
                                viewModel.currentPhotoUrl.set(filepath);
                                photos.add(filepath);
                                viewModel.photoSize.set(String.valueOf(photos.size()));
                                binding.llTakePhoto.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }, 300);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission is requested on every resume, so each return to the foreground with
        // permissions granted rebinds the camera.
        requestPermissions();
    }

    private CameraManager cameraManager;

    /**
     * Returns the first camera id whose lens faces front when postvive is true, or back when it is
     * false. Returns null if none matches or if access fails.
     */
    public String getCameraId(boolean postvive) {
        try {
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
                if (postvive) {
                    if (cc.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                        return id;
                    }
                } else {
                    if (cc.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                        return id;
                    }
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks the JPEG output size whose height/width ratio is closest to the preview's width/height
     * ratio, preferring the larger width+height on ties, and returns it with its sides swapped.
     * Example: a 1080x1920 view gives 0.5625; a 4000x2250 size also gives 0.5625, so its diff is
     * 0, it wins, and 2250x4000 is returned.
     */
    private Size getMatchingSize() {
        Size targetSize = null;
        try {
            // This needs the preview's measured size; startCamera is reached through a post on the
            // preview view.
            float targetRatio = (float) binding.fragmentInputPreviewview.getWidth() / (float) binding.fragmentInputPreviewview.getHeight();
            CameraCharacteristics cc = cameraManager.getCameraCharacteristics(getCameraId(false));
            cc.get(CameraCharacteristics.SENSOR_ORIENTATION);
            StreamConfigurationMap map = cc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = map.getOutputSizes(ImageFormat.JPEG); //获取所有图片大小

            float curDiff = 0;
            for (int i = 0; i < sizes.length; i++) {
                Size size = sizes[i];
                float sizeRatio = (float) size.getHeight() / (float) size.getWidth();
                float diff = Math.abs(targetRatio - sizeRatio);
                // i == 0 always takes the first size as the starting best, so the initial curDiff
                // of 0 never blocks a candidate.
                if (i == 0 || (diff < curDiff || (diff == curDiff && (targetSize.getWidth() + targetSize.getHeight()) < size.getWidth() + size.getHeight()))) {
                    curDiff = diff;
                    targetSize = size;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return new Size(targetSize.getHeight(), targetSize.getWidth());
    }

    /**
     * Binds the preview and the JPEG capture for the default back camera to this fragment's
     * lifecycle at the matched resolution, replacing any earlier binding. It also stores the
     * control and info that the gestures use.
     */
    public void startCamera() {
        Size matchingSize = getMatchingSize();
        KLog.e("当前分辨率:" + matchingSize.getWidth() + "x" + matchingSize.getHeight());
        Preview preview = new Preview.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .setTargetResolution(matchingSize)
                .build();
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetRotation(Surface.ROTATION_0)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setTargetResolution(matchingSize)
                .build();
        //选择相机
        ListenableFuture<ProcessCameraProvider> cameraProviderListenableFuture = ProcessCameraProvider.getInstance(this.getActivity());
        ProcessCameraProvider cameraProvider = null;
        try {
            cameraProvider = cameraProviderListenableFuture.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        //解除之前的绑定
        cameraProvider.unbindAll();
        //绑定相机
        Camera camera = cameraProvider.bindToLifecycle(this
                , cameraSelector, preview, imageCapture);
        // These are set only after binding, and the zoom and focus gestures read them.
        this.mCameraControl = camera.getCameraControl();
        this.mCameraInfo = camera.getCameraInfo();
        // FIT_CENTER shows the whole frame inside the view rather than cropping it.
        binding.fragmentInputPreviewview.setScaleType(PreviewView.ScaleType.FIT_CENTER);
        // Attaching the surface provider connects the preview's frames to the view.
        preview.setSurfaceProvider(binding.fragmentInputPreviewview.getSurfaceProvider());
    }

    //请求权限
    public void requestPermissions() {
        // Requests the camera and both storage permissions together. startCamera is posted on the
        // preview whenever onGranted fires, whatever its all flag says.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        binding.fragmentInputPreviewview.post(new Runnable() {
                            @Override
                            public void run() {
                                startCamera();
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        ToastUtils.showShort("权限获取失败，将无法拍照");
                    }
                });
    }

    /**
     * Announces the new image: it sends the legacy new-picture broadcast only below API 24, then
     * starts a media scan of the file with a MIME type looked up from its extension. The scan
     * result is not used.
     */
    private void onFileSaved(Uri savedUri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Suppress deprecated Camera usage needed to support versions < 24.
            getActivity().sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE", savedUri));
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(savedUri.getPath()));
        MediaScannerConnection.scanFile(getActivity().getApplicationContext(), new String[]{new File(savedUri.getPath()).getAbsolutePath()}, new String[]{mimeType}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
    }


    private String getSandboxPathDir() {
        File pictureSandboxDirectory = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "Sandbox");
        if (!pictureSandboxDirectory.exists()) {
            pictureSandboxDirectory.mkdirs();
        }
        return pictureSandboxDirectory.getAbsolutePath() + File.separator;
    }
}
