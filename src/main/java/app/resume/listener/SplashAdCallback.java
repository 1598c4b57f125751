/*
 * Full-screen ad callback for the splash screen. When the ad is dismissed, it clears the stored
 * interstitial, starts MainActivity and finishes the splash screen. If the ad fails to show, it
 * only clears the stored ad and the splash stays open. Showing the ad needs no action.
 */
package app.resume.listener;

import android.content.Intent;

import com.evnenix.resumebuilder.MainActivity;
import com.evnenix.resumebuilder.SplashScreen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashAdCallback extends FullScreenContentCallback {
    public final SplashScreen splashScreen;

    public SplashAdCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.splashScreen.interstitialAd = null;
        Intent intent = new Intent(splashScreen.getApplicationContext(), MainActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        splashScreen.interstitialAd = null;
    }
}
