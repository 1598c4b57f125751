/*
 * Keeps direct references to the header layout's add button and title text, stored once by the
 * constructor so callers reach them without a view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HeaderBinding extends ViewDataBinding {
  public final MaterialButton btnAddExperience;

  public final TextView headerText;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddExperience, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperience = btnAddExperience;
    this.headerText = headerText;
  }
}
