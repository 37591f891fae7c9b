// Stands in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider): binds the stand-in device camera to a lifecycle.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DeviceCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final DeviceCamera camera;

    private ProcessCameraProvider(DeviceCamera camera) {
        this.camera = camera;
    }

    /**
     * One provider per application; the future is already done.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        Context application = context.getApplicationContext();
        synchronized (ProcessCameraProvider.class) {
            if (instance == null || instance.camera.getContext() != application) {
                instance = new ProcessCameraProvider(new DeviceCamera(application));
            }
            return new DoneFuture<>(instance);
        }
    }

    public void unbindAll() {
        camera.unbindAll();
    }

    /**
     * There is one camera, the back one, whatever the selector.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // CameraX throws IllegalStateException when a use case is already bound to another
        // lifecycle or the call is not on the main thread; this stub checks neither and adds the
        // use cases to the camera again.
        camera.bind(lifecycleOwner, useCases);
        return camera;
    }

    private static class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
