package com.pellerex.tamilnews;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Launcher: the four source grids as pages of a ViewPager, each named in the title strip.
 */
public class MainActivity extends FragmentActivity {
    /**
     * The context that the fragments and GridViewAdapter use; set before any fragment is made and
     * released when this activity is destroyed.
     */
    public static Context context;

    /**
     * PAGES and TITLES are matched by index; getCount reads only PAGES.length, so TITLES needs at
     * least as many entries.
     */
    static final Class<?>[] PAGES = {Fragment_Major_Tamil.class, Fragment_Other_Tamils.class,
            Fragment_Indian_english.class, Fragment_Magzines.class};
    static final String[] TITLES = {"Major Tamil", "Other Tamil", "Indian English", "Magazines"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which can recreate saved fragments, so they find the context
        // already set.
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Made by class name through reflection, so each page class needs a public
                // no-argument constructor.
                return Fragment.instantiate(MainActivity.this, PAGES[position].getName());
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance, such as one made after rotation, may already have replaced the field;
        // only this instance's own reference is cleared.
        if (context == this) {
            context = null;
        }
    }
}
