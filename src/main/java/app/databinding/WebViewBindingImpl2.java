package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnenix.resumebuilder.R;

public class WebViewBindingImpl2 extends WebViewBinding2 {

    /**
     * Slot 1 is kept for the included toolbar layout, which is why the webview id maps to 2.
     */
    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c(3);
        sIncludes.a(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    public final LinearLayout mboundView0;

    public WebViewBindingImpl2(m.l.c bindingComponent, View root) {
        // The count 3 covers the root at 0, the toolbar at 1 and the webview at 2.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl2(m.l.c bindingComponent, View root, Object[] bindings) {
        // The 1 passed here goes with the included toolbar, and it is why e() marks 0x2 rather
        // than 0x1.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included toolbar binding points back to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the toolbar binding back to this one before e() marks both dirty.
            toolbarBinding.i = this;
        }
        root.setTag(R.id.dataBinding,this);

        e();
    }

    /**
     * Marks this binding with 0x2 and then marks the toolbar binding as well, so the two go dirty
     * together.
     */
    @Override
    public void e() {
        synchronized(this) {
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
        // Reached only after this lock is released. The result is true if this binding or the
        // toolbar binding is dirty.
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
