/*
 * Robolectric tests of the home screen, MainActivity, which setUp builds over a fresh database,
 * and of the splash screen that starts it. Each test taps a card or button and reads the Intent
 * that Robolectric recorded as started. The create flow goes through an AlertDialog: the title is
 * typed, Save inserts a resume, and the editor is opened with its id. The splash test prepares the
 * local template folder and then compares it with the storage folder once the splash has started
 * the home screen.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.evnenix.databasemodel.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Issue 3 (home screen) and the splash hand-over of issue 2, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private AppDatabase db;
    private MainActivity home;

    @Before
    public void setUp() {
        db = Idle.freshDatabase();
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the create button, types the title and taps Save; returns the dialog. */
    private AlertDialog create(String title) {
        home.binding.createResumeButton.performClick();
        // The dialog the tap just opened, reached through the shadow's record of the latest
        // AlertDialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.editCreateResume)).setText(title);
        dialog.findViewById(R.id.btnSave).performClick();
        return dialog;
    }

    private Intent nextStarted() {
        // peek leaves the recorded Intent in place while waiting; get then takes it, so the next
        // call sees the following start.
        Idle.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void twoResumesGetDistinctIdsEachOpeningTheEditorOnItsOwnId() {
        // The padded title is stored trimmed, as "Dev CV" below.
        AlertDialog first = create("  Dev CV ");
        Intent firstEditor = nextStarted();
        assertFalse(first.isShowing());
        AlertDialog second = create("Designer CV");
        Intent secondEditor = nextStarted();
        assertFalse(second.isShowing());

        assertEquals(ResumeCreate.class.getName(), firstEditor.getComponent().getClassName());
        assertEquals(ResumeCreate.class.getName(), secondEditor.getComponent().getClassName());
        int firstId = firstEditor.getExtras().getInt("resumeId");
        int secondId = secondEditor.getExtras().getInt("resumeId");
        assertNotEquals(firstId, secondId);
        assertEquals("Dev CV", Idle.db(() -> db.getResumeDao().findById(firstId)).title);
        assertEquals("Designer CV", Idle.db(() -> db.getResumeDao().findById(secondId)).title);
        // The second resume has the highest id, so ids grow with each insert.
        assertEquals(secondId, (int) Idle.db(() -> db.getResumeDao().getMaxId()));
        // An editor built from each Intent reads back the id carried as its "resumeId" extra.
        assertEquals(firstId, Robolectric.buildActivity(ResumeCreate.class, firstEditor).setup().get().resumeId);
        assertEquals(secondId, Robolectric.buildActivity(ResumeCreate.class, secondEditor).setup().get().resumeId);
    }

    @Test
    public void blankTitleIsRefusedWithTheToastAndCancelClosesTheDialog() {
        // A title made only of spaces counts as blank.
        AlertDialog dialog = create("   ");
        Idle.until(() -> true);

        // The toast uses a custom view, so its text is read from the txtvw child.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw);
        assertEquals("Please enter title.", toastText.getText().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // A refused title inserts no row.
        assertTrue(Idle.db(() -> db.getResumeDao().getAll()).isEmpty());

        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareAppOffersAChooserForTheStoreLink() {
        home.binding.shareAppCard.performClick();

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(home.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the store's web page for this app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.evnenix.resumebuilder",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAppOpensTheMarketLinkOrTheStorePageWhenNoStoreAppAnswers() {
        // By default any started Intent is recorded, so the first tap starts the market Intent.
        home.binding.rateAppCard.performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.evnenix.resumebuilder", market.getDataString());

        // No app answers market:// any more; a browser answers the https link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.evnenix.resumebuilder"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // With activity checking on, starting an Intent that nothing resolves fails; only the web
        // Intent gets a resolver, so the second tap must fall back to it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        home.binding.rateAppCard.performClick();
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void savedAndDownloadsCardsOpenTheirScreens() {
        home.binding.saveResumeCard.performClick();
        Intent saved = shadowOf(home).getNextStartedActivity();
        assertEquals(SavedResumedActivity.class.getName(), saved.getComponent().getClassName());
        // Each screen built from its Intent must not finish straight away.
        assertFalse(Robolectric.buildActivity(SavedResumedActivity.class, saved).setup().get().isFinishing());

        home.binding.downloadCard.performClick();
        Intent downloads = shadowOf(home).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), downloads.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(DownloadActivity.class, downloads).setup().get().isFinishing());
    }

    @Test
    public void splashCopiesOnlyTheMissingTemplatesThenOpensHome() throws Exception {
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Resumetemplate");
        local.mkdirs();
        // A template already present locally, with content different from the storage folder's
        // copy.
        Files.write(new File(local, "index0.html").toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        // The storage folder named by the firebase.storage.local.root system property, where the
        // splash copies from.
        File bucket = new File(System.getProperty("firebase.storage.local.root"), "ResumeBuilder");

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The splash starts the home screen only after its copying, so the test waits for that
        // start.
        Idle.until(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The file already present was not overwritten.
        assertEquals("kept", new String(Files.readAllBytes(new File(local, "index0.html").toPath()), StandardCharsets.UTF_8));
        String[] remote = bucket.list();
        // More than one remote file is required, so at least one copy is actually checked.
        assertTrue(remote.length > 1);
        for (String name : remote) {
            if (!name.equals("index0.html")) {
                // Every other template must match its source line for line.
                assertEquals(name, Files.readAllLines(new File(bucket, name).toPath()),
                        Files.readAllLines(new File(local, name).toPath()));
            }
        }
        // Equal counts mean no file was skipped and none added; this holds only while index0.html
        // is also among the remote files.
        assertEquals(remote.length, local.list().length);
    }
}
