/*
 * Builds a closed outline once, in the constructor, from the values gathered by Builder, and
 * replays it on every draw. Each draw does a fill pass and, only when a positive stroke width was
 * given, a stroke pass over the same path. setUpPath chooses one of four tracers by ArrowLocation.
 * Each tracer goes clockwise around the rounded body and cuts the arrow in as three segments on
 * its side. Nothing rebuilds the path later, so the rect and arrow settings are fixed once built,
 * while the fill colour, alpha and colour filter can still change.
 */
package com.brivanix.learner.weiget.bubble;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle with a triangular arrow on one side, filled with one colour and optionally
 * stroked. The arrow takes its width (LEFT/RIGHT) or height (TOP/BOTTOM) out of rect; arrowPosition
 * is the arrow's offset from the top (LEFT/RIGHT) or from the left (TOP/BOTTOM).
 */
public class BubbleDrawable extends Drawable {

    /**
     * Outer bounds, arrow included. Builder.rect must set it, since the path tracing and both
     * intrinsic sizes read it.
     */
    private RectF mRect;
    private Path mPath = new Path();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This stays null unless a positive stroke width was given, and draw checks for that.
     */
    private Paint mStrokePaint;
    private float mArrowWidth;
    /**
     * Side of the square that each corner arc is drawn in.
     */
    private float mAngle;
    private float mArrowHeight;
    private float mArrowPosition;
    private ArrowLocation mArrowLocation;

    private BubbleDrawable(Builder builder) {
        this.mRect = builder.mRect;
        this.mAngle = builder.mAngle;
        this.mArrowHeight = builder.mArrowHeight;
        this.mArrowWidth = builder.mArrowWidth;
        this.mArrowPosition = builder.mArrowPosition;
        this.mArrowLocation = builder.mArrowLocation;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(builder.bubbleColor);
        // A zero or negative width leaves mStrokePaint null, so no outline is drawn and
        // bubbleStrokeColor has no effect.
        if (builder.mStrokeWidth > 0) {
            mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setStrokeWidth(builder.mStrokeWidth);
            mStrokePaint.setColor(builder.bubbleStrokeColor);
        }
        setUpPath();
    }

