// Stands in for CameraX's device camera: "photographs" a printed page, or the image file the app setting names.
package androidx.camera.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The setting is the string resource camera_image_file (res/values/config.xml): when it names a
 * file, every picture is a copy of that file; when empty, a white A4 page with lines of print.
 */
public class DeviceCamera implements Camera, CameraControl, CameraInfo {
    private static final int PAGE_WIDTH = 1240;
    private static final int PAGE_HEIGHT = 1754;

    private final Context context;
    private final List<UseCase> bound = new ArrayList<>();
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(1f));

    public DeviceCamera(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The use cases stay bound until unbindAll or until the owner is destroyed.
     */
    public void bind(LifecycleOwner owner, UseCase... useCases) {
        final List<UseCase> added = Arrays.asList(useCases);
        for (UseCase useCase : added) {
            useCase.camera = this;
            bound.add(useCase);
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    unbind(added);
                }
            }
        });
    }

    public void unbindAll() {
        unbind(new ArrayList<>(bound));
    }

    private void unbind(List<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (useCase.camera == this) {
                useCase.camera = null;
            }
            bound.remove(useCase);
        }
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public void setZoomRatio(float ratio) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomState.setValue(zoom(ratio));
        } else {
            zoomState.postValue(zoom(ratio));
        }
    }

    /**
     * A page lying flat is always in focus.
     */
    @Override
    public void startFocusAndMetering(FocusMeteringAction action) {
    }

    /**
     * The torch does not change what the stand-in sees.
     */
    @Override
    public void enableTorch(boolean torch) {
    }

    void capture(File file) throws IOException {
        String configured = configuredImageFile();
        if (!TextUtils.isEmpty(configured)) {
            try (InputStream in = new FileInputStream(configured); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return;
        }
        Bitmap page = drawPage();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!page.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("JPEG encoding failed");
            }
        } finally {
            page.recycle();
        }
    }

    private String configuredImageFile() {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("camera_image_file", "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id).trim();
    }

    /**
     * A title, then paragraphs of dark bars standing for printed lines.
     */
    private static Bitmap drawPage() {
        Bitmap page = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setColor(Color.rgb(0x22, 0x22, 0x22));
        int margin = 120;
        int width = PAGE_WIDTH - 2 * margin;
        canvas.drawRect(margin + width * 0.3f, 140, margin + width * 0.7f, 184, ink);
        // Line lengths as parts of the text width; 0 leaves an empty line between paragraphs.
        float[] lines = {1f, 0.96f, 0.98f, 0.62f, 0f, 1f, 0.94f, 0.99f, 0.97f, 0.45f, 0f,
                1f, 0.97f, 0.93f, 0.8f, 0f, 1f, 0.95f, 0.7f};
        float y = 280;
        for (float line : lines) {
            if (line > 0) {
                canvas.drawRect(margin, y, margin + width * line, y + 20, ink);
            }
            y += 56;
        }
        return page;
    }

    private static ZoomState zoom(final float ratio) {
        return new ZoomState() {
            @Override
            public float getZoomRatio() {
                return ratio;
            }
        };
    }
}
