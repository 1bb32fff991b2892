/*
 * Adapts activity launching to the result API: the input object, cast to an Intent, is launched
 * unchanged, and the returned intent and code are packed into an ActivityResult.
 */
package app.ads;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class IntentResultContract extends ActivityResultContract {

	@Override
	public Intent createIntent(ComponentActivity context, Object obj) {
		// A non-Intent input throws ClassCastException here, before the context check runs.
		Intent intent = (Intent) obj;
		Intrinsics.checkNotNullParameter(context, "context");
		return intent;
	}

	@Override
	public Object createResult(Intent intent, int i) {
		return new ActivityResult(intent, i);
	}
}
