/*
 * Builds a form for one resume reference, checks its fields when Save is pressed and writes the
 * entry to the app database on a background thread. onCreateView inflates the layout and looks up
 * the shared database through the activity's application context. It then attaches the back and
 * save handlers, and when referenceId is nonzero it starts a background load whose result fills
 * the form. The save handler runs its checks in a fixed order, stops at the first failure and
 * shows a custom toast for it. The binding and database fields are set only in onCreateView, and
 * the two accessors at the end throw instead of returning null before that.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.FragmentAddReferenceBinding;
import app.resume.callback.ToggleCallback;
import app.resume.model.ReferenceEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form for adding or editing one reference of a resume. A referenceId of 0 opens an empty form. Any
 * other value loads that entry first and is also the id the saved entry carries.
 */
public final class AddReferenceFragment extends Fragment {
    
    /**
     * Holds the inflated form. It is assigned only in onCreateView and read back by both click
     * handlers and by the static getBinding accessor.
     */
    public FragmentAddReferenceBinding binding;
    /**
     * Looked up in onCreateView. It is read through getDatabase, which throws while the field is
     * still unset.
     */
    public AppDatabase database;
    /**
     * Id of the resume the reference belongs to; it is copied into the entry's resumeId on save.
     */
    public int parentId;
    public int referenceId;
    /**
     * Regex source for the phone check. It is compiled anew on every save click, not once here.
     */
    public String phonePattern;
    /**
     * Last matcher built during a save click: the email matcher, replaced by the phone matcher
     * once the email has passed.
     */
    public Matcher matcher;
    public String emailPattern;
    /**
     * Called with true when the back button is pressed, before the target fragment receives its
     * result.
     */
    public ToggleCallback saveData;
    
    
    /**
     * The only place binding and database are assigned, so it must run before either accessor is
     * used. Both listeners are attached before the optional load starts, and the root view is
     * returned last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is not added to container here; the framework
        // attaches the returned root itself.
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_add_reference, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026erence, container, false)");
        this.binding = (FragmentAddReferenceBinding) inflated;
        Activity activity = getActivity();
        Context applicationContext;
        AppDatabase appDatabase;
        // When the fragment has no activity, or the activity has no application context,
        // appDatabase stays null and the check below throws.
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
            appDatabase = AppDatabase.getInstance(applicationContext);
        } else {
            appDatabase = null;
        }
        // Stops view creation before any listener is attached when no database could be looked up.
        Intrinsics.checkNotNull(appDatabase);
        
        this.database = appDatabase;
        FragmentAddReferenceBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
        }
        currentBinding.backButton.setOnClickListener(new View.OnClickListener() {
            // Hands the result back to the target fragment and leaves this screen.
            @Override
            public final void onClick(View view) {
                // The callback is told first, so it runs even when there is no target fragment or
                // fragment manager.
                AddReferenceFragment.this.saveData.onToggled(true);
                Context context = AddReferenceFragment.this.getContext();
                // The intent carries no extras; the target receives only the result code
                // RESULT_OK.
                Intent intent = new Intent(context, AddReferenceFragment.class);
                // Without a target fragment no result is delivered, but the screen is still popped
                // below.
                Fragment target = AddReferenceFragment.this.getTargetFragment();
                if (target != null) {
                    target.onActivityResult(AddReferenceFragment.this.getTargetRequestCode(), Activity.RESULT_OK, intent);
                }
                
                // Popping comes after the target's onActivityResult has returned, so the result is
                // handed over while this fragment is still on the back stack.
                FragmentManager manager = AddReferenceFragment.this.getFragmentManager();
                if (manager != null) {
                    manager.popBackStack();
                }
                
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
        }
        // The checks run in this order: name present, designation present, email present, email
        // format, phone present, phone format. The first one that fails shows its message and ends
        // the click with isValid false, so later fields are not examined.
        currentBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            // Validates the form and stores the reference when every check passes.
            @Override
            public final void onClick(View view) {
                AddReferenceFragment fragment = AddReferenceFragment.this;
                FragmentAddReferenceBinding formBinding = fragment.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                    throw null;
                }
                AppCompatEditText refName = formBinding.referenceNameInput;
                Intrinsics.checkNotNullExpressionValue(refName, "myBinding.editReferenceName");
                Editable nameText = refName.getText();
                boolean isValid;
                // A null Editable and whitespace-only text both count as missing. For example, "
                // " fails here just like an empty field.
                if (nameText == null || StringsKt.isBlank(nameText)) {
                    // Throws when the fragment has no activity; the message is not skipped
                    // quietly.
                    Activity activity = fragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                    Intrinsics.checkNotNullParameter(activity, "mContext");
                    Intrinsics.checkNotNullParameter("Please enter Name.", "message");
                    // Builds a long toast from the custom_toast layout and puts the message in its
                    // txtvw view. Every failing check repeats this same sequence with its own
                    // text.
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "mContext.getLayoutInflater()");
                    View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                    Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                    View messageView = layout.findViewById(R.id.txtvw);
                    Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                    ((TextView) messageView).setText("Please enter Name.");
                    Toast toast = new Toast(activity);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    isValid = false;
                } else {
                    formBinding = fragment.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                        throw null;
                    }
                    AppCompatEditText designation = formBinding.designationInput;
                    Intrinsics.checkNotNullExpressionValue(designation, "myBinding.editRefDesignation");
                    Editable designationText = designation.getText();
                    // Designation is required like the name. Organization, the remaining text
                    // field, is not checked anywhere in this handler.
                    if (designationText == null || StringsKt.isBlank(designationText)) {
                        Activity activity = fragment.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                        Intrinsics.checkNotNullParameter(activity, "mContext");
                        Intrinsics.checkNotNullParameter("Please enter Designation.", "message");
                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "mContext.getLayoutInflater()");
                        View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                        Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                        View messageView = layout.findViewById(R.id.txtvw);
                        Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                        ((TextView) messageView).setText("Please enter Designation.");
                        Toast toast = new Toast(activity);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                        isValid = false;
                    } else {
                        formBinding = fragment.binding;
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                        AppCompatEditText emailRef = formBinding.emailInput;
                        Intrinsics.checkNotNullExpressionValue(emailRef, "myBinding.editRefEmail");
                        Editable emailText = emailRef.getText();
                        // Email is required. A blank field takes the final else branch with its
                        // own message, and only a filled field reaches the format check.
                        if (emailText != null && !StringsKt.isBlank(emailText)) {
                            Pattern emailRegex = Pattern.compile(fragment.emailPattern);
                            Intrinsics.checkNotNullExpressionValue(emailRegex, "Pattern.compile(emailPattern)");
                            formBinding = fragment.binding;
                            if (formBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                throw null;
                            }
                            AppCompatEditText emailInput = formBinding.emailInput;
                            Intrinsics.checkNotNullExpressionValue(emailInput, "myBinding.editRefEmail");
                            // String.valueOf turns the Editable into a String before trimming.
                            // Trimming matters here because the anchored email pattern would
                            // reject a leading or trailing space.
                            Matcher emailMatcher = emailRegex.matcher(StringsKt.trim((CharSequence) String
                                    .valueOf(emailInput.getText()))
                                    .toString());
                            // Stored on the fragment as well as used locally; the phone check
                            // further down overwrites it.
                            fragment.matcher = emailMatcher;
                            // The pattern is anchored with ^ and $, so find() succeeds only when
                            // the whole trimmed text matches.
                            if (emailMatcher != null && !emailMatcher.find()) {
                                Activity activity = fragment.getActivity();
                                Intrinsics.checkNotNull(activity);
                                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                                Intrinsics.checkNotNullParameter(activity, "mContext");
                                Intrinsics.checkNotNullParameter("Please enter Valid Email Number.", "message");
                                LayoutInflater layoutInflater = activity.getLayoutInflater();
                                Intrinsics.checkNotNullExpressionValue(layoutInflater, "mContext.getLayoutInflater()");
                                View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                                Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                                View messageView = layout.findViewById(R.id.txtvw);
                                Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                                ((TextView) messageView).setText("Please enter Valid Email Number.");
                                Toast toast = new Toast(activity);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);
                                toast.show();
                                formBinding = fragment.binding;
                                if (formBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                    throw null;
                                }
                                // Focus moves to the rejected field only on format failures;
                                // empty-field failures leave focus where it was.
                                formBinding.emailInput.requestFocus();
                                isValid = false;
                            } else {
                                formBinding = fragment.binding;
                                if (formBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                    throw null;
                                }
                                AppCompatEditText phoneRef = formBinding.phoneNumberInput;
                                Intrinsics.checkNotNullExpressionValue(phoneRef, "myBinding.editRefPhoneNumber");
                                Editable phoneText = phoneRef.getText();
                                // Phone is required as well; a blank field fails with its own
                                // message before the pattern is consulted.
                                if (phoneText == null || StringsKt.isBlank(phoneText)) {
                                    Activity activity = fragment.getActivity();
                                    Intrinsics.checkNotNull(activity);
                                    Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                                    Intrinsics.checkNotNullParameter(activity, "mContext");
                                    Intrinsics.checkNotNullParameter("Please enter Number.", "message");
                                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "mContext.getLayoutInflater()");
                                    View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                                    Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                                    View messageView = layout.findViewById(R.id.txtvw);
                                    Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                                    ((TextView) messageView).setText("Please enter Number.");
                                    Toast toast = new Toast(activity);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                    isValid = false;
                                } else {
                                    // The pattern accepts an optional 1-3 digit country code and
                                    // an optional x extension around a 3-3-4 digit number. "+1
                                    // (555) 123-4567 x89" and "5551234567" pass, while "12345"
                                    // fails because it has fewer than ten core digits.
                                    Pattern phoneRegex = Pattern.compile(fragment.phonePattern);
                                    Intrinsics.checkNotNullExpressionValue(phoneRegex, "Pattern.compile(phonePattern)");
                                    formBinding = fragment.binding;
                                    if (formBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                        throw null;
                                    }
                                    AppCompatEditText phoneInput = formBinding.phoneNumberInput;
                                    Intrinsics.checkNotNullExpressionValue(phoneInput, "myBinding.editRefPhoneNumber");
                                    Matcher phoneMatcher = phoneRegex.matcher(StringsKt
                                            .trim((CharSequence) String
                                                    .valueOf(phoneInput
                                                            .getText()))
                                            .toString());
                                    fragment.matcher = phoneMatcher;
                                    // This branch is the only place isValid becomes true, so every
                                    // earlier check must have passed to get here.
                                    if (phoneMatcher == null || phoneMatcher.find()) {
                                        isValid = true;
                                    } else {
                                        Activity activity = fragment.getActivity();
                                        Intrinsics.checkNotNull(activity);
                                        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                                        Intrinsics.checkNotNullParameter(activity, "mContext");
                                        Intrinsics.checkNotNullParameter("Please enter Valid Phone Number.", "message");
                                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "mContext.getLayoutInflater()");
                                        View layout = layoutInflater.inflate(R.layout
                                                .custom_toast, null);
                                        Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                                        View messageView = layout
                                                .findViewById(R.id.txtvw);
                                        Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                                        ((TextView) messageView).setText("Please enter Valid Phone Number.");
                                        Toast toast = new Toast(activity);
                                        toast.setDuration(Toast.LENGTH_LONG);
                                        toast.setView(layout);
                                        toast.show();
                                        formBinding = fragment.binding;
                                        if (formBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                            throw null;
                                        }
                                        formBinding.phoneNumberInput.requestFocus();
                                        isValid = false;
                                    }
                                }
                            }
                        } else {
                            Activity activity = fragment.getActivity();
                            Intrinsics.checkNotNull(activity);
                            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                            Intrinsics.checkNotNullParameter(activity, "mContext");
                            Intrinsics.checkNotNullParameter("Please enter Email.", "message");
                            LayoutInflater layoutInflater = activity.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(layoutInflater, "mContext.getLayoutInflater()");
                            View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                            Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                            View messageView = layout.findViewById(R.id.txtvw);
                            Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                            ((TextView) messageView).setText("Please enter Email.");
                            Toast toast = new Toast(activity);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                            isValid = false;
                        }
                    }
                }
                
                // Only a form that passed every check gets here; each failure above has already
                // shown its message.
                if (isValid) {
                    try {
                        // referenceId is 0 for a new entry, or the id of the edited entry
                        // otherwise.
                        int referenceId = fragment.referenceId;
                        // All text fields start as null in the constructor call and are filled
                        // from the form just below.
                        ReferenceEntity entry = new ReferenceEntity(referenceId, null, null, null, null, null, null);
                        entry.referenceId = referenceId;
                        // Links the entry to its resume through the parentId given to the
                        // constructor.
                        entry.resumeId = fragment.parentId;
                        FragmentAddReferenceBinding entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                        
                        AppCompatEditText input = entryBinding
                                .referenceNameInput;
                        Intrinsics.checkNotNullExpressionValue(input, "myBinding.editReferenceName");
                        // Values are copied as typed, without the trimming that the checks
                        // applied.
                        entry
                                .referenceName = String
                                .valueOf(input.getText());
                        entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                        
                        // Organization was not validated, so it is saved as whatever the field
                        // holds, including empty text.
                        input = entryBinding.organizationNameInput;
                        Intrinsics.checkNotNullExpressionValue(input, "myBinding.editRefOrganizationName");
                        entry
                                .refOrganization = String
                                .valueOf(input.getText());
                        entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                        
                        input = entryBinding.designationInput;
                        Intrinsics.checkNotNullExpressionValue(input, "myBinding.editRefDesignation");
                        entry
                                .refDesignation = String
                                .valueOf(input.getText());
                        entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                        
                        input = entryBinding.emailInput;
                        Intrinsics.checkNotNullExpressionValue(input, "myBinding.editRefEmail");
                        entry
                                .refEmail = String
                                .valueOf(input.getText());
                        entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                        
                        input = entryBinding.phoneNumberInput;
                        Intrinsics.checkNotNullExpressionValue(input, "myBinding.editRefPhoneNumber");
                        entry
                                .refPhoneNumber = String
                                .valueOf(input.getText());
                        // Store the entry in the background and report back on the main thread.
                        ApplyEntryCallable saveEntry = new ApplyEntryCallable<>(fragment, entry);
                        // subscribe returns at once and the work runs on the io scheduler. The
                        // surrounding try block therefore catches only failures while building the
                        // entry or subscribing, not errors raised later by the save itself.
                        Observable.fromCallable(saveEntry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ReferenceSavedConsumer<>(fragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (this.referenceId != 0) {
            // Load the existing entry in the background and fill the form with it.
            Ref.ObjectRef entryRef = new Ref.ObjectRef<>();
            entryRef.element = null;
            LoadEntryCallable loadEntry = new LoadEntryCallable<>(this, entryRef);
            // The load starts after both listeners are attached, so a save pressed before it
            // finishes stores whatever the form holds at that moment.
            Observable.fromCallable(loadEntry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FillReferenceConsumer<>(this, entryRef));
        }
        
        FragmentAddReferenceBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
        }
        return rootBinding.getRoot();
    }
    
    /**
     * Only delegates to the superclass. The binding field keeps the destroyed view's binding until
     * the next onCreateView replaces it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    /**
     * saveData must be non-null, or the constructor throws. The two regex sources are fixed here
     * and compiled later, on each save click.
     */
    public AddReferenceFragment(int parentId, ToggleCallback saveData, int referenceId) {
        super();
        Intrinsics.checkNotNullParameter(saveData, "saveFragmentData");
        this.parentId = parentId;
        this.saveData = saveData;
        this.referenceId = referenceId;
        // Phone number with optional country code and extension
        this.phonePattern = "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$";
        this.emailPattern = "^[a-zA-Z0-9._-]+@[a-zA-Z]+(\\.[a-zA-Z]+)+$";
    }
    
    /**
     * Throws a NullPointerException when called before onCreateView has inflated the form.
     */
    public static final FragmentAddReferenceBinding getBinding(AddReferenceFragment fragment) {
        FragmentAddReferenceBinding current = fragment.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            
            throw null;
        } else {
            return current;
        }
    }
    
    /**
     * Returns the database looked up in onCreateView, and throws instead of returning null when
     * called before that.
     */
    public final AppDatabase getDatabase() {
        AppDatabase current = this.database;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            
            throw null;
        } else {
            return current;
        }
    }
}
