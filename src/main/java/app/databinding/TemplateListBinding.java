/*
 * Exposes the template list screen's add-view row and recycler view, plus the included toolbar as
 * a ToolbarBinding, as final fields the constructor sets once from views mapped by its subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TemplateListBinding extends ViewDataBinding {
  public final LinearLayout layoutAddView;

  public final RecyclerView recyclerTemplateList;

  public final ToolbarBinding toolbar;

  public TemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAddView, TextView nodataFound, RecyclerView recyclerTemplateList,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddView = layoutAddView;
    this.recyclerTemplateList = recyclerTemplateList;
    this.toolbar = toolbar;
  }
}
