// Stands in for CameraX (androidx.camera.core.ZoomState): the zoom ratio last applied.
package androidx.camera.core;

public interface ZoomState {

    float getZoomRatio();
}
