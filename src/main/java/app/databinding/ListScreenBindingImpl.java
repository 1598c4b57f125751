/*
 * Builds the download-list binding from an inflated root. mapBindings uses includedLayouts and
 * viewIdMap to fill a seven-slot array, and the private constructor casts those slots into
 * ListScreenBinding's parameters, links the toolbar binding back to this one and tags the root.
 * mDirtyFlags is guarded by this instance's lock. invalidateAll() marks this binding and then the
 * toolbar. hasPendingBindings() checks this binding before the toolbar. executeBindings() clears
 * the flags and then runs the toolbar's pending bindings. The toolbar binding is therefore always
 * marked, checked and run along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnenix.resumebuilder.R;

/**
 * Binding for the download-file layout. Slot 0 is the root LinearLayout, slot 1 the included
 * toolbar, and slots 2 to 6 the mapped views.
 */
public class ListScreenBindingImpl extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Capacity 7 must equal the count passed to ViewDataBinding.mapBindings below and exceed the highest
        // slot, 6.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nodataFound, 2);
        viewIdMap.put(R.id.layoutRecycleView, 3);
        viewIdMap.put(R.id.txtPdfPath, 4);
        viewIdMap.put(R.id.recyclerDownload, 5);
        viewIdMap.put(R.id.layoutAddView, 6);
    }

    public ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: one root, one toolbar include and five ids from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ListScreenBinding's constructor, not slot order: slots 6, 3, 2, 5, 1
        // and 4. The 1 is the local field count, one more than the forms without an include.
        super(bindingComponent, root, 1, (LinearLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[5], (ToolbarBinding) bindings[1], (TextView) bindings[4]);
        // The -1 is overwritten by invalidateAll() at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // This binding is stored in the toolbar's mContainingBinding field only when the include was found.
            viewDataBinding.mContainingBinding = this;
        }
        // Stores this binding on the passed-in root under R.id.dataBinding. The plain tag cleared
        // on mboundView0 is a different slot.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared and outside the lock, so the toolbar takes
        // its own lock without this one held.
        this.toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the toolbar count as pending for this binding too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets 2, while bindings without an include set 1. The toolbar gets its own invalidateAll()
            // call right after.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
