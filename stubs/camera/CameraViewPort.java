package camera;

import android.util.Rational;

/**
 * Stand-in for CameraX's ViewPort: the aspect ratio of the visible preview area.
 */
public final class CameraViewPort {
    /**
     * Only the aspect ratio is kept, while CameraX's ViewPort also carries rotation, scale type
     * and layout direction.
     */
    public final Rational aspectRatio;

    public CameraViewPort(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
