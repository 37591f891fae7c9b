// Stands in for CameraX (androidx.camera.core.MeteringPoint): a point of the frame, 0..1 on each axis.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
