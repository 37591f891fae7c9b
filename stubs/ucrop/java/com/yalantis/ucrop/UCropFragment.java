// Stands in for uCrop (com.yalantis.ucrop.UCropFragment): crops a picture to a square, for an avatar.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import com.yalantis.ucrop.util.DensityUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Arguments: "com.yalantis.ucrop.InputUri" and "…OutputUri" (Uris), "…CircleDimmedLayer" (dim
 * outside a circle instead of the square), "…ShowCropGrid" and "…ShowCropFrame" (booleans). The
 * user moves and pinches the picture under a fixed square; confirming writes the square to the
 * output Uri (PNG or WEBP if its name says so, else JPEG) and finishes the activity with RESULT_OK
 * and the output Uri in the extra "output". Cancelling, or a picture that cannot be read or
 * written, finishes it with RESULT_CANCELED.
 */
public class UCropFragment extends Fragment {
    private static final String KEY_INPUT_URI = "com.yalantis.ucrop.InputUri";
    private static final String KEY_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String KEY_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";
    private static final String KEY_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";
    private static final String KEY_SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame";
    /**
     * uCrop itself returns the result Uri under UCrop.EXTRA_OUTPUT_URI,
     * "com.yalantis.ucrop.OutputUri", not under this key.
     */
    private static final String EXTRA_OUTPUT = "output";

