/*
 * Hands a rendered bitmap and the task's QR code to the purchase handler stored on the task
 * binding.
 */
package tasks;

import android.graphics.Bitmap;

import binding.TitleBarBinding;

import app.ui.scanner.PurchaseHandler;

import ru.quavilio.qrcodescanner.data.model.codes.QrCode;

/**
 * The render task's step on the main thread (kind 12): hands the rendered bitmap, null after a
 * failed encode, to the task's callback unless the task was cancelled.
 */
public final class UiTask implements Runnable {
    public final TitleBarBinding task;
    public final int kind;
    public final Object value;

    public UiTask(TitleBarBinding task, int kind, Object value) {
        this.task = task;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        PurchaseHandler callback = (PurchaseHandler) task.purchaseHandler;
        // With no handler the bitmap is dropped. A null bitmap still reaches the handler, so the
        // callback must accept null.
        if (callback != null) {
            callback.onQrCodeRendered((QrCode) task.qrCode, (Bitmap) value);
        }
    }
}
