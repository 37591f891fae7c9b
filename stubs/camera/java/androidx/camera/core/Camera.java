// Stands in for CameraX (androidx.camera.core.Camera): a camera bound by ProcessCameraProvider.
package androidx.camera.core;

public interface Camera {

    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
