/*
 * Lists saved resumes as cards, each showing a ResumeListEntity title beside its numbered place in
 * the list. The list is read by reference on each bind and count, so the caller's changes show
 * only after the adapter is notified. Each bind attaches SavedResumeClickListener objects that
 * hold an action code, the position and this adapter. Through the adapter, a listener reaches the
 * list and callback.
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

import app.resume.callback.ItemCallback;
import app.resume.model.ResumeListEntity;

import com.evnenix.resumebuilder.R;

import java.util.Arrays;
import java.util.List;

import unnamed.SavedResumeClickListener;

public final class SavedResumeAdapter extends RecyclerView.Adapter<SavedResumeAdapter.SavedResumeViewHolder> {
    public final Context context;
    public final List<ResumeListEntity> items;
    public ItemCallback callback;

    public SavedResumeAdapter(Context context, List<ResumeListEntity> items, ItemCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    public static final class SavedResumeViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText;
        public ImageView moreImage;
        public TextView titleText;
        public CardView cardView;

        public SavedResumeViewHolder(View itemView) {
            super(itemView);
            View titleView = itemView.findViewById(R.id.titleResume);
            titleText = (TextView) titleView;
            View indexView = itemView.findViewById(R.id.txtIndex);
            indexText = (TextView) indexView;
            View cardItem = itemView.findViewById(R.id.itemCardView);
            cardView = (CardView) cardItem;
            View moreView = itemView.findViewById(R.id.imgMore);
            moreImage = (ImageView) moreView;
        }
    }

    @Override
    public SavedResumeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_save_resume, viewGroup, false);
        return new SavedResumeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SavedResumeViewHolder savedResumeViewHolder, int position) {
        savedResumeViewHolder.titleText.setText(items.get(position).title);
        TextView textView = savedResumeViewHolder.indexText;
        // One-based, zero-padded position of the resume in the list
        String formattedIndex = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(position + 1)}, 1));
        textView.setText(formattedIndex);
        // Action 0 is a tap on the whole card, and action 1 is a tap on the more icon.
        savedResumeViewHolder.cardView.setOnClickListener(new SavedResumeClickListener(0, position, this));
        savedResumeViewHolder.moreImage.setOnClickListener(new SavedResumeClickListener(1, position, this));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
