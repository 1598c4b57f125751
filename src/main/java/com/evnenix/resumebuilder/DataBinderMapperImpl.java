/*
 * Resolves data binding layout ids to binding objects, so the framework can attach a binding to an
 * inflated view. A static table maps each listed R.layout id to a case number from 1 to 22.
 * getDataBinder(View) looks up that number, checks the root view's tag against the one expected
 * string for that layout, and only then builds the binding. Binding class names often differ from
 * layout names, so the table and the switch must be read together to see which class a layout
 * gets. collectDependencies adds the library's base-adapter mapper alongside this one.
 */
package com.evnenix.resumebuilder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentAddEducationBindingImpl;
import app.databinding.EducationListBindingImpl;
import app.databinding.FragmentDeclarationBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.HeaderBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.ObjectiveEditBindingImpl;
import app.databinding.PersonalInfoBindingImpl;
import app.databinding.FragmentAddProjectBindingImpl;
import app.databinding.ProjectListBindingImpl;
import app.databinding.FragmentAddReferenceBindingImpl;
import app.databinding.ReferenceListBindingImpl;
import app.databinding.ResumeListBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.SkillsBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.TemplateListBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.ActivityPrivacyPolicyBindingImpl;
import app.databinding.FragmentAddWorkExperienceBindingImpl;
import app.databinding.WorkListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper. Each method receives the raw R.layout id and first converts it through
 * layoutIds; it never switches on the resource id itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  static {
    // Capacity 22 matches the 22 entries below. Values run 1 to 22 and each picks a case in
    // getDataBinder(). A layout added here needs a matching case, and every value must stay above 0
    // because both getDataBinder() methods read 0 as an unknown layout.
    SparseIntArray sparseIntArray = new SparseIntArray(22);
    sparseIntArray.put(R.layout.activity_download_file, 1);
    sparseIntArray.put(R.layout.activity_html_template, 2);
    sparseIntArray.put(R.layout.activity_main, 3);
    sparseIntArray.put(R.layout.activity_privacy_policy, 4);
    sparseIntArray.put(R.layout.activity_resume_create, 5);
    sparseIntArray.put(R.layout.activity_saved_resumed, 6);
    sparseIntArray.put(R.layout.activity_splash, 7);
    sparseIntArray.put(R.layout.activity_template_list, 8);
    sparseIntArray.put(R.layout.fragment_add_education, 9);
    sparseIntArray.put(R.layout.fragment_add_project, 10);
    sparseIntArray.put(R.layout.fragment_add_reference, 11);
    sparseIntArray.put(R.layout.fragment_add_work_experience, 12);
    sparseIntArray.put(R.layout.fragment_declaration, 13);
    sparseIntArray.put(R.layout.fragment_detail, 14);
    sparseIntArray.put(R.layout.fragment_education_history, 15);
    sparseIntArray.put(R.layout.fragment_objective, 16);
    sparseIntArray.put(R.layout.fragment_other, 17);
    sparseIntArray.put(R.layout.fragment_project_history, 18);
    sparseIntArray.put(R.layout.fragment_reference_history, 19);
    sparseIntArray.put(R.layout.fragment_work_history, 20);
    sparseIntArray.put(R.layout.header, 21);
    sparseIntArray.put(R.layout.toolbar, 22);
    layoutIds = sparseIntArray;
  }

  /**
   * Holds the layout-to-case table built in the static block above. SparseIntArray.get returns 0
   * for a key it does not hold, which is why a result of 0 or less means the layout is not one of
   * the 22 listed.
   */
  public static final SparseIntArray layoutIds;

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The base-adapters mapper is returned as a dependency, so its layouts are resolved by that
    // mapper and not by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into its case number. For example, R.layout.activity_main gives 3,
    // while any unlisted layout gives 0 and ends the call with null at the next check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    // An unknown layout gives null, but a known layout whose root has no tag throws. Without a tag
    // the tag comparison that selects the binding cannot be made.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }

    // Every case follows the same pattern. For case 3, the tag must equal "layout/activity_main_0"
    // to get a HomeBindingImpl. Any other tag throws IllegalArgumentException, and the message
    // names the layout and the tag received.
    switch (localizedLayoutId) {
      case 1: {
        if ("layout/activity_download_file_0".equals(tag)) {
          // The layout name and class name do not match here: activity_download_file is bound with
          // ListScreenBindingImpl.
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_file is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_html_template_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_template is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_main_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_resume_create_0".equals(tag)) {
          // activity_resume_create is bound with TabsBindingImpl, which is the TabsBinding that
          // ResumeCreate casts to.
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_create is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_saved_resumed_0".equals(tag)) {
          return new ResumeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_resumed is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new TemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_add_education_0".equals(tag)) {
          return new FragmentAddEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_education is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_add_project_0".equals(tag)) {
          return new FragmentAddProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_project is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_add_reference_0".equals(tag)) {
          return new FragmentAddReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reference is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_add_work_experience_0".equals(tag)) {
          return new FragmentAddWorkExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_work_experience is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_declaration_0".equals(tag)) {
          return new FragmentDeclarationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_declaration is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_detail_0".equals(tag)) {
          // fragment_detail is bound with PersonalInfoBindingImpl.
          return new PersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_education_history_0".equals(tag)) {
          return new EducationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_history is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_objective_0".equals(tag)) {
          return new ObjectiveEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_objective is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_other_0".equals(tag)) {
          // fragment_other is bound with SkillsBindingImpl.
          return new SkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_project_history_0".equals(tag)) {
          return new ProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_history is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_reference_history_0".equals(tag)) {
          return new ReferenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reference_history is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_work_history_0".equals(tag)) {
          return new WorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_history is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for a positive table value with no case. With values 1 to 22 all covered, this
    // happens only if the table gains an entry that the switch lacks.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view form never builds a binding. It returns null for a null or empty array, for
    // an unlisted layout, or when the first view has a tag. It throws only when the layout is
    // listed and views[0] has no tag. The 22 layouts are therefore bound only through the
    // single-view method above.
    if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }
}
