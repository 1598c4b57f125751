/*
 * Hosts the resume editor as an eight-tab ViewPager for one resume, chosen by the intent's
 * resumeId. onCreate clears the editor fragments' static instances, builds the tabs, and builds
 * ResumePagerAdapter from the tab count, the resume id and this activity as ToggleCallback. It
 * then links pager and tabs. Pages and listeners call back through onToggled, which shows or hides
 * btnNext, and through getBinding. onActivityResult passes results on to fragmentSelected, which
 * must be set before a result arrives. Back presses with an empty back stack and onDestroy clear
 * the static instances again.
 */
package com.evnenix.resumebuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.resume.adapter.ResumePagerAdapter;
import app.resume.callback.ToggleCallback;
import app.editor.DeclarationFragment;
import app.editor.DetailFragment;
import app.editor.EducationHistoryFragment;
import app.editor.ObjectiveFragment;
import app.editor.OtherFragment;
import app.editor.ProjectHistoryFragment;
import app.editor.ReferenceHistoryFragment;
import app.editor.WorkHistoryFragment;
import app.resume.listener.ResumeTabListener;
import app.databinding.TabsBinding;

import java.util.ArrayList;

import unnamed.ResumeStepClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeCreate extends AppCompatActivity implements ToggleCallback {

  /**
   * Created once in onCreate with a page count of 8, the number of tabs added there.
   */
  public ResumePagerAdapter adapter;
  /**
   * Read from the "resumeId" extra. It is 0 when that key is absent, and is passed unchanged to
   * the adapter.
   */
  public int resumeId;
  /**
   * Used only by onActivityResult, which throws if this is still null when a result comes back.
   * Whatever starts an activity for a result must set it first.
   */
  public Fragment fragmentSelected;
  /**
   * Set to this activity in onCreate and handed to ResumePagerAdapter as its ToggleCallback. Any
   * call made through it therefore lands in onToggled.
   */
  public ToggleCallback saveFragmentData;
  /**
   * Assigned in onCreate. Reading it through getBinding before then throws.
   */
  public TabsBinding binding;

  /**
   * Nulls the static instance held by each of the eight editor fragments so none outlives this
   * activity. This is called from onCreate, onBackPressed and onDestroy.
   */
  public final void clearFragmentCache() {
    ObjectiveFragment.instance = null;
    DetailFragment.instance = null;
    EducationHistoryFragment.instance = null;
    WorkHistoryFragment.instance = null;
    ProjectHistoryFragment.instance = null;
    OtherFragment.instance = null;
    ReferenceHistoryFragment.instance = null;
    DeclarationFragment.instance = null;
  }

  @Override
  public void onBackPressed() {
    // With no back stack entries, super.onBackPressed() leaves the activity, so the static
    // instances are cleared first. Otherwise btnNext is shown again, and super then pops the top
    // entry.
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) clearFragmentCache(); else onToggled(true);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle bundle) {
    // The pages take the resume id and this activity through their constructors, so none is
    // restored from the saved state: each start builds them afresh for the intent's resumeId,
    // and none is reused from another editor that is still open.
    super.onCreate(null);
    // Runs before the adapter is created, so every static instance is null when the pages for this
    // resumeId are first requested.
    clearFragmentCache();
    // Must be set before the adapter is built: a null value here makes onCreate throw where the
    // adapter is constructed.
    saveFragmentData = this;
    Intent intent = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    Bundle extras = intent.getExtras();
    // Throws NullPointerException if the activity was started without extras. A start without the
    // resumeId key still passes and gets 0.
    Intrinsics.checkNotNull(extras);
    resumeId = extras.getInt("resumeId", 0);
    ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_resume_create);
    Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte…t.activity_resume_create)");
    binding = (TabsBinding) dataBinding;
    // Clears the toolbar's own title; the visible name comes from the separate title TextView set
    // a few lines below.
    binding.toolbar.toolbar.setTitle("");
    if (binding != null) {
      // Has to come before getSupportActionBar(), so the action bar configured next is this
      // toolbar.
      setSupportActionBar(binding.toolbar.toolbar);
      if (getSupportActionBar() != null) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
      }
      if (binding != null) {
        TextView textView = binding.toolbar.title;
        Intrinsics.checkNotNullExpressionValue(textView, "myBinding.toolbarLayout.headerText");
        textView.setText(getResources().getString(R.string.app_name));
        if (binding != null) {
          // The toolbar's navigation click and btnNext use the same listener class, told apart by
          // code 0 here and 1 further down.
          binding.toolbar.toolbar.setNavigationOnClickListener(new ResumeStepClickListener(0, this));
          if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            // Tabs are added in a fixed order, Objective at position 0 through Declaration at 7.
            // The pager and tabs are matched by position, so reordering tabs changes which page
            // each one sits above.
            TabLayout.Tab objectiveTab = tabLayout.newTab();
            objectiveTab.setText("Objective");
            objectiveTab.setIcon(R.drawable.objective);
            tabLayout.addTab(objectiveTab);
            if (binding != null) {
              TabLayout.Tab detailsTab = tabLayout.newTab();
              detailsTab.setText("Details");
              detailsTab.setIcon(R.drawable.details);
              tabLayout.addTab(detailsTab);
              if (binding != null) {
                TabLayout.Tab educationTab = tabLayout.newTab();
                educationTab.setText("Education");
                educationTab.setIcon(R.drawable.education);
                tabLayout.addTab(educationTab);
                if (binding != null) {
                  TabLayout.Tab workTab = tabLayout.newTab();
                  workTab.setText("Work");
                  workTab.setIcon(R.drawable.work);
                  tabLayout.addTab(workTab);
                  if (binding != null) {
                    TabLayout.Tab projectTab = tabLayout.newTab();
                    projectTab.setText("Project");
                    projectTab.setIcon(R.drawable.project);
                    tabLayout.addTab(projectTab);
                    if (binding != null) {
                      TabLayout.Tab othersTab = tabLayout.newTab();
                      othersTab.setText("Others");
                      othersTab.setIcon(R.drawable.others);
                      tabLayout.addTab(othersTab);
                      if (binding != null) {
                        TabLayout.Tab referencesTab = tabLayout.newTab();
                        referencesTab.setText("References");
                        referencesTab.setIcon(R.drawable.references);
                        tabLayout.addTab(referencesTab);
                        if (binding != null) {
                          TabLayout.Tab declarationTab = tabLayout.newTab();
                          declarationTab.setText("Declaration");
                          declarationTab.setIcon(R.drawable.declaration);
                          tabLayout.addTab(declarationTab);
                          FragmentManager fragmentManager = getSupportFragmentManager();
                          Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                          if (binding != null) {
                            Intrinsics.checkNotNullExpressionValue(tabLayout, "myBinding.tabLayout");
                            // Read only after all eight tabs exist, so it is 8. Adding or removing
                            // a tab above changes how many pages the adapter is told to supply.
                            int tabCount = tabLayout.getTabCount();
                            int currentResumeId = resumeId;
                            ToggleCallback toggleCallback = saveFragmentData;
                            if (toggleCallback != null) {
                              // The adapter gets the support FragmentManager, so its pages belong
                              // to this activity.
                              adapter = new ResumePagerAdapter(fragmentManager, tabCount, currentResumeId, toggleCallback);
                              if (binding != null) {
                                ViewPager viewPager = binding.viewPager;
                                Intrinsics.checkNotNullExpressionValue(viewPager, "myBinding.viewPager");
                                ResumePagerAdapter resumePagerAdapter = adapter;
                                if (resumePagerAdapter != null) {
                                  // The adapter must be set before listeners are added, so the
                                  // pager has pages when tab selection starts to move it.
                                  viewPager.setAdapter(resumePagerAdapter);
                                  if (binding != null) {
                                    // This listener covers only the pager-to-tab direction: a
                                    // swiped page updates the selected tab. Tab clicks are handled
                                    // by the ResumeTabListener added below.
                                    TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
                                    viewPager.addOnPageChangeListener(pageChangeListener);
                                    if (binding != null) {
                                      ResumeTabListener resumeTabListener = new ResumeTabListener(this);
                                      // addOnTabSelectedListener's contains check keeps an equal
                                      // ResumeTabListener from being registered twice.
                                      tabLayout.addOnTabSelectedListener(resumeTabListener);
                                      if (binding != null) {
                                        // btnNext is the button that onToggled shows and hides.
                                        binding.btnNext.setOnClickListener(new ResumeStepClickListener(1, this));
                                      } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                        throw null;
                                      }
                                    } else {
                                      Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                      throw null;
                                    }
                                  } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                    throw null;
                                  }
                                } else {
                                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                  throw null;
                                }
                              } else {
                                Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                throw null;
                              }
                            } else {
                              Intrinsics.throwUninitializedPropertyAccessException("saveFragmentData");
                              throw null;
                            }
                          } else {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                          }
                        } else {
                          Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                          throw null;
                        }
                      } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                        throw null;
                      }
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("myBinding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("myBinding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("myBinding");
      throw null;
    }
  }

  // Lets the click and tab listeners reach the activity's binding.
  public static final TabsBinding getBinding(ResumeCreate create) {
    // Throws UninitializedPropertyAccessException naming "myBinding" if called before onCreate
    // assigns binding.
    TabsBinding tabsBinding = create.binding;
    if (tabsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("myBinding");
      throw null;
    }
    return tabsBinding;
  }

  /**
   * Gives the same result as getBinding, including the exception when binding is unset.
   */
  public static final TabsBinding access$getMyBinding$p(ResumeCreate create) {
    return getBinding(create);
  }

  @Override
  public void onToggled(boolean visible) {
    // true shows btnNext; false sets View.GONE, which also frees the button's layout space.
    if (visible) {
      if (binding != null) {
        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "myBinding.btnNext");
        button.setVisibility(View.VISIBLE);
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
      }
    } else {
      if (binding != null) {
        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "myBinding.btnNext");
        button.setVisibility(View.GONE);
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is passed on only after super has handled it. If fragmentSelected is null,
    // UninitializedPropertyAccessException is thrown instead.
    Fragment fragment = fragmentSelected;
    if (fragment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fragmentSelected");
      throw null;
    } else if (fragment != null) {
      if (fragment != null) {
        fragment.onActivityResult(requestCode, resultCode, data);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("fragmentSelected");
        throw null;
      }
    }
  }

  @Override
  public void onDestroy() {
    // Clears the static instances before super.onDestroy(), so they are released whichever way the
    // activity ends.
    clearFragmentCache();
    super.onDestroy();
  }
}
