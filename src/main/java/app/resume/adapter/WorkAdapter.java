/*
 * Feeds work-history entries to a RecyclerView through the education row layout, showing
 * organization and designation. Card, delete and edit taps go through WorkRowClickListener to the
 * RowActionCallback. Unlike the project and reference adapters, it checks its constructor
 * arguments, the inflated row and each found view with Kotlin's Intrinsics, so a null there throws
 * at once. It is declared with the raw ViewHolder type, so binding casts each holder to
 * WorkViewHolder.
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

import com.evnenix.resumebuilder.R;

import app.resume.model.WorkEntity;
import app.resume.callback.RowActionCallback;

import unnamed.WorkRowClickListener;

import java.util.List;

/**
 * Lists WorkEntity items. The university line shows organizationName, and the degree line shows
 * designation.
 */
public final class WorkAdapter extends RecyclerView.Adapter {

    /**
     * Not final, so the callback can be replaced after construction.
     */
    public RowActionCallback callback;

    /**
     * Shared with the caller. Any change to it must be followed by a notify call so that rows and
     * bound positions match.
     */
    public final List<WorkEntity> items;

    /**
     * Used only to inflate rows.
     */
    public final Context context;
    /**
     * Holds the views of one row so each rebind reuses them instead of searching again.
     */
    public static final  class WorkViewHolder extends RecyclerView.ViewHolder {

        public  TextView universityText;

        public  TextView degreeText;

        public  CardView cardView;


        public  ImageView deleteButton;

        public  ImageView editButton;

        /**
         * Each view is cast straight to its expected type, so a view of another type under one of
         * these ids throws ClassCastException when the holder is built.
         */
        public WorkViewHolder(View itemView) {
            super(itemView);
            // Each found view is null-checked before its cast, so a missing id fails with its
            // lookup text in the message.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
            View universityView = itemView.findViewById(R.id.txtUniversity);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(universityView, "itemView.findViewById(R.id.txtUniversity)");
            this.universityText = (TextView) universityView;
            View degreeView = itemView.findViewById(R.id.txtDegree);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(degreeView, "itemView.findViewById(R.id.txtDegree)");
            this.degreeText = (TextView) degreeView;
            View cardItem = itemView.findViewById(R.id.itemCardView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardItem, "itemView.findViewById(R.id.itemCardView)");
            this.cardView = (CardView) cardItem;
            View editView = itemView.findViewById(R.id.btnEdit);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editView, "itemView.findViewById(R.id.btnEdit)");
            this.editButton = (ImageView) editView;
            View deleteView = itemView.findViewById(R.id.btnDelete);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteView, "itemView.findViewById(R.id.btnDelete)");
            this.deleteButton = (ImageView) deleteView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null parent is rejected before any inflation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The parent is passed only for layout params; the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_education_list, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layo…n_list, viewGroup, false)");
        return new WorkViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // items.get(position) is read twice, so the list must not change between the two reads.
        WorkViewHolder workViewHolder = (WorkViewHolder) viewHolder;
        // The holder is cast before this check, so a non-null holder of another type throws
        // ClassCastException first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workViewHolder, "holder");
        workViewHolder.universityText.setText(this.items.get(position).organizationName);
        workViewHolder.degreeText.setText(this.items.get(position).designation);
        // One listener type serves all three views. The first argument tells them apart: 0 for the
        // card, 1 for delete and 2 for edit. The position is fixed when the row is bound.
        workViewHolder.cardView.setOnClickListener(new WorkRowClickListener(0, position, this));
        // Example: binding position 5 gives the card (0, 5), delete (1, 5) and edit (2, 5).
        workViewHolder.deleteButton.setOnClickListener(new WorkRowClickListener(1, position, this));
        workViewHolder.editButton.setOnClickListener(new WorkRowClickListener(2, position, this));
    }

    /**
     * All three arguments are stored as given; the list is not copied.
     */
    public WorkAdapter(Context context, List<WorkEntity> list, RowActionCallback rowCallback) {
        // The checks run before any field is set, so a null argument stops construction outright.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "mContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "mData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowCallback, "callbackAdapterItem");
        this.context = context;
        this.items = list;
        this.callback = rowCallback;
    }

    @Override
    public int getItemCount() {
        // Read fresh on each call, so it tracks the list the caller holds.
        return this.items.size();
    }
}
