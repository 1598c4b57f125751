// Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding), under the short
// name the app's DataBinderMapperImpl extends.
package m.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b {
    /** The mappers of the libraries this one depends on. */
    public List<b> a() {
        return Collections.emptyList();
    }

    /** The binding for a layout's root view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding b(c component, View view, int layoutId);

    /** The binding for a layout that added several root views, or null. */
    public abstract ViewDataBinding c(c component, View[] views, int layoutId);
}
