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
import app.resume.model.DownloadedFile;

import com.evnenix.resumebuilder.R;

import java.util.List;

import unnamed.DownloadFileClickListener;

/**
 * Lists downloaded files from DownloadedFile rows: the label (file name), the date and
 * the size. The list is kept by reference, not copied, so the caller's changes appear only after
 * the adapter is notified.
 */
public final class DownloadFileAdapter extends RecyclerView.Adapter<DownloadFileAdapter.FileViewHolder> {
    public final Context context;
    public final List<DownloadedFile> items;
    public ItemCallback callback;

    public DownloadFileAdapter(Context context, List<DownloadedFile> items, ItemCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView fileNameText;
        public TextView fileDateText;
        public TextView fileSizeText;
        public CardView cardView;
        public ImageView infoButton;

        /**
         * The row layout must hold these ids with these view types, or the cast fails here with a
         * ClassCastException.
         */
        public FileViewHolder(View itemView) {
            super(itemView);
            View nameView = itemView.findViewById(R.id.txtFileName);
            fileNameText = (TextView) nameView;
            View dateView = itemView.findViewById(R.id.txtFileDate);
            fileDateText = (TextView) dateView;
            View sizeView = itemView.findViewById(R.id.txtFileSize);
            fileSizeText = (TextView) sizeView;
            View cardItem = itemView.findViewById(R.id.itemCardView);
            cardView = (CardView) cardItem;
            View infoView = itemView.findViewById(R.id.btnFileInfo);
            infoButton = (ImageView) infoView;
        }
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_download_file, viewGroup, false);
        return new FileViewHolder(inflate);
    }

    /**
     * Both listeners keep the position from bind time, so rows must be rebound after the list
     * changes or clicks reach the wrong entry.
     */
    @Override
    public void onBindViewHolder(FileViewHolder fileViewHolder, int position) {
        fileViewHolder.fileNameText.setText(items.get(position).label);
        TextView dateTextView = fileViewHolder.fileDateText;
        // Date and size are shown unformatted after a fixed prefix, so a size of "2.4 MB"
        // reads "File Size 2.4 MB".
        StringBuilder dateBuilder = new StringBuilder("Date ");
        dateBuilder.append(items.get(position).date);
        dateTextView.setText(dateBuilder.toString());
        TextView sizeTextView = fileViewHolder.fileSizeText;
        StringBuilder sizeBuilder = new StringBuilder("File Size ");
        sizeBuilder.append(items.get(position).size);
        sizeTextView.setText(sizeBuilder.toString());
        // The first argument selects the action: 0 for the card, 1 for the info button
        fileViewHolder.cardView.setOnClickListener(new DownloadFileClickListener(0, position, this));
        fileViewHolder.infoButton.setOnClickListener(new DownloadFileClickListener(1, position, this));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
