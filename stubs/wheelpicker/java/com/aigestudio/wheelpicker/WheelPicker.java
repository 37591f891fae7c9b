// Stand-in for the WheelPicker library's WheelPicker: a vertical wheel over a list that is dragged or flung and stops on an item.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    private static final int VISIBLE_ITEM_COUNT = 7;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private final int mTouchSlop;
    private final int mItemHeight;
    private VelocityTracker mVelocityTracker;

    private List<String> mData = new ArrayList<>();
    /** Distance scrolled from the first item; item i is centred at i * mItemHeight. */
    private int mScrollY;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;

    private boolean mCurved;
    private boolean mAtmospheric;
    private boolean mIndicator;
    private int mIndicatorColor = 0xFFEE3333;
    private int mIndicatorSize;
    private int mItemTextColor = 0xFF888888;
    private int mSelectedItemTextColor = 0xFF333333;

    /**
     * The library reads its wheel_ XML attributes from attrs; this stub passes attrs only to View
     * and sets fixed defaults instead, including the seven visible items.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        mItemHeight = (int) (mPaint.getTextSize() * 1.8f);
        mIndicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public void setData(List<?> data) {
        mData = new ArrayList<>();
        for (Object item : data) {
            mData.add(String.valueOf(item));
        }
        mScroller.forceFinished(true);
        mScrollY = Math.min(Math.round((float) mScrollY / mItemHeight), Math.max(0, mData.size() - 1)) * mItemHeight;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        mScroller.forceFinished(true);
        mScrollY = Math.max(0, Math.min(position, mData.size() - 1)) * mItemHeight;
        invalidate();
    }

    /**
     * The item nearest the centre line, or where a running fling or snap will stop.
     */
    public int getCurrentItemPosition() {
        int y = mScroller.isFinished() ? mScrollY : mScroller.getFinalY();
        int position = Math.round((float) y / mItemHeight);
        return Math.max(0, Math.min(position, mData.size() - 1));
    }

    /** Items away from the centre are drawn as if on a turning drum. */
    public void setCurved(boolean curved) {
        mCurved = curved;
        invalidate();
    }

    /** Items fade out towards the edges. */
    public void setAtmospheric(boolean atmospheric) {
        mAtmospheric = atmospheric;
        invalidate();
    }

    /** Lines above and below the selected item. */
    public void setIndicator(boolean indicator) {
        mIndicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    /** Thickness of the indicator lines in pixels. */
    public void setIndicatorSize(int size) {
        mIndicatorSize = size;
        invalidate();
    }

    public void setItemTextColor(int color) {
        mItemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (String item : mData) {
            width = Math.max(width, (int) mPaint.measureText(item));
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = VISIBLE_ITEM_COUNT * mItemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2;
        int selected = Math.round((float) mScrollY / mItemHeight);
        for (int i = 0; i < mData.size(); i++) {
            float distance = i * mItemHeight - mScrollY;
            if (Math.abs(distance) > radius + mItemHeight) {
                continue;
            }
            float ratio = Math.max(-1f, Math.min(1f, distance / radius));
            float y = centerY + distance;
            float scale = 1f;
            // The library tilts curved items with a 3D camera rotation; this stub only squashes
            // the text vertically by cos(angle).
            if (mCurved) {
                double angle = ratio * Math.PI / 2;
                y = centerY + (float) (radius * Math.sin(angle));
                scale = (float) Math.cos(angle);
            }
            int color = i == selected ? mSelectedItemTextColor : mItemTextColor;
            if (mAtmospheric) {
                int alpha = (int) (Color.alpha(color) * (1f - Math.abs(ratio)));
                color = (color & 0x00FFFFFF) | (alpha << 24);
            }
            mPaint.setColor(color);
            canvas.save();
            canvas.scale(1f, scale, centerX, y);
            canvas.drawText(mData.get(i), centerX, y + textOffset, mPaint);
            canvas.restore();
        }
        if (mIndicator && mIndicatorSize > 0) {
            mPaint.setColor(mIndicatorColor);
            float top = centerY - mItemHeight / 2f;
            float bottom = centerY + mItemHeight / 2f;
            canvas.drawRect(getPaddingLeft(), top - mIndicatorSize, getWidth() - getPaddingRight(), top, mPaint);
            canvas.drawRect(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom + mIndicatorSize, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = mDownY = event.getY();
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mScrollY = Math.max(0, Math.min(maxScroll(), mScrollY - (int) (event.getY() - mLastY)));
                    mLastY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinimumVelocity) {
                        mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, 0, maxScroll());
                        int target = Math.round((float) mScroller.getFinalY() / mItemHeight) * mItemHeight;
                        mScroller.setFinalY(Math.max(0, Math.min(maxScroll(), target)));
                    } else {
                        snap();
                    }
                } else {
                    // A tap on an item above or below the centre turns the wheel to it.
                    int offset = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    int target = Math.max(0, Math.min(mData.size() - 1, getCurrentItemPosition() + offset));
                    mScroller.startScroll(0, mScrollY, 0, target * mItemHeight - mScrollY);
                }
                releaseVelocityTracker();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                snap();
                releaseVelocityTracker();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // The library tells its item-selected listeners when the wheel settles; this stub notifies
        // nothing, so callers must poll getCurrentItemPosition.
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    private void snap() {
        int target = Math.round((float) mScrollY / mItemHeight) * mItemHeight;
        mScroller.startScroll(0, mScrollY, 0, target - mScrollY);
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private int maxScroll() {
        return Math.max(0, mData.size() - 1) * mItemHeight;
    }
}
