package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.activity's ActivityResultContracts: asking for one or several permissions
 * (launched by the activity as a permission request) and getting content such as an image.
 */
public final class ActivityResultContracts {
    public static final String ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** Result: each asked permission and whether it was granted; empty when the request was cut off. */
    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        @Override
        public Intent createIntent(ComponentActivity context, String[] input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input);
        }

        @Override
        public Map<String, Boolean> createResult(Intent intent, int resultCode) {
            Map<String, Boolean> result = new HashMap<>();
            String[] permissions = intent == null ? null : intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grants = intent == null ? null : intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (resultCode != Activity.RESULT_OK || permissions == null || grants == null) {
                return result;
            }
            for (int i = 0; i < Math.min(permissions.length, grants.length); i++) {
                result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }

    /** Result: whether the permission was granted. */
    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(ComponentActivity context, String input) {
            return new RequestMultiplePermissions().createIntent(context, new String[] {input});
        }

        @Override
        public Boolean createResult(Intent intent, int resultCode) {
            return new RequestMultiplePermissions().createResult(intent, resultCode).containsValue(true);
        }
    }

    /** Input: a MIME type such as "image/*". Result: the picked content's Uri, null when cancelled. */
    public static final class GetContent extends ActivityResultContract<String, Uri> {
        @Override
        public Intent createIntent(ComponentActivity context, String input) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input);
        }

        @Override
        public Uri createResult(Intent intent, int resultCode) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
    }

    /** Input: a MIME type such as "image/*". Result: the picked media's Uri from the system photo picker, null when cancelled. */
    public static final class PickVisualMedia extends ActivityResultContract<String, Uri> {
        @Override
        public Intent createIntent(ComponentActivity context, String input) {
            // Always the photo-picker action with the raw input as type here; androidx's
            // PickVisualMedia takes a PickVisualMediaRequest and falls back to a document intent
            // where the photo picker is unavailable.
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(input);
        }

        @Override
        public Uri createResult(Intent intent, int resultCode) {
            return new GetContent().createResult(intent, resultCode);
        }
    }
}
