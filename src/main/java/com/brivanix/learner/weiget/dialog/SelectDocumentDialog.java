/*
 * Dialog fragment that lets the user pick a document folder or a paper, and create or rename
 * folders, in a window 90% of the screen tall. Preselected folder and paper ids arrive as fragment
 * arguments and are copied into the ViewModel, which loads the list and signals the view through
 * uiChangeObservable events. Folder names are typed into a SingleInputDialog and passed back to
 * the ViewModel. Folder or paper picks are reported through OnSelectDirListener, and then the
 * dialog closes.
 */
package com.brivanix.learner.weiget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brivanix.learner.databinding.DialogSelectDocumentBinding;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SelectDocumentDialog extends BaseDialogFragment<DialogSelectDocumentBinding, SelectDocumentDialogViewModel> {

    /**
     * This listener is optional; while it is null, selection events leave the dialog open.
     */
    private OnSelectDirListener onSelectDirListener;

    public void setOnSelectDirListener(OnSelectDirListener onSelectDirListener) {
        this.onSelectDirListener = onSelectDirListener;
    }


    public interface OnSelectDirListener {
        /**
         * For a plain folder pick, the paper, grade and course arguments are blank strings and
         * zero ids.
         */
        void selectDir(String dirName, int dirId, boolean isPaper, String paperName, int paperId, String gradeName, int gradeId,
                       String courseName, int courseId);
    }

    /**
     * Both lists are cast to ArrayList, so callers must pass ArrayList instances or null; any
     * other List type throws ClassCastException here.
     */
    public static SelectDocumentDialog newInstance(List<Integer> dirs, List<Integer> paperIds) {
        Bundle args = new Bundle();
        args.putIntegerArrayList("dirs", (ArrayList<Integer>) dirs);
        args.putIntegerArrayList("paperIds", (ArrayList<Integer>) paperIds);
        SelectDocumentDialog fragment = new SelectDocumentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Bottom gravity and the slide animation make the window rise from the bottom; onResume
        // later replaces the size set here.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomToTopAnim;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_select_document;
    }

    // 数据绑定中 ViewModel 变量的 id
    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SelectDocumentDialogViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(SelectDocumentDialogViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.getList();
        // These keys must match the ones written in newInstance; a list that was never set reads
        // back as null.
        viewModel.selectDirIds = getArguments().getIntegerArrayList("dirs");
        viewModel.selectPaperIds = getArguments().getIntegerArrayList("paperIds");

        // A null list and an empty list both count as no preselected folder, and either one
        // changes the action button label.
        if (viewModel.selectDirIds == null || viewModel.selectDirIds.size() == 0) {
            viewModel.actionBtnName.set("确定");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiChangeObservable.onNewFolderClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean isNew) {
                final SingleInputDialog singleInputDialog = new SingleInputDialog(getActivity());
                singleInputDialog.setMaxLength(50);
                // The title depends on isNew; in either case the confirmed text is passed to
                // viewModel.newFolder.
                singleInputDialog.setTitle(isNew ? "新建文件夹" : "重命名文件夹").setOnClickBottomListener(new SingleInputDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String input, boolean check) {
                        // When check is false the input dialog stays open. Blank input, after
                        // trimming, shows the empty-name message; other rejected input shows the
                        // too-long message.
                        if (check) {
                            viewModel.newFolder(input);
                            singleInputDialog.dismiss();
                        } else {
                            if (TextUtils.isEmpty(input.trim())) {
                                ToastUtils.showShort("输入文档名称不能为空");
                            } else {
                                ToastUtils.showShort("输入文档名称过长");
                            }
                        }
                    }

                    @Override
                    public void onNegtiveClick() {
                        singleInputDialog.dismiss();
                    }
                }).show();
            }
        });

        viewModel.uiChangeObservable.selectDirEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNew) {
                if (onSelectDirListener != null) {
                    // The event value is passed as isPaper, and the paper, grade and course fields
                    // are left empty.
                    onSelectDirListener.selectDir(viewModel.currentDirName.get(), viewModel.currentId, isNew, "", 0,
                            "", 0, "", 0);
                    dismiss();
                }
            }
        });

        viewModel.uiChangeObservable.selectPaperEvent.observe(this, new Observer<GetDocumentListResponseEntity.DirBean>() {
            @Override
            public void onChanged(GetDocumentListResponseEntity.DirBean dirBean) {
                if (onSelectDirListener != null) {
                    // A paper pick always reports isPaper as true, with the current folder plus
                    // the paper, grade and course taken from the event's DirBean.
                    onSelectDirListener.selectDir(viewModel.currentDirName.get(), viewModel.currentId, true, dirBean.getPaper_name(), dirBean.getTest_paper_id(),
                            dirBean.getGrade_name(), dirBean.getGrade_id(), dirBean.getCourse_name(), dirBean.getCourse_id());
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and sets the window to the full screen width and 90% of the screen
        // height, which overrides the MATCH_PARENT height from initParam; a 2000px-tall screen
        // gives (int) (2000 * 0.9) = 1800px.
        getDialog().getWindow().setLayout(getActivity().getResources().getDisplayMetrics().widthPixels,
                (int) (getActivity().getResources().getDisplayMetrics().heightPixels * 0.9));
    }
}
