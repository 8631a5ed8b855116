package com.example.goaltechwalpaper.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goaltechwalpaper.R;
import com.example.goaltechwalpaper.activities.ShowWallpaperActivity;
import com.example.goaltechwalpaper.models.Walpaper;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Each row shows one wallpaper thumbnail; tapping it opens ShowWallpaperActivity with the URL
 * under the "imgurl" extra.
 */
public class WalpaperAdapter extends RecyclerView.Adapter<WalpaperAdapter.WalpaperAdapterViewHolder> {
    private final List<Walpaper> mList;
    private final Context context;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;

    public WalpaperAdapter(Context context, List<Walpaper> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public WalpaperAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied and
        // RecyclerView assigns its default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.single_item_view, null);
        return new WalpaperAdapterViewHolder(view);
    }

    //clear animation when view is detached
    @Override
    public void onViewDetachedFromWindow(@NonNull WalpaperAdapterViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a running bounce so a detached view does not come back mid-animation.
        holder.itemView.clearAnimation();
    }

    //animation when view is recycled
    @Override
    public void onViewRecycled(@NonNull WalpaperAdapterViewHolder holder) {
        super.onViewRecycled(holder);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        holder.itemView.startAnimation(animation);

    }

    @Override
    public void onBindViewHolder(@NonNull WalpaperAdapterViewHolder holder, int position) {
        // wal is captured by the click listener below, so each tap opens the URL bound at this
        // position.
        Walpaper wal = mList.get(position);

        setAnimation(holder.itemView, position); // animation calling

        //using picasso we load the wallpaper url from the model class and set it into Image view
        Picasso.with(context)
                .load(wal.getUrl())
                .placeholder(R.drawable.ic_thumb_00)
                .into(holder.imgSrc);

        //on imageview click listener
        holder.imgSrc.setOnClickListener(v -> {

            //using Intent we open ShowWallpaperActivity to show the wallpaper
            Intent i = new Intent(context, ShowWallpaperActivity.class);
            //sending  url string that is used to show image in one new activity screen
            i.putExtra("imgurl", wal.getUrl());
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class WalpaperAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSrc;

        public WalpaperAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            imgSrc = itemView.findViewById(R.id.imgSrc);
        }
    }

    //animation function
    private void setAnimation(View viewToAnimate1, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            // Only positions beyond lastPosition bounce, so scrolling back over rows already
            // seen shows them without animation. Nothing here resets this value when the data
            // changes.
            Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.bounce);
            viewToAnimate1.startAnimation(animation1);
            lastPosition = position;
        }
    }
}
