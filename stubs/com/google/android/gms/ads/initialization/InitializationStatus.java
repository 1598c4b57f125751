// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK): what MobileAds.initialize reports; the stand-in has no ad adapters to describe.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
