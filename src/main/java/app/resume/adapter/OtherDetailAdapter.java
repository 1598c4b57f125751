/*
 * Shows a list of OtherEntity rows, one card per entry with its itemDetail text plus edit and
 * delete buttons. The adapter keeps no copy of the data: getItemCount and each bind read the
 * caller's list directly. Binding attaches new OtherDetailClickListener objects that carry an
 * action code, the row position and this adapter. Through the adapter, the listener can reach
 * callback and sectionType.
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

import app.resume.callback.SectionRowCallback;
import app.resume.model.OtherEntity;

import com.evnenix.resumebuilder.R;

import java.util.List;

import unnamed.OtherDetailClickListener;

/**
 * Lists OtherEntity rows by their itemDetail text only. Clicks go through OtherDetailClickListener
 * to a SectionRowCallback.
 */
public final class OtherDetailAdapter extends RecyclerView.Adapter<OtherDetailAdapter.OtherViewHolder> {
    public final Context context;
    public final List<OtherEntity> items;
    public SectionRowCallback callback;
    /**
     * Set once from the constructor argument and left public, so a listener handed this adapter
     * can read it along with callback.
     */
    public int sectionType;

    public OtherDetailAdapter(Context context, List<OtherEntity> items, SectionRowCallback callback, int sectionType) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.sectionType = sectionType;
    }

    public static final class OtherViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public TextView detailText;
        public ImageView editButton;
        public CardView cardView;

        public OtherViewHolder(View itemView) {
            super(itemView);
            View detailView = itemView.findViewById(R.id.txtItemDetail);
            detailText = (TextView) detailView;
            View cardItem = itemView.findViewById(R.id.itemCardView);
            cardView = (CardView) cardItem;
            View editView = itemView.findViewById(R.id.btnEdit);
            editButton = (ImageView) editView;
            View deleteView = itemView.findViewById(R.id.btnDelete);
            deleteButton = (ImageView) deleteView;
        }
    }

    @Override
    public OtherViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_other_list, viewGroup, false);
        return new OtherViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(OtherViewHolder otherViewHolder, int position) {
        // Uses the same action scheme as the education rows: 0 for the card, 1 for delete, 2 for
        // edit. New listeners replace the old ones on every bind, so a recycled row never keeps a
        // listener that holds a previous position.
        otherViewHolder.detailText.setText(items.get(position).itemDetail);
        otherViewHolder.cardView.setOnClickListener(new OtherDetailClickListener(0, position, this));
        otherViewHolder.deleteButton.setOnClickListener(new OtherDetailClickListener(1, position, this));
        otherViewHolder.editButton.setOnClickListener(new OtherDetailClickListener(2, position, this));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
