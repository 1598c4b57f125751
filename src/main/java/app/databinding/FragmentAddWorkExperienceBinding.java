/*
 * Declares the work-experience form's binding base, with public final references to the save and
 * back buttons, five text inputs, two radio buttons and their duration group.
 * FragmentAddWorkExperienceBindingImpl casts mapBindings slots into the constructor's parameters,
 * and the fragment reads the fields. Dirty state stays in that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the work-experience form's views. Each field is final and set once.
 */
public abstract class FragmentAddWorkExperienceBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton saveButton;
    /**
     * Designation comes before organization here, the reverse of their slot numbers, 3 and 2, in
     * the subclass.
     */
    public final TextInputEditText designationInput;
    public final TextInputEditText organizationNameInput;
    public final TextInputEditText roleInput;
    public final TextInputEditText fromDateInput;
    public final TextInputEditText toDateInput;
    /**
     * currentRadio and previouslyRadio share the RadioButton type and are adjacent parameters, so
     * a swap between them compiles and crosses the two fields.
     */
    public final RadioButton currentRadio;
    public final RadioButton previouslyRadio;
    public final RadioGroup durationGroup;

    /**
     * Unlike the other form bases, the save button comes before the back button here. Both are
     * MaterialButton, so passing them back-first still compiles and swaps them.
     */
    public FragmentAddWorkExperienceBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton saveButton, MaterialButton backButton, TextInputEditText designationInput, TextInputEditText organizationNameInput, TextInputEditText roleInput, TextInputEditText fromDateInput, TextInputEditText toDateInput, RadioButton currentRadio, RadioButton previouslyRadio, RadioGroup durationGroup) {
        super(bindingComponent, view, localFieldCount);
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.designationInput = designationInput;
        this.organizationNameInput = organizationNameInput;
        this.roleInput = roleInput;
        this.fromDateInput = fromDateInput;
        this.toDateInput = toDateInput;
        this.currentRadio = currentRadio;
        this.previouslyRadio = previouslyRadio;
        this.durationGroup = durationGroup;
    }
}
