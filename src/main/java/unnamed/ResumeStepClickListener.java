/*
 * Handles taps in the resume editor, choosing behaviour from an action code fixed at construction
 * and a host object that is cast to ResumeCreate on every use. Action 0 closes the editor. Action
 * 1 reads the selected tab of the host's TabLayout and acts on that position. The objective,
 * detail and declaration positions copy widget text into a ResumeListEntity held by the matching
 * fragment and start an RxJava save on the io scheduler, with the result observed on the main
 * thread and ignored. The education position checks for at least one entry, and the last position
 * opens TemplateListActivity only when stored details and an education entry exist. Problems are
 * reported through a Toast built from the custom_toast layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evnenix.resumebuilder.R;
import com.evnenix.resumebuilder.ResumeCreate;
import com.evnenix.resumebuilder.TemplateListActivity;

import app.editor.DeclarationFragment;
import app.editor.DetailFragment;
import app.editor.EducationHistoryFragment;
import app.editor.EmptyConsumer;
import app.editor.DeclarationSaveEmptyConsumer;
import app.editor.ProfileSaveNoOpConsumer;
import app.editor.ObjectiveFragment;
import app.editor.PersistObjectiveTask;
import app.editor.SaveDeclarationCallable;
import app.editor.SaveProfileCallable;
import app.resume.model.ResumeListEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * Holds no state beyond two final fields and never reads the tapped View, so the same instance can
 * be attached to several views and behaves the same for each of them.
 */
