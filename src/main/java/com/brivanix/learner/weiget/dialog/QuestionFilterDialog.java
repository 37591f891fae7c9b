/*
 * Shows a small popup list of question filter options, 100dp wide, anchored under a view. The
 * constructor inflates the layout, gives the RecyclerView a FilterAdapter fed from the filters
 * list, and builds one PopupWindow that is reused for every filter kind. setType or setFilters
 * swaps the option list, and showPopWindow toggles the window below the tapped view. Item taps go
 * to the listener supplied at construction, and getType lets the caller tell which option set is
 * showing.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivanix.learner.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine;
import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * 题目筛选弹窗
 */
public class QuestionFilterDialog {

    private Activity _mActivity;
    private PopupWindow popupWindow;
    private FilterAdapter adapter;
    /**
     * Starts empty, so the popup shows no options until setType or setFilters supplies them.
     */
    private List<String> filters = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    private RecyclerView recyclerView;

    private int type;//过滤器类型 0-时间 1-消化程度 2-题目来源 3-熟悉程度 4-排序

    public QuestionFilterDialog(Activity _mActivity, OnItemClickListener onItemClickListener) {
        this._mActivity = _mActivity;
        this.onItemClickListener = onItemClickListener;
        createPopupWindowContentView();
    }

    private void createPopupWindowContentView() {
        View contentView = LayoutInflater.from(_mActivity).inflate(R.layout.popup_question_filter, null);

        this.recyclerView = contentView.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        this.recyclerView.addItemDecoration(new DividerLine(this.recyclerView.getContext(), DividerLine.LineDrawMode.HORIZONTAL));

        adapter = new FilterAdapter(filters);
        // The caller's listener is attached directly and nothing here dismisses the popup on a
        // tap, so the listener must call hidePopWindow if the window should close.
        adapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(adapter);

        // This 100dp width must match the value showPopWindow uses to centre the window.
        popupWindow = new PopupWindow(contentView, ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that setOutsideTouchable can dismiss the window on an outside
        // tap.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Any type outside 0 to 4 keeps the previous list, but the type is still recorded and the
        // adapter is still reset.
        switch (type) {
            case 0:
                // Arrays.asList returns a fixed-size list, so these options cannot be added to or
                // removed later.
                filters = Arrays.asList("全部", "近七天", "近半月", "近一月", "近三月", "近半年");
                break;
            case 1:
                filters = Arrays.asList("全部", "消化中", "其他");
                break;
            case 2:
                filters = Arrays.asList("全部", "考试", "模拟");
                break;
            case 3:
                filters = Arrays.asList("全部", "陌生", "略懂", "熟悉");
                break;
            case 4:
                filters = Arrays.asList("全部", "倒叙", "正序");
                break;
        }
        adapter.setNewInstance(filters);
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
        adapter.setNewInstance(filters);
    }

    /**
     * 隐藏筛选框
     */
    public void hidePopWindow() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 显示筛选框，已显示时则隐藏
     */
    public void showPopWindow(View v) {
        // Tapping the anchor again while the window is open closes it instead of reopening it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            // x centres the window over the anchor. If 100dp is 300px and the anchor's left is 500
            // with width 200, then x = 500 - (300 - 200) / 2 = 450. y is the anchor's bottom edge.
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                    location[0] - (ConvertUtils.dp2px(100) - v.getWidth()) / 2, location[1] + v.getHeight());
        }
    }

    private static class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FilterAdapter(List<String> data) {
            super(R.layout.popup_question_item_filter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_filter, item);
        }
    }
}
