package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the Google Mobile Ads RewardItem.
 */
public interface RewardItem {
}
