// Stands in for CameraX (androidx.camera.core.CameraControl): zoom, focus and torch of a bound camera.
package androidx.camera.core;

public interface CameraControl {

    void setZoomRatio(float ratio);

    void startFocusAndMetering(FocusMeteringAction action);

    void enableTorch(boolean torch);
}
