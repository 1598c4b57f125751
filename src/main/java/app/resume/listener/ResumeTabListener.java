/*
 * Keeps the resume editor's pager, next button and current fragment in step with the selected tab.
 * Selecting a tab moves the ViewPager to that page, stores the adapter's fragment for it in the
 * activity's fragmentSelected and relabels the button. Unselect and reselect only log.
 */
package app.resume.listener;

import android.util.Log;
import android.view.View;

import app.editor.DetailFragment;

import com.google.android.material.tabs.TabLayout;
import com.evnenix.resumebuilder.ResumeCreate;

public final class ResumeTabListener implements TabLayout.OnTabSelectedListener
{
    public final ResumeCreate activity;

    public ResumeTabListener(ResumeCreate activity)
    {
        this.activity = activity;
    }

    // tab selected: show its page and update the next button
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        var btn = ResumeCreate.getBinding(activity).btnNext;
        btn.setVisibility(View.VISIBLE);
        var viewPager = ResumeCreate.getBinding(activity).viewPager;
        viewPager.setCurrentItem(tab.getPosition());
        var adapter = activity.adapter;
        if (adapter == null)
            throw null;
        // fragmentSelected must be stored before the tab 1 check, which reads it back. A null
        // adapter throws a NullPointerException before that point.
        activity.fragmentSelected = adapter.getItem(tab.getPosition());
        if (tab.getPosition() == 1) {
            var fragmentSelected = activity.fragmentSelected;
            if (fragmentSelected == null)
                throw null;
            // The page at position 1 must be a DetailFragment with a non-null host; otherwise the
            // cast or the null check throws.
            var resumeActivity = ((DetailFragment)fragmentSelected).host;
            if (resumeActivity == null)
                throw null;
            resumeActivity.onFragmentVisible();
        }
        if (tab.getPosition() == 7) {
            btn = ResumeCreate.getBinding(activity).btnNext;
            btn.setText("Save & Export");
        } else {
            btn = ResumeCreate.getBinding(activity).btnNext;
            btn.setText("Next");
        }
    }

    // tab unselected
    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
        Log.i("Unselected", "");
    }

    // tab reselected
    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
        Log.i("onTabReselected", "");
    }
}
