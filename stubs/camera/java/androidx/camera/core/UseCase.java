// Stands in for CameraX (androidx.camera.core.UseCase): what can be bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    /**
     * Set while bound, by DeviceCamera.
     */
    DeviceCamera camera;
}
