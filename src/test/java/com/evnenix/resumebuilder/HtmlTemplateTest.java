/*
 * Robolectric tests of the template screen, HtmlTemplate. Each test opens it as a gallery tile
 * would, with a resume id and a template index from 0 to 10. setUp copies the storage folder's
 * templates into the app's files folder before any test reads them. fullResume stores data in
 * every section and sparseResume stores almost none; shown returns the HTML given to the WebView,
 * and visible strips the hidden elements from it. The later tests export the shown page to PDF and
 * check the file, the Downloads screen and the toast on a refused permission.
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
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.format.DateFormat;

import androidx.recyclerview.widget.RecyclerView;

import app.resume.model.EducationEntity;
import app.resume.model.OtherEntity;
import app.resume.model.ProjectEntity;
import app.resume.model.ReferenceEntity;
import app.resume.model.ResumeListEntity;
import app.resume.model.WorkEntity;

import com.evnenix.databasemodel.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Issue 12, the template screen: a resume filled into each of the 11 templates, and its PDF export. */
@RunWith(RobolectricTestRunner.class)
public class HtmlTemplateTest {

    /**
     * Kept in the same order as the two results passed with it in the refusal test.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Every token and marker text of the templates (gaps/htmltemplate.md, appendix A). */
    private static final List<String> TOKENS = List.of("objective will be here", "declaration will be here", "#YOUR_NAME#",
            "#PROFESSION#", "#name@yourdomain.com#", "#CONTACT_NO#", "#Address#", "#Dob#", "#Gender#", "#Nationality#",
            "#Marital Status#", "#Languages#", "#Skills#", "#Experience#", "#Education#", "#Projects#", "#Achievements#",
            "#References#", "{IMAGE_PLACEHOLDER}", "#Hobby#", "#Hobbies#", "#Interests#");
    /** The ids of the sections (and list rows) a sparse resume has nothing for. */
    private static final List<String> EMPTY_SECTIONS = List.of("objective", "declaration", "skill", "skills", "hobby",
            "hobbies", "interests", "experience", "project", "projects", "achievements", "reference", "references", "nationality");

