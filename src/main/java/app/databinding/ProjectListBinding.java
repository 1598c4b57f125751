/*
 * Exposes the project list screen's container, empty-state text and recycler view, plus the
 * included header as a full HeaderBinding, so its button is reached as header.btnAddExperience.
 * All fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProjectListBinding extends ViewDataBinding {
  public final FrameLayout fragmentProjectContainer;

  public final HeaderBinding header;

  public final TextView nodataFound;

  public final RecyclerView projectList;

  public ProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentProjectContainer, HeaderBinding header, TextView nodataFound,
      RecyclerView projectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentProjectContainer = fragmentProjectContainer;
    this.header = header;
    this.nodataFound = nodataFound;
    this.projectList = projectList;
  }
}
