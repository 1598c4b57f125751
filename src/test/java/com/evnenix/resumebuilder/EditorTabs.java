/*
 * Shared steps for the editor tests, all driven through the real views of ResumeCreate and
 * MainActivity under Robolectric. Each step that taps something ends with idle(), which hands over
 * to Idle.settle, so the next step sees the resulting views and toasts. The editor can be opened
 * two ways: by id with a tab selected in code, or by an intent with tabs tapped as a user would.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.model.ResumeListEntity;

import com.evnenix.databasemodel.AppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test helper for the resume editor: opens ResumeCreate as the program does, taps its tabs, Next and close, reads rows, toasts and pickers. */
final class EditorTabs {

    private EditorTabs() {
    }

    /** Stores an empty resume, as the home screen's create dialog does, and returns its id. */
    static int newResume(AppDatabase db) {
        // Inserts a row titled My CV with id 0 and every other column null, then reads back the
        // largest id; that is the new row as long as nothing else inserts in between.
        return Idle.db(() -> {
            db.getResumeDao().insert(new ResumeListEntity(0, "My CV", null, null, null, null, null, null, null,
                    null, null, null, null, null, null));
            return db.getResumeDao().getMaxId();
        });
    }

    /** Starts the editor for the resume and selects the tab, as a user taps it. */
    static ActivityController<ResumeCreate> open(int resumeId, int tab) {
        // select() changes the tab without clicking its view, unlike tab().
        ActivityController<ResumeCreate> editor = Robolectric.buildActivity(ResumeCreate.class, intent(resumeId)).setup();
        editor.get().binding.tabLayout.getTabAt(tab).select();
        idle();
        return editor;
    }

    /** Leaves the editor with the toolbar's close button and opens it again on the tab. */
    static ActivityController<ResumeCreate> reopen(ActivityController<ResumeCreate> editor, int resumeId, int tab) {
        close(editor.get());
        // The close button must finish the activity; the controller then runs the rest of the
        // lifecycle, so the old instance is gone before the new one opens.
        assertTrue(editor.get().isFinishing());
        editor.pause().stop().destroy();
        return open(resumeId, tab);
    }

    /** Creates a resume from the home screen (create, title, Save) and returns the intent it starts. */
    static Intent createFromHome(String title) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Goes through the home screen's real create dialog, so the app's own code makes both the
        // resume row and the editor intent.
        home.binding.createResumeButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.editCreateResume)).setText(title);
        dialog.findViewById(R.id.btnSave).performClick();
        // The editor starts some time after Save, so this waits until a start is queued; peek
        // leaves it for the get below to take.
        Idle.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    static Intent intent(int resumeId) {
        // Uses the same extra key as the create flow, so an id alone reopens any stored resume.
        return new Intent(RuntimeEnvironment.getApplication(), ResumeCreate.class).putExtra("resumeId", resumeId);
    }

    /** Opens the editor with the given intent, as the system starts it. */
    static ResumeCreate open(Intent intent) {
        ResumeCreate editor = Robolectric.buildActivity(ResumeCreate.class, intent).setup().get();
        idle();
        return editor;
    }

    /** Taps the tab at the given position. */
    static void tab(ResumeCreate editor, int position) {
        // Clicks the tab's own view, taking the same listener path as a user's tap.
        editor.binding.tabLayout.getTabAt(position).view.performClick();
        idle();
    }

    static void next(ResumeCreate editor) {
        // Whether the tab moves depends on the form's validation; callers check the tab
        // afterwards.
        editor.binding.btnNext.performClick();
        idle();
    }

    /** Taps the toolbar's navigation (close) button. */
    static void close(ResumeCreate editor) {
        Toolbar toolbar = editor.binding.toolbar.toolbar;
        // The first ImageButton child is taken to be the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    static void idle() {
        Idle.settle();
    }

    /**
     * No idle here: typing only changes the text, and the next tap settles.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The texts of the given views in each row the list shows, joined with "|". */
    static List<String> rows(RecyclerView list, int... ids) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: the list lays out its rows
        List<String> rows = new ArrayList<>();
        // A hidden list counts as empty, whatever its adapter still holds.
        if (list.getVisibility() != View.VISIBLE) {
            return rows;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder line = new StringBuilder();
            for (int id : ids) {
                // The separator goes only between texts: views showing a and b give a|b.
                line.append(line.length() == 0 ? "" : "|").append(text(row, id));
            }
            rows.add(line.toString());
        }
        return rows;
    }

    /** Taps a view of the row at position (its card, edit or delete icon). */
    static void clickRow(RecyclerView list, int position, int id) {
        // Called for its layout wait, so the view holder at this position exists.
        rows(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** In the month/year picker dialog now showing, sets month (0-11) and year and presses OK. */
    static void pick(int month, int year) {
        // Idles first, so the dialog opened by the preceding tap is showing.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<NumberPicker> pickers = new ArrayList<>();
        // Pickers are gathered depth first in view order; the first is taken as the month and the
        // second as the year.
        collect(dialog.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(month);
        pickers.get(1).setValue(year);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void collect(View view, List<NumberPicker> pickers) {
        // Descends only into ViewGroups that are not pickers; a NumberPicker's own children are
        // never searched.
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    /** The text of the app's custom toast last shown. */
    static String toast() {
        // Idles first, so a toast posted by the last action has been shown.
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString();
    }
}