    public void setBubbleColor(int color) {
        mPaint.setColor(color);
        // Only the paint changes and the path stays valid, so a redraw is enough.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
        if (mStrokePaint != null) {
            canvas.drawPath(mPath, mStrokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // This affects the fill paint only; the stroke keeps its own alpha.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colour, because the corners and the area beside the
        // arrow are never painted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The float width is truncated, so 120.6 gives 120.
        return (int) mRect.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mRect.height();
    }

    private void setUpPath() {
        RectF rect = mRect;
        mPath.reset();
        if (mArrowLocation == ArrowLocation.RIGHT) {
            setUpRightPath(rect);
        } else if (mArrowLocation == ArrowLocation.TOP) {
            setUpTopPath(rect);
        } else if (mArrowLocation == ArrowLocation.BOTTOM) {
            setUpBottomPath(rect);
        } else {
            setUpLeftPath(rect);
        }
    }

    private void setUpLeftPath(RectF rect) {
        // The body starts mArrowWidth in from the left, and the arrow tip touches rect.left at
        // mArrowPosition + mArrowHeight / 2 below the top. With the defaults on (0,0,200,100), the
        // body starts at x=25 and the arrow spans y=50..75 with its tip at (0,62.5).
        float left = rect.left + mArrowWidth;
        mPath.moveTo(left + mAngle, rect.top);
        mPath.lineTo(rect.right - mAngle, rect.top);
        // Each arcTo sweeps 90 degrees inside an mAngle-sided square in one corner. Starting at
        // 270, the top of the oval, turns the top-right corner clockwise.
        mPath.arcTo(new RectF(rect.right - mAngle, rect.top, rect.right, rect.top + mAngle), 270, 90);
        mPath.lineTo(rect.right, rect.bottom - mAngle);
        mPath.arcTo(new RectF(rect.right - mAngle, rect.bottom - mAngle, rect.right, rect.bottom), 0, 90);
        mPath.lineTo(left + mAngle, rect.bottom);
        mPath.arcTo(new RectF(left, rect.bottom - mAngle, left + mAngle, rect.bottom), 90, 90);
        // Going up the left edge, the arrow's lower end comes first to keep the clockwise order.
        // The outline only stays non-crossing while mAngle <= mArrowPosition and mArrowPosition +
        // mArrowHeight <= rect height - mAngle.
        mPath.lineTo(left, rect.top + mArrowPosition + mArrowHeight);
        mPath.lineTo(rect.left, rect.top + mArrowPosition + mArrowHeight / 2);
        mPath.lineTo(left, rect.top + mArrowPosition);
        mPath.lineTo(left, rect.top + mAngle);
        mPath.arcTo(new RectF(left, rect.top, left + mAngle, rect.top + mAngle), 180, 90);
        mPath.close();
    }

    private void setUpRightPath(RectF rect) {
        // Mirrors the left case. The body ends mArrowWidth before rect.right, and going down the
        // right edge the arrow's upper end comes first.
        float right = rect.right - mArrowWidth;
        mPath.moveTo(rect.left + mAngle, rect.top);
        mPath.lineTo(right - mAngle, rect.top);
        mPath.arcTo(new RectF(right - mAngle, rect.top, right, rect.top + mAngle), 270, 90);
        mPath.lineTo(right, rect.top + mArrowPosition);
        mPath.lineTo(rect.right, rect.top + mArrowPosition + mArrowHeight / 2);
        mPath.lineTo(right, rect.top + mArrowPosition + mArrowHeight);
        mPath.lineTo(right, rect.bottom - mAngle);
        mPath.arcTo(new RectF(right - mAngle, rect.bottom - mAngle, right, rect.bottom), 0, 90);
        mPath.lineTo(rect.left + mAngle, rect.bottom);
        mPath.arcTo(new RectF(rect.left, rect.bottom - mAngle, rect.left + mAngle, rect.bottom), 90, 90);
        mPath.lineTo(rect.left, rect.top + mAngle);
        mPath.arcTo(new RectF(rect.left, rect.top, rect.left + mAngle, rect.top + mAngle), 180, 90);
        mPath.close();
    }

    private void setUpTopPath(RectF rect) {
        // For TOP and BOTTOM, mArrowHeight is the arrow's depth and mArrowWidth its base along the
        // edge, with mArrowPosition measured from rect.left. With the defaults, the base spans
        // x=50..75 and the tip sits at (62.5, rect.top).
        float top = rect.top + mArrowHeight;
        mPath.moveTo(rect.left + mAngle, top);
        mPath.lineTo(rect.left + mArrowPosition, top);
        mPath.lineTo(rect.left + mArrowPosition + mArrowWidth / 2, rect.top);
        mPath.lineTo(rect.left + mArrowPosition + mArrowWidth, top);
        mPath.lineTo(rect.right - mAngle, top);
        // The body corners use the shifted top, so the whole rounded body sits below the arrow.
        mPath.arcTo(new RectF(rect.right - mAngle, top, rect.right, top + mAngle), 270, 90);
        mPath.lineTo(rect.right, rect.bottom - mAngle);
        mPath.arcTo(new RectF(rect.right - mAngle, rect.bottom - mAngle, rect.right, rect.bottom), 0, 90);
        mPath.lineTo(rect.left + mAngle, rect.bottom);
        mPath.arcTo(new RectF(rect.left, rect.bottom - mAngle, rect.left + mAngle, rect.bottom), 90, 90);
        mPath.lineTo(rect.left, top + mAngle);
        mPath.arcTo(new RectF(rect.left, top, rect.left + mAngle, top + mAngle), 180, 90);
        mPath.close();
    }

    private void setUpBottomPath(RectF rect) {
        // The body ends mArrowHeight above rect.bottom. Along that edge the arrow is traced right
        // to left to keep the clockwise order.
        float bottom = rect.bottom - mArrowHeight;
        mPath.moveTo(rect.left + mAngle, rect.top);
        mPath.lineTo(rect.right - mAngle, rect.top);
        mPath.arcTo(new RectF(rect.right - mAngle, rect.top, rect.right, rect.top + mAngle), 270, 90);
        mPath.lineTo(rect.right, bottom - mAngle);
        mPath.arcTo(new RectF(rect.right - mAngle, bottom - mAngle, rect.right, bottom), 0, 90);
        mPath.lineTo(rect.left + mArrowPosition + mArrowWidth, bottom);
        mPath.lineTo(rect.left + mArrowPosition + mArrowWidth / 2, rect.bottom);
        mPath.lineTo(rect.left + mArrowPosition, bottom);
        mPath.lineTo(rect.left + mAngle, bottom);
        mPath.arcTo(new RectF(rect.left, bottom - mAngle, rect.left + mAngle, bottom), 90, 90);
        mPath.lineTo(rect.left, rect.top + mAngle);
        mPath.arcTo(new RectF(rect.left, rect.top, rect.left + mAngle, rect.top + mAngle), 180, 90);
        mPath.close();
    }

    public static class Builder {
        /**
         * These defaults are used as pixel values with no density scaling.
         */
        public static final float DEFAULT_ARROW_WITH = 25;
        public static final float DEFAULT_ARROW_HEIGHT = 25;
        /**
         * DEFAULT_ANGLE goes into mAngle as is, so unlike angle() it is not doubled. The default
         * corner square is 20, while angle(20) gives 40.
         */
        public static final float DEFAULT_ANGLE = 20;
        public static final float DEFAULT_ARROW_POSITION = 50;
        public static final int DEFAULT_BUBBLE_COLOR = 0xFFFFFFFF;
        private RectF mRect;
        private float mArrowWidth = DEFAULT_ARROW_WITH;
        private float mAngle = DEFAULT_ANGLE;
        private float mArrowHeight = DEFAULT_ARROW_HEIGHT;
        private float mArrowPosition = DEFAULT_ARROW_POSITION;
        private int bubbleColor = DEFAULT_BUBBLE_COLOR;
        private int bubbleStrokeColor;
        private float mStrokeWidth;
        private BubbleType bubbleType = BubbleType.COLOR;
        private ArrowLocation mArrowLocation = ArrowLocation.LEFT;

        public Builder rect(RectF rect) {
            this.mRect = rect;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.mArrowWidth = arrowWidth;
            return this;
        }

        public Builder angle(float angle) {
            // The corner arcs are drawn in a square of this size, so it is the corner diameter.
            this.mAngle = angle * 2;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.mArrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowPosition(float arrowPosition) {
            this.mArrowPosition = arrowPosition;
            return this;
        }

        public Builder bubbleColor(int bubbleColor) {
            this.bubbleColor = bubbleColor;
            return this;
        }

        public Builder bubbleStrokeColor(int bubbleStrokeColor) {
            this.bubbleStrokeColor = bubbleStrokeColor;
            return this;
        }

        /**
         * Zero, the default, means no outline is drawn.
         */
        public Builder mStrokeWidth(float strokeWidth) {
            this.mStrokeWidth = strokeWidth;
            return this;
        }

        public Builder bubbleType(BubbleType bubbleType) {
            this.bubbleType = bubbleType;
            return this;
        }

        public Builder arrowLocation(ArrowLocation arrowLocation) {
            this.mArrowLocation = arrowLocation;
            return this;
        }

        /**
         * Building without rect() throws a NullPointerException, because the constructor traces
         * the path straight away.
         */
        public BubbleDrawable build() {
            return new BubbleDrawable(this);
        }
    }

    /**
     * Side of the bubble the arrow sits on; the int values are those of the arrowLocation attr.
     */
    public enum ArrowLocation {
        LEFT(0x00),
        RIGHT(0x01),
        TOP(0x02),
        BOTTOM(0x03);

        private int mValue;

        ArrowLocation(int value) {
            this.mValue = value;
        }

        /**
         * An unknown value gives LEFT.
         */
        public static ArrowLocation mapIntToValue(int stateInt) {
            // Matching uses the stored int, not the ordinal, so reordering the constants does not
            // change how attr values map.
            for (ArrowLocation value : ArrowLocation.values()) {
                if (stateInt == value.getIntValue()) {
                    return value;
                }
            }
            return LEFT;
        }

        public int getIntValue() {
            return mValue;
        }
    }

    /**
     * How the bubble is filled.
     */
    public enum BubbleType {
        COLOR
    }
}