    private CropView cropView;
    private Uri outputUri;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle arguments = requireArguments();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        cropView = new CropView(context,
                arguments.getBoolean(KEY_CIRCLE_DIMMED_LAYER, false),
                arguments.getBoolean(KEY_SHOW_CROP_GRID, true),
                arguments.getBoolean(KEY_SHOW_CROP_FRAME, true));
        root.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(button(context, android.R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(Activity.RESULT_CANCELED);
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, android.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSave();
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Uri inputUri = requireArguments().getParcelable(KEY_INPUT_URI);
        outputUri = requireArguments().getParcelable(KEY_OUTPUT_URI);
        int maxSize = BitmapLoadUtils.calculateMaxBitmapSize(requireContext());
        BitmapLoadUtils.decodeBitmapInBackground(requireContext(), inputUri, outputUri, maxSize, maxSize, new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri) {
                if (exifInfo.getExifDegrees() != 0) {
                    Matrix rotation = new Matrix();
                    rotation.postRotate(exifInfo.getExifDegrees());
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
                }
                if (cropView != null) {
                    cropView.setBitmap(bitmap);
                }
            }

            @Override
            public void onFailure(Exception bitmapWorkerException) {
                // A picture that cannot be decoded ends as RESULT_CANCELED here, while uCrop
                // reports UCrop.RESULT_ERROR with the exception attached.
                finish(Activity.RESULT_CANCELED);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cropView = null;
    }

    private TextView button(Context context, int text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(context, 16);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        return button;
    }

    private void cropAndSave() {
        if (cropView == null || cropView.bitmap == null) {
            return;
        }
        Rect area = cropView.cropArea();
        final Bitmap cropped = Bitmap.createBitmap(cropView.bitmap, area.left, area.top, area.width(), area.height());
        final Context context = requireContext().getApplicationContext();
        final Uri target = outputUri;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    write(context, cropped, target);
                    saved = true;
                } catch (IOException e) {
                    saved = false;
                }
                final boolean ok = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        finish(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                    }
                });
            }
        }, "UCropSave").start();
    }

    private static void write(Context context, Bitmap bitmap, Uri uri) throws IOException {
        String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment().toLowerCase();
        // The format comes from the output file name in this stub; uCrop takes it from its
        // compression-format option, JPEG by default, with quality 90 by default, as here.
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        OutputStream out;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
        } else {
            out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                throw new IOException("Cannot write " + uri);
            }
        }
        try {
            if (!bitmap.compress(format, 90, out)) {
                throw new IOException("Encoding failed");
            }
        } finally {
            BitmapLoadUtils.close(out);
        }
    }

    /**
     * This stub finishes the host activity itself, whereas uCrop's fragment hands its result to
     * the activity's UCropFragmentCallback.onCropFinish and leaves finishing to the host.
     */
    private void finish(int resultCode) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            activity.setResult(resultCode, new Intent().putExtra(EXTRA_OUTPUT, outputUri));
        } else {
            activity.setResult(resultCode);
        }
        activity.finish();
    }

    /**
     * Shows the picture under a fixed centred square; one finger moves it, two fingers zoom it. The
     * picture always covers the whole square.
     */
    private static class CropView extends View {
        private final boolean circle;
        private final boolean showGrid;
        private final boolean showFrame;
        private final Matrix matrix = new Matrix();
        private final RectF frame = new RectF();
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint dimPaint = new Paint();
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ScaleGestureDetector scaleDetector;
        private Bitmap bitmap;
        private float lastX;
        private float lastY;

        CropView(Context context, boolean circle, boolean showGrid, boolean showFrame) {
            super(context);
            this.circle = circle;
            this.showGrid = showGrid;
            this.showFrame = showFrame;
            dimPaint.setColor(0x99000000);
            linePaint.setColor(Color.WHITE);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(DensityUtil.dip2px(context, 1));
            // Only pinch zoom and one-finger drag are handled here; uCrop's gesture view also
            // rotates with two fingers and zooms on double tap by default.
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    // The picture is pushed back to cover the square on every scale and move step,
                    // whereas uCrop lets it leave the crop bounds during the gesture and animates
                    // it back when the fingers lift.
                    keepCovered();
                    invalidate();
                    return true;
                }
            });
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            fit();
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            float side = Math.min(w, h) - 2 * DensityUtil.dip2px(getContext(), 24);
            frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
            fit();
        }

        /**
         * Scales the picture to just cover the square and centres it on it.
         */
        private void fit() {
            if (bitmap == null || frame.isEmpty()) {
                return;
            }
            float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        }

        private RectF shown() {
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
            return rect;
        }

        private void keepCovered() {
            RectF rect = shown();
            if (rect.width() < frame.width() || rect.height() < frame.height()) {
                float grow = Math.max(frame.width() / rect.width(), frame.height() / rect.height());
                matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
                rect = shown();
            }
            float dx = rect.left > frame.left ? frame.left - rect.left : rect.right < frame.right ? frame.right - rect.right : 0;
            float dy = rect.top > frame.top ? frame.top - rect.top : rect.bottom < frame.bottom ? frame.bottom - rect.bottom : 0;
            matrix.postTranslate(dx, dy);
        }

        /**
         * The square, in bitmap pixels.
         */
        Rect cropArea() {
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            RectF area = new RectF(frame);
            inverse.mapRect(area);
            Rect rect = new Rect(Math.round(area.left), Math.round(area.top), Math.round(area.right), Math.round(area.bottom));
            if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || rect.isEmpty()) {
                rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            return rect;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (bitmap == null) {
                return false;
            }
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                        matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                        keepCovered();
                        invalidate();
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Continue from the finger that stays down.
                    int stays = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(stays);
                    lastY = event.getY(stays);
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) {
                return;
            }
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            Path dim = new Path();
            dim.setFillType(Path.FillType.EVEN_ODD);
            dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) {
                dim.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2, Path.Direction.CW);
            } else {
                dim.addRect(frame, Path.Direction.CW);
            }
            canvas.drawPath(dim, dimPaint);
            if (showGrid) {
                for (int i = 1; i < 3; i++) {
                    float x = frame.left + frame.width() * i / 3;
                    float y = frame.top + frame.height() * i / 3;
                    canvas.drawLine(x, frame.top, x, frame.bottom, linePaint);
                    canvas.drawLine(frame.left, y, frame.right, y, linePaint);
                }
            }
            if (showFrame) {
                canvas.drawRect(frame, linePaint);
            }
        }
    }
}
