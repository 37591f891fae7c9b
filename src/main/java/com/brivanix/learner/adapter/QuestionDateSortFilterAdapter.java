/*
 * Shows QuestionFilterAction items as one-title rows with at most one row marked selected. It
 * starts with nothing selected, because the initial index of -1 never equals a row position.
 */
package com.brivanix.learner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivanix.learner.R;
import com.brivanix.learner.entity.question.QuestionFilterAction;

import java.util.List;

public class QuestionDateSortFilterAdapter extends BaseQuickAdapter<QuestionFilterAction, BaseViewHolder> {

    private int selectIndex = -1;

    /**
     * Passing -1 clears the highlight. All rows are rebound, so the old selection is redrawn as
     * unselected.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    public QuestionDateSortFilterAdapter(List<QuestionFilterAction> data) {
        super(R.layout.filter_question_date_sort_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionFilterAction item) {
        helper.setText(R.id.title, item.getFilterName());
        // A row is selected only when its looked-up position equals selectIndex. For example, with
        // index 2 only the third row's title is selected.
        helper.findView(R.id.title).setSelected(getItemPosition(item) == selectIndex);
    }
}
