/*
 * Loads, adds and deletes the grade records of one paper and turns them into list rows.
 * requestPaperLogList fetches records in descending order, and initRecordList rebuilds
 * observableList as one summary row followed by one row per remaining record. inputScore fills
 * addRequest. When the image list has more than one entry, it uploads the images one at a time,
 * fetching an upload token first if none is cached, and then requestAddGrade sends the request.
 * Otherwise the request is sent at once. A successful add or delete reloads the list and posts
 * UpdateDocumentEvent. The fragment reacts to the three events in UIChangeObservable.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.document.PaperLogBean;
import com.brivanix.learner.entity.document.PaperLogListRequest;
import com.brivanix.learner.entity.document.PaperLogListResponse;
import com.brivanix.learner.entity.paper.PaperAddGradeRequest;
import com.brivanix.learner.entity.paper.PaperAddGradeResponse;
import com.brivanix.learner.entity.paper.PaperDeleteGradeRequest;
import com.brivanix.learner.event.UpdateDocumentEvent;
import com.brivanix.learner.ui.document.PaperFullGradContentItemViewModel;
import com.brivanix.learner.ui.document.PaperGradContentItemViewModel;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;
import com.brivanix.learner.weiget.dialog.PaperAddGradeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.json.JSONObject;

public class PaperRecordViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Set by the fragment before requestPaperLogList. It is sent as test_paper_id in both the list
     * request and the add request.
     */
    public int paperId;
    /**
     * Shared by inputScore and requestAddGrade across the asynchronous upload chain. Each
     * inputScore call replaces it.
     */
    private PaperAddGradeRequest addRequest;

    public PaperRecordViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }

    public ObservableField<String> fulMarkReport = new ObservableField<>();


    /**
     * Only raises onDelEvent. The record is deleted later, when the fragment's confirm dialog
     * calls requestDeleteGrade.
     */
    public void delPaperGradde(PaperLogBean bean) {
        changeObservable.onDelEvent.setValue(bean);
    }

    //请求成绩记录列表
    public void requestPaperLogList() {
        PaperLogListRequest request = new PaperLogListRequest();
        request.setTest_paper_id(String.valueOf(paperId));
        // Descending order matters because initRecordList looks only at the first element to
        // decide whether to fill the summary row.
        request.setIs_order_by("desc");
        model.requestPaperLogList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<PaperLogListResponse>(true) {
                    @Override
                    public void onNext(PaperLogListResponse response) {
                        // Code 1 means success. If data or its list is null, initRecordList is not
                        // called and the old rows stay on screen.
                        if (response.getCode() == 1) {
                            if (response.getData() != null && response.getData().getList() != null) {
                                initRecordList(response.getData().getList());
                            }

                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    //录入成绩
    public void inputScore(String score, String all_score, String duration, String examDate, String experience, List<PaperAddGradeDialog.ImageBean> list) {
        addRequest = new PaperAddGradeRequest();
        addRequest.setTest_paper_id(String.valueOf(paperId));
        addRequest.setDuration(duration);
        addRequest.setExam_date(examDate);
        addRequest.setExperience(experience);
        addRequest.setPaper_score(all_score);
        addRequest.setScore(score);
        showDialog();
        // uploadFile and the path builder both start at index 1, so images are sent only when the
        // list has more than one entry. For example, a list of size 3 uploads entries 1 and 2.
        if (list != null && list.size() > 1) {
            // An empty cached token sends the call to getToken, which starts uploadFile at index 1
            // itself once the token arrives.
            if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
                getToken(list);
            } else {
                uploadFile(list, 1);

            }
        } else {
            requestAddGrade(null);
        }

    }

    //上传图片
    private void uploadFile(List<PaperAddGradeDialog.ImageBean> list, int i) {
        // Base case: joins the service URLs of entries 1 onward. For example, URLs a and b give
        // "a,b,", which is then trimmed to "a,b".
        if (i >= list.size()) {
            StringBuilder path = new StringBuilder();
            for (int j = 1; j < list.size(); j++) {
                String image = list.get(j).getServiceUrl();
                path.append(image);
                path.append(",");
            }
            // Drops the trailing comma. If no entries were joined, the path stays empty.
            if (path.length() > 1) {
                path.setLength(path.length() - 1);
            }
            requestAddGrade(path.toString());
            return;
        }
        final PaperAddGradeDialog.ImageBean imageBean = list.get(i);
        if (!TextUtils.isEmpty(imageBean.getServiceUrl())) {
            uploadFile(list, i + 1);
        } else {
            // The object key is the current date, then the current millis, then randomFiveNum's
            // value, then ".jpeg". This keeps keys distinct between uploads.
            UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(imageBean.getBitmap()), DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                    UploadPicService.getInstance().getToken(),
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            if (info.isOK()) {
                                // The stored URL is the file_url string resource followed by the
                                // returned key. Saving it on the bean lets both the final join and
                                // a later retry see it.
                                imageBean.setServiceUrl(getApplication().getString(R.string.file_url) + key);
                                uploadFile(list, i + 1);
                            } else {
                                // The chain stops here, so no add request is sent for this
                                // attempt.
                                dismissDialog();
                                ToastUtils.showShort("上传失败");
                            }
                        }
                    }, null);

        }
    }

    //请求录入成绩
    private void requestAddGrade(String image) {
        // The image value is null when no images were attached.
        addRequest.setImage(image);
        model.requestAddGrade(addRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<PaperAddGradeResponse>(true) {
                    @Override
                    public void onNext(PaperAddGradeResponse response) {
                        // On success the list is reloaded, other screens are notified over RxBus,
                        // and the fragment is told to close the add dialog.
                        if (response.getCode() == 1) {
                            requestPaperLogList();
                            ToastUtils.showLong("添加成功！");
                            RxBus.getDefault().post(new UpdateDocumentEvent());
                            changeObservable.hideGradeDialogEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    //删除成绩
    public void requestDeleteGrade(int id) {
        // Deletes a single record by its id. A successful delete triggers the same list reload and
        // RxBus notification as a successful add.
        PaperDeleteGradeRequest request = new PaperDeleteGradeRequest();
        request.setTest_paper_log_id(id);
        model.requestDeleteGrade(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity response) {
                        if (response.getCode() == 1) {
                            requestPaperLogList();
                            RxBus.getDefault().post(new UpdateDocumentEvent());
                            ToastUtils.showLong("删除成功！");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    //获取七牛云上传秘钥
    private void getToken(List<PaperAddGradeDialog.ImageBean> list) {
        // A non-1 code and a network error both end the same way: the loading dialog is closed and
        // "上传失败" is shown, without saving the grade.
        model.getUploadPicToken().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity response) {
                        if (response.getCode() == 1) {
                            // Caches the token in the shared service, so later inputScore calls
                            // skip this request while the token is non-empty.
                            UploadPicService.getInstance().setToken(response.getData().getToken());
                            uploadFile(list, 1);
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
     * The three row types below are the values that itemBinding switches on to pick a layout.
     */
    public static final int GRAD_CONTENT_TYPE = 1;//成绩记录Item
    public static final int ADD_GRAD_TYPE = 2;//添加成绩Item
    public static final int FULL_GRAD_TYPE = 3;//满分记录Item


    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Picks a layout for each row by its item type, always under variable id 1. An item whose type
     * matches none of the three gets no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item.getItemType() == GRAD_CONTENT_TYPE) {
                itemBinding.set(1, R.layout.fragment_grade_content_item);
            } else if (item.getItemType() == ADD_GRAD_TYPE) {
                itemBinding.set(1, R.layout.fragment_add_grade_item);

            } else if (item.getItemType() == FULL_GRAD_TYPE) {
                itemBinding.set(1, R.layout.fragment_full_grade_content_item);

            }
        }
    });

    /**
     * Example: with 4 records whose first has is_success 1, the summary row holds record 0 and is
     * followed by rows for records 1 to 3, numbered 3, 2 and 1 (size - i). If the first record has
     * another is_success value, the summary row gets null and rows follow for all 4, numbered 4 to
     * 1. An empty or null list leaves observableList empty.
     */
    private void initRecordList(List<PaperLogBean> list) {
        observableList.clear();
        if (list != null && list.size() > 0) {
            boolean isFullGrade = list.get(0).getIs_success() == 1;
            PaperFullGradContentItemViewModel fullItem = new PaperFullGradContentItemViewModel(this, isFullGrade ? list.get(0) : null, isFullGrade, list.size());
            observableList.add(fullItem);
            for (int i = isFullGrade ? 1 : 0; i < list.size(); i++) {
                PaperGradContentItemViewModel item = new PaperGradContentItemViewModel(this, list.get(i), list.size() - i);
                observableList.add(item);
            }
        }

    }

    public BindingCommand addGradeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The fragment's observer ignores the value false; only the event itself matters.
            changeObservable.addGradeEvent.setValue(false);
        }
    });

    public UIChangeObservable changeObservable = new UIChangeObservable();

    /**
     * SingleLiveEvent delivers each value as a one-shot signal, so the dialogs are not reopened
     * from a stale value.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<PaperLogBean> onDelEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> addGradeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> hideGradeDialogEvent = new SingleLiveEvent<>();

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
