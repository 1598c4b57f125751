/*
 * Declares the education form's binding base as a fixed set of public final view references, which
 * FragmentAddEducationBindingImpl fills from the slots that mapBindings produces. It keeps the
 * buttons, the text inputs and the graduated/pursuing radios for the fragment to read, while
 * binding state stays with ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the education form's views. Every field is final and set once in the constructor.
 */
public abstract class FragmentAddEducationBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton saveButton;
    public final TextInputEditText degreeCourseInput;
    public final TextInputEditText instituteInput;
    public final TextInputEditText percentageInput;
    public final TextInputEditText universityInput;
    public final TextInputEditText yearOfPassingInput;
    public final RadioButton graduatedRadio;
    public final RadioButton pursuingRadio;
    /**
     * Comes from the first of the two trailing RadioGroup arguments. The second one, maritalGroup,
     * is accepted but dropped.
     */
    public final RadioGroup graduatedGroup;

    // The marital status views are passed in but not kept as fields.
    public FragmentAddEducationBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton backButton, MaterialButton saveButton, TextInputEditText degreeCourseInput, TextInputEditText instituteInput, TextInputEditText percentageInput, TextInputEditText universityInput, TextInputEditText yearOfPassingInput, RadioButton graduatedRadio, RadioButton marriedRadio, RadioButton pursuingRadio, RadioButton unmarriedRadio, RadioGroup graduatedGroup, RadioGroup maritalGroup) {
        // Most parameters share a type, so swapping two arguments still compiles but binds each
        // field to the wrong view. Callers must follow this parameter order, not the order of the
        // view ids.
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.degreeCourseInput = degreeCourseInput;
        this.instituteInput = instituteInput;
        this.percentageInput = percentageInput;
        this.universityInput = universityInput;
        this.yearOfPassingInput = yearOfPassingInput;
        // Of the four RadioButton arguments, the first and third go to fields. The second and
        // fourth are the married and unmarried radios.
        this.graduatedRadio = graduatedRadio;
        this.pursuingRadio = pursuingRadio;
        this.graduatedGroup = graduatedGroup;
    }
}
