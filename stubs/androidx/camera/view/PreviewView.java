package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Rational;
import android.widget.FrameLayout;

import camera.CameraViewPort;
import camera.PreviewUseCase;

/**
 * Stand-in for CameraX's PreviewView: an empty frame that is its own surface provider; its
 * viewport has the view's aspect ratio (null while the view has no size).
 */
public class PreviewView extends FrameLayout implements PreviewUseCase.SurfaceProvider {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewUseCase.SurfaceProvider getSurfaceProvider() {
        return this;
    }

    public CameraViewPort getViewPort() {
        // Only the size is checked here; CameraX's PreviewView also returns null while the view
        // has no display.
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        return new CameraViewPort(new Rational(getWidth(), getHeight()));
    }
}
