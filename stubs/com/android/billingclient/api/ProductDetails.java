// Stand-in for Play Billing's ProductDetails: a product of the Play catalog with its subscription
// offers (tests build them for BillingClientImpl.catalog).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails extends m_2 {
    public final String productId;
    private final String productType;

    /** offers: the subscription offers of a "subs" product, null for an "inapp" one. */
    public ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> offers) {
        super(offers == null ? null : new ArrayList<l_2>(offers));
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    @SuppressWarnings("unchecked")
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return h == null ? null : (List<SubscriptionOfferDetails>) (List<?>) h;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return h == null ? new OneTimePurchaseOfferDetails() : null;
    }

    public static final class SubscriptionOfferDetails extends l_2 {
        private final String offerToken;

        public SubscriptionOfferDetails(String offerToken, List<k_2> pricingPhases) {
            super(new PricingPhases(pricingPhases));
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    /** a = the phases, in order (as R8 left the field). */
    public static final class PricingPhases {
        public final List<k_2> a;

        PricingPhases(List<k_2> a) {
            this.a = new ArrayList<>(a);
        }
    }

    /**
     * Carries no price here, while Play's one-time offer gives the formatted price, the amount in
     * micros and the currency code.
     */
    public static final class OneTimePurchaseOfferDetails {
    }
}
