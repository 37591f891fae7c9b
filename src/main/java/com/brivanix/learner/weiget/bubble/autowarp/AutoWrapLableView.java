/*
 * Arranges children in rows. onMeasure and onLayout walk the visible children in the same order
 * and break rows on the same rule, leaving a 10dp gap between items and between rows. Measuring
 * sizes the view to its widest row and the sum of the row heights plus padding. Layout then places
 * each child at its measured size. setAdapter rebuilds the children from an adapter, which creates
 * and binds each view in turn.
 */
package com.brivanix.learner.weiget.bubble.autowarp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit.
 * The children come from an AutoWrapAdapter.
 */
public class AutoWrapLableView extends ViewGroup {

    private static final int HORIZONTAL_SPACE_DP = 10;
    private static final int VERTICAL_SPACE_DP = 10;

    private int horizontalSpace;
    private int verticalSpace;

    public AutoWrapLableView(Context context) {
        this(context, null);
    }

    public AutoWrapLableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to px, rounding to the nearest pixel, so density 2.75 gives 10 * 2.75 + 0.5
        // = 28 px.
        horizontalSpace = (int) (HORIZONTAL_SPACE_DP * density + 0.5f);
        verticalSpace = (int) (VERTICAL_SPACE_DP * density + 0.5f);
    }

    /**
     * Replaces all children with one view per adapter item, each created and bound by the adapter.
     */
    public void setAdapter(AutoWrapAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.createView(getContext(), i);
            adapter.onBindView(view, i);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width, wrapping never happens and all children share one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild passes this view's own specs minus its padding, so a child may be as
            // wide as the whole content area.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child starts a new row only if the current row already holds something, so a child
            // wider than the line sits alone on its row. For example, with maxLineWidth 300, a 28
            // px gap and a row already 200 wide, a 100 px child needs 328 and wraps.
            if (lineWidth > 0 && lineWidth + horizontalSpace + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + verticalSpace;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // This closes the last row, which the loop never adds. With no visible children both
        // values stay 0 and only the padding is measured.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY keeps the given width, AT_MOST takes the content width capped at the limit, and
        // UNSPECIFIED takes the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // This is onMeasure's wrap rule written in absolute x. Here left already includes the
            // gap, and maxRight minus the left padding is the content width when layout gets the
            // measured width.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            // left moves past the gap here, so the next wrap test already counts it.
            left += childWidth + horizontalSpace;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
