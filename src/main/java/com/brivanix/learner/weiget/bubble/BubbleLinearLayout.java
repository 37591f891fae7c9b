/*
 * Paints a speech-bubble background behind a LinearLayout's children. Arrow size, angle, position,
 * location and colors are read once from the BubbleView XML attributes. Each time the view gets a
 * non-zero size, a new BubbleDrawable is built for the area inside the padding and set as the
 * background. The setters store the new value, so any later rebuild keeps it, and then either
 * update the current drawable or rebuild it.
 */
package com.brivanix.learner.weiget.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brivanix.learner.R;

public class BubbleLinearLayout extends LinearLayout {

    private BubbleDrawable bubbleDrawable;
    private float mArrowWidth, mArrowHeight, mAngle, mArrowPosition;
    private int bubbleColor;
    private BubbleDrawable.ArrowLocation mArrowLocation;
    private float mStrokeWidth = 0;
    private int bubbleStrokeColor = 0;

    public BubbleLinearLayout(Context context) {
        super(context);
        // Without attributes every bubble field keeps its Java default: the sizes, angle, position
        // and colors are 0 and the arrow location is null.
        initView(null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleView);
            mArrowWidth = ta.getDimension(R.styleable.BubbleView_arrowWidth, BubbleDrawable.Builder.DEFAULT_ARROW_WITH);
            mArrowHeight = ta.getDimension(R.styleable.BubbleView_arrowHeight, BubbleDrawable.Builder.DEFAULT_ARROW_HEIGHT);
            // The angle is read as a dimension, so an XML value in dp is scaled by screen density,
            // just like the arrow sizes.
            mAngle = ta.getDimension(R.styleable.BubbleView_angle, BubbleDrawable.Builder.DEFAULT_ANGLE);
            mArrowPosition = ta.getDimension(R.styleable.BubbleView_arrowPosition, BubbleDrawable.Builder.DEFAULT_ARROW_POSITION);
            bubbleColor = ta.getColor(R.styleable.BubbleView_bubbleColor, BubbleDrawable.Builder.DEFAULT_BUBBLE_COLOR);
            bubbleStrokeColor = ta.getColor(R.styleable.BubbleView_strokeColor, 0);
            mStrokeWidth = ta.getDimension(R.styleable.BubbleView_strokeWidth, 0);
            int location = ta.getInt(R.styleable.BubbleView_arrowLocation, 0);
            mArrowLocation = BubbleDrawable.ArrowLocation.mapIntToValue(location);
            // The values are already copied into fields, so the TypedArray can be returned to the
            // pool here.
            ta.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are skipped, so no drawable is built before the first real layout.
        if (w > 0 && h > 0) {
            setUp(w, h);
        }
    }

    private void setUp(int w, int h) {
        // The bubble fills the padded area; for example, a width of 200 with left and right
        // padding of 10 gives a rect from 10 to 190.
        setUp(getPaddingLeft(), w - getPaddingRight(), getPaddingTop(), h - getPaddingBottom());
        setBackgroundDrawable(bubbleDrawable);
    }

    private void setUp(int offsetLeft, int offsetRight, int offsetTop, int offsetBottom) {
        // An inverted rect, such as left and right padding of 120 and 100 on a width of 200, skips
        // the build, so the earlier drawable, or null, is set as the background again.
        if (offsetRight >= offsetLeft && offsetBottom >= offsetTop) {
            RectF mRectF = new RectF(offsetLeft, offsetTop, offsetRight, offsetBottom);
            bubbleDrawable = new BubbleDrawable.Builder()
                      .rect(mRectF)
                      .arrowLocation(mArrowLocation)
                      .bubbleType(BubbleDrawable.BubbleType.COLOR)
                      .angle(mAngle)
                      .arrowHeight(mArrowHeight)
                      .arrowWidth(mArrowWidth)
                      .arrowPosition(mArrowPosition)
                      .bubbleColor(bubbleColor)
                      .bubbleStrokeColor(bubbleStrokeColor)
                      .mStrokeWidth(mStrokeWidth)
                      .build();

        }
    }

    public void setBubbleColor(int color) {
        // The color is stored so that a later rebuild keeps it; before the first layout there is
        // no drawable to update yet.
        bubbleColor = color;
        if (bubbleDrawable != null) {
            bubbleDrawable.setBubbleColor(color);
        }
    }

    /**
     * 从左边偏移
     */
    public void setArrowPosition(float offset) {
        // Before the first layout the offset is only stored for the first build.
        mArrowPosition = offset;
        if (bubbleDrawable != null) {
            // The new offset takes effect by building a whole new drawable at the current size,
            // which setUp then installs as the background.
            setUp(getWidth(),getHeight());
        }
    }
}
