/*
 * Shows each DirBean as a row carrying only its paper name, laid out with
 * item_question_filter_paper.
 */
package com.brivanix.learner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;

import java.util.List;

public class QuestionDocPaperFilterAdapter extends BaseQuickAdapter<GetDocumentListResponseEntity.DirBean, BaseViewHolder> {
    public QuestionDocPaperFilterAdapter(List<GetDocumentListResponseEntity.DirBean> data) {
        super(R.layout.item_question_filter_paper, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDocumentListResponseEntity.DirBean item) {
        // No other bean field is bound, and there is no selection or click handling here.
        helper.setText(R.id.tv_paper_name, item.getPaper_name());
    }
}
