/*
 * Row view model for one question in a list, holding the question record and the observable
 * display state that layout binding reads. Each click command picks the host view model by its
 * concrete type and calls that host's matching method. A host type that a command's chain does not
 * name makes that command do nothing. The constructor fills the fields from the record and starts
 * an asynchronous image load that sets photoField later.
 */
package com.brivanix.learner.ui.question;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivanix.learner.R;
import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.ui.homepage.FilterQuestionViewModel;
import com.brivanix.learner.ui.homepage.PaperContentFragment;
import com.brivanix.learner.ui.homepage.PendingQuestionViewModel;
import com.brivanix.learner.ui.homepage.QuestionListViewModel;
import com.brivanix.learner.ui.homepage.QuestionTeamInfoViewModel;
import com.brivanix.learner.ui.homepage.QuestionViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class QuestionListItemViewModel extends ItemViewModel<BaseViewModel> {

    /**
     * The row's question record. Commands read it through entity.get() at click time, so it must
     * stay non-null after construction.
     */
    public ObservableField<GetQuestionListResponseEntity.DataDTO.ListDTO> entity = new ObservableField<>();

    /**
     * Starts from the record's isCheck and is flipped by OnCheckedChange, which writes the new
     * value back into the record.
     */
    public ObservableField<Boolean> checkStatus = new ObservableField<>(false);

    /**
     * True by default and cleared only when the host is a PendingQuestionViewModel.
     */
    public ObservableField<Boolean> isInVisible = new ObservableField<>(true);

    public ObservableField<Boolean> isNotPendingVisible = new ObservableField<>(true);

    /**
     * Holds null until Glide's callback delivers the loaded drawable; photoUrl keeps the raw
     * address at the same time.
     */
    public ObservableField<Drawable> photoField = new ObservableField<>();

    public ObservableField<String> photoUrl = new ObservableField<>();

    /**
     * True only when record_sound is neither null nor empty.
     */
    public ObservableField<Boolean> audioVisible = new ObservableField<>(false);

    public ObservableField<Integer> res = new ObservableField<>(R.drawable.shape_transparency_2dp);

    public ObservableField<Integer> leftDrawable = new ObservableField<>(0);

    public ObservableField<String> paperNameField = new ObservableField<>("");

    /**
     * Opens the question's details through whichever of five host types owns the row, passing the
     * whole record.
     */
    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof QuestionViewModel) {
                ((QuestionViewModel)viewModel).startQuestionDetails(entity.get());
            } else if (viewModel instanceof FilterQuestionViewModel) {
                ((FilterQuestionViewModel)viewModel).startQuestionDetails(entity.get());
            } else if (viewModel instanceof PendingQuestionViewModel) {
                ((PendingQuestionViewModel)viewModel).startQuestionDetails(entity.get());
            } else if (viewModel instanceof QuestionTeamInfoViewModel) {
                ((QuestionTeamInfoViewModel)viewModel).startQuestionDetails(entity.get());
            } else if (viewModel instanceof QuestionListViewModel) {
                ((QuestionListViewModel)viewModel).startQuestionDetails(entity.get());
            }
        }
    });

    /**
     * Sends the question id, the current is_collect value and this row object to the host;
     * PendingQuestionViewModel is among the five hosts handled.
     */
    public BindingCommand onCollectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof QuestionViewModel) {
                ((QuestionViewModel)viewModel).requestQuestionEmphasisData(entity.get().getApp_question_id(),entity.get().getIs_collect(),QuestionListItemViewModel.this);
            } else if (viewModel instanceof FilterQuestionViewModel) {
                ((FilterQuestionViewModel)viewModel).requestQuestionEmphasisData(entity.get().getApp_question_id(),entity.get().getIs_collect(),QuestionListItemViewModel.this);
            } else if (viewModel instanceof PendingQuestionViewModel) {
                ((PendingQuestionViewModel)viewModel).requestQuestionEmphasisData(entity.get().getApp_question_id(),entity.get().getIs_collect(),QuestionListItemViewModel.this);
            } else if (viewModel instanceof QuestionTeamInfoViewModel) {
                ((QuestionTeamInfoViewModel)viewModel).requestQuestionEmphasisData(entity.get().getApp_question_id(),entity.get().getIs_collect(),QuestionListItemViewModel.this);
            } else if (viewModel instanceof QuestionListViewModel) {
                ((QuestionListViewModel)viewModel).requestQuestionEmphasisData(entity.get().getApp_question_id(),entity.get().getIs_collect(),QuestionListItemViewModel.this);
            }
        }
    });

    /**
     * Only QuestionViewModel and FilterQuestionViewModel handle the doubt action; under any other
     * host a tap does nothing.
     */
    public BindingCommand onDoubtCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof QuestionViewModel) {
                ((QuestionViewModel)viewModel).requestQuestionDoubtData(entity.get().getApp_question_id(),entity.get().getIs_doubt(),QuestionListItemViewModel.this);
            } else if (viewModel instanceof FilterQuestionViewModel) {
                ((FilterQuestionViewModel)viewModel).requestQuestionDoubtData(entity.get().getApp_question_id(),entity.get().getIs_doubt(),QuestionListItemViewModel.this);
            }
        }
    });

    /**
     * Under a QuestionViewModel host, adds the row's paper to the search sources. Under any other
     * host, opens the paper content page with a two-step breadcrumb. For example, dirs becomes
     * [fixed label, paper name], dirName is the fixed label, and dirId is 0.
     */
    public BindingCommand onFilterPaperCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returning here skips the bundle path, so a QuestionViewModel host never opens the
            // paper page.
            if (viewModel instanceof QuestionViewModel) {
                ((QuestionViewModel)viewModel).addSearchFilter(entity.get());
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("paperId",entity.get().getTest_paper_id());
            bundle.putInt("dirId",0);
            List<String> dirs = new ArrayList<>();
            // The fixed label must be added before dirName is read, since dirName takes the last
            // element.
            dirs.add("\u641c\u7d22");
            // If this read moved below the next add, dirName would become the paper name instead
            // of the fixed label.
            bundle.putString("dirName",dirs.get(dirs.size() - 1));
            bundle.putString("paperName",entity.get().getTest_paper_name());
            dirs.add(entity.get().getTest_paper_name());
            // The cast succeeds because dirs was built as an ArrayList.
            bundle.putStringArrayList("dirs", (ArrayList<String>) dirs);
            viewModel.startContainerActivity(PaperContentFragment.class.getCanonicalName(),bundle);
        }
    });

    /**
     * Flips local state first and copies it into the record before notifying the host, so the host
     * sees the new check flag; a PendingQuestionViewModel host gets no call, only the local
     * toggle.
     */
    public BindingCommand OnCheckedChange = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkStatus.set(!checkStatus.get());
            entity.get().setCheck(checkStatus.get());
            if (viewModel instanceof QuestionViewModel) {
                ((QuestionViewModel)viewModel).selectCheckQuestion(entity.get());
            } else if (viewModel instanceof FilterQuestionViewModel) {
                ((FilterQuestionViewModel)viewModel).selectCheckQuestion(entity.get());
            } else if (viewModel instanceof QuestionTeamInfoViewModel) {
                ((QuestionTeamInfoViewModel)viewModel).selectCheckQuestion(entity.get());
            } else if (viewModel instanceof QuestionListViewModel) {
                ((QuestionListViewModel)viewModel).selectCheckQuestion(entity.get());
            }
        }
    });

    public QuestionListItemViewModel(@NonNull BaseViewModel viewModel, GetQuestionListResponseEntity.DataDTO.ListDTO itemEntity) {
        super(viewModel);
        entity.set(itemEntity);
        // itemEntity must be non-null, since its getters are called directly here.
        checkStatus.set(itemEntity.isCheck());
        if (viewModel instanceof PendingQuestionViewModel) {
            isInVisible.set(false);
        }
        paperNameField.set(itemEntity.getTest_paper_name());
        // TextUtils.isEmpty treats null and "" alike, so either one hides audio.
        audioVisible.set(!TextUtils.isEmpty(itemEntity.getRecord_sound()));
        photoUrl.set(itemEntity.getQuestion_img());
        // Loads with the current activity from AppManager as Glide's context, skips the memory
        // cache but caches on disk; photoField is set only when onResourceReady fires.
        Glide.with(AppManager.getAppManager().currentActivity()).asDrawable().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).load(itemEntity.getQuestion_img())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        photoField.set(resource);
                    }
                });
    }
}
