/*
 * Gives RecyclerView items even gaps. For grid and staggered layouts it splits each horizontal gap
 * between neighbouring columns so every column loses the same width. For linear layouts it pads
 * both sides of each item and separates rows vertically. The three spacing settings are fixed at
 * construction, and includeEdge decides whether the outer border also gets spacing.
 */
package com.brivanix.learner.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 设置RecyclerView的间距类
 * 均匀排布的RecyclerView间距
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int mHorizontalSpacing = 0;//每Item横向间距
    private int mVerticalSpacing = 0;//Item纵向间距
    private boolean mIncludeEdge = false;//边界是否有间距

    /**
     * @param horizontalSpace 宽间距
     * @param verticalSpace   长间距
     * @param includeEdge     是否边沿也需要间距
     */
    public SpacingDecoration(int horizontalSpace, int verticalSpace, boolean includeEdge) {
        mHorizontalSpacing = horizontalSpace;
        mVerticalSpacing = verticalSpace;
        mIncludeEdge = includeEdge;
    }

    /**
     * @param outRect 记录偏移量左右上下的。间距
     * @param view    子Item
     * @param parent  RecyclerView
     * @param state   RecyclerView状态
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);// item position
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();//返回列数，每行元素数量
            // The column is derived from position alone, which matches the layout only when every
            // item occupies exactly one span.
            int spanIndex = position % spanCount; // item column index
            getGridItemOffsets(outRect, position, spanIndex, spanCount);
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // In a staggered layout an item's column does not follow from its position, so the
            // span index is read from its layout params.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = params.getSpanIndex();
            int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();//返回列数，每行元素数量
            //调用自定义的方法
            getGridItemOffsets(outRect, position, spanIndex, spanCount);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            outRect.left = mHorizontalSpacing;
            outRect.right = mHorizontalSpacing;
            if (mIncludeEdge) {
                // With edges, only the first item gets a top gap and every item gets a bottom gap,
                // so consecutive items are one spacing apart; without edges, every item but the
                // first gets a top gap instead.
                if (position == 0) outRect.top = mVerticalSpacing;
                outRect.bottom = mVerticalSpacing;
            } else {
                if (position > 0) outRect.top = mVerticalSpacing;
            }
        }
    }

    /**
     * 网格或者瀑布流的子Item间距合并
     *
     * @param outRect   传递进来的偏移量记录
     * @param position  子Item在总数据中的位置
     * @param spanIndex 子Item占的格子序数，从左到右由0、1、2...
     * @param spanCount 每行的列数
     */
    private void getGridItemOffsets(Rect outRect, int position, int spanIndex, int spanCount) {
        if (mIncludeEdge) {
            // Left and right always add up to one spacing more than the per-column share, keeping
            // widths equal: with spacing 30 and 3 columns, columns get left/right 30/10, 20/20 and
            // 10/30, so every inner gap is 10+20=30 and both outer edges are 30.
            outRect.left = mHorizontalSpacing * (spanCount - spanIndex) / spanCount;
            outRect.right = mHorizontalSpacing * (spanIndex + 1) / spanCount;
            // The first row is positions 0 to spanCount-1, assuming one span per item.
            if (position < spanCount) { // 第一行才有top边距
                outRect.top = mVerticalSpacing;
            }
            outRect.bottom = mVerticalSpacing;
        } else {
            // Each item gives up (spanCount-1)/spanCount of a spacing: with spacing 30 and 3
            // columns, left/right are 0/20, 10/10 and 20/0, so inner gaps are 30 and the outer
            // edges are 0.
            outRect.left = mHorizontalSpacing * spanIndex / spanCount;
            outRect.right = mHorizontalSpacing * (spanCount - 1 - spanIndex) / spanCount;
            if (position >= spanCount) { // 不是第一行的，才需要top平均间距
                outRect.top = mVerticalSpacing;
            }
        }
    }
}
