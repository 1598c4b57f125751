/*
 * Opens the private SharedPreferences file resumeShare once, when the class is first loaded,
 * through the Application stored in App.instance.
 */
package ui.decoration;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.evnenix.resumebuilder.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the app's {@link SharedPreferences}.
 */
public final class ResumePreferences {
    public static final ResumePreferences instance = null;


    public static SharedPreferences preferences;

    static {
        Application application;
        // Reads App.instance under App.Companion's lock. If it is still null the initializer
        // throws, so this class must not be touched before App.instance is set.
        synchronized (App.Companion) {
            application = App.instance;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        }
        SharedPreferences sharedPreferences = application.getSharedPreferences("resumeShare", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "App.getInstance().getSha…ME, Context.MODE_PRIVATE)");
        preferences = sharedPreferences;

    }

}
