// Stands in for CameraX (androidx.camera.core.ImageCapture): takes a picture with the bound (stand-in) camera.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int FLASH_MODE_OFF = 2;

    private ImageCapture() {
    }

    /**
     * The camera this is bound to, or null while unbound.
     */
    public Camera getCamera() {
        return camera;
    }

    /**
     * Writes the picture into the requested file on a background thread, then calls back on the
     * executor.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        DeviceCamera bound = camera;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (bound == null) {
                    // Unlike CameraX, whose ImageCaptureException carries an error code (such as
                    // ERROR_INVALID_CAMERA for an unbound use case), this failure carries only a
                    // message and a cause.
                    fail(new ImageCaptureException("Not bound to a camera", null));
                    return;
                }
                try {
                    bound.capture(outputFileOptions.file);
                } catch (IOException e) {
                    fail(new ImageCaptureException("Cannot save the picture: " + e.getMessage(), e));
                    return;
                }
                OutputFileResults results = new OutputFileResults(Uri.fromFile(outputFileOptions.file));
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onImageSaved(results);
                    }
                });
            }

            private void fail(ImageCaptureException exception) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(exception);
                    }
                });
            }
        }, "ImageCapture").start();
    }

    public interface OnImageSavedCallback {

        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileOptions {
        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /**
     * The stand-in device takes every picture the same way, so these settings are accepted only.
     */
    public static class Builder {

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
