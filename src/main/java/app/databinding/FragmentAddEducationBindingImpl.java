/*
 * Fills the education form's binding from an inflated root. viewIdMap tells mapBindings which slot
 * each view id goes to, and the private constructor casts slots 0 to 13 into the base class's
 * fields. No layout expressions are bound, so dirtyFlags only marks a pending rebind.
 * invalidateAll() sets it to 1 and asks for a rebind, hasPendingBindings() reports whether it is
 * nonzero, and executeBindings() clears it. All three touch it only while holding this instance's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;

public class FragmentAddEducationBindingImpl extends FragmentAddEducationBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();



    static {
        // Each slot number must match the cast that reads it in the private constructor. Moving an
        // id hands the wrong view to a same-typed parameter or fails the cast.
        viewIdMap.put(R.id.btnBack, 1);
        viewIdMap.put(R.id.editDegreeCourse, 2);
        viewIdMap.put(R.id.editUniversity, 3);
        viewIdMap.put(R.id.editInstitute, 4);
        viewIdMap.put(R.id.rbgGraduated, 5);
        viewIdMap.put(R.id.rbGraduated, 6);
        viewIdMap.put(R.id.rbPursing, 7);
        viewIdMap.put(R.id.rbgMarital, 8);
        viewIdMap.put(R.id.rbMarried, 9);
        viewIdMap.put(R.id.rbUnMarried, 10);
        viewIdMap.put(R.id.editPercentage, 11);
        viewIdMap.put(R.id.editYearOfPassing, 12);
        viewIdMap.put(R.id.btnSaveEducation, 13);
    }

    public FragmentAddEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 14 is the root at 0 plus the 13 ids mapped above. Adding an id means raising it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    // Views are indexed as in viewIdMap; index 0 is the root.
    private FragmentAddEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts follow the base parameters, not slot order: degree 2, institute 4, percentage
        // 11, university 3 and year 12, then radios 6, 9, 7 and 10, then groups 5 and 8. The 0 is
        // the local field count, and there are none here.
        super(bindingComponent, view, 0, (MaterialButton) views[1], (MaterialButton) views[13], (TextInputEditText) views[2], (TextInputEditText) views[4], (TextInputEditText) views[11], (TextInputEditText) views[3], (TextInputEditText) views[12], (RadioButton) views[6], (RadioButton) views[9], (RadioButton) views[7], (RadioButton) views[10], (RadioGroup) views[5], (RadioGroup) views[8]);
        // hasPendingBindings() treats any nonzero value as dirty. invalidateAll() below overwrites this -1 with 1.
        this.dirtyFlags = -1L;
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the caller's root view under R.id.dataBinding. That keyed tag is
        // separate from the plain tag cleared just above.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the instance lock, so executeBindings() and hasPendingBindings() on another thread see a consistent
        // value. requestRebind() runs after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
