/*
 * Drives the Work tab of ResumeCreate against a fresh database holding one new resume, through the
 * EditorTabs and Idle helpers. Each test either seeds WorkEntity rows directly or fills in the
 * tab's form and saves it. It then compares the rows in the database with the
 * organization|designation rows the list shows, and again after reopening the editor so that a new
 * activity loads the list. The list and the add/edit form share the fragment's view, so the
 * helpers look that view up anew on every call.
 */
package com.evnenix.resumebuilder;

import static com.evnenix.resumebuilder.EditorTabs.click;
import static com.evnenix.resumebuilder.EditorTabs.text;
import static com.evnenix.resumebuilder.EditorTabs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.WorkHistoryFragment;
import app.resume.model.WorkEntity;

import com.evnenix.databasemodel.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Issue 7: the Work tab lists, adds, edits and deletes jobs, with month/year dates from the picker. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {

    /**
     * Position of the Work tab, passed to EditorTabs.open and reopen.
     */
    private static final int TAB = 3;
    private AppDatabase db;
    private int resumeId;
    private ActivityController<ResumeCreate> editor;

    @Before
    public void setUp() {
        // Month names from the picker depend on the locale; US makes them read January, March and
        // so on.
        Locale.setDefault(Locale.US);
        db = Idle.freshDatabase();
        resumeId = EditorTabs.newResume(db);
    }

    private View tab() {
        // Read on every call and never kept, so helpers see whatever the fragment shows at that
        // moment, list or form.
        return WorkHistoryFragment.instance.getView();
    }

    private RecyclerView list() {
        return tab().findViewById(R.id.workListData);
    }

    private List<String> shown() {
        // Each row as its txtUniversity and txtDegree texts, which hold organization and
        // designation, giving for example Acme|Developer.
        return EditorTabs.rows(list(), R.id.txtUniversity, R.id.txtDegree);
    }

    /** Each stored job as organization|designation|role|status|from|to. */
    private List<String> stored() {
        return Idle.db(() -> {
            List<String> rows = new ArrayList<>();
            for (WorkEntity w : db.getWorkHistoryDao().getByResumeId(resumeId)) {
                rows.add(w.organizationName + "|" + w.designation + "|" + w.role + "|" + w.companyStatus + "|"
                        + w.fromDate + "|" + w.toDate);
            }
            return rows;
        });
    }

    /** The list shows organization|designation of every stored job, in order. */
    private void assertListMatchesDatabase() {
        List<String> expected = new ArrayList<>();
        for (String row : stored()) {
            // split takes a regex, so the pipe is escaped; an empty role still leaves parts 0 and
            // 1 in place.
            String[] parts = row.split("\\|");
            expected.add(parts[0] + "|" + parts[1]);
        }
        assertEquals(expected, shown());
    }

    private void seed(String org, String designation, String from, String to) {
        Idle.db(() -> {
            // Every seeded job gets role Dev and status 0, the status that the Previously radio
            // button stands for.
            db.getWorkHistoryDao().insert(new WorkEntity(0, resumeId, org, designation, "Dev", 0, from, to));
            return null;
        });
    }

    private void save() {
        click(tab(), R.id.btnSaveWork);
        // Saving closes the form; the wait ends when the save button leaves the view, and then
        // pending work is idled.
        Idle.until(() -> tab().findViewById(R.id.btnSaveWork) == null);
        EditorTabs.idle();
    }

    @Test
    public void addsTwoJobsWithDatesPickedInThePicker() {
        editor = EditorTabs.open(resumeId, TAB);
        assertEquals(View.VISIBLE, tab().findViewById(R.id.nodataFound).getVisibility());

        click(tab(), R.id.btnAddExperience);
        // The editor's Next button is hidden while the form is open and comes back after a save or
        // a back.
        assertEquals(View.GONE, editor.get().binding.btnNext.getVisibility());
        type(tab(), R.id.editOrganizationName, "Acme");
        type(tab(), R.id.editDesignation, "Developer");
        type(tab(), R.id.editRole, "Backend");
        click(tab(), R.id.rbPreviously);
        click(tab(), R.id.editWorkFromDate);
        // Months are zero-based: 0 gives January, 2 March, 3 April and 11 December, as the
        // asserted texts show.
        EditorTabs.pick(0, 2018);
        click(tab(), R.id.editWorkToDate);
        EditorTabs.pick(2, 2020);
        assertEquals("January 2018", text(tab(), R.id.editWorkFromDate));
        assertEquals("March 2020", text(tab(), R.id.editWorkToDate));
        save();
        assertEquals(List.of("Acme|Developer|Backend|0|January 2018|March 2020"), stored());
        assertListMatchesDatabase();
        assertEquals(View.VISIBLE, editor.get().binding.btnNext.getVisibility());

        click(tab(), R.id.btnAddExperience);
        type(tab(), R.id.editOrganizationName, "Globex");
        type(tab(), R.id.editDesignation, "Lead");
        click(tab(), R.id.rbPreviously);
        click(tab(), R.id.editWorkFromDate);
        EditorTabs.pick(3, 2020);
        click(tab(), R.id.editWorkToDate);
        EditorTabs.pick(11, 2022);
        save();
        assertEquals(List.of("Acme|Developer|Backend|0|January 2018|March 2020",
                "Globex|Lead||0|April 2020|December 2022"), stored());
        assertListMatchesDatabase();

        // Reopening builds a new activity, so the list shown now comes from the database alone.
        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertEquals(List.of("Acme|Developer", "Globex|Lead"), shown());
        assertListMatchesDatabase();
    }

    @Test
    public void editFillsTheFormAndACurrentJobReadsTilToday() {
        seed("Acme", "Developer", "January 2018", "March 2020");
        seed("Globex", "Lead", "April 2020", "December 2022");
        editor = EditorTabs.open(resumeId, TAB);

        // Row 1 is Globex, the second seeded job.
        EditorTabs.clickRow(list(), 1, R.id.btnEdit);
        // The form fills in after the click, so this waits for both the field and its loaded
        // value.
        Idle.until(() -> tab().findViewById(R.id.editOrganizationName) != null
                && text(tab(), R.id.editOrganizationName).equals("Globex"));
        assertEquals("Lead", text(tab(), R.id.editDesignation));
        assertEquals("Dev", text(tab(), R.id.editRole));
        assertEquals("April 2020", text(tab(), R.id.editWorkFromDate));
        assertEquals("December 2022", text(tab(), R.id.editWorkToDate));
        assertTrue(((RadioButton) tab().findViewById(R.id.rbPreviously)).isChecked());

        type(tab(), R.id.editDesignation, "Head of Lead");
        click(tab(), R.id.rbCurrent);
        // Choosing Current replaces the end date with Til Today, and the job is then saved with
        // status 1.
        assertEquals("Til Today", text(tab(), R.id.editWorkToDate));
        save();
        assertEquals(List.of("Acme|Developer|Dev|0|January 2018|March 2020",
                "Globex|Head of Lead|Dev|1|April 2020|Til Today"), stored());
        assertListMatchesDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertListMatchesDatabase();
        EditorTabs.clickRow(list(), 1, R.id.btnEdit);
        Idle.until(() -> tab().findViewById(R.id.rbCurrent) != null
                && ((RadioButton) tab().findViewById(R.id.rbCurrent)).isChecked());
        assertEquals("Til Today", text(tab(), R.id.editWorkToDate));
    }

    @Test
    public void deleteRemovesTheJobFromListAndDatabase() {
        seed("Acme", "Developer", "January 2018", "March 2020");
        seed("Globex", "Lead", "April 2020", "December 2022");
        editor = EditorTabs.open(resumeId, TAB);
        assertListMatchesDatabase();

        EditorTabs.clickRow(list(), 0, R.id.btnDelete);
        // The delete is not finished when the click returns; the wait is on the adapter shrinking
        // to one row.
        Idle.until(() -> list().getAdapter().getItemCount() == 1);
        assertEquals(List.of("Globex|Lead|Dev|0|April 2020|December 2022"), stored());
        assertListMatchesDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertEquals(List.of("Globex|Lead"), shown());

        EditorTabs.clickRow(list(), 0, R.id.btnDelete);
        // With the last job gone, the tab shows its nodataFound view.
        Idle.until(() -> tab().findViewById(R.id.nodataFound).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), stored());
    }

    @Test
    public void saveWithoutOrganizationOrDesignationIsRefusedAndBackLeavesTheForm() {
        editor = EditorTabs.open(resumeId, TAB);
        click(tab(), R.id.btnAddExperience);
        type(tab(), R.id.editDesignation, "Developer");
        click(tab(), R.id.btnSaveWork);
        // Organization is checked before designation, so while it is empty its message is the one
        // shown.
        assertEquals("Please Enter Organization Name.", EditorTabs.toast());

        type(tab(), R.id.editOrganizationName, "Acme");
        // A single space counts as empty, so blank text is refused too.
        type(tab(), R.id.editDesignation, " ");
        click(tab(), R.id.btnSaveWork);
        assertEquals("Please Enter Designation.", EditorTabs.toast());
        // A refused save keeps the form open and writes nothing.
        assertNotNull(tab().findViewById(R.id.btnSaveWork));
        assertEquals(List.of(), stored());

        click(tab(), R.id.btnWorkBack);
        // Back closes the form without saving.
        assertEquals(null, tab().findViewById(R.id.btnSaveWork));
        assertEquals(View.VISIBLE, editor.get().binding.btnNext.getVisibility());
        assertEquals(List.of(), stored());
    }
}
