/*
 * Fills the work-experience form's binding from an inflated root. viewIdMap gives each of ten view
 * ids a slot, mapBindings collects eleven views with the root at 0, and the private constructor
 * casts them into the base fields, passing the save button first. With no expressions to bind,
 * dirtyFlags only marks a pending rebind. invalidateAll() sets it to 1, hasPendingBindings()
 * checks it for nonzero, and executeBindings() clears it, each under this instance's lock. The
 * constructor ends with invalidateAll(), so a new binding already has a rebind requested.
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

public class FragmentAddWorkExperienceBindingImpl extends FragmentAddWorkExperienceBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Back uses btnWorkBack and save uses btnSaveWork. Every slot must match the cast that
        // reads it in the private constructor.
        viewIdMap.put(R.id.btnWorkBack, 1);
        viewIdMap.put(R.id.editOrganizationName, 2);
        viewIdMap.put(R.id.editDesignation, 3);
        viewIdMap.put(R.id.editRole, 4);
        // The duration group and its two radios take slots 5 to 7, between the text inputs at 2 to
        // 4 and the date inputs at 8 and 9.
        viewIdMap.put(R.id.rbgDuration, 5);
        viewIdMap.put(R.id.rbPreviously, 6);
        viewIdMap.put(R.id.rbCurrent, 7);
        viewIdMap.put(R.id.editWorkFromDate, 8);
        viewIdMap.put(R.id.editWorkToDate, 9);
        viewIdMap.put(R.id.btnSaveWork, 10);
    }

    public FragmentAddWorkExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 is the root at 0 plus the ten mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    // Views are indexed as in viewIdMap; index 0 is the root.
    private FragmentAddWorkExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Save at slot 10 is passed before back at slot 1 to match FragmentAddWorkExperienceBinding. The current
        // radio is slot 7 and previously is slot 6.
        super(bindingComponent, view, 0, (MaterialButton) views[10], (MaterialButton) views[1], (TextInputEditText) views[3], (TextInputEditText) views[2], (TextInputEditText) views[4], (TextInputEditText) views[8], (TextInputEditText) views[9], (RadioButton) views[7], (RadioButton) views[6], (RadioGroup) views[5]);
        // hasPendingBindings() counts any nonzero value as dirty. invalidateAll() below sets it to 1.
        this.dirtyFlags = -1L;
        // Slot 0 is the layout root. If it is not a LinearLayout, this cast throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the passed-in root under the R.id.dataBinding key. That keyed tag
        // is separate from the plain tag cleared just above.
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
        // Flags change under the instance lock, and requestRebind() is called only after the lock is dropped.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
