/*
 * Shows English-language Indian newspapers in a grid. Names and URLs come from two string-array
 * resources and icons come from a fixed drawable list. The three are paired by index into
 * DataHolder entries that GridViewAdapter draws, and tapping a cell shows a toast with the title
 * and opens showWebView with that entry's URL and title.
 */
package com.pellerex.tamilnews;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

public class Fragment_Indian_english extends Fragment {
    View parentHolder;
    GridView gridView;
    private GridViewAdapter gridViewAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The fragment manager attaches the returned view to container itself, so attachToRoot
        // stays false here.
        parentHolder = inflater.inflate(R.layout.fragment_indian_english, container, false);
        gridView = parentHolder.findViewById(R.id.grid);



        // Resources are read through the static MainActivity.context, which must already be set
        // when this view is created.
        Resources res1 = MainActivity.context.getResources();



        String[] newspaperArray = res1
                .getStringArray(R.array.englishnewsName);

        String[] newsUrlArray = res1
                .getStringArray(R.array.englishNewsUrl);



        // Twenty icons, in the same order as the englishnewsName and englishNewsUrl entries they
        // are paired with.
        Integer[] newsIcon = new Integer[]{
                R.drawable.thetimesofindia,
                R.drawable.thehindu,
                R.drawable.hindustantimes,
                R.drawable.theindianexpress,
                R.drawable.dna,
                R.drawable.deccanherald,
                R.drawable.googlenews,
                R.drawable.businessline,
                R.drawable.livemint,
                R.drawable.theeconomictimes,
                R.drawable.businessstandard,
                R.drawable.thefinancialexpress,
                R.drawable.thetribune,
                R.drawable.midday,
                R.drawable.deccanchronicle,
                R.drawable.theasianage,
                R.drawable.thestatesman,
                R.drawable.ptinews,
                R.drawable.pioneer,
                R.drawable.thetelegraph
        };

        final ArrayList<DataHolder> dataHolders = new ArrayList<>();

        // The name array sets the count. For each i, the URL and icon arrays must hold an entry i,
        // or an ArrayIndexOutOfBoundsException is thrown; surplus URLs or icons are ignored.
        for (int i = 0; i < newspaperArray.length; i++) {
            final DataHolder dataHolder = new DataHolder(newspaperArray[i] , newsUrlArray[i], newsIcon[i]);
            dataHolders.add(dataHolder);
        }


        gridViewAdapter = new GridViewAdapter(MainActivity.context, dataHolders);
        gridView.setAdapter(gridViewAdapter);



        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String urlToPass = dataHolders.get(position).url;

                Intent intentToload = new Intent(MainActivity.context, showWebView.class);
                // Extras are looked up by these exact keys, so whatever reads this intent must use
                // the same strings.
                intentToload.putExtra("newsUrl", urlToPass);
                intentToload.putExtra("newsSource", dataHolders.get(position).title);
                Toast.makeText(MainActivity.context, "Opening "+dataHolders.get(position).title+"...", Toast.LENGTH_SHORT).show();
                startActivity(intentToload);


            }
        });



        return parentHolder;

    }




}
