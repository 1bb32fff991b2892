package controls;

import app.camera.CameraController;
import app.ui.ValueHolder;

import camera.AnalysisUseCase;
import camera.CameraProvider;
import camera.CodeAnalyzer;
import camera.PreviewUseCase;

import java.util.concurrent.Executor;

import ru.quavilio.qrcodescanner.App;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * R8 merged several app classes into this one. Camera role: binds the preview and the code analyzer
 * (content) to the back camera, on the app's background executor; callback is the presenter's
 * ValueHolder.
 */
public class FlashController extends CameraController {
    public Object content;
    private CameraProvider provider;

    public FlashController(ValueHolder callback) {
        this.callback = callback;
        content = new CodeAnalyzer(callback);
    }

    /**
     * Starting the camera also starts scanning, which a closed save prompt may have left off.
     */
    public final void start(MainActivity activity) {
        CodeAnalyzer analyzer = (CodeAnalyzer) content;
        analyzer.scanningEnabled = true;
        PreviewUseCase preview = new PreviewUseCase();
        callback.attachPreview(preview);
        AnalysisUseCase analysis = new AnalysisUseCase();
        analysis.setAnalyzer((Executor) App.styleConfig.c, analyzer);
        provider = CameraProvider.getInstance(activity);
        provider.unbindAll();
        camera = provider.bindToLifecycle(callback.getViewPort2(), preview, analysis);
    }

    public final void stop() {
        if (provider != null) {
            provider.unbindAll();
        }
        camera = null;
    }

    /**
     * Steps the zoom ratio; the camera refuses a ratio outside its range.
     */
    public final void zoomBy(float delta) {
        if (camera != null) {
            camera.getCameraControl().setZoomRatio(camera.getCameraInfo().getZoomState().getValue() + delta);
        }
    }
}
