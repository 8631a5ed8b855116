/*
 * Builds a list mixing category models with AdView banners from parallel resource arrays and shows
 * it in one RecyclerView made in code. A category click maps the title to its index, reads that
 * index's wallpaper URL array and swaps in a grid adapter. categoryAdapter is kept in a field so
 * Back can restore the same instance, and its identity tells which view is showing.
 */
package com.example.goaltechwalpaper;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goaltechwalpaper.adapters.CategoryAdapter;
import com.example.goaltechwalpaper.adapters.WalpaperAdapter;
import com.example.goaltechwalpaper.models.Categories_Modelclass;
import com.example.goaltechwalpaper.models.Walpaper;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the categories of res/values/arrays.xml; tapping one shows its wallpapers in the same list
 * as a grid, and Back returns to the categories.
 */
public class MainActivity extends Activity implements OnCategoryClick {
    private RecyclerView recyclerView;
    private CategoryAdapter categoryAdapter;
    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles = getResources().getStringArray(R.array.category_titles);
        // images is read by the same index as titles, so it needs at least as many entries.
        String[] images = getResources().getStringArray(R.array.category_images);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // CategoryAdapter shows a banner at 3, 6, 9, ...: the list holds an AdView there.
            if (list.size() > 0 && list.size() % 3 == 0) {
                // The check uses the list size, which counts banners, so they land at 3, 6, 9. Six
                // titles give eight items with banners at 3 and 6, and none after the last title.
                list.add(new AdView(this));
            }
            list.add(new Categories_Modelclass(titles[i], images[i]));
        }
        categoryAdapter = new CategoryAdapter(this, list, this);
        recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        showCategories();
    }

    private void showCategories() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public void onCategoryClick(String title) {
        // titles and category_wallpapers are parallel: title index 1 picks the second entry, which
        // is itself a reference to a string array of URLs.
        int index = Arrays.asList(titles).indexOf(title);
        TypedArray urlArrays = getResources().obtainTypedArray(R.array.category_wallpapers);
        List<Walpaper> wallpapers = new ArrayList<>();
        for (String url : getResources().getStringArray(urlArrays.getResourceId(index, 0))) {
            wallpapers.add(new Walpaper(url));
        }
        urlArrays.recycle();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new WalpaperAdapter(this, wallpapers));
    }

    @Override
    public void onBackPressed() {
        // Only when the saved category adapter is showing does Back leave the activity; from the
        // grid it returns to the categories.
        if (recyclerView.getAdapter() == categoryAdapter) {
            super.onBackPressed();
        } else {
            showCategories();
        }
    }
}
