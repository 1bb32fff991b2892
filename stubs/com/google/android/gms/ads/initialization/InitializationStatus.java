// Stand-in for Google Mobile Ads' InitializationStatus (the adapters' states are not modelled).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
