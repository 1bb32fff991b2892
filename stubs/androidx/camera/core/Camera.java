package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for CameraX's Camera, serving also as its CameraInfo and CameraControl: a back camera
 * with a flash unit and no device behind it. Torch state (0 off, 1 on) and zoom ratio (1 to 4) are
 * kept and, as in CameraX, updated later on the main thread; a ratio out of range is refused.
 */
public final class Camera {
    private static final float MAX_ZOOM_RATIO = 4f;

    private final LiveData<Integer> torchState = new LiveData<>(0);
    private final LiveData<Float> zoomRatio = new LiveData<>(1f);
    private final Handler main = new Handler(Looper.getMainLooper());

    public Camera getCameraInfo() {
        return this;
    }

    public Camera getCameraControl() {
        return this;
    }

    public boolean hasFlashUnit() {
        return true;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    public void enableTorch(boolean on) {
        main.post(() -> torchState.setValue(on ? 1 : 0));
    }

    /**
     * The zoom ratio (CameraX reports a ZoomState holding it).
     */
    public LiveData<Float> getZoomState() {
        return zoomRatio;
    }

    public void setZoomRatio(float ratio) {
        // A ratio outside 1 to 4 is dropped silently here; CameraX's setZoomRatio fails its
        // returned future with an IllegalArgumentException.
        if (ratio >= 1f && ratio <= MAX_ZOOM_RATIO) {
            main.post(() -> zoomRatio.setValue(ratio));
        }
    }
}
