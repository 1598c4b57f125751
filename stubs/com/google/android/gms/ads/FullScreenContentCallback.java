// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK): the
// events of a full-screen ad being shown. The stand-in never loads an ad, so none of them fire.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
