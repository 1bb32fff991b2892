// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails under its R8 name, as the prices
// screen reads it: b = the offer's pricing phases.
package com.android.billingclient.api;

public class l_2 {
    public final ProductDetails.PricingPhases b;

    l_2(ProductDetails.PricingPhases b) {
        this.b = b;
    }
}
