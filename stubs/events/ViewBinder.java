// Stand-in for Play Billing's internal log event builder under the name R8 gave it here: the event
// names the failure reason, the operation and the result.
package events;

import com.android.billingclient.api.BillingResult;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static String buildEvent(int reason, int operation, BillingResult result) {
        return "reason=" + reason + " operation=" + operation + " response=" + result.responseCode + " " + result.debugMessage;
    }
}
