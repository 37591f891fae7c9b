/*
 * Lists folders (item type 1) and papers (item type 2) in one list, each with its own registered
 * layout. Folder icons follow each item's is_custom at the top level (currentId 0), and folderType
 * once inside a folder. Paper rows mark themselves selected when their test_paper_id appears in
 * the list passed to the constructor. Their action button reports clicks through
 * OnActionClickListener. The setters do not trigger a redraw, so currentId and folderType should
 * be set before the rows are bound or rebound.
 */
package com.brivanix.learner.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;

import java.util.List;

public class QuestionDocContentFilterAdapter extends BaseMultiItemQuickAdapter<GetDocumentListResponseEntity.DirBean, BaseViewHolder> {
    /**
     * Zero is treated as the top level and is the starting state until setCurrentId is called.
     */
    private int currentId = 0;
    private int folderType;

    /**
     * This only stores the value; rows already on screen keep their icons until they are bound
     * again.
     */
    public void setCurrentId(int currentId) {
        this.currentId = currentId;
    }

    public void setFolderType(int type) {
        folderType = type;
    }


    /**
     * This is the constructor's list, which is not handed to the superclass. It is consulted only
     * for selection, and because the reference is stored, later changes the caller makes to it are
     * seen at the next bind.
     */
    private List<GetDocumentListResponseEntity.DirBean> selectPaper;

    public QuestionDocContentFilterAdapter(List<GetDocumentListResponseEntity.DirBean> data) {
        selectPaper = data;
        addItemType(1, R.layout.fragment_question_filter_document_item);
        addItemType(2, R.layout.fragment_question_filter_document_paper_item);
    }

    private OnActionClickListener onActionClickListener;

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Receives this adapter, the clicked button and the paper's position at click time.
     */
    public interface OnActionClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDocumentListResponseEntity.DirBean item) {
        if (item.getType() == 1) {
            // Example: at currentId 0, a folder with is_custom 3 gets the mureverse icon. At
            // currentId 5 with folderType 2, every folder gets the myzuoye icon, and values
            // outside 1 to 4 fall to the normal icon.
            int type = currentId == 0 ? item.getIs_custom() : folderType;
            if (type == 1) {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_folder_mypaper);
            } else if (type == 2) {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_folder_myzuoye);
            } else if (type == 3) {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_folder_mureverse);
            } else if (type == 4) {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_folder_other);
            } else {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_folder_normal);
            }
            helper.setText(R.id.fragment_document_item_tv_foldername, item.getArchive_name());
            helper.setText(R.id.fragment_document_item_tv_questionnum, "问题数量:" + item.getQuestion_count());
        } else if (item.getType() == 2) {
            // Paper icons always use folderType, whatever currentId is, with the same 1 to 4
            // mapping and normal as the fallback.
            if (folderType == 1) {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_paper_mypaper);
            } else if (folderType == 2) {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_paper_myzuoye);
            } else if (folderType == 3) {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_paper_mureverse);
            } else if (folderType == 4) {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_paper_other);
            } else {
                helper.setImageResource(R.id.fragment_document_item_iv_folder, R.mipmap.icon_paper_normal);
            }
            // A new listener is set on every bind, replacing the one from a recycled view. The
            // position is resolved when the click happens, and clicks are ignored while no
            // listener is set.
            helper.getView(R.id.iv_action_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActionClickListener != null) {
                        onActionClickListener.onItemClick(QuestionDocContentFilterAdapter.this, v, getItemPosition(item));
                    }
                }
            });
            boolean select = isSelect(item);
            // The computed state is written back onto the bean, so it reflects the selection list
            // as of its last bind.
            item.setSelectFilter(select);
            helper.getView(R.id.iv_action_btn).setSelected(select);
            helper.setText(R.id.fragment_document_item_tv_foldername, item.getPaper_name());
            helper.setText(R.id.fragment_document_item_tv_questionnum, "问题数量:" + item.getQuestion_count());
        }
    }

    /**
     * Scans the selection list linearly and matches on test_paper_id alone. An empty list makes
     * every paper unselected.
     */
    private boolean isSelect(GetDocumentListResponseEntity.DirBean bean) {
        for (GetDocumentListResponseEntity.DirBean dirBean : selectPaper) {
            if (dirBean.getTest_paper_id() == bean.getTest_paper_id()) {
                return true;
            }
        }
        return false;
    }

}
