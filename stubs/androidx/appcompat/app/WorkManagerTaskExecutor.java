package androidx.appcompat.app;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import executor.TaskRunner;

import java.util.concurrent.Executor;

/**
 * Stand-in for an R8 merge of WorkManager's WorkManagerTaskExecutor (mainThreadExecutor runs on the
 * main thread, executeOnTaskThread on the background executor) and InputContentInfoCompat's holder
 * of three values before API 25.
 */
public final class WorkManagerTaskExecutor implements TaskRunner {
    public final Executor mainThreadExecutor;
    private final Executor background;
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public WorkManagerTaskExecutor(Executor background) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = mainHandler::post;
        this.background = background;
        this.contentUri = null;
        this.description = null;
        this.linkUri = null;
    }

    public WorkManagerTaskExecutor(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.mainThreadExecutor = null;
        this.background = null;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public void executeOnTaskThread(Runnable runnable) {
        background.execute(runnable);
    }
}
