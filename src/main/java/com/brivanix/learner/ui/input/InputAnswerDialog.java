/*
 * Hosts the answer editor in a centred dialog, whose view model holds the answer text, the photo
 * items and the uploads. newInstance puts the prefill answer and the indices into the arguments,
 * and initData copies the indices into the view model and prefills it once. Three observers act on
 * the view model's events: a save hands the result to the listener and dismisses, a deletion
 * renumbers the remaining items, and a failed upload offers a retry. onResume sizes the window and
 * uploads any photo the answer camera has left behind.
 */
package com.brivanix.learner.ui.input;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.DialogInputAnswerBinding;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

/**
 * Enters the reference answer (text and up to 9 photos) of the mistakes box boxIndex on page
 * index; boxIndex -1 is a box not saved yet. The result goes back through the listener with
 * boxIndex as its position.
 */
public class InputAnswerDialog extends BaseDialogFragment<DialogInputAnswerBinding, InputAnswerDialogViewModel> {

    /**
     * A fragment rebuilt by the system comes from the no-argument constructor, so this field is
     * then null and saving only dismisses.
     */
    private OnInputAnswerActionListener listener;

    public interface OnInputAnswerActionListener {
        void onInputAnswerSuccess(int position, MistakesBoxEntity.AnswerWithMistakes answer);
    }

    public void setListener(OnInputAnswerActionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is held only in a field; answer (may be null) prefills the text and photos.
     */
    public static InputAnswerDialog newInstance(OnInputAnswerActionListener listener, MistakesBoxEntity.AnswerWithMistakes answer, int index, int boxIndex) {
        Bundle args = new Bundle();
        // Putting the answer in the Bundle needs AnswerWithMistakes to be Serializable; a null
        // answer is stored as null, so no prefill happens.
        args.putSerializable("answer", answer);
        args.putInt("index", index);
        args.putInt("boxIndex", boxIndex);
        InputAnswerDialog fragment = new InputAnswerDialog();
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_input_answer;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public InputAnswerDialogViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(InputAnswerDialogViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.windowAnimations = R.style.CustomDialog;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.index = getArguments().getInt("index");
        // If "index" is missing it reads as 0, and a missing "boxIndex" reads as -1, the value for
        // a new box.
        viewModel.boxIndex = getArguments().getInt("boxIndex", -1);
        // The view model keeps its items when the view is rebuilt, so they are filled only once.
        if (viewModel.observableList.size() <= 1) {
            MistakesBoxEntity.AnswerWithMistakes answer = (MistakesBoxEntity.AnswerWithMistakes) getArguments().getSerializable("answer");
            if (answer != null) {
                viewModel.inputContent.set(answer.getAnswerContent());
                // The answer's saved image URLs become photo items next to the prefilled text.
                viewModel.addItems(answer.getAnswerImgUrls());
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeObservable.saveMistakesBoxEvent.observe(this, new Observer<MistakesBoxEntity.AnswerWithMistakes>() {
            @Override
            public void onChanged(MistakesBoxEntity.AnswerWithMistakes answerWithMistakes) {
                if (listener != null) {
                    // The position sent back is boxIndex and not index, so a new box reports -1.
                    listener.onInputAnswerSuccess(viewModel.boxIndex, answerWithMistakes);
                }
                // The dialog closes even when no listener is set, in which case the answer is
                // dropped.
                dismiss();
            }
        });

        viewModel.uiChangeObservable.delAnswerImgEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                viewModel.delItemView(position);
                // Items delete by their stored position, so the ones after it move up by one.
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    viewModel.observableList.get(i).positionField.set(i);
                }
            }
        });

        viewModel.uiChangeObservable.uploadImgFailEvent.observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("图片上传失败，是否重试？")
                        .setPositive("重试")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                // Retrying uploads the same bitmap again, and a second failure
                                // raises this prompt again; cancelling discards the photo.
                                viewModel.uploadFile(bitmap);
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        // With a 1080 px wide screen, the dialog is 972 px wide, and its height follows its
        // content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // A photo made in the answer camera is left in DocumentBitmapUtils; it is taken out before
        // the upload so a later resume cannot add it twice.
        if (DocumentBitmapUtils.getInstance().getAnswerBitmap() != null) {
            Bitmap bitmap = DocumentBitmapUtils.getInstance().getAnswerBitmap();
            DocumentBitmapUtils.getInstance().clearAnswerBitmap();
            viewModel.uploadFile(bitmap);
        }
    }
}
