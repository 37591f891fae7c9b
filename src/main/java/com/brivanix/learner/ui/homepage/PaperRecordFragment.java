/*
 * Shows the grade records of one test paper and drives the dialogs around them. newInstance stores
 * the paper id in the arguments, and initData copies it into the view model and asks for the
 * record list. initViewObservable wires three view model events: one opens the add-grade dialog,
 * whose confirm hands the typed values to inputScore; one closes that dialog after a successful
 * save; and one asks for confirmation before calling requestDeleteGrade. The dialog is kept in a
 * field so the close event reaches the same instance that the add event created.
 */
package com.brivanix.learner.ui.homepage;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPaperRecordBinding;
import com.brivanix.learner.entity.document.PaperLogBean;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.PaperAddGradeDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine;

//成绩记录
public class PaperRecordFragment extends BaseFragment<FragmentPaperRecordBinding, PaperRecordViewModel> {
    /**
     * Holds the most recently created add-grade dialog. It is null until the first add event,
     * which is why the close observer checks it.
     */
    private PaperAddGradeDialog addGradeDialog;

    /**
     * Puts paperId under the "paperId" key that initData reads back.
     */
    public static PaperRecordFragment newInstance(int paperId) {
        Bundle bundle = new Bundle();
        bundle.putInt("paperId", paperId);
        PaperRecordFragment fragment = new PaperRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PaperRecordViewModel initViewModel() {
        // Built through the application-wide factory so the view model gets its repository. It is
        // scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(PaperRecordViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, the view model's paperId is left as it was and the list request below
        // still runs with it.
        if (getArguments() != null) {
            int paperId = getArguments().getInt("paperId");
            viewModel.paperId = paperId;
        }
        viewModel.requestPaperLogList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Adds a 6dp gap below every row instead of a drawn divider. dip2px converts the value
        // using the activity's screen density.
        binding.rvAchievementRecord.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DividerLine.dip2px(getActivity(), 6);
            }
        });
        // Each add event builds a fresh dialog and overwrites the field. The Boolean value carried
        // by the event is not read.
        viewModel.changeObservable.addGradeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                addGradeDialog = new PaperAddGradeDialog(getActivity(), 0);
                addGradeDialog.setOnClickBottomListener(new PaperAddGradeDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String score, String paperScore, String date, String exam_date, String experience, List<PaperAddGradeDialog.ImageBean> list) {
                        // Only starts the save. The dialog stays open until hideGradeDialogEvent
                        // arrives, so a failed upload or save leaves the typed input in place.
                        viewModel.inputScore(score, paperScore, date, exam_date, experience, list);
                    }

                    @Override
                    public void onNegtiveClick() {
                        // Cancel hides the soft keyboard first, then closes the dialog without
                        // telling the view model.
                        hideSoftInput();
                        addGradeDialog.dismiss();
                    }
                }).show();
            }
        });
        viewModel.changeObservable.hideGradeDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void value) {
                // Only reached after a successful save. The dialog is cleared before it is
                // dismissed, so the next add event starts from a new instance either way.
                if (addGradeDialog != null) {
                    addGradeDialog.clearData();
                    addGradeDialog.dismiss();
                }
            }
        });
        viewModel.changeObservable.onDelEvent.observe(this, new Observer<PaperLogBean>() {
            @Override
            public void onChanged(@Nullable PaperLogBean bean) {
                // A new confirm dialog is built for each delete request. Only the positive button
                // sends the record id to requestDeleteGrade; either button closes the dialog.
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("是否删除该成绩？")
                        .setPositive("删除")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                viewModel.requestDeleteGrade(bean.getId());
                                dialog.dismiss();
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_paper_record;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
