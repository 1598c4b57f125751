package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;

public class DeclarationBinding extends DeclarationBindingBase {
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btnDecClear, 1);
        viewIdMap.put(R.id.editDeclaration, 2);
    }

    public DeclarationBinding(m.l.c bindingComponent, View view) {
        // 3 covers the root at 0 plus btnDecClear at 1 and editDeclaration at 2.
        this(bindingComponent, view, ViewDataBinding.h(bindingComponent, view, 3, null, viewIdMap));
    }

    // Views are indexed as in viewIdMap; index 0 is the root.
    private DeclarationBinding(m.l.c bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (MaterialButton) views[1], (TextInputEditText) views[2]);
        // d() treats any nonzero value as dirty. e() replaces this with 1 before the constructor
        // returns.
        this.dirtyFlags = -1L;
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j();
    }
}
