/*
 * Holds a list screen's recycler view, fragment container, empty-data text and the included
 * header's HeaderBinding, each set once by the constructor. EducationListBindingImpl fills them
 * from the mapped slots 4, 5, 3 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
    public final RecyclerView educationList;
    public final FrameLayout fragmentContainer;
    public final HeaderBinding header;
    public final TextView nodataFound;

    public ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView educationList, FrameLayout fragmentContainer, HeaderBinding header, TextView nodataFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.educationList = educationList;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.nodataFound = nodataFound;
    }
}
