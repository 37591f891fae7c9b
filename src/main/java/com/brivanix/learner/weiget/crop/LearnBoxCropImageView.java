/*
 * Shows a centered image with editable rectangular boxes over it: one active box that can be
 * dragged or resized, and the other boxes from a list of MistakesBoxEntity, drawn in a second
 * color with an icon. Box corners are kept in image units (the drawable's intrinsic pixels). They
 * are turned into view pixels through mScaleX/mScaleY and mActLeft/mActTop, which onDraw refreshes
 * from the image matrix before drawing the mask, lines, corner handles and magnifier. Entity
 * coordinates are per-thousand of the image size. onTouchEvent drags a corner, moves the whole
 * box, or on a tap swaps the active box, storing the old box's cropped bitmap and points back into
 * its entity.
 */
package com.brivanix.learner.weiget.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.MistakesBoxEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.pqpo.smartcropperlib.SmartCropper;

public class LearnBoxCropImageView extends AppCompatImageView {

    /**
     * Optional; every call site checks it for null before notifying.
     */
    private OnActionListener onActionListener;
    /**
     * Boxes drawn besides the active one; each entity's corners come from
     * getBitmapTempPoint(widthImg, heightImg) and are treated as image-unit points.
     */
    private List<MistakesBoxEntity> mistakesBoxEntityList;
    /**
     * Entity whose box is currently in mCropPoints, compared by reference so it is skipped when
     * the list is drawn; null while the default box is shown.
     */
    private MistakesBoxEntity currentEntity;
    /**
     * Pixel strip (20dp, set in initPaints) at the left and right inner edges of the active box
     * where a press does not start a whole-box move.
     */
    private int outBoxWidth = 0;
    /**
     * Icon drawn at the top-left corner of another box whose entity has an answer; notExistAnswer
     * is used otherwise.
     */
    private Bitmap existAnswer;
    private Bitmap notExistAnswer;
    public interface OnActionListener{
        /**
         * 选择
         * @param entity 当前错题框对象
         */
        void selectMistakesBoxEntity(MistakesBoxEntity entity);

        /**
         * 移动
         * @param isMoving true--拖动中
         */
        void moveMistakesBoxEntity(boolean isMoving);
    }
    private final static String TAG = "CropImageView";

    /**
     * Indices into every four-point array, clockwise from top-left; the order matches
     * DragPointType so an index maps to an enum ordinal.
     */
    private final static int P_LT = 0;

    private final static int P_RT = 1;

    private final static int P_RB = 2;

    private final static int P_LB = 3;

    /**
     * Alpha (0–255) of the black layer that dims the image outside all boxes.
     */
    private final static int DEFAULT_MASK_ALPHA = 80;

    private final static int DEFAULT_LINE_COLOR = 0xFF5E65F9;

    private final static int DEFAULT_MAGNIFIER_CROSS_COLOR = 0x51FF2D55;

    private final static float DEFAULT_LINE_WIDTH = 2.0f;

    private final static int DEFAULT_POINT_FILL_COLOR = 0xFFFFFFFF;

    private final static int DEFAULT_POINT_FILL_ALPHA = 180;

    private final static float POINT_RADIUS = 5.0f;

    private final static float MAGNIFIER_CROSS_LINE_LENGTH = 5.0f;

    private final static float MAGNIFIER_CROSS_LINE_WIDTH = 1.0f;

    private final static float MAGNIFIER_BORDER_WIDTH = 1.0f;

    /**
     * Distance in dp within which a touch catches a corner.
     */
    private final static float TOUCH_POINT_CATCH_DISTANCE = 15.0f;

    private Paint mPointPaint;

    private Paint mLinePaint;

    private Paint mOtherLinePaint;

    private Paint mPointFillPaint;

    private Paint mMaskPaint;

    private Paint mMagnifierPaint;

    private Paint mMagnifierCrossPaint;

    /**
     * DST_OUT erases the destination wherever a shape is drawn, which cuts the boxes out of the
     * mask layer.
     */
    private Xfermode mMaskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /**
     * Built lazily on the first magnifier draw and cleared when a new bitmap is set, so it always
     * samples the current image.
     */
    private ShapeDrawable mMagnifierDrawable;

    private float mDensity;

    /**
     * Holds a reference to one element of mCropPoints, not a copy, so moving it moves the active
     * box; getPointType finds it by identity.
     */
    private Point mDraggingPoint = null;

    /**
     * Active box corners in image units, LT, RT, RB, LB; null when no box is active.
     */
    Point[] mCropPoints;

    /**
     * Scale factors read from the image matrix on each onDraw; touch code divides by them to get
     * back to image units.
     */
    private float mScaleX;

    private float mScaleY;

    private float[] mMatrixValue = new float[9];

    /**
     * Size and offset of the displayed image inside the view in pixels, computed on the assumption
     * that the image is centered.
     */
    private int mActWidth;

    private int mActHeight;

    private int mActLeft;

    private int mActTop;

    private Path mPointLinePath = new Path();

    private Path mPointOtherLinePath = new Path();

    private Matrix mMagnifierMatrix = new Matrix();

    int mPointColor;

    int mPointFillColor = DEFAULT_POINT_FILL_COLOR;

