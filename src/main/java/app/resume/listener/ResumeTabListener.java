package app.resume.listener;

import android.util.Log;
import android.view.View;

import app.editor.DetailFragment;

import com.google.android.material.tabs.TabLayout;
import com.evnenix.resumebuilder.ResumeCreate;

/**
 * Keeps the pager, the selected fragment and the bottom button in step with the tab bar.
 */
public final class ResumeTabListener implements TabLayout.d
{
    public final ResumeCreate activity;

    public ResumeTabListener(ResumeCreate activity)
    {
        this.activity = activity;
    }

    // tab selected: show its page and update the next button
    @Override
    public void c(TabLayout.g tab)
    {
        var btn = ResumeCreate.getBinding(activity).n;
        btn.setVisibility(View.VISIBLE);
        var viewPager = ResumeCreate.getBinding(activity).q;
        viewPager.setCurrentItem(tab.d);
        var adapter = activity.adapter;
        if (adapter == null)
            throw null;
        // fragmentSelected must be set before the tab 1 check, because that check reads it.
        activity.fragmentSelected = adapter.getItem(tab.d);
        // On tab 1 the fragment is cast to DetailFragment, and its host must be set, or throw null
        // raises a NullPointerException.
        if (tab.d == 1) {
            var fragmentSelected = activity.fragmentSelected;
            if (fragmentSelected == null)
                throw null;
            var resumeActivity = ((DetailFragment)fragmentSelected).host;
            if (resumeActivity == null)
                throw null;
            resumeActivity.onFragmentVisible();
        }
        // Only tab 7 shows Save & Export; every other tab resets the label to Next.
        if (tab.d == 7) {
            btn = ResumeCreate.getBinding(activity).n;
            btn.setText("Save & Export");
        } else {
            btn = ResumeCreate.getBinding(activity).n;
            btn.setText("Next");
        }
    }

    // tab unselected
    @Override
    public void b(TabLayout.g tab)
    {
        Log.i("Unselected", "");
    }

    // tab reselected
    @Override
    public void a(TabLayout.g tab)
    {
        Log.i("onTabReselected", "");
    }
}
