/*
 * Robolectric tests drive MainActivity through its single RecyclerView. Rows are fetched after
 * idling the main looper so that layout has run. Taps use performClick, and the started Intent is
 * read from the activity's shadow. The tests check item counts, row text, pixels of loaded images,
 * and how a banner's AdView moves between rebound holders.
 */
package com.example.goaltechwalpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goaltechwalpaper.activities.ShowWallpaperActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly created, started and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final RecyclerView list = (RecyclerView) content(activity);

    private static View content(Activity screen) {
        // The content frame's first child is the view given to setContentView, here the
        // RecyclerView or ImageView itself.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    // Picasso loads on threads of its own and delivers on the main looper's clock.
    private static int awaitPixel(ImageView view) throws InterruptedException {
        // Each pass sleeps 20 ms of real time for Picasso's threads, then advances the looper
        // clock 100 ms so the delivered result runs. The loop gives up after 100 passes, and if no
        // BitmapDrawable has arrived by then the cast throws.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private View row(int position) {
        // Pending layout must run first, or the holder for the position is not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tapThumbnail(int position) {
        row(position).performClick();
        // Returns the Intent that the tap just started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsCategoriesWithBannerAtThree() throws InterruptedException {
        // Eight items match six titles with banners at 3 and 6.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Nature", ((TextView) row(0).findViewById(R.id.tv_ctgname)).getText().toString());
        assertEquals(0xFF1B5E20, awaitPixel(row(0).findViewById(R.id.img_ctgbg)));
        assertEquals(AdView.class, ((ViewGroup) row(3)).getChildAt(0).getClass());
    }

    @Test
    public void tappingCategoryShowsItsWallpapersAndBackReturns() {
        // Row 1 is the second category, since the first banner sits at 3; its grid holds two
        // wallpapers.
        row(1).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("file:///android_asset/city_1.png", tapThumbnail(0).getStringExtra("imgurl"));
        assertEquals("file:///android_asset/city_2.png", tapThumbnail(1).getStringExtra("imgurl"));
        // With the grid showing, Back restores the category list instead of finishing.
        activity.onBackPressed();
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingThumbnailShowsWallpaper() throws InterruptedException {
        row(2).performClick();
        Intent intent = tapThumbnail(1);
        assertEquals(ShowWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer is built from the captured Intent, so it loads that same imgurl.
        Activity show = Robolectric.buildActivity(ShowWallpaperActivity.class, intent).setup().get();
        assertEquals(0xFF673AB7, awaitPixel((ImageView) content(show)));
    }

    @Test
    public void reboundBannerRowTakesItsAdViewFromTheOtherRow() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Holders are created and bound by hand, outside layout, so each bind happens exactly when
        // called.
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, adapter.getItemViewType(3));
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, adapter.getItemViewType(6));
        adapter.bindViewHolder(first, 3);
        adapter.bindViewHolder(second, 6);
        View adViewAtThree = ((ViewGroup) first.itemView).getChildAt(0);
        // A View has only one parent, so rebinding position 3 into the second holder must move the
        // same AdView there and leave the first holder empty.
        adapter.bindViewHolder(second, 3);
        assertSame(adViewAtThree, ((ViewGroup) second.itemView).getChildAt(0));
        assertEquals(0, ((ViewGroup) first.itemView).getChildCount());
    }
}
