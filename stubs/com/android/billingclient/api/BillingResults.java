// Stand-in for Play Billing's internal table of fixed BillingResults.
package com.android.billingclient.api;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult USER_CANCELED = new BillingResult(1, "User canceled.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult EMPTY_PURCHASE_TOKEN = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult ACKNOWLEDGE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support ProductDetails.");

    private BillingResults() {
    }
}
