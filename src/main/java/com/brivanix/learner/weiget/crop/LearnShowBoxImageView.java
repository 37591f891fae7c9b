/*
 * Draws an outline and a marker bitmap over the displayed image for each MistakesBoxEntity, and
 * reports a tap inside a box to an OnItemBoxClickListener. Box corners are kept in image
 * coordinates. Each onDraw refreshes the image scale and offset, and the getViewPoint helpers use
 * those values to map corners into view space, so hit testing depends on a draw having already
 * run. ratioAngle rotates all boxes a quarter turn, and saveChangeCropBitmap crops each box out of
 * the bitmap and stores the result on its entity.
 */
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

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.MistakesBoxEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.pqpo.smartcropperlib.SmartCropper;

public class LearnShowBoxImageView extends AppCompatImageView {


    /**
     * Indices into each four-point corner array. resetPointPath joins the corners in the order 0,
     * 1, 2, 3 and closes the path, and isConfineToBox reads its horizontal range from P_LT to P_RT
     * and its vertical range from P_LT to P_LB.
     */
    private static final int P_LT = 0;
    private static final int P_RT = 1;
    private static final int P_RB = 2;
    private static final int P_LB = 3;
    private List<MistakesBoxEntity> entities;

    private float[] mMatrixValue = new float[9];
    private Paint mLinePaint, mTrianglePaint;
    private Path mPointLinePath = new Path();
    /**
     * Scale and placement of the drawable inside the view, recomputed on every onDraw and read by
     * the coordinate helpers and by hit testing.
     */
    private float mScaleX, mScaleY;
    /**
     * Corners of the entity currently being drawn; onDraw sets this before calling onDrawTriangle
     * and onDrawLines, and both of them read it.
     */
    private Point[] mErrorPoints;
    private int mActLeft, mActTop, mActWidth, mActHeight;
    private float mLineWidth = ConvertUtils.dp2px(2);
    private float mTriangleWidth = ConvertUtils.dp2px(20);
    private Bitmap existAnswer;
    private Bitmap notExistAnswer;
    private int mLineColor = 0xff1f9c12;
    /**
     * Intrinsic drawable size from the last draw, passed to getBitmapTempPoint to size the
     * corners; both stay 0 until a drawable has been drawn.
     */
    private int origW = 0;
    private int origH = 0;

    public LearnShowBoxImageView(Context context) {
        this(context, null);
    }

