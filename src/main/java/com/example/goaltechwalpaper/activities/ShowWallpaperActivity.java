/*
 * Creates an ImageView as the entire content view and has Picasso load the intent's URL into it.
 */
package com.example.goaltechwalpaper.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows the wallpaper whose URL comes under the "imgurl" extra.
 */
public class ShowWallpaperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        // Picasso loads asynchronously, so the view stays empty until the image arrives.
        Picasso.with(this).load(getIntent().getStringExtra("imgurl")).into(imageView);
    }
}
