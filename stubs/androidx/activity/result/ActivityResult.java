package androidx.activity.result;

import android.content.Intent;

/**
 * Stand-in for androidx.activity's ActivityResult: a result code and its data.
 */
public final class ActivityResult {
    private final Intent data;
    private final int resultCode;

    /**
     * The data comes first here; androidx's ActivityResult constructor takes the result code
     * first.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
