package id.guide.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.h;
import com.bumptech.glide.i;
import com.bumptech.glide.load.resource.bitmap.j;
import com.bumptech.glide.load.resource.bitmap.q;
import com.bumptech.glide.util.l;
import com.tamatex.motordrag.R;

import id.app.main.activity.DetailActivity;
import id.guide.app.model.ListItem;

import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Lists ListItem rows with a scale-in animation and Glide-loaded images. Taps go through
 * ItemClickListener's ad logic before DetailActivity opens.
 */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;

    public int lastPosition = -1;
    public List<ListItem> items;

    public ItemAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Sends id, title and content as extras. position must be within items, or get() throws.
     */
    public void openDetail(int position) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", items.get(position).id);
        intent.putExtra("title", items.get(position).title);
        intent.putExtra("content", items.get(position).content);
        context.startActivity(intent);
        com.unity3d.services.store.c.a(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Every view type inflates list_item, and getItemViewType always returns 1.
        switch (viewType) {
            default:
                v = inflater.inflate(R.layout.list_item, parent, false);
                return new ItemHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        View itemView = holder.itemView;
        // lastPosition only grows, so a row animates the first time it appears. Scrolling back up
        // does not animate it again.
        if (position > lastPosition) {
            final Animation animation = new ScaleAnimation(
                    0, 1, // Change scale from 0 to 1 over the course of the animation,
                    // thereby making it appear as the object
                    0, 1, // ...grows to the entire length/width of the object
                    Animation.RELATIVE_TO_SELF, 0.5f, // ...from the center and not the top left
                    // corner, which is 0,0;
                    Animation.RELATIVE_TO_SELF, 0.5f);
            final Random thisIsAJokeRight = new Random();
            // The duration is random from 0 to 500 ms inclusive, so rows pop in at different
            // speeds.
            animation.setDuration(thisIsAJokeRight.nextInt(500 + 1));
            itemView.startAnimation(animation);
            lastPosition = position;
        }
        // The animation starts before this check, so any holder type still animates.
        if (!(holder instanceof ItemHolder)) return;
        final ItemHolder vh;
        vh = (ItemHolder) holder;

        // A null item keeps the recycled holder's old title and image but still gets a click
        // listener.
        if(items.get(position)!=null) {
            vh.title.setText(items.get(position).title);
            i requestManager = com.bumptech.glide.b.e(context);
            String imageUrl = items.get(position).image;
            h request = (h) new h<>(requestManager.a_5, requestManager, Drawable.class, requestManager.b).w(imageUrl).e();
            ImageView imageView = vh.image;
            l.a();
            Objects.requireNonNull(imageView, "Argument must not be null");
            // pick the transformation that matches the view's scale type
            com.bumptech.glide.request.a options;
            // The transformation follows the ImageView's scale type. Each one is applied to a
            // clone, leaving request unchanged for the default branches.
            if (!com.bumptech.glide.request.a.f(request.a_5, 2048) && request.n && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        options = request.clone()
                                .g(com.bumptech.glide.load.resource.bitmap.l.c,
                                        new com.bumptech.glide.load.resource.bitmap.i());
                        break;
                    case CENTER_INSIDE:
                        options = request.clone().g(com.bumptech.glide.load.resource.bitmap.l.b, new j());
                        options.y = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = request.clone().g(com.bumptech.glide.load.resource.bitmap.l.a, new q());
                        options.y = true;
                        break;
                    case FIT_XY:
                        options = request.clone().g(com.bumptech.glide.load.resource.bitmap.l.b, new j());
                        options.y = true;
                        break;
                    default:
                        options = request;
                        break;
                }
            } else {
                options = request;
            }
            Class transcodeClass = request.C;
            com.bumptech.glide.request.target.b target;
            // Bitmap and Drawable transcode classes get different targets, and any other class
            // throws.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new com.bumptech.glide.request.target.b(imageView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new com.bumptech.glide.request.target.b(imageView, 1);
            }
            request.v(target, options);
        }
        // The listener captures the bind-time position. Changes to items without a rebind would
        // make it open a different entry.
        itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // items must be non-null.
        return items.size();
    }

    /**
     * Caches the list_image and list_title views of one row.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.list_image);
            this.title = itemView.findViewById(R.id.list_title);
        }
    }

}
