// Stands in for SmartCropper (me.pqpo.smartcropperlib.SmartCropper): straightens a four-cornered area of a bitmap.
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

public class SmartCropper {

    /**
     * points are the corners in bitmap pixels, in the order left-top, right-top, right-bottom,
     * left-bottom. The result is as wide as the longer of the top and bottom edges and as high as
     * the longer of the left and right edges.
     */
    public static Bitmap crop(Bitmap bitmap, Point[] points) {
        Point lt = points[0];
        Point rt = points[1];
        Point rb = points[2];
        Point lb = points[3];
        int width = (int) Math.max(distance(lt, rt), distance(lb, rb));
        int height = (int) Math.max(distance(lt, lb), distance(rt, rb));
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
