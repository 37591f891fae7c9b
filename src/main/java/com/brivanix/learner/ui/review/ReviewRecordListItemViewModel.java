/*
 * Wraps one review record of a question as a list row owned by ReviewQuestionViewModel. The record
 * is put into an observable field when the row is constructed, so the row layout can bind to its
 * fields.
 */
package com.brivanix.learner.ui.review;

import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.question.QuestionInfoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One review record row: its text and exam date.
 */
public class ReviewRecordListItemViewModel extends ItemViewModel<ReviewQuestionViewModel> {

    public ObservableField<QuestionInfoEntity.ReviewRecordList> entity = new ObservableField<>();

    public ReviewRecordListItemViewModel(ReviewQuestionViewModel viewModel, QuestionInfoEntity.ReviewRecordList obj) {
        super(viewModel);
        entity.set(obj);
    }
}
