/*
 * Prints the app's pager and one page's tiles to the console and can follow a tap through to
 * showWebView, using MainActivityTest's start and showPage. The page and tile come from system
 * properties.
 */
package com.pellerex.tamilnews;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric, its host here: mvn -q test -Dtest=RunApp [-Dpage=N] [-Dtile=M].
 * Prints the page titles and page N's tiles; with -Dtile, taps tile M and follows it to showWebView.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        MainActivity activity = MainActivityTest.start();
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("page " + i + ": " + pager.getAdapter().getPageTitle(i));
        }

        // Integer.getInteger reads the -Dpage system property and falls back to 0 when it is
        // absent.
        int page = Integer.getInteger("page", 0);
        GridView grid = MainActivityTest.showPage(activity, page);
        for (int i = 0; i < grid.getCount(); i++) {
            // A fresh tile is built for each index, so the listing includes tiles the grid has not
            // laid out on screen.
            TextView text = grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_text);
            System.out.println("  tile " + i + ": " + text.getText());
        }

        // Without a default this is null when -Dtile is absent, and the run ends after the
        // listing.
        Integer tile = Integer.getInteger("tile");
        if (tile == null) {
            return;
        }
        grid.performItemClick(null, tile, tile);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns the Intent the tap started, and it is then used to build
        // showWebView as the device would.
        Intent started = shadowOf(activity).getNextStartedActivity();
        showWebView web = Robolectric.buildActivity(showWebView.class, started).setup().get();
        System.out.println("showWebView title: " + web.getTitle());
        System.out.println("showWebView loaded: " + shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
