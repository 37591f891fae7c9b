// Stands in for CameraX (androidx.camera.core.CameraInfo): state of a bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {

    /**
     * Always holds a value; it starts at ratio 1.
     */
    LiveData<ZoomState> getZoomState();
}
