/*
 * Robolectric tests for the editor's fifth tab, where five item sections each have an add button,
 * a list and a stored item type 0 to 4. Each test starts from a fresh database with one new resume
 * and may seed rows through the section DAO. It then opens the editor on the tab and drives the
 * add/edit dialog or the row buttons. Every list's item texts are compared with the rows
 * findByType returns for that type. Reopening the editor last shows the lists reload from storage.
 * BUTTONS, LISTS and TITLES are indexed by type, so their order must follow the type numbers.
 */
package com.evnenix.resumebuilder;

import static com.evnenix.resumebuilder.EditorTabs.click;
import static com.evnenix.resumebuilder.EditorTabs.text;
import static com.evnenix.resumebuilder.EditorTabs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.OtherFragment;
import app.resume.model.OtherEntity;

import com.evnenix.databasemodel.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Issue 9: the Others tab keeps five sections of items (type 0 to 4): add, edit, delete, each list reloaded. */
@RunWith(RobolectricTestRunner.class)
public class OthersTabTest {

    /**
     * Tab index handed to EditorTabs.open and reopen.
     */
    private static final int TAB = 5;
    private static final int[] BUTTONS = {R.id.imgTechSkill, R.id.imgAreaOfInterest, R.id.imgAchievement,
            R.id.imgHobby, R.id.imgPersonalStrength};
    private static final int[] LISTS = {R.id.recyTechnicalSkill, R.id.recyAreaOfInterest, R.id.recyAchivements,
            R.id.recyHobby, R.id.recyPersonalStrenght};
    private static final String[] TITLES = {"Technical Skills", "Area of Interest", "Achievements & Awards",
            "Hobbies", "Personal Strengths"};
    /**
     * Set afresh in setUp, so ids and rows never carry over from another test.
     */
    private AppDatabase db;
    private int resumeId;
    /**
     * Replaced by the controller reopen returns, so it always refers to the live editor.
     */
    private ActivityController<ResumeCreate> editor;

    @Before
    public void setUp() {
        db = Idle.freshDatabase();
        resumeId = EditorTabs.newResume(db);
    }

    private View tab() {
        // Goes through the fragment's static instance field, so after a reopen it reaches the
        // fragment created last.
        return OtherFragment.instance.getView();
    }

    private List<String> shown(int type) {
        RecyclerView list = tab().findViewById(LISTS[type]);
        return EditorTabs.rows(list, R.id.txtItemDetail);
    }

    private List<String> stored(int type) {
        // Room rejects main-thread queries, so the read runs through Idle.db; the order findByType
        // returns is the order the list must show.
        return Idle.db(() -> {
            List<String> items = new ArrayList<>();
            for (OtherEntity o : db.getSectionDao().findByType(type, resumeId)) {
                items.add(o.itemDetail);
            }
            return items;
        });
    }

    private void assertListsMatchDatabase() {
        // All five sections are compared, so an action on one type that disturbs another fails
        // here.
        for (int type = 0; type < 5; type++) {
            assertEquals("section " + type, stored(type), shown(type));
        }
    }

    private void seed(int type, String item) {
        Idle.db(() -> {
            // Rows are inserted before the editor opens, so the tab must load them from the
            // database itself.
            db.getSectionDao().insert(new OtherEntity(0, resumeId, type, item));
            return null;
        });
    }

    /** Types into the open add_info_dialog, presses Save and waits for the list of the section to reload. */
    private void saveDialog(Dialog dialog, String item, int type, int expectedCount) {
        type(dialog.getWindow().getDecorView(), R.id.editMessageBox, item);
        click(dialog.getWindow().getDecorView(), R.id.btnSave);
        // A valid save must close the dialog before the reload is awaited.
        assertFalse(dialog.isShowing());
        // Both sides are awaited because the insert and the list reload run asynchronously;
        // expectedCount is the section's total after the save, 1 for each freshly added item here.
        Idle.until(() -> stored(type).size() == expectedCount && shown(type).size() == expectedCount);
    }

