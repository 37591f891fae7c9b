/*
 * Runs a CameraX preview from the back camera with capture, pinch zoom, tap-to-focus and a torch
 * toggle. It also offers two other photo sources: the gallery picker and the question page.
 * Permissions are requested on every onResume, and once they are granted startCamera binds the
 * preview and capture to this fragment's lifecycle. All three sources end in handleBitmap:
 * captured and picked files are decoded through loadPhoto, while the question page is passed on as
 * it is. The torch follows flashModeOnField through a callback added in initViewObservable and
 * removed in onDestroyView.
 */
package com.brivanix.learner.ui.input;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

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
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentAnswerInputBinding;
import com.brivanix.learner.ui.PhotoCropManageFragment;
import com.brivanix.learner.utils.WeChatPresenter;
import com.brivanix.learner.weiget.CameraXPreviewViewTouchListener;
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
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Camera for one answer photo. The photo (taken, picked, or the question page itself) is handed
 * on through DocumentBitmapUtils: fromType 1 (a score record photo) goes to cropping as the
 * self-test bitmap, any other type goes to HandleInputAnswerPhotoFragment as the answer bitmap.
 * Bundle: "index" (page in the original bitmaps shown as the question page), "fromType",
 * "questionId" (the question the answer belongs to).
 */
public class InputAnswerFragment extends BaseFragment<FragmentAnswerInputBinding, InputAnswerViewModel> {

    /**
     * Position of the question page in getOriginalBitmap(); it is 0 when the argument is missing.
     */
    private int index;
    /**
     * Only the value 1 selects the self-test crop path; a missing argument reads as 0.
     */
    private int fromType;
    /**
     * Stays null until startCamera runs, which is how takePhoto tells that the camera was never
     * bound.
     */
    private ImageCapture imageCapture;
    /**
     * mCameraInfo and the control below are also set only in startCamera; until then, zoom and tap
     * return early.
     */
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;
    /**
     * Set while a capture is in progress, so a second tap cannot start another capture before the
     * first is saved or fails.
     */
    private boolean isTake = false;

    private CameraXPreviewViewTouchListener.CustomTouchListener customTouchListener = new CameraXPreviewViewTouchListener.CustomTouchListener() {
        @Override
        public void zoom(float delta) {
            if (mCameraInfo == null) {
                return;
            }
            // Clamped to 1..4, as on the document camera.
            float result = mCameraInfo.getZoomState().getValue().getZoomRatio() * delta;
            float finalResult = Math.max(1, Math.min(4, result));
            mCameraControl.setZoomRatio(finalResult);
            // The label shows the ratio cut to one decimal with RoundingMode.DOWN.
            binding.focalLength.setText(String.format("%s", Utils.round(finalResult, 1, RoundingMode.DOWN)));
            binding.focalLength.setVisibility(View.VISIBLE);
            // Removing the pending hide restarts the 600 ms timer, so during a continuous pinch
            // the label stays visible and disappears 600 ms after the last change.
            binding.focalLength.removeCallbacks(hideFocalRun);
            binding.focalLength.postDelayed(hideFocalRun, 600);
        }

        @Override
        public void click(float x, float y) {
            if (mCameraControl == null) {
                return;
            }
            // The preview's factory turns view coordinates into a metering point that the camera
            // can focus on.
            MeteringPoint point = binding.fragmentInputPreviewview.getMeteringPointFactory().createPoint(x, y);
            mCameraControl.startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
        }

        @Override
        public void doubleClick(float x, float y) {

        }
    };

    private Runnable hideFocalRun = new Runnable() {
        @Override
        public void run() {
            binding.focalLength.setVisibility(View.GONE);
        }
    };

