// Stand-in for androidx.databinding.ViewDataBinding, the data binding runtime's base class of the
// generated bindings, with the members the bindings in app/databinding call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View mRoot;

    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding mContainingBinding;

    /**
     * The component and the local field count are ignored here, while the library keeps the
     * component and sets up observers for the local fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Applies the pending bindings. */
    public abstract void executeBindings();

    /** Runs executeBindings() if anything is pending. */
    public void executePendingBindings() {
        // This stub always runs this binding's own bindings, whereas the library hands the call to
        // the containing binding when there is one.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Marks everything pending. */
    public abstract void invalidateAll();

    /** Asks for a rebind: through the including binding, or on the main thread. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // This stub posts a new runnable on every call, while the library sets a pending flag so
        // that repeated requests before the rebind run it only once.
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    /**
     * Finds the views of a bound layout: the root by its "layout/..._N" tag, views tagged
     * "binding_N", the rest by id through viewsWithIds; includes are bound to their own bindings.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int slot = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
            slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text != null && text.startsWith("binding_")) {
            slot = Integer.parseInt(text.substring("binding_".length()));
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = slot >= 0 && includes != null ? includes.layouts[slot] : null;
        int next = 0;
        for (int k = 0; k < group.getChildCount(); k++) {
            View child = group.getChildAt(k);
            boolean included = false;
            for (int at = next; layouts != null && at < layouts.length; at++) {
                if (("layout/" + layouts[at] + "_0").equals(child.getTag())) {
                    bindings[includes.indexes[slot][at]] = DataBindingUtil.bind(component, child, includes.layoutIds[slot][at]);
                    next = at + 1;
                    included = true;
                    break;
                }
            }
            if (!included) {
                map(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included under each slot: their names, the slots they fill and their layout ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
