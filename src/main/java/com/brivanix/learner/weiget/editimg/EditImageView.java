package com.brivanix.learner.weiget.editimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a page image, fitted and centred, and lets the finger paint white over it to clear
 * handwriting. Strokes are kept in image coordinates, so undo (withDraw) and the result
 * (getNowBitmap) work at the image's own size.
 */
public class EditImageView extends View {

    private static final float STROKE_WIDTH_DP = 20;
    private static final int STROKE_COLOR = 0xFFFFFFFF;

    private Bitmap mSourceBitmap;
    /**
     * The source with every stroke painted on it; what is shown and returned.
     */
    private Bitmap mNowBitmap;
    private Canvas mNowCanvas;
    private List<Stroke> mStrokes = new ArrayList<>();
    private Stroke mCurrentStroke;
    private Paint mStrokePaint;
    private Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Matrix mMatrix = new Matrix();
    private Matrix mInvertMatrix = new Matrix();
    private float[] mTouchPoint = new float[2];
    private float mLastX;
    private float mLastY;

    public EditImageView(Context context) {
        this(context, null);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setColor(STROKE_COLOR);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        mStrokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Starts editing a new image; earlier strokes are dropped. The source bitmap is not changed.
     */
    public void setImage(Bitmap bitmap) {
        mSourceBitmap = bitmap;
        mNowBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mNowCanvas = new Canvas(mNowBitmap);
        mStrokes.clear();
        mCurrentStroke = null;
        updateMatrix();
    }

    /**
     * Repaints the image from the source and all kept strokes, and redraws the view.
     */
    public void drawLine() {
        if (mNowCanvas == null) {
            return;
        }
        mNowCanvas.drawBitmap(mSourceBitmap, 0, 0, null);
        for (Stroke stroke : mStrokes) {
            mStrokePaint.setStrokeWidth(stroke.width);
            mNowCanvas.drawPath(stroke.path, mStrokePaint);
        }
        invalidate();
    }

    /**
     * Removes the last stroke. The image shows the change after the next drawLine.
     */
    public void withDraw() {
        if (!mStrokes.isEmpty()) {
            mStrokes.remove(mStrokes.size() - 1);
        }
    }

    public Bitmap getNowBitmap() {
        return mNowBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /**
     * Fits the image into the view, centred, keeping its aspect ratio.
     */
    private void updateMatrix() {
        if (mNowBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF src = new RectF(0, 0, mNowBitmap.getWidth(), mNowBitmap.getHeight());
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        mMatrix.invert(mInvertMatrix);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mNowBitmap != null) {
            canvas.drawBitmap(mNowBitmap, mMatrix, mBitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mNowBitmap == null) {
            return super.onTouchEvent(event);
        }
        mTouchPoint[0] = event.getX();
        mTouchPoint[1] = event.getY();
        mInvertMatrix.mapPoints(mTouchPoint);
        float x = mTouchPoint[0];
        float y = mTouchPoint[1];
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke is as wide on screen whatever the image size, so its width in image
                // pixels is the on-screen width divided by the display scale.
                float width = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density
                        / mMatrix.mapRadius(1f);
                mCurrentStroke = new Stroke(width);
                mCurrentStroke.path.moveTo(x, y);
                // A dot for a tap without movement.
                mCurrentStroke.path.lineTo(x, y);
                mStrokes.add(mCurrentStroke);
                drawSegment(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentStroke != null) {
                    mCurrentStroke.path.lineTo(x, y);
                    drawSegment(mLastX, mLastY, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentStroke = null;
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private void drawSegment(float startX, float startY, float endX, float endY) {
        mStrokePaint.setStrokeWidth(mCurrentStroke.width);
        mNowCanvas.drawLine(startX, startY, endX, endY, mStrokePaint);
        invalidate();
    }

    private static class Stroke {
        private Path path = new Path();
        private float width;

        Stroke(float width) {
            this.width = width;
        }
    }
}
