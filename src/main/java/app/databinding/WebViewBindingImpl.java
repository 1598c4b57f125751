/*
 * Binds the web page layout, whose root includes a toolbar. mapBindings fills five slots from the
 * include table and the id table, and the constructor passes the typed views and the toolbar's
 * child binding to WebViewBinding. The toolbar binding is owned as a child: every invalidate and
 * execute on this binding is forwarded to it, after this binding's own flags change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnenix.resumebuilder.R;

public class WebViewBindingImpl extends WebViewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Capacity 5 matches the count given to ViewDataBinding.mapBindings and covers slots 0 through 4.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includes;
        // The include hangs off slot 0, the root LinearLayout, and its binding goes into slot 1.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webview, 2);
        viewIdMap.put(R.id.pageLoadProgress, 3);
        viewIdMap.put(R.id.btnDownloadExport, 4);
    }

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, the same as EducationListBindingImpl with its header.
        super(bindingComponent, root, 1, (MaterialButton) bindings[4], (ProgressBar) bindings[3], (ToolbarBinding) bindings[1], (WebView) bindings[2]);
        // Every bit is set until invalidateAll narrows it to 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Marks this binding as the toolbar's container. The null check covers an include that
            // mapBindings did not find.
            viewDataBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar's bindings run right after this binding's flags are cleared.
        this.toolbar.executePendingBindings();
    }

    /**
     * Reports pending work when either this binding's flags or the toolbar's hasPendingBindings() say so.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
