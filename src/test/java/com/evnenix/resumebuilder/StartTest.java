/*
 * Runs the launcher chain with the firebase.storage.local.root system property pointing at an
 * empty temporary folder, then checks that the splash finished and handed over to MainActivity
 * with its five home actions visible.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Issue 2: the start from the launcher intent, with an empty storage folder, ends on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TemporaryFolder emptyStorage = new TemporaryFolder();

    @Test
    public void launcherIntentEndsOnTheHomeScreenWithItsFiveActions() throws Exception {
        String root = System.getProperty("firebase.storage.local.root");
        // Set before any activity is built, and restored in finally so that later tests see the
        // previous value.
        System.setProperty("firebase.storage.local.root", emptyStorage.getRoot().getPath());
        try {
            List<Activity> shown = Start.run(false);

            // Exactly two screens: the splash starts MainActivity and finishes, and MainActivity
            // starts nothing within run's wait.
            assertEquals(2, shown.size());
            assertTrue(shown.get(0) instanceof SplashScreen);
            assertTrue(shown.get(0).isFinishing());
            MainActivity home = (MainActivity) shown.get(1);
            assertTrue(home.binding.createResumeButton.isShown());
            assertTrue(home.binding.saveResumeCard.isShown());
            assertTrue(home.binding.downloadCard.isShown());
            assertTrue(home.binding.shareAppCard.isShown());
            assertTrue(home.binding.rateAppCard.isShown());
        } finally {
            System.setProperty("firebase.storage.local.root", root);
        }
    }
}
