package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Input field and clear button, set once. The constructor takes the button before the field, unlike
 * the declaration order.
 */
public abstract class ButtonEditBinding extends ViewDataBinding {
    public final TextInputEditText inputField;
    public final MaterialButton clearButton;

    public ButtonEditBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton clearButton, TextInputEditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.inputField = inputField;
    }
}
