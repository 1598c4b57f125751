/*
 * Holds the loading layout's items label and progress bar as final fields, set once by the
 * constructor from views its subclass finds.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  public final TextView lblItems;

  public final ProgressBar progressBar;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblItems, TextView lblLoadingText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblItems = lblItems;
    this.progressBar = progressBar;
  }
}
