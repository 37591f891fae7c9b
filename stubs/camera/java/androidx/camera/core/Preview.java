// Stands in for CameraX (androidx.camera.core.Preview): the viewfinder use case.
package androidx.camera.core;

import android.util.Size;

public class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /**
     * Where the frames would go; the stand-in device streams none (PreviewView shows a plain surface).
     */
    public interface SurfaceProvider {
    }

    /**
     * The stand-in device ignores rotation and resolution: every frame is the same.
     */
    public static class Builder {

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
