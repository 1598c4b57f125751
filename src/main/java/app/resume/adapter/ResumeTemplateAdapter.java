/*
 * Shows template images in a RecyclerView as tappable cards and reports which card was tapped. The
 * adapter holds the list of image resource IDs, the Context used for inflating and for Glide, and
 * the ItemCallback. onCreateViewHolder inflates item_template into a TemplateViewHolder, whose
 * constructor finds the card and image views. onBindViewHolder then loads the image for that
 * position and attaches a TemplateClickListener, which reads the adapter's callback only when the
 * card is tapped. The item count is the list's current size, read from the same list the
 * constructor received.
 */
package app.resume.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnenix.resumebuilder.R;

import app.resume.callback.ItemCallback;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

public final class ResumeTemplateAdapter extends RecyclerView.Adapter {

    /**
     * Not final, and each TemplateClickListener reads it at click time, so assigning a new
     * callback also redirects clicks on rows that are already bound.
     */
    public ItemCallback callback;

    public final List<Integer> templateImages;

    public final Context context;

    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;


        public ImageView templateImage;

        /**
         * Each findViewById result is checked for null, so item_template must contain
         * itemCardView, imgpaid and imgTemplete or construction throws.
         */
        public TemplateViewHolder(View itemView) {
            super(itemView);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
            View cardItem = itemView.findViewById(R.id.itemCardView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardItem, "itemView.findViewById(R.id.itemCardView)");
            this.cardView = (CardView) cardItem;
            View paidItem = itemView.findViewById(R.id.imgpaid);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paidItem, "itemView.findViewById(R.id.imgpaid)");
            ImageView paidImage = (ImageView) paidItem;
            View templateItem = itemView.findViewById(R.id.imgTemplete);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(templateItem, "itemView.findViewById(R.id.imgTemplete)");
            this.templateImage = (ImageView) templateItem;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_template, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layo…mplate, viewGroup, false)");
        return new TemplateViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Gray shows while loading and on failure. skipMemoryCache(true) keeps the decoded image
        // out of Glide's memory cache, so a row scrolled back into view loads its image again.
        com.bumptech.glide.Glide.with(this.context).load(this.templateImages.get(position)).placeholder(R.color.bg_gray).error(R.color.bg_gray).skipMemoryCache(true).into(holder.templateImage);


        // The position is fixed when the row is bound. If items move without a rebind, the callback
        // receives the old position.
        holder.cardView.setOnClickListener(new TemplateClickListener(this, position));
    }

    public ResumeTemplateAdapter(Context context, List<Integer> list, ItemCallback itemCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "mContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "mData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemCallback, "callbackAdapterItem");
        this.context = context;
        this.templateImages = list;
        this.callback = itemCallback;
    }

    @Override
    public int getItemCount() {
        return this.templateImages.size();
    }
}
