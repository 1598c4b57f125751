package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnenix.resumebuilder.R;

public class ResumeListBindingImpl extends ResumeListBinding {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c(5);
        // The toolbar takes slot 1, so nodataFound, recyclerResumeList and layoutAddView take
        // indexes 2 to 4.
        sIncludes.a(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodataFound, 2);
        sViewsWithIds.put(R.id.recyclerResumeList, 3);
        sViewsWithIds.put(R.id.layoutAddView, 4);
    }
    // views
    public final LinearLayout mboundView0;

    public ResumeListBindingImpl(m.l.c bindingComponent, View root) {
        // The count 5 covers the root at 0 and slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResumeListBindingImpl(m.l.c bindingComponent, View root, Object[] bindings) {
        // layoutAddView is first in the superclass parameters but has index 4. The order here must
        // follow ResumeListBinding.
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
            // Links the toolbar binding back to this one before e() runs.
            toolbarBinding.i = this;
        }
        root.setTag(R.id.dataBinding,this);

        e();
    }

    @Override
    public void e() {
        synchronized(this) {
                // Marks 0x2, since bit 0x1 goes with the one local field for the toolbar, and then
                // marks the toolbar too.
                mDirtyFlags = 0x2L;
        }
        toolbar.e();
        j();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock. The result is true if this binding or the toolbar binding is
        // dirty.
        if (toolbar.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        toolbar.b();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
