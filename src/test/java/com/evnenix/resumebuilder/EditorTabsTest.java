/*
 * Robolectric tests that drive the resume editor, ResumeCreate, through the EditorTabs and Idle
 * helpers. A resume is created as the home screen would, the editor is opened from that Intent,
 * and tabs are switched and Next or Clear is pressed. What reached the database is then checked
 * through the DAOs. Each test starts from the fresh database that setUp builds. The fragments are
 * reached through their static instance fields, so each check reads whichever fragment the current
 * editor built last.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.editor.DeclarationFragment;
import app.editor.EducationHistoryFragment;
import app.editor.ObjectiveFragment;
import app.editor.ProjectHistoryFragment;
import app.resume.model.EducationEntity;
import app.resume.model.ResumeListEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Issue 4: the editor's tabs and Next, the Objective and Declaration tabs, the hand-over to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class EditorTabsTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        db = Idle.freshDatabase();
    }

    /**
     * Reads the row again on every call rather than keeping a copy, so a condition handed to
     * Idle.until sees each later write.
     */
    private ResumeListEntity stored(int id) {
        return Idle.db(() -> db.getResumeDao().findById(id));
    }

    @Test
    public void eightTabsInOrderKeepTabAndPageTogetherAndTheLastReadsSaveAndExport() {
        ResumeCreate editor = EditorTabs.open(EditorTabs.createFromHome("CV"));
        TabLayout tabs = editor.binding.tabLayout;
        // Tests pick tabs by these positions: 2 is Education, 4 is Project and 7 is Declaration,
        // the last tab.
        String[] titles = {"Objective", "Details", "Education", "Work", "Project", "Others", "References", "Declaration"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        // The pager must have exactly one page per tab, or the tab and the page could not stay
        // paired by index.
        assertEquals(8, editor.binding.viewPager.getAdapter().getCount());

        EditorTabs.tab(editor, 7);
        assertEquals(7, editor.binding.viewPager.getCurrentItem());
        assertTrue(editor.fragmentSelected instanceof DeclarationFragment);
        assertEquals("Save & Export", editor.binding.btnNext.getText().toString());

        // Moving the pager rather than the tab checks the other direction: the tab strip follows
        // the page, and the button reads "Next" again once it is off the last page.
        editor.binding.viewPager.setCurrentItem(3);
        EditorTabs.idle();
        assertEquals(3, tabs.getSelectedTabPosition());
        assertEquals("Next", editor.binding.btnNext.getText().toString());
        // From position 3, Next moves the tab and the page together to 4.
        EditorTabs.next(editor);
        assertEquals(4, tabs.getSelectedTabPosition());
        assertEquals(4, editor.binding.viewPager.getCurrentItem());

        EditorTabs.close(editor);
        assertTrue(editor.isFinishing());
        // Closing the editor is expected to clear the static Declaration instance, so a later
        // editor cannot pick up this one's fragment.
        assertNull(DeclarationFragment.instance);
    }

    @Test
    public void objectiveIsStoredByNextReadBackAfterReopeningAndClearedByClear() {
        Intent start = EditorTabs.createFromHome("CV");
        // The resume id travels as the "resumeId" extra; 0 is only the fallback when the extra is
        // missing.
        int id = start.getIntExtra("resumeId", 0);
        ResumeCreate editor = EditorTabs.open(start);
        ObjectiveFragment.instance.binding.inputField.setText("Build reliable apps.");
        EditorTabs.next(editor);
        assertEquals(1, editor.binding.tabLayout.getSelectedTabPosition());
        assertEquals(1, editor.binding.viewPager.getCurrentItem());
        // The stored objective is awaited rather than asserted at once, because the test treats
        // the write after Next as finishing later.
        Idle.until(() -> "Build reliable apps.".equals(stored(id).objective));
        assertEquals("CV", stored(id).title);
        EditorTabs.close(editor);

        // Reopening with the same Intent loads the same resume, so the field is refilled from the
        // database.
        EditorTabs.open(start);
        EditText objective = ObjectiveFragment.instance.binding.inputField;
        Idle.until(() -> objective.getText().toString().equals("Build reliable apps."));
        ObjectiveFragment.instance.binding.clearButton.performClick();
        assertEquals("", objective.getText().toString());
        // Clear empties only the field; the stored objective is unchanged because Next is not
        // pressed again.
        assertEquals("Build reliable apps.", stored(id).objective);
    }

    @Test
    public void declarationIsStoredAndTheLastNextOpensTheGalleryOnlyOnceDetailsAndAnEducationExist() {
        Intent start = EditorTabs.createFromHome("CV");
        int id = start.getIntExtra("resumeId", 0);
        ResumeCreate editor = EditorTabs.open(start);
        EditorTabs.tab(editor, 7);
        DeclarationFragment declaration = DeclarationFragment.instance;
        // Waits for the loaded row with this title before typing, so the typed text is not set
        // ahead of the load.
        Idle.until(() -> declaration.resume != null && "CV".equals(declaration.resume.title));
        declaration.binding.declarationInput.setText("All true.");
        EditorTabs.next(editor);
        // With only a title stored, the last Next stops at the detail check, shows its toast and
        // starts nothing, yet the declaration is still saved.
        assertEquals(editor.getString(R.string.msg_fill_detail), EditorTabs.toast());
        Idle.until(() -> "All true.".equals(stored(id).declaration));
        assertNull(shadowOf(editor).getNextStartedActivity());
        EditorTabs.close(editor);

        // Writes the personal details straight into the row, so the next open passes the detail
        // check and reaches the education check.
        Idle.db(() -> {
            ResumeListEntity row = db.getResumeDao().findById(id);
            row.name = "Ann Lee";
            row.designation = "Engineer";
            row.dateOfBirth = "05/01/1990";
            row.knownLanguage = "English";
            row.email = "ann@mail.com";
            row.phoneNumber = "555 123 4567";
            row.gender = 1;
            row.address = "1 Main St";
            row.nationality = "Irish";
            db.getResumeDao().update(row);
            return null;
        });
        editor = EditorTabs.open(start);
        EditorTabs.tab(editor, 7);
        EditText text = DeclarationFragment.instance.binding.declarationInput;
        Idle.until(() -> text.getText().toString().equals("All true."));
        EditorTabs.next(editor);
        assertEquals(editor.getString(R.string.msg_fill_education), EditorTabs.toast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Clear again empties only the field; the stored "All true." is not asserted away here.
        DeclarationFragment.instance.binding.clearButton.performClick();
        assertEquals("", text.getText().toString());
        EditorTabs.close(editor);

        Idle.db(() -> {
            // An id of 0 lets the database assign one; the row belongs to this resume through id.
            db.getEducationDao().insert(new EducationEntity(0, id, "BSc", "State University", null, 0, null, "2012"));
            return null;
        });
        ResumeCreate last = EditorTabs.open(start);
        EditorTabs.tab(last, 7);
        // Waits until the fragment has counted the one education, so Next is judged with it
        // counted.
        Idle.until(() -> DeclarationFragment.instance.entryCount == 1);
        DeclarationFragment.instance.binding.declarationInput.setText("Signed.");
        EditorTabs.next(last);
        Intent gallery = shadowOf(last).getNextStartedActivity();
        assertEquals(TemplateListActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery gets the same resume id the editor was opened with.
        assertEquals(id, gallery.getIntExtra("resumeId", 0));
        Idle.until(() -> "Signed.".equals(stored(id).declaration));
        // Checks that saving the declaration left the directly written details in place.
        assertEquals("Ann Lee", stored(id).name);
    }

    @Test
    public void anEditorOpenedOverAnotherEditsItsOwnResume() {
        Intent first = EditorTabs.createFromHome("First");
        // The first editor is left open on its Declaration tab while a second editor opens over
        // it.
        EditorTabs.tab(EditorTabs.open(first), 7);
        Intent second = EditorTabs.createFromHome("Second");
        int id = second.getIntExtra("resumeId", 0);
        // declare waits for the title "Second", so the static instance it types into belongs to
        // the second editor.
        declare(EditorTabs.open(second), id, "Second", "Mine.");
        // The first resume never received a declaration, so its column stays null.
        assertNull(stored(first.getIntExtra("resumeId", 0)).declaration);
    }

    @Test
    public void aRecreatedEditorWithAFormOpenBuildsItsPagesAfresh() {
        // The resume is made straight in the database, and the editor is opened on tab 4, Project.
        int id = EditorTabs.newResume(db);
        ActivityController<ResumeCreate> editor = EditorTabs.open(id, 4);
        // Opening the add form before recreate checks that the rebuilt editor does not keep a
        // stale form page.
        EditorTabs.click(ProjectHistoryFragment.instance.getView(), R.id.btnAddExperience);
        editor.recreate();
        EditorTabs.idle();
        TabLayout tabs = editor.get().binding.tabLayout;
        // After recreation the selected tab and the pager's page must still agree.
        assertEquals(tabs.getSelectedTabPosition(), editor.get().binding.viewPager.getCurrentItem());
        declare(editor.get(), id, "My CV", "Still here.");
    }

    /** On the Declaration tab, once it shows the resume with this title, stores the text by Next. */
    private void declare(ResumeCreate editor, int id, String title, String text) {
        EditorTabs.tab(editor, 7);
        // Captured once after switching, so the lambdas below keep reading this fragment even if
        // the static field changes.
        DeclarationFragment declaration = DeclarationFragment.instance;
        Idle.until(() -> declaration.resume != null && title.equals(declaration.resume.title));
        declaration.binding.declarationInput.setText(text);
        EditorTabs.next(editor);
        Idle.until(() -> text.equals(stored(id).declaration));
    }

    @Test
    public void nextOnEducationWithoutAnEntryShowsItsToastAndStays() {
        ResumeCreate editor = EditorTabs.open(EditorTabs.createFromHome("CV"));
        EditorTabs.tab(editor, 2);
        // Waiting for the "no data" view means Next is judged on a list that has loaded and is
        // empty.
        Idle.until(() -> EducationHistoryFragment.instance.binding.nodataFound.isShown());
        EditorTabs.next(editor);
        assertEquals(editor.getString(R.string.msg_fill_education), EditorTabs.toast());
        // The refused Next leaves the editor on Education, and the editor does not finish.
        assertEquals(2, editor.binding.tabLayout.getSelectedTabPosition());
        assertFalse(editor.isFinishing());
    }
}
