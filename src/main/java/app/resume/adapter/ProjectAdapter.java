/*
 * Binds a list of projects to RecyclerView rows using the education row layout. Each row's card,
 * delete and edit taps go through ProjectRowClickListener to the RowActionCallback. The adapter
 * holds the caller's list itself, so the caller must notify the adapter after changing it.
 * Positions passed to callbacks index that list as it was when the row was bound.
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
import app.resume.model.ProjectEntity;

import com.evnenix.resumebuilder.R;

import java.util.List;

import unnamed.ProjectRowClickListener;

/**
 * Lists ProjectEntity rows in the same row layout and holder shape as the education list. Clicks
 * go to a RowActionCallback.
 */
public final class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    public final Context context;
    public final List<ProjectEntity> items;
    /**
     * Not final. Row listeners receive the adapter itself, not this field.
     */
    public RowActionCallback callback;

    public ProjectAdapter(Context context, List<ProjectEntity> items, RowActionCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Caches the five row views once per inflated row, so binding does no view lookups.
     */
    public static final class ProjectViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView editButton;
        public TextView universityText;
        public TextView degreeText;
        public CardView cardView;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            // The field names follow the education layout ids; here they hold the project title
            // and role.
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
    public ProjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The education row layout is shared with EducationAdapter and ReferenceAdapter, so an
        // id change there affects all three.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_education_list, viewGroup, false);
        return new ProjectViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder projectViewHolder, int position) {
        // A project title fills the university field and its role fills the degree field, because
        // the views come from the education row.
        projectViewHolder.universityText.setText(items.get(position).projectTitle);
        projectViewHolder.degreeText.setText(items.get(position).projectRole);
        // Action codes are 0 for the card, 1 for delete and 2 for edit. Each listener keeps the
        // bind-time position, so rebind after the list changes.
        projectViewHolder.cardView.setOnClickListener(new ProjectRowClickListener(0, position, this));
        // Example: the row at position 4 gets listeners (0, 4), (1, 4) and (2, 4), and keeps them
        // until it is rebound.
        projectViewHolder.deleteButton.setOnClickListener(new ProjectRowClickListener(1, position, this));
        projectViewHolder.editButton.setOnClickListener(new ProjectRowClickListener(2, position, this));
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so added items appear once the caller notifies the adapter.
        return this.items.size();
    }
}
