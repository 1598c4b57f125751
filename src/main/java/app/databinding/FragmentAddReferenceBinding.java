/*
 * Declares the reference form's binding base, with public final references to the back and save
 * buttons and five text inputs for name, organization, designation, email and phone.
 * FragmentAddReferenceBindingImpl supplies them from mapBindings slots, and the fragment reads
 * them directly. Dirty tracking lives in that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the reference form's views. Each field is final and assigned once in the constructor.
 */
public abstract class FragmentAddReferenceBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton saveButton;
    public final TextInputEditText designationInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText organizationNameInput;
    public final TextInputEditText phoneNumberInput;
    public final TextInputEditText referenceNameInput;

    public FragmentAddReferenceBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton backButton, MaterialButton saveButton, TextInputEditText designationInput, TextInputEditText emailInput, TextInputEditText organizationNameInput, TextInputEditText phoneNumberInput, TextInputEditText referenceNameInput) {
        // All five text inputs share one type, so swapping two arguments still compiles but binds
        // each field to the other view.
        super(bindingComponent, view, localFieldCount);
        // Each parameter is copied to the field of the same name. The fields are final, so a
        // binding keeps these views for its whole lifetime.
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.designationInput = designationInput;
        this.emailInput = emailInput;
        this.organizationNameInput = organizationNameInput;
        this.phoneNumberInput = phoneNumberInput;
        this.referenceNameInput = referenceNameInput;
    }
}