    int mPointFillAlpha = DEFAULT_POINT_FILL_ALPHA;

    int mLineColor = DEFAULT_LINE_COLOR;

    // magnifier cross lines color
    int mMagnifierCrossColor = DEFAULT_MAGNIFIER_CROSS_COLOR;

    float mLineWidth;

    int mMaskAlpha = DEFAULT_MASK_ALPHA;

    boolean mShowMagnifier = true;

    /**
     * startX/startY is the anchor for whole-box moves and advances as movement is applied;
     * downX/downY stays at the press point for the tap test.
     */
    float startX = 0,startY = 0;
    float downX = 0,downY = 0;
    boolean isMove = false;
    boolean isClick = true;

    /**
     * Ratio of real bitmap pixels to intrinsic drawable units, set by getBitmap and used by crop.
     */
    private float scaleW;
    private float scaleH;

    public LearnBoxCropImageView(Context context) {
        this(context, null);
    }

    public LearnBoxCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Scale types that do not center the image are rejected because getDrawablePosition places the
     * image at the view center.
     */
    public LearnBoxCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ImageView.ScaleType scaleType = this.getScaleType();
        if (scaleType == ImageView.ScaleType.FIT_END || scaleType == ImageView.ScaleType.FIT_START
                || scaleType == ImageView.ScaleType.MATRIX) {
            throw new RuntimeException("Image in CropImageView must be in center");
        }
        mDensity = getResources().getDisplayMetrics().density;
        initAttrs(context, attrs);
        // Both icons must be bitmap resources; any other drawable type makes the cast throw.
        existAnswer = ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon_box_question_exist_answer)).getBitmap();
        notExistAnswer = ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon_box_question_not_exist_answer)).getBitmap();
        initPaints();
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * The AttributeSet is not read; only the defaults apply, with mask alpha clamped to 0..255.
     */
    private void initAttrs(Context context, AttributeSet attrs) {

        mMaskAlpha = Math.min(Math.max(0, DEFAULT_MASK_ALPHA), 0xff);
        mLineColor = DEFAULT_LINE_COLOR;
        mLineWidth = dp2px(DEFAULT_LINE_WIDTH);
        mPointColor = DEFAULT_LINE_COLOR;

        mMagnifierCrossColor = DEFAULT_MAGNIFIER_CROSS_COLOR;
        mPointFillColor = DEFAULT_POINT_FILL_COLOR;
    }

    /**
     * With mCropPoints null, checkPoints fails, so the mask hole, lines and handles of the active
     * box are all skipped until new points are set.
     */
    public void clearCurrentBox(){
        currentEntity = null;
        mCropPoints = null;
    }

    /**
     * Image size is cached here only while widthImg is still 0; setCropPoints and
     * getFullImgCropPoints refresh it later.
     */
    public void setMistakesBoxEntityList(List<MistakesBoxEntity> mistakesBoxEntityList) {
        if(widthImg == 0){
            Drawable drawable = getDrawable();
            if (drawable != null) {
                widthImg = drawable.getIntrinsicWidth();
                heightImg = drawable.getIntrinsicHeight();
            }
        }
        this.mistakesBoxEntityList = mistakesBoxEntityList;
        invalidate();
    }

    /**
     * Takes per-thousand corners. currentEntity is set even when the method returns early or falls
     * back to the default box.
     */
    public void setCropPoints(Point[] points,MistakesBoxEntity entity) {
        this.currentEntity = entity;
        if (getDrawable() == null) {
            Log.w(TAG, "should call after set drawable");
            return;
        }
        if (checkPoints(points)) {

            // The listener is told before mCropPoints is replaced, so it can still read the
            // previous points during the call.
            if(onActionListener != null)
            onActionListener.selectMistakesBoxEntity(currentEntity);
            Drawable drawable = getDrawable();
            if (drawable != null) {
                widthImg = drawable.getIntrinsicWidth();
                heightImg = drawable.getIntrinsicHeight();
            }
            // 千分比坐标转换成图片上的 X 和 Y
            Point[] ratePoints = new Point[points.length];
            for (int i = 0 ;i < points.length;i ++){
                // Truncates to whole image units, e.g. x = 250 on an 800-wide image gives 250 /
                // 1000 * 800 = 200.
                ratePoints[i] = new Point((int)(points[i].x / 1000f * widthImg), (int)(points[i].y / 1000f * heightImg));
            }
            mCropPoints = ratePoints;
            invalidate();
        } else {
           setFullImgCrop();
        }
	}

	public void setFullImgCrop() {
        if (getDrawable() == null) {
            Log.w(TAG, "should call after set drawable");
            return;
        }
        // The default box is a new array, so it shares no Point objects with any entity.
        mCropPoints = getFullImgCropPoints();
        if(onActionListener != null)
        onActionListener.selectMistakesBoxEntity(null);
        invalidate();
    }

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// Forces initMagnifier to rebuild from the new bitmap on the next drag.
		mMagnifierDrawable = null;
	}

	public void setImageToCrop(Bitmap bitmap) {
        setImageBitmap(bitmap);
		// Null points fail checkPoints, so this always ends with the default box, a null
		// currentEntity and a null selection sent to the listener.
		setCropPoints(null,null);
	}

	/**
	 * @return crop points in image coordinates, may be null
	 */
	public Point[] getCropPoints() {
		return mCropPoints;
	}

	/**
	 * set fill color of point
	 */
	public void setPointFillColor(int color) {
		mPointFillColor = color;
	}

	/**
	 * set alpha of outer mask
	 */
	public void setMaskAlpha(int alpha) {
		mMaskAlpha = Math.min(Math.max(0, alpha), 0xff);
		invalidate();
	}

	/**
	 * set color of line
	 */
	public void setLineColor(int color) {
		mLineColor = color;
		mLinePaint.setColor(color);
		invalidate();
	}

	/**
	 * set color of magnifier cross lines
	 */
	public void setMagnifierCrossColor(int color) {
		mMagnifierCrossColor = color;
	}

	/**
	 * set width of line
	 */
	public void setLineWidth(int width) {
		mLineWidth = width;
		mLinePaint.setStrokeWidth(mLineWidth);
		mOtherLinePaint.setStrokeWidth(mLineWidth);
		invalidate();
	}

	/**
	 * set color of point
	 */
	public void setPointColor(int color) {
		mPointColor = color;
		mPointPaint.setColor(color);
		invalidate();
	}

	/**
	 * show or hide the magnifier
	 */
	public void setShowMagnifier(boolean enabled) {
		mShowMagnifier = enabled;
	}

	public Bitmap crop() {
		return crop(mCropPoints);
	}

	/**
	 * Points are in image units; each is scaled to real bitmap pixels before SmartCropper cuts the
	 * quadrilateral. Returns null for invalid points or a non-bitmap drawable.
	 */
	public Bitmap crop(Point[] points) {
		if (!checkPoints(points)) return null;
        Point[] trueRatePoints = new Point[4];
        // Called before the loop because it refreshes scaleW/scaleH for the current drawable.
        Bitmap bitmap = getBitmap();
        int i = 0;
        for (Point point : points) {
            Point cropppedPoint = new Point();

            cropppedPoint.x = (int) (point.x * scaleW);
            cropppedPoint.y = (int) (point.y * scaleH);

            trueRatePoints[i] = cropppedPoint;
            i++;
        }
        Bitmap bmp = null;
        if (bitmap != null) {

            bmp = SmartCropper.crop(bitmap, trueRatePoints);
        }
        return bmp;
    }

    /**
     * Needs a drawable to be set. Example: a 1600×1200 bitmap whose drawable reports 800×600 gives
     * scaleW = scaleH = 2.
     */
    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        Bitmap bitmap = null;
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            float scaleW = (float) (bitmap.getWidth() * 1.0 / dw);
            float scaleH = (float) (bitmap.getHeight() * 1.0 / dh);
            this.scaleW = scaleW;
            this.scaleH = scaleH;
        }
        return bitmap;
    }

    /**
     * Inverse of the conversion in setCropPoints: x = 200 on an 800-wide image gives 200 / 800 *
     * 1000 = 250. Requires mCropPoints to be non-null.
     */
    public Point[] getBitmapPoints(){
        Point[] ratePoints = new Point[mCropPoints.length];
        for (int i = 0 ;i < mCropPoints.length;i ++){
            ratePoints[i] = new Point((int)((mCropPoints[i].x  / (float)widthImg) * 1000f), (int)((mCropPoints[i].y  / (float) heightImg) * 1000f));
        }
        return ratePoints;
    }


    public boolean checkPoints(Point[] points) {
		// A valid box is exactly four non-null points; no check is made on their positions.
		return !(points == null || points.length != 4 || points[0] == null || points[1] == null || points[2] == null || points[3] == null);
	}

	private long pointSideLine(Point lineP1, Point lineP2, Point pointP) {
		return pointSideLine(lineP1, lineP2, pointP.x, pointP.y);
	}

	/**
	 * Cross product of (P2 − P1) and (P − P1): its sign tells which side of the line the point is
	 * on, and zero means on the line. Longs keep the products from overflowing. Example: line
	 * (0,0)→(10,0) and point (5,3) give 5·0 − 3·10 = −30.
	 */
	private long pointSideLine(Point lineP1, Point lineP2, int x, int y) {
		long x1 = lineP1.x;
		long y1 = lineP1.y;
		long x2 = lineP2.x;
		return (x - x1) * (lineP2.y - y1) - (y - y1) * (x2 - x1);
	}

	/**
	 * Must run after initAttrs because the paints copy the colors and width that initAttrs sets.
	 */
	private void initPaints() {
        outBoxWidth = ConvertUtils.dp2px(20);
		mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPointPaint.setColor(mPointColor);
		mPointPaint.setStrokeWidth(1f);
		mPointPaint.setStyle(Paint.Style.STROKE);

		mPointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPointFillPaint.setColor(mPointFillColor);
		mPointFillPaint.setStyle(Paint.Style.FILL);
		mPointFillPaint.setAlpha(mPointFillAlpha);

		mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mLinePaint.setColor(mLineColor);
		mLinePaint.setStrokeWidth(mLineWidth);
		mLinePaint.setStyle(Paint.Style.STROKE);

        mOtherLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Other boxes use a fixed stroke color so they stand apart from the active box's
        // mLineColor.
        mOtherLinePaint.setColor(0xFF1F9C12);
		mOtherLinePaint.setStrokeWidth(mLineWidth);
		mOtherLinePaint.setStyle(Paint.Style.STROKE);

		mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mMaskPaint.setColor(0xff000000);
		mMaskPaint.setStyle(Paint.Style.FILL);

		mMagnifierPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mMagnifierPaint.setColor(0xFFFFFFFF);
		mMagnifierPaint.setStyle(Paint.Style.FILL);		

		mMagnifierCrossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mMagnifierCrossPaint.setColor(mMagnifierCrossColor);
		mMagnifierCrossPaint.setStyle(Paint.Style.FILL);
		mMagnifierCrossPaint.setStrokeWidth(dp2px(MAGNIFIER_CROSS_LINE_WIDTH));
	}

	/**
	 * Draws the image into a view-sized bitmap at the displayed rectangle, so shader coordinates
	 * match view coordinates. Relies on mAct* already being filled in by getDrawablePosition.
	 */
	private void initMagnifier() {
		Bitmap content = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
		Canvas c = new Canvas(content);
		c.drawColor(0xff000000);
		c.drawBitmap(getBitmap(), null, new Rect(mActLeft, mActTop, mActLeft + mActWidth, mActTop + mActHeight),
				null);
		c.save();
		BitmapShader bitmapShader = new BitmapShader(content, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		mMagnifierDrawable = new ShapeDrawable(new OvalShape());
		mMagnifierDrawable.getPaint().setShader(bitmapShader);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Recomputed each frame so overlays follow layout or image changes before anything is
		// drawn.
		getDrawablePosition();
		onDrawCropPoint(canvas);
	}

    /**
     * Mask first, so lines and handles are drawn over the dimmed area, and the magnifier last so
     * it stays on top.
     */
    protected void onDrawCropPoint(Canvas canvas){
        onDrawMask(canvas);
        onDrawLines(canvas);
        onDrawPoints(canvas);
        onDrawMagnifier(canvas);
    }

	protected void onDrawCusMagnifier(Canvas canvas) {
        if(getPointType(mDraggingPoint) == null){
            return;
        }
		if (!mShowMagnifier || mDraggingPoint == null) {
			return;
		}
		
		if (mMagnifierDrawable == null) {
			initMagnifier();
		}

		float px = getViewPointX(mDraggingPoint);
		float py = getViewPointY(mDraggingPoint);
		float radius = getWidth() / 8;
		float cx = radius;
		float cy = radius;
		int margin = (int) dp2px(MAGNIFIER_BORDER_WIDTH);

		if(mDraggingPoint.x >= 0 && mDraggingPoint.x < getDrawable().getIntrinsicWidth()/2) {
			mMagnifierDrawable.setBounds(getWidth() - (int) radius * 2 + margin, margin, getWidth() - margin,
					(int) radius * 2 - margin);
			cx = getWidth() - radius;
		}else{
			mMagnifierDrawable.setBounds(margin, margin, (int) radius * 2 - margin, (int) radius * 2 - margin);
		}

		canvas.drawCircle(cx, cy, radius, mMagnifierPaint);

		// the drawable draws relative to its bounds, so the shader offset uses the radius
		mMagnifierMatrix.setTranslate(radius - px, cy - py);
		BitmapShader shader = (BitmapShader) mMagnifierDrawable.getPaint().getShader();
		shader.setLocalMatrix(mMagnifierMatrix);
		mMagnifierDrawable.draw(canvas);

        canvas.drawCircle(cx, cy, dp2px(POINT_RADIUS), mPointPaint);

	}

	/**
	 * Draws only while a corner is being dragged. The lens is a circle of radius width/8 in the
	 * top-left corner, showing the image around the finger at 1:1 with a cross at its center.
	 */
	protected void onDrawMagnifier(Canvas canvas) {
		if (!mShowMagnifier || mDraggingPoint == null) {
			return;
		}

		if (mMagnifierDrawable == null) {
			initMagnifier();
		}

		float px = getViewPointX(mDraggingPoint);
		float py = getViewPointY(mDraggingPoint);
		// Integer division: a 1080-wide view gives radius 135.
		float radius = getWidth() / 8;
		float cx = radius;
		float cy = radius;
		int margin = (int) dp2px(MAGNIFIER_BORDER_WIDTH);
		mMagnifierDrawable.setBounds(margin, margin, (int) radius * 2 - margin, (int) radius * 2 - margin);

		// Distance from the finger to the view origin. Within 2.5 radii the lens moves to the
		// top-right. Example: radius 100 and finger at (150,150) give about 212 < 250, so the lens
		// switches sides.
		double distance = getPointsDistance(px, py, 0 , 0);
		if(distance < radius * 2.5){
			mMagnifierDrawable.setBounds(getWidth() - (int) radius * 2 + margin, margin, getWidth() - margin,
					(int) radius * 2 - margin);
			cx = getWidth() - radius;
		}

		canvas.drawCircle(cx, cy, radius, mMagnifierPaint);

		// the drawable draws relative to its bounds, so the shader offset uses the radius
		mMagnifierMatrix.setTranslate(radius - px, cy - py);
		BitmapShader shader = (BitmapShader) mMagnifierDrawable.getPaint().getShader();
		shader.setLocalMatrix(mMagnifierMatrix);
		mMagnifierDrawable.draw(canvas);

		// Small cross marking the exact dragged position at the lens center.
		float len = dp2px(MAGNIFIER_CROSS_LINE_LENGTH);
		canvas.drawLine(cx, cy - len, cx, cy + len, mMagnifierCrossPaint);
		canvas.drawLine(cx - len, cy, cx + len, cy, mMagnifierCrossPaint);
	}

	/**
	 * Works on an offscreen layer the size of the displayed image: fills it with the mask alpha,
	 * then erases the active box and every other box with DST_OUT, so only the area outside all
	 * boxes stays dimmed when the layer is merged back.
	 */
	protected void onDrawMask(Canvas canvas) {
		if (mMaskAlpha <= 0) { // no mask
			return;
		}
        Path path = resetPointPath();
		int sc = canvas.saveLayer(mActLeft, mActTop, mActLeft + mActWidth, mActTop + mActHeight, mMaskPaint,
                Canvas.ALL_SAVE_FLAG);

		mMaskPaint.setAlpha(mMaskAlpha);
		canvas.drawRect(mActLeft, mActTop, mActLeft + mActWidth, mActTop + mActHeight, mMaskPaint);
		mMaskPaint.setXfermode(mMaskXfermode);
		// Full alpha so the erased holes are completely clear.
		mMaskPaint.setAlpha(255);
        if (path != null) {
            canvas.drawPath(path, mMaskPaint);
        }
        if(mistakesBoxEntityList != null){
            for (MistakesBoxEntity entity : mistakesBoxEntityList){
                if(currentEntity != entity){
                    // otherPointPath reuses one Path, so each box is drawn before the next call
                    // resets it.
                    Point[] trueRatePoints = entity.getBitmapTempPoint(widthImg,heightImg);
                    Path path1 = otherPointPath(trueRatePoints);
                    canvas.drawPath(path1, mMaskPaint);
                }
            }
        }
		// The Xfermode is cleared before the restore so later draws with this paint do not erase.
		mMaskPaint.setXfermode(null);
		canvas.restoreToCount(sc);
	}
    /**
     * Rebuilds the shared mPointLinePath in view pixels; returns null when there is no valid
     * active box.
     */
    private Path resetPointPath() {
        if (!checkPoints(mCropPoints)) {
            return null;
        }

        mPointLinePath.reset();
        Point p0 = mCropPoints[P_LT];
        Point p1 = mCropPoints[P_RT];
        Point p2 = mCropPoints[P_RB];
        Point p3 = mCropPoints[P_LB];

        mPointLinePath.moveTo(getViewPointX(p0), getViewPointY(p0));
        mPointLinePath.lineTo(getViewPointX(p1), getViewPointY(p1));
        mPointLinePath.lineTo(getViewPointX(p2), getViewPointY(p2));
        mPointLinePath.lineTo(getViewPointX(p3), getViewPointY(p3));
        mPointLinePath.close();

        return mPointLinePath;
    }

    /**
     * Skips checkPoints, so callers must pass four non-null points.
     */
    private Path otherPointPath(Point[] point) {
        mPointOtherLinePath.reset();
        Point p0 = point[P_LT];
        Point p1 = point[P_RT];
        Point p2 = point[P_RB];
        Point p3 = point[P_LB];

        mPointOtherLinePath.moveTo(getViewPointX(p0), getViewPointY(p0));
        mPointOtherLinePath.lineTo(getViewPointX(p1), getViewPointY(p1));
        mPointOtherLinePath.lineTo(getViewPointX(p2), getViewPointY(p2));
        mPointOtherLinePath.lineTo(getViewPointX(p3), getViewPointY(p3));
        mPointOtherLinePath.close();

        return mPointOtherLinePath;
    }

	/**
	 * Reads only the scale from the image matrix and centers the result. Example: a 1080×1920
	 * view, an 800×600 drawable and scale 1.35 give 1080×810 with left 0 and top 555.
	 */
	private void getDrawablePosition() {
		Drawable d = getDrawable();
		if (d == null) return;
		Matrix m = getImageMatrix();
		m.getValues(mMatrixValue);
		mScaleX = mMatrixValue[Matrix.MSCALE_X];
		mScaleY = mMatrixValue[Matrix.MSCALE_Y];

		int dw = d.getIntrinsicWidth();
		int dh = d.getIntrinsicHeight();

		mActWidth = Math.round(mScaleX * dw);
		mActHeight = Math.round(mScaleY * dh);
		mActLeft = (getWidth() - mActWidth) / 2;
		mActTop = (getHeight() - mActHeight) / 2;
	}

	/**
	 * Other boxes are stroked and get an icon with its top-left at the box's LT corner; the active
	 * box is stroked last so it lies on top.
	 */
	protected void onDrawLines(Canvas canvas) {
        if(mistakesBoxEntityList != null){
            for (MistakesBoxEntity entity : mistakesBoxEntityList){
                if(entity != currentEntity){
                    Point[] trueRatePoints = entity.getBitmapTempPoint(widthImg,heightImg);
                    Path path = otherPointPath(trueRatePoints);
                    canvas.drawPath(path, mOtherLinePaint);
                    if(entity.getAnswerWithMistakes() != null){
                        canvas.drawBitmap(existAnswer,getViewPointX(trueRatePoints[P_LT]),getViewPointY(trueRatePoints[P_LT]),mLinePaint);
                    }else {
                        canvas.drawBitmap(notExistAnswer,getViewPointX(trueRatePoints[P_LT]),getViewPointY(trueRatePoints[P_LT]),mLinePaint);
                    }

                }
            }
        }
        Path path = resetPointPath();
        if(path != null){
            canvas.drawPath(path, mLinePaint);
        }

	}

    /**
     * Treats the box as the rectangle spanned by LT/RT x and LT/LB y, minus outBoxWidth at each
     * side. Example: a box from x 100 to 500 with a 40px strip moves only for 140 ≤ x ≤ 460.
     */
    private boolean isConfineToBox(float currentX,float currentY){
        if(mCropPoints == null){
            return false;
        }
        return currentX >= getViewPointX(mCropPoints[P_LT]) + outBoxWidth
                && currentX <= getViewPointX(mCropPoints[P_RT]) - outBoxWidth
                && currentY >= getViewPointY(mCropPoints[P_LT])
                && currentY <= getViewPointY(mCropPoints[P_LB]);
    }
	/**
	 * Each handle is a translucent fill with an outline on top.
	 */
	protected void onDrawPoints(Canvas canvas) {
        if (!checkPoints(mCropPoints)) {
            return;
        }

		for (Point p : mCropPoints) {
			canvas.drawCircle(getViewPointX(p), getViewPointY(p), dp2px(POINT_RADIUS), mPointFillPaint);
			canvas.drawCircle(getViewPointX(p), getViewPointY(p), dp2px(POINT_RADIUS), mPointPaint);
		}
	}

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A corner takes priority; a whole-box move is considered only when no corner is
                // near the press.
                mDraggingPoint = getNearbyPoint(event);
                startX = event.getX();
                startY = event.getY();
                downX = startX;
                downY = startY;
                if(mDraggingPoint == null){//如果在点击框消息和返回按钮不移动范围内则不可移动边框
                    isMove = isConfineToBox(startX,startY);
                    isClick = true;//点击
                }

                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                // Movement of more than 5 image units from the press point, using mScaleX for both
                // axes, turns a tap into a drag. With mScaleX = 2 that is 10 view pixels.
                if(Math.abs((currentX - downX)/mScaleX) > 5 || Math.abs((currentY - downY)/mScaleX) > 5){
                    isClick = false;//滑动
                }
                // Does nothing unless a corner was caught on ACTION_DOWN.
                toImagePointSize(mDraggingPoint,event);
                if(isMove){
                    float disMoveX = (currentX - startX)/mScaleX;
                    float disMoveY = (currentY - startY)/mScaleX;
                    if(!isClick && onActionListener != null)
                    onActionListener.moveMistakesBoxEntity(true);
                    // If the shift would put an edge on or beyond the image border, that axis does
                    // not move for this event and its anchor jumps to the finger.
                    if(mCropPoints[P_LT].x + disMoveX <= 0 || mCropPoints[P_RT].x + disMoveX >= widthImg){
                        disMoveX = 0;
                    }
                    if(mCropPoints[P_LT].y + disMoveY <= 0 || mCropPoints[P_LB].y + disMoveY >= heightImg){
                        disMoveY = 0;
                    }
                    // Every corner gets the same shift, so the box keeps its shape. The compound
                    // assignment narrows the float sum to int, e.g. 100 + 2.7 gives 102.
                    for (Point point : mCropPoints){
                        point.x += disMoveX;
                        point.y += disMoveY;
                    }
                    // The anchor advances only by the whole image units applied (the sum is
                    // truncated, which floors it as it stays positive), so the fractional
                    // remainder carries into the next MOVE.
                    startX = disMoveX == 0 ? currentX : startX + (float) Math.floor(disMoveX) * mScaleX;
                    startY = disMoveY == 0 ? currentY : startY + (float) Math.floor(disMoveY) * mScaleX;
                }
                break;
            case MotionEvent.ACTION_UP: {
                // On a tap inside the active box nothing changes. Otherwise the first listed box
                // containing the tap becomes active, and the break stops at that first match.
                if(mDraggingPoint == null && isClick){//不是拖到框内部也不是拖动框额点则判断是否选中新框
                    if(isContainPoint(mCropPoints,event)){
                        Log.e(getClass().getCanonicalName(),"您选中的框已经被选中过了");
                    }else if(mistakesBoxEntityList != null){
                        for (MistakesBoxEntity entity : mistakesBoxEntityList){
                            if(isContainPoint(entity.getBitmapTempPoint(widthImg,heightImg),event)){
                                if(currentEntity != null){
                                    // The crop and points are read before setCropPoints replaces
                                    // mCropPoints; the old box's crop and per-thousand points are
                                    // written into its entity.
                                    Bitmap bitmap = crop();
                                    Point[] cropPoints = getBitmapPoints();
                                    currentEntity.setBitmap(bitmap);
                                    currentEntity.setBitmapPoint(cropPoints);
                                }
                                setCropPoints(entity.getBitmapPoint(),entity);
                                break;
                            }
                        }
                    }
                }

                // Clearing the dragged corner also stops the magnifier on the next draw.
                mDraggingPoint = null;
                isMove = false;
                break;
            }
        }
        // Redraws on every event and returns true so this view keeps getting the MOVE and UP
        // events of the gesture.
        invalidate();
        return true;
    }
    /**
     * Checks corners in LT, RT, RB, LB order and returns the first in reach as the array element
     * itself, so moving it edits the box.
     */
    private Point getNearbyPoint(MotionEvent event) {
        if (!checkPoints(mCropPoints)) {
            return null;
        }
        for (Point p : mCropPoints) {
            if (isTouchPoint(p, event)) {
                return p;
            }
        }

        return null;
    }

    private boolean isTouchPoint(Point p, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float px = getViewPointX(p);
        float py = getViewPointY(p);
        double distance = Math.sqrt(Math.pow(x - px, 2) + Math.pow(y - py, 2));
        // dp2px scales by density: at density 3 the catch radius is 45px.
        return distance < dp2px(TOUCH_POINT_CATCH_DISTANCE);
    }

    /**
     * Uses only the LT and RB corners with strict comparisons, so the box is taken as an upright
     * rectangle and touches on its border do not count.
     */
    private boolean isContainPoint(Point[] points,MotionEvent event) {
        if (points == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        float px0 = getViewPointX(points[P_LT]);
        float py0 = getViewPointY(points[P_LT]);

        float px1 = getViewPointX(points[P_RB]);
        float py1 = getViewPointY(points[P_RB]);
        return x > px0 && x < px1 && y > py0 && y < py1;
    }

    /**
     * Clamps the touch to the displayed image and converts it to image units. Example: mActLeft 0,
     * scale 1.35 and x 540 give 400. Each corner carries its neighbors so the box stays upright:
     * LT shares y with RT and x with LB.
     */
    private void toImagePointSize(Point p, MotionEvent event) {
        if (p == null) return;
        int px = (int) ((Math.min(Math.max(event.getX(), mActLeft), mActLeft + mActWidth) - mActLeft) / mScaleX);
        int py = (int) ((Math.min(Math.max(event.getY(), mActTop), mActTop + mActHeight) - mActTop) / mScaleY);
        DragPointType type = getPointType(p);
        if(type == null){
            return;
        }
        switch (type){
            case LEFT_TOP: {
                // A rejected position leaves all four corners as they were.
                if (!canMoveLeftTop(px, py)) {
                    return;
                }
                p.y = py;
                p.x = px;
                mCropPoints[P_RT].y = py;
                mCropPoints[P_LB].x = px;
                if(onActionListener != null)
                onActionListener.moveMistakesBoxEntity(true);
            }
            break;
            case RIGHT_TOP: {
                if (!canMoveRightTop(px, py)) {
                    return;
                }
                p.y = py;
                p.x = px;
                mCropPoints[P_LT].y = py;
                mCropPoints[P_RB].x = px;
                if(onActionListener != null)
                    onActionListener.moveMistakesBoxEntity(true);
            }
            break;
            case RIGHT_BOTTOM:{
                if (!canMoveRightBottom(px, py)) {
                    return;
                }
                p.y = py;
                p.x = px;
                mCropPoints[P_LB].y = py;
                mCropPoints[P_RT].x = px;
                if(onActionListener != null)
                    onActionListener.moveMistakesBoxEntity(true);
            }
            break;
            case LEFT_BOTTOM:{
                if (!canMoveLeftBottom(px, py)) {
                    return;
                }
                p.y = py;
                p.x = px;
                mCropPoints[P_RB].y = py;
                mCropPoints[P_LT].x = px;
                if(onActionListener != null)
                    onActionListener.moveMistakesBoxEntity(true);
            }

            break;
        }
    }

    /**
     * The new LT must not cross the RT–LB diagonal to RB's side, and must stay on the same side of
     * the RT–RB and LB–RB edges as the opposite corners; zero products pass. Example: with corners
     * (0,0),(10,0),(10,10),(0,10), the candidate (12,2) gives 20 against −100 for edge RT–RB, so
     * it is rejected.
     */
    private boolean canMoveLeftTop(int px, int py) {

            if (pointSideLine(mCropPoints[P_RT], mCropPoints[P_LB], px, py)
                    * pointSideLine(mCropPoints[P_RT], mCropPoints[P_LB], mCropPoints[P_RB]) > 0) {
                return false;
            }

            if (pointSideLine(mCropPoints[P_RT], mCropPoints[P_RB], px, py)
                    * pointSideLine(mCropPoints[P_RT], mCropPoints[P_RB], mCropPoints[P_LB]) < 0) {
                return false;
            }

            if (pointSideLine(mCropPoints[P_LB], mCropPoints[P_RB], px, py)
                    * pointSideLine(mCropPoints[P_LB], mCropPoints[P_RB], mCropPoints[P_RT]) < 0) {
                return false;
            }
            return true;

    }

    /**
     * Same test as canMoveLeftTop, using diagonal LT–RB and edges LT–LB and LB–RB.
     */
    private boolean canMoveRightTop(int px, int py) {
        if (pointSideLine(mCropPoints[P_LT], mCropPoints[P_RB], px, py)
                * pointSideLine(mCropPoints[P_LT], mCropPoints[P_RB], mCropPoints[P_LB]) > 0) {
            return false;
        }

        if (pointSideLine(mCropPoints[P_LT], mCropPoints[P_LB], px, py)
                * pointSideLine(mCropPoints[P_LT], mCropPoints[P_LB], mCropPoints[P_RB]) < 0) {
            return false;
        }

        if (pointSideLine(mCropPoints[P_LB], mCropPoints[P_RB], px, py)
                * pointSideLine(mCropPoints[P_LB], mCropPoints[P_RB], mCropPoints[P_LT]) < 0) {
            return false;
        }
        return true;
    }

    /**
     * Same test using diagonal RT–LB and edges LT–RT and LT–LB.
     */
    private boolean canMoveRightBottom(int px, int py) {
        if (pointSideLine(mCropPoints[P_RT], mCropPoints[P_LB], px, py)
                * pointSideLine(mCropPoints[P_RT], mCropPoints[P_LB], mCropPoints[P_LT]) > 0) {
            return false;
        }

        if (pointSideLine(mCropPoints[P_LT], mCropPoints[P_RT], px, py)
                * pointSideLine(mCropPoints[P_LT], mCropPoints[P_RT], mCropPoints[P_LB]) < 0) {
            return false;
        }

        if (pointSideLine(mCropPoints[P_LT], mCropPoints[P_LB], px, py)
                * pointSideLine(mCropPoints[P_LT], mCropPoints[P_LB], mCropPoints[P_RT]) < 0) {
            return false;
        }
        return true;
    }

    /**
     * Same test using diagonal LT–RB and edges LT–RT and RT–RB.
     */
    private boolean canMoveLeftBottom(int px, int py) {
        if (pointSideLine(mCropPoints[P_LT], mCropPoints[P_RB], px, py)
                * pointSideLine(mCropPoints[P_LT], mCropPoints[P_RB], mCropPoints[P_RT]) > 0) {
            return false;
        }

        if (pointSideLine(mCropPoints[P_LT], mCropPoints[P_RT], px, py)
                * pointSideLine(mCropPoints[P_LT], mCropPoints[P_RT], mCropPoints[P_RB]) < 0) {
            return false;
        }

        if (pointSideLine(mCropPoints[P_RT], mCropPoints[P_RB], px, py)
                * pointSideLine(mCropPoints[P_RT], mCropPoints[P_RB], mCropPoints[P_LT]) < 0) {
            return false;
        }

        return true;
    }

    /**
     * Matches by reference and turns the array index into the enum ordinal; a point that is not in
     * mCropPoints gives null.
     */
    private DragPointType getPointType(Point p) {
        if (p == null) {
            return null;
        }
        if (checkPoints(mCropPoints)) {
            for (int i = 0; i < mCropPoints.length ;i ++) {
                if (p == mCropPoints[i]) {
                    return DragPointType.values()[i];
                }
            }
        }
        return null;
    }
    enum DragPointType{
        LEFT_TOP,RIGHT_TOP,RIGHT_BOTTOM,LEFT_BOTTOM
    }

	private float getViewPointX(Point p) {
		return getViewPointX(p.x);
	}

	/**
	 * Image units to view pixels. Example: x = 400 at scale 1.35 with mActLeft 0 gives 540.
	 */
	private float getViewPointX(float x) {
		return x * mScaleX + mActLeft;
	}

	private float getViewPointY(Point p) {
		return getViewPointY(p.y);
	}

	private float getViewPointY(float y) {
		return y * mScaleY + mActTop;
	}

	private float dp2px(float dp) {
		return dp * mDensity;
	}

    /**
     * Intrinsic drawable size in image units, 0 until first read. It scales per-thousand values
     * and bounds whole-box moves.
     */
    int widthImg;
    int heightImg;
    /**
     * 默认选框
     */
	private Point[] getFullImgCropPoints() {
        Point[] ret = new Point[4];
        Drawable drawable = getDrawable();
        float deffaultSmaillSize = dp2px(100);
        if (drawable != null) {
            widthImg = drawable.getIntrinsicWidth();
            heightImg = drawable.getIntrinsicHeight() ;
            int width = (int) Math.max(deffaultSmaillSize,widthImg * 0.8f);
            int height = (int) (width * 0.3);
            ret[P_LT] = new Point((widthImg - width) / 2,(int) (heightImg * 0.2) );
            ret[P_RT] = new Point((widthImg - width) / 2 + width, (int) (heightImg * 0.2) );
            ret[P_RB] = new Point((widthImg - width) / 2 + width, (int) (heightImg * 0.2)  + height);
            ret[P_LB] = new Point((widthImg - width) / 2, (int) (heightImg * 0.2)  + height);
        }
        return ret;
	}

    private double getPointsDistance(Point p1, Point p2) {
        return getPointsDistance(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Plain Euclidean distance; the magnifier uses it to test how near the finger is to the view
     * origin.
     */
    private double getPointsDistance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }
}