    @Test
    public void addsAnItemToEachSection() {
        editor = EditorTabs.open(resumeId, TAB);
        for (int type = 0; type < 5; type++) {
            click(tab(), BUTTONS[type]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A fresh add dialog carries the section's own title and an empty text box.
            assertEquals(TITLES[type], text(dialog.getWindow().getDecorView(), R.id.dialogTitle));
            assertEquals("", text(dialog.getWindow().getDecorView(), R.id.editMessageBox));
            saveDialog(dialog, "Item " + type, type, 1);
            assertEquals(List.of("Item " + type), stored(type));
        }
        assertListsMatchDatabase();

        // Reopening rebuilds the activity, so the rows shown now can only come from the database.
        editor = EditorTabs.reopen(editor, resumeId, TAB);
        for (int type = 0; type < 5; type++) {
            assertEquals(List.of("Item " + type), shown(type));
        }
        assertListsMatchDatabase();
    }

    @Test
    public void editOpensTheDialogFilledAndUpdatesTheItem() {
        seed(0, "Java");
        seed(0, "SQL");
        seed(3, "Chess");
        editor = EditorTabs.open(resumeId, TAB);
        // The seeded rows load asynchronously, so wait for both before clicking row 1.
        Idle.until(() -> shown(0).size() == 2);
        // Row 1 of type 0 is SQL; its id is kept to prove the edit updates that row in place
        // instead of inserting a new one.
        int sqlId = Idle.db(() -> db.getSectionDao().findByType(0, resumeId).get(1).otherId);

        EditorTabs.clickRow(tab().findViewById(LISTS[0]), 1, R.id.btnEdit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Technical Skills", text(dialog.getWindow().getDecorView(), R.id.dialogTitle));
        assertEquals("SQL", text(dialog.getWindow().getDecorView(), R.id.editMessageBox));
        type(dialog.getWindow().getDecorView(), R.id.editMessageBox, "PostgreSQL");
        click(dialog.getWindow().getDecorView(), R.id.btnSave);
        Idle.until(() -> shown(0).equals(List.of("Java", "PostgreSQL")));
        assertEquals(List.of("Java", "PostgreSQL"), stored(0));
        // Same id as before the edit.
        assertEquals(sqlId, (int) Idle.db(() -> db.getSectionDao().findByType(0, resumeId).get(1).otherId));
        assertListsMatchDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertListsMatchDatabase();
        // Chess in type 3 must survive the type 0 edit unchanged.
        assertEquals(List.of("Chess"), shown(3));
    }

    @Test
    public void deleteRemovesTheItem() {
        seed(2, "Award");
        seed(4, "Patience");
        seed(4, "Focus");
        editor = EditorTabs.open(resumeId, TAB);
        Idle.until(() -> shown(4).size() == 2);

        // Row 0 of section 4 is Patience, the first seed, so only Focus should remain.
        EditorTabs.clickRow(tab().findViewById(LISTS[4]), 0, R.id.btnDelete);
        Idle.until(() -> shown(4).size() == 1);
        assertEquals(List.of("Focus"), stored(4));
        assertListsMatchDatabase();

        editor = EditorTabs.reopen(editor, resumeId, TAB);
        assertListsMatchDatabase();
        assertEquals(List.of("Award"), shown(2));
    }

    @Test
    public void blankItemIsRefusedWithItsToast() {
        editor = EditorTabs.open(resumeId, TAB);
        click(tab(), R.id.imgHobby);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Whitespace only counts as blank.
        type(dialog.getWindow().getDecorView(), R.id.editMessageBox, "   ");
        click(dialog.getWindow().getDecorView(), R.id.btnSave);
        assertEquals("Please Enter Detail", EditorTabs.toast());
        assertTrue(dialog.isShowing());
        // Type 3 is the Hobbies section that imgHobby opens.
        assertEquals(List.of(), stored(3));

        // Cancel closes the refused dialog without storing anything.
        click(dialog.getWindow().getDecorView(), R.id.btnCancel);
        assertFalse(dialog.isShowing());
        assertEquals(List.of(), stored(3));
    }
}
