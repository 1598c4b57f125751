/*
 * Holds the views of a list screen with an included toolbar: two linear layouts, an empty-data
 * text, a recycler view and a path text. Each is stored once from the constructor as a public
 * final field. The toolbar field is a nested ToolbarBinding rather than a plain view, so its own
 * views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final LinearLayout layoutAddView;
    public final LinearLayout layoutRecycleView;
    public final TextView nodataFound;
    public final RecyclerView recyclerDownload;
    public final ToolbarBinding toolbar;
    public final TextView txtPdfPath;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAddView, LinearLayout layoutRecycleView, TextView nodataFound, RecyclerView recyclerDownload, ToolbarBinding toolbar, TextView txtPdfPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddView = layoutAddView;
        this.layoutRecycleView = layoutRecycleView;
        this.nodataFound = nodataFound;
        this.recyclerDownload = recyclerDownload;
        this.toolbar = toolbar;
        this.txtPdfPath = txtPdfPath;
    }
}
