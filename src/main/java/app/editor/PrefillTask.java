/*
 * Copies the fragment's stored profile into its detail form: the text inputs, the gender and
 * marital radio buttons, and the profile picture. run does nothing when fragment.profile is null,
 * and it reads that field again for every value it copies. Text inputs are written only when the
 * stored value is non-empty, so empty values leave what the form already shows. The photo is
 * loaded last through the content resolver, and an IOException from that load leaves run with
 * every other field already filled. Because it changes views, the code that runs this action has
 * to do so on the main thread.
 */
package app.editor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.RadioButton;

import app.resume.model.ResumeListEntity;

import java.io.IOException;

/**
 * Fills the detail form of the fragment with the values of its stored profile.
 */
public final class PrefillTask implements io.reactivex.functions.Action {
    /**
     * Supplies both the profile data and the form. Every view written by run is reached through
     * DetailFragment.getBinding.
     */
    public final DetailFragment fragment;

    /**
     * Declared to throw IOException because loading the bitmap can throw it. The exception passes
     * on to whatever runs the action.
     */
    @Override public final void run() throws IOException {
        Integer gender;
        Integer maritalStatus;
        RadioButton radioButton;
        RadioButton maritalButton;
        ResumeListEntity current = fragment.profile;
        // A missing profile skips every field and leaves the whole form untouched.
        if (current != null) {
            CharSequence stored;
            if (current != null) {
                stored = current.name;
            } else {
                stored = null;
            }
            // True only for a non-empty name: "Ann" is written, while null or "" leave the current
            // text in place.
            if ((stored == null || stored.length() == 0) != true) {
                EditText nameInput = DetailFragment.getBinding(fragment).nameInput;
                ResumeListEntity latest = fragment.profile;
                CharSequence name = null;
                if (latest != null) {
                    name = latest.name;
                }
                nameInput.setText(name);
            }
            current = fragment.profile;
            if (current != null) {
                stored = current.designation;
            } else {
                stored = null;
            }
            if ((stored == null || stored.length() == 0) != true) {
                EditText designationInput = DetailFragment.getBinding(fragment).designationInput;
                ResumeListEntity latest = fragment.profile;
                CharSequence designation = null;
                if (latest != null) {
                    designation = latest.designation;
                }
                designationInput.setText(designation);
            }
            current = fragment.profile;
            if (current != null) {
                stored = current.dateOfBirth;
            } else {
                stored = null;
            }
            // The date of birth is copied as stored text, with no parsing or formatting in
            // between.
            if ((stored == null || stored.length() == 0) != true) {
                EditText dateOfBirthInput = DetailFragment.getBinding(fragment).birthDateInput;
                ResumeListEntity latest = fragment.profile;
                CharSequence dateOfBirth = null;
                if (latest != null) {
                    dateOfBirth = latest.dateOfBirth;
                }
                dateOfBirthInput.setText(dateOfBirth);
            }
            current = fragment.profile;
            if (current != null) {
                stored = current.knownLanguage;
            } else {
                stored = null;
            }
            // Same rule for languages: only a non-empty stored value replaces the field's text.
            if ((stored == null || stored.length() == 0) != true) {
                EditText knownLanguageInput = DetailFragment.getBinding(fragment).languageInput;
                ResumeListEntity latest = fragment.profile;
                CharSequence knownLanguage = null;
                if (latest != null) {
                    knownLanguage = latest.knownLanguage;
                }
                knownLanguageInput.setText(knownLanguage);
            }
            current = fragment.profile;
            if (current != null) {
                stored = current.email;
            } else {
                stored = null;
            }
            if ((stored == null || stored.length() == 0) != true) {
                EditText emailInput = DetailFragment.getBinding(fragment).emailInput;
                ResumeListEntity latest = fragment.profile;
                CharSequence email = null;
                if (latest != null) {
                    email = latest.email;
                }
                emailInput.setText(email);
            }
            current = fragment.profile;
            if (current != null) {
                stored = current.phoneNumber;
            } else {
                stored = null;
            }
            // The phone number is copied unvalidated; the format check lives only on the save side
            // of the form.
            if ((stored == null || stored.length() == 0) != true) {
                EditText phoneNumberInput = DetailFragment.getBinding(fragment).phoneInput;
                ResumeListEntity latest = fragment.profile;
                CharSequence phoneNumber = null;
                if (latest != null) {
                    phoneNumber = latest.phoneNumber;
                }
                phoneNumberInput.setText(phoneNumber);
            }
            current = fragment.profile;
            if (current != null) {
                // The gender is read again before each of the three comparisons below rather than
                // once.
                gender = current.gender;
            } else {
                gender = null;
            }
            // 0 = male, 1 = female, 2 = other; anything else falls back to male
            if (gender == null || gender.intValue() != 0) {
                current = fragment.profile;
                if (current != null) {
                    gender = current.gender;
                } else {
                    gender = null;
                }
                if (gender == null || gender.intValue() != 1) {
                    current = fragment.profile;
                    if (current != null) {
                        gender = current.gender;
                    } else {
                        gender = null;
                    }
                    // For example, 1 fails the first test (it is not 0's branch), passes the
                    // second and picks femaleRadio. A value of 2 picks otherRadio, and 5 or null
                    // end on maleRadio, the same button as 0.
                    if (gender == null || gender.intValue() != 2) {
                        radioButton = DetailFragment.getBinding(fragment).maleRadio;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton, "myBinding.rbMale");
                    } else {
                        radioButton = DetailFragment.getBinding(fragment).otherRadio;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton, "myBinding.rbOther");
                    }
                } else {
                    radioButton = DetailFragment.getBinding(fragment).femaleRadio;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton, "myBinding.rbFemale");
                }
            } else {
                radioButton = DetailFragment.getBinding(fragment).maleRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton, "myBinding.rbMale");
            }
            // Only the chosen button is checked here; the group unchecks the other buttons
            // itself.
            radioButton.setChecked(true);
            current = fragment.profile;
            if (current != null) {
                maritalStatus = current.maritalStatus;
            } else {
                maritalStatus = null;
            }
            // 0 = married, anything else = unmarried
            if (maritalStatus == null || maritalStatus.intValue() != 0) {
                current = fragment.profile;
                if (current != null) {
                    maritalStatus = current.maritalStatus;
                } else {
                    maritalStatus = null;
                }
                if (maritalStatus != null) {
                    maritalStatus.intValue();
                }
                // Null also lands here, so a profile without a marital status shows unmarried.
                maritalButton = DetailFragment.getBinding(fragment).unmarriedRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(maritalButton, "myBinding.rbUnMarried");
            } else {
                maritalButton = DetailFragment.getBinding(fragment).marriedRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(maritalButton, "myBinding.rbMarried");
            }
            // A marital button is checked whenever a profile exists, unlike the text fields, which
            // may stay untouched.
            maritalButton.setChecked(true);
            current = fragment.profile;
            if (current != null) {
                stored = current.address;
            } else {
                stored = null;
            }
            if ((stored == null || stored.length() == 0) != true) {
                EditText addressInput = DetailFragment.getBinding(fragment).addressInput;
                ResumeListEntity latest = fragment.profile;
                CharSequence address = null;
                if (latest != null) {
                    address = latest.address;
                }
                addressInput.setText(address);
            }
            current = fragment.profile;
            if (current != null) {
                stored = current.nationality;
            } else {
                stored = null;
            }
            if ((stored == null || stored.length() == 0) != true) {
                EditText nationalityInput = DetailFragment.getBinding(fragment).nationalityInput;
                ResumeListEntity latest = fragment.profile;
                CharSequence nationality = null;
                if (latest != null) {
                    nationality = latest.nationality;
                }
                nationalityInput.setText(nationality);
            }
            current = fragment.profile;
            if (current != null) {
                stored = current.photoUrl;
            } else {
                stored = null;
            }
            // Only a non-empty photoUrl starts a load; an empty one leaves the current picture as
            // it is.
            if ((stored == null || stored.length() == 0) != true) {
                Activity activity = fragment.getActivity();
                // Stays null when the fragment has no activity or the activity has no application
                // context.
                ContentResolver contentResolver = null;
                if (activity != null) {
                    Context applicationContext = activity.getApplicationContext();
                    if (applicationContext != null) {
                        contentResolver = applicationContext.getContentResolver();
                    }
                }
                ResumeListEntity latest = fragment.profile;
                // photoUrl is read again and parsed as stored into a Uri; its non-emptiness was
                // checked just above.
                Uri photoUri = Uri.parse(latest != null ? latest.photoUrl : null);
                // Decodes the full image on the calling thread. An IOException here propagates out
                // of run after all the other fields have been set.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, photoUri);
                // The decoded bitmap is shown as it is; this code does not scale it.
                DetailFragment.getBinding(fragment).profilePicView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Only keeps the fragment; nothing is read from it until run is called.
     */
    public PrefillTask(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
