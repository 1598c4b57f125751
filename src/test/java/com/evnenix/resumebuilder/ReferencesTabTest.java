/*
 * Robolectric tests for the editor's references tab, whose list swaps to an inline form on add or
 * edit and back after a save or Back. Tests seed references through the reference DAO or type into
 * the form's five fields. They then compare the stored rows, joined as pipe-separated strings,
 * with the name and designation texts each list row shows. A save counts as done once the name
 * field leaves the view tree, after which EditorTabs.idle lets the list reload. Reopening the
 * editor at the end shows the list comes back from the database.
 */
package com.evnenix.resumebuilder;

import static com.evnenix.resumebuilder.EditorTabs.click;
import static com.evnenix.resumebuilder.EditorTabs.text;
import static com.evnenix.resumebuilder.EditorTabs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.ReferenceHistoryFragment;
import app.resume.model.ReferenceEntity;

import com.evnenix.databasemodel.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Issue 10: the References tab lists, adds, edits and deletes references, checking email and phone. */
@RunWith(RobolectricTestRunner.class)
public class ReferencesTabTest {

    /**
     * Tab index handed to EditorTabs.open and reopen.
     */
    private static final int TAB = 6;
    private AppDatabase db;
    private int resumeId;
    private ActivityController<ResumeCreate> editor;

    @Before
    public void setUp() {
        db = Idle.freshDatabase();
        resumeId = EditorTabs.newResume(db);
    }

    private View tab() {
        // Goes through the fragment's static instance field, so after a reopen it reaches the
        // fragment created last.
        return ReferenceHistoryFragment.instance.getView();
    }

    private RecyclerView list() {
        return tab().findViewById(R.id.recyReference);
    }

    /** Each stored reference as name|organization|designation|email|phone. */
    private List<String> stored() {
        return Idle.db(() -> {
            List<String> rows = new ArrayList<>();
            for (ReferenceEntity r : db.getReferenceDao().getByResumeId(resumeId)) {
                // Fields are joined in the order the DAO returns the rows; an empty organization
                // leaves two separators side by side, as in Bob Roy's row.
                rows.add(r.referenceName + "|" + r.refOrganization + "|" + r.refDesignation + "|" + r.refEmail + "|"
                        + r.refPhoneNumber);
            }
            return rows;
        });
    }

    /** The list shows name|designation of every stored reference, in order. */
    private void assertListMatchesDatabase() {
        List<String> expected = new ArrayList<>();
        for (String row : stored()) {
            // The -1 limit keeps trailing empty fields, so a row still splits into its five parts
            // when its last fields are empty.
            String[] parts = row.split("\\|", -1);
            // Parts 0 and 2 are the name and designation, the two texts each row shows.
            expected.add(parts[0] + "|" + parts[2]);
        }
        assertEquals(expected, EditorTabs.rows(list(), R.id.txtUniversity, R.id.txtDegree));
    }

    private void seed(String name, String designation) {
        Idle.db(() -> {
            // Organization is name + " Inc", and email and phone are shared; the edit test reads
            // these values back from the form.
            db.getReferenceDao().insertAll(new ReferenceEntity(0, resumeId, name, name + " Inc", designation,
                    "ref@mail.com", "555-123-4567"));
            return null;
        });
    }

    private void fill(String name, String org, String designation, String email, String phone) {
        type(tab(), R.id.editReferenceName, name);
        type(tab(), R.id.editRefOrganizationName, org);
        type(tab(), R.id.editRefDesignation, designation);
        type(tab(), R.id.editRefEmail, email);
        type(tab(), R.id.editRefPhoneNumber, phone);
    }

    private void save() {
        click(tab(), R.id.btnSaveEducation);
        // The name field leaving the view tree marks a finished save with the list back in place.
        Idle.until(() -> tab().findViewById(R.id.editReferenceName) == null);
        EditorTabs.idle();
    }

