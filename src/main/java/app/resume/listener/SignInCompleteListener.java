package app.resume.listener;

import android.util.Log;

import com.evnenix.resumebuilder.SplashScreen;

import e.e.b.b.j.d;
import e.e.b.b.j.i;

/**
 * Template downloads start only when task.n() is true. Otherwise the cause from task.j() is logged
 * and no download begins.
 */
public final class SignInCompleteListener<TResult> implements d<Object> {
    public final SplashScreen splashScreen;

    public SignInCompleteListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void a(i<Object> task) {
        if (task.n()) {
            this.splashScreen.downloadTemplates();
        } else {
            Log.w("Splash", "signInAnonymously:failure", task.j());
        }
    }
}
