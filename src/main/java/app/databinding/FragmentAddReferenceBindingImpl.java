/*
 * Fills the reference form's binding from an inflated root. viewIdMap gives mapBindings a slot for
 * each of seven view ids, and the private constructor casts the eight slots, root included, into
 * FragmentAddReferenceBinding's fields. No expressions are bound, so dirtyFlags is only a pending
 * marker: invalidateAll() sets it to 1 and requests a rebind, hasPendingBindings() tests it for
 * nonzero, and executeBindings() sets it back to 0. All three use this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;

public class FragmentAddReferenceBindingImpl extends FragmentAddReferenceBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each slot must match the cast that reads it in the private constructor. The save button
        // uses the btnSaveEducation id at slot 7.
        viewIdMap.put(R.id.btnBack, 1);
        viewIdMap.put(R.id.editReferenceName, 2);
        viewIdMap.put(R.id.editRefOrganizationName, 3);
        viewIdMap.put(R.id.editRefDesignation, 4);
        viewIdMap.put(R.id.editRefEmail, 5);
        viewIdMap.put(R.id.editRefPhoneNumber, 6);
        viewIdMap.put(R.id.btnSaveEducation, 7);
    }

    public FragmentAddReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 is the root at 0 plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Views are indexed as in viewIdMap; index 0 is the root.
    private FragmentAddReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base order is designation, email, organization, phone, then name, which maps to
        // slots 4, 5, 3, 6 and 2.
        super(bindingComponent, view, 0, (MaterialButton) views[1], (MaterialButton) views[7], (TextInputEditText) views[4], (TextInputEditText) views[5], (TextInputEditText) views[3], (TextInputEditText) views[6], (TextInputEditText) views[2]);
        // hasPendingBindings() reads any nonzero value as dirty. invalidateAll() sets it to 1 at the end of construction.
        this.dirtyFlags = -1L;
        // Slot 0 is the layout root. If it is not a LinearLayout, this cast throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the passed-in root under the R.id.dataBinding key, which the
        // plain setTag(null) above does not affect.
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() comes after the synchronized block, so this instance's lock is not held
        // while a rebind is requested.
        requestRebind();
    }
}