    @Test
    public void addsTwoReferences() {
        editor = EditorTabs.open(resumeId, TAB);
        assertEquals(View.VISIBLE, tab().findViewById(R.id.nodataFound).getVisibility());

        click(tab(), R.id.btnAddExperience);
        // Next hides while the form is open and returns once it closes.
        assertEquals(View.GONE, editor.get().binding.btnNext.getVisibility());
        // A phone with plus, spaces, brackets and dashes is accepted and stored exactly as typed.
        fill("Ann Lee", "Acme", "CTO", "ann@acme.com", "+1 (555) 123-4567");
        save();
        assertEquals(List.of("Ann Lee|Acme|CTO|ann@acme.com|+1 (555) 123-4567"), stored());
        assertListMatchesDatabase();
        assertEquals(View.VISIBLE, editor.get().binding.btnNext.getVisibility());

        click(tab(), R.id.btnAddExperience);
        // Organization may be left empty; Bob's is stored as an empty string.
        fill("Bob Roy", "", "Manager", "bob@globex.org", "5551234567");
        save();
        assertEquals(List.of("Ann Lee|Acme|CTO|ann@acme.com|+1 (555) 123-4567",
                "Bob Roy||Manager|bob@globex.org|5551234567"), stored());
        assertListMatchesDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertEquals(List.of("Ann Lee|CTO", "Bob Roy|Manager"), EditorTabs.rows(list(), R.id.txtUniversity, R.id.txtDegree));
    }

    @Test
    public void editFillsTheFormAndUpdatesTheReference() {
        seed("Ann Lee", "CTO");
        seed("Bob Roy", "Manager");
        editor = EditorTabs.open(resumeId, TAB);

        EditorTabs.clickRow(list(), 0, R.id.btnEdit);
        // Edit fills the form asynchronously, so wait until the name field exists and holds row
        // 0's name.
        Idle.until(() -> tab().findViewById(R.id.editReferenceName) != null
                && text(tab(), R.id.editReferenceName).equals("Ann Lee"));
        assertEquals("Ann Lee Inc", text(tab(), R.id.editRefOrganizationName));
        assertEquals("CTO", text(tab(), R.id.editRefDesignation));
        assertEquals("ref@mail.com", text(tab(), R.id.editRefEmail));
        assertEquals("555-123-4567", text(tab(), R.id.editRefPhoneNumber));

        // Only the designation changes; the other fields keep their seeded values.
        type(tab(), R.id.editRefDesignation, "CEO");
        save();
        assertEquals(List.of("Ann Lee|Ann Lee Inc|CEO|ref@mail.com|555-123-4567",
                "Bob Roy|Bob Roy Inc|Manager|ref@mail.com|555-123-4567"), stored());
        assertListMatchesDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertListMatchesDatabase();
    }

    @Test
    public void deleteRemovesTheReferenceFromTheDatabase() {
        seed("Ann Lee", "CTO");
        seed("Bob Roy", "Manager");
        editor = EditorTabs.open(resumeId, TAB);
        assertListMatchesDatabase();

        // Row 0 is Ann Lee, so only Bob Roy should remain.
        EditorTabs.clickRow(list(), 0, R.id.btnDelete);
        Idle.until(() -> list().getAdapter().getItemCount() == 1);
        assertEquals(List.of("Bob Roy|Bob Roy Inc|Manager|ref@mail.com|555-123-4567"), stored());
        assertListMatchesDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertEquals(List.of("Bob Roy|Manager"), EditorTabs.rows(list(), R.id.txtUniversity, R.id.txtDegree));
    }

    @Test
    public void invalidEntriesAreRefusedWithTheirToastsAndBackLeavesTheForm() {
        editor = EditorTabs.open(resumeId, TAB);
        click(tab(), R.id.btnAddExperience);
        // Every step refills all five fields, so only one is wrong at a time: a blank name, then
        // an email with no @, then a five-digit phone.
        fill("", "Acme", "CTO", "ann@acme.com", "5551234567");
        click(tab(), R.id.btnSaveEducation);
        assertEquals("Please enter Name.", EditorTabs.toast());

        fill("Ann Lee", "Acme", "CTO", "ann.acme.com", "5551234567");
        click(tab(), R.id.btnSaveEducation);
        assertEquals("Please enter Valid Email Number.", EditorTabs.toast());

        fill("Ann Lee", "Acme", "CTO", "ann@acme.com", "12345");
        click(tab(), R.id.btnSaveEducation);
        assertEquals("Please enter Valid Phone Number.", EditorTabs.toast());
        // Each refusal keeps the form open and stores nothing.
        assertNotNull(tab().findViewById(R.id.editReferenceName));
        assertEquals(List.of(), stored());

        // Back leaves the form without saving.
        click(tab(), R.id.btnBack);
        assertNull(tab().findViewById(R.id.editReferenceName));
        assertEquals(View.VISIBLE, editor.get().binding.btnNext.getVisibility());
        assertEquals(List.of(), stored());
    }
}
