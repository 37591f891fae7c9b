// Stands in for CameraX (androidx.camera.core.MeteringPointFactory): turns view coordinates into frame points.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {

    public final MeteringPoint createPoint(float x, float y) {
        PointF point = convertPoint(x, y);
        return new MeteringPoint(point.x, point.y);
    }

    /**
     * Returns the point normalised to 0..1 on each axis.
     */
    protected abstract PointF convertPoint(float x, float y);
}
