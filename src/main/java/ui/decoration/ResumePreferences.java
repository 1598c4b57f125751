package ui.decoration;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.evnenix.resumebuilder.App;

import q.i.b.c;

/**
 * Holder for the app's {@link SharedPreferences}.
 */
public final class ResumePreferences {
    /**
     * Always null; the class is used only through its static field.
     */
    public static final ResumePreferences instance = null;


    public static SharedPreferences preferences;

    static {
        Application application;
        synchronized (App.Companion) {
            application = App.instance;
            if (application == null) {
                c.g("instance");
                throw null;
            }
        }
        SharedPreferences sharedPreferences = application.getSharedPreferences("resumeShare", Context.MODE_PRIVATE);
        c.c(sharedPreferences, "App.getInstance().getSha…ME, Context.MODE_PRIVATE)");
        preferences = sharedPreferences;

    }

}
