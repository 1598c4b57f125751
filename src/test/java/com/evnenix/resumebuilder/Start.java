/*
 * Drives a chain of activities the way a device would. run() builds each activity from the intent
 * the previous one started, using Robolectric's buildActivity().setup(), then idles the main
 * looper between short sleeps until that activity starts another or finishes. show() runs for each
 * screen only when printing, and it uses collect() to walk the decor view depth-first. StartTest
 * calls run(false) to check the chain without writing output or files.
 */
package com.evnenix.resumebuilder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start on its host: the launcher intent goes to the launcher activity, the main looper runs until
 * the screens settle, and each activity started on the way is built from its intent as the host would. Prints each
 * screen with the text of its visible views and saves a PNG of it under target/ (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /** Activities shown, in order, each with the texts of its visible views. */
    static List<Activity> run(boolean print) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<Activity> shown = new ArrayList<>();
        // At most five activities are built, so screens that keep starting each other still end
        // the run; the loop also ends as soon as a screen starts nothing.
        while (intent != null && shown.size() < 5) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shown.add(activity);
            // Cleared so that the next intent can only come from the activity just built.
            intent = null;
            // Up to 200 rounds of idling plus a 10 ms sleep, about two seconds at least, give
            // background work time to post back to the main looper; the wait stops as soon as an
            // activity is started or this one finishes.
            for (int i = 0; i < 200 && intent == null && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(10);
            }
            if (intent == null) {
                // One more check for an activity that finished during setup, for which the wait
                // loop runs zero times, so a start made in onCreate is still picked up.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (print) {
                show(activity, shown.size());
            }
        }
        return shown;
    }

    private static void show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen " + index + ": " + activity.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // createBitmap rejects a zero width or height, so a root that was never laid out still
        // gets a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target folder does not exist.
        File png = new File("target/screen-" + index + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (saved " + png.getPath() + ")");
    }

    private static void collect(View view, List<String> texts) {
        // isShown() is false when this view or any of its ancestors is not visible, so a hidden
        // subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields count too, since they extend TextView; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void start() throws Exception {
        run(true);
    }
}
