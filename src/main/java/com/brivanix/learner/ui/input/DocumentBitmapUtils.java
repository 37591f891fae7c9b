/*
 * Keeps one process-wide store of the bitmaps behind a multi-page answer: decoded page images in a
 * list, a printed overlay per page, per-page lists of mistake boxes, one answer bitmap and one
 * self-test bitmap, plus a sound pool for short effects. Pages are loaded in order by
 * useDefaultLoaderCrop and then edited by position (replace, crop, rotate, remove). After a page
 * is dropped, removeBindOriginalWidthPrintAndMistakes shifts the maps keyed by page position so
 * they stay aligned with the list. Several edits tell every registered BitmapNotifyListener which
 * page changed, so views add and remove themselves as listeners. All state lives on the
 * getInstance singleton, and clearData resets the page data between questions.
 */
package com.brivanix.learner.ui.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.utils.BitmapUtils;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DocumentBitmapUtils {
    public static boolean SHOW_PRINTED_PAGE = false;


    private static DocumentBitmapUtils instance;

    public AddGradeDialogBitmapNotifyListener getAddGradeDialogBitmapNotifyListener() {
        return addGradeDialogBitmapNotifyListener;
    }

    public void setAddGradeDialogBitmapNotifyListener(AddGradeDialogBitmapNotifyListener addGradeDialogBitmapNotifyListener) {
        this.addGradeDialogBitmapNotifyListener = addGradeDialogBitmapNotifyListener;
    }

    private AddGradeDialogBitmapNotifyListener addGradeDialogBitmapNotifyListener;

    /**
     * Single answer image; setAnswerBitmap stores it silently, while updateAnswerBitmap also fires
     * the stored listener.
     */
    private Bitmap answerBitmap;
    private AnswerBitmapNotifyListener listener;

    private Bitmap selfTestBitmap;

    public Bitmap getSelfTestBitmap() {
        return selfTestBitmap;
    }

    public void setSelfTestBitmap(Bitmap selfTestBitmap) {
        this.selfTestBitmap = selfTestBitmap;
    }

    private SoundPool soundpool;

    /**
     * Maps the small sound keys 0 to 7 accepted by play to the sound ids returned by
     * SoundPool.load.
     */
    private final HashMap<Integer, Integer> soundMap = new HashMap<>();

    /**
     * Loads with the application context, so the pool is not tied to any one screen; up to 10
     * streams can play at once.
     */
    private void initSoundPool() {
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        soundpool = new SoundPool.Builder()
                .setAudioAttributes(attrs)
                .setMaxStreams(10)
                .build();

        soundMap.put(0, soundpool.load(BaseApplication.getInstance(), R.raw.ps, 1));
        soundMap.put(1, soundpool.load(BaseApplication.getInstance(), R.raw.lr, 1));
        soundMap.put(2, soundpool.load(BaseApplication.getInstance(), R.raw.xh1, 1));
        soundMap.put(3, soundpool.load(BaseApplication.getInstance(), R.raw.xh2, 1));
        soundMap.put(4, soundpool.load(BaseApplication.getInstance(), R.raw.xh3, 1));
        soundMap.put(5, soundpool.load(BaseApplication.getInstance(), R.raw.xh4, 1));
        soundMap.put(6, soundpool.load(BaseApplication.getInstance(), R.raw.xhz1, 1));
        soundMap.put(7, soundpool.load(BaseApplication.getInstance(), R.raw.xhz2, 1));
    }

    /**
     * A true "voice" preference silences playback. A key without a loaded sound is ignored. The
     * call plays at full left and right volume, priority 0, no loop, normal rate.
     */
    public void play(int sound) {
        if (SPUtils.getInstance().getBoolean("voice")) {
            return;
        }
        if (soundMap.get(sound) != null) {
            soundpool.play(soundMap.get(sound), 1, 1, 0, 0, 1);
        }
    }

    public Bitmap getAnswerBitmap() {
        return answerBitmap;
    }

    public void setAnswerBitmap(Bitmap answerBitmap, AnswerBitmapNotifyListener listener) {
        this.answerBitmap = answerBitmap;
        this.listener = listener;
    }

    public void setListener(AnswerBitmapNotifyListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener as well, so a later updateAnswerBitmap notifies nobody until setListener
     * or setAnswerBitmap is called again.
     */
    public void clearAnswerBitmap() {
        this.answerBitmap = null;
        this.listener = null;
    }

    public void updateAnswerBitmap(Bitmap answerBitmap) {
        this.answerBitmap = answerBitmap;
        if (listener != null) {
            listener.changeNotify();
        }
    }

    private int questionId;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * Empties the page list, the printed-bitmap map and the mistake-box map and sets the stored
     * question id to 0. Listeners and the answer bitmap are kept.
     */
    public void clearData(int questionId) {
        if (originalBitmap != null) {
            originalBitmap.clear();
        }
        if (mistakesBoxHashMap != null) {
            mistakesBoxHashMap.clear();
        }
        if (stringBitmapHashMap != null) {
            stringBitmapHashMap.clear();
        }
        this.questionId = 0;
    }

    /**
     * The map is created lazily on first use. The return value is the new box's position in its
     * page's list; for example, if page 2 already holds one box, the added box gets position 1.
     */
    public int addMistakesBox(int index, MistakesBoxEntity mistakesBoxEntity) {
        if (mistakesBoxHashMap == null) {
            mistakesBoxHashMap = new HashMap<>();
        }
        if (!mistakesBoxHashMap.containsKey(index)) {
            mistakesBoxHashMap.put(index, new ArrayList<>());
        }
        mistakesBoxHashMap.get(index).add(mistakesBoxEntity);
        for (BitmapNotifyListener listener : listeners) {
            listener.changeMistakesNotify(index);
        }
        return mistakesBoxHashMap.get(index).size() - 1;
    }

    public void updateMistakesBox(int index) {
        for (BitmapNotifyListener listener : listeners) {
            listener.changeMistakesNotify(index);
        }
    }

    /**
     * Removal uses the entity's equals, and listeners hear about it only when the page has a list.
     */
    public void removeMistakesBoxByIndex(int index, MistakesBoxEntity mistakesBoxEntity) {
        if (mistakesBoxHashMap.containsKey(index)) {
            List<MistakesBoxEntity> mistakesBoxList = mistakesBoxHashMap.get(index);
            if (mistakesBoxList != null) {
                mistakesBoxList.remove(mistakesBoxEntity);
                for (BitmapNotifyListener listener : listeners) {
                    listener.changeMistakesNotify(index);
                }
            }
        }
    }

    private HashMap<Integer, List<MistakesBoxEntity>> mistakesBoxHashMap;

    /**
     * Returns the live list, not a copy, so callers that change it change the stored boxes; null
     * means the page has none.
     */
    public List<MistakesBoxEntity> getMistakesBox(int index) {
        if (mistakesBoxHashMap == null) {
            return null;
        }
        if (mistakesBoxHashMap.containsKey(index)) {
            return mistakesBoxHashMap.get(index);
        }
        return null;
    }

    private List<BitmapNotifyListener> listeners = new ArrayList<BitmapNotifyListener>();

    public void addNotifyListener(BitmapNotifyListener listener) {
        listeners.add(listener);
    }

    public void removeNotifyListener(BitmapNotifyListener listener) {
        listeners.remove(listener);
    }

    public void clearNotifyListener() {
        listeners.clear();
    }

    /**
     * Double-checked lazy creation, so concurrent first calls build only one instance. The
     * constructor starts loading every sound.
     */
    public static DocumentBitmapUtils getInstance() {
        if (instance == null) {
            synchronized (DocumentBitmapUtils.class) {
                if (instance == null) {
                    instance = new DocumentBitmapUtils();
                }
            }
        }

        return instance;
    }

    private DocumentBitmapUtils() {
        initSoundPool();
    }

    /**
     * The library-computed size is cached after the first call; a value of zero or less means it
     * is not computed yet.
     */
    public int getMaxBitmapSize(Context context) {
        if (mMaxBitmapSize <= 0) {
            mMaxBitmapSize = BitmapLoadUtils.calculateMaxBitmapSize(context);
        }
        return mMaxBitmapSize;
    }

    private int mMaxBitmapSize;

    private List<Bitmap> originalBitmap = new ArrayList<>();
    /**
     * Page index to printed overlay; keys follow page positions in originalBitmap and need not be
     * contiguous.
     */
    private HashMap<Integer, Bitmap> stringBitmapHashMap = new HashMap<>();

    public List<Bitmap> getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(List<Bitmap> originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public HashMap<Integer, Bitmap> getStringBitmapHashMap() {
        return stringBitmapHashMap;
    }

    /**
     * Stores the overlay and fires changeActionPrinted, whereas setPrintedBitmap stores it without
     * any notification.
     */
    public void setClearNoteBitmap(int index, Bitmap bitmap) {
        stringBitmapHashMap.put(index, bitmap);
        for (BitmapNotifyListener listener : listeners) {
            listener.changeActionPrinted(index);
        }
    }

    public void setPrintedBitmap(int index, Bitmap bitmap) {
        stringBitmapHashMap.put(index, bitmap);
    }

    /**
     * Replaces a page in place only when the index already exists and fires changeNotify; an
     * out-of-range index is silently ignored.
     */
    public void updateOriginalBitmap(int index, Bitmap illResultBitmap, int questionId) {
        if (index < originalBitmap.size()) {
            originalBitmap.remove(index);
            originalBitmap.add(index, illResultBitmap);
            for (BitmapNotifyListener listener : listeners) {
                listener.changeNotify(index);
            }
        }
    }

    /**
     * Unlike updateOriginalBitmap there is no range check, so an index outside the list makes
     * List.remove throw; listeners get changeCropNotify instead.
     */
    public void cropOriginalBitmap(int index, Bitmap illResultBitmap, int questionId) {
        originalBitmap.remove(index);
        originalBitmap.add(index, illResultBitmap);
        for (BitmapNotifyListener listener : listeners) {
            listener.changeCropNotify(index);
        }
    }

    /**
     * Replaces a page when the index exists. When the index equals the list size it appends; a
     * larger index makes add throw. No listener is told.
     */
    public void updateDenoisingOriginalBitmap(int index, Bitmap illResultBitmap) {
        if (index < originalBitmap.size()) {
            originalBitmap.remove(index);
        }
        originalBitmap.add(index, illResultBitmap);
    }

    /**
     * Only the list shrinks, and later pages move down one position. The keyed maps are shifted
     * separately by removeBindOriginalWidthPrintAndMistakes.
     */
    public void removeOriginalBitmap(int index, int questionId) {
        originalBitmap.remove(index);


    }

    // Drops the page's printed bitmap and mistake boxes and shifts later pages' keys down by one
    public void removeBindOriginalWidthPrintAndMistakes(int index) {
        if (stringBitmapHashMap.containsKey(index)) {
            stringBitmapHashMap.remove(index);
        }
        // Keys above the removed page are collected first so the maps are not changed while their
        // key sets are iterated; each key i then moves to i-1, e.g. with pages 0 to 3 and index 1,
        // keys 2 and 3 become 1 and 2.
        List<Integer> keys = new ArrayList<>();
        for (Integer i : stringBitmapHashMap.keySet()) {
            if (i > index) {
                keys.add(i);
            }
        }
        if (keys.size() > 0) {
            for (Integer i : keys) {
                Bitmap bitmap = stringBitmapHashMap.get(i);
                stringBitmapHashMap.remove(i);
                stringBitmapHashMap.put(i - 1, bitmap);
            }
        }
        keys.clear();
        if (mistakesBoxHashMap != null) {
            if (mistakesBoxHashMap.containsKey(index)) {
                mistakesBoxHashMap.remove(index);
            }
            for (Integer i : mistakesBoxHashMap.keySet()) {
                if (i > index) {
                    keys.add(i);
                }
            }
            if (keys.size() > 0) {
                for (Integer i : keys) {
                    List<MistakesBoxEntity> list = mistakesBoxHashMap.get(i);
                    mistakesBoxHashMap.remove(i);
                    mistakesBoxHashMap.put(i - 1, list);
                }
            }
        }

    }

    /**
     * Turns the page, its printed overlay and each mistake-box bitmap by 90 degrees. The overlay
     * goes through setPrintedBitmap and the boxes are changed in place, so neither notifies
     * anyone. The page is replaced last through updateOriginalBitmap, whose changeNotify reaches
     * listeners after every rotated part is stored.
     */
    public void ratioAngle(int index, int questionId) {
        Bitmap bitmap = originalBitmap.get(index);
        Bitmap newBitmap = BitmapUtils.rotateBitmap(bitmap, 90, questionId);
        if (stringBitmapHashMap.get(index) != null) {
            Bitmap printBitmap = stringBitmapHashMap.get(index);
            setPrintedBitmap(index, BitmapUtils.rotateBitmap(printBitmap, 90, questionId));
        }
        List<MistakesBoxEntity> boxes = getMistakesBox(index);
        if (boxes != null && boxes.size() > 0) {
            for (MistakesBoxEntity mistakesBoxEntity : boxes) {
                Bitmap mistakesBitmap = mistakesBoxEntity.getBitmap();
                if (mistakesBoxEntity.getBitmap() != null) {
                    mistakesBoxEntity.setBitmap(BitmapUtils.rotateBitmap(mistakesBitmap, 90, questionId));
                }
            }
        }
        updateOriginalBitmap(index, newBitmap, questionId);
    }

    /**
     * Decodes the images one after another by calling itself from each callback, appending to
     * originalBitmap rather than clearing it. On failure a null is appended, so list positions
     * still match imageUrls. handleFinish runs once after the last image; for three paths from
     * index 0, images 0, 1 and 2 load, then the callback fires.
     */
    public void useDefaultLoaderCrop(List<String> imageUrls, int index, final Context context, final HandleOriginalBitmapBack handleOriginalBitmapBack) {
        final int maxSize = getMaxBitmapSize(context);
        final File file = new File(imageUrls.get(index));
        final Uri uri = Uri.fromFile(file);

        // The same uri is passed as input and output, and both width and height are capped at the
        // cached maximum size.
        BitmapLoadUtils.decodeBitmapInBackground(context, uri, uri, maxSize, maxSize,
                new BitmapLoadCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputPath, Uri imageOutputPath) {
                        originalBitmap.add(bitmap);
                        if (index + 1 >= imageUrls.size()) {
                            handleOriginalBitmapBack.handleFinish();
                        } else {
                            useDefaultLoaderCrop(imageUrls, index + 1, context, handleOriginalBitmapBack);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                        ToastUtils.showShort("加载图片失败");
                        originalBitmap.add(null);
                        if (index + 1 >= imageUrls.size()) {
                            handleOriginalBitmapBack.handleFinish();
                        } else {
                            useDefaultLoaderCrop(imageUrls, index + 1, context, handleOriginalBitmapBack);
                        }

                    }
                }
        );
    }

    /**
     * Loads one image and hands it back only when the bitmap and the callback are both non-null.
     * On failure only a toast is shown and the callback never runs.
     */
    public void useDefaultLoaderBitmap(String path, final Context context, final HandleQuestionBitmapBack handleOriginalBitmapBack) {
        final int maxSize = getMaxBitmapSize(context);
        final File file = new File(path);
        final Uri uri = Uri.fromFile(file);

        BitmapLoadUtils.decodeBitmapInBackground(context, uri, uri, maxSize, maxSize,
                new BitmapLoadCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputPath, Uri imageOutputPath) {
                        if (bitmap != null) {
                            if (handleOriginalBitmapBack != null) {
                                handleOriginalBitmapBack.handleFinish(bitmap);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ToastUtils.showShort("加载图片失败");
                    }
                }
        );
    }

    public interface HandleOriginalBitmapBack {
        void handleFinish();
    }

    public interface HandleQuestionBitmapBack {
        void handleFinish(Bitmap bitmap);
    }

    /**
     * Each method tells which page index changed: changeNotify for replacements, changeCropNotify
     * for crops, changeActionPrinted for printed overlays and changeMistakesNotify for mistake-box
     * changes.
     */
    public interface BitmapNotifyListener {
        void changeNotify(int index);

        void changeCropNotify(int index);

        void changeActionPrinted(int index);

        void changeMistakesNotify(int index);
    }

    public interface AnswerBitmapNotifyListener {
        void changeNotify();
    }

    public interface AddGradeDialogBitmapNotifyListener {
        void changeNotify();
    }

    /**
     * The bitmap is sized from the drawable's intrinsic size, so the drawable needs positive
     * intrinsic dimensions; a ColorDrawable, for example, reports -1 and createBitmap would throw.
     * Opaque drawables get RGB_565, which has no alpha and uses 2 bytes per pixel; others keep
     * transparency in ARGB_8888.
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

}
