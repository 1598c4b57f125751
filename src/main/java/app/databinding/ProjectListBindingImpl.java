/*
 * Binds the project list layout, a FrameLayout whose inner LinearLayout includes the header
 * layout. The constructor maps six slots, passes the header binding and three views up, links the
 * header to this binding, then calls invalidateAll. From then on invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding first and the header second, so both refresh
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnenix.resumebuilder.R;

public class ProjectListBindingImpl extends ProjectListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains an include named header, inflated from R.layout.header,
        // whose binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"header"}, new int[]{2}, new int[]{R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodataFound, 3);
        sViewsWithIds.put(R.id.projectList, 4);
        sViewsWithIds.put(R.id.fragmentProjectContainer, 5);
    }
    // views
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;

    public ProjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root FrameLayout, 1 inner LinearLayout, 2 header binding, 3 to 5 the views
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (HeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // the included header binding points back to this one
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            // Links the header binding back to this one before invalidateAll() marks both dirty.
            headerBinding.mContainingBinding = this;
        }
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding marks a full refresh with bit 0x2; the header keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work alone is enough to report true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings now rather than waiting for a separate scheduled pass.
        header.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
