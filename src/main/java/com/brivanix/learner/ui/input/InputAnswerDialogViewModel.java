/*
 * Backs a dialog where an answer to a mistakes box is entered as text plus uploaded images. The
 * image list starts with one add-button item, and pictures are appended only after uploadFile
 * stores them remotely, fetching an upload token first through getToken when none is cached.
 * saveAnswerClick builds an answer from the text and list items, validates it, and then either
 * submits it through requestEditAnswerData or stores it directly. The box is located through index
 * and boxIndex in DocumentBitmapUtils, and results reach the view through the events in
 * UIChangeObservable.
 */
package com.brivanix.learner.ui.input;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserResponseEntity;
import com.brivanix.learner.event.PaperImgEvent;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

public class InputAnswerDialogViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Selects which list of mistakes boxes DocumentBitmapUtils.getMistakesBox returns; it is also
     * forwarded to InputAnswerFragment by startInputAnswer.
     */
    public int index;
    /**
     * Position of the edited box inside that list; -1 means there is no existing box, so nothing
     * is written back and the answer is only returned through saveMistakesBoxEvent.
     */
    public int boxIndex;
    /**
     * Binds every list entry to the item_input_answer_img layout for the dialog's image grid.
     */
    public ItemBinding<ItemAnswerImgViewModel> itemBinding = ItemBinding.of(1, R.layout.item_input_answer_img);
    public ObservableList<ItemAnswerImgViewModel> observableList = new ObservableArrayList<>();
    //文字内容
    public ObservableField<String> inputContent = new ObservableField<>();
    public InputAnswerDialogViewModel.UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public InputAnswerDialogViewModel(Application application, LearnerRepository model) {
        super(application, model);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first entry is the add-image button, built at position 0 from a drawable rather than
        // a URL, which is why later entries are positioned after it.
        ItemAnswerImgViewModel itemAnswerImgViewModel = new ItemAnswerImgViewModel(this, 0, AppManager.getAppManager().currentActivity().getResources().getDrawable(R.mipmap.icon_add_answer_defual));
        observableList.add(itemAnswerImgViewModel);
    }

    public BindingCommand onPreClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand saveAnswerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int id = 0;
            MistakesBoxEntity.AnswerWithMistakes answerWithMistakes = null;
            if (boxIndex == -1) {
                answerWithMistakes = new MistakesBoxEntity.AnswerWithMistakes();
            } else {
                MistakesBoxEntity mistakesBoxEntity = DocumentBitmapUtils.getInstance().getMistakesBox(index).get(boxIndex);
                id = mistakesBoxEntity.getId();
                // A fresh answer is built so the box keeps its current one until the edit is
                // accepted; its familiarity is carried over.
                answerWithMistakes = new MistakesBoxEntity.AnswerWithMistakes();
                if (mistakesBoxEntity.getAnswerWithMistakes() != null) {
                    answerWithMistakes.setFamiliarity(mistakesBoxEntity.getAnswerWithMistakes().getFamiliarity());
                }
            }
            answerWithMistakes.setAnswerContent(inputContent.get());
            // The answer's image fields are emptied before every item with a non-empty answerImg
            // is passed to setAnswerImgUrl, so the button entry contributes nothing.
            if (answerWithMistakes.getAnswerImgUrls() != null) {
                answerWithMistakes.getAnswerImgUrls().clear();
            }
            answerWithMistakes.clearImg();
            for (ItemAnswerImgViewModel itemAnswerImgViewModel : observableList) {
                if (!TextUtils.isEmpty(itemAnswerImgViewModel.answerImg)) {
                    answerWithMistakes.setAnswerImgUrl(itemAnswerImgViewModel.answerImg);
                }
            }
            // An answer is rejected when both the text and getAnswerImgUrl are empty, and text is
            // capped at 1000 characters: 1000 passes, 1001 shows the too-long toast.
            if (TextUtils.isEmpty(inputContent.get()) && TextUtils.isEmpty(answerWithMistakes.getAnswerImgUrl())) {
                ToastUtils.showShort("答案图片或者内容不能为空");
            } else if (!TextUtils.isEmpty(inputContent.get()) && inputContent.get().length() > 1000) {
                ToastUtils.showShort("答案内容过长");
            } else {
                // Only a box that already has a server id is submitted; otherwise the answer is
                // stored on the box (if any) and handed back to the caller.
                if (id > 0) {
                    // The progress dialog is shown here with a message; requestEditAnswerData
                    // shows it again when its request is subscribed.
                    showDialog("正在提交答案...");
                    //提交
                    requestEditAnswerData(id, answerWithMistakes);
                } else {
                    if (boxIndex != -1) {
                        DocumentBitmapUtils.getInstance().getMistakesBox(index).get(boxIndex).setAnswerWithMistakes(answerWithMistakes);
                    }
                    uiChangeObservable.saveMistakesBoxEvent.setValue(answerWithMistakes);
                }
            }
        }
    });

    public void addItems(List<String> array) {
        if (array != null) {
            for (String answer_img_url : array) {
                if (!TextUtils.isEmpty(answer_img_url)) {
                    ItemAnswerImgViewModel itemAnswerImgViewModel = new ItemAnswerImgViewModel(this, observableList.size(), answer_img_url);
                    observableList.add(itemAnswerImgViewModel);
                }
            }
        }
    }

    private void addItem(String answer_img_url) {
        if (TextUtils.isEmpty(answer_img_url))
            return;
        ItemAnswerImgViewModel itemAnswerImgViewModel = new ItemAnswerImgViewModel(this, observableList.size(), answer_img_url);
        observableList.add(itemAnswerImgViewModel);
    }

    /**
     * Positions at or past the end of the list are ignored, so a stale index from an earlier
     * removal does nothing.
     */
    public void delItemView(int pos) {
        if (pos < observableList.size())
            observableList.remove(pos);
    }

    /**
     * Sends the edited answer for the box whose server id is given, with the text and the image
     * URL, or null when there is no image. The result is observed on the main thread, so the
     * success branch can update the box, fire saveMistakesBoxEvent and post PaperImgEvent on
     * RxBus. Any code other than 1 only shows the server's message, or a fallback toast when that
     * message is empty, and leaves the box unchanged.
     */
    public void requestEditAnswerData(int id, MistakesBoxEntity.AnswerWithMistakes answerWithMistakes) {
        EditQuestionAnwserRequestEntity editQuestionAnwserRequestEntity = new EditQuestionAnwserRequestEntity();
        editQuestionAnwserRequestEntity.setQuestion_id(String.valueOf(id));
        editQuestionAnwserRequestEntity.setReference_answer(answerWithMistakes.getAnswerContent());
        if (!TextUtils.isEmpty(answerWithMistakes.getAnswerImgUrl())) {
            editQuestionAnwserRequestEntity.setReference_answer_img(answerWithMistakes.getAnswerImgUrl());
        } else {
            editQuestionAnwserRequestEntity.setReference_answer_img(null);
        }
        model.editQuestionAnswer(editQuestionAnwserRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new NetObserver<EditQuestionAnwserResponseEntity>(true) {
            @Override
            public void onNext(EditQuestionAnwserResponseEntity editQuestionAnwserResponseEntity) {
                if (editQuestionAnwserResponseEntity.getCode() == 1) {
                    //保存成功
                    if (boxIndex != -1) {
                        DocumentBitmapUtils.getInstance().getMistakesBox(index).get(boxIndex).setAnswerWithMistakes(answerWithMistakes);
                    }
                    uiChangeObservable.saveMistakesBoxEvent.setValue(answerWithMistakes);
                    // PaperImgEvent lets other RxBus subscribers react to the changed answer.
                    RxBus.getDefault().post(new PaperImgEvent());
                } else {
                    if (TextUtils.isEmpty(editQuestionAnwserResponseEntity.getMessage())) {
                        ToastUtils.showShort("添加失败");
                    } else {
                        ToastUtils.showShort(editQuestionAnwserResponseEntity.getMessage());
                    }

                }
            }
        });
    }

    /**
     * The list size includes the add-button entry, so with one button and nine images (size 10) no
     * further picker is opened.
     */
    public void startInputAnswer() {
        if (observableList.size() < 10) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            startContainerActivity(InputAnswerFragment.class.getCanonicalName(), bundle);
        } else {
            ToastUtils.showShort("最多只能选择9张图片");
        }
    }

    /**
     * Only tells the view which image was chosen for deletion; the entry is removed when
     * delItemView is called.
     */
    public void delItem(int index) {
        uiChangeObservable.delAnswerImgEvent.setValue(index);
    }

    /**
     * Fetches an upload token, caches it in UploadPicService and calls uploadFile again with the
     * same bitmap. That call now finds the token and goes straight to the upload. A failed
     * response or a network error closes the dialog and shows the upload-failure toast instead.
     */
    private void getToken(final Bitmap bitmap) {
        model.getUploadPicToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity getUploadPicTokenEntity) {
                        if (getUploadPicTokenEntity.getCode() == 1) {
                            UploadPicService.getInstance().setToken(getUploadPicTokenEntity.getData().getToken());
                            uploadFile(bitmap);
                        } else {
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

    /**
     * Uploads the bitmap as JPEG bytes when a token is cached; otherwise it defers to getToken,
     * which calls back here.
     */
    public void uploadFile(final Bitmap bitmap) {
        showDialog("上传中...");
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(bitmap);
        } else {
            UploadManager uploadManager = UploadPicService.getInstance().getManager();
            // The key joins the current date formatted as yyyy-MM-dd, the current milliseconds, a
            // value from randomFiveNum and the .jpeg suffix, so two uploads within the same
            // millisecond still differ by the random part.
            String key = DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg";

            uploadManager.put(ImageUtils.bitmapToBytes(bitmap), key, UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        // The public address is the file_url string resource followed by the key
                        // the upload was stored under.
                        String imgUrl = getApplication().getString(R.string.file_url) + key;
                        dismissDialog();
                        addItem(imgUrl);
                    } else {
                        dismissDialog();
                        // The bitmap is handed back through uploadImgFailEvent so the view can
                        // deal with the failed picture; no list entry is added.
                        uiChangeObservable.uploadImgFailEvent.setValue(bitmap);
                    }
                }
            }, null);
        }
    }

    /**
     * One-shot SingleLiveEvent channels the view observes: a deletion request by position, a
     * failed upload's bitmap, and the saved answer.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> delAnswerImgEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Bitmap> uploadImgFailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<MistakesBoxEntity.AnswerWithMistakes> saveMistakesBoxEvent = new SingleLiveEvent<>();
    }
}
