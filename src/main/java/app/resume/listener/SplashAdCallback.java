package app.resume.listener;

import android.content.Intent;

import com.evnenix.resumebuilder.MainActivity;
import com.evnenix.resumebuilder.SplashScreen;

import e.e.b.b.a.a;
import e.e.b.b.a.k;

public final class SplashAdCallback extends k {
    public final SplashScreen splashScreen;

    public SplashAdCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * Clears the ad reference, opens MainActivity and finishes the splash screen, so Back does not
     * return to it.
     */
    @Override
    public void a() {
        this.splashScreen.interstitialAd = null;
        Intent intent = new Intent(splashScreen.getApplicationContext(), MainActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }

    @Override
    public void c() {
    }

    /**
     * Only drops the ad reference. This path neither opens MainActivity nor finishes the splash
     * screen.
     */
    @Override
    public void b(a error) {
        splashScreen.interstitialAd = null;
    }
}
