/*
 * Robolectric tests for the saved-resumes screen, which lists every stored resume and gives each
 * row a card tap and a popup menu of Edit, Rename, Duplicate and Delete. setUp seeds two resumes,
 * each with six child rows across five tables, opens the activity and waits for both to appear.
 * Menu items are reached by clicking a row's more icon and then searching every window root for a
 * shown ListView holding the item's text. Checks compare the list with the resume DAO's titles,
 * the started intents with the expected screens and ids, and, for duplicate and delete, the child
 * rows with their ids cleared.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 11: the saved-resumes screen lists the stored resumes and edits, renames, duplicates and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class SavedResumesTest {

    private AppDatabase db;
    /**
     * Ids of the two seeded resumes, as read back after each insert.
     */
    private int first;
    private int second;
    private SavedResumedActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        db = Idle.freshDatabase();
        first = seed("Alpha");
        second = seed("Beta");
        // setup() takes the activity through create, start and resume, so the list begins loading.
        activity = Robolectric.buildActivity(SavedResumedActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerResumeList);
        // The adapter fills after background loading, so wait until both resumes are in it.
        Idle.until(() -> list.getAdapter().getItemCount() == 2);
    }

    /** A resume with one row in every section: education, work, project, skill and hobby items, reference. */
    private int seed(String title) {
        return Idle.db(() -> {
            // Fields are built from the title, so the two resumes differ and a copy can be matched
            // to its source.
            db.getResumeDao().insert(new ResumeListEntity(0, title, "Objective " + title, title + " Name", "Engineer",
                    "01-01-1990", "English", title + "@mail.com", "5550100", 0, 1, "Street 1", "Nation", null,
                    "Declared " + title));
            // The new resume's id is taken as the largest id; this holds because the seeds are
            // inserted one at a time into a fresh database.
            int id = db.getResumeDao().getMaxId();
            db.getEducationDao().insert(new EducationEntity(0, id, "BSc " + title, "Board", "Institute", 1, "80", "2010"));
            db.getWorkHistoryDao().insert(new WorkEntity(0, id, "Org " + title, "Dev", "Lead", 1, "01-2011", "01-2015"));
            db.getProjectDao().insertAll(new ProjectEntity(0, id, "Project " + title, "Desc", "Role", "01-2012", "01-2013", "4"));
            // Types 0 and 3 give two section rows; with one education, work, project and reference
            // row, each resume has six child rows.
            db.getSectionDao().insert(new OtherEntity(0, id, 0, "Skill " + title), new OtherEntity(0, id, 3, "Hobby " + title));
            db.getReferenceDao().insertAll(new ReferenceEntity(0, id, "Ref " + title, "RefOrg", "Boss", "r@mail.com", "5550199"));
            return id;
        });
    }

    /** The titles the list shows, in order. */
    private List<String> shownTitles() {
        // Idling first lets pending adapter updates and layout run before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(i).findViewById(R.id.titleResume)).getText().toString());
        }
        return titles;
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a position with no bound view holder,
        // hence the idle before it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> storedTitles() {
        return Idle.db(() -> {
            List<String> titles = new ArrayList<>();
            for (ResumeListEntity r : db.getResumeDao().getAll()) {
                titles.add(r.title);
            }
            return titles;
        });
    }

    /** Opens the row's popup with its more icon and taps the menu item with the given title. */
    private void menu(int position, String item) {
        row(position).findViewById(R.id.imgMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup lives in a window of its own, outside the activity's view tree, so every root
        // the window manager holds is searched.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ListView menu = findList(windows.getRootView(name));
            if (menu == null) {
                continue;
            }
            ListAdapter items = menu.getAdapter();
            for (int i = 0; i < items.getCount(); i++) {
                // Items are matched on their string form against the requested title.
                if (item.equals(String.valueOf(items.getItem(i)))) {
                    // Adapter positions are turned into child indexes by subtracting the first
                    // visible position.
                    menu.performItemClick(menu.getChildAt(i - menu.getFirstVisiblePosition()), i, items.getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no popup item " + item);
    }

    private static ListView findList(View view) {
        // Only a shown list counts, so lists in hidden windows are passed over.
        if (view instanceof ListView && view.isShown()) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String toastText() {
        // The toast uses a custom view, so its text is read from the txtvw child rather than from
        // the toast itself.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString();
    }

    @Test
    public void listShowsTheStoredResumes() {
        assertEquals(storedTitles(), shownTitles());
        assertEquals(List.of("Alpha", "Beta"), shownTitles());
        // Row 0 shows index 01, so the index is 1-based and padded to two digits.
        assertEquals("01", ((TextView) row(0).findViewById(R.id.txtIndex)).getText().toString());
    }

    @Test
    public void cardOpensTheTemplateGalleryAndEditOpensTheEditor() {
        row(1).findViewById(R.id.itemCardView).performClick();
        // The card opens the template gallery carrying the row's resume id; -1 would mean the
        // extra is missing.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateListActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(second, gallery.getIntExtra("resumeId", -1));

        menu(0, "Edit");
        // Edit starts the editor for row 0's resume.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResumeCreate.class.getName(), editor.getComponent().getClassName());
        assertEquals(first, editor.getIntExtra("resumeId", -1));
    }

    @Test
    public void renameStoresTheNewTitle() {
        menu(1, "Rename");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.editCreateResume);
        // Rename opens the dialog filled with the current title.
        assertEquals("Beta", title.getText().toString());
        title.setText("Beta CV");
        dialog.findViewById(R.id.btnSave).performClick();
        // The save writes asynchronously, so wait for the dialog to close before reading the
        // stored titles.
        Idle.until(() -> !dialog.isShowing());
        assertEquals(List.of("Alpha", "Beta CV"), storedTitles());
        // The list refreshes after the write, so it is polled rather than asserted once.
        Idle.until(() -> shownTitles().equals(List.of("Alpha", "Beta CV")));
    }

    @Test
    public void blankRenameIsRefusedWithItsToast() {
        menu(0, "Rename");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editCreateResume)).setText("   ");
        dialog.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter title.", toastText());
        assertTrue(dialog.isShowing());
        assertEquals(List.of("Alpha", "Beta"), storedTitles());
    }

    @Test
    public void duplicateCopiesEveryRowUnderANewId() {
        menu(0, "Duplicate");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.editCreateResume);
        // Duplicate opens the same dialog but with an empty title.
        assertEquals("", title.getText().toString());
        title.setText("Alpha copy");
        dialog.findViewById(R.id.btnSave).performClick();
        Idle.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Alpha", "Beta", "Alpha copy"), storedTitles());
        assertEquals(storedTitles(), shownTitles());

        // The copy was inserted last, so it holds the largest id.
        int copy = Idle.db(() -> db.getResumeDao().getMaxId());
        assertTrue(copy != first && copy != second);
        assertEquals(Idle.db(() -> db.getResumeDao().findById(first).name), Idle.db(() -> db.getResumeDao().findById(copy).name));
        // All six seeded child rows were copied to the new resume.
        assertEquals(6, rows(copy).size());
        // Both lists are compared with ids and resumeId cleared, so only content fields have to
        // match.
        assertEquals(rows(first), rows(copy));
    }

    /** Every child row of a resume with its own ids and the resumeId blanked, so two resumes' rows compare. */
    private List<Object> rows(int resumeId) {
        return Idle.db(() -> {
            List<Object> rows = new ArrayList<>();
            for (EducationEntity e : db.getEducationDao().findAllByResumeId(resumeId)) {
                // The returned entities are changed only in memory; nothing is written back to the
                // database.
                e.educationId = 0;
                e.resumeId = 0;
                rows.add(e);
            }
            for (WorkEntity w : db.getWorkHistoryDao().getByResumeId(resumeId)) {
                w.workId = 0;
                w.resumeId = 0;
                rows.add(w);
            }
            for (ProjectEntity p : db.getProjectDao().getByResumeId(resumeId)) {
                p.projectId = 0;
                p.resumeId = 0;
                rows.add(p);
            }
            for (OtherEntity o : db.getSectionDao().findAllByResumeId(resumeId)) {
                o.otherId = 0;
                o.resumeId = 0;
                rows.add(o);
            }
            for (ReferenceEntity r : db.getReferenceDao().getByResumeId(resumeId)) {
                r.referenceId = 0;
                r.resumeId = 0;
                rows.add(r);
            }
            return rows;
        });
    }

    @Test
    public void deleteRemovesTheResumeAndItsRowsAndCancelKeepsIt() {
        menu(0, "Delete");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, and both resumes must remain.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Alpha", "Beta"), storedTitles());

        menu(0, "Delete");
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete runs asynchronously, so wait until the list drops to one row.
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Beta"), storedTitles());
        assertEquals(List.of("Beta"), shownTitles());
        // Alpha's child rows are gone as well, while Beta keeps all six.
        assertEquals(0, rows(first).size());
        assertEquals(6, rows(second).size());
    }
}
