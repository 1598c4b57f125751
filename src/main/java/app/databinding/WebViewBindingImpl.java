package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnenix.resumebuilder.R;

/**
 * Binding for the web view layout. Slot 0 is the root LinearLayout, slot 1 the toolbar include,
 * and slots 2 to 4 the mapped views.
 */
public class WebViewBindingImpl extends WebViewBinding {
    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Capacity 5 matches the count given to ViewDataBinding.h and covers slots 0 through 4.
        ViewDataBinding.c includes = new ViewDataBinding.c(5);
        includedLayouts = includes;
        includes.a(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webview, 2);
        viewIdMap.put(R.id.pageLoadProgress, 3);
        viewIdMap.put(R.id.btnDownloadExport, 4);
    }

    public WebViewBindingImpl(m.l.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private WebViewBindingImpl(m.l.c bindingComponent, View root, Object[] bindings) {
        // downloadButton comes from btnDownloadExport in slot 4, although the id and field names
        // differ.
        super(bindingComponent, root, 1, (MaterialButton) bindings[4], (ProgressBar) bindings[3], (ToolbarBinding) bindings[1], (WebView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            viewDataBinding.i = this;
        }
        root.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.toolbar.b();
    }

    /**
     * Reports pending work when either this binding's flags or the toolbar's d() say so.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.e();
        j();
    }
}
