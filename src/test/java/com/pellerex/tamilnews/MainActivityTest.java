/*
 * Robolectric tests that start MainActivity on the JVM and check it from the pager down to
 * showWebView. The tests swipe to each page, read the tiles that GridViewAdapter binds from the
 * name and URL string arrays, tap one, and check the toast and the Intent it starts. One test
 * builds showWebView from that Intent. Another checks that a destroyed MainActivity can be garbage
 * collected despite its static context field. RunApp reuses start and showPage to drive the app
 * from the command line.
 */
package com.pellerex.tamilnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() drives the activity through create, start, resume and visible, so the pager and its
     * first pages already exist.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Swipes the pager to the page and returns the grid that its fragment shows. */
    static GridView showPage(MainActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page, false);
        // Running the main looper lets the pager's pending fragment transaction finish, so the
        // page's fragment and its view exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<item id>", and the
        // item id defaults to the position, so the page index finds it.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView().findViewById(R.id.grid);
    }

    private static String text(View tile) {
        return ((TextView) tile.findViewById(R.id.grid_text)).getText().toString();
    }

    @Test
    public void startShowsTheFourTitledPagesInOrder() {
        MainActivity activity = start();
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        // The expected order is written out rather than read from MainActivity.PAGES and TITLES,
        // so reordering either array fails this test.
        Class<?>[] pages = {Fragment_Major_Tamil.class, Fragment_Other_Tamils.class,
                Fragment_Indian_english.class, Fragment_Magzines.class};
        String[] titles = {"Major Tamil", "Other Tamil", "Indian English", "Magazines"};
        assertEquals(4, adapter.getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(pages[i], adapter.getItem(i).getClass());
            assertEquals(titles[i], adapter.getPageTitle(i));
        }
        // This takes the first grid found in the hierarchy, which the last assertion expects to be
        // the Major Tamil page's.
        GridView grid = activity.findViewById(R.id.grid);
        assertTrue(grid.getChildCount() > 0);
        assertEquals(activity.getResources().getStringArray(R.array.tamilNewsMajor)[0], text(grid.getChildAt(0)));
    }

    /** The page's grid holds one tile per name; a tap toasts and opens showWebView on the same index's URL. */
    private void checkGrid(int page, int names, int urls) {
        MainActivity activity = start();
        GridView grid = showPage(activity, page);
        String[] name = activity.getResources().getStringArray(names);
        String[] url = activity.getResources().getStringArray(urls);
        assertEquals(name.length, grid.getCount());
        // getChildAt(1) needs at least two tiles laid out, so each names array must hold two or
        // more entries.
        assertEquals(name[1], text(grid.getChildAt(1)));
        assertNotNull(((ImageView) grid.getChildAt(1).findViewById(R.id.grid_image)).getDrawable());

        // Tapping the last index checks that the names and URL arrays line up to the end: with 5
        // names, position 4 must open url[4].
        int last = name.length - 1;
        // No tile view is passed; the position and the id are both the last index.
        grid.performItemClick(null, last, last);
        assertEquals("Opening " + name[last] + "...", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(showWebView.class.getName(), started.getComponent().getClassName());
        assertEquals(url[last], started.getStringExtra("newsUrl"));
        assertEquals(name[last], started.getStringExtra("newsSource"));
    }

    @Test
    public void majorTamilGrid() {
        checkGrid(0, R.array.tamilNewsMajor, R.array.tamilNewsMajorUrl);
    }

    @Test
    public void otherTamilGrid() {
        checkGrid(1, R.array.tamilNewsOther, R.array.tamilNewsOtherUrl);
    }

    @Test
    public void indianEnglishGrid() {
        checkGrid(2, R.array.englishnewsName, R.array.englishNewsUrl);
    }

    @Test
    public void magazinesGrid() {
        checkGrid(3, R.array.tamilMagazines, R.array.tamilMagazinesUrl);
    }

    @Test
    public void adapterRebindsARecycledTile() {
        GridViewAdapter adapter = new GridViewAdapter(start(), new ArrayList<>(Arrays.asList(
                new DataHolder("A", "http://a", R.drawable.thanthi),
                new DataHolder("B", "http://b", R.drawable.dinakaran))));
        View tile = adapter.getView(0, null, null);
        // Passing the first tile as convertView must return that same view rebound to position 1
        // rather than a newly inflated one.
        assertSame(tile, adapter.getView(1, tile, null));
        assertEquals("B", text(tile));
        ImageView image = tile.findViewById(R.id.grid_image);
        // Robolectric's drawable shadow records the resource id the drawable was loaded from.
        assertEquals(R.drawable.dinakaran, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aDestroyedActivityIsNotKeptAfterItsTilesWereInflated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WeakReference<MainActivity> destroyed = new WeakReference<>(controller.get());
        // Destroying runs onDestroy, which clears MainActivity.context while it still points at
        // this activity.
        controller.pause().stop().destroy();
        // Dropping the controller leaves the weak reference as the test's only path to the
        // activity.
        controller = null;
        // System.gc is only a hint, so it is retried up to 20 times and stops once the reference
        // clears; anything still holding the activity keeps it set and fails the assertion.
        for (int i = 0; i < 20 && destroyed.get() != null; i++) {
            System.gc();
        }
        assertNull(destroyed.get());
    }

    @Test
    public void tapOpensTheSourceInShowWebView() {
        MainActivity activity = start();
        GridView grid = showPage(activity, 3);
        // Tile 2 of the Magazines page needs at least three magazine entries.
        grid.performItemClick(null, 2, 2);
        // Building showWebView from the captured Intent passes its newsUrl and newsSource extras
        // to onCreate.
        showWebView web = Robolectric.buildActivity(showWebView.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        assertEquals(activity.getResources().getStringArray(R.array.tamilMagazines)[2], web.getTitle());
        assertEquals(activity.getResources().getStringArray(R.array.tamilMagazinesUrl)[2], shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}
