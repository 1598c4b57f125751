/*
 * Exposes the work list screen's container, empty-state text and work recycler view, plus the
 * included header as a HeaderBinding for its add button and title; all fields are final and set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorkListBinding extends ViewDataBinding {
  public final FrameLayout fragmentWorkContainer;

  public final HeaderBinding header;

  public final TextView nodataFound;

  public final RecyclerView workListData;

  public WorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentWorkContainer, HeaderBinding header, TextView nodataFound,
      RecyclerView workListData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWorkContainer = fragmentWorkContainer;
    this.header = header;
    this.nodataFound = nodataFound;
    this.workListData = workListData;
  }
}
