/*
 * Shows one paper's photos with drag-to-reorder, and switches between two child panes for that
 * paper. initData reads the paper and directory arguments into the fields and the view model, then
 * asks the view model to load the paper. initViewObservable turns view-model events into dialogs,
 * photo preview, export and pane switching, and subscribes to two RxBus events that onDestroy
 * unregisters. A drag reorders viewModel.paperImgList at once, but the sort request is sent only
 * on drop, with the net start and end positions. The task-result dialog can open from a bus event
 * or from a "taskEntity" argument, and its buttons drive view-model commands or close the top
 * activity and post bus events.
 */
package com.brivanix.learner.ui.homepage;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPaperContentBinding;
import com.brivanix.learner.entity.paper.PaperInfo;
import com.brivanix.learner.entity.question.FinishQuestionTaskEntity;
import com.brivanix.learner.event.SelectActionEvent;
import com.brivanix.learner.event.ShowQuestionTaskAlertEvent;
import com.brivanix.learner.event.StartDigestionQuestionEvent;
import com.brivanix.learner.event.UpdateGradeEvent;
import com.brivanix.learner.ui.export.ExportPaperPhotoFragment;
import com.brivanix.learner.ui.input.document.HandleInputPhotoFragment;
import com.brivanix.learner.weiget.dialog.InputAnswerSuccessDialog;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class PaperContentFragment extends BaseFragment<FragmentPaperContentBinding, PaperContentViewModel> {

    /**
     * Read from the arguments in initData and handed to both child panes' newInstance. It stays 0
     * when there are no arguments.
     */
    private int paperId;

    /**
     * Both panes are created lazily in showHidePaperFragment and never set back to null. After a
     * removal the same instance is added again the next time it is shown.
     */
    private PaperRecordFragment paperRecordFragment;
    private PaperLearningSituationFragment situationFragment;

    /**
     * Kept only so onDestroy can take these subscriptions out of RxSubscriptions.
     */
    private Disposable showQuestionTaskAlertDisposable;
    private Disposable updateGradeDisposable;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_paper_content;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PaperContentViewModel initViewModel() {
        // The factory is built from the application instance, and the view model is scoped to this
        // fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(PaperContentViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // Without arguments paperId stays 0, the view-model fields keep their defaults, and
        // loadPaperInfo below still runs.
        if (getArguments() != null) {
            ArrayList<String> dirs = getArguments().getStringArrayList("dirs");
            paperId = getArguments().getInt("paperId");
            viewModel.dirId = getArguments().getInt("dirId");
            viewModel.dirName = getArguments().getString("dirName");
            viewModel.paperName = getArguments().getString("paperName");
            // The title is the last directory, so ["Math", "Unit 1"] shows "Unit 1". A null or
            // empty list leaves the title unset and skips initDirs.
            if (dirs != null && dirs.size() > 0) {
                binding.header.headerTvTitle.setText(dirs.get(dirs.size() - 1));
                viewModel.initDirs(dirs, paperId);
            }
        }
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        viewModel.loadPaperInfo();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions get a 6dp right gap, so 0 and 2 do and 1 and 3 don't, and every
                // item gets a 6dp bottom gap. An unbound view returns -1, and -1 % 2 is -1, so it
                // gets no right gap.
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) {
                    outRect.right = DividerLine.dip2px(getActivity(), 6);
                }
                outRect.bottom = DividerLine.dip2px(getActivity(), 6);
            }
        });

        // Only the positive button calls requestPaper. Both buttons dismiss the dialog.
        viewModel.changeObservable.onDelEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("本操作将一并删除关联问题，是否继续？")
                        .setPositive("删除")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                viewModel.requestPaper();
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        // The event's payload is ignored. The pane comes from the current value of
        // selectTypeField.
        viewModel.changeObservable.paperHideOrShowEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showHidePaperFragment(viewModel.selectTypeField.get());
            }
        });

        // The emitted index becomes the starting position of the preview screen.
        viewModel.changeObservable.previewPhoto.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                showImg(viewModel.paperImgList, integer);
            }
        });

        // Shown as a child dialog fragment, so it follows this fragment's child manager.
        viewModel.changeObservable.exportEvent.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> photos) {
                ExportPaperPhotoFragment exportPaperPhotoFragment = ExportPaperPhotoFragment.newInstance(photos);
                exportPaperPhotoFragment.show(getChildFragmentManager(),"exportDialog");
            }
        });

        // Drag reordering of the photo grid goes through itemTouchHelperAdapter below.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperAdapter);
        itemTouchHelper.attachToRecyclerView(binding.rvPhoto);

        viewModel.changeObservable.paperLoadingFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });

        // Moved to the main thread because showTaskAlert creates and shows a dialog.
        showQuestionTaskAlertDisposable = RxBus.getDefault().toObservable(ShowQuestionTaskAlertEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShowQuestionTaskAlertEvent>() {
                    @Override
                    public void accept(ShowQuestionTaskAlertEvent showQuestionTaskAlertEvent) throws Exception {
                        FinishQuestionTaskEntity entity = showQuestionTaskAlertEvent.getEntity();
                        showTaskAlert(entity);
                    }
                });
        RxSubscriptions.add(showQuestionTaskAlertDisposable);

        updateGradeDisposable = RxBus.getDefault().toObservable(UpdateGradeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateGradeEvent>() {
                    @Override
                    public void accept(UpdateGradeEvent updateGradeEvent) throws Exception {
                        // Sets the field before switching panes, so a later paperHideOrShowEvent
                        // reads the same type that is showing.
                        viewModel.selectTypeField.set(1);
                        showHidePaperFragment(1);
                    }
                });
        RxSubscriptions.add(updateGradeDisposable);

        // A task entity passed in the arguments opens the result dialog as soon as the view is set
        // up, with no bus event needed.
        if(getArguments() != null){
            FinishQuestionTaskEntity finishQuestionTaskEntity = (FinishQuestionTaskEntity) getArguments().getSerializable("taskEntity");
            if(finishQuestionTaskEntity != null){
                showTaskAlert(finishQuestionTaskEntity);
            }
        }

    }

    private void showTaskAlert(FinishQuestionTaskEntity entity){
        // All four counts come straight from the entity, and the buttons route to
        // onButtonListener.
        InputAnswerSuccessDialog inputAnswerSuccessDialog = new InputAnswerSuccessDialog(getActivity(), entity.getSolve_problem_count(),
                entity.getSolve_task_problem_count(), entity.getInput_problem_count(), entity.getInput_task_problem_count(), true);
        inputAnswerSuccessDialog.setOnButtonListener(onButtonListener);
        // Swallow the back key so the dialog cannot be dismissed with it
        inputAnswerSuccessDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    // Any other key returns false, so normal key handling goes on.
                    return false;
                }
            }
        });
        inputAnswerSuccessDialog.show();//显示diolog
    }

    private void showImg(ArrayList<PaperInfo.PaperImg> paperImgList, int currentPos) {

        Bundle bundle = new Bundle();
        // These keys are what the preview screen reads. course_id and grade_id come from
        // viewModel.paperInfo, so the paper info must be loaded before a preview event fires.
        bundle.putSerializable("paperImgList", paperImgList);
        bundle.putInt("currentPos", currentPos);
        bundle.putInt("from", 1);
        bundle.putInt("course_id", viewModel.paperInfo.getCourse_id());
        bundle.putInt("grade_id", viewModel.paperInfo.getGrade_id());
        bundle.putInt("user_archive_id", viewModel.dirId);

        // Opens the preview fragment inside a container activity, named by its canonical class
        // name.
        startContainerActivity(HandleInputPhotoFragment.class.getCanonicalName(), bundle);
    }


    /**
     * A selectType of 0 or below hides the container and removes both panes, 1 shows the record
     * pane, and any other positive value such as 2 shows the situation pane. Each pane hides the
     * other if it exists.
     */
    private void showHidePaperFragment(int selectType) {
        binding.flPaperContent.setVisibility(selectType > 0 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (selectType > 0) {
            if (selectType == 1) {
                if (paperRecordFragment == null){
                    paperRecordFragment = PaperRecordFragment.newInstance(paperId);
                }

                // The tag check stops a second add. After a removal the lookup is null again, so
                // the cached instance is added once more.
                if (getChildFragmentManager().findFragmentByTag("paper") == null) {
                    transaction.add(R.id.fl_paper_content, paperRecordFragment, "paper")
                            .show(paperRecordFragment);
                } else {
                    transaction.show(paperRecordFragment);
                }

                if (situationFragment != null) {
                    transaction.hide(situationFragment);
                }

                // commitAllowingStateLoss lets the switch go through even after the host has saved
                // its state, accepting that it may be lost.
                transaction.commitAllowingStateLoss();
            } else {
                if (situationFragment == null){
                    situationFragment = PaperLearningSituationFragment.newInstance(paperId);
                }
                if (getChildFragmentManager().findFragmentByTag("situation") == null) {
                    transaction.add(R.id.fl_paper_content, situationFragment, "situation")
                            .show(situationFragment);
                } else {
                    transaction.show(situationFragment);
                    // update is called only when the pane is already attached, not right after its
                    // first add.
                    situationFragment.update();
                }

                if (paperRecordFragment != null) {
                    transaction.hide(paperRecordFragment);
                }

                transaction.commitAllowingStateLoss();
            }
        } else {
            // Only the transactions are dropped; the fields keep their instances for reuse.
            if (paperRecordFragment != null) {
                transaction.remove(paperRecordFragment);
            }

            if (situationFragment != null) {
                transaction.remove(situationFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * Supports drag only, since swipe flags are always 0, so onSwiped has nothing to do.
     */
    private ItemTouchHelper.Callback itemTouchHelperAdapter = new ItemTouchHelper.Callback() {

        private int fromPos;
        private int toPos;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A grid can drag in four directions. Any other layout manager drags only up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        // onMove is called again each time the dragged item passes another. fromPos is taken only
        // on the first call after selection, while toPos is updated on every call, so a drag 0→1→2
        // ends with fromPos 0 and toPos 2.
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            if (isDrugSelect) {
                fromPos = fromPosition;
            }
            toPos = toPosition;
            isDrugSelect = false;

            // Adjacent swaps act as one move. From 1 to 4 swaps (1,2), (2,3) and (3,4), placing
            // the item at 4 and shifting items 2 to 4 back by one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(viewModel.paperImgList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(viewModel.paperImgList, i, i - 1);
                }
            }
            // The list is already reordered, so the adapter only needs the move notice to animate.
            binding.rvPhoto.getAdapter().notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        // Set when a drag or swipe starts and cleared by the first onMove, which marks the start
        // of a new drag.
        private boolean isDrugSelect;

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                isDrugSelect = true;
            }
        }

        // When the item is dropped, the net move is sent once through requestPaperImageSort, and
        // only if the item ended somewhere else. Resetting both positions to 0 means a later drag
        // with no moves sends nothing. While a layout pass is running, both the request and the
        // reset are skipped.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                if (fromPos != toPos) {
                    viewModel.requestPaperImageSort(fromPos, toPos);
                }
                fromPos = 0;
                toPos = 0;
            }
        }
    };

    /**
     * Dispatches on tag: 1 and 2 run view-model commands, 3 closes the top activity and posts
     * StartDigestionQuestionEvent, and any other tag does nothing.
     */
    InputAnswerSuccessDialog.OnButtonListener onButtonListener = new InputAnswerSuccessDialog.OnButtonListener() {
        @Override
        public void onLeftButtonListener(int tag) {
            if (tag == 1) {
                viewModel.onStartInputClick.execute();
            } else if (tag == 2) {
                viewModel.onStartUnQuestionClick.execute();
            } else if (tag == 3) {
                AppManager.getAppManager().finishEndActivity();
                RxBus.getDefault().post(new StartDigestionQuestionEvent());
            }
        }

        @Override
        public void onRightButtonListener() {
            // Closes the top activity, then posts a SelectActionEvent for other subscribers.
            AppManager.getAppManager().finishEndActivity();
            RxBus.getDefault().post(new SelectActionEvent(0));
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both bus subscriptions so no dialog or pane switch reaches a destroyed
        // fragment.
        RxSubscriptions.remove(showQuestionTaskAlertDisposable);
        RxSubscriptions.remove(updateGradeDisposable);
    }
}
