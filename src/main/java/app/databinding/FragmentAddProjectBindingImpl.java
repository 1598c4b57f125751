/*
 * Fills the project form's binding from an inflated root. viewIdMap assigns each view id a slot,
 * mapBindings collects the nine views, and the private constructor casts them into
 * FragmentAddProjectBinding's fields. With no expressions to evaluate, dirtyFlags only marks a
 * pending rebind. invalidateAll() sets it to 1 and calls requestRebind(), hasPendingBindings()
 * tests it for nonzero, and executeBindings() resets it to 0, each under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;

public class FragmentAddProjectBindingImpl extends FragmentAddProjectBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The private constructor reads these slots by position, so renumbering one needs its cast
        // moved too.
        viewIdMap.put(R.id.btnBack, 1);
        viewIdMap.put(R.id.editProjectTitle, 2);
        viewIdMap.put(R.id.editProjectDesc, 3);
        viewIdMap.put(R.id.editProjectRole, 4);
        viewIdMap.put(R.id.editProFrom, 5);
        viewIdMap.put(R.id.editProTo, 6);
        viewIdMap.put(R.id.editProTeamSize, 7);
        // Slot 8 is the view with the btnSaveEducation id, and the constructor passes it as
        // saveButton.
        viewIdMap.put(R.id.btnSaveEducation, 8);
    }

    public FragmentAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 9 covers the root at 0 plus the eight ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    // Views are indexed as in viewIdMap; index 0 is the root.
    private FragmentAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the base constructor, not slot order. From-date is slot 5, team size is
        // 7 and to-date is 6.
        super(bindingComponent, view, 0, (MaterialButton) views[1], (MaterialButton) views[8], (TextInputEditText) views[5], (TextInputEditText) views[7], (TextInputEditText) views[6], (TextInputEditText) views[3], (TextInputEditText) views[4], (TextInputEditText) views[2]);
        // hasPendingBindings() treats any nonzero value as dirty. invalidateAll() resets this to 1 right after.
        this.dirtyFlags = -1L;
        // Slot 0 is the layout root. If it is not a LinearLayout, this cast throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the passed-in root under R.id.dataBinding. That keyed tag is a
        // different slot from the plain tag cleared on the line above.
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
        requestRebind();
    }
}
