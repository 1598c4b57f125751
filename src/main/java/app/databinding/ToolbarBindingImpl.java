/*
 * Binds the toolbar layout, whose root is the Toolbar and whose only mapped child is the header
 * text. Its base type, ToolbarBinding, is what the privacy-policy and list-screen bindings hold
 * for their included toolbar, and they forward invalidateAll(), hasPendingBindings() and
 * executePendingBindings() to it. With no expressions of its own, dirtyFlags is only set to 1,
 * tested for nonzero and cleared, each under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evnenix.resumebuilder.R;

public class ToolbarBindingImpl extends ToolbarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts nonzero so the binding counts as dirty from the start. invalidateAll() replaces it with 1 before
     * the constructor returns.
     */
    public long dirtyFlags = -1;

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 2 covers the root at 0 plus headerText at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Views are indexed as in viewIdMap; index 0 is the root.
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The root at index 0 is the Toolbar itself, and it is passed after the header text.
        super(bindingComponent, view, 0, (TextView) views[1], (Toolbar) views[0]);
        // Clears the plain tag on the Toolbar view. The keyed tag stored next on view is a
        // separate slot and is kept.
        this.toolbar.setTag(null);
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
        // requestRebind() runs only after the lock is released.
        requestRebind();
    }

    static {
        // Runs during class initialization, before any constructor, so viewIdMap is filled before
        // mapBindings reads it even though this block comes last in the source. It follows the
        // viewIdMap declaration in text order, which static initializers need.
        viewIdMap.put(R.id.headerText, 1);
    }
}
