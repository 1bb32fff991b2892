/*
 * Each constructor fills only its own group of fields and leaves the rest null; title is shared by
 * the title-bar group and the page group. bind looks up three views by id into a new instance, the
 * five-argument constructor stores page views as given, and the two-argument one stores an
 * AppHolder and a WorkQueue.
 */
package binding;

import android.view.View;

import androidx.appcompat.app.AppHolder;

import app.worker.WorkQueue;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;

/**
 * R8 merged three classes into this one: a dialog's title bar binding (icon, title, closeButton),
 * an onboarding page binding (kind 19: root, button, image, title) and the QR render task
 * (executor, worker, qrCode, purchaseHandler).
 */
public final class TitleBarBinding {
    public Object icon;
    public Object title;
    public Object closeButton;

    public Object root;
    public Object button;
    public Object image;

    public Object executor;
    public Object worker;
    public Object qrCode;
    // the render result goes here; cleared by cancel
    public Object purchaseHandler;

    /**
     * Private, so a title-bar binding is made only through bind.
     */
    private TitleBarBinding() {
    }

    public TitleBarBinding(Object root, Object button, Object image, Object title, int kind) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.title = title;
    }

    public TitleBarBinding(AppHolder executor, WorkQueue worker) {
        this.executor = executor;
        this.worker = worker;
    }

    public static TitleBarBinding bind(View view) {
        TitleBarBinding binding = new TitleBarBinding();
        binding.icon = view.findViewById(R.id.iv_icon);
        binding.title = view.findViewById(R.id.tv_title);
        binding.closeButton = view.findViewById(R.id.iv_close);
        return binding;
    }

    public void cancel() {
        // Only the result slot is cleared; executor and worker stay set on the same instance.
        purchaseHandler = null;
    }
}
