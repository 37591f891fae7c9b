/*
 * Holds the profile values the personal-info layout binds to and sends each change to the server
 * through LearnerRepository. The constructor seeds phone, nickname and picture from stored
 * repository values; requestProfile later fills only the grade name. Every request runs on the io
 * scheduler with results on the main thread, shows a loading dialog on subscribe and treats code 1
 * as success; the three change methods then set the bound field and post UpdateUserEvent on RxBus.
 * Avatar changes chain uploadPic, getToken when no token is cached, the Qiniu upload and
 * updateUserPic; grade changes go through getGradeList, the fragment's wheel dialog and
 * updateUserGrade.
 */
package com.brivanix.learner.ui.profile.info;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.profile.ChangeHeaderGradeRequestEntity;
import com.brivanix.learner.entity.profile.ChangeHeaderPicRequestEntity;
import com.brivanix.learner.entity.profile.ChangeHeaderPicResponseEntity;
import com.brivanix.learner.entity.profile.ChangeNicknameRequestEntity;
import com.brivanix.learner.entity.profile.PersonalInfoResponseEntity;
import com.brivanix.learner.entity.question.QuestionGetGrade;
import com.brivanix.learner.entity.question.QuestionGetGradeResponse;
import com.brivanix.learner.event.UpdateUserEvent;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class PersonalInfoViewModel extends BaseViewModel<LearnerRepository> {
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> userNickName = new ObservableField<>("");
    public ObservableField<String> userPic = new ObservableField<>("");
    /**
     * Starts as a prompt text, shown until requestProfile finds a grade or the user picks one.
     */
    public ObservableField<String> gradName = new ObservableField<>("点击设置年级");
    /**
     * Null until the first successful getGradeList, then reused as a cache; the fragment indexes
     * into it with the wheel dialog's position.
     */
    public List<QuestionGetGrade> gradeList;
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Wraps the one-off events the fragment observes; onSelectGradeEvent carries the grade names
     * to show.
     */
    public class UIChangeObservable {
        /**
         * SingleLiveEvent delivers each setValue once, so a published list is not replayed to a
         * new observer.
         */
        public SingleLiveEvent<List<String>> onSelectGradeEvent = new SingleLiveEvent<>();
    }

    public PersonalInfoViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
        // The phone number is copied as stored, with no fallback, unlike the two fields below.
        phoneNumber.set(model.getPhoneNumber());
        // A null or empty stored nickname is replaced by a fixed default display name.
        if (!TextUtils.isEmpty(model.getNickName())) {
            userNickName.set(model.getNickName());
        } else {
            userNickName.set("学习者");
        }
        if (!TextUtils.isEmpty(model.getUserPic())) {
            userPic.set(model.getUserPic());
        } else {
            // With no stored picture the field gets a single space rather than staying empty.
            userPic.set(" ");
        }
    }

    /**
     * Fetches an upload token, caches it in the shared UploadPicService and calls uploadPic again
     * with the same path, which then takes the upload branch; on a non-1 code nothing is uploaded
     * and a failure toast shows.
     */
    public void getToken(String filepath) {
        model.getUploadPicToken().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在上传...");
                    }
                })
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(true) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity entity) {
                        // Code 1 is the success value checked after every request in this class.
                        if (entity.getCode() == 1) {
                            UploadPicService.getInstance().setToken(entity.getData().getToken());
                            uploadPic(filepath);
                        } else {
                            ToastUtils.showShort("上传文件失败");
                        }
                    }
                });
    }

    /**
     * The token is shared through UploadPicService, so only the first upload, or the first after a
     * failed one, needs getToken. The key is a yyyy-MM-dd date, then the current millis, then five random digits, then ".jpeg".
     */
    public void uploadPic(String filepath) {
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(filepath);
        } else {
            // The call passes the cached token, and the trailing null passes no extra upload
            // options.
            UploadPicService.getInstance().getManager().put(filepath, DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum()
                    + ".jpeg", UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info == null || !info.isOK()) {
                        // The cached token is dropped so the next upload fetches a new one.
                        UploadPicService.getInstance().setToken("");
                        ToastUtils.showShort("上传文件失败");
                        return;
                    }
                    // The picture URL is the file_url setting plus the key the upload handler
                    // hands back.
                    String picUrl = getApplication().getString(R.string.file_url) + key;
                    // A successful upload only stores the file remotely; the profile changes once
                    // updateUserPic's own request succeeds.
                    updateUserPic(picUrl);
                }
            }, null);
        }
    }

    /**
     * Sends the new name to the server; the stored value and the bound field change only after a
     * code 1 reply, so a failure leaves the old nickname shown.
     */
    public void updateUserNickName(String nickName) {
        ChangeNicknameRequestEntity requestEntity = new ChangeNicknameRequestEntity();
        requestEntity.setUser_name(nickName);
        Observable<BaseOnlyEntity> observable = model.changeNickname(requestEntity);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在修改...");
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1) {
                            model.saveNickName(nickName);
                            userNickName.set(nickName);
                            // Tells other RxBus subscribers that the user's data changed.
                            RxBus.getDefault().post(new UpdateUserEvent());
                        } else {
                            ToastUtils.showShort("修改失败");
                        }
                    }
                });

    }

    /**
     * Saves pic, the full URL built in uploadPic, as the user's picture once the server accepts
     * it, following the same pattern as updateUserNickName.
     */
    public void updateUserPic(String pic) {
        ChangeHeaderPicRequestEntity requestEntity = new ChangeHeaderPicRequestEntity();
        requestEntity.setPic(pic);
        Observable<ChangeHeaderPicResponseEntity> observable = model.changeHeaderPic(requestEntity);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在修改...");
                    }
                })
                .subscribe(new NetObserver<ChangeHeaderPicResponseEntity>(true) {
                    @Override
                    public void onNext(ChangeHeaderPicResponseEntity entity) {
                        if (entity.getCode() == 1) {
                            model.saveUserPic(pic);
                            userPic.set(pic);
                            RxBus.getDefault().post(new UpdateUserEvent());
                        } else {
                            ToastUtils.showShort("修改失败");
                        }
                    }
                });

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Loads the server profile; of its fields only the grade name is read, and a missing data or
     * grade object leaves gradName unchanged.
     */
    public void requestProfile() {
        model.getPersonalUserInfo().observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(PersonalInfoResponseEntity entity) {
                        if (entity.getCode() == 1) {
                            if (entity.getData() != null
                                    && entity.getData().getGrade() != null) {
                                gradName.set(entity.getData().getGrade().getGrade_name());
                            }
                        } else {
                            // Shows the server's message, or a generic load-failure text when that
                            // message is empty.
                            ToastUtils.showShort(TextUtils.isEmpty(entity.getMessage())?"加载失败":entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the chosen grade's id; on success only gradName changes, since nothing is written to
     * the repository for the grade, unlike nickname and picture.
     */
    public void updateUserGrade(QuestionGetGrade selectGradeEntity) {
        ChangeHeaderGradeRequestEntity requestEntity = new ChangeHeaderGradeRequestEntity();
        requestEntity.setGrade_id(selectGradeEntity.getId());
        Observable<BaseOnlyEntity> observable = model.changeHeaderGrade(requestEntity);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在修改...");
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1) {
                            gradName.set(selectGradeEntity.getGrade_name());
                            RxBus.getDefault().post(new UpdateUserEvent());
                        } else {
                            ToastUtils.showShort("修改失败");
                        }
                    }
                });
    }

    /**
     * Serves grade names from the cached list when it holds at least one entry; a null or empty
     * cache triggers a fetch, and the names are published only after a code 1 reply.
     */
    public void getGradeList() {
        // For example, after one successful fetch a second tap publishes at once, with no loading
        // dialog and no request.
        if (null != gradeList && gradeList.size() > 0) {
            uiChangeObservable.onSelectGradeEvent.setValue(QuestionGetGradeResponse.getIAlltemName(gradeList));
            return;
        }
        Observable<QuestionGetGradeResponse> observable = model.requestGetGrade();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<QuestionGetGradeResponse>(true) {
                    @Override
                    public void onNext(QuestionGetGradeResponse entity) {
                        if (entity.getCode() == 1) {
                            // Caching here is what later lets the fragment map the wheel index
                            // back to a QuestionGetGrade.
                            gradeList = entity.getData();
                            uiChangeObservable.onSelectGradeEvent.setValue(QuestionGetGradeResponse.getIAlltemName(gradeList));
                        } else {
                            // On failure the server's message is shown as is, and gradeList keeps
                            // its previous value.
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                });
    }
}