    private Observable.OnPropertyChangedCallback flashModeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Uses the torch, as the document camera does.
            if (imageCapture != null && imageCapture.getCamera() != null) {
                // If the camera is not bound yet, nothing happens here; startCamera applies the
                // current value when it binds.
                imageCapture.getCamera().getCameraControl().enableTorch(viewModel.flashModeOnField.get());
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_answer_input;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public InputAnswerViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(InputAnswerViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            fromType = getArguments().getInt("fromType");
            // The question id is set only when it is given; otherwise the singleton keeps whatever
            // id it held before.
            if (getArguments().containsKey("questionId")) {
                DocumentBitmapUtils.getInstance().setQuestionId(getArguments().getInt("questionId"));
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // The question page can serve as the answer photo too; it is offered when the caller put
        // it at index.
        List<Bitmap> pages = DocumentBitmapUtils.getInstance().getOriginalBitmap();
        // A self-test call (fromType 1), a missing list, an index out of range or a null page each
        // hide the question-page button.
        if (fromType != 1 && pages != null && index >= 0 && index < pages.size() && pages.get(index) != null) {
            viewModel.currentPhotoUrl.set(pages.get(index));
        } else {
            binding.llDocPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each registration here is paired with a removal in onDestroyView, so a rebuilt view does
        // not register a second callback.
        viewModel.flashModeOnField.addOnPropertyChangedCallback(flashModeCallback);
        binding.fragmentInputRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        binding.fragmentInputIvTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        binding.llSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most one image can be picked, and GIFs are filtered out.
                ImagePicker.withMulti(new WeChatPresenter())
                        .mimeTypes(MimeType.ofImage())
                        .filterMimeTypes(MimeType.GIF)
                        .setMaxCount(1)
                        .pick(getActivity(), new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // An empty or missing result, such as a cancelled pick, does
                                // nothing.
                                if (items != null && items.size() > 0) {
                                    loadPhoto(items.get(0).getPath());
                                }
                            }
                        });
            }
        });
        binding.llDocPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentPhotoUrl holds the question page Bitmap that initData set, not a URL.
                if (viewModel.currentPhotoUrl.get() != null) {
                    handleBitmap(viewModel.currentPhotoUrl.get());
                }
            }
        });
        binding.fragmentInputPreviewview.setOnTouchListener(new CameraXPreviewViewTouchListener(getActivity(), customTouchListener));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the preview of the last captured photo when the user returns, for example from the
        // edit screen.
        binding.ivReviewResult.setVisibility(View.GONE);
        // Asking on every resume means the camera is bound again each time this screen comes back
        // to the front.
        requestPermissions();
    }

    @Override
    public void onDestroyView() {
        viewModel.flashModeOnField.removeOnPropertyChangedCallback(flashModeCallback);
        super.onDestroyView();
    }

    //拍照
    private void takePhoto() {
        if (imageCapture == null) {
            ToastUtils.showShort("摄像头权限已静止，请打开权限后重试");
            return;
        }
        if (isTake) {
            return;
        }
        isTake = true;
        // Each capture gets a new file, named after the current millisecond, in the app's external
        // pictures folder.
        File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(), System.currentTimeMillis() + ".jpeg");
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        // Using the main executor runs the callback on the UI thread, where loadPhoto changes
        // views.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(getActivity()), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                isTake = false;
                DocumentBitmapUtils.getInstance().play(0);
                loadPhoto(file.getPath());
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.d("InputAnswerFragment", String.valueOf(exception.getMessage()));
                // A failed capture is only logged; clearing the flag lets the user try again.
                isTake = false;
            }
        });
    }

    /**
     * Shows the photo over the preview while it is decoded, then hands it on.
     */
    private void loadPhoto(String path) {
        // The path is shown straight away as the preview image while the decode runs.
        viewModel.previewPhotoUrl.set(path);
        binding.ivReviewResult.setVisibility(View.VISIBLE);
        // The decoded bitmap comes back through handleFinish, and only then is it passed on to
        // handleBitmap.
        DocumentBitmapUtils.getInstance().useDefaultLoaderBitmap(path, getContext(), new DocumentBitmapUtils.HandleQuestionBitmapBack() {
            @Override
            public void handleFinish(Bitmap bitmap) {
                handleBitmap(bitmap);
            }
        });
    }

    private void handleBitmap(Bitmap bitmap) {
        if (fromType == 1) {
            // Cropping as type 3 hands the photo to the score dialog and closes this screen too.
            DocumentBitmapUtils.getInstance().setSelfTestBitmap(bitmap);
            Bundle bundle = new Bundle();
            bundle.putInt(PhotoCropManageFragment.FROM_TYPE, 3);
            startContainerActivity(PhotoCropManageFragment.class.getCanonicalName(), bundle);
        } else {
            // The answer bitmap is stored before the edit screen opens, because that screen reads
            // it in its initData.
            DocumentBitmapUtils.getInstance().setAnswerBitmap(bitmap, null);
            startContainerActivity(HandleInputAnswerPhotoFragment.class.getCanonicalName());
        }
    }

    private void startCamera() {
        Preview preview = new Preview.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .build();
        // The capture uses maximum quality and a fixed rotation of 0, with the flash off because
        // the torch is used instead.
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetRotation(Surface.ROTATION_0)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .build();
        ListenableFuture<ProcessCameraProvider> cameraProviderListenableFuture = ProcessCameraProvider.getInstance(getActivity());
        ProcessCameraProvider cameraProvider;
        try {
            // get() blocks until the provider is ready; this runs from the post made in onGranted,
            // on the main thread.
            cameraProvider = cameraProviderListenableFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return;
        }
        // Each resume binds the camera again, so the previous resume's use cases are cleared
        // before the new preview and capture are bound.
        cameraProvider.unbindAll();
        // Because the camera is bound to this fragment's lifecycle, CameraX stops it when the
        // fragment stops, with no explicit release.
        Camera camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
        mCameraControl = camera.getCameraControl();
        mCameraInfo = camera.getCameraInfo();
        // A new bind starts with the torch off; keep it as the user left it.
        if (viewModel.flashModeOnField.get()) {
            mCameraControl.enableTorch(true);
        }
        // FIT_CENTER shows the whole camera frame and leaves bars where the aspect ratios differ.
        binding.fragmentInputPreviewview.setScaleType(PreviewView.ScaleType.FIT_CENTER);
        preview.setSurfaceProvider(binding.fragmentInputPreviewview.getSurfaceProvider());
    }

    //请求权限
    private void requestPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Posting to the preview view runs startCamera on the main thread once the
                        // view is attached.
                        binding.fragmentInputPreviewview.post(new Runnable() {
                            @Override
                            public void run() {
                                startCamera();
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // If the camera was never bound, imageCapture stays null, and takePhoto
                        // then shows its permission toast.
                        OnPermissionCallback.super.onDenied(permissions, never);
                        ToastUtils.showShort("权限获取失败，将无法拍照");
                    }
                });
    }
}