    public LearnShowBoxImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LearnShowBoxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        initPaints();
    }

    private void initPaints() {
        BitmapDrawable drawableError = (BitmapDrawable) getResources().getDrawable(R.mipmap.icon_box_question_exist_answer);
        existAnswer = drawableError.getBitmap();

        BitmapDrawable drawableNoRight = (BitmapDrawable) getResources().getDrawable(R.mipmap.icon_box_question_not_exist_answer);
        notExistAnswer = drawableNoRight.getBitmap();
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrianglePaint.setColor(mLineColor);
        mTrianglePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 获取图片在view中真实的位置、宽高
     */
    private void getDrawablePosition() {
        Drawable d = getDrawable();
        if (d != null) {
            Matrix matrix = getImageMatrix();
            matrix.getValues(mMatrixValue);
            mScaleX = mMatrixValue[Matrix.MSCALE_X];
            mScaleY = mMatrixValue[Matrix.MSCALE_Y];

            origW = d.getIntrinsicWidth();
            origH = d.getIntrinsicHeight();

            mActWidth = Math.round(origW * mScaleX);
            mActHeight = Math.round(origH * mScaleY);

            // Only the matrix scale is read, and the offset is found by centering. For example, a
            // 500x400 drawable at scale 1.5 in a 1000x800 view is 750x600, with left (1000-750)/2
            // = 125 and top (800-600)/2 = 100.
            mActLeft = (getWidth() - mActWidth) / 2;
            mActTop = (getHeight() - mActHeight) / 2;
        }
    }

    public boolean checkPoints(Point[] points) {
        return (points != null && points.length == 4 && points[0] != null && points[1] != null && points[2] != null && points[3] != null);
    }

    private MistakesBoxEntity mDraggingPoint = null;

    /**
     * Returns the first entity in list order whose mapped corners contain the touch, or null. The
     * test is an axis-aligned rectangle, so the P_RB corner is never consulted.
     */
    private MistakesBoxEntity isConfineToBox(float mLastTouchX, float mLastTouchY) {
        if (entities != null) {
            for (MistakesBoxEntity entity : entities) {
                if (mLastTouchX >= getViewPointX(entity.getBitmapTempPoint(origW, origH)[P_LT]) && mLastTouchX <= getViewPointX(entity.getBitmapTempPoint(origW, origH)[P_RT]))
                    if (mLastTouchY >= getViewPointY(entity.getBitmapTempPoint(origW, origH)[P_LT]) && mLastTouchY <= getViewPointY(entity.getBitmapTempPoint(origW, origH)[P_LB]))

                        return entity;
            }
        }
        return null;
    }

    private OnItemBoxClickListener onItemBoxClickListener;

    public void setOnItemBoxClickListener(OnItemBoxClickListener onItemBoxClickListener) {
        this.onItemBoxClickListener = onItemBoxClickListener;
    }

    float startX = 0, startY = 0;

    /**
     * A press that starts inside a box and never moves 80 pixels or more along either axis counts
     * as a tap on that box. While handle is true the view consumes the events itself; otherwise
     * they go to the default image view handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();

                mDraggingPoint = isConfineToBox(startX, startY);
                if (mDraggingPoint != null) {
                    handle = true;
                } else {
                    handle = false;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE:

                // Example: a press at (100,100) that moves to (185,120) has dx 85 >= 80, so the
                // gesture is no longer a tap even if it comes back near the start.
                if (Math.abs(event.getX() - startX) >= 80 || Math.abs(event.getY() - startY) >= 80) {
                    handle = false;
                }
                break;
            case MotionEvent.ACTION_UP:

                if (handle && mDraggingPoint != null) {
                    if (onItemBoxClickListener != null) {
                        onItemBoxClickListener.onItemClickListener(mDraggingPoint);
                    }
                    KLog.e("您点击了：" + mDraggingPoint.toString());
                }
                mDraggingPoint = null;
                break;
        }

        // handle keeps its value after ACTION_UP and is only reset on the next ACTION_DOWN.
        result = handle;

        if (!result) {
            result = super.onTouchEvent(event);

        }

        return result;
    }

    boolean handle = true;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDrawablePosition();
        if (entities != null) {

            for (MistakesBoxEntity entity : entities) {
                // Entities without bitmap points get neither a marker nor an outline.
                if (entity.getBitmapPoint() == null) {
                    continue;
                }
                mErrorPoints = entity.getBitmapTempPoint(origW, origH);
                onDrawTriangle(canvas, entity);
                onDrawLines(canvas);
            }
        }
    }

    /**
     * 在左上角绘制是否有答案的标记图
     *
     * @param canvas
     */
    private void onDrawTriangle(Canvas canvas, MistakesBoxEntity entity) {
        // The marker's top-left sits on the P_LT corner; existAnswer is drawn when the entity has
        // an answer, and notExistAnswer otherwise.
        if (entity.getAnswerWithMistakes() != null) {
            canvas.drawBitmap(existAnswer, getViewPointX(mErrorPoints[P_LT]), getViewPointY(mErrorPoints[P_LT]), mTrianglePaint);
        } else {
            canvas.drawBitmap(notExistAnswer, getViewPointX(mErrorPoints[P_LT]), getViewPointY(mErrorPoints[P_LT]), mTrianglePaint);
        }
    }

    protected void onDrawLines(Canvas canvas) {
        Path mPath = resetPointPath();
        if (mPath != null) {
            canvas.drawPath(mPath, mLinePaint);
        }
    }

    /**
     * Reuses one shared path, rebuilt for each box. Returns null when mErrorPoints fails
     * checkPoints, and onDrawLines then draws nothing.
     */
    private Path resetPointPath() {
        if (!checkPoints(mErrorPoints))
            return null;
        mPointLinePath.reset();

        Point p1 = mErrorPoints[P_LT];
        Point p2 = mErrorPoints[P_RT];
        Point p3 = mErrorPoints[P_RB];
        Point p4 = mErrorPoints[P_LB];

        mPointLinePath.moveTo(getViewPointX(p1), getViewPointY(p1));
        mPointLinePath.lineTo(getViewPointX(p2), getViewPointY(p2));
        mPointLinePath.lineTo(getViewPointX(p3), getViewPointY(p3));
        mPointLinePath.lineTo(getViewPointX(p4), getViewPointY(p4));
        mPointLinePath.close();
        return mPointLinePath;
    }

    /**
     * 将图片上的点的坐标X轴转换为界面上的X轴坐标
     *
     * @param point
     * @return
     */
    private float getViewPointX(Point point) {
        return getViewPointX(point.x);
    }

    /**
     * Maps image x to view x as x times the scale plus the left offset; for example, x 100 at
     * scale 1.5 with left 125 gives 275.
     */
    private float getViewPointX(float x) {
        return (x * mScaleX + mActLeft);
    }

    /**
     * 将图片上的点的坐标Y轴转换为界面上的Y轴坐标
     *
     * @param point
     * @return
     */
    private float getViewPointY(Point point) {
        return getViewPointY(point.y);
    }

    private float getViewPointY(float y) {
        return (y * mScaleY + mActTop);
    }

    public void setErrorPoints(List<MistakesBoxEntity> entities) {
        this.entities = entities;
        invalidate();
    }

    /**
     * Turns each box a quarter turn clockwise within the intrinsic bounds: (x, y) becomes (H - y,
     * x), where H is the intrinsic height, and the old P_LB becomes the new P_LT. For example, in
     * a 400x300 image, (10, 200) maps to (100, 10). Width and height are passed swapped, and a
     * drawable must be set whenever entities is non-null.
     */
    public void ratioAngle() {
        if (entities != null) {
            Drawable drawable = getDrawable();

            for (MistakesBoxEntity entity : entities) {
                Point[] tempPoint = entity.getBitmapTempPoint(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());


                Point p1 = new Point(drawable.getIntrinsicHeight() - tempPoint[P_LB].y, tempPoint[P_LB].x);
                Point p2 = new Point(drawable.getIntrinsicHeight() - tempPoint[P_LT].y, tempPoint[P_LT].x);
                Point p3 = new Point(drawable.getIntrinsicHeight() - tempPoint[P_RT].y, tempPoint[P_RT].x);
                Point p4 = new Point(drawable.getIntrinsicHeight() - tempPoint[P_RB].y, tempPoint[P_RB].x);


                entity.setBitmapTempPoint(new Point[]{p1, p2, p3, p4}, drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());

            }
        }
        invalidate();


    }

    public void saveChangeCropBitmap() {

        Drawable drawable = getDrawable();


        if (entities != null) {
            for (MistakesBoxEntity entity : entities) {
                entity.setBitmap(crop(entity.getBitmapTempPoint(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())));
            }
        }
    }

    /**
     * Ratio of bitmap pixels to intrinsic drawable size; getBitmap writes these and crop reads
     * them.
     */
    private float scaleW;
    private float scaleH;

    /**
     * getBitmap must run before the loop because it sets scaleW and scaleH. For example, with
     * scaleW 2.0 a corner at x 150 becomes 300 before SmartCropper crops the bitmap.
     */
    public Bitmap crop(Point[] points) {
        if (!checkPoints(points)) return null;
        Point[] newPoints = new Point[4];
        Bitmap bm = getBitmap();

        int index = 0;
        for (Point p : points) {
            Point newPoint = new Point();
            newPoint.x = (int) (p.x * scaleW);
            newPoint.y = (int) (p.y * scaleH);
            newPoints[index++] = newPoint;
        }
        return bm == null ? null : SmartCropper.crop(bm, newPoints);
    }

    /**
     * Only a BitmapDrawable yields a bitmap and updates the scales; any other drawable returns
     * null and leaves the scales unchanged.
     */
    public Bitmap getBitmap() {
        Bitmap bm = null;
        Drawable d = getDrawable();
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        if (d instanceof BitmapDrawable) {
            bm = ((BitmapDrawable) d).getBitmap();
            scaleW = (float) (bm.getWidth() * 1.0 / w);
            scaleH = (float) (bm.getHeight() * 1.0 / h);
        }
        return bm;
    }

    public interface OnItemBoxClickListener {
        void onItemClickListener(MistakesBoxEntity entity);
    }
}
