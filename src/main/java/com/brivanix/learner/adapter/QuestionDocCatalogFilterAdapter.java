/*
 * Renders a list of DocNavigationEntity items as a folder path. Each entry shows its name twice in
 * the layout, and visibility decides which copy appears. Multi-entry paths end in a plain document
 * name.
 */
package com.brivanix.learner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.DocNavigationEntity;

import java.util.List;

public class QuestionDocCatalogFilterAdapter extends BaseQuickAdapter<DocNavigationEntity, BaseViewHolder> {

    public QuestionDocCatalogFilterAdapter(List<DocNavigationEntity> data) {
        super(R.layout.fragment_question_filter_document_name_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocNavigationEntity item) {
        helper.setText(R.id.fragment_document_item_tv_foldername, item.getName())
                .setText(R.id.tv_doc_name, item.getName());

        // The last entry of a multi-level path is shown as plain document name
        if (getItemPosition(item) == getData().size() - 1 && getData().size() > 1) {
            // Example with three entries: positions 0 and 1 take the else branch, and position 2
            // reaches here. The last entry hides the folder label and icon and shows only
            // tv_doc_name.
            helper.setGone(R.id.fragment_document_item_tv_foldername, true);
            helper.setGone(R.id.fragment_document_item_iv_folder, true);
            helper.setGone(R.id.tv_doc_name, false);
        } else {
            helper.setGone(R.id.fragment_document_item_tv_foldername, false);
            // With a single entry, the size check above fails even though position 0 is last. That
            // entry shows its folder label, but the icon is hidden.
            helper.setGone(R.id.fragment_document_item_iv_folder, getData().size() == 1);
            helper.setGone(R.id.tv_doc_name, true);
        }
    }
}
