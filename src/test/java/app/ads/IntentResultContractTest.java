/*
 * Checks that the contract returns the caller's intent unchanged as the intent to launch, that it
 * rejects a null context, and that it wraps a result code and its data intent in an
 * ActivityResult.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class IntentResultContractTest {
    @Test
    public void startsTheGivenIntentAndWrapsTheResultCodeAndData() {
        IntentResultContract contract = new IntentResultContract();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        assertSame(intent, contract.createIntent(Robolectric.buildActivity(ComponentActivity.class).get(), intent));
        // A null context throws NullPointerException, even though the intent itself is valid.
        assertThrows(NullPointerException.class, () -> contract.createIntent(null, intent));

        // createResult takes the data intent first and the result code second; its return value
        // has to be cast to ActivityResult.
        ActivityResult result = (ActivityResult) contract.createResult(intent, Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(intent, result.getData());
    }
}