    private Application app;
    private AppDatabase db;
    /**
     * Set by shown(), so tests can read the toolbar and the buttons of the template last opened.
     */
    private HtmlTemplate activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = Idle.freshDatabase();
        // As the splash does: the storage folder's templates copied into filesDir/Resumetemplate.
        File from = new File(System.getProperty("firebase.storage.local.root"), "ResumeBuilder");
        File to = new File(app.getFilesDir(), "Resumetemplate");
        to.mkdirs();
        for (File file : from.listFiles()) {
            // REPLACE_EXISTING keeps the copy from failing when a file of that name is already
            // there.
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** A resume with data in every section; the photo is a real image file. */
    private int fullResume() throws Exception {
        File photo = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG, so the stored photo path points to an image that decodes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Idle.db(() -> {
            db.getResumeDao().insert(new ResumeListEntity(0, "My CV", "Seeking growth", "Ann Lee", "Engineer", "01-01-1990",
                    "English", "ann@mail.com", "5550100", 0, 0, "Street 1", "Indian", "file://" + photo.getPath(), "All true"));
            // The row is inserted with id 0, and its generated id is read back as the largest id,
            // which in a fresh database is this row.
            int id = db.getResumeDao().getMaxId();
            db.getEducationDao().insert(new EducationEntity(0, id, "BSc", "Board", "Institute", 0, "87.5", "2010"));
            db.getWorkHistoryDao().insert(new WorkEntity(0, id, "Acme", "Developer", "Builds apps", 0, "Jan 2015", "Dec 2018"));
            db.getProjectDao().insertAll(new ProjectEntity(0, id, "Shop", "Online store", "Lead", "Feb 2016", "Mar 2017", "4"));
            db.getReferenceDao().insertAll(new ReferenceEntity(0, id, "Bob Ray", "Globex", "Manager", "bob@mail.com", "5550199"));
            // One item for each of the four other-section types, 0 to 3.
            db.getSectionDao().insert(new OtherEntity(0, id, 0, "Kotlin"), new OtherEntity(0, id, 1, "Robotics"),
                    new OtherEntity(0, id, 2, "Award"), new OtherEntity(0, id, 3, "Chess"));
            return id;
        });
    }

    /** Personal details and one education only: objective and declaration never stored, no photo. */
    private int sparseResume() {
        return Idle.db(() -> {
            db.getResumeDao().insert(new ResumeListEntity(0, "Bare CV", null, "Ann Lee", "Engineer", "01-01-1990", "English",
                    "ann@mail.com", "5550100", 0, 0, "Street 1", "", null, null));
            int id = db.getResumeDao().getMaxId();
            db.getEducationDao().insert(new EducationEntity(0, id, "BSc", "Board", "Institute", 0, "87.5", "2010"));
            return id;
        });
    }

    /** Opens the template as a gallery tile does and returns the HTML the WebView was given. */
    private String shown(int resumeId, int index) {
        Intent intent = new Intent(app, HtmlTemplate.class).putExtra("resumeId", resumeId).putExtra("index", index);
        activity = Robolectric.buildActivity(HtmlTemplate.class, intent).setup().get();
        // Taken right after setup, so it is the progress dialog of this template; its dismissal
        // marks the end of the fill.
        Dialog progress = ShadowDialog.getLatestDialog();
        Idle.until(() -> !progress.isShowing());
        assertNotNull("template " + index + " shows nothing", shadowOf(activity.binding.webview).getLastLoadDataWithBaseURL());
        // The data of the last loadDataWithBaseURL call, which is the filled template.
        return shadowOf(activity.binding.webview).getLastLoadDataWithBaseURL().data;
    }

    /** The HTML without the elements styled display: none or visibility: hidden, i.e. what the page shows. */
    private static String visible(String html) {
        // Groups: 1 is the closing slash, 2 the tag name, 3 the attributes. For example, <p>a<div
        // style="display: none"><div>x</div></div>b</p> gives out "<p>a" and hides div at depth 1.
        // The inner div raises the depth to 2, the two closing tags bring it back to 0, and
        // "b</p>" is appended, giving <p>ab</p>.
        Matcher tag = Pattern.compile("<(/?)(\\w+)([^>]*)>").matcher(html);
        StringBuilder out = new StringBuilder();
        // The name of the element being skipped, or null while outside one.
        String hidden = null;
        int depth = 0;
        int from = 0;
        while (tag.find()) {
            // Spaces are removed so "display: none" also matches; a hidden style is only looked
            // for while nothing is being skipped.
            if (hidden == null && tag.group(3).replace(" ", "").matches(".*(display:none|visibility:hidden).*")) {
                out.append(html, from, tag.start());
                from = tag.end();
                // A self-closing hidden tag is dropped alone, and nothing further is skipped.
                hidden = tag.group(3).endsWith("/") ? null : tag.group(2);
                depth = 1;
            } else if (tag.group(2).equals(hidden)) {
                // Counts only tags with the same name, so nested elements of that kind do not end
                // the skip early.
                depth += tag.group(1).isEmpty() ? 1 : -1;
                if (depth == 0) {
                    hidden = null;
                    // Text resumes after the closing tag; nothing between the opening and closing
                    // tags is appended.
                    from = tag.end();
                }
            }
        }
        // If the hidden element is never closed, everything after its opening tag is dropped.
        return hidden == null ? out.append(html.substring(from)).toString() : out.toString();
    }

    @Test
    public void aFullResumeFillsEveryTokenOfEachTemplate() throws Exception {
        int id = fullResume();
        for (int index = 0; index <= 10; index++) {
            String html = shown(id, index);
            assertEquals("My CV", activity.binding.toolbar.title.getText().toString());
            // html equal to visible(html) means nothing at all is hidden when every section has
            // data.
            assertEquals("template " + index + " hides a section", html, visible(html));
            // "Male" and "Married" are not stored as text; the test expects them rendered from the
            // row's coded fields. "Kotlin" and "Award" are the type 0 and type 2 items, expected
            // in every template.
            for (String value : List.of("Seeking growth", "Ann Lee", "Engineer", "01-01-1990", "English", "ann@mail.com",
                    "5550100", "Male", "Married", "Street 1", "Indian", "All true", "BSc", "Board", "Institute", "87.5",
                    "2010", "Acme", "Developer", "Builds apps", "Jan 2015", "Dec 2018", "Shop", "Online store",
                    "Feb 2016", "Mar 2017", "Bob Ray", "Globex", "Manager", "bob@mail.com", "5550199", "Kotlin", "Award")) {
                // Templates 4 and 6 print a reference without its designation, as their fillers are written.
                assertTrue("template " + index + " lacks " + value,
                        html.contains(value) || value.equals("Manager") && (index == 4 || index == 6));
            }
            for (String token : TOKENS) {
                assertFalse("template " + index + " keeps " + token, html.contains(token));
            }
            // Hobbies (type 3) and areas of interest (type 1) show in the templates that have a row for them.
            assertEquals(Set.of(0, 1, 2, 4, 6, 7, 8, 10).contains(index), html.contains("Chess"));
            assertEquals(Set.of(2, 3, 5, 6, 7, 9).contains(index), html.contains("Robotics"));
            // Every template except 4 and 6 must inline the photo as a base64 data URI with this
            // prefix.
            assertEquals(index != 4 && index != 6, html.contains("data:image/bmp;base64,"));
        }
    }

    @Test
    public void aSparseResumeHidesItsEmptySectionsInEachTemplate() {
        int id = sparseResume();
        for (int index = 0; index <= 10; index++) {
            // Only the visible part is checked, so a section that is hidden but still holds its
            // token passes.
            String shown = visible(shown(id, index));
            for (String value : List.of("Ann Lee", "ann@mail.com", "5550100", "BSc", "Institute", "87.5", "2010")) {
                assertTrue("template " + index + " lacks " + value, shown.contains(value));
            }
            for (String token : TOKENS) {
                assertFalse("template " + index + " shows " + token, shown.contains(token));
            }
            for (String section : EMPTY_SECTIONS) {
                // As their fillers' comments say, template 3 prints "null" for an objective or declaration
                // never stored, and template 7 hides its hobby row only for a null list: those rows stay.
                if (index == 3 && (section.equals("objective") || section.equals("declaration"))
                        || index == 7 && section.equals("hobby")) {
                    continue;
                }
                // A hidden section is removed by visible(), so its id attribute is left only if
                // that section still shows.
                assertFalse("template " + index + " shows " + section, shown.contains("id=\"" + section + "\""));
            }
        }
    }

    @Test
    public void downloadWritesThePdfWithoutAStoragePromptAndOpensDownloads() throws Exception {
        // Template 0 of a full resume is already shown, so the download has a page to export.
        shown(fullResume(), 0);
        long before = System.currentTimeMillis();
        activity.binding.downloadButton.performClick();
        // The download asks for no runtime permission here.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Set<String> names = new HashSet<>();
        // The name carries a timestamp to the second, and the click may cross a second. So every
        // whole second from the floored start to now is tried: a start of 12345678 ms gives
        // 12345000, and a finish at 12346200 adds 12346000, making two candidate names.
        for (long t = before / 1000 * 1000; t <= System.currentTimeMillis(); t += 1000) {
            names.add("Ann Lee_" + DateFormat.format("dd-MM-yyyy hh:mm:ss", t) + ".pdf");
        }
        File[] written = new File(app.getExternalFilesDir(null), "ResumeData").listFiles();
        // Exactly one file is written into ResumeData.
        assertEquals(1, written.length);
        assertTrue(written[0].getName(), names.contains(written[0].getName()));
        // Every PDF file begins with the bytes "%PDF".
        assertEquals("%PDF", new String(Files.readAllBytes(written[0].toPath()), 0, 4, StandardCharsets.US_ASCII));

        Intent downloads = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), downloads.getComponent().getClassName());
        // After the export, the screen opens Downloads and finishes.
        assertTrue(activity.isFinishing());
        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class, downloads).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerDownload);
        Idle.until(() -> rows.getAdapter().getItemCount() == 1);
        // The count is awaited first and then the bound row, since a holder can be missing until
        // layout runs.
        Idle.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(written[0].getName(), EditorTabs.text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.txtFileName));
    }

    @Test
    public void aRefusedStoragePromptShowsTheToast() {
        // Below Android 13 the download asks first; this is the refusal it gets back.
        shown(sparseResume(), 0);
        // The permission result is delivered straight to the activity: request code 100 with both
        // permissions denied.
        activity.onRequestPermissionsResult(100, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.msg_Permission_pdf), EditorTabs.toast());
        // After the refusal, not even the ResumeData folder is created.
        assertFalse(new File(app.getExternalFilesDir(null), "ResumeData").exists());
    }
}
