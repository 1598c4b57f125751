package com.evnenix.resumebuilder;

import android.content.Intent;
import android.os.Bundle;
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

import m.b.c.j;
import m.l.d;
import m.n.b.c0;
import m.n.b.m_2;

import q.i.b.c;

/**
 * Tabbed editor for one resume, picked by resumeId. It passes itself to the pager adapter as the
 * ToggleCallback that shows or hides btnNext.
 */
public final class ResumeCreate extends j implements ToggleCallback {

  public ResumePagerAdapter adapter;
  public int resumeId;
  public m_2 fragmentSelected;
  public ToggleCallback saveFragmentData;
  public TabsBinding binding;

  /**
   * Nulls the static instance held by each of the eight editor fragments so none outlives this
   * activity. This is called from both onBackPressed and onDestroy.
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
    clearFragmentCache();
    r.a();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    saveFragmentData = this;
    Intent intent = getIntent();
    c.c(intent, "intent");
    Bundle extras = intent.getExtras();
    // getExtras returns null when the intent has no extras, so starting this screen without any
    // extras throws here. A missing "resumeId" key gives 0.
    c.b(extras);
    resumeId = extras.getInt("resumeId", 0);
    ViewDataBinding dataBinding = d.d(this, R.layout.activity_resume_create);
    c.c(dataBinding, "DataBindingUtil.setConte…t.activity_resume_create)");
    binding = (TabsBinding) dataBinding;
    binding.toolbarLayout.toolbar.setTitle("");
    TabsBinding tabsBinding = binding;
    if (tabsBinding != null) {
      D(tabsBinding.toolbarLayout.toolbar);
      if (z() != null) {
        m.b.c.a actionBar = z();
        c.b(actionBar);
        actionBar.m(true);
        m.b.c.a actionBar2 = z();
        c.b(actionBar2);
        actionBar2.n(true);
      }
      TabsBinding tabsBinding2 = binding;
      if (tabsBinding2 != null) {
        TextView textView = tabsBinding2.toolbarLayout.headerText;
        c.c(textView, "myBinding.toolbarLayout.headerText");
        textView.setText(getResources().getString(R.string.app_name));
        TabsBinding tabsBinding3 = binding;
        if (tabsBinding3 != null) {
          // ResumeStepClickListener gets index 0 for toolbar navigation and index 1 for btnNext.
          tabsBinding3.toolbarLayout.toolbar.setNavigationOnClickListener(new ResumeStepClickListener(0, this));
          TabsBinding tabsBinding4 = binding;
          if (tabsBinding4 != null) {
            TabLayout tabLayout = tabsBinding4.tabLayout;
            // Tabs are added in a fixed order, Objective through Declaration. The adapter only
            // learns how many there are, so any reordering here has to match the page order it
            // builds.
            TabLayout.g objectiveTab = tabLayout.h();
            objectiveTab.d("Objective");
            objectiveTab.b(R.drawable.objective);
            tabLayout.a(objectiveTab, tabLayout.m_3.isEmpty());
            TabsBinding tabsBinding5 = binding;
            if (tabsBinding5 != null) {
              TabLayout tabLayout2 = tabsBinding5.tabLayout;
              TabLayout.g detailsTab = tabLayout2.h();
              detailsTab.d("Details");
              detailsTab.b(R.drawable.details);
              tabLayout2.a(detailsTab, tabLayout2.m_3.isEmpty());
              TabsBinding tabsBinding6 = binding;
              if (tabsBinding6 != null) {
                TabLayout tabLayout3 = tabsBinding6.tabLayout;
                TabLayout.g educationTab = tabLayout3.h();
                educationTab.d("Education");
                educationTab.b(R.drawable.education);
                tabLayout3.a(educationTab, tabLayout3.m_3.isEmpty());
                TabsBinding tabsBinding7 = binding;
                if (tabsBinding7 != null) {
                  TabLayout tabLayout4 = tabsBinding7.tabLayout;
                  TabLayout.g workTab = tabLayout4.h();
                  workTab.d("Work");
                  workTab.b(R.drawable.work);
                  tabLayout4.a(workTab, tabLayout4.m_3.isEmpty());
                  TabsBinding tabsBinding8 = binding;
                  if (tabsBinding8 != null) {
                    TabLayout tabLayout5 = tabsBinding8.tabLayout;
                    TabLayout.g projectTab = tabLayout5.h();
                    projectTab.d("Project");
                    projectTab.b(R.drawable.project);
                    tabLayout5.a(projectTab, tabLayout5.m_3.isEmpty());
                    TabsBinding tabsBinding9 = binding;
                    if (tabsBinding9 != null) {
                      TabLayout tabLayout6 = tabsBinding9.tabLayout;
                      TabLayout.g othersTab = tabLayout6.h();
                      othersTab.d("Others");
                      othersTab.b(R.drawable.others);
                      tabLayout6.a(othersTab, tabLayout6.m_3.isEmpty());
                      TabsBinding tabsBinding10 = binding;
                      if (tabsBinding10 != null) {
                        TabLayout tabLayout7 = tabsBinding10.tabLayout;
                        TabLayout.g referencesTab = tabLayout7.h();
                        referencesTab.d("References");
                        referencesTab.b(R.drawable.references);
                        tabLayout7.a(referencesTab, tabLayout7.m_3.isEmpty());
                        TabsBinding tabsBinding11 = binding;
                        if (tabsBinding11 != null) {
                          TabLayout tabLayout8 = tabsBinding11.tabLayout;
                          TabLayout.g declarationTab = tabLayout8.h();
                          declarationTab.d("Declaration");
                          declarationTab.b(R.drawable.declaration);
                          tabLayout8.a(declarationTab, tabLayout8.m_3.isEmpty());
                          c0 fragmentManager = u();
                          c.c(fragmentManager, "supportFragmentManager");
                          TabsBinding tabsBinding12 = binding;
                          if (tabsBinding12 != null) {
                            TabLayout tabLayout9 = tabsBinding12.tabLayout;
                            c.c(tabLayout9, "myBinding.tabLayout");
                            // Read after all eight tabs are added, so the adapter gets 8; moving
                            // this line earlier would give it a smaller count.
                            int tabCount = tabLayout9.getTabCount();
                            int currentResumeId = resumeId;
                            ToggleCallback toggleCallback = saveFragmentData;
                            if (toggleCallback != null) {
                              // saveFragmentData was set to this at the start of onCreate, so this
                              // null check does not fail.
                              adapter = new ResumePagerAdapter(fragmentManager, tabCount, currentResumeId, toggleCallback);
                              TabsBinding tabsBinding13 = binding;
                              if (tabsBinding13 != null) {
                                ViewPager viewPager = tabsBinding13.viewPager;
                                c.c(viewPager, "myBinding.viewPager");
                                ResumePagerAdapter resumePagerAdapter = adapter;
                                if (resumePagerAdapter != null) {
                                  viewPager.setAdapter(resumePagerAdapter);
                                  TabsBinding tabsBinding14 = binding;
                                  if (tabsBinding14 != null) {
                                    ViewPager viewPager2 = tabsBinding14.viewPager;
                                    TabLayout tabLayout10 = tabsBinding14.tabLayout;
                                    TabLayout.h pageChangeListener = new TabLayout.h(tabLayout10);
                                    // g0 may not exist yet, so it is created before the first
                                    // listener is added.
                                    if (viewPager2.g0 == null) {
                                      viewPager2.g0 = new ArrayList<>();
                                    }
                                    viewPager2.g0.add(pageChangeListener);
                                    TabsBinding tabsBinding15 = binding;
                                    if (tabsBinding15 != null) {
                                      TabLayout tabLayout11 = tabsBinding15.tabLayout;
                                      ResumeTabListener resumeTabListener = new ResumeTabListener(this);
                                      // The contains check keeps an equal ResumeTabListener from
                                      // being registered twice.
                                      if (!tabLayout11.S.contains(resumeTabListener)) {
                                        tabLayout11.S.add(resumeTabListener);
                                      }
                                      TabsBinding tabsBinding16 = binding;
                                      if (tabsBinding16 != null) {
                                        tabsBinding16.btnNext.setOnClickListener(new ResumeStepClickListener(1, this));
                                      } else {
                                        c.g("myBinding");
                                        throw null;
                                      }
                                    } else {
                                      c.g("myBinding");
                                      throw null;
                                    }
                                  } else {
                                    c.g("myBinding");
                                    throw null;
                                  }
                                } else {
                                  c.g("adapter");
                                  throw null;
                                }
                              } else {
                                c.g("myBinding");
                                throw null;
                              }
                            } else {
                              c.g("saveFragmentData");
                              throw null;
                            }
                          } else {
                            c.g("myBinding");
                            throw null;
                          }
                        } else {
                          c.g("myBinding");
                          throw null;
                        }
                      } else {
                        c.g("myBinding");
                        throw null;
                      }
                    } else {
                      c.g("myBinding");
                      throw null;
                    }
                  } else {
                    c.g("myBinding");
                    throw null;
                  }
                } else {
                  c.g("myBinding");
                  throw null;
                }
              } else {
                c.g("myBinding");
                throw null;
              }
            } else {
              c.g("myBinding");
              throw null;
            }
          } else {
            c.g("myBinding");
            throw null;
          }
        } else {
          c.g("myBinding");
          throw null;
        }
      } else {
        c.g("myBinding");
        throw null;
      }
    } else {
      c.g("myBinding");
      throw null;
    }
  }

  // Lets the click and tab listeners reach the activity's binding.
  public static final TabsBinding getBinding(ResumeCreate create) {
    // Throws instead of returning null if called before onCreate has set the binding.
    TabsBinding tabsBinding = create.binding;
    if (tabsBinding == null) {
      c.g("myBinding");
      throw null;
    }
    return tabsBinding;
  }

  @Override
  public void onToggled(boolean visible) {
    // true sets 0 (View.VISIBLE) on btnNext; false sets 8 (View.GONE), which also frees the
    // button's layout space.
    if (visible) {
      TabsBinding tabsBinding = binding;
      if (tabsBinding != null) {
        Button button = tabsBinding.btnNext;
        c.c(button, "myBinding.btnNext");
        button.setVisibility(0);
        return;
      } else {
        c.g("myBinding");
        throw null;
      }
    } else {
      TabsBinding tabsBinding2 = binding;
      if (tabsBinding2 != null) {
        Button button2 = tabsBinding2.btnNext;
        c.c(button2, "myBinding.btnNext");
        button2.setVisibility(8);
        return;
      } else {
        c.g("myBinding");
        throw null;
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results go to fragmentSelected, which must be set before any result comes back or this
    // throws.
    m_2 fragment = fragmentSelected;
    if (fragment == null) {
      c.g("fragmentSelected");
      throw null;
    } else if (fragment != null) {
      if (fragment != null) {
        fragment.R(requestCode, resultCode, data);
      } else {
        c.g("fragmentSelected");
        throw null;
      }
    }
  }

  @Override
  public void onDestroy() {
    // Runs before super.onDestroy, so the static fragment instances are also dropped when the
    // activity ends without a back press.
    clearFragmentCache();
    super.onDestroy();
  }
}
