package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Stand-in for androidx.core's InputContentInfoCompat API 25 implementation: the framework's
 * InputContentInfo.
 */
public final class InputContentInfo25 {
    public final InputContentInfo info;

    public InputContentInfo25(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
