package app.resume.listener;

import android.util.Log;

import com.evnenix.resumebuilder.SplashScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Template downloads start only when task.isSuccessful() is true. Otherwise the cause from task.getException() is logged
 * and no download begins.
 */
public final class SignInCompleteListener<TResult> implements OnCompleteListener<AuthResult> {
    public final SplashScreen splashScreen;

    public SignInCompleteListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            this.splashScreen.downloadTemplates();
        } else {
            Log.w("Splash", "signInAnonymously:failure", task.getException());
        }
    }
}
