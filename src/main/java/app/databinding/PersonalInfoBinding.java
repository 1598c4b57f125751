/*
 * Exposes the personal-details form: a photo view with change and remove buttons, eight text
 * inputs, and two radio groups for gender and marital status with five radio buttons. Each view is
 * stored once from the constructor as a public final field that callers read to fill the form or
 * attach listeners. The constructor also takes the header text view but keeps no field for it, so
 * that view is only reachable through the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PersonalInfoBinding extends ViewDataBinding {
    public final MaterialButton changePhotoButton;
    public final TextInputEditText addressInput;
    public final TextInputEditText birthDateInput;
    public final RadioButton femaleRadio;
    public final TextInputEditText designationInput;
    public final TextInputEditText emailInput;
    public final RadioGroup genderGroup;
    public final RadioButton maleRadio;
    public final RadioButton marriedRadio;
    public final RadioGroup maritalGroup;
    public final TextInputEditText languageInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText nationalityInput;
    public final RadioButton otherRadio;
    public final CircleImageView profilePicView;
    public final TextInputEditText phoneInput;
    public final MaterialButton removePhotoButton;
    public final RadioButton unmarriedRadio;

    /**
     * Parameters are grouped by view type (buttons, inputs, header text, image, radios, groups)
     * rather than in field order. Callers must match them position by position; for example,
     * femaleRadio comes before maleRadio here, and unmarriedRadio comes last among the radios.
     */
    public PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton changePhotoButton, MaterialButton removePhotoButton, TextInputEditText addressInput, TextInputEditText birthDateInput, TextInputEditText designationInput, TextInputEditText emailInput, TextInputEditText languageInput, TextInputEditText nameInput, TextInputEditText nationalityInput, TextInputEditText phoneInput, TextView headerText, CircleImageView profilePicView, RadioButton femaleRadio, RadioButton maleRadio, RadioButton marriedRadio, RadioButton otherRadio, RadioButton unmarriedRadio, RadioGroup genderGroup, RadioGroup maritalGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePhotoButton = changePhotoButton;
        this.removePhotoButton = removePhotoButton;
        this.addressInput = addressInput;
        this.birthDateInput = birthDateInput;
        this.designationInput = designationInput;
        this.emailInput = emailInput;
        this.languageInput = languageInput;
        this.nameInput = nameInput;
        this.nationalityInput = nationalityInput;
        this.phoneInput = phoneInput;
        this.profilePicView = profilePicView;
        this.femaleRadio = femaleRadio;
        this.maleRadio = maleRadio;
        this.marriedRadio = marriedRadio;
        this.otherRadio = otherRadio;
        this.unmarriedRadio = unmarriedRadio;
        this.genderGroup = genderGroup;
        this.maritalGroup = maritalGroup;
    }
}
