/*
 * Shows a bottom-anchored dialog that lists question groups, so the user can add already-chosen
 * questions to one group or ask to create a new group. newInstance packs the comma-separated
 * question ids and the group list into the arguments. initData hands both to the view model, which
 * owns the list state and the network request. The dialog itself only observes two single-shot
 * view model events, forwards each to the listener given at creation, and then dismisses itself.
 * The listener is kept in a plain field and not in the arguments.
 */
package com.brivanix.learner.ui.homepage;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.brivanix.learner.entity.group.QuestionGroupEntity;

import java.io.Serializable;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

/**
 * 题组选择的弹框
 */
public class SelectQuestionTeamDialog extends BaseDialogFragment<DialogSelectDocumentBinding, SelectQuestionTeamViewModel> {

    /**
     * Set only through newInstance or setListener. It is not stored in the Bundle, so a fragment
     * rebuilt by the framework has it null, and both event handlers check for that before calling
     * it.
     */
    private SelectQuestionTeamBackListener listener;

    public static SelectQuestionTeamDialog newInstance(String questionIds, List<QuestionGroupEntity> questionTeamList,SelectQuestionTeamBackListener listener) {
        Bundle args = new Bundle();
        args.putString("questionIds", questionIds);
        // The cast needs the passed list to be Serializable at runtime, such as an ArrayList; any
        // other List type throws ClassCastException here.
        args.putSerializable("questionTeamList", (Serializable) questionTeamList);
        SelectQuestionTeamDialog fragment = new SelectQuestionTeamDialog();
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;

    }

    public void setListener(SelectQuestionTeamBackListener listener) {
        this.listener = listener;
    }

    @Override
    public SelectQuestionTeamViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(SelectQuestionTeamViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 宽度为屏幕宽度，高度为屏幕的0.65
        getDialog().getWindow().setLayout(getActivity().getResources().getDisplayMetrics().widthPixels,
                (int) (getActivity().getResources().getDisplayMetrics().heightPixels * 0.65));

    }

    @Override
    public void initParam() {
        super.initParam();
        // Anchors the window to the bottom, uses the slide-up animation and clears the background.
        // The match-parent sizes set here are replaced by the explicit pixel size that onResume
        // applies.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.BottomToTopAnim;
        getDialog().getWindow().setAttributes(layoutParams);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            List<QuestionGroupEntity> questionTeamList = (List<QuestionGroupEntity>) getArguments().getSerializable("questionTeamList");
            // The list must be passed to the view model before the ids, but both must be in place
            // before the confirm button can send a request.
            viewModel.initData(questionTeamList);
            viewModel.questionIds = getArguments().getString("questionIds");
            // The count is the number of comma-separated parts, so "12,15,30" gives 3 and the text
            // "选中3个问题…".
            viewModel.questionCountField.set("选中" + viewModel.questionIds.split(",").length + "个问题，保存\"已有自组问题\"");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The Boolean carried by the event is ignored; any emission means the user asked to create
        // a group.
        viewModel.uiChangeObservable.createQuestionTeamEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //创建题组event
                if (listener != null) {
                    listener.createQuestionTeam();
                }
                dismiss();
            }
        });
        viewModel.uiChangeObservable.selectQuestionTeamEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (listener != null) {
                    // The Integer is the id of the group that the questions were added to. It is
                    // unboxed to int for the listener.
                    listener.addSelectQuestionTeam(integer);
                }
                dismiss();
            }
        });
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_select_question_team;
    }

    /**
     * Callbacks for the two outcomes of the dialog. Each is called from a LiveData observer on the
     * main thread, just before the dialog dismisses.
     */
    public interface SelectQuestionTeamBackListener {
        void createQuestionTeam();

        void addSelectQuestionTeam(int questionGroupId);
    }
}
