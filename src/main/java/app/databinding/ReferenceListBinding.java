/*
 * Exposes the reference list screen's container, empty-state text and reference recycler view,
 * plus the included header as a HeaderBinding whose button and title are reached through it; every
 * field is final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReferenceListBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final HeaderBinding header;

  public final TextView nodataFound;

  public final RecyclerView recyReference;

  public ReferenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, HeaderBinding header, TextView nodataFound,
      RecyclerView recyReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.nodataFound = nodataFound;
    this.recyReference = recyReference;
  }
}
