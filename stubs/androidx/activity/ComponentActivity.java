package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

/**
 * Stand-in for androidx.activity's ComponentActivity: a framework Activity whose lifecycle
 * registry (getLifecycle) follows its lifecycle, and whose registerForActivityResult launchers
 * start activities for result or request permissions, with the launcher's index as request code,
 * and hand what onActivityResult / onRequestPermissionsResult receive to their callbacks.
 */
public class ComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ArrayList<ActivityResultContract> contracts = new ArrayList<>();
    private final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Request codes here are registration indexes counting from 0; androidx's
        // ActivityResultRegistry picks random codes of at least 0x10000.
        int requestCode = contracts.size();
        contracts.add(contract);
        callbacks.add(callback);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                Intent intent = contract.createIntent(ComponentActivity.this, input);
                if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    // A permission launch always sends a request here; androidx first asks the
                    // contract for a synchronous result and skips the request when everything is
                    // already granted.
                    requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS), requestCode);
                } else {
                    startActivityForResult(intent, requestCode);
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < callbacks.size()) {
            callbacks.get(requestCode).onActivityResult(contracts.get(requestCode).createResult(data, resultCode));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onActivityResult(requestCode, RESULT_OK, new Intent(ActivityResultContracts.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(3);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(2);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(1);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(0);
        super.onDestroy();
    }
}
