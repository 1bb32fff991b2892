// Stand-in for Play Billing's ProductDetails.PricingPhase under its R8 name, as the prices screen
// reads it: a = the formatted price, b = the price in micros.
package com.android.billingclient.api;

public final class k_2 {
    public final String a;
    public final long b;

    public k_2(String formattedPrice, long priceAmountMicros) {
        a = formattedPrice;
        b = priceAmountMicros;
    }
}
