/*
 * Lets the user draw, move and save crop boxes on an image, in one of two modes chosen by the
 * fragment arguments. With a serialized "entity" argument it loads that question's paper image
 * through Glide and restores its saved corner points. On save it posts the cropped bitmap and
 * points on RxBus and leaves. Without that argument it works on page "index" held in the
 * DocumentBitmapUtils singleton, and adds, updates or removes that page's mistake boxes in place.
 * The crop view's listener and the view model's events drive the button state, while
 * currentActionBox, boxIndex and tempAnswer carry the selected box and any answer typed before
 * that box is saved.
 */
package com.brivanix.learner.ui.input;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentHandleBoxCropBinding;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.entity.question.QuestionInfoEntity;
import com.brivanix.learner.event.CorpQuestionUpdateEvent;
import com.brivanix.learner.weiget.crop.LearnBoxCropImageView;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HandleBoxCropFragment extends BaseFragment<FragmentHandleBoxCropBinding,HandleBoxCropViewModel> {
    /**
     * Question passed in the arguments; when non-null the screen edits that question's crop, and
     * several handlers below branch on it to skip the page's box list.
     */
    private QuestionInfoEntity.InfoEntity entity;
    /**
     * Page position used as the key into DocumentBitmapUtils' bitmaps and box lists; set only in
     * page mode and left at 0 in question mode.
     */
    private int index ;
    /**
     * Position of the selected box in the page's list, taken from the arguments (default -1) or
     * from a tap; passed to the answer dialog and used to find the box again after a server
     * delete.
     */
    private int boxIndex;
    /**
     * Box tapped in the crop view, or null while a fresh crop is being drawn; save looks it up in
     * the page list to choose between updating and adding.
     */
    private MistakesBoxEntity currentActionBox;
    /**
     * Answer entered for a crop that is not yet a saved box; attached to the new box on save and
     * cleared on every selection and save, so it never moves to another box.
     */
    private MistakesBoxEntity.AnswerWithMistakes tempAnswer;


    /**
     * Keeps the view model's button flags in step with what the crop view currently has selected.
     */
    private LearnBoxCropImageView.OnActionListener onActionListener = new LearnBoxCropImageView.OnActionListener() {
        // Receives the tapped box, or null when no existing box is selected; the add button is
        // hidden in both cases.
        @Override
        public void selectMistakesBoxEntity(MistakesBoxEntity box) {
            viewModel.showAddBoxField.set(false);
            currentActionBox = box;
            tempAnswer = null;
            if (box != null) {
                // indexOf gives -1 if the box is not in this page's list.
                boxIndex = DocumentBitmapUtils.getInstance().getMistakesBox(index).indexOf(box);

                viewModel.isShowDel.set(true);
                viewModel.isQuestion.set(false);
                // Showing the save button for an existing box lets a moved or resized box be
                // written back.
                viewModel.hideSaveBtnField.set(false);
                // The answer button label depends on whether this box already carries an answer.
                if (box.getAnswerWithMistakes() != null) {
                    viewModel.isExistAnswer.set(true);
                    viewModel.inputOrLookAnswerField.set("查看答案");
                }else{
                    viewModel.isExistAnswer.set(false);
                    viewModel.inputOrLookAnswerField.set("录入答案");
                }
            }else{

                viewModel.isExistAnswer.set(false);
                viewModel.inputOrLookAnswerField.set("录入答案");
                viewModel.isShowDel.set(false);
                // With nothing selected, isQuestion follows the mode: true only when a question
                // entity was passed in.
                if (entity != null) {
                    viewModel.isQuestion.set(true);
                }else{
                    viewModel.isQuestion.set(false);
                }
                // Nothing is pending, so the save button is hidden, which also lets the header
                // finish button leave the screen.
                viewModel.hideSaveBtnField.set(true);

            }
        }

        // Any drag reveals the save button, and the finish button refuses to leave while it is
        // shown; the save argument is not read.
        @Override
        public void moveMistakesBoxEntity(boolean save) {
            viewModel.hideSaveBtnField.set(false);
        }
    };

    /**
     * Position -1 marks an answer for a crop not yet saved as a box, so it is held in tempAnswer
     * until save; for other positions only the redraw happens here.
     */
    private InputAnswerDialog.OnInputAnswerActionListener onInputAnswerActionListener = new InputAnswerDialog.OnInputAnswerActionListener() {
        @Override
        public void onInputAnswerSuccess(int position,MistakesBoxEntity.AnswerWithMistakes answer) {
            if (position == -1){
                tempAnswer = answer;
                viewModel.isExistAnswer.set(true);
                viewModel.inputOrLookAnswerField.set("查看答案");
            }
            binding.cropPhoto.invalidate();
        }
    };




    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_handle_box_crop;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public HandleBoxCropViewModel initViewModel() {
        // The factory is needed because the view model's constructor takes a LearnerRepository as
        // well as the Application.
        HandleBoxCropViewModel viewModel =  ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(HandleBoxCropViewModel.class);
        return viewModel;
    }


    /**
     * Image shown in the crop view, either the question's paper image or the page's bitmap.
     */
    Bitmap currentBitmap;

    @Override
    public void initData() {
        super.initData();


        // Finish button for page mode only; question mode hides it once the entity is found.
        binding.header.tvRight.setText("完成框题");
        binding.header.tvRight.setTextColor(Color.parseColor("#8187ff"));
        binding.header.tvRight.setVisibility(View.VISIBLE);
        binding.header.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving is blocked while the save button is visible, so a drawn or moved box is
                // not lost without a save.
                if (!viewModel.hideSaveBtnField.get()){
                    ToastUtils.showLong("先点击右下角保存问题再完成框题");
                }else{
                    getActivity().onBackPressed();
                }
            }
        });

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        // With no arguments nothing is loaded and the action listener is not attached.
        if (getArguments() != null){
            binding.cropPhoto.setOnActionListener(this.onActionListener);

            entity = (QuestionInfoEntity.InfoEntity) getArguments().getSerializable("entity");



            if (entity != null) {
                showDialog("加载中...");
                // skipMemoryCache bypasses the memory cache, while DiskCacheStrategy.ALL still
                // lets the image come from the disk cache.
                Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).load(entity.getTest_paper_image_url()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        dismissDialog();

                        currentBitmap = resource;
                        binding.cropPhoto.setImageBitmap(currentBitmap);
                        // image_path_info holds the corner points as "x,y" pairs separated by ';'
                        String[] infoArr = entity.getImage_path_info().split(";");
                        // Each "x,y" entry becomes a Point in order; for example
                        // "0,0;100,0;100,80;0,80" gives corners (0,0), (100,0), (100,80) and
                        // (0,80).
                        Point[] points = new Point[4];
                        int i = 0;

                        for (String point: infoArr) {
                            String[] splitPoint = point.split(",");
                            Point p = new Point();
                            p.x = Integer.parseInt(splitPoint[0]);
                            p.y = Integer.parseInt(splitPoint[1]);
                            points[i] = p;
                            i += 1;
                        }
                        binding.cropPhoto.setCropPoints(points,null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dismissDialog();
                    }
                });

                // These flags are set right away, before the image arrives, so the screen starts
                // in question mode with delete hidden.
                viewModel.isQuestion.set(true);
                viewModel.isShowDel.set(false);
                binding.header.tvRight.setVisibility(View.GONE);
            }else{
                index = getArguments().getInt("index");
                boxIndex = getArguments().getInt("boxIndex",-1);

                // The bitmap from getStringBitmapHashMap is used only when clearNote is set and
                // one exists for this page; otherwise the original page bitmap is shown.
                if (getArguments().getBoolean("clearNote") && (DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index) != null)) {
                    currentBitmap = DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index);
                }else{
                    currentBitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
                }

                binding.cropPhoto.setImageBitmap(currentBitmap);
                List<MistakesBoxEntity> mistakesBoxEntityList = DocumentBitmapUtils.getInstance().getMistakesBox(index);
                // An empty page starts with a whole-image crop ready to save, while a page that
                // already has boxes starts in the idle state with the add button.
                if (mistakesBoxEntityList == null || mistakesBoxEntityList.size() == 0){
                    binding.cropPhoto.setFullImgCrop();
                }else{
                    showAddBtn();
                }
                if (mistakesBoxEntityList != null) {
                    binding.cropPhoto.setMistakesBoxEntityList(mistakesBoxEntityList);
                }

            }

        }
    }

    private void showAddBtn() {
        viewModel.showAddBoxField.set(true);
        viewModel.isShowDel.set(false);
        viewModel.isQuestion.set(true);
        viewModel.hideSaveBtnField.set(true);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The title reads isQuestion, so it reflects whatever the data setup left in that flag.
        binding.header.headerTvTitle.setText(viewModel.isQuestion.get() == true ? "重新框题" : "框题");

        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Tapping the title crops as well; in question mode it posts the update, and in page mode
        // it only leaves without saving a box.
        binding.header.headerTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = binding.cropPhoto.crop();
                Point[] points = binding.cropPhoto.getBitmapPoints();
                if (entity != null){
                    RxBus.getDefault().post(new CorpQuestionUpdateEvent(entity.getQuestion_id(),bitmap,points));
                }
                getActivity().onBackPressed();
            }
        });



        // Save handler: question mode sends the crop and leaves, while page mode stores the box
        // and stays for the next one.
        viewModel.changeObservable.savePageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                Bitmap bitmap = binding.cropPhoto.crop();
                Point[] points = binding.cropPhoto.getBitmapPoints();
                if (entity != null){
                    RxBus.getDefault().post(new CorpQuestionUpdateEvent(entity.getQuestion_id(),bitmap,points));
                    getActivity().onBackPressed();
                }else {
                    // -1 means the crop is stored as a new box.
                    int indexOfMistakesBox = -1;


                    // If the selected box is no longer in the page list, indexOf returns -1 and
                    // the crop is added as a new box.
                    if (currentActionBox != null){
                        if (DocumentBitmapUtils.getInstance().getMistakesBox(index) != null) {
                            indexOfMistakesBox = DocumentBitmapUtils.getInstance().getMistakesBox(index).indexOf(currentActionBox);
                        }
                    }
                    if (indexOfMistakesBox == -1){
                        // A fresh crop drawn after typing an answer gets that tempAnswer attached
                        // here.
                        MistakesBoxEntity boxEntity = new MistakesBoxEntity(bitmap,points);
                        boxEntity.setAnswerWithMistakes(tempAnswer);
                        DocumentBitmapUtils.getInstance().addMistakesBox(index,boxEntity);

                    }else{

                        // An existing box keeps its answer; only its bitmap and corner points are
                        // replaced.
                        DocumentBitmapUtils.getInstance().getMistakesBox(index).get(indexOfMistakesBox).setBitmap(bitmap);
                        DocumentBitmapUtils.getInstance().getMistakesBox(index).get(indexOfMistakesBox).setBitmapPoint(points);
                        DocumentBitmapUtils.getInstance().updateMistakesBox(index);
                    }
                    DocumentBitmapUtils.getInstance().updateMistakesBox(index);

                    // Save resets the screen to idle: the current crop and selection are cleared,
                    // the add button is shown, and the view reloads the list from the store so it
                    // shows what was saved.
                    binding.cropPhoto.clearCurrentBox();
                    currentActionBox = null;
                    tempAnswer = null;
                    showAddBtn();
                    binding.cropPhoto.setMistakesBoxEntityList(DocumentBitmapUtils.getInstance().getMistakesBox(index));
                }

            }
        });
        // A selected box opens the dialog with its own answer and boxIndex; otherwise tempAnswer
        // is passed with -1, which the answer listener treats as unsaved.
        viewModel.changeObservable.onInputAnswerEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (currentActionBox != null) {
                    InputAnswerDialog.newInstance(onInputAnswerActionListener,currentActionBox.getAnswerWithMistakes(),index,boxIndex).show(getChildFragmentManager(), "inputAnswer");
                }else{
                    InputAnswerDialog.newInstance(onInputAnswerActionListener,tempAnswer,index,-1).show(getChildFragmentManager(), "inputAnswer");

                }
            }
        });

        viewModel.changeObservable.addBoxEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Adding a box starts from a crop covering the whole image.
                binding.cropPhoto.setFullImgCrop();
            }
        });
        viewModel.changeObservable.delBoxEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Deletion always asks for confirmation first.
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("是否删除该错题框？")
                        .setPositive("删除")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {

                                dialog.dismiss();

                                if (currentActionBox != null){
                                    // A positive id means the box exists on the server, so it is
                                    // removed only after the server confirms. Boxes without one
                                    // are dropped locally. Either way the screen is left.
                                    if (currentActionBox.getId() > 0){
                                        viewModel.requestDelQuestion(currentActionBox.getId());
                                    }else{
                                        DocumentBitmapUtils.getInstance().removeMistakesBoxByIndex(index,currentActionBox);
                                        getActivity().onBackPressed();
                                    }
                                }else{
                                    // With no box selected only the current crop is cleared;
                                    // nothing is removed from the store.
                                    binding.cropPhoto.setCropPoints(null,null);
                                }

                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        viewModel.changeObservable.serverDelBoxEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The box is found by boxIndex, the position recorded when it was selected or
                // passed in the arguments.
                MistakesBoxEntity maskBoxEntity = DocumentBitmapUtils.getInstance().getMistakesBox(index).get(boxIndex);
                DocumentBitmapUtils.getInstance().removeMistakesBoxByIndex(index,maskBoxEntity);
                getActivity().onBackPressed();
            }
        });
    }
}
