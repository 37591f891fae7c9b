/*
 * Backs the learner's profile page. The constructor fills the observable fields with cached
 * repository values and the stored voice flag. After onCreate, each UpdateUserEvent on the RxBus
 * calls requestProfile, which overwrites the QR code, grade, nickname and avatar from the server.
 * Layout-bound commands either raise one-shot events in uc for the view to handle, or act
 * directly: saving the QR bitmap to the gallery, opening the personal-info fragment, or flipping
 * the voice flag. The bus subscription made in onCreate is removed in onDestroy, so the two calls
 * must stay paired.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseEntity;
import com.brivanix.learner.entity.profile.PersonalInfoResponseEntity;
import com.brivanix.learner.event.UpdateUserEvent;
import com.brivanix.learner.ui.profile.info.PersonalInfoFragment;
import com.brivanix.learner.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 我的页面
 */
public class ProfileViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Holds the one-shot events the view observes. Logout and account-closure clicks only raise
     * confirmation events here, while onFinishAndJump asks the view to leave the page.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /////手机号
    public ObservableField<String> phoneNumber = new ObservableField<String>("");
    ///// 年级
    public ObservableField<String> userGrade = new ObservableField<String>("");
    ///// 用户名
    public ObservableField<String> userNickName = new ObservableField<String>("");
    /////头像
    public ObservableField<String> userPic = new ObservableField<String>("");
    /////版本号
    public ObservableField<String> versionField = new ObservableField<String>("");
    ////是否关闭语音
    public ObservableField<Boolean> voiceUnEnableField = new ObservableField<Boolean>(false);
    //// 个人信息二维码
    public ObservableField<Bitmap> qrField = new ObservableField<Bitmap>();

    /**
     * Kept as a field so onDestroy can remove the same subscription that onCreate registered with
     * RxSubscriptions.
     */
    Disposable updateUserSubscription;

    /**
     * Seeds every field from local storage so the page shows something before any network refresh.
     * The nickname and avatar fallbacks match the ones in requestProfile, so cached and fetched
     * data render the same way.
     */
    public ProfileViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
        versionField.set(AppUtils.getAppVersion(BaseApplication.getInstance()));
        phoneNumber.set(repository.getPhoneNumber());
        if (!TextUtils.isEmpty(repository.getNickName())) {
            userNickName.set(repository.getNickName());
        } else {
            userNickName.set("学习者");
        }
        if (!TextUtils.isEmpty(repository.getUserPic())) {
            userPic.set(repository.getUserPic());
        } else {
            userPic.set(" ");
        }

        // Reads the preference key "voice", the same key onSwitchVoiceClick writes after each
        // toggle.
        voiceUnEnableField.set(SPUtils.getInstance().getBoolean("voice"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Nothing in this class calls requestProfile on start. A refresh happens only when an
        // UpdateUserEvent is posted, or when the view calls requestProfile itself. Events are
        // handled on the main thread.
        updateUserSubscription = RxBus.getDefault().toObservable(UpdateUserEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateUserEvent>() {
                    @Override
                    public void accept(UpdateUserEvent updateUserEvent) throws Exception {
                        requestProfile();
                    }
                });
        RxSubscriptions.add(updateUserSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal, events posted after the page is gone would still trigger network
        // requests and update the fields of a dead view model.
        RxSubscriptions.remove(updateUserSubscription);
    }

    public class UIChangeObservable {
        //退出登录页面
        public SingleLiveEvent<Boolean> onFinishAndJump = new SingleLiveEvent<>();
        ///用户退出登录事件
        public SingleLiveEvent<Boolean> onLoginOutEvent = new SingleLiveEvent<>();
        ///用户注销账号事件
        public SingleLiveEvent<Boolean> onCloseAccountEvent = new SingleLiveEvent<>();

    }

    /**
     * 获取个人信息
     */
    public void requestProfile() {
        // The request runs on the io scheduler and delivers its result on the main thread, where
        // the observable fields and toasts are touched. showDialog sits in doOnSubscribe so the
        // loading dialog appears only once the request has actually been subscribed.
        model.getPersonalUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在加载中...");
                    }
                })
                .subscribe(new NetObserver<PersonalInfoResponseEntity>(true) {
                    @Override
                    public void onNext(PersonalInfoResponseEntity personalInfoResponseEntity) {
                        // A code of 1 counts as success. Any other code leaves all fields
                        // unchanged and shows the server message, or "加载失败" when the message is
                        // empty.
                        if (personalInfoResponseEntity.getCode() == 1) {
                            /// start 获取个人信息的二维码
                            if (personalInfoResponseEntity.getData() != null && !TextUtils.isEmpty(personalInfoResponseEntity.getData().getQr_code_img())) {
                                // The QR image loads asynchronously against the current activity.
                                // qrField is set only when the bitmap is ready, so onDownQrClick
                                // does nothing until then.
                                Glide.with(AppManager.getAppManager().currentActivity()).asBitmap()
                                        .load(personalInfoResponseEntity.getData().getQr_code_img())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                qrField.set(resource);
                                            }
                                        });
                            }
                            /// end 获取个人信息的二维码

                            /// start 获取个人信息的年级信息
                            if (personalInfoResponseEntity.getData() != null && personalInfoResponseEntity.getData().getGrade() != null) {
                                // The grade is updated only when the response carries a grade
                                // object. Otherwise the previous grade text stays.
                                userGrade.set(personalInfoResponseEntity.getData().getGrade().getGrade_name());
                            }
                            /// end 获取个人信息的年级信息

                            /// start 获取个人信息里的用户头像和用户名信息
                            if (personalInfoResponseEntity.getData() != null) {
                                // An empty username falls back to "学习者" and an empty picture to a
                                // single space, mirroring the constructor.
                                if (!TextUtils.isEmpty(personalInfoResponseEntity.getData().getUsername())) {
                                    userNickName.set(personalInfoResponseEntity.getData().getUsername());
                                } else {
                                    userNickName.set("学习者");
                                }
                                if (!TextUtils.isEmpty(personalInfoResponseEntity.getData().getPic())) {
                                    userPic.set(personalInfoResponseEntity.getData().getPic());
                                } else {
                                    userPic.set(" ");
                                }
                            }
                            /// end 获取个人信息里的用户头像和用户名信息
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(personalInfoResponseEntity.getMessage()) ? "加载失败" : personalInfoResponseEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * 注销账号
     */
    public void closeAccount() {
        // Same threading and loading-dialog pattern as requestProfile, but shows "正在注销账号..." while
        // the closure request is in flight.
        model.closeAccountOut()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在注销账号...");
                    }
                })
                .subscribe(new NetObserver<BaseEntity>(true) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // A code other than 1 shows a failure toast and returns, keeping the user
                        // on the page.
                        if (baseEntity.getCode() != 1) {
                            ToastUtils.showShort("注销失败");
                            return;
                        }
                        // Only a successful closure sets onFinishAndJump, so the view leaves the
                        // page only after the server accepts.
                        ToastUtils.showShort("账户已注销");
                        uc.onFinishAndJump.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only show the failure toast and do not navigate, unlike the
                        // logout error path.
                        ToastUtils.showShort("注销失败");

                    }
                });
    }


    /**
     * 退出登录
     */
    public void loginOut() {
        // If either the token or the user id is empty, the user is treated as logged out. The
        // method then skips the network call and asks the view to leave immediately.
        if (SPUtils.getInstance().getString("token").isEmpty() || SPUtils.getInstance().getString("userid").isEmpty()) {
            /// 用户没有登录  直接退出登录页
            uc.onFinishAndJump.setValue(true);
        } else {
            model.loginOut()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("正在退出登录...");
                        }
                    })
                    .subscribe(new NetObserver<BaseEntity>(true) {
                        @Override
                        public void onNext(BaseEntity baseEntity) {
                            // The response body is not inspected. Any reply from the server is
                            // enough to leave the page.
                            uc.onFinishAndJump.setValue(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure also leaves the page, so a network error never keeps the
                            // user on the profile screen after a logout request.
                            uc.onFinishAndJump.setValue(true);
                        }
                    });
        }
    }

    ///// 保存图片到相册
    public void saveBitmapWithPhoto(Bitmap currentBitmap) {

        // The dialog is shown before subscribing and is dismissed in both onNext and onError, so
        // every outcome closes it.
        showDialog("正在保存至相册..");
        // The save runs on the io scheduler. Any RuntimeException thrown by saveImageToGallery
        // reaches onError, which shows "保存失败". A normal return emits true, which shows "已保存至相册".
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        saveImageToGallery(currentBitmap);
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort("已保存至相册");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保存图片
     */
    public void saveImageToGallery(Bitmap bmp) {
        // Below Android Q the image is written as a JPEG file into the public DCIM directory and
        // then registered with the media store. From Q on, a pending MediaStore row receives a PNG
        // stream instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The file name takes the form learn_<current millis>.jpg, so saves made in
                // different milliseconds get different names.
                String fileName = "learn_" + System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                // The JPEG is written at quality 100. Open or write failures are rethrown as
                // RuntimeException, which stops the method before the gallery insert and the
                // broadcast.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // When the file cannot be written, this throws before the gallery insert and
                    // broadcast run.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }

                // 其次把文件插入到系统图库
                try {
                    // A failure to insert into the gallery is only logged. The file already
                    // written stays on disk and the scan broadcast below is still sent.
                    MediaStore.Images.Media.insertImage(getApplication().getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // 最后通知图库更新
                getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));

            } else {
                // When external storage is not mounted, a toast is shown and an exception is
                // thrown, so the observer's onError also reports "保存失败".
                ToastUtils.showShort("sdcard未使用");
                throw new RuntimeException("sdcard未使用");

            }
        } else {

            Long current_time = System.currentTimeMillis();
            // The display name uses the timestamp formatted as yyyyMMdd-HHmmss, giving a name of
            // the form learn_<date>-<time>.png.
            String mImageName = String.format("learn_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(current_time)));

            ContentValues mContentValues = new ContentValues();
            // The image is placed under Pictures/DCIM relative to the shared storage root.
            mContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + Environment.DIRECTORY_DCIM);
            mContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, mImageName);
            mContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // MediaStore date columns are in seconds, so the millisecond timestamp is divided by
            // 1000.
            mContentValues.put(MediaStore.Images.Media.DATE_ADDED, current_time / 1000);
            mContentValues.put(MediaStore.Images.Media.DATE_MODIFIED, current_time / 1000);
            // The row starts pending with an expiry one day out. Pending rows are hidden from
            // other apps until published, and the expiry lets the system clean up a row that is
            // never finished.
            mContentValues.put(MediaStore.Images.Media.DATE_EXPIRES, (current_time + DateUtils.DAY_IN_MILLIS) / 1000);
            mContentValues.put(MediaStore.Images.Media.IS_PENDING, 1);

            ContentResolver resolver = AppManager.getAppManager().currentActivity().getContentResolver();
            // Inserting creates the empty pending row. The returned Uri is both written to and
            // later updated.
            Uri pendingUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mContentValues);
            try (OutputStream os = resolver.openOutputStream(pendingUri)) {
                // compress returns false instead of throwing when encoding fails, so the false
                // result is turned into an IOException. Either failure then leaves the row pending
                // and surfaces as a RuntimeException.
                if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new IOException("compress failed");
                }
            } catch (IOException e) {
                // 写入失败时保留待定状态，抛出异常
                throw new RuntimeException(e);
            }
            // The values are cleared so the update changes only the pending flag and the expiry.
            // Setting IS_PENDING to 0 and nulling DATE_EXPIRES publishes the image and stops it
            // from expiring.
            mContentValues.clear();
            mContentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            mContentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(pendingUri, mContentValues, null, null);
        }
    }

    public BindingCommand onLoginOutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises the event for the view. The network logout itself lives in loginOut.
            uc.onLoginOutEvent.setValue(true);
        }
    });

    public BindingCommand onCloseAccountClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises the event for the view. The closure request itself lives in
            // closeAccount.
            uc.onCloseAccountEvent.setValue(true);
        }
    });

    public BindingCommand onDownQrClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The guard skips saving while the QR bitmap from requestProfile has not loaded yet.
            if (qrField.get() != null) {
                saveBitmapWithPhoto(qrField.get());
            }
        }
    });

    public BindingCommand onPersonalinfoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens PersonalInfoFragment inside the framework's container activity, identified by
            // its canonical class name.
            startContainerActivity(PersonalInfoFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onSwitchVoiceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag and persists the new value under "voice", which the constructor reads
            // back the next time the page is built.
            voiceUnEnableField.set(!voiceUnEnableField.get());
            SPUtils.getInstance().put("voice", voiceUnEnableField.get());
        }
    });
}
