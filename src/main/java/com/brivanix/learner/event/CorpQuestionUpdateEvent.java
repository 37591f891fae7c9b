/*
 * Event carrying a question id, a bitmap and the bitmap's point array, and it can flatten the
 * points into text.
 */
package com.brivanix.learner.event;

import android.graphics.Bitmap;
import android.graphics.Point;

public class CorpQuestionUpdateEvent {

    private int questionId;
    private Bitmap bitmap;
    private Point[] bitmapPoint;

    public CorpQuestionUpdateEvent(int questionId, Bitmap bitmap, Point[] bitmapPoint) {
        this.questionId = questionId;
        this.bitmap = bitmap;
        this.bitmapPoint = bitmapPoint;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Point[] getBitmapPoint() {
        return bitmapPoint;
    }

    public void setBitmapPoint(Point[] bitmapPoint) {
        this.bitmapPoint = bitmapPoint;
    }

    /**
     * Writes each point as x,y followed by a semicolon, then drops the final semicolon. For
     * example, (10,20) and (30,40) give 10,20;30,40, and an empty array gives an empty string.
     * bitmapPoint must be non-null.
     */
    public String getPointToString() {
        StringBuilder result = new StringBuilder();
        for (Point point : bitmapPoint) {
            result.append(point.x);
            result.append(",");
            result.append(point.y);
            result.append(";");
        }
        if (result.length() > 0) {
            result.setLength(result.length() - 1);
        }
        return result.toString();
    }
}
