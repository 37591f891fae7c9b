/*
 * Drives the paper detail screen: it shows a breadcrumb of folders, the paper's photos, counts of
 * solved and unsolved questions, and study records, and it handles deleting and reordering those
 * photos. Call initDirs first to set paperId and the breadcrumb, then loadPaperInfo, which
 * requests the paper and rewrites paperInfo, the id lists, the counters and the three image lists
 * together. The click commands read that loaded state and either open other screens or raise
 * UIChangeObservable events for the fragment. Bus events registered in onCreate, and the delete
 * and sort requests, all reload through loadPaperInfo, so the screen always ends up showing what
 * the server returns.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.InputPathEntity;
import com.brivanix.learner.entity.document.PaperImageSortRequest;
import com.brivanix.learner.entity.paper.PaperInfo;
import com.brivanix.learner.entity.paper.PaperInfoRequest;
import com.brivanix.learner.entity.paper.PaperInfoResponse;
import com.brivanix.learner.event.DelQuestionEvent;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.event.MoveDocEvent;
import com.brivanix.learner.event.PaperImgEvent;
import com.brivanix.learner.event.UpdateDocumentEvent;
import com.brivanix.learner.ui.document.DocumentNameItemViewModel;
import com.brivanix.learner.ui.input.InputFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PaperContentViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Folder names from the root down to the paper's folder, as given to initDirs; isCurrentPage
     * compares positions against its size.
     */
    private List<String> dirs;

    /**
     * Set from the loaded paper's user_archive_id and passed on when the input screen is opened.
     */
    public int dirId;

    /**
     * Kept as strings for direct display; they stay "0" until a response carries the matching id
     * list.
     */
    public ObservableField<String> questionNumField = new ObservableField<>("0");
    public ObservableField<String> unQuestionNumField = new ObservableField<>("0");

    /**
     * 0 selects photos, 1 selects the item view and 2 selects the situation view; the click
     * commands below set it.
     */
    public ObservableField<Integer> selectTypeField = new ObservableField<>(0);
    public int paperId;
    public String dirName;
    public String paperName;
    //试卷详情
    public PaperInfo.PaperContent paperInfo;
    //试卷图片
    public ObservableList<PaperPhotoItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Binds each photo row to paper_photo_item under binding variable id 1.
     */
    public ItemBinding<PaperPhotoItemViewModel> itemBinding = ItemBinding.of(1, R.layout.paper_photo_item);

    //已解答问题id
    private List<Integer> questionIds;
    //未解答问题id
    private List<Integer> unQuestionIds;

    public BindingCommand paperSituationClick;
    public BindingCommand paperItemClick;
    public BindingCommand paperPhotoClick;
    public BindingCommand onStartQuestionClick; //已解答问题
    public BindingCommand onStartUnQuestionClick; //未解答问题
    public BindingCommand onExportClick; //导出
    public BindingCommand onStartInputClick;
    public BindingCommand onDelPaperClick;
    /**
     * 复习次数
     */
    public ObservableField<Integer> recordSizeField = new ObservableField<>(0);
    /**
     * 进度是否满格
     */
    public ObservableField<Boolean> paperFullMaskField = new ObservableField<>(false);

    //文件夹名字，从根目录到所处目录
    public ObservableList<DocumentNameItemViewModel> observableDirList = new ObservableArrayList<>();
    public ItemBinding<DocumentNameItemViewModel> itemDirBinding = ItemBinding.of(1, R.layout.fragment_document_name_item);

    /**
     * These four subscriptions are created in onCreate and removed again in onDestroy.
     */
    private Disposable inputSuccessSubscription;
    private Disposable moveDocSubscription;
    private Disposable delQuestionDisposable;
    private Disposable delImgDisposable;

    public UIChangeObservable changeObservable = new UIChangeObservable();

    /**
     * Display URL for each image, kept in the same order as paperImgList and observableList, so
     * index i refers to the same image in all three lists.
     */
    public ArrayList<String> imgList = new ArrayList<>();
    public ArrayList<PaperInfo.PaperImg> paperImgList = new ArrayList<>();


    public PaperContentViewModel(Application application, LearnerRepository model) {
        super(application, model);
        paperSituationClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The item and situation views raise paperHideOrShowEvent with true, and the photo
                // view raises it with false.
                selectTypeField.set(2);
                changeObservable.paperHideOrShowEvent.setValue(true);
            }
        });
        paperItemClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                selectTypeField.set(1);
                changeObservable.paperHideOrShowEvent.setValue(true);
            }
        });
        paperPhotoClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                selectTypeField.set(0);
                changeObservable.paperHideOrShowEvent.setValue(false);
            }
        });
        onStartQuestionClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Opens only when the last load returned at least one solved question id.
                // Otherwise the tap does nothing.
                if (questionIds != null && questionIds .size()> 0){
                    Bundle bundle  =new Bundle();
                    bundle.putString("title","已解问题");
                    bundle.putInt("paperId",paperId);
                    bundle.putString("paperName",paperName);
                    // Passes a title, paperId and paperName, while the unsolved screen below
                    // receives only paperId.
                    startContainerActivity(QuestionTeamInfoFragment.class.getCanonicalName(),bundle);
                }

            }
        });
        onStartUnQuestionClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (unQuestionIds != null && unQuestionIds .size()> 0){
                    Bundle bundle  =new Bundle();
                    bundle.putInt("paperId",paperId);
                    startContainerActivity(PendingQuestionFragment.class.getCanonicalName(),bundle);
                }

            }
        });

        onExportClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Stays inactive until a load has set paperInfo, and then hands the current
                // display URL list to the fragment for export.
                if (paperInfo !=null){
                    changeObservable.exportEvent.setValue(imgList);
                }

            }
        });

        onStartInputClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (paperInfo !=null){
                    Bundle bundle  =new Bundle();
                    // Carries the folder, grade, course and paper ids and names from the loaded
                    // paper, so the input screen opens already placed in this paper, with the
                    // final flag set to true.
                    bundle.putSerializable("path",new InputPathEntity(dirName,dirId,paperInfo.getGrade_name(),paperInfo.getGrade_id(),paperInfo.getCourse_name(),
                            paperInfo.getCourse_id(),paperName,paperId,true));
                    startContainerActivity(InputFragment.class.getCanonicalName(),bundle);
                }

            }
        });

        onDelPaperClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Only raises the event with false; whatever observes onDelEvent decides what
                // happens next, and the request itself is made by requestPaper.
                changeObservable.onDelEvent.setValue(false);
            }
        });
    }
    /**
     * One-shot events that the fragment observes. SingleLiveEvent delivers each value once instead
     * of replaying it to a new observer.
     */
    public class UIChangeObservable {
        //显示删除试卷
        public SingleLiveEvent<Boolean> onDelEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> paperHideOrShowEvent = new SingleLiveEvent<>();
        /**
         * Carries the index into imgList of the photo to preview; reviewPaperPhoto computes it.
         */
        public SingleLiveEvent<Integer> previewPhoto = new SingleLiveEvent<>();
        public SingleLiveEvent<ArrayList<String>> exportEvent = new SingleLiveEvent<>();

        /**
         * Fires after a successful response has been applied to every field and list.
         */
        public SingleLiveEvent<Boolean> paperLoadingFinishEvent = new SingleLiveEvent<>();
    }

    /**
     * Adds one breadcrumb item per folder, in order, with its index, and flags only the last as
     * the end. With dirs ["A","B"], A gets 0 and false, and B gets 1 and true. Items are appended
     * to whatever the list already holds.
     */
    public void initDirs(List<String>dirs,int paperId){
        this.paperId = paperId;
        this.dirs = dirs;
        for (int i=0 ;i<dirs.size();i++){
            DocumentNameItemViewModel itemViewModel = new DocumentNameItemViewModel(this,dirs.get(i),i,i == dirs.size()-1?true:false);
            observableDirList.add(itemViewModel);
        }
    }

    /**
     * Fetches the paper by paperId on the io scheduler, delivers the result on the main thread,
     * and shows the dialog while it subscribes. A code other than 1 only shows the server message,
     * and a null data block leaves every field as it was.
     */
    public void loadPaperInfo(){
        PaperInfoRequest request = new PaperInfoRequest();
        request.setTest_paper_id(String.valueOf(paperId));

        model.requestPaperInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<PaperInfoResponse>(true) {
                    @Override
                    public void onNext(PaperInfoResponse response) {
                        if (response.getCode() == 1){
                            if (response.getData() ==null){
                                return;
                            }
                            paperInfo = response.getData().getTest_paper_info();
                            if (paperInfo!=null){
                                dirId = paperInfo.getUser_archive_id();
                            }
                            questionIds = response.getData().getSolveQuestionList();
                            unQuestionIds = response.getData().getUnresolvedQuestionList();
                            // The number of study log entries becomes the review count, and only
                            // the newest entry decides the full mark. With 3 entries, index 2 is
                            // checked, and an is_success of 1 sets the mask to true.
                            if (response.getData().getTestPaperStudyLog() != null && response.getData().getTestPaperStudyLog().size()> 0){
                                recordSizeField.set(response.getData().getTestPaperStudyLog().size());
                                if (response.getData().getTestPaperStudyLog().get(recordSizeField.get()-1).getIs_success() ==1){
                                    paperFullMaskField.set(true);
                                }
                            }
                            if (questionIds!=null){
                                questionNumField.set(String.valueOf(questionIds.size()));
                            }
                            if (unQuestionIds!=null){
                                unQuestionNumField.set(String.valueOf(unQuestionIds.size()));
                            }
                            // An empty or absent image list clears all three image lists, so
                            // photos from an earlier load do not stay on screen.
                            if (response.getData().getImageList() != null && response.getData().getImageList() .size() > 0){
                                initPaperImg(response.getData().getImageList());
                            }else {
                                paperImgList.clear();
                                imgList.clear();
                                observableList.clear();
                            }
                            changeObservable.paperLoadingFinishEvent.setValue(true);
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                });
    }

    /**
     * Returns true once position reaches the last folder index. With 3 folders, positions 2 and
     * above qualify. The method then hides the paper panel, drops the last breadcrumb and marks
     * the new last one as the end.
     */
    public boolean isCurrentPage(int position){
        if (dirs!=null&&dirs.size()-1<=position){
            changeObservable.paperHideOrShowEvent.setValue(false);
            observableDirList.remove(observableDirList.size()-1);
            observableDirList.get(observableDirList.size()-1).endDir.set(true);
            return  true;
        }
        return false;
    }

    /**
     * Removes the breadcrumb at index dirs.size(), the first entry past the folder crumbs, and
     * then marks the remaining last crumb as the end.
     */
    public void backPaperContent(){
        if (dirs!=null){
            observableDirList.remove(dirs.size());
            observableDirList.get(observableDirList.size()-1).endDir.set(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //注册RxBus
        inputSuccessSubscription = RxBus.getDefault().toObservable(InputSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InputSuccessEvent>() {
                    @Override
                    public void accept(InputSuccessEvent actionEvent) throws Exception {
                        loadPaperInfo();
                    }
                });
        RxSubscriptions.add(inputSuccessSubscription);

        moveDocSubscription = RxBus.getDefault().toObservable(MoveDocEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MoveDocEvent>() {
                    @Override
                    public void accept(MoveDocEvent actionEvent) throws Exception {
                        loadPaperInfo();
                    }
                });
        RxSubscriptions.add(moveDocSubscription);

        // A deleted question or a changed image reloads this paper and also posts
        // UpdateDocumentEvent, so document listings elsewhere refresh as well.
        delQuestionDisposable = RxBus.getDefault().toObservable(DelQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DelQuestionEvent>() {
                    @Override
                    public void accept(DelQuestionEvent actionEvent) throws Exception {
                        loadPaperInfo();
                        RxBus.getDefault().post(new UpdateDocumentEvent());
                    }
                });
        RxSubscriptions.add(delQuestionDisposable);

        delImgDisposable = RxBus.getDefault().toObservable(PaperImgEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaperImgEvent>() {
                    @Override
                    public void accept(PaperImgEvent actionEvent) throws Exception {
                        loadPaperInfo();
                        RxBus.getDefault().post(new UpdateDocumentEvent());
                    }
                });
        RxSubscriptions.add(delImgDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑RxBus
        RxSubscriptions.remove(inputSuccessSubscription);
        RxSubscriptions.remove(moveDocSubscription);
        RxSubscriptions.remove(delQuestionDisposable);
        RxSubscriptions.remove(delImgDisposable);
    }

    /**
     * Joins the image ids of paperImgList in their current order and removes the trailing comma.
     * Ids 5, 7 and 9 give "5,7,9", and an empty list gives "".
     */
    private String createPaperImageId(){
        StringBuilder stringBuilder = new StringBuilder();
        for (PaperInfo.PaperImg imgBean : paperImgList){
            stringBuilder.append(imgBean.getImage_id()).append(",");
        }
        if (stringBuilder.length()>0){
            stringBuilder.setLength(stringBuilder.length()-1);
        }
        return stringBuilder.toString();
    }

    /**
     * Rebuilds all three lists from scratch so that they stay index-aligned. For type-2 images
     * with a non-empty print URL the print URL is shown; every other image shows test_paper_image.
     */
    public void initPaperImg(List<PaperInfo.PaperImg> list){
        paperImgList.clear();
        imgList.clear();
        observableList.clear();
        int num = list.size();
        paperImgList.addAll(list);
        for (int i=0 ;i<num;i++){
            if (list.get(i).getImage_type() ==2&& !TextUtils.isEmpty(list.get(i).getTest_paper_image_print())){
                imgList.add(list.get(i).getTest_paper_image_print());
            }else {
                imgList.add(list.get(i).getTest_paper_image());
            }


            // The label is the 1-based position over the total, so three images read "1/3", "2/3"
            // and "3/3". imgList.get(i) is the URL added just above in this same pass.
            PaperPhotoItemViewModel paperPhotoItemViewModel = new PaperPhotoItemViewModel(this,imgList.get(i),(i+1)+"/"+num);
            observableList.add(paperPhotoItemViewModel);
        }
    }

    /**
     * indexOf gives the first matching position, so repeated URLs open the first copy, and a URL
     * that is not in the list yields -1.
     */
    public void reviewPaperPhoto(String imageUrl){
        int index = imgList.indexOf(imageUrl);
        changeObservable.previewPhoto.setValue(index);
    }

    /**
     * Asks the server to delete every image of this paper; the existing reload keeps the local
     * lists in step.
     */
    public void requestPaper(){
        PaperInfoRequest request = new PaperInfoRequest();
        request.setTest_paper_id(String.valueOf(paperId));

        model.requestPaperDelAllImg(request)
                .observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1){
                            // Reloads on success so the photos, lists and counts follow the
                            // server.
                            loadPaperInfo();
                            ToastUtils.showShort("删除成功");
                        }else {
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the ids in the current order of paperImgList as the new sequence, then reloads on
     * success so the lists match the order the server stores.
     */
    public void requestPaperImageSort(int start,int end){
        PaperImageSortRequest request = new PaperImageSortRequest();
        request.setTest_paper_image_ids(createPaperImageId());
        model.requestPaperImageSort(request)
                .observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1){
                            loadPaperInfo();
                        }else {
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                });
    }

}
