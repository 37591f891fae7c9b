/*
 * Static helpers for converting and drawing bitmaps. They turn crop points into a comparable
 * string, convert between a JPEG and base64 in both directions, make grayscale and rotated images,
 * and draw a small checkmark badge for the calendar.
 */
package com.brivanix.learner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.brivanix.learner.R;

import java.io.ByteArrayOutputStream;

/**
 * 图片处理工具
 */
public class BitmapUtils {

    /**
     * 把点数组拼成 "(x,y)(x,y)..." 形式，用于比较两组裁剪点是否相同；null 得到空串
     */
    public static String getPointToString(Point[] points) {
        StringBuilder sb = new StringBuilder();
        if (points != null) {
            for (Point point : points) {
                // For example, points (10,20) and (30,40) give "(10,20)(30,40)". An empty array
                // gives an empty string, just as null does.
                sb.append('(').append(point.x).append(',').append(point.y).append(')');
            }
        }
        return sb.toString();
    }

    /**
     * JPEG 压缩后转 Base64。NO_WRAP keeps the string on one line, because callers put it inside a
     * JSON string.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 produces the largest JPEG, and base64 then adds about one third more to its
        // length.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Base64 转图片；数据不是图片时返回 null
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // DEFAULT decoding also accepts line-wrapped input. Malformed base64 throws
        // IllegalArgumentException, while decodeByteArray returns null for bytes that are not an
        // image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 灰度化：返回一张新的去色图片，原图不变
     */
    public static Bitmap bitmap2Gray(Bitmap bitmap) {
        // Saturation 0 reduces each pixel to its luminance, and ARGB_8888 keeps the source's
        // transparency.
        Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(gray);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return gray;
    }

    /**
     * 顺时针旋转 degree 度，返回新图片。questionId only names the question the page belongs to;
     * the rotation does not depend on it.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree, int questionId) {
        Matrix matrix = new Matrix();
        // The filter flag smooths the result. At 90 or 270 degrees the width and height swap, so
        // an 800x600 image becomes 600x800.
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 日历中目标完成日的角标：主题色圆形加白色对勾
     */
    public static Bitmap createCurrentBitmap(Context context) {
        // The badge is a fixed 50 pixels and is not scaled by screen density.
        int size = 50;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.color_5e65f9));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        paint.setStyle(Paint.Style.STROKE);
        // The check stroke is 5 pixels, one tenth of the size, with round ends. Its three points
        // are given as fractions of size, so changing size scales the mark with it.
        paint.setStrokeWidth(size / 10f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path check = new Path();
        check.moveTo(size * 0.27f, size * 0.52f);
        check.lineTo(size * 0.44f, size * 0.68f);
        check.lineTo(size * 0.74f, size * 0.36f);
        canvas.drawPath(check, paint);
        return bitmap;
    }
}
