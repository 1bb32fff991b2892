/*
 * Receives results from activity result launchers and routes them to the scan presenter. The
 * variant fixed at construction decides how the untyped result is read: a Boolean for one
 * permission, a map of permission names to grants for several, or an image Uri otherwise.
 * Permission results are matched against presenter.permissionRequest, a code the presenter sets
 * before launching the request. That code is reset to -1 once handled, so a later result cannot
 * replay the same action. Every branch reaches the activity only through presenter.activity and
 * stops early while it is null.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.ads.StaticHelpers;

import java.util.Map;

import app.codec.ImageSaver;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.SharedQrCode;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import app.ui.scanner.ScanPresenter;
import app.ui.host.ActivityHost;

/**
 * Handles activity result callbacks for permission requests and picked images.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult and, with it, the runtime type the result is cast to:
     * 0 expects Boolean, 1 expects Map, and any other value expects Uri. A mismatch fails with
     * ClassCastException.
     */
    public final int variant;

    public ActivityResultHandler(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public void onActivityResult(Object result) {
        if (variant == 0) {
            // Single permission result; continues the action that requested it
            final boolean granted = (Boolean) result;
            final ScanPresenter presenter = activity.scanPresenter;
            final ActivityHost host = presenter.activity;
            // Returning here leaves permissionRequest unchanged, so the pending code survives
            // while the presenter has no host.
            if (host == null) {
                return;
            }
            if (!granted) {
                StaticHelpers.showToast((MainActivity) host, R.string.err_permission_not_granted, Toast.LENGTH_LONG);
                presenter.permissionRequest = -1;
                return;
            }
            final int request = presenter.permissionRequest;
            // Codes map to follow-up actions: 0 starts the camera, 1 saves the shared code's image
            // and 2 notifies the activity. Any other code, including -1 when nothing was pending,
            // only shows the not-granted toast.
            if (request == 0) {
                presenter.cameraController.start((MainActivity) host);
            } else if (request == 1) {
                final SharedQrCode sharedCode = presenter.sharedCode;
                if (sharedCode != null) {
                    final Bitmap bitmap = sharedCode.image();
                    // A missing or recycled bitmap is skipped without a message; only a failed
                    // save is reported to the user.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        final MainActivity act = (MainActivity) presenter.activity;
                        if (!ImageSaver.saveImage(act, bitmap)) {
                            Toast.makeText(act.getApplicationContext(),
                                    R.string.err_save_qr_code,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } else if (request == 2) {
                ((MainActivity) host).onPermissionGranted();
            } else {
                StaticHelpers.showToast((MainActivity) host, R.string.err_permission_not_granted, Toast.LENGTH_LONG);
            }
            presenter.permissionRequest = -1;
        } else if (variant == 1) {
            // Multiple permissions result
            final Map<String, Boolean> permissions = (Map<String, Boolean>) result;
            final ScanPresenter presenter = activity.scanPresenter;
            if (presenter.activity == null) {
                return;
            }
            // An empty map is handled as a refusal and clears the pending code.
            if (permissions.isEmpty()) {
                final MainActivity act = (MainActivity) presenter.activity;
                Toast.makeText(act.getApplicationContext(),
                        R.string.err_permission_not_granted,
                        Toast.LENGTH_LONG).show();
                presenter.permissionRequest = -1;
            } else if (presenter.permissionRequest == 3) {
                final Boolean fineLocation = permissions.get(
                        "android.permission.ACCESS_FINE_LOCATION");
                final Boolean coarseLocation = permissions.get(
                        "android.permission.ACCESS_COARSE_LOCATION");
                if (fineLocation != null && fineLocation
                        && coarseLocation != null && coarseLocation) {
                    presenter.connectWifi();
                } else {
                    final MainActivity act = (MainActivity) presenter.activity;
                    Toast.makeText(act.getApplicationContext(),
                            R.string.err_permission_not_granted,
                            Toast.LENGTH_LONG).show();
                }
                presenter.permissionRequest = -1;
            } else {
                final MainActivity act = (MainActivity) presenter.activity;
                Toast.makeText(act.getApplicationContext(),
                        R.string.err_permission_not_granted,
                        Toast.LENGTH_LONG).show();
                presenter.permissionRequest = -1;
            }
        } else if (variant == 2) {
            // Picked image
            final Uri imageUri = (Uri) result;
            final ScanPresenter presenter = activity.scanPresenter;
            // The picked Uri is passed on as is, with no null check in this listener.
            presenter.scanImage(imageUri);
        } else {
            // Picked image
            final Uri imageUri = (Uri) result;
            final ScanPresenter presenter = activity.scanPresenter;
            presenter.scanImage(imageUri);
        }
    }
}
