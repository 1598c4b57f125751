/*
 * Holds a web page screen's download button, load progress bar, web view and the included
 * toolbar's ToolbarBinding, each set once by the constructor in parameter order.
 * WebViewBindingImpl fills them from the mapped slots 4, 3, 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebViewBinding extends ViewDataBinding {
    public final MaterialButton downloadButton;
    public final ProgressBar pageLoadProgress;
    public final ToolbarBinding toolbar;
    public final WebView webview;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton downloadButton, ProgressBar pageLoadProgress, ToolbarBinding toolbar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.pageLoadProgress = pageLoadProgress;
        this.toolbar = toolbar;
        this.webview = webview;
    }
}
