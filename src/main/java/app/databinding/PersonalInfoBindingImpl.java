/*
 * Binds the personal-details form layout, which has no variables or includes. mapBindings walks
 * the root into twenty slots using the id table. The constructor casts each slot to its view type
 * and passes them to PersonalInfoBinding in that class's parameter order. Flags only mark a
 * pending rebind, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoBindingImpl extends PersonalInfoBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;
    public final ScrollView mboundView0;

    static {
        // Slots 1 to 19 index the bindings array. Slot 0 is the root ScrollView, which needs no id
        // entry.
        viewIdMap.put(R.id.headerText, 1);
        viewIdMap.put(R.id.imgProfilePic, 2);
        viewIdMap.put(R.id.btnChange, 3);
        viewIdMap.put(R.id.btnRemove, 4);
        viewIdMap.put(R.id.editName, 5);
        viewIdMap.put(R.id.editDesignation, 6);
        viewIdMap.put(R.id.editDateOfBirth, 7);
        viewIdMap.put(R.id.editLanguage, 8);
        viewIdMap.put(R.id.editEmail, 9);
        viewIdMap.put(R.id.editPhone, 10);
        viewIdMap.put(R.id.rbgGender, 11);
        viewIdMap.put(R.id.rbMale, 12);
        viewIdMap.put(R.id.rbFemale, 13);
        viewIdMap.put(R.id.rbOther, 14);
        viewIdMap.put(R.id.rbgMarital, 15);
        viewIdMap.put(R.id.rbMarried, 16);
        viewIdMap.put(R.id.rbUnMarried, 17);
        viewIdMap.put(R.id.editAddress, 18);
        viewIdMap.put(R.id.editNationality, 19);
    }

    public PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are twenty slots, 0 through 19, and the includes argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter list. For example, addressInput comes from
        // slot 18, birthDateInput from 7, femaleRadio from 13 ahead of maleRadio from 12, and the
        // two groups from 11 and 15. A wrong index here would hand a view to the wrong field or
        // could fail the cast.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (TextInputEditText) bindings[18], (TextInputEditText) bindings[7], (TextInputEditText) bindings[6], (TextInputEditText) bindings[9], (TextInputEditText) bindings[8], (TextInputEditText) bindings[5], (TextInputEditText) bindings[19], (TextInputEditText) bindings[10], (TextView) bindings[1], (CircleImageView) bindings[2], (RadioButton) bindings[13], (RadioButton) bindings[12], (RadioButton) bindings[16], (RadioButton) bindings[14], (RadioButton) bindings[17], (RadioGroup) bindings[11], (RadioGroup) bindings[15]);
        // Every bit is set until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the pending rebind that requestRebind schedules.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
