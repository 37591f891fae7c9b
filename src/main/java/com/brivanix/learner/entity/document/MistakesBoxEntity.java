/*
 * Holds one marked box on a page: a bitmap, an id, corner points and an AnswerWithMistakes record.
 * Corner points are stored on a 0 to 1000 scale relative to the image; getBitmapTempPoint turns
 * them into pixel points for a given size and caches the result, while setBitmapTempPoint turns
 * pixel points back into the scale and drops that cache. setBitmap and isChange record whether the
 * box has been altered. The nested AnswerWithMistakes keeps a comma-joined image URL string and a
 * URL list in step.
 */
package com.brivanix.learner.entity.document;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MistakesBoxEntity {
    /**
     * id reads 0 until set; setBitmap treats an id above 0 as an existing box, so even its first
     * bitmap marks a change.
     */
    private int id;
    private Bitmap bitmap;
    private boolean isChange;//是否被改动过记录

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    /**
     * bitmapPoint holds the 0 to 1000 scaled coordinates; bitmapTempPoint is the pixel copy built
     * from them and is set back to null whenever bitmapPoint is replaced.
     */
    private Point[] bitmapPoint;
    private Point[] bitmapTempPoint;
    /**
     * width is the pixel width the cached bitmapTempPoint was built for, compared on each call to
     * decide whether to rebuild.
     */
    private int width;

    public AnswerWithMistakes getAnswerWithMistakes() {
        return answerWithMistakes;
    }

    public void setAnswerWithMistakes(AnswerWithMistakes answerWithMistakes) {
        this.answerWithMistakes = answerWithMistakes;
    }

    private AnswerWithMistakes answerWithMistakes;

    /**
     * Rebuilds only when the cache is null or width differs; if bitmapPoint was never set, four
     * points at (0,0) are created first. Each coordinate is multiplied by size over 1000: point
     * (500, 250) at width 800 and height 600 gives (400, 150).
     */
    public Point[] getBitmapTempPoint(int width, int height) {
        if (bitmapTempPoint == null || this.width != width) {
            if(bitmapPoint==null){
                bitmapPoint=new Point[4];
                bitmapPoint[0]=new Point();
                bitmapPoint[1]=new Point();
                bitmapPoint[2]=new Point();
                bitmapPoint[3]=new Point();
            }
            this.width = width;
            bitmapTempPoint = new Point[bitmapPoint.length];
            for (int i = 0; i < bitmapPoint.length; i++) {
                bitmapTempPoint[i] = new Point((int) ((float) bitmapPoint[i].x / 1000F * (float) width), (int) (((float) bitmapPoint[i].y / 1000F * (float) height)));
            }
        }
        return bitmapTempPoint;
    }
    /**
     * Inverse of getBitmapTempPoint: pixel (400, 150) at 800 by 600 gives (500, 250). Both
     * directions truncate with int casts, so a round trip may not return the exact starting pixel.
     * A zero width or height makes the float division give infinity or NaN, which the cast turns
     * into Integer.MAX_VALUE or 0. Nulling the cache makes the next getBitmapTempPoint rebuild.
     */
    public void setBitmapTempPoint(Point[] tempPoints, int width, int height){
        Point[] bitmapPoints = new Point[tempPoints.length];
        for (int i = 0; i < tempPoints.length; i++) {
            bitmapPoints[i] = new Point((int) ((float) tempPoints[i].x / (float) width * 1000F), (int) (((float) tempPoints[i].y / (float) height * 1000F)));
        }
        this.bitmapPoint=bitmapPoints;
        bitmapTempPoint=null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Sets isChange when a live, unrecycled bitmap is being replaced, or when id is above 0; a box
     * with id 0 and no prior bitmap stays unchanged. The field is assigned after the check so the
     * old bitmap is the one tested.
     */
    public void setBitmap(Bitmap bitmap) {
        if(this.bitmap!=null && !this.bitmap.isRecycled()){
            isChange=true;
        }else {
            if(id>0) {
                isChange = true;
            }
        }
        this.bitmap = bitmap;
    }

    /**
     * Stores the bitmap and points as given without touching isChange; a null point array here is
     * later filled with four zero points by getBitmapTempPoint.
     */
    public MistakesBoxEntity(Bitmap bitmap, Point[] bitmapPoint) {
        this.bitmap = bitmap;
        this.bitmapPoint = bitmapPoint;
    }

    public Point[] getBitmapPoint() {
        return bitmapPoint;
    }

    /**
     * Builds "x,y;x,y" from the stored 0 to 1000 values, not pixels, and trims the last semicolon:
     * points (10,20) and (30,40) give "10,20;30,40".
     */
    public String getPointToString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Point point : bitmapPoint) {
            stringBuilder.append(point.x).append(",").append(point.y).append(";");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Replacing the points drops the pixel cache so the next getBitmapTempPoint recomputes from
     * them.
     */
    public void setBitmapPoint(Point[] bitmapPoint) {
        this.bitmapPoint = bitmapPoint;
        this.bitmapTempPoint = null;
    }

    @Override
    public String toString() {
        return "MistakesBoxEntity{" +
                ", bitmapPoint=" + Arrays.toString(bitmapPoint) +
                '}';
    }

    /**
     * Serializable record of an answer: a familiarity int, answer text, and the image URLs held
     * both as one joined string and as a list.
     */
    public static class AnswerWithMistakes implements Serializable {
        /**
         * familiarity reads 0 until set and has no range check.
         */
        private int familiarity;
        private String answerContent;
        private String answerImgUrl;

        private List<String> answerImgUrls;

        /**
         * Keeps answerImgUrl and answerImgUrls in step. An empty string is built by joining the
         * list with commas and then kept; a set string fills an empty list by splitting on commas.
         * Once the string is set, changes made directly to the list no longer show in it. Returns "" when both
         * are empty.
         */
        public String getAnswerImgUrl() {
            if (answerImgUrls != null && TextUtils.isEmpty(answerImgUrl)) {
                //如果answerImgUrls存在 answerImgUrl为空 则拼接列表的url
                StringBuilder stringBuilder = new StringBuilder();
                for (String url : answerImgUrls) {
                    stringBuilder.append(url).append(",");
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.setLength(stringBuilder.length() - 1);
                }
                answerImgUrl = stringBuilder.toString();
                return answerImgUrl;

            } else if (!TextUtils.isEmpty(answerImgUrl)) {
                if (answerImgUrls == null || answerImgUrls.size() == 0) {
                    // split on "," keeps empty middle entries but drops trailing empty ones, so
                    // "a,,b" gives three items and "a,b," gives two.
                    String[] urls = answerImgUrl.split(",");

                    // Wrapping in ArrayList makes the list resizable; the fixed-size list from
                    // Arrays.asList alone would reject the add in setAnswerImgUrl.
                    answerImgUrls = new ArrayList<>(Arrays.asList(urls));
                }

                return answerImgUrl;
            } else return "";
        }

        public List<String> getAnswerImgUrls() {
            // Splits the string only when the list is null or empty; otherwise the existing list
            // is returned as is, and it is null when neither form was ever set.
            if ((answerImgUrls == null || answerImgUrls.size() == 0) && !TextUtils.isEmpty(answerImgUrl)) {
                if (answerImgUrls == null || answerImgUrls.size() == 0) {
                    String[] urls = answerImgUrl.split(",");
                    answerImgUrls = new ArrayList<>(Arrays.asList(urls));
                }

            }
            return answerImgUrls;
        }

        /**
         * Empties the list in place rather than replacing it, so any holder of the same list sees
         * it empty; nulling the string leaves neither form with URLs.
         */
        public void clearImg() {
            if (answerImgUrls != null && answerImgUrls.size() > 0) {
                answerImgUrls.clear();
            }
            answerImgUrl=null;
        }

        /**
         * Adds to answerImgUrls; the answerImgUrl field is cleared so it is joined again from the list.
         */
        public void setAnswerImgUrl(String answerImgUrl) {
            // Calling getAnswerImgUrls first turns an existing joined string into list entries so
            // they are kept. Example: string "a,b" with an empty list, then setting "c" leaves the
            // list [a, b, c] and the string null, so getAnswerImgUrl later returns "a,b,c".
            getAnswerImgUrls();
            if (answerImgUrls == null) {
                answerImgUrls = new ArrayList<>();
            }
            this.answerImgUrls.add(answerImgUrl);
            this.answerImgUrl = null;
        }

        /**
         * Stores the given list itself, so later changes by the caller show here; the string is
         * not cleared, so an already-set string still wins in getAnswerImgUrl.
         */
        public void setAnswerImgUrls(List<String> answerImgUrls) {
            this.answerImgUrls = answerImgUrls;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public int getFamiliarity() {
            return familiarity;
        }

        public void setFamiliarity(int familiarity) {
            this.familiarity = familiarity;
        }
    }
}
