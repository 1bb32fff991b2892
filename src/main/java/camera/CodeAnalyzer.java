/*
 * A frame that passes the scanningEnabled check goes to the scanner, and its results arrive on
 * MainExecutors.main. There the flag is checked again, and the items are converted in order until
 * one gives a QrCode, which goes to the presenter in callback.value with false. Items that do not
 * convert are skipped, and a frame with none leads to no call.
 */
package camera;

import app.imaging.QrCodeConverter;
import app.ui.ValueHolder;
import app.ui.scanner.ScanPresenter;

import f6.ScanItem;
import frames.InputFrame;

import java.util.List;

import options.ScannerOptions;

import ru.quavilio.qrcodescanner.data.model.codes.QrCode;

import scanning.ScannerFactory;
import tasks.MainExecutors;

/**
 * The camera's frame analyzer. While scanningEnabled is set, each frame is scanned for QR codes,
 * and the first one that converts goes to the presenter on the main thread as a camera scan.
 */
public final class CodeAnalyzer implements AnalysisUseCase.Analyzer {
    // Cleared by the presenter while it handles a code, so frames in between are skipped.
    public volatile boolean scanningEnabled = true;

    /**
     * callback.value is read only when a result arrives, so it may be set after construction but
     * must hold a ScanPresenter by then, or the cast throws.
     */
    private final ValueHolder callback;
    private final ScannerFactory scanner = ScannerFactory.create(new ScannerOptions(256, false, null));

    public CodeAnalyzer(ValueHolder callback) {
        this.callback = callback;
    }

    @Override
    public void analyze(InputFrame frame) {
        if (!scanningEnabled) {
            return;
        }
        // Only a success listener is attached, so a failed scan drops the frame without notice.
        scanner.process(frame).addOnSuccess(MainExecutors.main, result -> {
            // A code from a frame scanned before the presenter took the previous one is dropped.
            if (!scanningEnabled) {
                return;
            }
            for (ScanItem item : (List<ScanItem>) result) {
                QrCode code = QrCodeConverter.toQrCode(item);
                if (code != null) {
                    ((ScanPresenter) callback.value).handleScannedCode(code, false);
                    // Returning after the first hit reports at most one code per frame.
                    return;
                }
            }
        });
    }
}
