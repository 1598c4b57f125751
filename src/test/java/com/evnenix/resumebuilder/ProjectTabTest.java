/*
 * Robolectric tests for the editor's project tab, whose list swaps to an inline form on add or
 * edit and back once the form is saved or left. Tests seed projects through the project DAO or
 * fill the form, setting From and To through a month/year picker. Stored rows, joined as
 * pipe-separated strings, are then compared with the title and role texts each list row shows. A
 * save counts as done when the form's title field leaves the view tree; EditorTabs.idle then lets
 * the reload finish. Each test ends by reopening the editor to show the list comes back from the
 * database.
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

import app.editor.ProjectHistoryFragment;
import app.resume.model.ProjectEntity;

import com.evnenix.databasemodel.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Issue 8: the Project tab lists, adds, edits and deletes projects, with month/year dates from the picker. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTabTest {

    /**
     * Tab index handed to EditorTabs.open and reopen.
     */
    private static final int TAB = 4;
    private AppDatabase db;
    private int resumeId;
    private ActivityController<ResumeCreate> editor;

    @Before
    public void setUp() {
        // Dates are stored as full month names such as February 2019; a fixed locale keeps those
        // names in English on any machine.
        Locale.setDefault(Locale.US);
        db = Idle.freshDatabase();
        resumeId = EditorTabs.newResume(db);
    }

    private View tab() {
        return ProjectHistoryFragment.instance.getView();
    }

    private RecyclerView list() {
        return tab().findViewById(R.id.projectList);
    }

    /** Each stored project as title|description|role|from|to|team size. */
    private List<String> stored() {
        // Fields are joined in the order the DAO returns the rows; an empty field leaves nothing
        // between its separators, as the second project's empty team size does.
        return Idle.db(() -> {
            List<String> rows = new ArrayList<>();
            for (ProjectEntity p : db.getProjectDao().getByResumeId(resumeId)) {
                rows.add(p.projectTitle + "|" + p.projectDesc + "|" + p.projectRole + "|" + p.projectFrom + "|"
                        + p.projectTo + "|" + p.projectTeamSize);
            }
            return rows;
        });
    }

    /** The list shows title|role of every stored project, in order. */
    private void assertListMatchesDatabase() {
        List<String> expected = new ArrayList<>();
        for (String row : stored()) {
            // The -1 limit keeps trailing empty fields, so a project with an empty team size still
            // splits into six parts.
            String[] parts = row.split("\\|", -1);
            // Parts 0 and 2 are the title and role, the two texts each row shows.
            expected.add(parts[0] + "|" + parts[2]);
        }
        // The row views carry the ids txtUniversity and txtDegree, holding title and role here.
        assertEquals(expected, EditorTabs.rows(list(), R.id.txtUniversity, R.id.txtDegree));
    }

    private void seed(String title, String role) {
        Idle.db(() -> {
            // Fixed dates May 2019 to June 2019, description title + " desc" and team size 3,
            // which the edit and delete tests assert.
            db.getProjectDao().insertAll(new ProjectEntity(0, resumeId, title, title + " desc", role,
                    "May 2019", "June 2019", "3"));
            return null;
        });
    }

    private void fill(String title, String desc, String role, int fromMonth, int fromYear, int toMonth, int toYear,
                      String team) {
        type(tab(), R.id.editProjectTitle, title);
        type(tab(), R.id.editProjectDesc, desc);
        type(tab(), R.id.editProjectRole, role);
        click(tab(), R.id.editProFrom);
        // Months given to pick are 0-based: 1 shows as February, 5 as June, 0 as January.
        EditorTabs.pick(fromMonth, fromYear);
        click(tab(), R.id.editProTo);
        EditorTabs.pick(toMonth, toYear);
        type(tab(), R.id.editProTeamSize, team);
    }

    private void save() {
        click(tab(), R.id.btnSaveEducation);
        // The form's title field leaving the view tree marks a finished save with the list back in
        // place.
        Idle.until(() -> tab().findViewById(R.id.editProjectTitle) == null);
        EditorTabs.idle();
    }

    @Test
    public void addsTwoProjectsWithDatesPickedInThePicker() {
        editor = EditorTabs.open(resumeId, TAB);
        // A resume with no projects shows the no-data view.
        assertEquals(View.VISIBLE, tab().findViewById(R.id.nodataFound).getVisibility());

        click(tab(), R.id.btnAddExperience);
        // The activity's Next button hides while the form is open and comes back after a save or
        // Back.
        assertEquals(View.GONE, editor.get().binding.btnNext.getVisibility());
        fill("Shop", "Web shop", "Developer", 1, 2019, 5, 2019, "4");
        assertEquals("February 2019", text(tab(), R.id.editProFrom));
        assertEquals("June 2019", text(tab(), R.id.editProTo));
        save();
        assertEquals(List.of("Shop|Web shop|Developer|February 2019|June 2019|4"), stored());
        assertListMatchesDatabase();
        assertEquals(View.VISIBLE, editor.get().binding.btnNext.getVisibility());

        click(tab(), R.id.btnAddExperience);
        // An empty team size is accepted and stored as an empty string.
        fill("App", "Mobile app", "Lead", 6, 2019, 0, 2020, "");
        save();
        assertEquals(List.of("Shop|Web shop|Developer|February 2019|June 2019|4",
                "App|Mobile app|Lead|July 2019|January 2020|"), stored());
        assertListMatchesDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertEquals(List.of("Shop|Developer", "App|Lead"), EditorTabs.rows(list(), R.id.txtUniversity, R.id.txtDegree));
    }

    @Test
    public void editFillsTheFormAndUpdatesTheProject() {
        seed("Shop", "Developer");
        seed("App", "Lead");
        editor = EditorTabs.open(resumeId, TAB);

        EditorTabs.clickRow(list(), 0, R.id.btnEdit);
        // Edit fills the form asynchronously, so wait until the title field exists and holds row
        // 0's title.
        Idle.until(() -> tab().findViewById(R.id.editProjectTitle) != null
                && text(tab(), R.id.editProjectTitle).equals("Shop"));
        assertEquals("Shop desc", text(tab(), R.id.editProjectDesc));
        assertEquals("Developer", text(tab(), R.id.editProjectRole));
        assertEquals("May 2019", text(tab(), R.id.editProFrom));
        assertEquals("June 2019", text(tab(), R.id.editProTo));
        assertEquals("3", text(tab(), R.id.editProTeamSize));

        type(tab(), R.id.editProjectRole, "Architect");
        click(tab(), R.id.editProTo);
        // Month 8 gives September 2019.
        EditorTabs.pick(8, 2019);
        save();
        // Only the role and end date of Shop change; App keeps its seeded values.
        assertEquals(List.of("Shop|Shop desc|Architect|May 2019|September 2019|3",
                "App|App desc|Lead|May 2019|June 2019|3"), stored());
        assertListMatchesDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertListMatchesDatabase();
    }

    @Test
    public void deleteRemovesTheProjectFromListAndDatabase() {
        seed("Shop", "Developer");
        seed("App", "Lead");
        editor = EditorTabs.open(resumeId, TAB);
        assertListMatchesDatabase();

        // Row 1 is App, so only Shop should remain.
        EditorTabs.clickRow(list(), 1, R.id.btnDelete);
        Idle.until(() -> list().getAdapter().getItemCount() == 1);
        assertEquals(List.of("Shop|Shop desc|Developer|May 2019|June 2019|3"), stored());
        assertListMatchesDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertListMatchesDatabase();
    }

    @Test
    public void saveWithoutTitleDescriptionOrRoleIsRefusedAndBackLeavesTheForm() {
        editor = EditorTabs.open(resumeId, TAB);
        click(tab(), R.id.btnAddExperience);
        type(tab(), R.id.editProjectDesc, "Web shop");
        // Title left blank for the first refusal; each later step fixes one field and blanks the
        // next, so the checks run title, description, role in that order.
        type(tab(), R.id.editProjectRole, "Developer");
        click(tab(), R.id.btnSaveEducation);
        assertEquals("Please Enter Project Title.", EditorTabs.toast());

        type(tab(), R.id.editProjectTitle, "Shop");
        type(tab(), R.id.editProjectDesc, "");
        click(tab(), R.id.btnSaveEducation);
        assertEquals("Please Enter Project Description.", EditorTabs.toast());

        type(tab(), R.id.editProjectDesc, "Web shop");
        // Spaces only count as an empty role.
        type(tab(), R.id.editProjectRole, "  ");
        click(tab(), R.id.btnSaveEducation);
        assertEquals("Please Enter Project Role.", EditorTabs.toast());
        // Every refusal keeps the form open.
        assertNotNull(tab().findViewById(R.id.editProjectTitle));
        assertEquals(List.of(), stored());

        // Back leaves the form without saving the entered fields.
        click(tab(), R.id.btnBack);
        assertNull(tab().findViewById(R.id.editProjectTitle));
        assertEquals(View.VISIBLE, editor.get().binding.btnNext.getVisibility());
        assertEquals(List.of(), stored());
    }
}
