/*
 * Builds the privacy-policy binding from an inflated root. The static tables tell mapBindings
 * where the included toolbar and the web view go in a three-slot array, and the private
 * constructor casts those slots into the base fields. Construction then links the toolbar binding
 * back to this one, tags the root and calls invalidateAll(). mDirtyFlags is read and written under
 * this instance's lock. invalidateAll(), hasPendingBindings() and executeBindings() each handle
 * this binding's flags first and then the toolbar binding's, so the two bindings are marked,
 * checked and run together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnenix.resumebuilder.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    /**
     * Slot 1 is kept for the included toolbar layout, which is why the webview id maps to 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    public final LinearLayout mboundView0;

    public ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root at 0, the toolbar at 1 and the webview at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here goes with the included toolbar, and it is why invalidateAll() marks 0x2 rather
        // than 0x1.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout from slot 0. The binding is stored under
        // the separate R.id.dataBinding key below, which this call does not touch.
        this.mboundView0.setTag(null);
        // the included toolbar binding points back to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the toolbar binding back to this one before invalidateAll() marks both dirty.
            toolbarBinding.mContainingBinding = this;
        }
        // Stores this binding on the passed-in root under the R.id.dataBinding key, so the binding
        // can be found again from that view.
        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    /**
     * Marks this binding with 0x2 and then marks the toolbar binding as well, so the two go dirty
     * together.
     */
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
        // Reached only after this lock is released. The result is true if this binding or the
        // toolbar binding is dirty.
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
        toolbar.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
