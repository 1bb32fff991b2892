/*
 * A Runnable whose type picks its job. Type 0 first posts a type-1 copy to the host's work queue.
 * It then encodes the host QR code's raw value as UTF-8 into a square bitmap. Last, it posts a
 * UiTask with code 12 carrying that bitmap, or null if encoding failed. Any other type calls
 * showProgress on the main activity reached through the host's purchase handler. It does this only
 * when the handler and its activity are present.
 */
package app.scan;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.core.view.ViewCompat;

import app.codec.QrWriter;
import app.worker.WorkQueue;

import barcode.BitMatrix;

import binding.TitleBarBinding;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Hashtable;

import app.ui.host.ActivityHost;

import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import tasks.UiTask;

import app.ui.scanner.PurchaseHandler;

public final class QrRenderer implements Runnable {
    public final TitleBarBinding host;
    public final int type;

    public QrRenderer(TitleBarBinding host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        int type = this.type;
        TitleBarBinding host = this.host;
        switch (type) {
            case 0:
                WorkQueue workQueue = (WorkQueue) host.worker;
                // Posted before the encoding work, so the progress call is queued ahead of the
                // result.
                workQueue.post(new QrRenderer(host, 1));
                String rawValue = ((QrCode) host.qrCode).getRawValue();
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                double shortSide = widthPixels < heightPixels ? widthPixels : heightPixels;
                double scaledSide = shortSide * 0.7d;
                // The side is 70% of the shorter screen edge, truncated. For example, 1080 by 2340
                // gives 1080 times 0.7, which is 756 pixels square.
                int size = (int) scaledSide;
                Hashtable hints = new Hashtable();
                // Sets UTF-8 as the character set hint, so non-ASCII text is encoded as UTF-8
                // bytes.
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                try {
                    BitMatrix matrix = QrWriter.encode(rawValue, size, size, hints);
                    bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    for (int x = 0; x < size; x++) {
                        for (int y = 0; y < size; y++) {
                            // Each row packs 32 modules into one int.
                            int offset = matrix.rowSize * y + x / 32;
                            // Bit x mod 32 of word x/32 is the module. For x=70 that is word 2,
                            // bit 6. A set bit becomes MEASURED_STATE_MASK (0xFF000000, opaque
                            // black) and a clear bit becomes -1 (opaque white).
                            bitmap.setPixel(x, y, ((matrix.bits[offset] >>> (x & 0x1f)) & 1) != 0
                                    ? ViewCompat.MEASURED_STATE_MASK : -1);
                        }
                    }
                } catch (WriterException e) {
                    // A failed encode still posts the UiTask, with a null bitmap.
                    bitmap = null;
                }
                workQueue = (WorkQueue) host.worker;
                workQueue.post(new UiTask(host, 12, bitmap));
                return;
            default:
                PurchaseHandler purchaseHandler = (PurchaseHandler) host.purchaseHandler;
                if (purchaseHandler != null) {
                    ActivityHost activity = purchaseHandler.host.activity;
                    if (activity != null) {
                        ((MainActivity) activity).showProgress();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
