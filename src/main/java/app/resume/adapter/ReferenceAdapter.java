/*
 * Shows references in a RecyclerView using the education row layout, with each row's name and
 * designation. Three tap targets report the row position to a RowActionCallback through
 * ReferenceRowClickListener. The list is the caller's own object and is read on every bind, so
 * every change must be followed by a notify call to keep rows and positions in step.
 */
package app.resume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.callback.RowActionCallback;
import app.resume.model.ReferenceEntity;

import com.evnenix.resumebuilder.R;

import java.util.List;

import unnamed.ReferenceRowClickListener;

/**
 * Lists ReferenceEntity rows in the shared education row layout. Clicks go through
 * ReferenceRowClickListener to a RowActionCallback.
 */
public final class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ReferenceViewHolder> {
    /**
     * Only used to obtain the inflater for new rows.
     */
    public final Context context;
    public final List<ReferenceEntity> items;
    /**
     * Left non-final. Listeners are handed the adapter, not this field.
     */
    public RowActionCallback callback;

    public ReferenceAdapter(Context context, List<ReferenceEntity> items, RowActionCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Holds the row's five views so each bind reuses them. The field names come from the shared
     * education layout.
     */
    public static final class ReferenceViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView editButton;
        public TextView universityText;
        public TextView degreeText;
        public CardView cardView;

        public ReferenceViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes the id names that view type in item_education_list. Any other type
            // there throws ClassCastException while the holder is built.
            View universityView = itemView.findViewById(R.id.txtUniversity);
            universityText = (TextView) universityView;
            View degreeView = itemView.findViewById(R.id.txtDegree);
            degreeText = (TextView) degreeView;
            View cardItem = itemView.findViewById(R.id.itemCardView);
            cardView = (CardView) cardItem;
            View editView = itemView.findViewById(R.id.btnEdit);
            editButton = (ImageView) editView;
            View deleteView = itemView.findViewById(R.id.btnDelete);
            deleteButton = (ImageView) deleteView;
        }
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the same layout as EducationAdapter and ProjectAdapter, so its ids must suit
        // all three.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_education_list, viewGroup, false);
        return new ReferenceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ReferenceViewHolder referenceViewHolder, int position) {
        // The reference name goes in the university field and the designation in the degree field.
        referenceViewHolder.universityText.setText(items.get(position).referenceName);
        referenceViewHolder.degreeText.setText(items.get(position).refDesignation);
        // Action codes are 0 for the card, 1 for delete and 2 for edit. Positions are fixed at
        // bind time.
        referenceViewHolder.cardView.setOnClickListener(new ReferenceRowClickListener(0, position, this));
        // Example: binding position 2 creates listeners with codes 0, 1 and 2, each holding
        // position 2.
        referenceViewHolder.deleteButton.setOnClickListener(new ReferenceRowClickListener(1, position, this));
        referenceViewHolder.editButton.setOnClickListener(new ReferenceRowClickListener(2, position, this));
    }

    @Override
    public int getItemCount() {
        // Reflects the list's current size on each call.
        return this.items.size();
    }
}
