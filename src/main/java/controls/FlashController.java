/*
 * Keeps the state of several unrelated roles, and which one an instance plays depends only on the
 * constructor that ran and the fields later read. In the camera role, start binds a preview and a
 * CodeAnalyzer to the activity's lifecycle. zoomBy acts only after start has set camera, and stop
 * clears camera so later zoom calls do nothing. In the search role, the caller fills values and
 * query before search runs. cancel clears extra, so a result that is already posted delivers
 * nothing.
 */
package controls;

import app.camera.CameraController;
import app.ui.ValueHolder;

import camera.AnalysisUseCase;
import camera.CameraProvider;
import camera.CodeAnalyzer;
import camera.PreviewUseCase;

import androidx.appcompat.app.AppHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.scan.ResultListener;
import app.worker.WorkQueue;

import ru.quavilio.qrcodescanner.App;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * R8 merged several app classes into this one. Camera role: binds the preview and the code analyzer
 * (content) to the back camera, on the app's background executor; callback is the presenter's
 * ValueHolder. The theme overlay's binding: content is the overlay. The contact form model: content
 * holds the name, then organization, phone, email and note. The history search task: content is
 * the executor holder, values the codes, query the term, extra the callback.
 */
public class FlashController extends CameraController {
    public Object content;
    private CameraProvider provider;

    public Object organization;
    public Object phone;
    public Object email;
    public Object note;

    public Object values;
    public Object extra;
    public String query;
    private WorkQueue worker;

    public FlashController() {
    }

    public FlashController(Object content) {
        this.content = content;
    }

    public FlashController(AppHolder executor, WorkQueue worker) {
        content = executor;
        this.worker = worker;
        // values starts empty, so a search before any codes are added posts an empty result.
        values = new ArrayList();
    }

    public FlashController(ValueHolder callback) {
        this.callback = callback;
        // The analyzer shares the callback that start later uses for the preview; start casts
        // content back to CodeAnalyzer, so only this constructor prepares an instance that start
        // can use.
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
        analysis.setAnalyzer((Executor) App.backgroundExecutor.c, analyzer);
        provider = CameraProvider.getInstance(activity);
        // Unbinding first makes a second start replace the earlier use cases instead of binding
        // them alongside.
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

    // the search, on the background executor: the codes whose raw value holds the term
    public final void search() {
        ArrayList found = new ArrayList();
        for (QrCode code : (List<QrCode>) values) {
            if (code.getRawValue().toLowerCase().contains(query)) {
                found.add(code);
            }
        }
        // extra is checked inside the posted task, not before posting. A cancel that comes after
        // the scan but before the task runs still suppresses the result.
        worker.post(() -> {
            if (extra != null) {
                ((ResultListener) extra).onResult(found);
            }
        });
    }

    // a cancelled search reports nothing
    public final void cancel() {
        extra = null;
    }
}
