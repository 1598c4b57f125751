/*
 * Sets each grid cell's offsets so column gaps and the outer side edges are all spacing wide, with
 * top spacing only on the first row.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;


    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);

        int column = position % spanCount;
        // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20 and
        // 10/30, so each inner gap adds up to 30.
        rect.left = spacing - column * spacing / spanCount;
        rect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            rect.top = spacing;
        }

        rect.bottom = spacing;
    }

    // includeEdge is accepted but not used: the outer edges always get spacing
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }
}
