/*
 * Binds the template list layout: its root LinearLayout includes the toolbar and also holds an
 * empty-state text, the template recycler view and an add-view row. The constructor maps five
 * slots, links the toolbar back here and calls invalidateAll, after which each refresh call
 * handles this binding and then the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnenix.resumebuilder.R;

public class TemplateListBindingImpl extends TemplateListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Include named toolbar inside slot 0, inflated from R.layout.toolbar, with its binding
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // nodataFound maps to slot 2 and is passed to the parent constructor with the other views.
        sViewsWithIds.put(R.id.nodataFound, 2);
        sViewsWithIds.put(R.id.recyclerTemplateList, 3);
        sViewsWithIds.put(R.id.layoutAddView, 4);
    }
    // views
    public final LinearLayout mboundView0;

    public TemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's: slot 4, then 2, 3 and finally the toolbar binding in
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included toolbar binding points back to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the toolbar binding back to this one before invalidateAll() runs.
            toolbarBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if the toolbar alone still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the toolbar's bindings in the same pass.
        toolbar.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
