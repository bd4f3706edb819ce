/*
 * Backs a RecyclerView of ListItem entries, each shown as a title and an image that Glide loads
 * from its URL. Binding plays a scale-in animation only when a position is higher than any bound
 * so far. Binding also attaches an ItemClickListener that carries the position into the ad flow.
 * That flow ends in openDetail, which starts DetailActivity with the item's id, title and content.
 * The context must be an Activity, because the click classes cast it.
 */
package id.guide.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tamatex.motordrag.R;

import id.app.main.activity.DetailActivity;
import id.app.core.model.ListItem;

import java.util.List;
import java.util.Random;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;

    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    public int lastPosition = -1;
    public List<ListItem> items;

    public ItemAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * position indexes items directly, so any value outside 0 to size-1, including a shared
     * Settings.selectedPosition, throws IndexOutOfBoundsException.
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
        // getItemViewType always returns 1, so the default branch handles every call.
        switch (viewType) {
            default:
                v = inflater.inflate(R.layout.list_item, parent, false);
                return new ItemHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        View itemView = holder.itemView;
        // Example: scrolling down binds 0, 1 and 2, and each one animates; scrolling back to 1
        // does not animate, since 1 is not above lastPosition 2.
        if (position > lastPosition) {
            final Animation animation = new ScaleAnimation(
                    0, 1, // Change scale from 0 to 1 over the course of the animation,
                    // thereby making it appear as the object
                    0, 1, // ...grows to the entire length/width of the object
                    Animation.RELATIVE_TO_SELF, 0.5f, // ...from the center and not the top left
                    // corner, which is 0,0;
                    Animation.RELATIVE_TO_SELF, 0.5f);
            final Random random = new Random();
            // nextInt(501) gives a duration from 0 to 500 ms inclusive, drawn from a new Random on
            // each bind.
            animation.setDuration(random.nextInt(500 + 1));
            itemView.startAnimation(animation);
            lastPosition = position;
        }
        // Holders that are not ItemHolder get only the animation, and onCreateViewHolder never
        // creates one.
        if (!(holder instanceof ItemHolder)) return;
        final ItemHolder vh = (ItemHolder) holder;

        // A null entry leaves the recycled holder's previous title and image unchanged, but the
        // row still receives a click listener.
        if(items.get(position)!=null) {
            vh.title.setText(items.get(position).title);
            String imageUrl = items.get(position).imageUrl;
            ImageView imageView = vh.image;
            Glide.with(context).load(imageUrl).into(imageView);
        }
        // Each bind creates a new listener that captures the bound position, which is why the
        // RecyclerView lint warning is suppressed.
        itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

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
