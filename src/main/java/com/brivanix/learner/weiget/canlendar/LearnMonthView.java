/*
 * Draws each day cell of a month grid for the com.haibin CalendarView library, using the cell
 * size, text baseline and most paints from the base MonthView. A selected day gets a filled
 * rounded rect. An unselected marked day gets a filled background, and an unselected today gets an
 * outline. Today is labelled 今 instead of its number, and a first scheme value of "2" adds a small
 * bitmap near the cell's lower right.
 */
package com.brivanix.learner.weiget.canlendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.brivanix.learner.utils.BitmapUtils;

public class LearnMonthView extends MonthView {

    /**
     * 文本
     */
    private final Paint mTextPaint = new Paint();
    /**
     * 标记的圆形背景
     */
    private final Paint mSchemeBasicPaint = new Paint();


    /*当前日期*/
    private final Paint mCurrentDayPaint = new Paint();

    /*月份状态圆圈*/
    private final Paint mStatusDayPaint = new Paint();
    /**
     * 圆角半径
     */
    private int mRadius;
    /**
     * 边距
     */
    private int mPadding;
    /**
     * 圆点半径
     */
    private float mRadio;
    /**
     * 文本基线
     */
    private float mSchemeBaseLine;

    public LearnMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dp(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(false);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(false);
        mSchemeBasicPaint.setColor(Color.parseColor("#eeeeee"));

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.STROKE);
        mCurrentDayPaint.setTextAlign(Paint.Align.CENTER);
        mCurrentDayPaint.setStrokeWidth(4);
        mCurrentDayPaint.setColor(Color.parseColor("#FFC430"));

        mStatusDayPaint.setAntiAlias(true);
        mStatusDayPaint.setStyle(Paint.Style.FILL);
        mStatusDayPaint.setTextAlign(Paint.Align.CENTER);
        mStatusDayPaint.setColor(Color.parseColor("#F3F1FE"));

        mRadio = dp(context, 7);
        mPadding = dp(context, 4);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Baseline offset from the badge top, used in onDrawScheme. The metrics come from
        // mTextPaint at its 8dp text size.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dp(context, 1);



        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Selected labels use the inherited mSelectTextPaint, so its fake bold is turned off here
        // to match the other labels.
        mSelectTextPaint.setFakeBoldText(false);
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The rect covers the middle half of the cell's width and the middle three fifths of its
        // height; for a 100 by 120 cell it spans x+25 to x+75 and y+24 to y+96.
        canvas.drawRoundRect(x + mItemWidth/4, y + mItemHeight/5, x + mItemWidth * 3/ 4, y +  mItemHeight * 4 / 5, mRadius/2f, mRadius/2f, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio, mSchemeBasicPaint);
        // mTextPaint keeps Paint's default left alignment, so half the measured width is
        // subtracted to center the text on the badge circle.
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(calendar.getScheme()) / 2, y + mPadding + mSchemeBaseLine, mTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //1.文字的颜色，2.当前日期的椭圆背景，3.标记中日期的背景
        int cx = x + mItemWidth / 2;
        float baselineY = mTextBaseLine + y;
        // Every branch below uses the same label rule, with 今 replacing today's day number.
        String day = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());
        if (isSelected) {
            canvas.drawText(day, cx, baselineY, mSelectTextPaint);

            // Only the first scheme entry decides whether the marker bitmap is drawn, here and for
            // unselected days.
            if (hasScheme && TextUtils.equals(calendar.getSchemes().get(0).getScheme(), "2")) {
                Bitmap bitmap = BitmapUtils.createCurrentBitmap(getContext());
                // The whole bitmap is scaled into a fixed 25 by 25 pixel box starting at three
                // fifths of the cell's width and height, 2 pixels lower; for a 100 by 120 cell
                // that is x+60 to x+85 and y+74 to y+99.
                canvas.drawBitmap(bitmap, null, new RectF(x + mItemWidth * 3 / 5, mItemHeight * 3 / 5 + y + 2, x + mItemWidth * 3 / 5 + 25, mItemHeight * 3 / 5 + y + 27), null);
            }

        } else {
            if (hasScheme) {
                int realCentorY = mItemHeight / 2;
                // A marked today gets only the stroked outline, while other marked days get the
                // light filled background, both in the same rect as a selected day.
                if (calendar.isCurrentDay()) {
                    canvas.drawRoundRect(x + mItemWidth / 4, y + mItemHeight / 5, x + mItemWidth * 3 / 4, y + mItemHeight * 4 / 5, mRadius/2f, mRadius/2f, mCurrentDayPaint);
                } else {
                    canvas.drawRoundRect(x + mItemWidth / 4, y + mItemHeight / 5, x + mItemWidth * 3 / 4, y + mItemHeight * 4 / 5, mRadius/2f, mRadius/2f, mStatusDayPaint);
                }
                Calendar.Scheme scheme = calendar.getSchemes().get(0);
                boolean showCheckMark = TextUtils.equals(scheme.getScheme(), "2");

                if (showCheckMark) {
                    Bitmap bitmap = BitmapUtils.createCurrentBitmap(getContext());
                    canvas.drawBitmap(bitmap, null, new RectF(x + mItemWidth * 3 / 5, mItemHeight * 3 / 5 + y + 2, x + mItemWidth * 3 / 5 + 25, mItemHeight * 3 / 5 + y + 27), null);
                }

                // The label is drawn after the background and bitmap so it stays on top; days
                // outside the shown month use the other-month paint.
                canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                if (calendar.isCurrentDay()) {
                    canvas.drawRoundRect(x + mItemWidth / 4, y + mItemHeight / 5, x + mItemWidth * 3 / 4, y +  mItemHeight * 4 / 5, mRadius/2f, mRadius/2f, mCurrentDayPaint);
                }
                canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            }
        }
    }

    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    private int dp(Context context, float dpValue) {
        // Rounds to the nearest pixel; for example, 7dp at density 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onPreviewHook() {
        // The division runs before the multiply; a 100 by 120 cell gives 100 / 11 = 9, then 36,
        // and the corners use half of that.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

}
