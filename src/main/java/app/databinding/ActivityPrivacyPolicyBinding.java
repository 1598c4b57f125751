/*
 * Declares the privacy-policy screen's binding base. It keeps the included toolbar's binding and
 * the web view, which ActivityPrivacyPolicyBindingImpl casts from its mapped slots, and leaves the
 * rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * toolbar is the binding of an included layout, not a plain view, and both fields are set once.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final WebView webView;

  public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