public final class ResumeStepClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled. Any other value makes onClick throw on every tap.
     */
    public final int action;
    /**
     * Declared as Object but cast to ResumeCreate in every branch, so any other type fails with a
     * ClassCastException on the first tap rather than at construction.
     */
    public final Object host;

    /**
     * Both values are stored without checks. A wrong action or host shows up only when the view is
     * tapped.
     */
    public ResumeStepClickListener(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    // Action 0 leaves the editor, action 1 saves the current tab and moves on to the next one.
    @Override
    public final void onClick(View view) {
        // The outer switch picks the action and, for action 1, an inner switch picks the form by
        // the selected tab position.
        switch (action) {
            case 0:
                ((ResumeCreate) host).clearFragmentCache();
                ((ResumeCreate) host).finish();
                return;

            case 1:
                TabLayout.Tab tab;
                // The binding is read through a static accessor on ResumeCreate. The tab strip's
                // selected position, not the pager's current page, decides which form is handled,
                // which is why each advancing branch updates both the pager and the tab strip.
                TabLayout tabLayout = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).tabLayout;
                // Positions 0 to 7 each have a branch, and any higher position falls to the
                // default branch and does nothing.
                switch (tabLayout.getSelectedTabPosition()) {
                    case 0: { // ObjectiveFragment
                        // The host's resumeId is used only when no cached fragment exists. An
                        // existing instance keeps its own resumeId, and that id is what gets
                        // written into the entity below.
                        int resumeId = ((ResumeCreate) host).resumeId;
                        // The fragment is cached in a static field shared across taps. When it is
                        // null, a new one is built for the host's resumeId and stored, so later
                        // taps reuse the same object and its entity.
                        ObjectiveFragment objectiveFragment = ObjectiveFragment.instance;
                        if (objectiveFragment == null) {
                            objectiveFragment = new ObjectiveFragment(resumeId);
                            ObjectiveFragment.instance = objectiveFragment;
                        }
                        // A missing objective is replaced by a placeholder keyed by resumeId,
                        // so the fields set below always have an entity to write into.
                        if (objectiveFragment.objective == null) {
                            objectiveFragment.objective = new ResumeListEntity(objectiveFragment.resumeId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32766);
                        }
                        ResumeListEntity entity = objectiveFragment.objective;
                        if (entity != null) {
                            entity.resumeId = objectiveFragment.resumeId;
                        }
                        if (entity != null) {
                            // The objective is taken as typed, with no trimming or blank check, so
                            // an empty field is saved as an empty string and the user still moves
                            // on.
                            entity.objective = String.valueOf(objectiveFragment.binding.inputField.getText());
                        }
                        // The persist task runs on an io thread and its result is delivered to the
                        // main thread and discarded. The navigation below runs straight away and
                        // does not wait for the save to complete.
                        io.reactivex.Observable.fromCallable(new PersistObjectiveTask(objectiveFragment)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(EmptyConsumer.instance);

                        ViewPager viewPager = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).viewPager;
                        viewPager.setCurrentItem(1);
                        // getTabAt returns null for a position outside the tab strip, hence the
                        // guard before select(). Every advancing branch uses the same guard.
                        tab = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).tabLayout.getTabAt(1);
                        if (tab != null) {
                            tab.select();
                        }
                        return;
                    }

                    case 1: { // DetailFragment
                        int resumeId = ((ResumeCreate) host).resumeId;
                        // Same static caching as the objective branch: the stored instance is
                        // reused, or a new one is built for the host's resumeId and stored.
                        DetailFragment detailFragment = DetailFragment.instance;
                        if (detailFragment == null) {
                            detailFragment = new DetailFragment(resumeId);
                            DetailFragment.instance = detailFragment;
                        }
                        // Stays false on every validation failure and becomes true only after the
                        // profile save has been scheduled, so the move to position 2 at the end of
                        // this branch depends on it alone.
                        boolean detailSaved = false;
                        Editable nameText = detailFragment.myBinding.nameInput.getText();
                        // Checks run in a fixed order (name, designation, date of birth, language,
                        // email, phone, address, nationality) and stop at the first failure, so
                        // one message is shown per tap. isBlank treats whitespace-only text as
                        // empty: a name of three spaces shows the name prompt and the user stays
                        // on this tab.
                        if (nameText == null || StringsKt.isBlank(nameText)) {
                            // The toast's context comes from the detail fragment's activity, not
                            // from the host.
                            Activity activity = detailFragment.getActivity();
                            LayoutInflater inflater = activity.getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast, null);
                            // The message view is looked up by the txtvw id and cast to TextView,
                            // so the custom_toast layout needs a TextView with that id for any of
                            // these messages to show.
                            View messageView = layout.findViewById(R.id.txtvw);
                            ((TextView) messageView).setText("Please enter Name.");
                            Toast toast = new Toast(activity);
                            // Every toast in this listener uses the custom_toast layout with the
                            // message placed in its txtvw view.
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        } else {
                            Editable designationText = detailFragment.myBinding.designationInput.getText();
                            if (designationText == null || StringsKt.isBlank(designationText)) {
                                Activity activity = detailFragment.getActivity();
                                LayoutInflater inflater = activity.getLayoutInflater();
                                View layout = inflater.inflate(R.layout.custom_toast, null);
                                View messageView = layout.findViewById(R.id.txtvw);
                                ((TextView) messageView).setText("Please enter Designation.");
                                Toast toast = new Toast(activity);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);
                                toast.show();
                            } else {
                                Editable dobText = detailFragment.myBinding.birthDateInput.getText();
                                // Date of birth is only checked for being non-blank. Its format is
                                // not validated here.
                                if (dobText == null || StringsKt.isBlank(dobText)) {
                                    Activity activity = detailFragment.getActivity();
                                    LayoutInflater inflater = activity.getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.custom_toast, null);
                                    View messageView = layout.findViewById(R.id.txtvw);
                                    ((TextView) messageView).setText("Please select Date of Birth.");
                                    Toast toast = new Toast(activity);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                } else {
                                    Editable languageText = detailFragment.myBinding.languageInput.getText();
                                    if (languageText == null || StringsKt.isBlank(languageText)) {
                                        Activity activity = detailFragment.getActivity();
                                        LayoutInflater inflater = activity.getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.custom_toast, null);
                                        View messageView = layout.findViewById(R.id.txtvw);
                                        ((TextView) messageView).setText("Please enter Language.");
                                        Toast toast = new Toast(activity);
                                        toast.setDuration(Toast.LENGTH_LONG);
                                        toast.setView(layout);
                                        toast.show();
                                    } else {
                                        Editable emailText = detailFragment.myBinding.emailInput.getText();
                                        // Email is required. A blank field takes the far else
                                        // branch that shows the email prompt, and a non-blank
                                        // field is checked against the pattern.
                                        if (emailText != null && !StringsKt.isBlank(emailText)) {
                                            // The pattern is compiled on every tap. find() accepts
                                            // the input if any part of it matches, so
                                            // detailFragment.emailPattern must be anchored when the
                                            // whole address has to match. The same applies to
                                            // phonePattern below.
                                            Pattern emailRegex = Pattern.compile(detailFragment.emailPattern);
                                            // The text is trimmed before matching, but the profile
                                            // later stores the untrimmed widget text, so an
                                            // address with surrounding spaces is matched without
                                            // them yet saved with them.
                                            Matcher emailMatcher = emailRegex.matcher(StringsKt.trim((CharSequence) String.valueOf(detailFragment.myBinding.emailInput.getText())).toString());
                                            // The same matcher field is reused. When the phone
                                            // check runs, it replaces this email matcher, so after
                                            // a full pass detailFragment.matcher holds the phone
                                            // matcher.
                                            detailFragment.matcher = emailMatcher;

                                            // On a failed match, focus moves to the email field so
                                            // the user can correct it, and the phone and later
                                            // checks are not reached.
                                            if (emailMatcher != null && !emailMatcher.find()) {
                                                Activity activity = detailFragment.getActivity();
                                                LayoutInflater inflater = activity.getLayoutInflater();
                                                View layout = inflater.inflate(R.layout.custom_toast, null);
                                                View messageView = layout.findViewById(R.id.txtvw);
                                                ((TextView) messageView).setText("Please enter Valid Email Number.");
                                                Toast toast = new Toast(activity);
                                                toast.setDuration(Toast.LENGTH_LONG);
                                                toast.setView(layout);
                                                toast.show();
                                                detailFragment.myBinding.emailInput.requestFocus();
                                            } else {
                                                Editable phoneText = detailFragment.myBinding.phoneInput.getText();
                                                // Phone is required in the same way as email. A
                                                // blank value takes the else branch further down
                                                // that shows the phone-number prompt.
                                                if (phoneText != null && !StringsKt.isBlank(phoneText)) {
                                                    Pattern phoneRegex = Pattern.compile(detailFragment.phonePattern);
                                                    Matcher phoneMatcher = phoneRegex.matcher(StringsKt.trim((CharSequence) String.valueOf(detailFragment.myBinding.phoneInput.getText())).toString());
                                                    detailFragment.matcher = phoneMatcher;
                                                    // A failed phone match shows its message and focuses
                                                    // the phone field. Address and nationality are
                                                    // checked only after both email and phone pass.
                                                    if (phoneMatcher != null && !phoneMatcher.find()) {
                                                        Activity activity = detailFragment.getActivity();
                                                        LayoutInflater inflater = activity.getLayoutInflater();
                                                        View layout = inflater.inflate(R.layout.custom_toast, null);
                                                        View messageView = layout.findViewById(R.id.txtvw);
                                                        ((TextView) messageView).setText("Please enter Valid Phone Number.");
                                                        Toast toast = new Toast(activity);
                                                        toast.setDuration(Toast.LENGTH_LONG);
                                                        toast.setView(layout);
                                                        toast.show();
                                                        detailFragment.myBinding.phoneInput.requestFocus();
                                                    } else {
                                                        Editable addressText = detailFragment.myBinding.addressInput.getText();
                                                        if (addressText == null || StringsKt.isBlank(addressText)) {
                                                            Activity activity = detailFragment.getActivity();
                                                            LayoutInflater inflater = activity.getLayoutInflater();
                                                            View layout = inflater.inflate(R.layout.custom_toast, null);
                                                            View messageView = layout.findViewById(R.id.txtvw);
                                                            ((TextView) messageView).setText("Please enter Address.");
                                                            Toast toast = new Toast(activity);
                                                            toast.setDuration(Toast.LENGTH_LONG);
                                                            toast.setView(layout);
                                                            toast.show();
                                                        } else {
                                                            Editable nationalityText = detailFragment.myBinding.nationalityInput.getText();
                                                            if (nationalityText == null || StringsKt.isBlank(nationalityText)) {
                                                                Activity activity = detailFragment.getActivity();
                                                                LayoutInflater inflater = activity.getLayoutInflater();
                                                                View layout = inflater.inflate(R.layout.custom_toast, null);
                                                                View messageView = layout.findViewById(R.id.txtvw);
                                                                ((TextView) messageView).setText("Please enter Nationality.");
                                                                Toast toast = new Toast(activity);
                                                                toast.setDuration(Toast.LENGTH_LONG);
                                                                toast.setView(layout);
                                                                toast.show();
                                                            } else {
                                                                // Copy the validated form into the profile before saving it
                                                                ResumeListEntity profile = detailFragment.profile;
                                                                // When profile is null, nothing is copied, yet the
                                                                // save below still runs and the user still advances,
                                                                // because those steps sit outside this check.
                                                                if (profile != null) {
                                                                    // Each value is read again from its widget instead
                                                                    // of being reused from the checks above, and the
                                                                    // profile field is re-read and null-checked before
                                                                    // each write.
                                                                    profile.name = String.valueOf(detailFragment.myBinding.nameInput.getText());

                                                                    ResumeListEntity designationEntity = detailFragment.profile;
                                                                    if (designationEntity != null) {
                                                                        designationEntity.designation = String.valueOf(detailFragment.myBinding.designationInput.getText());
                                                                    }
                                                                    ResumeListEntity birthDateEntity = detailFragment.profile;
                                                                    if (birthDateEntity != null) {
                                                                        birthDateEntity.dateOfBirth = String.valueOf(detailFragment.myBinding.birthDateInput.getText());
                                                                    }
                                                                    ResumeListEntity languageEntity = detailFragment.profile;
                                                                    if (languageEntity != null) {
                                                                        languageEntity.knownLanguage = String.valueOf(detailFragment.myBinding.languageInput.getText());
                                                                    }
                                                                    ResumeListEntity emailEntity = detailFragment.profile;
                                                                    if (emailEntity != null) {
                                                                        emailEntity.email = String.valueOf(detailFragment.myBinding.emailInput.getText());
                                                                    }
                                                                    ResumeListEntity phoneEntity = detailFragment.profile;
                                                                    if (phoneEntity != null) {
                                                                        phoneEntity.phoneNumber = String.valueOf(detailFragment.myBinding.phoneInput.getText());
                                                                    }
                                                                    RadioGroup genderGroup = detailFragment.myBinding.genderGroup;
                                                                    // getCheckedRadioButtonId returns -1 when no button
                                                                    // is checked, and the stored gender is then left
                                                                    // unchanged. Otherwise rbMale gives 0, rbFemale
                                                                    // gives 1, and any other checked button gives 2.
                                                                    if (genderGroup.getCheckedRadioButtonId() != -1) {
                                                                        if (genderGroup.getCheckedRadioButtonId() == R.id.rbMale) {
                                                                            ResumeListEntity genderEntity = detailFragment.profile;
                                                                            if (genderEntity != null) {
                                                                                genderEntity.gender = 0;
                                                                            }
                                                                        } else {
                                                                            if (genderGroup.getCheckedRadioButtonId() == R.id.rbFemale) {
                                                                                ResumeListEntity genderEntity = detailFragment.profile;
                                                                                if (genderEntity != null) {
                                                                                    genderEntity.gender = 1;
                                                                                }
                                                                            } else {
                                                                                ResumeListEntity genderEntity = detailFragment.profile;
                                                                                if (genderEntity != null) {
                                                                                    genderEntity.gender = 2;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    RadioGroup maritalGroup = detailFragment.myBinding.maritalGroup;
                                                                    // Marital status has only two codes: rbMarried gives
                                                                    // 0 and rbUnMarried gives 1. No selection, or a
                                                                    // checked button with another id, leaves the stored
                                                                    // value in place.
                                                                    if (maritalGroup.getCheckedRadioButtonId() != -1) {
                                                                        if (maritalGroup.getCheckedRadioButtonId() == R.id.rbMarried) {
                                                                            ResumeListEntity maritalEntity = detailFragment.profile;
                                                                            if (maritalEntity != null) {
                                                                                maritalEntity.maritalStatus = 0;
                                                                            }
                                                                        } else {
                                                                            if (maritalGroup.getCheckedRadioButtonId() == R.id.rbUnMarried) {
                                                                                ResumeListEntity maritalEntity = detailFragment.profile;
                                                                                if (maritalEntity != null) {
                                                                                    maritalEntity.maritalStatus = 1;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    ResumeListEntity addressEntity = detailFragment.profile;
                                                                    if (addressEntity != null) {
                                                                        addressEntity.address = String.valueOf(detailFragment.myBinding.addressInput.getText());
                                                                    }
                                                                    ResumeListEntity nationalityEntity = detailFragment.profile;
                                                                    if (nationalityEntity != null) {
                                                                        nationalityEntity.nationality = String.valueOf(detailFragment.myBinding.nationalityInput.getText());
                                                                    }
                                                                    // A chosen image is stored as the text form of its
                                                                    // Uri. With no image, photoUrl is set to null, so
                                                                    // any photo stored earlier is dropped unless
                                                                    // imageUri is set again.
                                                                    Uri uri = detailFragment.imageUri;
                                                                    if (uri != null) {
                                                                        ResumeListEntity photoEntity = detailFragment.profile;
                                                                        if (photoEntity != null) {
                                                                            photoEntity.photoUrl = String.valueOf(uri);
                                                                        }
                                                                    } else {
                                                                        ResumeListEntity photoEntity = detailFragment.profile;
                                                                        if (photoEntity != null) {
                                                                            photoEntity.photoUrl = null;
                                                                        }
                                                                    }
                                                                }
                                                                // The save runs asynchronously like the objective
                                                                // save. detailSaved is set as soon as the save is
                                                                // scheduled, not when it finishes.
                                                                io.reactivex.Observable.fromCallable(new SaveProfileCallable(detailFragment)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ProfileSaveNoOpConsumer.INSTANCE);
                                                                detailSaved = true;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Reached when the phone field is blank or null.
                                                    Activity activity = detailFragment.getActivity();
                                                    LayoutInflater inflater = activity.getLayoutInflater();
                                                    View layout = inflater.inflate(R.layout.custom_toast, null);
                                                    View messageView = layout.findViewById(R.id.txtvw);
                                                    ((TextView) messageView).setText("Please enter Phone Number.");
                                                    Toast toast = new Toast(activity);
                                                    toast.setDuration(Toast.LENGTH_LONG);
                                                    toast.setView(layout);
                                                    toast.show();
                                                }
                                            }
                                        } else {
                                            // Reached when the email field is blank or null.
                                            Activity activity = detailFragment.getActivity();
                                            LayoutInflater inflater = activity.getLayoutInflater();
                                            View layout = inflater.inflate(R.layout.custom_toast, null);
                                            View messageView = layout.findViewById(R.id.txtvw);
                                            ((TextView) messageView).setText("Please enter Email.");
                                            Toast toast = new Toast(activity);
                                            toast.setDuration(Toast.LENGTH_LONG);
                                            toast.setView(layout);
                                            toast.show();
                                        }
                                    }
                                }
                            }
                        }
                        // Only a full pass reaches position 2. Any failure above leaves the pager
                        // and tab strip where they were.
                        if (detailSaved) {
                            ViewPager viewPager = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).viewPager;
                            viewPager.setCurrentItem(2);
                            tab = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).tabLayout.getTabAt(2);
                            if (tab != null) {
                                tab.select();
                            }
                        }
                        return;
                    }

                    case 2: { // EducationHistoryFragment
                        ResumeCreate resumeCreate = (ResumeCreate) host;
                        // The education fragment comes from a factory that takes the host's
                        // resumeId and saveFragmentData, unlike the objective and detail branches,
                        // which manage the static instance here. Nothing is saved on this tab.
                        EducationHistoryFragment educationHistoryFragment = EducationHistoryFragment.getInstance(resumeCreate.resumeId, resumeCreate.saveFragmentData);
                        // At least one education entry is needed to move on. With an empty list,
                        // the host shows msg_fill_education and the selected tab stays the same.
                        if (educationHistoryFragment.educationList.size() > 0) {
                            ViewPager viewPager = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).viewPager;
                            viewPager.getCurrentItem();
                            tab = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).tabLayout.getTabAt(3);
                            if (tab != null) {
                                tab.select();
                            }
                            return;
                        }
                        // Unlike the detail checks, the message comes from a string resource, and
                        // the toast is built on the host activity itself.
                        String message = resumeCreate.getResources().getString(R.string.msg_fill_education);
                        LayoutInflater inflater = resumeCreate.getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, null);
                        View messageView = layout.findViewById(R.id.txtvw);
                        ((TextView) messageView).setText(message);
                        Toast toast = new Toast(resumeCreate);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                        return;
                    }

                    // Positions 3 to 6 neither validate nor save anything. Each one advances the
                    // pager and the tab strip by exactly one, so position 3 goes to 4 and position
                    // 6 goes to 7.
                    case 3: {
                        ViewPager viewPager = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).viewPager;
                        viewPager.setCurrentItem(4);
                        tab = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).tabLayout.getTabAt(4);
                        if (tab != null) {
                            tab.select();
                        }
                        return;
                    }

                    case 4: {
                        ViewPager viewPager = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).viewPager;
                        viewPager.setCurrentItem(5);
                        tab = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).tabLayout.getTabAt(5);
                        if (tab != null) {
                            tab.select();
                        }
                        return;
                    }

                    case 5: {
                        ViewPager viewPager = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).viewPager;
                        viewPager.setCurrentItem(6);
                        tab = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).tabLayout.getTabAt(6);
                        if (tab != null) {
                            tab.select();
                        }
                        return;
                    }

                    case 6: {
                        ViewPager viewPager = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).viewPager;
                        viewPager.setCurrentItem(7);
                        tab = ResumeCreate.access$getMyBinding$p((ResumeCreate) host).tabLayout.getTabAt(7);
                        if (tab != null) {
                            tab.select();
                        }
                        return;
                    }

                    case 7: { // DeclarationFragment
                        // The fragment is obtained through newInstance for the host's resumeId.
                        // Its resume entity receives the typed declaration and is then saved.
                        DeclarationFragment declarationFragment = DeclarationFragment.newInstance(((ResumeCreate) host).resumeId);
                        ResumeListEntity resume = declarationFragment.resume;
                        // When the declaration fragment has no resume yet, a fresh placeholder is
                        // created. The typed declaration is copied into whichever entity is there,
                        // and the save below runs.
                        if (resume == null) {
                            declarationFragment.resume = resume = new ResumeListEntity(declarationFragment.resumeId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32766);
                        }
                        // The declaration is saved as typed and may be empty, because this tab has
                        // no blank check.
                        resume.declaration = String.valueOf(declarationFragment.binding.declarationInput.getText());
                        // Saving runs on an io thread, and the completeness check below starts
                        // without waiting for it to finish.
                        io.reactivex.Observable.fromCallable(new SaveDeclarationCallable(declarationFragment)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(DeclarationSaveEmptyConsumer.INSTANCE);

                        // The templates open only once the details are complete and an education entry exists
                        declarationFragment = DeclarationFragment.newInstance(((ResumeCreate) host).resumeId);
                        // The fragment is fetched again and its resume entity inspected. A null
                        // entity counts as incomplete and shows msg_fill_detail.
                        ResumeListEntity entity = declarationFragment.resume;
                        boolean complete = false;
                        // Nine profile fields must be non-null. The test is for null only, so an
                        // empty string passes, and objective, marital status, photo and
                        // declaration are not required. For example, a profile whose gender is
                        // still null fails here and shows msg_fill_detail.
                        if (entity != null && entity.name != null && entity.designation != null && entity.dateOfBirth != null
                                && entity.knownLanguage != null && entity.email != null && entity.phoneNumber != null
                                && entity.gender != null && entity.address != null && entity.nationality != null) {
                            // entryCount must be non-zero, otherwise the education message is
                            // shown. Details are checked first, so a resume missing both details
                            // and education shows only the detail message.
                            if (declarationFragment.entryCount != 0) {
                                complete = true;
                            } else {
                                Activity activity = declarationFragment.getActivity();
                                String message = declarationFragment.getResources().getString(R.string.msg_fill_education);
                                LayoutInflater inflater = activity.getLayoutInflater();
                                View layout = inflater.inflate(R.layout.custom_toast, null);
                                View messageView = layout.findViewById(R.id.txtvw);
                                ((TextView) messageView).setText(message);
                                Toast toast = new Toast(activity);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);
                                toast.show();
                            }
                        } else {
                            Activity activity = declarationFragment.getActivity();
                            String message = declarationFragment.getResources().getString(R.string.msg_fill_detail);
                            LayoutInflater inflater = activity.getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast, null);
                            View messageView = layout.findViewById(R.id.txtvw);
                            ((TextView) messageView).setText(message);
                            Toast toast = new Toast(activity);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        }
                        if (complete) {
                            // The template list receives the resume id under the extra key
                            // "resumeId". The editor is not finished here, so it stays on the back
                            // stack under the template list.
                            Intent intent = new Intent((ResumeCreate) host, TemplateListActivity.class);
                            intent.putExtra("resumeId", ((ResumeCreate) host).resumeId);
                            ((ResumeCreate) host).startActivity(intent);
                        }
                        return;
                    }

                    // Positions past 7 leave the screen unchanged.
                    default:
                        return;
                }

            default:
                // throw null raises a NullPointerException, so a listener built with an action
                // other than 0 or 1 fails on every tap.
                throw null;
        }
    }
}
