/*
 * Shows one list that mixes category rows and banner ad rows, both held as plain Objects in mList.
 * getItemViewType picks each row's kind from its position alone. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the list item to that kind. Banner positions must
 * therefore hold an AdView and all other positions a Categories_Modelclass, or the casts in
 * onBindViewHolder throw. Tapping a category row passes its title to the OnCategoryClick callback.
 */
package com.example.goaltechwalpaper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goaltechwalpaper.OnCategoryClick;
import com.example.goaltechwalpaper.R;
import com.example.goaltechwalpaper.models.Categories_Modelclass;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Object> mList;
    /**
     * These two values are the only ones getItemViewType returns, and the create and bind methods
     * branch on them.
     */
    int item_banner=1;
    int item_data=0;
    OnCategoryClick onCategoryClick;
    public CategoryAdapter(Context context, List<Object> mList, OnCategoryClick onCategoryClick) {
        this.context = context;
        this.mList = mList;
        this.onCategoryClick=onCategoryClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so any value other than item_data gets the banner
        // layout.
        if(viewType ==item_data)
        {
            View view = LayoutInflater.from(context).inflate(R.layout.categories_singlerow, parent, false);
            return new CategoryAdapterViewHolder(view);
        }
        else {

            View view = LayoutInflater.from(context).inflate(R.layout.banner_singlerow, parent, false);
            return new CategoryAdapter.BannerAdapterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int view_type =getItemViewType(position);
        if(view_type==item_data)
        {
            CategoryAdapterViewHolder categoryViewHolder = (CategoryAdapterViewHolder)  holder;
            // The cast relies on the caller placing a Categories_Modelclass at every non-banner
            // position.
            Categories_Modelclass category_model = (Categories_Modelclass) mList.get(position);
            categoryViewHolder.categTitle.setText(category_model.getTitle());
            Picasso.with(context).load(category_model.getCtg_bg_img()).into(categoryViewHolder.img_ctgbg);

            // The listener is set again on every bind, so a recycled row reports its current item.
            // The callback gets the title as the TextView shows it.
            holder.itemView.setOnClickListener(v -> onCategoryClick.onCategoryClick(categoryViewHolder.categTitle.getText().toString()));
        }
        else if(view_type ==item_banner){ // banner ad row: put the AdView from the list into the layout
            CategoryAdapter.BannerAdapterViewHolder viewHolder = (CategoryAdapter.BannerAdapterViewHolder)  holder;
            AdView adView = (AdView) mList.get(position);
            // A view can have only one parent, and addView throws if the AdView is still attached
            // elsewhere. A recycled banner row may already hold an AdView, so it is emptied first,
            // and the AdView is detached from any row that still holds it.
            if (viewHolder.bannersinglerow_layout.getChildCount() > 0) {
                viewHolder.bannersinglerow_layout.removeAllViews();
            }
            // getParent is a ViewParent, so it is cast to ViewGroup to reach removeView.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            viewHolder.bannersinglerow_layout.addView(adView);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Position 0 also gives zero remainder, so it is excluded. Positions 0, 1, 2 are data, 3
        // is a banner, 4 and 5 are data, and 6 is a banner.
        if (position > 0 && position % 3 == 0) //show banner after every 3 item
            return item_banner;
        else
            return item_data;
    }

    static class CategoryAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView categTitle;
        ImageView img_ctgbg;

        public CategoryAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in categories_singlerow, or the fields stay null and binding
            // fails.
            categTitle = (TextView) itemView.findViewById(R.id.tv_ctgname);
            img_ctgbg = (ImageView) itemView.findViewById(R.id.img_ctgbg);
        }
    }


    static class BannerAdapterViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout bannersinglerow_layout;

        public BannerAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            // The banner_singlerow root child must be a ConstraintLayout with this id, since the
            // cast assumes it.
            bannersinglerow_layout = (ConstraintLayout) itemView.findViewById(R.id.bannersinglerow_layout);
        }
    }
}
