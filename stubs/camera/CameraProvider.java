package camera;

import android.content.Context;

import androidx.camera.core.Camera;

import frames.InputFrame;

/**
 * Stand-in for CameraX's ProcessCameraProvider: one per process, binding use cases to a back
 * camera with no device behind it. Frames reach the bound analysis use case only through feed.
 */
public final class CameraProvider {
    private static final CameraProvider instance = new CameraProvider();

    private AnalysisUseCase analysis;

    /**
     * The context is ignored and the provider comes back at once, while CameraX's getInstance
     * gives a ListenableFuture.
     */
    public static CameraProvider getInstance(Context context) {
        return instance;
    }

    /**
     * The viewport is taken as CameraX takes it; with no sensor there is nothing to crop.
     */
    public synchronized Camera bindToLifecycle(CameraViewPort viewPort, PreviewUseCase preview, AnalysisUseCase analysis) {
        this.analysis = analysis;
        return new Camera();
    }

    public synchronized void unbindAll() {
        analysis = null;
    }

    /**
     * Test-only: the camera delivers this frame to the bound analysis use case (none: dropped).
     */
    public synchronized void feed(InputFrame frame) {
        if (analysis != null) {
            analysis.deliver(frame);
        }
    }
}
