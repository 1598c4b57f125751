/*
 * Exposes the tabbed screen's next button, tab strip and pager, plus the included toolbar as a
 * ToolbarBinding; every field is final and set once by the constructor from views and bindings its
 * subclass maps.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public final MaterialButton btnNext;

  public final TabLayout tabLayout;

  public final ToolbarBinding toolbar;

  public final ViewPager viewPager;

  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
