/*
 * Declares the declaration screen's binding base, which keeps the clear button and the text input
 * that FragmentDeclarationBindingImpl casts from mapBindings slots 1 and 2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the declaration form's clear button and text input. Both are final and assigned once in
 * the constructor.
 */
public abstract class FragmentDeclarationBinding extends ViewDataBinding {
    public final MaterialButton clearButton;
    public final TextInputEditText declarationInput;

    /**
     * The two parameters differ in type, so crossed slots fail at the subclass's casts instead of
     * silently swapping fields.
     */
    public FragmentDeclarationBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton clearButton, TextInputEditText declarationInput) {
        super(bindingComponent, view, localFieldCount);
        this.clearButton = clearButton;
        this.declarationInput = declarationInput;
    }
}
