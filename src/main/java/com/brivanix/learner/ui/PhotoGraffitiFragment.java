/*
 * Lets the user annotate a page bitmap taken from DocumentBitmapUtils with rectangles, ovals,
 * arrows, lines, freehand strokes and two kinds of eraser, and writes the edited copy back on
 * confirm. drawPic picks the source from the fragment arguments, creates an equal-sized copy and a
 * Canvas on it. The touch listener maps each touch from view coordinates to bitmap coordinates
 * through getDrawSetting, then redraws the copy as source, stored shapes and the shape in
 * progress, in that order. Finished shapes go into the shapes list, which undo trims and drawTrack
 * replays. ViewModel events change tool, colour, width and eraser mode, and two-finger gestures
 * zoom and pan the ImageView without changing the bitmap.
 */
package com.brivanix.learner.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPhotoGraffitiBinding;
import com.brivanix.learner.entity.PhotoGraffitiEntity;
import com.brivanix.learner.entity.Shapes;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;

public class PhotoGraffitiFragment extends BaseFragment<FragmentPhotoGraffitiBinding, PhotoGraffitiViewModel> {
    /**
     * The source bitmap is only read: it is drawn as the bottom layer of every redraw and supplies
     * the size, while all editing goes into copyPic.
     */
    private android.graphics.Bitmap srcPic;
    /**
     * Mutable bitmap with the width, height and config of srcPic that the canvas draws into; it is
     * what the ImageView shows and what the confirm button saves.
     */
    private android.graphics.Bitmap copyPic;

    /**
     * Bound to copyPic in drawPic; every drawing helper draws through it, so none may run before a
     * source bitmap has been loaded.
     */
    private android.graphics.Canvas canvas;

    /**
     * One shared Paint whose colour, width, style and xfermode each drawing step changes, so every
     * step sets what it needs before drawing.
     */
    private android.graphics.Paint paint;

    private android.graphics.Matrix matrix;

    /**
     * Committed shapes in bitmap coordinates, appended on finger up and removed from the end by
     * undo; drawTrack replays them in list order, so later shapes paint over earlier ones.
     */
    private ArrayList<Shapes> shapes = new ArrayList<>();
    private int color = Color.WHITE;
    /**
     * Stroke width in pixels; setPaintWidth replaces it with the value sent by the ViewModel.
     */
    private int paintWidth = ConvertUtils.dp2px(5);
    private int circle = 4;//0-椭圆，1-矩形，2-剪头，3-直线，4-涂鸦，5-橡皮擦，6-擦除
    private int preCircle = -1;//记录上一次的绘图模式，6状态下需要切换为普通状态
    private static String TAG = PhotoGraffitiFragment.class.getCanonicalName();
    /**
     * Key of the page in the DocumentBitmapUtils maps, read from the "index" argument; the same
     * key is used again when saving.
     */
    private int index = 0;
    /**
     * Set from the "clearNote" argument; together with an existing entry under index it makes both
     * loading and saving use the clear-note map.
     */
    private boolean isClearNote;
    private int fromType = 0;//2:作答


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_photo_graffiti;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PhotoGraffitiViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(PhotoGraffitiViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        // The ImageView reference must be set before drawPic, which shows the copy in it and
        // attaches the touch listener.
        iv = binding.iv;
        drawPic();
    }

