/*
 * Exposes the resume list screen's add-view row, empty-state text and recycler view, plus the
 * included toolbar as a ToolbarBinding whose title and toolbar are reached through it; fields are
 * final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResumeListBinding extends ViewDataBinding {
  public final LinearLayout layoutAddView;

  public final TextView nodataFound;

  public final RecyclerView recyclerResumeList;

  public final ToolbarBinding toolbar;

  public ResumeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAddView, TextView nodataFound, RecyclerView recyclerResumeList,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddView = layoutAddView;
    this.nodataFound = nodataFound;
    this.recyclerResumeList = recyclerResumeList;
    this.toolbar = toolbar;
  }
}
