/*
 * Declares the project form's binding base, a set of public final references to the back and save
 * buttons and six text inputs. FragmentAddProjectBindingImpl casts mapBindings slots into these
 * parameters. The fragment reads the fields, while rebinding and dirty state are left to
 * ViewDataBinding and that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the project form's views. Each field is final and assigned once.
 */
public abstract class FragmentAddProjectBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton saveButton;
    /**
     * Team size sits between the from and to dates in the parameter list, so the two date inputs
     * are not adjacent arguments.
     */
    public final TextInputEditText fromDateInput;
    public final TextInputEditText teamSizeInput;
    public final TextInputEditText toDateInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText roleInput;
    public final TextInputEditText titleInput;

    public FragmentAddProjectBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton backButton, MaterialButton saveButton, TextInputEditText fromDateInput, TextInputEditText teamSizeInput, TextInputEditText toDateInput, TextInputEditText descriptionInput, TextInputEditText roleInput, TextInputEditText titleInput) {
        // The six text inputs share one type, so passing two of them in the wrong order compiles
        // but binds each field to the other view. FragmentAddProjectBindingImpl passes them in this order, not in
        // slot order.
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.fromDateInput = fromDateInput;
        this.teamSizeInput = teamSizeInput;
        this.toDateInput = toDateInput;
        this.descriptionInput = descriptionInput;
        this.roleInput = roleInput;
        this.titleInput = titleInput;
    }
}
