/*
 * ViewModel behind the answer picture pager: two click commands fire events the fragment observes,
 * and the fragment calls back in with a bitmap to save or upload. uploadFile needs an upload token
 * held in UploadPicService; without one, getToken fetches it and calls uploadFile again, and a
 * finished upload posts the public address through uploadFinishEvent. saveImageToGallery writes a
 * JPEG into DCIM on an IO thread and reports through toasts. Each call opens a progress dialog
 * that each of its end paths closes.
 */
package com.brivanix.learner.ui.export;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * Answer image viewer: downClick saves the shown image to the gallery, onPhotoClick takes a
 * photo to replace it; the new photo is uploaded here and its address handed to the view.
 */
public class AnswerPhotoViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Single-shot events so an observer does not receive a click again after re-subscribing.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //保存当前图片
        public SingleLiveEvent<Integer> downEvent = new SingleLiveEvent<>();
        //拍照替换当前图片
        public SingleLiveEvent<Integer> takePhotoEvent = new SingleLiveEvent<>();
        //上传完成，新图片地址
        public SingleLiveEvent<String> uploadFinishEvent = new SingleLiveEvent<>();
    }

    public AnswerPhotoViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }

    public BindingCommand downClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The value is not read by the observer; only the firing matters.
            uc.downEvent.setValue(1);
        }
    });

    public BindingCommand onPhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.takePhotoEvent.setValue(1);
        }
    });

    /**
     * Fetches an upload token, stores it in UploadPicService for later uploads, then retries the
     * same bitmap.
     */
    private void getToken(final Bitmap bitmap) {
        // subscribeOn runs the request on an IO thread wherever it sits in the chain; observeOn
        // delivers the results on the main thread for the toasts and the dialog.
        model.getUploadPicToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity entity) {
                        if (entity.getCode() == 1) {
                            UploadPicService.getInstance().setToken(entity.getData().getToken());
                            uploadFile(bitmap);
                        } else {
                            // Closes the dialog uploadFile opened, since no upload will follow.
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("上传失败");
                    }
                });
    }

    public void uploadFile(final Bitmap bitmap) {
        // The dialog is opened before the token check; the failure paths of getToken and the
        // completion handler close it.
        showDialog("上传中...");
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(bitmap);
            return;
        }
        // Object name made of the current day as text, the millisecond clock, the randomFiveNum
        // value and ".jpeg", so two uploads in one millisecond still differ.
        String key = DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg";
        // Uploads the JPEG bytes under that name with the stored token; the completion handler
        // reports the outcome.
        UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(bitmap), key, UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissDialog();
                if (info.isOK()) {
                    // Public address is the file_url string resource followed by the object name.
                    uc.uploadFinishEvent.setValue(getApplication().getString(R.string.file_url) + key);
                } else {
                    ToastUtils.showShort("上传失败");
                }
            }
        }, null);
    }

    /**
     * Writes the image into the DCIM folder off the main thread and registers it with the gallery.
     */
    public void saveImageToGallery(final Bitmap bitmap) {
        showDialog("正在保存..");
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The public DCIM folder is created when missing; the mkdirs result is not
                // checked.
                File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // Named by the millisecond clock, so saves at different moments do not overwrite
                // each other.
                String fileName = System.currentTimeMillis() + ".jpg";
                File destFile = new File(appDir, fileName);
                FileOutputStream fos = new FileOutputStream(destFile);
                // The stream is closed even if compressing throws; that exception then reaches
                // onError.
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Hands the written file to MediaStore so it appears in the gallery; an exception
                // thrown here also goes to onError.
                MediaStore.Images.Media.insertImage(getApplication().getContentResolver(), destFile.getAbsolutePath(), fileName, null);
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean saved) {
                        // Only the toast here; the dialog is closed in onComplete, which follows.
                        ToastUtils.showShort("保存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("保存失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
