/*
 * Robolectric tests for the downloads screen. setUp writes two fake PDF files of known size and
 * modified time into the folder the screen lists. Each test then opens DownloadActivity and works
 * its rows through their real views. A tap on a card opens the action dialog, and the intents it
 * starts are checked for a FileProvider content uri, the PDF type and a read grant. The storage
 * permission is granted or withheld per test, to show that the list does not depend on it.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Issue 13: the downloads screen lists the exported PDFs and opens, shares, deletes and describes them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * Both storage permissions, granted together by open(true) and refused together in the
     * permission test.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * One fixed modification time for every file, so the tests can compute the expected date
     * strings.
     */
    private static final long MODIFIED = 1_700_000_000_000L;

    private Application app;
    private File folder;
    private File cv;
    private File letter;
    private DownloadActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Idle.freshDatabase();
        // FileProvider keeps its roots in a static cache; each test here has its own external folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // The screen lists this subfolder of the app's external files directory; the content uris
        // in chosen use the same folder name.
        folder = new File(app.getExternalFilesDir(null), "ResumeData");
        folder.mkdirs();
        // 3 KB plus 100 bytes, or 3172 bytes, which must read as 3 KB, so the extra part is not
        // rounded up. The names of both files contain a space and colons.
        cv = pdf("Alpha_01-02-2024 10:11:12.pdf", 3 * 1024 + 100);
        // Exactly 5 KB.
        letter = pdf("Beta_03-04-2024 09:08:07.pdf", 5 * 1024);
    }

    private File pdf(String name, int size) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is all zeros; the tests need only the length.
            out.write(new byte[size]);
        }
        // Must come after the write, which would otherwise leave the time as now.
        file.setLastModified(MODIFIED);
        return file;
    }

    private void open(boolean granted) {
        // Permissions are granted before the activity is built, so its first load already sees
        // them.
        if (granted) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerDownload);
        // Runs pending main-thread work, so the list's first load and layout are done before a
        // test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row that shows the given file. */
    private View row(File file) {
        // Idles first, so rows added or removed by the last action are bound.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Matches by the shown name, so the adapter's row order does not matter.
            if (file.getName().equals(text(row, R.id.txtFileName))) {
                return row;
            }
        }
        throw new AssertionError("no row for " + file.getName());
    }

    private List<String> shownNames() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.txtFileName));
        }
        // Sorted so the check does not depend on the adapter's order; Alpha sorts before Beta,
        // matching the expected lists.
        names.sort(null);
        return names;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the file's card and picks the action in the "PDF Action" dialog; returns the activity started, if any. */
    private Intent act(File file, String action) {
        // The card tap opens an AlertDialog that lists the actions as plain strings.
        row(file).findViewById(R.id.itemCardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        ListAdapter items = actions.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (action.equals(items.getItem(i))) {
                // getChildAt counts from the first visible row, hence the offset; the item id
                // comes from the adapter, as in a real tap.
                actions.performItemClick(actions.getChildAt(i - actions.getFirstVisiblePosition()), i, items.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                // Null when the action starts nothing, as with delete.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no action " + action);
    }

    /** The intent inside an app chooser, checked to carry the file's content uri and the PDF type. */
    private Intent chosen(Intent chooser, File file) {
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real intent rides inside the chooser as EXTRA_INTENT.
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Uri.encode escapes the space and colons in the file names, matching the uri FileProvider
        // builds under the ResumeData root.
        Uri uri = Uri.parse("content://com.evnenix.resumebuilder/ResumeData/" + Uri.encode(file.getName()));
        assertEquals(uri, intent.getData());
        assertEquals(uri, intent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("application/pdf", intent.getType());
        // Without this flag the receiving app could not read the content uri.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return intent;
    }

    @Test
    public void listsTheFilesOfTheFolder() {
        open(true);
        assertEquals(List.of(cv.getName(), letter.getName()), shownNames());
        // Formatted here from MODIFIED, so the expected date follows the time zone of the machine
        // running the test.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(MODIFIED));
        assertEquals("Date " + date, text(row(cv), R.id.txtFileDate));
        // Row sizes carry the File Size prefix; the info dialog below shows the bare value.
        assertEquals("File Size 3 KB", text(row(cv), R.id.txtFileSize));
        assertEquals("File Size 5 KB", text(row(letter), R.id.txtFileSize));
        // The header shows the folder's absolute path.
        assertEquals(folder.getAbsolutePath(), ((TextView) activity.findViewById(R.id.txtPdfPath)).getText().toString());
    }

    @Test
    public void openFileSendsAViewIntentWithTheContentUri() {
        open(true);
        assertEquals(Intent.ACTION_VIEW, chosen(act(letter, "Open File"), letter).getAction());
    }

    @Test
    public void shareFileSendsASendIntentWithTheContentUri() {
        open(true);
        assertEquals(Intent.ACTION_SEND, chosen(act(cv, "Share File"), cv).getAction());
    }

    @Test
    public void deleteFileRemovesExactlyThatFile() {
        open(true);
        // Deleting starts no activity, so the result is checked on disk and in the list.
        act(cv, "Delete File");
        assertFalse(cv.exists());
        assertTrue(letter.exists());
        // The list refreshes after the deletion, leaving only the other file.
        assertEquals(List.of(letter.getName()), shownNames());
    }

    @Test
    public void infoDialogShowsTheFilesFacts() {
        open(true);
        // The info icon opens its own dialog, without the action list.
        row(letter).findViewById(R.id.btnFileInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(letter.getName(), text(info.getWindow().getDecorView(), R.id.txtFileName));
        assertEquals(letter.getAbsolutePath(), text(info.getWindow().getDecorView(), R.id.txtFilePath));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(MODIFIED)),
                text(info.getWindow().getDecorView(), R.id.txtModifiedDate));
        assertEquals("5 KB", text(info.getWindow().getDecorView(), R.id.txtFileSize));
        // The positive button closes the dialog.
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
    }

    @Test
    public void theListLoadsWithoutAStoragePromptAndARefusedPromptShowsTheToast() {
        open(false);
        // Opening without the permission shows no prompt, yet both files are still listed.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(List.of(cv.getName(), letter.getName()), shownNames());

        // Below Android 13 the screen asks first; a refusal shows the toast.
        activity.onRequestPermissionsResult(100, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The toast uses a custom view, so its text is read from txtvw.
        assertEquals(app.getString(R.string.msg_Permission_pdf),
                text(ShadowToast.getLatestToast().getView(), R.id.txtvw));
    }
}
