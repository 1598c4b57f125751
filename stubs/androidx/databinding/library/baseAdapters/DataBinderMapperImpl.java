// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the
// data binding base-adapters library, which has no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import m.l.b;
import m.l.c;

public class DataBinderMapperImpl extends b {
    @Override
    public ViewDataBinding b(c component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c component, View[] views, int layoutId) {
        return null;
    }
}
