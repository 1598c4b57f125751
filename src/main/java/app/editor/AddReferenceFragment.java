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

import androidx.databinding.ViewDataBinding;

import app.databinding.ReferenceBindingBase;
import app.resume.callback.ToggleCallback;
import app.resume.model.ReferenceEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form for adding or editing one reference of a resume. An entryType of 0 opens an empty form. Any
 * other value loads that entry first and is also the id the saved entry carries.
 */
public final class AddReferenceFragment extends m.n.b.m_2 {
    
    public ReferenceBindingBase binding;
    public AppDatabase database;
    /**
     * Id of the resume the reference belongs to; stored as resumeId on save.
     */
    public int parentId;
    /**
     * 0 for a new reference; otherwise the id of the one being edited.
     */
    public int entryType;
    public String phonePattern;
    /**
     * Holds the last matcher used by the save check. This is the email matcher, replaced by the
     * phone matcher when validation gets that far.
     */
    public Matcher matcher;
    public String emailPattern;
    public ToggleCallback saveData;
    
    
    /**
     * Inflates the form, looks up the database through the application context, wires the back and
     * save buttons, and starts loading the entry when one is being edited. The database stays null
     * when the fragment has no activity yet.
     */
    @Override
    public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q.i.b.c.d(inflater, "inflater");
        ViewDataBinding inflated = m.l.d
                .c(inflater, R.layout.fragment_add_reference, container, false);
        q.i.b.c.c(inflated, "DataBindingUtil.inflate(\u2026erence, container, false)");
        this.binding = (ReferenceBindingBase) inflated;
        Activity activity = q();
        Context applicationContext;
        AppDatabase appDatabase;
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
            AppDatabase current = AppDatabase.instance;
            appDatabase = AppDatabase.getInstance(applicationContext);
        } else {
            appDatabase = null;
        }
        q.i.b.c.b(appDatabase);
        
        this.database = appDatabase;
        // Both listeners read the binding through the field each time they run instead of
        // capturing this local.
        ReferenceBindingBase currentBinding = this.binding;
        if (currentBinding == null) {
            q.i.b.c.g("myBinding");
            throw null;
        }
        currentBinding.backButton.setOnClickListener(new View.OnClickListener() {
            // Hands the result back to the target fragment and leaves this screen.
            @Override
            public final void onClick(View view) {
                // The callback fires before the target check, so it runs even when no target
                // fragment is set.
                AddReferenceFragment.this.saveData.onToggled(true);
                Context context = AddReferenceFragment.this.t();
                // The intent carries no extras; the target receives only the result code -1, which
                // is the value of Activity.RESULT_OK.
                Intent intent = new Intent(context, AddReferenceFragment.class);
                m.n.b.m_2 target = AddReferenceFragment.this.M();
                if (target != null) {
                    com.evnenix.resumebuilder.R(AddReferenceFragment.this.v, -1, intent);
                }
                
                m.n.b.c0 manager = AddReferenceFragment.this.E;
                if (manager != null) {
                    manager.W();
                }
                
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            q.i.b.c.g("myBinding");
            throw null;
        }
        currentBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            // Validates the form and stores the reference when every check passes.
            @Override
            public final void onClick(View view) {
                AddReferenceFragment fragment = AddReferenceFragment.this;
                ReferenceBindingBase formBinding = fragment.binding;
                if (formBinding == null) {
                    q.i.b.c.g("myBinding");
                    throw null;
                }
                m.b.h.k refName = formBinding.referenceNameInput;
                q.i.b.c.c(refName, "myBinding.editReferenceName");
                Editable nameText = refName.getText();
                boolean isValid;
                // Checks run in a fixed order: name, designation, email present, email format,
                // phone present, phone format. Only the first failure is shown and the remaining
                // checks are skipped. Organization is never checked.
                if (nameText == null || q.n.e_2.h(nameText)) {
                    Activity activity = fragment.q();
                    q.i.b.c.b(activity);
                    q.i.b.c.c(activity, "activity!!");
                    q.i.b.c.d(activity, "mContext");
                    q.i.b.c.d("Please enter Name.", "message");
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    q.i.b.c.c(layoutInflater, "mContext.getLayoutInflater()");
                    View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                    q.i.b.c.c(layout, "inflater.inflate(R.layout.custom_toast,null)");
                    View messageView = layout.findViewById(R.id.txtvw);
                    q.i.b.c.c(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                    ((TextView) messageView).setText("Please enter Name.");
                    Toast toast = new Toast(activity);
                    // 1 is Toast.LENGTH_LONG.
                    toast.setDuration(1);
                    toast.setView(layout);
                    toast.show();
                    isValid = false;
                } else {
                    formBinding = fragment.binding;
                    if (formBinding == null) {
                        q.i.b.c.g("myBinding");
                        throw null;
                    }
                    m.b.h.k designation = formBinding.designationInput;
                    q.i.b.c.c(designation, "myBinding.editRefDesignation");
                    Editable designationText = designation.getText();
                    if (designationText == null || q.n.e_2.h(designationText)) {
                        Activity activity = fragment.q();
                        q.i.b.c.b(activity);
                        q.i.b.c.c(activity, "activity!!");
                        q.i.b.c.d(activity, "mContext");
                        q.i.b.c.d("Please enter Designation.", "message");
                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                        q.i.b.c.c(layoutInflater, "mContext.getLayoutInflater()");
                        View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                        q.i.b.c.c(layout, "inflater.inflate(R.layout.custom_toast,null)");
                        View messageView = layout.findViewById(R.id.txtvw);
                        q.i.b.c.c(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                        ((TextView) messageView).setText("Please enter Designation.");
                        Toast toast = new Toast(activity);
                        toast.setDuration(1);
                        toast.setView(layout);
                        toast.show();
                        isValid = false;
                    } else {
                        formBinding = fragment.binding;
                        if (formBinding == null) {
                            q.i.b.c.g("myBinding");
                            throw null;
                        }
                        m.b.h.k emailRef = formBinding.emailInput;
                        q.i.b.c.c(emailRef, "myBinding.editRefEmail");
                        Editable emailText = emailRef.getText();
                        // A missing or empty email fails the form, so email is required.
                        if (emailText != null && !q.n.e_2.h(emailText)) {
                            Pattern emailRegex = Pattern.compile(fragment.emailPattern);
                            q.i.b.c.c(emailRegex, "Pattern.compile(emailPattern)");
                            formBinding = fragment.binding;
                            if (formBinding == null) {
                                q.i.b.c.g("myBinding");
                                throw null;
                            }
                            m.b.h.k emailInput = formBinding.emailInput;
                            q.i.b.c.c(emailInput, "myBinding.editRefEmail");
                            Matcher emailMatcher = emailRegex.matcher(q.n.e_2.m(String
                                    .valueOf(emailInput.getText()))
                                    .toString());
                            fragment.matcher = emailMatcher;
                            if (emailMatcher != null && !emailMatcher.find()) {
                                Activity activity = fragment.q();
                                q.i.b.c.b(activity);
                                q.i.b.c.c(activity, "activity!!");
                                q.i.b.c.d(activity, "mContext");
                                q.i.b.c.d("Please enter Valid Email Number.", "message");
                                LayoutInflater layoutInflater = activity.getLayoutInflater();
                                q.i.b.c.c(layoutInflater, "mContext.getLayoutInflater()");
                                View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                                q.i.b.c.c(layout, "inflater.inflate(R.layout.custom_toast,null)");
                                View messageView = layout.findViewById(R.id.txtvw);
                                q.i.b.c.c(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                                ((TextView) messageView).setText("Please enter Valid Email Number.");
                                Toast toast = new Toast(activity);
                                toast.setDuration(1);
                                toast.setView(layout);
                                toast.show();
                                formBinding = fragment.binding;
                                if (formBinding == null) {
                                    q.i.b.c.g("myBinding");
                                    throw null;
                                }
                                // Focus moves to the field only on a format failure. A missing
                                // value shows the message without moving focus.
                                formBinding.emailInput.requestFocus();
                                isValid = false;
                            } else {
                                formBinding = fragment.binding;
                                if (formBinding == null) {
                                    q.i.b.c.g("myBinding");
                                    throw null;
                                }
                                m.b.h.k phoneRef = formBinding.phoneNumberInput;
                                q.i.b.c.c(phoneRef, "myBinding.editRefPhoneNumber");
                                Editable phoneText = phoneRef.getText();
                                if (phoneText == null || q.n.e_2.h(phoneText)) {
                                    Activity activity = fragment.q();
                                    q.i.b.c.b(activity);
                                    q.i.b.c.c(activity, "activity!!");
                                    q.i.b.c.d(activity, "mContext");
                                    q.i.b.c.d("Please enter Number.", "message");
                                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                                    q.i.b.c.c(layoutInflater, "mContext.getLayoutInflater()");
                                    View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                                    q.i.b.c.c(layout, "inflater.inflate(R.layout.custom_toast,null)");
                                    View messageView = layout.findViewById(R.id.txtvw);
                                    q.i.b.c.c(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                                    ((TextView) messageView).setText("Please enter Number.");
                                    Toast toast = new Toast(activity);
                                    toast.setDuration(1);
                                    toast.setView(layout);
                                    toast.show();
                                    isValid = false;
                                } else {
                                    // The phone pattern is anchored at both ends, so the whole
                                    // text must fit. "+1 (555) 123-4567 x89" passes with country
                                    // code 1 and extension 89. "5551234567" also passes, while
                                    // "12345" fails.
                                    Pattern phoneRegex = Pattern.compile(fragment.phonePattern);
                                    q.i.b.c.c(phoneRegex, "Pattern.compile(phonePattern)");
                                    formBinding = fragment.binding;
                                    if (formBinding == null) {
                                        q.i.b.c.g("myBinding");
                                        throw null;
                                    }
                                    m.b.h.k phoneInput = formBinding.phoneNumberInput;
                                    q.i.b.c.c(phoneInput, "myBinding.editRefPhoneNumber");
                                    Matcher phoneMatcher = phoneRegex.matcher(q.n.e_2
                                            .m(String
                                                    .valueOf(phoneInput
                                                            .getText()))
                                            .toString());
                                    fragment.matcher = phoneMatcher;
                                    if (phoneMatcher == null || phoneMatcher.find()) {
                                        isValid = true;
                                    } else {
                                        Activity activity = fragment.q();
                                        q.i.b.c.b(activity);
                                        q.i.b.c.c(activity, "activity!!");
                                        q.i.b.c.d(activity, "mContext");
                                        q.i.b.c.d("Please enter Valid Phone Number.", "message");
                                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                                        q.i.b.c.c(layoutInflater, "mContext.getLayoutInflater()");
                                        View layout = layoutInflater.inflate(R.layout
                                                .custom_toast, null);
                                        q.i.b.c.c(layout, "inflater.inflate(R.layout.custom_toast,null)");
                                        View messageView = layout
                                                .findViewById(R.id.txtvw);
                                        q.i.b.c.c(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                                        ((TextView) messageView).setText("Please enter Valid Phone Number.");
                                        Toast toast = new Toast(activity);
                                        toast.setDuration(1);
                                        toast.setView(layout);
                                        toast.show();
                                        formBinding = fragment.binding;
                                        if (formBinding == null) {
                                            q.i.b.c.g("myBinding");
                                            throw null;
                                        }
                                        formBinding.phoneNumberInput.requestFocus();
                                        isValid = false;
                                    }
                                }
                            }
                        } else {
                            Activity activity = fragment.q();
                            q.i.b.c.b(activity);
                            q.i.b.c.c(activity, "activity!!");
                            q.i.b.c.d(activity, "mContext");
                            q.i.b.c.d("Please enter Email.", "message");
                            LayoutInflater layoutInflater = activity.getLayoutInflater();
                            q.i.b.c.c(layoutInflater, "mContext.getLayoutInflater()");
                            View layout = layoutInflater.inflate(R.layout.custom_toast, null);
                            q.i.b.c.c(layout, "inflater.inflate(R.layout.custom_toast,null)");
                            View messageView = layout.findViewById(R.id.txtvw);
                            q.i.b.c.c(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                            ((TextView) messageView).setText("Please enter Email.");
                            Toast toast = new Toast(activity);
                            toast.setDuration(1);
                            toast.setView(layout);
                            toast.show();
                            isValid = false;
                        }
                    }
                }
                
                if (isValid) {
                    try {
                        // entryType doubles as the reference id: 0 for a new entry, or the id of
                        // the edited entry otherwise.
                        int referenceId = fragment.entryType;
                        ReferenceEntity entry = new ReferenceEntity(referenceId, null, null, null, null, null, null);
                        entry.referenceId = referenceId;
                        entry.resumeId = fragment.parentId;
                        ReferenceBindingBase entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            q.i.b.c.g("myBinding");
                            throw null;
                        }
                        
                        // Values are stored as they appear in the inputs. Organization may be
                        // empty because it is not checked.
                        m.b.h.k referenceNameInput = entryBinding
                                .referenceNameInput;
                        q.i.b.c.c(referenceNameInput, "myBinding.editReferenceName");
                        entry
                                .referenceName = String
                                .valueOf(referenceNameInput.getText());
                        entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            q.i.b.c.g("myBinding");
                            throw null;
                        }
                        
                        referenceNameInput = entryBinding.organizationNameInput;
                        q.i.b.c.c(referenceNameInput, "myBinding.editRefOrganizationName");
                        entry
                                .refOrganization = String
                                .valueOf(referenceNameInput.getText());
                        entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            q.i.b.c.g("myBinding");
                            throw null;
                        }
                        
                        referenceNameInput = entryBinding.designationInput;
                        q.i.b.c.c(referenceNameInput, "myBinding.editRefDesignation");
                        entry
                                .refDesignation = String
                                .valueOf(referenceNameInput.getText());
                        entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            q.i.b.c.g("myBinding");
                            throw null;
                        }
                        
                        referenceNameInput = entryBinding.emailInput;
                        q.i.b.c.c(referenceNameInput, "myBinding.editRefEmail");
                        entry
                                .refEmail = String
                                .valueOf(referenceNameInput.getText());
                        entryBinding = fragment.binding;
                        if (entryBinding == null) {
                            q.i.b.c.g("myBinding");
                            throw null;
                        }
                        
                        referenceNameInput = entryBinding.phoneNumberInput;
                        q.i.b.c.c(referenceNameInput, "myBinding.editRefPhoneNumber");
                        entry
                                .refPhoneNumber = String
                                .valueOf(referenceNameInput.getText());
                        // Store the entry in the background and report back on the main thread.
                        SaveEntryCallable saveEntry = new SaveEntryCallable<>(fragment, entry);
                        new o.a.i.e.a.c<>(saveEntry).f(o.a.j.a.a_4).b(o.a.e.a.a.a())
                                .c(new EntrySavedConsumer<>(fragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (this.entryType != 0) {
            // Load the existing entry in the background and fill the form with it.
            q.i.b.e_2 entryRef = new q.i.b.e_2<>();
            entryRef.m = null;
            LoadEntryCallable loadEntry = new LoadEntryCallable<>(this, entryRef);
            new o.a.i.e.a.c<>(loadEntry).f(o.a.j.a.a_4).b(o.a.e.a.a.a()).c(new FillEducationConsumer<>(this, entryRef));
        }
        
        ReferenceBindingBase rootBinding = this.binding;
        if (rootBinding == null) {
            q.i.b.c.g("myBinding");
            throw null;
        }
        return rootBinding.c;
    }
    
    @Override
    public void b0() {
        P = true;
    }
    
    /**
     * The email and phone patterns are fixed here, and every save compiles them again.
     */
    public AddReferenceFragment(int parentId, ToggleCallback saveData, int entryType) {
        super();
        q.i.b.c.d(saveData, "saveFragmentData");
        this.parentId = parentId;
        this.saveData = saveData;
        this.entryType = entryType;
        // Phone number with optional country code and extension
        this.phonePattern = "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$";
        this.emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    }
    
    /**
     * Throws a NullPointerException when called before Z has inflated the form.
     */
    public static final ReferenceBindingBase getBinding(AddReferenceFragment fragment) {
        ReferenceBindingBase current = fragment.binding;
        if (current == null) {
            q.i.b.c.g("myBinding");
            
            throw null;
        } else {
            return current;
        }
    }
    
    /**
     * Throws a NullPointerException when the database field has not been set.
     */
    public final AppDatabase getDatabase() {
        AppDatabase current = this.database;
        if (current == null) {
            q.i.b.c.g("db");
            
            throw null;
        } else {
            return current;
        }
    }
}
