/*
 * Checks TemplateListActivity against a fresh database. Each test seeds a resume, optionally with
 * one education row, opens the gallery for its id and waits for the title to reach the header.
 * Tiles are read from the RecyclerView after the main looper is idled. Clicks are checked through
 * the next started intent and the latest toast. A complete resume with education leads to
 * HtmlTemplate with the tile index, while a resume missing details or education leads back to
 * ResumeCreate.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resume.model.EducationEntity;
import app.resume.model.ResumeListEntity;

import com.evnenix.databasemodel.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 12, the gallery: the 11 template tiles, the resume's title, and where a tile leads. */
@RunWith(RobolectricTestRunner.class)
public class TemplateGalleryTest {

    private AppDatabase db;
    private TemplateListActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() {
        db = Idle.freshDatabase();
    }

    /**
     * Returns the new resume's id, read back as the largest id after the insert, so ids must grow
     * with each insert; the education row is attached to that id.
     */
    private int seed(ResumeListEntity resume, boolean education) {
        return Idle.db(() -> {
            db.getResumeDao().insert(resume);
            int id = db.getResumeDao().getMaxId();
            if (education) {
                db.getEducationDao().insert(new EducationEntity(0, id, "BSc", "Board", "Institute", 1, "80", "2010"));
            }
            return id;
        });
    }

    /**
     * Fills the resume's fields, leaving one null, so that together with an education row the
     * gallery treats it as complete.
     */
    private static ResumeListEntity complete(String title) {
        return new ResumeListEntity(0, title, "Objective", "Ann Lee", "Engineer", "01-01-1990", "English",
                "ann@mail.com", "5550100", 1, 0, "Street 1", "Nation", null, "Declared");
    }

    /** Opens the gallery for the resume and waits until its title is loaded into the toolbar. */
    private void open(int resumeId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateListActivity.class).putExtra("resumeId", resumeId);
        activity = Robolectric.buildActivity(TemplateListActivity.class, intent).setup().get();
        grid = activity.findViewById(R.id.recyclerTemplateList);
        TextView header = activity.findViewById(R.id.headerText);
        // The title arrives asynchronously, so opening waits on the header text rather than only
        // on setup().
        Idle.until(() -> title.equals(header.getText().toString()));
    }

    private View tile(int position) {
        // Idling lets the RecyclerView lay out its holders; findViewHolderForAdapterPosition gives
        // null for a position that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private String toastText() {
        // The toast carries a custom view, so its text is read from the txtvw TextView; only the
        // most recent toast is seen.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString();
    }

    @Test
    public void showsElevenTilesUnderTheResumeTitle() {
        open(seed(complete("My CV"), true), "My CV");
        assertEquals(11, grid.getAdapter().getItemCount());
        ImageView first = tile(0).findViewById(R.id.imgTemplete);
        // The thumbnail is set later, so the test waits until a bitmap has replaced whatever
        // drawable the tile starts with.
        Idle.until(() -> first.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aTileOpensTheTemplateWithTheResumeAndItsIndex() {
        int id = seed(complete("My CV"), true);
        open(id, "My CV");
        tile(3).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against a
        // fresh intent.
        Intent template = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlTemplate.class.getName(), template.getComponent().getClassName());
        assertEquals(id, template.getIntExtra("resumeId", -1));
        assertEquals(3, template.getIntExtra("index", -1));
    }

    @Test
    public void aTileOfAnIncompleteResumeGoesBackToTheEditorWithItsToast() {
        // Only the title is set but an education row exists, so the missing details alone are what
        // send it back.
        int bare = seed(new ResumeListEntity(0, "Bare", null, null, null, null, null, null, null, null, null, null,
                null, null, null), true);
        open(bare, "Bare");
        tile(0).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResumeCreate.class.getName(), editor.getComponent().getClassName());
        assertEquals(bare, editor.getIntExtra("resumeId", -1));
        assertEquals(activity.getString(R.string.msg_fill_detail), toastText());

        // A second gallery is opened in the same test; open() replaces the activity and grid
        // fields, so the checks below read the new gallery.
        int noEducation = seed(complete("No school"), false);
        open(noEducation, "No school");
        tile(0).performClick();
        editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResumeCreate.class.getName(), editor.getComponent().getClassName());
        assertEquals(noEducation, editor.getIntExtra("resumeId", -1));
        assertEquals(activity.getString(R.string.msg_fill_education), toastText());
    }
}
