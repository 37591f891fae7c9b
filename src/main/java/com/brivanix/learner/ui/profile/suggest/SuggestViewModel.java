/*
 * Holds the feedback form fields that the layout binds to, and submits them. The send command
 * checks that the text is present and then calls handleParams. handleParams moves one step at a
 * time: fetch an upload token, then upload the picked image, then post the request. Each
 * asynchronous step calls handleParams again on success until sendSuggest runs. The token lives in
 * the UploadPicService singleton, so later uploads can reuse it without a new fetch.
 */
package com.brivanix.learner.ui.profile.suggest;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.suggest.SuggestRequest;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class SuggestViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Local file path set by the fragment after picking; empty or null means the suggestion is
     * sent without an image.
     */
    public ObservableField<String> suggestImg = new ObservableField<>();
    public ObservableField<String> suggestInput = new ObservableField<>();
    public ObservableField<String> weChatInput = new ObservableField<>();
    public ObservableField<String> emailInput = new ObservableField<>();
    public SuggestViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }

    /**
     * Only the suggestion text is required; the WeChat and email fields are sent as they are, even
     * when empty.
     */
    public BindingCommand sendClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(suggestInput.get())) {
                ToastUtils.showShort("请输入您需要建议的内容");
                return;
            }

            handleParams();

        }
    });

    /**
     * Public URL of the uploaded image; once set, handleParams skips the upload on later sends.
     */
    public String suggestImgUrl;

    /**
     * Shows the dialog on subscribe and, on code 1, stores the token and calls handleParams again,
     * which now moves on to the upload. Any other code shows a toast and ends the chain.
     */
    private void getToken() {
        model.getUploadPicToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(true) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity o) {
                        if (o.getCode() == 1) {
                            UploadPicService.getInstance().setToken(o.getData().getToken());
                            handleParams();
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                    }
                });

    }

    private void uploadFile (String path) {
        // The dialog is shown here directly because this upload is not an Rx chain; the completion
        // handler dismisses it on both success and failure.
        showDialog();
        UploadManager mUploadManager = UploadPicService.getInstance().getManager();
        String file = path;
        UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String fileKey, ResponseInfo respInfo, JSONObject jsonData) {
                dismissDialog();
                if (respInfo.isOK()) {//上传是否成功
                    // The address is the file_url string resource followed by the key the server
                    // reports back, so the image ends in the request as a full URL.
                    suggestImgUrl = getApplication().getString(R.string.file_url) + fileKey;
                    handleParams();
                } else {
                    ToastUtils.showShort("上传失败");
                }
            }
        };
        // The key is built from the current date text, the millisecond time, five random digits
        // and ".jpeg"; the random part keeps two uploads in the same millisecond from sharing a
        // key.
        String picKey = DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg";
        // No upload options are passed; the result arrives only through upCompletionHandler.
        mUploadManager.put(file, picKey, UploadPicService.getInstance().getToken(), upCompletionHandler, null);


    }

    /**
     * Trace with an image picked and no token: getToken, then handleParams, then uploadFile, then
     * handleParams, then sendSuggest. Without an image it goes straight to sendSuggest.
     */
    private void handleParams() {
        if (!TextUtils.isEmpty(suggestImg.get())) {
            if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
                getToken();
                return;
            }
            if (TextUtils.isEmpty(suggestImgUrl)) {
                uploadFile(suggestImg.get());
                return;
            }
        }
        sendSuggest();

    }

    /**
     * propose_image is null when no image was picked. On code 1 it shows a toast and closes the
     * screen; otherwise it shows the server's message and the form stays open.
     */
    public void sendSuggest() {
        SuggestRequest request = new SuggestRequest();
        request.setPropose_image(suggestImgUrl);
        request.setPropose(suggestInput.get());
        request.setEmail(emailInput.get());
        request.setWechat_account(weChatInput.get());

        model.requestProposeCreate(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity o) {
                        if (o.getCode() == 1) {
                            ToastUtils.showShort("发送成功");
                            finish();
                        } else {
                            ToastUtils.showShort(o.getMessage());
                        }
                    }
                });


    }
}
