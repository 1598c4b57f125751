/*
 * Robolectric tests that drive the editor's personal details tab through its real views. They
 * create a resume from the home screen, fill the form, run the photo pick and crop round trip,
 * press Next and read the stored row back from the database. Each test starts from a fresh
 * database made in setUp. Idle waits for pending work before each assertion, and EditorTabs does
 * the tapping. The form is reached through DetailFragment's static instance field, so the helpers
 * act on whichever fragment that field holds when they are called.
 */
package com.evnenix.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import app.databinding.PersonalInfoBinding;
import app.editor.DetailFragment;
import app.resume.model.ResumeListEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Issue 5: the Details tab loads, takes the date of birth and a cropped photo, validates and stores. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTabTest {

    /**
     * Handle from setUp, used only for direct reads and writes that go around the UI.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        db = Idle.freshDatabase();
    }

    /**
     * Reads the stored row by id; callers poll it with Idle.until, because Next stores the form
     * some time after the tap.
     */
    private ResumeListEntity stored(int id) {
        return Idle.db(() -> db.getResumeDao().findById(id));
    }

    /**
     * Read again on every call instead of cached, so after the editor is reopened it returns the
     * binding of the fragment the static field then holds.
     */
    private static PersonalInfoBinding form() {
        return DetailFragment.instance.myBinding;
    }

    /** Types valid values in every text field; the date of birth comes from its picker. */
    private static void fillValid() {
        PersonalInfoBinding form = form();
        form.nameInput.setText("Ann Lee");
        form.designationInput.setText("Engineer");
        // The date field opens a DatePickerDialog on click instead of taking typed text; the
        // assertion checks that the picker forbids dates after now.
        form.birthDateInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // The month is zero-based: 1990, 0, 5 is the fifth of January, which the field then shows
        // day first as 05/01/1990.
        picker.updateDate(1990, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's listener write the date into the field before the next inputs
        // are set.
        EditorTabs.idle();
        form.languageInput.setText("English");
        form.emailInput.setText("ann.lee@mail.com");
        form.phoneInput.setText("+1 (555) 123-4567");
        form.addressInput.setText("1 Main St");
        form.nationalityInput.setText("Irish");
    }

    /** A 40x30 red PNG in the app's cache dir. */
    private static Uri imageFile(Activity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file uri, the form in which the picker result hands the image back to the editor.
        return Uri.fromFile(file);
    }

    /** What the profile picture shows: the image read from a uri (as Robolectric names it), or null. */
    private static String shownPhoto() {
        ImageView photo = form().profilePicView;
        // Any other kind of drawable, or none at all, gives null.
        return photo.getDrawable() instanceof BitmapDrawable
                ? shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getDescription() : null;
    }

    @Test
    public void filledFormWithACroppedPhotoIsStoredByNextAndShownAgainAfterReopening() throws Exception {
        Intent start = EditorTabs.createFromHome("CV");
        // The create flow passes the new row's id under the resumeId extra; the same intent
        // reopens this resume later.
        int id = start.getIntExtra("resumeId", 0);
        ResumeCreate editor = EditorTabs.open(start);
        EditorTabs.tab(editor, 1);
        fillValid();
        assertEquals("05/01/1990", form().birthDateInput.getText().toString());
        // Radio choices are stored as numbers: the asserts below expect female as 1 and married as
        // 0.
        form().femaleRadio.setChecked(true);
        form().marriedRadio.setChecked(true);

        form().changePhotoButton.performClick();
        // The photo button starts a chooser for a result, which the test answers itself.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // Feeds the picked image back as a successful result, which makes the editor start the
        // crop screen next.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(imageFile(editor)));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // Runs the real crop activity on the crop intent and relays its result, so the library
        // produces the cropped file instead of the test faking it.
        ShadowActivity cropScreen = shadowOf(Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get());
        assertEquals(Activity.RESULT_OK, cropScreen.getResultCode());
        shadowOf(editor).receiveResult(crop.intent, cropScreen.getResultCode(), cropScreen.getResultIntent());
        Uri cropped = DetailFragment.instance.imageUri;
        // The kept photo sits directly in the app's files directory and exists as a file; the view
        // shows the bitmap decoded from its uri.
        assertEquals(editor.getFilesDir(), new File(cropped.getPath()).getParentFile());
        assertTrue(new File(cropped.getPath()).isFile());
        assertEquals("Bitmap for " + cropped, shownPhoto());

        EditorTabs.next(editor);
        // Next moves on to the third tab only when every field passes.
        assertEquals(2, editor.binding.tabLayout.getSelectedTabPosition());
        // Storing finishes after the tab change, so the test polls until the name appears before
        // it reads the other columns.
        Idle.until(() -> "Ann Lee".equals(stored(id).name));
        ResumeListEntity row = stored(id);
        assertEquals("Engineer", row.designation);
        assertEquals("05/01/1990", row.dateOfBirth);
        assertEquals("English", row.knownLanguage);
        assertEquals("ann.lee@mail.com", row.email);
        assertEquals("+1 (555) 123-4567", row.phoneNumber);
        assertEquals("1 Main St", row.address);
        assertEquals("Irish", row.nationality);
        assertEquals(Integer.valueOf(1), row.gender);
        assertEquals(Integer.valueOf(0), row.maritalStatus);
        // The title chosen at creation survives the details save.
        assertEquals("CV", row.title);
        // The row keeps the cropped file's uri as text, not the uri of the picked original.
        assertEquals(cropped.toString(), row.photoUrl);
        // Closing and reopening proves the form is filled from storage and not from the old
        // fragment.
        EditorTabs.close(editor);

        editor = EditorTabs.open(start);
        EditorTabs.tab(editor, 1);
        // Loading also finishes later, so the test waits for the name before it reads the rest.
        Idle.until(() -> "Ann Lee".equals(form().nameInput.getText().toString()));
        // Taken after the wait, so it belongs to the reopened fragment.
        PersonalInfoBinding form = form();
        assertEquals("Engineer", form.designationInput.getText().toString());
        assertEquals("05/01/1990", form.birthDateInput.getText().toString());
        assertEquals("English", form.languageInput.getText().toString());
        assertEquals("ann.lee@mail.com", form.emailInput.getText().toString());
        assertEquals("+1 (555) 123-4567", form.phoneInput.getText().toString());
        assertEquals("1 Main St", form.addressInput.getText().toString());
        assertEquals("Irish", form.nationalityInput.getText().toString());
        assertEquals(R.id.rbFemale, form.genderGroup.getCheckedRadioButtonId());
        assertEquals(R.id.rbMarried, form.maritalGroup.getCheckedRadioButtonId());
        // The stored uri is decoded again on reopening and gives the same description.
        assertEquals("Bitmap for " + cropped, shownPhoto());
    }

    @Test
    public void nextStopsAtTheFirstInvalidFieldWithItsToast() {
        // Opens with a freshly built intent instead of the home screen's; only the id matters.
        int id = EditorTabs.createFromHome("CV").getIntExtra("resumeId", 0);
        ResumeCreate editor = EditorTabs.open(EditorTabs.intent(id));
        EditorTabs.tab(editor, 1);
        // Starts from a valid form, so each step below breaks exactly one field and the toast
        // names that field's check.
        fillValid();

        // This address fails the email check; with the .com put back it passes.
        form().emailInput.setText("ann.lee@mail");
        EditorTabs.next(editor);
        assertEquals("Please enter Valid Email Number.", EditorTabs.toast());

        form().emailInput.setText("ann.lee@mail.com");
        // Five digits fail the phone check, while the ten plain digits set below pass, as does the
        // formatted number from fillValid.
        form().phoneInput.setText("12345");
        EditorTabs.next(editor);
        assertEquals("Please enter Valid Phone Number.", EditorTabs.toast());

        form().phoneInput.setText("5551234567");
        // A name of spaces only counts as empty.
        form().nameInput.setText("  ");
        EditorTabs.next(editor);
        assertEquals("Please enter Name.", EditorTabs.toast());

        // None of the failed presses left tab 1 or stored anything: the name column is still null.
        assertEquals(1, editor.binding.tabLayout.getSelectedTabPosition());
        EditorTabs.idle();
        assertNull(stored(id).name);
    }

    @Test
    public void removePhotoClearsTheShownAndTheStoredPhoto() throws Exception {
        int id = EditorTabs.createFromHome("CV").getIntExtra("resumeId", 0);
        ResumeCreate editor = EditorTabs.open(EditorTabs.intent(id));
        // Writes the image straight into the row's photoUrl, as a previous save would, before the
        // tab is opened.
        String photoUrl = imageFile(editor).toString();
        Idle.db(() -> {
            ResumeListEntity row = db.getResumeDao().findById(id);
            row.photoUrl = photoUrl;
            db.getResumeDao().update(row);
            return null;
        });
        EditorTabs.tab(editor, 1);
        // The tab loads the stored uri and shows its bitmap; waiting for this makes sure the
        // removal acts on a shown photo.
        Idle.until(() -> ("Bitmap for " + photoUrl).equals(shownPhoto()));

        form().removePhotoButton.performClick();
        // Removal clears the column in storage and puts back the default user icon.
        Idle.until(() -> stored(id).photoUrl == null);
        assertEquals(R.drawable.ic_user, shadowOf(form().profilePicView.getDrawable()).getCreatedFromResId());
        // Only photoUrl changes; other columns such as the title stay.
        assertEquals("CV", stored(id).title);
    }
}
