/*
 * Binds the home layout, which has no variables or includes. mapBindings fills eleven slots using
 * the id table, and the constructor casts each slot to its view type for HomeBinding. The dirty
 * flags only track whether a rebind is pending, since executeBindings has nothing to push to
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evnenix.resumebuilder.R;

public class HomeBindingImpl extends HomeBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Slot numbers 1 to 10 index the bindings array. Slot 0 is the root LinearLayout, which
        // needs no id entry.
        viewIdMap.put(R.id.titlehome, 1);
        viewIdMap.put(R.id.fabCreateResume, 2);
        viewIdMap.put(R.id.cardViewDownload, 3);
        viewIdMap.put(R.id.titleDownaload, 4);
        viewIdMap.put(R.id.cardViewSaveResume, 5);
        viewIdMap.put(R.id.titleSavedResume, 6);
        viewIdMap.put(R.id.cardShareApp, 7);
        viewIdMap.put(R.id.titleShareApp, 8);
        viewIdMap.put(R.id.cardViewRateApp, 9);
        viewIdMap.put(R.id.titleRateApp, 10);
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eleven slots, 0 through 10, and the includes argument is null because the
        // layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count is 0 because nothing observable is bound. For example, shareAppCard comes
        // from slot 7, and the five titles come from slots 4, 10, 6, 8 and 1.
        super(bindingComponent, root, 0, (CardView) bindings[7], (CardView) bindings[3], (CardView) bindings[9], (CardView) bindings[5], (ExtendedFloatingActionButton) bindings[2], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. requestRebind then schedules executeBindings, which clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
