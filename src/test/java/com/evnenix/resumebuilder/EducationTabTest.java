/*
 * Robolectric tests of the editor's Education tab: it lists, adds, edits and deletes the
 * educations of one resume. openOnEducation must run first, since it sets the editor and id fields
 * that every helper reads. The helpers chain a form flow: openAdd opens the form and type fills
 * it, then save presses Save and waits until the form closes. shown reads the degrees from the
 * list's bound rows and stored reads them from the DAO, so each step checks that the screen and
 * the database agree.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentAddEducationBinding;
import app.editor.DetailFragment;
import app.editor.EducationFragment;
import app.editor.EducationHistoryFragment;
import app.resume.model.EducationEntity;

import com.evnenix.databasemodel.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Issue 6: the Education tab lists, adds, edits and deletes a resume's educations. */
@RunWith(RobolectricTestRunner.class)
public class EducationTabTest {

    private AppDatabase db;
    /**
     * Set by openOnEducation; null until it runs.
     */
    private ResumeCreate editor;
    /**
     * The resume id taken from the creating Intent; stored() filters educations by it.
     */
    private int id;

    @Before
    public void setUp() {
        db = Idle.freshDatabase();
    }

    /** A new resume from the home screen, its editor open on the Education tab. */
    private Intent openOnEducation() {
        Intent start = EditorTabs.createFromHome("CV");
        id = start.getIntExtra("resumeId", 0);
        editor = EditorTabs.open(start);
        EditorTabs.tab(editor, 2);
        return start;
    }

    private static EducationHistoryFragment list() {
        return EducationHistoryFragment.instance;
    }

