/*
 * Supplies the eight resume editor pages by position: objective, details, education, work,
 * projects, other, references and declaration. Most pages come from a public static instance field
 * on the fragment class, which is filled on first request. That fragment object outlives this
 * adapter and is handed to any later adapter. The education and declaration pages come from their
 * classes' factory methods instead. resumeId goes to every page, and saveData goes only to the
 * pages at positions 2 to 6.
 */
package app.resume.adapter;

import app.resume.callback.ToggleCallback;
import app.editor.DeclarationFragment;
import app.editor.DetailFragment;
import app.editor.EducationHistoryFragment;
import app.editor.ObjectiveFragment;
import app.editor.OtherFragment;
import app.editor.ProjectHistoryFragment;
import app.editor.ReferenceHistoryFragment;
import app.editor.WorkHistoryFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

public final class ResumePagerAdapter extends FragmentPagerAdapter {
    public int pageCount;
    public int resumeId;
    /**
     * Passed unchanged to the fragments at positions 2 to 6. The objective, details and
     * declaration pages never receive it.
     */
    public ToggleCallback saveData;

    /**
     * pageCount goes both to super and to getCount(). Only positions 0 to 7 have their own page.
     */
    public ResumePagerAdapter(FragmentManager fm, int pageCount, int resumeId, ToggleCallback saveData) {
        super(fm, pageCount);
        this.pageCount = pageCount;
        this.resumeId = resumeId;
        this.saveData = saveData;
    }

    // Each page reuses its cached fragment instance when one exists
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            ObjectiveFragment objectiveCurrentInstance = ObjectiveFragment.instance;
            if (objectiveCurrentInstance == null) {
                // A cached fragment keeps the resumeId it was created with. Once
                // ObjectiveFragment.instance is set, a new adapter built for another resume gets
                // that same fragment until the field is set back to null.
                objectiveCurrentInstance = new ObjectiveFragment(resumeId);
                ObjectiveFragment.instance = objectiveCurrentInstance;
            }
            return objectiveCurrentInstance;
        } else if (position == 1) {
            DetailFragment personalCurrentInstance = DetailFragment.instance;
            if (personalCurrentInstance == null) {
                personalCurrentInstance = new DetailFragment(resumeId);
                DetailFragment.instance = personalCurrentInstance;
            }
            return personalCurrentInstance;
        } else if (position == 2) {
            // Whether this page is reused depends on getInstance, which receives both resumeId and
            // saveData.
            return EducationHistoryFragment.getInstance(this.resumeId, this.saveData);
        } else {
            if (position == 3) {
                WorkHistoryFragment workHistoryCurrentInstance = WorkHistoryFragment.instance;
                if (workHistoryCurrentInstance == null) {
                    workHistoryCurrentInstance = new WorkHistoryFragment(resumeId, saveData);
                    WorkHistoryFragment.instance = workHistoryCurrentInstance;
                }
                return workHistoryCurrentInstance;
            } else if (position == 4) {
                ProjectHistoryFragment projectHistoryCurrentInstance = ProjectHistoryFragment.instance;
                if (projectHistoryCurrentInstance == null) {
                    projectHistoryCurrentInstance = new ProjectHistoryFragment(resumeId, saveData);
                    ProjectHistoryFragment.instance = projectHistoryCurrentInstance;
                }
                return projectHistoryCurrentInstance;
            } else if (position == 5) {
                OtherFragment otherCurrentInstance = OtherFragment.instance;
                if (otherCurrentInstance == null) {
                    otherCurrentInstance = new OtherFragment(resumeId, saveData);
                    OtherFragment.instance = otherCurrentInstance;
                }
                return otherCurrentInstance;
            } else if (position == 6) {
                ReferenceHistoryFragment referenceHistoryCurrentInstance = ReferenceHistoryFragment.instance;
                if (referenceHistoryCurrentInstance == null) {
                    referenceHistoryCurrentInstance = new ReferenceHistoryFragment(resumeId, saveData);
                    ReferenceHistoryFragment.instance = referenceHistoryCurrentInstance;
                }
                return referenceHistoryCurrentInstance;
            } else if (position == 7) {
                return DeclarationFragment.newInstance(this.resumeId);
            } else {
                // Positions past 7 get a new DetailFragment on every call. It is not stored in
                // DetailFragment.instance, so these pages never share the object returned for
                // position 1.
                return new DetailFragment(this.resumeId);
            }
        }
    }

    /**
     * Returns the constructor's count unchanged, so a count above 8 leads getItem into the default
     * branch.
     */
    @Override
    public int getCount() {
        return this.pageCount;
    }
}
