/*
 * Holds the subscription product ids in a static array; the private constructor keeps the class
 * from being instantiated.
 */
package app.imaging;

/**
 * The subscription products offered in Play: weekly and yearly premium.
 */
public final class SubscriptionSkus {
    public static final String[] PRODUCT_IDS = {"premium_unlimited_weekly", "premium_unlimited_yearly"};

    private SubscriptionSkus() {
    }
}
