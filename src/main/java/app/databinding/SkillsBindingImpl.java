/*
 * Binds the skills layout: mapBindings fills a twelve-slot array with the root LinearLayout, a
 * header text and five button/list pairs, and the private constructor reorders those slots into
 * SkillsBinding's parameter order. No expressions are bound, so invalidateAll only sets a flag and
 * schedules a rebind that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnenix.resumebuilder.R;

public class SkillsBindingImpl extends SkillsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: header text at 1, then each section's button and list in
        // turn, from technical skills (2, 3) to personal strengths (10, 11).
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.imgTechSkill, 2);
        sViewsWithIds.put(R.id.recyTechnicalSkill, 3);
        sViewsWithIds.put(R.id.imgAreaOfInterest, 4);
        sViewsWithIds.put(R.id.recyAreaOfInterest, 5);
        sViewsWithIds.put(R.id.imgAchievement, 6);
        sViewsWithIds.put(R.id.recyAchivements, 7);
        sViewsWithIds.put(R.id.imgHobby, 8);
        sViewsWithIds.put(R.id.recyHobby, 9);
        sViewsWithIds.put(R.id.imgPersonalStrength, 10);
        sViewsWithIds.put(R.id.recyPersonalStrenght, 11);
    }
    // views
    public final LinearLayout mboundView0;

    public SkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve is the root slot plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots out of order to match the parameters, e.g. imgAchievement is slot 6 but
        // the second view argument, and recyTechnicalSkill is slot 3 but the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1 so the first rebind has a flag to
                // clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
