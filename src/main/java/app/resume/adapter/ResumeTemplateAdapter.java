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

import e.c.a.m.m_2;
import e.c.a.m.w.c.l_2;
import e.c.a.m.w.c.q_2;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

/**
 * Shows one card per drawable resource id in templateImages and reports the tapped position to
 * callback. The list is kept as passed in, not copied, so getItemCount follows later changes to
 * it. Rows only redraw when the adapter is notified.
 */
public final class ResumeTemplateAdapter extends RecyclerView.Adapter {

    public ItemCallback callback;

    public final List<Integer> templateImages;

    public final Context context;

    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;


        public ImageView templateImage;

        /**
         * Each view is cast straight to its expected type, so a layout whose view under one of
         * these ids has another type fails with ClassCastException when the holder is built.
         */
        public TemplateViewHolder(View itemView) {
            super(itemView);
            q.i.b.c.d(itemView, "itemView");
            View cardItem = itemView.findViewById(R.id.itemCardView);
            q.i.b.c.c(cardItem, "itemView.findViewById(R.id.itemCardView)");
            this.cardView = (CardView) cardItem;
            View paidItem = itemView.findViewById(R.id.imgpaid);
            q.i.b.c.c(paidItem, "itemView.findViewById(R.id.imgpaid)");
            ImageView paidImage = (ImageView) paidItem;
            View templateItem = itemView.findViewById(R.id.imgTemplete);
            q.i.b.c.c(templateItem, "itemView.findViewById(R.id.imgTemplete)");
            this.templateImage = (ImageView) templateItem;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        q.i.b.c.d(viewGroup, "viewGroup");
        // The parent is passed only for layout params; with attachToRoot false the RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_template, viewGroup, false);
        q.i.b.c.c(inflate, "mInflater.inflate(R.layo…mplate, viewGroup, false)");
        return new TemplateViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
        q.i.b.c.d(holder, "holder");
        e.c.a.i requestManager = e.c.a.b.d(this.context);
        // A position outside the list throws IndexOutOfBoundsException here.
        Integer templateImage = this.templateImages.get(i);
        Objects.requireNonNull(requestManager);
        e.c.a.h baseRequest = new e.c.a.h(requestManager.m_3, requestManager, Drawable.class, requestManager.n);
        e.c.a.h imageRequest = baseRequest.x(templateImage);
        Context requestContext = baseRequest.M;
        int resourceSignatureValue = e.c.a.r.a.d;
        ConcurrentMap<String, m_2> versionKeys = e.c.a.r.b.a;
        String packageName = requestContext.getPackageName();
        // Version key of the app, cached per package name
        m_2 versionKey = e.c.a.r.b.a.get(packageName);
        // If the package info cannot be found, a random UUID is used as the version. The key then
        // differs from run to run, but within one process it is cached like any other.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ex) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), ex);
                packageInfo = null;
            }
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            e.c.a.r.d newKey = new e.c.a.r.d(version);
            // If another thread stored a key between the get above and here, putIfAbsent returns
            // that key and it is used instead, so every bind for a package shares one key.
            versionKey = e.c.a.r.b.a.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK. Combining the night bits with the version key
        // makes the signature differ between day and night modes and between app versions.
        int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
        e.c.a.r.a signature = new e.c.a.r.a(nightMode, versionKey);
        e.c.a.h request = (e.c.a.h) ((e.c.a.h) ((e.c.a.h) imageRequest.a((e.c.a.q.f) new e.c.a.q.f().m(signature))
                .i(R.color.bg_gray)).e(R.color.bg_gray)).n(true);
        ImageView imageView = holder.templateImage;
        Objects.requireNonNull(request);
        e.c.a.s.j.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        // Pick the transformation that matches the view's scale type
        e.c.a.q.a transformed;
        // The scale type is consulted only when bit 2048 of request.m is clear, request.z is set
        // and the view has a scale type. Otherwise the request is used unchanged.
        if (!e.c.a.q.a.f(request.m, 2048) && request.z && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    // Each branch works on a clone. CENTER_INSIDE and FIT_XY share one option, and
                    // the three FIT_ types share another. Other scale types, such as CENTER or
                    // MATRIX, keep request as is.
                    transformed = request.clone().g(l_2.c, new e.c.a.m.w.c.i());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    transformed = request.clone().g(l_2.b, new e.c.a.m.w.c.j());
                    transformed.K = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    transformed = request.clone().g(l_2.a, new q_2());
                    transformed.K = true;
                    break;
                default:
                    transformed = request;
                    break;
            }
        } else {
            transformed = request;
        }


        e.c.a.d glideContext = request.P;
        Class transcodeClass = request.O;
        Objects.requireNonNull(glideContext.c);
        e.c.a.q.j.e_2 target;
        // The target type follows the transcode class: Bitmap gets one target, any Drawable
        // subtype the other, and anything else throws IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new e.c.a.q.j.b(imageView);
        } else if (!Drawable.class.isAssignableFrom(transcodeClass)) {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        } else {
            target = new e.c.a.q.j.d(imageView);
        }
        request.w(target, null, transformed, e.c.a.s.e_2.a);


        // Position i is fixed when the row is bound. If items move without a rebind, the callback
        // receives the old position.
        holder.cardView.setOnClickListener(new TemplateClickListener(this, i));
    }

    /**
     * All three arguments are stored as given.
     */
    public ResumeTemplateAdapter(Context context, List<Integer> list, ItemCallback itemCallback) {
        q.i.b.c.d(context, "mContext");
        q.i.b.c.d(list, "mData");
        q.i.b.c.d(itemCallback, "callbackAdapterItem");
        this.context = context;
        this.templateImages = list;
        this.callback = itemCallback;
    }

    @Override
    public int getItemCount() {
        return this.templateImages.size();
    }
}
