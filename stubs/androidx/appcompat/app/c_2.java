package androidx.appcompat.app;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import executor.TaskRunner;

import java.util.concurrent.Executor;

/**
 * Stand-in for an R8 merge of WorkManager's TaskExecutor (e runs on the main thread, g on the
 * background executor) and InputContentInfoCompat's holder of three values before API 25.
 */
public final class c_2 implements TaskRunner {
    public final Executor e;
    private final Executor background;
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public c_2(Executor background) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.e = mainHandler::post;
        this.background = background;
        this.contentUri = null;
        this.description = null;
        this.linkUri = null;
    }

    public c_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.e = null;
        this.background = null;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public void g(Runnable runnable) {
        background.execute(runnable);
    }
}