    /** The open add/edit form, or null. */
    private EducationFragment form() {
        // Lets pending fragment transactions finish first, so the lookup sees whether the form is
        // really open or closed.
        EditorTabs.idle();
        // Returns null once the form has been removed; save and the back tests wait for that.
        return (EducationFragment) editor.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private FragmentAddEducationBinding openAdd() {
        list().binding.header.btnAddExperience.performClick();
        // Next is hidden while the form covers the list.
        assertEquals(View.GONE, editor.binding.btnNext.getVisibility());
        return form().binding;
    }

    private FragmentAddEducationBinding type(FragmentAddEducationBinding form, String degree, String university, String year,
            boolean graduated) {
        // Institute and percentage are always filled the same way; graduated picks which radio
        // button is checked. The binding is returned so the call can be passed straight into save.
        form.degreeCourseInput.setText(degree);
        form.universityInput.setText(university);
        form.instituteInput.setText("Institute");
        form.percentageInput.setText("80");
        form.yearOfPassingInput.setText(year);
        (graduated ? form.graduatedRadio : form.pursuingRadio).setChecked(true);
        return form;
    }

    private void save(FragmentAddEducationBinding form) {
        form.saveButton.performClick();
        // Save is finished only when the form is gone, and then Next must be visible again.
        Idle.until(() -> form() == null);
        assertEquals(View.VISIBLE, editor.binding.btnNext.getVisibility());
    }

    private View row(int position) {
        RecyclerView rows = list().binding.educationList;
        // Layout runs first: findViewHolderForAdapterPosition gives null for a row not yet laid
        // out, and reading itemView from it would throw.
        EditorTabs.idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The degrees the list shows, in order. */
    private List<String> shown() {
        List<String> degrees = new ArrayList<>();
        // Reads the degree text from each bound row in adapter order, so the order of the list is
        // part of every comparison.
        for (int i = 0; i < list().binding.educationList.getAdapter().getItemCount(); i++) {
            degrees.add(((TextView) row(i).findViewById(R.id.txtDegree)).getText().toString());
        }
        return degrees;
    }

    private List<String> stored() {
        return Idle.db(() -> {
            List<String> degrees = new ArrayList<>();
            // Lists the degrees in the order the DAO returns them for this resume.
            for (EducationEntity e : db.getEducationDao().findAllByResumeId(id)) {
                degrees.add(e.degreeOrCourseName);
            }
            return degrees;
        });
    }

    @Test
    public void twoAddedOneEditedOneDeletedAndTheListAgreesWithTheDatabase() {
        Intent start = openOnEducation();
        // The empty list must have loaded before the first add.
        Idle.until(() -> list().binding.nodataFound.isShown());

        save(type(openAdd(), "BSc", "State University", "2012", true));
        Idle.until(() -> shown().equals(List.of("BSc")));
        // An empty year is accepted for a pursuing course; the refusal test shows it is refused
        // when graduated is chosen.
        save(type(openAdd(), "MSc", "Tech University", "", false));
        Idle.until(() -> shown().equals(List.of("BSc", "MSc")));
        assertEquals(List.of("BSc", "MSc"), stored());
        assertFalse(list().binding.nodataFound.isShown());

        // Edit on row 0 opens the form, which fills from the stored BSc row; the wait covers that
        // fill.
        row(0).findViewById(R.id.btnEdit).performClick();
        FragmentAddEducationBinding edit = form().binding;
        Idle.until(() -> edit.degreeCourseInput.getText().toString().equals("BSc"));
        assertEquals("State University", edit.universityInput.getText().toString());
        assertEquals("2012", edit.yearOfPassingInput.getText().toString());
        assertTrue(edit.graduatedRadio.isChecked());
        edit.degreeCourseInput.setText("BSc Physics");
        save(edit);
        Idle.until(() -> shown().equals(List.of("BSc Physics", "MSc")));
        assertEquals(List.of("BSc Physics", "MSc"), stored());

        // Deletes row 1, the MSc, leaving only the edited BSc row.
        row(1).findViewById(R.id.btnDelete).performClick();
        Idle.until(() -> shown().equals(List.of("BSc Physics")));
        assertEquals(List.of("BSc Physics"), stored());
        EducationEntity kept = Idle.db(() -> db.getEducationDao().findAllByResumeId(id).get(0));
        assertEquals("State University", kept.universityOrBoard);
        // The row was saved with graduated chosen, and the entity stores that choice as 0.
        assertEquals(Integer.valueOf(0), kept.graduatedOrPost);

        // With one education present, Next leaves tab 2 for tab 3.
        EditorTabs.next(editor);
        assertEquals(3, editor.binding.tabLayout.getSelectedTabPosition());
        EditorTabs.close(editor);
        // Reopening from the same Intent shows the list rebuilt from the database.
        editor = EditorTabs.open(start);
        EditorTabs.tab(editor, 2);
        Idle.until(() -> shown().equals(List.of("BSc Physics")));
    }

    @Test
    public void saveRefusesAMissingDegreeUniversityOrGraduateYearAndBackClosesWithoutSaving() {
        openOnEducation();
        FragmentAddEducationBinding form = openAdd();
        // Each Save is refused with the toast for the first empty required field: degree first,
        // then university, then the year when graduated is chosen.
        type(form, "", "State University", "2012", true);
        form.saveButton.performClick();
        assertEquals("Please enter Degree/Course Name.", EditorTabs.toast());

        type(form, "BSc", "", "2012", true);
        form.saveButton.performClick();
        assertEquals("Please enter University or Board Name.", EditorTabs.toast());

        type(form, "BSc", "State University", "", true);
        form.saveButton.performClick();
        assertEquals("Please enter year of passing.", EditorTabs.toast());
        assertTrue(form() != null);
        // All three refusals leave the form open and nothing stored.
        assertEquals(List.of(), stored());

        // The form's own back button closes it and discards what was typed.
        form.backButton.performClick();
        Idle.until(() -> form() == null);
        assertEquals(View.VISIBLE, editor.binding.btnNext.getVisibility());
        assertEquals(List.of(), stored());
        assertTrue(list().binding.nodataFound.isShown());
    }

    @Test
    public void backPressWithTheFormOpenClosesOnlyTheForm() {
        openOnEducation();
        openAdd();
        // The system back press closes only the form; the editor stays open and Next returns.
        editor.onBackPressed();
        assertNull(form());
        assertFalse(editor.isFinishing());
        assertEquals(View.VISIBLE, editor.binding.btnNext.getVisibility());

        EditorTabs.tab(editor, 1);
        // Switching to Details afterwards must select the attached Details fragment, not a page
        // left over from the form.
        assertTrue(editor.fragmentSelected == DetailFragment.instance && DetailFragment.instance.isAdded());
    }
}
