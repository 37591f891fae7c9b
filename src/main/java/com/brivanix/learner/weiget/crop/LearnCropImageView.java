package com.brivanix.learner.weiget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * Shows an image with a four-corner crop frame whose corners can be dragged anywhere on the image.
 * Points are in drawable intrinsic coordinates, clockwise from top-left; crop() cuts the frame's
 * quadrilateral out of the bitmap.
 */
public class LearnCropImageView extends AppCompatImageView {

    private static final int P_LT = 0;
    private static final int P_RT = 1;
    private static final int P_RB = 2;
    private static final int P_LB = 3;

    private static final int MASK_ALPHA = 80;
    private static final int LINE_COLOR = 0xFF5E65F9;
    private static final float LINE_WIDTH_DP = 2.0f;
    private static final int POINT_FILL_COLOR = 0xFFFFFFFF;
    private static final float POINT_RADIUS_DP = 8.0f;
    private static final float TOUCH_POINT_CATCH_DISTANCE_DP = 20.0f;

    private Paint mLinePaint;
    private Paint mPointPaint;
    private Paint mPointFillPaint;
    private Paint mMaskPaint;
    private Path mLinePath = new Path();
    private Path mMaskPath = new Path();

    private Point[] mCropPoints;
    private Point mDraggingPoint;

    private float[] mMatrixValue = new float[9];
    private float mScaleX;
    private float mScaleY;
    private int mActLeft;
    private int mActTop;
    private int mActWidth;
    private int mActHeight;
    private float mDensity;

    public LearnCropImageView(Context context) {
        this(context, null);
    }

    public LearnCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LearnCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        initPaints();
    }

    private void initPaints() {
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(LINE_COLOR);
        mLinePaint.setStrokeWidth(dp2px(LINE_WIDTH_DP));
        mLinePaint.setStyle(Paint.Style.STROKE);

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointPaint.setColor(LINE_COLOR);
        mPointPaint.setStrokeWidth(dp2px(LINE_WIDTH_DP));
        mPointPaint.setStyle(Paint.Style.STROKE);

        mPointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointFillPaint.setColor(POINT_FILL_COLOR);
        mPointFillPaint.setStyle(Paint.Style.FILL);

        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setColor(0xff000000);
        mMaskPaint.setAlpha(MASK_ALPHA);
        mMaskPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Points of the previous image do not apply to the new one.
        mCropPoints = null;
        mDraggingPoint = null;
    }

    /**
     * Puts the frame on the image's four corners. Needs a drawable.
     */
    public void setFullImgCrop() {
        mCropPoints = getFullImgCropPoints();
        invalidate();
    }

    /**
     * @return the frame's points in image coordinates; null before setFullImgCrop
     */
    public Point[] getCropPoints() {
        return mCropPoints;
    }

    /**
     * A new array of the image's four corners, clockwise from top-left. For example, a 800x600
     * image gives (0,0), (800,0), (800,600), (0,600).
     */
    public Point[] getFullImgCropPoints() {
        Drawable drawable = getDrawable();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Point[] points = new Point[4];
        points[P_LT] = new Point(0, 0);
        points[P_RT] = new Point(width, 0);
        points[P_RB] = new Point(width, height);
        points[P_LB] = new Point(0, height);
        return points;
    }

    /**
     * Cuts the frame out of the bitmap and straightens it. Safe to call off the main thread.
     */
    public Bitmap crop() {
        Drawable drawable = getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The bitmap can be larger than the intrinsic size when the drawable was density-scaled.
        float scaleW = (float) bitmap.getWidth() / drawable.getIntrinsicWidth();
        float scaleH = (float) bitmap.getHeight() / drawable.getIntrinsicHeight();
        Point[] bitmapPoints = new Point[4];
        for (int i = 0; i < mCropPoints.length; i++) {
            bitmapPoints[i] = new Point((int) (mCropPoints[i].x * scaleW), (int) (mCropPoints[i].y * scaleH));
        }
        return SmartCropper.crop(bitmap, bitmapPoints);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null || mCropPoints == null) {
            return;
        }
        getDrawablePosition();

        mLinePath.reset();
        mLinePath.moveTo(getViewPointX(mCropPoints[P_LT]), getViewPointY(mCropPoints[P_LT]));
        mLinePath.lineTo(getViewPointX(mCropPoints[P_RT]), getViewPointY(mCropPoints[P_RT]));
        mLinePath.lineTo(getViewPointX(mCropPoints[P_RB]), getViewPointY(mCropPoints[P_RB]));
        mLinePath.lineTo(getViewPointX(mCropPoints[P_LB]), getViewPointY(mCropPoints[P_LB]));
        mLinePath.close();

        // The image outside the frame is dimmed: even-odd filling of the image rectangle plus the
        // frame leaves the frame clear.
        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(mActLeft, mActTop, mActLeft + mActWidth, mActTop + mActHeight, Path.Direction.CW);
        mMaskPath.addPath(mLinePath);
        canvas.drawPath(mMaskPath, mMaskPaint);

        canvas.drawPath(mLinePath, mLinePaint);

        float radius = dp2px(POINT_RADIUS_DP);
        for (Point point : mCropPoints) {
            float x = getViewPointX(point);
            float y = getViewPointY(point);
            canvas.drawCircle(x, y, radius, mPointFillPaint);
            canvas.drawCircle(x, y, radius, mPointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCropPoints == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDraggingPoint = getNearbyPoint(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDraggingPoint != null) {
                    // The touch is clamped to the shown image, then turned into image coordinates.
                    float x = Math.min(Math.max(event.getX(), mActLeft), mActLeft + mActWidth);
                    float y = Math.min(Math.max(event.getY(), mActTop), mActTop + mActHeight);
                    mDraggingPoint.x = (int) ((x - mActLeft) / mScaleX);
                    mDraggingPoint.y = (int) ((y - mActTop) / mScaleY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDraggingPoint = null;
                break;
        }
        return true;
    }

    /**
     * The corner closest to the touch, if it lies within the catch distance.
     */
    private Point getNearbyPoint(MotionEvent event) {
        getDrawablePosition();
        Point nearest = null;
        double minDistance = dp2px(TOUCH_POINT_CATCH_DISTANCE_DP);
        for (Point point : mCropPoints) {
            double distance = Math.hypot(event.getX() - getViewPointX(point), event.getY() - getViewPointY(point));
            if (distance < minDistance) {
                minDistance = distance;
                nearest = point;
            }
        }
        return nearest;
    }

    private void getDrawablePosition() {
        Drawable d = getDrawable();
        Matrix m = getImageMatrix();
        m.getValues(mMatrixValue);
        mScaleX = mMatrixValue[Matrix.MSCALE_X];
        mScaleY = mMatrixValue[Matrix.MSCALE_Y];
        mActWidth = Math.round(mScaleX * d.getIntrinsicWidth());
        mActHeight = Math.round(mScaleY * d.getIntrinsicHeight());
        mActLeft = getPaddingLeft() + Math.round(mMatrixValue[Matrix.MTRANS_X]);
        mActTop = getPaddingTop() + Math.round(mMatrixValue[Matrix.MTRANS_Y]);
    }

    private float getViewPointX(Point p) {
        return p.x * mScaleX + mActLeft;
    }

    private float getViewPointY(Point p) {
        return p.y * mScaleY + mActTop;
    }

    private float dp2px(float dp) {
        return dp * mDensity;
    }
}
