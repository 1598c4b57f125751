/*
 * Fills the declaration screen's binding from an inflated root. viewIdMap places the clear button
 * at slot 1 and the text input at slot 2, and the private constructor casts them into the base
 * fields, clears the root's plain tag and stores the binding on the root. dirtyFlags is the only
 * state. invalidateAll() sets it to 1 and requests a rebind, hasPendingBindings() tests it for
 * nonzero, and executeBindings() resets it, all under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;

public class FragmentDeclarationBindingImpl extends FragmentDeclarationBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btnDecClear, 1);
        viewIdMap.put(R.id.editDeclaration, 2);
    }

    public FragmentDeclarationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 covers the root at 0 plus btnDecClear at 1 and editDeclaration at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Views are indexed as in viewIdMap; index 0 is the root.
    private FragmentDeclarationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1 becomes clearButton and slot 2 becomes declarationInput. The 0 is the local field
        // count, and there are none here.
        super(bindingComponent, view, 0, (MaterialButton) views[1], (TextInputEditText) views[2]);
        // hasPendingBindings() treats any nonzero value as dirty. invalidateAll() replaces this with 1 before the constructor
        // returns.
        this.dirtyFlags = -1L;
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the passed-in root under R.id.dataBinding, a keyed tag that the
        // plain setTag(null) above leaves in place.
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
