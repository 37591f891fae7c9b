/*
 * Hosts the dialog that saves the pages being input and connects its view model to the pickers it
 * needs. newInstance packs the input path and the per-page clearNotes flags into arguments.
 * initData hands both to the view model, and for input started from a paper it hides the root view
 * and asks the view model to save at once. Otherwise the view model's select events open a
 * document picker or a wheel picker, whose callbacks write the chosen ids and names back into
 * fields the layout binds. The window is centred and transparent, and it is resized to 85% of the
 * screen width on each resume.
 */
package com.brivanix.learner.ui.input.document;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentInputDocumentBinding;
import com.brivanix.learner.entity.InputPathEntity;
import com.brivanix.learner.weiget.dialog.SelectDocumentDialog;
import com.brivanix.learner.weiget.dialog.SelectWheelDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

/**
 * Saves the pages being input as a new paper in a folder, or adds them to a chosen paper. When
 * input started from a paper's own screen (InputPathEntity.isFromPaper) the dialog stays hidden
 * and saves to that paper at once. clearNotes holds, per page, whether the handwriting-free
 * version is the one to show.
 */
public class InputDocumentFragment extends BaseDialogFragment<FragmentInputDocumentBinding, InputDocumentViewModel> {

    /**
     * clearNotes is varargs, so a call with no flags stores an empty array rather than null.
     */
    public static InputDocumentFragment newInstance(InputPathEntity entity, boolean... clearNotes) {
        Bundle args = new Bundle();
        args.putSerializable("path", entity);
        args.putBooleanArray("clearNotes", clearNotes);
        InputDocumentFragment fragment = new InputDocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_input_document;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public InputDocumentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(InputDocumentViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The attributes object is changed and then written back through setAttributes, because
        // edits to it take effect only when it is set again. The result is a centred window that
        // uses the CustomDialog animation style.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.windowAnimations = R.style.CustomDialog;
        getDialog().getWindow().setAttributes(attributes);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initData() {
        super.initData();
        InputPathEntity pathEntity = (InputPathEntity) getArguments().getSerializable("path");
        // The flags are stored on the view model before initParams runs with the path.
        viewModel.isClearNotes = getArguments().getBooleanArray("clearNotes");
        viewModel.initParams(pathEntity);
        // A null path skips the automatic save and leaves the dialog showing. For input from a
        // paper the root is made INVISIBLE, not dismissed, and requestSaveDoc runs with no user
        // input; isHideUI records on the view model that no UI is shown.
        if (pathEntity != null && pathEntity.isFromPaper()) {
            viewModel.isHideUI = true;
            binding.getRoot().setVisibility(View.INVISIBLE);
            viewModel.requestSaveDoc();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //文件夹或试卷
        viewModel.uiChangeObservable.onSelectDocEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Without ids to move, the dialog only picks a folder or a paper.
                SelectDocumentDialog dialog = SelectDocumentDialog.newInstance(null, null);
                dialog.setOnSelectDirListener(new SelectDocumentDialog.OnSelectDirListener() {
                    @Override
                    public void selectDir(String dirName, int dirId, boolean isPaper, String paperName, int paperId, String gradeName, int gradeId, String courseName, int courseId) {
                        // The folder id and name are set for either kind of choice. A paper choice
                        // also copies the paper's name, grade and subject into the form, replacing
                        // any grade or subject picked earlier.
                        viewModel.selectDirId = dirId;
                        viewModel.docNameField.set(dirName);
                        // A paper choice needs a positive paperId. Otherwise the paper fields are
                        // reset so that an earlier paper choice does not remain.
                        if (isPaper && paperId > 0) {
                            // Pages go to this paper, which brings its own grade and subject.
                            viewModel.isPaperField.set(true);
                            viewModel.paperId = paperId;
                            viewModel.selectPaperName = paperName;
                            viewModel.inputContent.set(paperName);
                            viewModel.gradId = gradeId;
                            viewModel.gradeNameField.set(gradeName);
                            viewModel.subjectId = courseId;
                            viewModel.subjectNameField.set(courseName);
                        } else {
                            // When a folder is chosen, the grade and subject fields keep whatever
                            // was picked before.
                            viewModel.isPaperField.set(false);
                            viewModel.paperId = 0;
                            viewModel.selectPaperName = null;
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "selectDocument");
            }
        });

        //年级
        viewModel.uiChangeObservable.onSelectGradeEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> names) {
                // The wheel shows names, but the callback indexes gradeList, so names must follow
                // gradeList's order. For example, index 2 takes both the id and the name from
                // gradeList.get(2).
                SelectWheelDialog.newInstance(names, new SelectWheelDialog.BackClickListener() {
                    @Override
                    public void backSelectIndex(int selectIndex) {
                        viewModel.gradId = viewModel.gradeList.get(selectIndex).getId();
                        viewModel.gradeNameField.set(viewModel.gradeList.get(selectIndex).getGrade_name());
                    }
                }).show(getChildFragmentManager(), "selectGrade");
            }
        });

        //科目
        viewModel.uiChangeObservable.onSelectSubjectEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> names) {
                // This relies on the same order rule as the grade wheel: the names must be in the
                // same order as subjects, because the chosen index is looked up in subjects.
                SelectWheelDialog.newInstance(names, new SelectWheelDialog.BackClickListener() {
                    @Override
                    public void backSelectIndex(int selectIndex) {
                        viewModel.subjectId = viewModel.subjects.get(selectIndex).getId();
                        viewModel.subjectNameField.set(viewModel.subjects.get(selectIndex).getCourse_name());
                    }
                }).show(getChildFragmentManager(), "selectSubject");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is recomputed on every resume, so a screen 1080 pixels wide gives a dialog 918
        // pixels wide. The height wraps the content.
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
