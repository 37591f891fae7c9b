/*
 * Shows QuestionFilterAction items as one-title rows and marks only the row at selectIndex as
 * selected. Since selectIndex starts at 0, the first row is highlighted before any selection is
 * made.
 */
package com.brivanix.learner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivanix.learner.R;
import com.brivanix.learner.entity.question.QuestionFilterAction;

import java.util.List;

public class QuestionDateFilterAdapter extends BaseQuickAdapter<QuestionFilterAction, BaseViewHolder> {

    private int selectIndex = 0;

    /**
     * Every row is rebound, not just the old and new rows, so the previous highlight is cleared
     * and the new one is drawn in one pass.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    public QuestionDateFilterAdapter(List<QuestionFilterAction> data) {
        super(R.layout.filter_question_date_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionFilterAction item) {
        helper.setText(R.id.title, item.getFilterName());
        // The row's position is looked up from the item at bind time, so selection follows
        // position in the list, not the item itself.
        helper.findView(R.id.title).setSelected(getItemPosition(item) == selectIndex);
    }
}
