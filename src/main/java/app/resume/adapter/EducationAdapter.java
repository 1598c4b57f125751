/*
 * Binds each EducationEntity in a caller-owned list to one row card that shows its
 * universityOrBoard and degreeOrCourseName text. RecyclerView calls onCreateViewHolder to inflate
 * a row and look up its views once. It then calls onBindViewHolder for each position to fill in
 * the text and attach fresh listeners. Each listener holds an action code, the bound position and
 * this adapter, so a click can reach both items and callback.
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
import app.resume.model.EducationEntity;

import com.evnenix.resumebuilder.R;

import java.util.List;

import unnamed.EducationClickListener;

/**
 * Shows EducationEntity rows by university or board and by degree or course name. Clicks go
 * through EducationClickListener to a RowActionCallback.
 */
public final class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.EducationViewHolder> {
    public final Context context;
    /**
     * Held by reference, not copied. After the caller adds or removes entries, the adapter must be
     * notified so that getItemCount and the positions stored in listeners match the list again.
     */
    public final List<EducationEntity> items;
    public RowActionCallback callback;

    public EducationAdapter(Context context, List<EducationEntity> items, RowActionCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Caches the five row views found by id, so binding never searches the layout again. An id
     * missing from the inflated layout leaves a null field, and the set call on it fails at bind
     * time.
     */
    public static final class EducationViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView editButton;
        public TextView universityText;
        public TextView degreeText;
        public CardView cardView;

        public EducationViewHolder(View itemView) {
            super(itemView);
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
    public EducationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // This row layout is shared with ProjectAdapter and ReferenceAdapter, so its
        // ids must suit all three.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_education_list, viewGroup, false);
        return new EducationViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(EducationViewHolder educationViewHolder, int position) {
        educationViewHolder.universityText.setText(items.get(position).universityOrBoard);
        educationViewHolder.degreeText.setText(items.get(position).degreeOrCourseName);
        // Action codes are 0 for a tap on the card, 1 for delete and 2 for edit. The position is
        // fixed at bind time, so a row that moves must be rebound before a click names the right
        // entry.
        educationViewHolder.cardView.setOnClickListener(new EducationClickListener(0, position, this));
        educationViewHolder.deleteButton.setOnClickListener(new EducationClickListener(1, position, this));
        educationViewHolder.editButton.setOnClickListener(new EducationClickListener(2, position, this));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
