/*
 * Binds the list-with-header layout. mapBindings walks the root view into six slots, the static
 * tables say which slot each view lands in, and the constructor hands the typed views to
 * ListWithHeaderBinding. The included header gets its own HeaderBinding, which this binding owns
 * as its container and drives on every invalidate, pending check and execute. No variables are
 * bound, so the flag word only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnenix.resumebuilder.R;

public class EducationListBindingImpl extends ListWithHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;

    static {
        // The six slots are 0 for the root, 1 for the linear layout holding the include, 2 for the
        // header binding, and 3 to 5 for the views found by id. The include is registered on slot
        // 1 so that its child binding lands in slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"header"}, new int[]{2}, new int[]{R.layout.header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nodataFound, 3);
        viewIdMap.put(R.id.educationList, 4);
        viewIdMap.put(R.id.fragmentContainer, 5);
    }

    public EducationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private EducationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1. The slots map as list 4, container 5, header 2 and empty-data
        // text 3, in the order of the superclass parameters.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4], (FrameLayout) bindings[5], (HeaderBinding) bindings[2], (TextView) bindings[3]);
        // Starts with every bit set, and invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        HeaderBinding headerBinding = this.header;
        if (headerBinding != null) {
            // This binding is stored in the header's mContainingBinding field only when the include was found.
            headerBinding.mContainingBinding = this;
        }
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The header's pending work runs after this binding's own flags are cleared.
        this.header.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside the lock, so the binding reports pending work even when
        // its own flags are clear.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets 2, matching the other bindings with an include. The header then gets its
            // own invalidateAll() call.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }
}