    private void initBitmap() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.fragmentRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Saves copyPic through the same three-way choice drawPic used to load it, so the edit
        // goes back to the store it was read from: the answer bitmap when fromType is 2, the
        // clear-note entry when clearNote was set and that entry exists, otherwise the original
        // entry for index.
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromType == 2) {
                    DocumentBitmapUtils.getInstance().updateAnswerBitmap(copyPic);
                } else if (isClearNote && DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index) != null) {
                    DocumentBitmapUtils.getInstance().setClearNoteBitmap(index, copyPic);
                } else {
                    DocumentBitmapUtils.getInstance().updateOriginalBitmap(index, copyPic, fromType);
                }


                getActivity().onBackPressed();
            }
        });


        // actionType decides what actionCode means: 0 is a tool code in the circle numbering, 1 a
        // colour, 2 a width in pixels, and other types are ignored. A null entity switches to mode
        // 6, the stroke eraser.
        viewModel.uc.selectActionEvent.observe(this, new Observer<PhotoGraffitiEntity>() {
            @Override
            public void onChanged(PhotoGraffitiEntity photoGraffitiEntity) {
                if (photoGraffitiEntity != null) {
                    switch (photoGraffitiEntity.getActionType()) {
                        case 0:
                            setCircle(photoGraffitiEntity.getActionCode());//设置图案类型
                            break;
                        case 1:
                            setPaintColor(photoGraffitiEntity.getActionCode());//设置画笔颜色
                            break;
                        case 2:
                            setPaintWidth(photoGraffitiEntity.getActionCode());//设置画笔宽度
                            break;
                        default:
                            break;
                    }
                } else {
                    setCircle(6);//设置图案类型
                }

            }
        });
        viewModel.uc.onBottomBtnClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                KLog.e("有多少个item:" + viewModel.observableActionList.size());
                // The bubble is sized at 55dp per action item, and the arrow is placed in a posted
                // Runnable so that the new width is laid out before window positions are read.
                binding.bubble.getLayoutParams().width = ConvertUtils.dp2px(55) * viewModel.observableActionList.size();
                binding.bubble.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] tempLocation = new int[2];
                        int itemWidthCenter = 0;
                        switch (type) {
                            case 0:
                                binding.tvGraffiti.getLocationInWindow(tempLocation);
                                itemWidthCenter = binding.tvGraffiti.getWidth() / 2;
                                break;
                            case 1:
                                binding.tvColor.getLocationInWindow(tempLocation);
                                itemWidthCenter = binding.tvColor.getWidth() / 2;
                                break;
                            case 2:
                                binding.tvPaint.getLocationInWindow(tempLocation);
                                itemWidthCenter = binding.tvPaint.getWidth() / 2;
                                break;
                            default:
                                break;
                        }

                        int[] bubbleTempLocation = new int[2];
                        binding.bubble.getLocationInWindow(bubbleTempLocation);
                        // The arrow offset is the tab's left edge relative to the bubble plus half
                        // the tab width, less 6dp. Example: a tab at x=300 that is 100px wide, a
                        // bubble at x=20 and 6dp=18px give 300-20+50-18=312. An unknown type
                        // leaves the tab location and half-width at 0.
                        int position = tempLocation[0] - bubbleTempLocation[0]+itemWidthCenter-ConvertUtils.dp2px(6);
                        binding.bubble.setArrowPosition(position);
                    }
                });

            }
        });

        // A value of 0 leaves eraser mode by restoring the mode saved in preCircle, if one was
        // saved; any other value saves the current mode and switches to mode 6.
        viewModel.uc.paintModelEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0){
                    if (preCircle>-1){
                        setCircle(preCircle);
                        preCircle = -1;
                    }
                }else {
                    preCircle = circle;
                    setCircle(6);
                }
            }
        });
        viewModel.uc.onWithdrawClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Undo drops only the newest shape, then rebuilds the image from the source plus
                // the remaining shapes. The shapes go into a saved layer so that stroke-eraser
                // paths clear only shape pixels and not the photo underneath.
                if (shapes.size() > 0) {
                    shapes.remove(shapes.size() - 1);
                    viewModel.recallEnable.set(shapes.size() > 0);
                    paint.setXfermode(null);//仅用来覆盖
                    drawOld();
                    int num = canvas.saveLayer(0f, 0f, srcPic.getWidth(), srcPic.getHeight(), paint);//保存已经绘制的内容
                    drawTrack();
                    canvas.restoreToCount(num);
                    iv.setImageBitmap(copyPic);
                }
            }
        });

        // The tool bubble starts hidden; every finger down on the image hides it again.
        viewModel.bubbleVisible.set(false);
    }

    private ImageView iv;

    /**
     * Euclidean distance between the first two pointers; callers use it only while two pointers
     * are down, since getX(1) needs a second pointer.
     */
    private static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void drawPic() {
        // Without arguments nothing is loaded, the canvas and paint stay null and no touch
        // listener is set.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            fromType = getArguments().getInt("fromType");

            // fromType 2 edits the single answer bitmap; otherwise the clear-note entry is used
            // when requested and present, else the original bitmap at index.
            if (fromType == 2) {
                srcPic = DocumentBitmapUtils.getInstance().getAnswerBitmap();
            } else {
                isClearNote = getArguments().getBoolean("clearNote");
                if (isClearNote && DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index) != null) {
                    srcPic = DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index);
                } else {
                    srcPic = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
                }
            }

            // If the chosen source is null the view stays empty and touch drawing is never
            // enabled.
            if (srcPic != null) {
                // The copy starts transparent; drawOld then paints the source into it, so the
                // displayed image first equals the source.
                copyPic = Bitmap.createBitmap(srcPic.getWidth(), srcPic.getHeight(), srcPic.getConfig());
                canvas = new Canvas(copyPic);
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                drawOld();
                iv.setImageBitmap(copyPic);
                iv.setOnTouchListener(onTouchListener);
            }
        }


    }

    /**
     * Freehand path of the stroke in progress, in bitmap coordinates; created on finger down in
     * modes 4 and 6, extended by drawQuadTo and passed to a Shapes entry on finger up.
     */
    private Path mPath;
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        // Start and current end of the gesture in bitmap coordinates; rectangles, ovals, arrows,
        // lines and the fill eraser are drawn between these two points.
        private float startX;
        private float startY;
        private float endX;
        private float endY;
        // Previous touch point, used as the control point of the next quadratic segment of a
        // freehand stroke.
        private float moveX;
        private float moveY;
        // Finger spacing at the last two-finger event; each pinch step scales by the ratio to it
        // and then replaces it.
        private float distance = 0;
        // Last raw screen position while panning; -1 in both means no pan step has been taken yet.
        private float lastXMove = -1;
        private float lastYMove = -1;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getActionMasked();
            int pointerCount = event.getPointerCount();
            // Touches arrive in the ImageView's own coordinates, which already undo its scale and
            // translation, so only the fit-and-centre mapping is left to reverse. Example with
            // scale 0.54 and offsets 0 and 690: a touch at (540, 960) maps to bitmap point (1000,
            // 500).
            Setting setting = getDrawSetting(srcPic);
            float curX = (event.getX() - setting.getOffX()) / setting.getScale();
            float curY = (event.getY() - setting.getOffY()) / setting.getScale();
            switch (action) {
                //单指触摸屏幕
                case MotionEvent.ACTION_DOWN:
                    viewModel.bubbleVisible.set(false);
                    // Each freehand or stroke-eraser gesture starts a new Path at the touch point.
                    if (circle == 4 || circle == 6) {
                        mPath = new Path();
                        mPath.moveTo(curX, curY);
                    }
                    startX = curX;
                    startY = curY;
                    endX = curX;
                    endY = curY;
                    moveX = curX;
                    moveY = curY;
                    // Finger down redraws the source and the stored shapes, with the shapes in
                    // their own layer as in undo, and shows the result before any preview is
                    // added.
                    paint.setXfermode(null);//仅用来覆盖
                    drawOld();
                    int num1 = canvas.saveLayer(0f, 0f, srcPic.getWidth(), srcPic.getHeight(), paint);//保存已经绘制的内容
                    drawTrack();
                    canvas.restoreToCount(num1);
                    iv.setImageBitmap(copyPic);
                    break;
                //手指移动
                case MotionEvent.ACTION_MOVE:
                    Log.e(TAG, "move" + pointerCount);
                    // Two pointers pinch-zoom the ImageView itself; the bitmap is not changed.
                    if (pointerCount == 2) {
                        //这里算出现在两点的距离
                        float start = distance;
                        float end = distance(event);
                        // Multiplies the current scale by the ratio of the finger distance to the
                        // one from the previous two-finger event. The result is capped at 4.
                        float scaleX = iv.getScaleX() * end / start;
                        float scaleY = iv.getScaleY() * end / start;
                        scaleX = scaleX > 4 ? 4 : scaleX;
                        scaleY = scaleY > 4 ? 4 : scaleY;
                        iv.setScaleY(scaleX);
                        iv.setScaleX(scaleY);
                        distance = end;
                        Log.e(TAG, "scaleX=" + iv.getPivotX());
                        Log.e(TAG, "scaleY=" + iv.getPivotY());
                    } else if (1 == pointerCount) {
                        //双指拖动
                        if (viewModel.doublePoint.get()) {
                            // The first pan step records its own position, so it moves by zero
                            // instead of jumping from the -1 marker.
                            if (lastXMove == -1 && lastYMove == -1) {
                                lastXMove = event.getRawX();
                                lastYMove = event.getRawY();
                            }
                            // Raw screen coordinates are used because view-local coordinates shift
                            // with the translation being applied.
                            float currentXMove = event.getRawX();
                            float currentYMove = event.getRawY();
                            float translateX = currentXMove - lastXMove;
                            float translateY = currentYMove - lastYMove;

                            // The totals are fragment fields, so the pan offset carries over
                            // between gestures until a pinch ends below scale 1.
                            totalTranslateX += translateX;
                            totalTranslateY += translateY;

                            lastXMove = event.getRawX();
                            lastYMove = event.getRawY();

                            iv.setTranslationX(totalTranslateX);
                            iv.setTranslationY(totalTranslateY);
                            Log.e(TAG, "left：" + (iv.getTranslationX() - setting.getOffX() / setting.getScale()) + "totalTranslateX=" + iv.getWidth() * iv.getScaleX());
                            Log.e(TAG, "top:" + (iv.getTranslationY() - setting.getOffX() / setting.getScale()) + "totalTranslateY=" + iv.getWidth() * iv.getScaleY());

                        } else {//单指作画
                            endX = curX;
                            endY = curY;
                            // The whole copy is cleared to transparent first so the preview from
                            // the previous move event does not remain; the source, stored shapes
                            // and current shape are then drawn again from scratch.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));//仅用来覆盖
                            canvas.drawPaint(paint);
                            paint.setXfermode(null);//仅用来覆盖
                            drawOld();
                            // Stored shapes and the preview share one layer so that CLEAR strokes
                            // in mode 6 erase annotations but let the source show through when the
                            // layer is merged back.
                            int num = canvas.saveLayer(0f, 0f, srcPic.getWidth(), srcPic.getHeight(), paint);//保存已经绘制的内容
                            drawTrack();

                            // Width and colour are set after drawTrack because replaying shapes
                            // leaves the paint holding the last shape's values.
                            paint.setStrokeWidth(paintWidth);
                            paint.setColor(color);
                            if (circle == 1)//矩形
                            {
                                paint.setStyle(Paint.Style.STROKE);
                                canvas.drawRect(startX, startY, endX, endY, paint);
                            } else if (circle == 0)//椭圆
                            {
                                paint.setStyle(Paint.Style.STROKE);
                                // Ovals are drawn only on API 21 and above, where this four-float
                                // drawOval overload exists.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    canvas.drawOval(startX, startY, endX, endY, paint);
                                }
                            } else if (circle == 2)//剪头
                            {
                                // The arrow is a closed outline that is filled, so FILL is used.
                                paint.setStyle(Paint.Style.FILL);
                                drawArrow(startX, startY, endX, endY, paintWidth, paint);
                            } else if (circle == 3)//直线
                            {
                                paint.setStyle(Paint.Style.FILL);
                                drawLine(startX, startY, endX, endY, paint);
                            } else if (circle == 5)//橡皮擦
                            {
                                // Mode 5 paints an opaque white rectangle, covering the photo as
                                // well as annotations, unlike mode 6, which clears only shape
                                // pixels.
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(Color.WHITE);
                                canvas.drawRect(startX, startY, endX, endY, paint);
                            } else if (circle == 4 || circle == 6)//涂鸦和橡皮擦2
                            {
                                paint.setStyle(Paint.Style.STROKE);
                                // In mode 6 the path is drawn with CLEAR inside the layer, erasing
                                // earlier strokes along its course; the xfermode is reset right
                                // after so later draws paint normally.
                                if (circle == 6) {
                                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                    drawQuadTo(moveX, moveY, endX, endY, paint);
                                    paint.setXfermode(null);
                                } else {
                                    drawQuadTo(moveX, moveY, endX, endY, paint);
                                }
                                // The current point becomes the control point for the next
                                // segment.
                                moveX = endX;
                                moveY = endY;
                            }
                            // Restoring merges the layer onto the source already drawn in copyPic.
                            canvas.restoreToCount(num);
                            iv.setImageBitmap(copyPic);
                        }

                    }
                    break;
                //单指离开屏幕
                case MotionEvent.ACTION_UP:
                    Log.e(TAG, "ACTION_UP" + pointerCount);
                    // Once a pinch has set doublePoint, lifting the finger only ends panning and
                    // stores no shape.
                    if (viewModel.doublePoint.get()) {
                        lastXMove = -1;
                        lastYMove = -1;
                    } else if (circle == 4 || circle == 6) {
                        // Freehand and stroke-eraser shapes keep the path and start point, while
                        // other modes keep the two corner points; the colour stored is the paint's
                        // current colour, not the color field.
                        shapes.add(new Shapes(startX, startY, mPath, paintWidth, paint.getColor(), circle));
                        viewModel.recallEnable.set(shapes.size() > 0);
                    } else {
                        shapes.add(new Shapes(startX, startY, endX, endY, paintWidth, paint.getColor(), circle));
                        viewModel.recallEnable.set(shapes.size() > 0);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    Log.e(TAG, "ACTION_POINTER_UP" + pointerCount);
                    // The pointer count still includes the finger being lifted, so 2 means one
                    // finger remains. If the pinch left the view smaller than normal size, judged
                    // by scaleX, the scale and pan are reset.
                    if (event.getPointerCount() == 2) {//双指触屏幕
                        float scaleX1 = iv.getScaleX();
                        if (scaleX1 < 1) {
                            iv.setScaleY(1);
                            iv.setScaleX(1);
                            totalTranslateX = 0;
                            totalTranslateY = 0;
                            iv.setTranslationX(totalTranslateX);
                            iv.setTranslationY(totalTranslateY);
                        }
                    }
                    break;
                //第二根手指按下
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger switches the gesture to zoom and pan and stores the starting
                    // finger spacing, cut down to whole pixels.
                    if (2 == pointerCount) {
                        viewModel.doublePoint.set(true);
                        distance = (int) distance(event);
                    }
                    break;
            }
            return true;
        }
    };

    private float totalTranslateX;
    private float totalTranslateY;

    private void drawTrack() {
        // Replays every stored shape with its own colour and width, in list order.
        for (Shapes shape : shapes) {
            paint.setColor(shape.color);
            paint.setStrokeWidth(shape.width);
            if (shape.circle == 1)//矩形
            {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(shape.startX, shape.startY, shape.endX, shape.endY, paint);
            } else if (shape.circle == 0)//椭圆
            {
                paint.setStyle(Paint.Style.STROKE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    canvas.drawOval(shape.startX, shape.startY, shape.endX, shape.endY, paint);
                }
            } else if (shape.circle == 2)//剪头
            {
                paint.setStyle(Paint.Style.FILL);
                drawArrow(shape.startX, shape.startY, shape.endX, shape.endY, shape.width, paint);
            } else if (shape.circle == 3)//直线
            {
                paint.setStyle(Paint.Style.FILL);
                drawLine(shape.startX, shape.startY, shape.endX, shape.endY, paint);
            } else if (shape.circle == 4) {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(shape.getPath(), paint);
            }
            if (shape.circle == 5)//橡皮擦
            {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawRect(shape.startX, shape.startY, shape.endX, shape.endY, paint);
            } else if (shape.circle == 6) {
                paint.setStyle(Paint.Style.STROKE);
                // CLEAR makes the path's pixels transparent in the current layer; callers wrap
                // this in saveLayer so that only shapes are erased.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawPath(shape.getPath(), paint);
                paint.setXfermode(null);
            }
        }
    }


    //绘制原图
    private void drawOld() {
        // Draws the source at the origin with an identity matrix, so source and copy pixels line
        // up one to one and bitmap coordinates stay valid.
        paint.setColor(color);
        matrix = new Matrix();
        canvas.drawBitmap(srcPic, matrix, paint);
    }

    //绘制剪头
    private void drawArrow(float startX, float startY, float endPointX, float endPointY, int strokeWidth, Paint paint) {
        // Shaft half-width aleft and head length aleft1 are chosen for the five widths 1, 3, 5, 8
        // and 10dp; any other width uses 5 and 20 pixels.
        int aleft = 5;
        int aleft1 = 20;
        if (strokeWidth == ConvertUtils.dp2px(1)) {
            aleft = ConvertUtils.dp2px(1);
            aleft1 = ConvertUtils.dp2px(3);
        } else if (strokeWidth == ConvertUtils.dp2px(3)) {
            aleft = ConvertUtils.dp2px(3);
            aleft1 = ConvertUtils.dp2px(5);
        } else if (strokeWidth == ConvertUtils.dp2px(5)) {
            aleft = ConvertUtils.dp2px(5);
            aleft1 = ConvertUtils.dp2px(8);
        } else if (strokeWidth == ConvertUtils.dp2px(8)) {
            aleft = ConvertUtils.dp2px(8);
            aleft1 = ConvertUtils.dp2px(10);
        } else if (strokeWidth == ConvertUtils.dp2px(10)) {
            aleft = ConvertUtils.dp2px(10);
            aleft1 = ConvertUtils.dp2px(12);
        }
        float dx = endPointX - startX;
        float dy = endPointY - startY;
        double len = Math.sqrt(dx * dx + dy * dy);
        // 箭头底部的中心点，距终点aleft1
        float baseX = (float) (endPointX - dx * aleft1 / len);
        float baseY = (float) (endPointY - aleft1 * dy / len);
        // Example: start (0,0), end (100,0) and aleft1 20 give base (80,0), baseDx 80, baseDy 0
        // and baseLen 80.
        float baseDx = baseX - startX;
        float baseDy = baseY - startY;
        double baseLen = Math.sqrt(baseDx * baseDx + baseDy * baseDy);
        // 画线
        Path triangle = new Path();
        triangle.moveTo(startX, startY);// 此点为箭杆的起点
        // 箭杆两侧偏移aleft，箭头两侧偏移aleft * 2
        double offX1 = aleft * baseDy / baseLen;
        double offY1 = aleft * baseDx / baseLen;
        triangle.lineTo((float) (baseX + offX1), (float) (baseY - offY1));
        double offX2 = baseDy * (aleft * 2) / baseLen;
        double offY2 = (aleft * 2) * baseDx / baseLen;
        triangle.lineTo((float) (baseX + offX2), (float) (baseY - offY2));
        // The outline runs from the start to a shaft corner, a head corner, the tip, the opposite
        // head corner and shaft corner, then closes to the start. The shaft is a wedge widening
        // from a point to 2*aleft at the base, and the head is 4*aleft wide.
        triangle.lineTo(endPointX, endPointY);
        triangle.lineTo((float) (baseX - offX2), (float) (baseY + offY2));
        triangle.lineTo((float) (baseX - offX1), (float) (baseY + offY1));
        triangle.close();// 封闭图形

        canvas.drawPath(triangle, paint);
    }

    //绘制直线
    private void drawLine(float startX, float startY, float endPointX, float endPointY, Paint paint) {
        canvas.drawLine(startX, startY, endPointX, endPointY, paint);
    }

    //绘制涂鸦
    private void drawQuadTo(float moveX, float moveY, float endPointX, float endPointY, Paint paint) {
        // Each segment uses the previous point as control and ends midway to the current point,
        // giving a smooth curve through the touch points. Example: previous (10,10) and current
        // (20,30) add quadTo(10,10,15,20). The whole path is redrawn on every move.
        mPath.quadTo(moveX, moveY, (endPointX + moveX) / 2, (endPointY + moveY) / 2);
        canvas.drawPath(mPath, paint);
    }

    //设置画笔颜色
    public void setPaintColor(int color) {
        // Takes effect on the next preview; stored shapes keep their own colour.
        this.color = color;
    }

    //线宽，单位px
    public void setPaintWidth(int width) {
        // Applies to shapes drawn after the change; arrow heads resize only for the widths
        // drawArrow knows.
        this.paintWidth = width;
    }

    //设置图案类型
    public void setCircle(int circle) {
        // Takes a mode code; stored shapes keep the mode they were drawn in.
        this.circle = circle;
    }


    /**
     * Computes how the bitmap fits into the ImageView: it is scaled by the smaller of the width
     * and height ratios and centred in the view's drawing rect. Example: a 1080x1920 rect and a
     * 2000x1000 bitmap give ratios 0.54 and 1.92, so scale 0.54, left 540-1000*0.54=0 and top
     * 960-500*0.54=690.
     */
    private Setting getDrawSetting(Bitmap mDefaultBitmap) {
        Rect originalDrawRect = new Rect();
        binding.iv.getDrawingRect(originalDrawRect);
        Rect mDefaultRect = new Rect(0, 0, mDefaultBitmap.getWidth(), mDefaultBitmap.getHeight());
        int drawWidth = mDefaultRect.width();
        int drawHeight = mDefaultRect.height();

        float scaleWidth = (float) originalDrawRect.width() / drawWidth;
        float scaleHeight = (float) originalDrawRect.height() / drawHeight;
        // Taking the smaller ratio keeps the whole bitmap inside the view.
        float minScale = Math.min(scaleHeight, scaleWidth);


        //这里是两个居中点缩放，缩放后 的居中点和原来的居中点进重合
        int originalCenterX = drawWidth / 2;
        int originalCenterY = drawHeight / 2;
        int desCenterX = originalDrawRect.centerX();
        int desCenterY = originalDrawRect.centerY();
        RectF mDrawRectF = new RectF(mDefaultRect);
        Matrix drawMatrix = new Matrix();
        drawMatrix.postScale(minScale, minScale);
        drawMatrix.mapRect(mDrawRectF);
        // The offsets put the scaled bitmap centre on the view centre, which gives the bitmap's
        // top-left corner in view coordinates.
        float desLeft = desCenterX - originalCenterX * minScale;
        float desTop = desCenterY - originalCenterY * minScale;
        Log.e(TAG, "desLeft:" + desLeft + "   desTop:" + desTop + "minScale:" + minScale);
        return new Setting(minScale, desLeft, desTop);

    }

    /**
     * Holds the result of getDrawSetting: the bitmap-to-view scale and the view position of the
     * bitmap's top-left corner; touch points convert as (x - offX) / scale.
     */
    class Setting {
        float scale;
        float offX;
        float offY;

        public Setting(float scale, float offX, float offY) {
            this.scale = scale;
            this.offX = offX;
            this.offY = offY;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public float getOffX() {
            return offX;
        }

        public void setOffX(float offX) {
            this.offX = offX;
        }

        public float getOffY() {
            return offY;
        }

        public void setOffY(float offY) {
            this.offY = offY;
        }
    }

}
