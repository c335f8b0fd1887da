/*
 * Lists the remaining Tamil news sites in a grid. The tamilNewsOther name and URL arrays and a
 * 35-entry icon list are combined position by position into DataHolder objects. GridViewAdapter
 * renders them, and the item click listener launches showWebView for the tapped site.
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

public class Fragment_Other_Tamils extends Fragment {
    View parentHolder;
    GridView gridView;
    private GridViewAdapter gridViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // parentHolder and gridView are reassigned each time the view is recreated, so they refer
        // only to the latest view hierarchy.
        parentHolder = inflater.inflate(R.layout.fragment_other_tamils, container, false);
        gridView = parentHolder.findViewById(R.id.grid);

        Resources res1 = MainActivity.context.getResources();



        String[] newspaperArray = res1
                .getStringArray(R.array.tamilNewsOther);

        String[] newsUrlArray = res1
                .getStringArray(R.array.tamilNewsOtherUrl);



        // Entry i is the icon for tamilNewsOther[i]; annaionline is shared with the magazine grid.
        Integer[] newsIcon = new Integer[]{
                R.drawable.malaimurasu,
                R.drawable.maalaisuder,
                R.drawable.tamildaily,
                R.drawable.makkal,
                R.drawable.inneram,
                R.drawable.tamil_2,
                R.drawable.tamilmedia,
                R.drawable.yarl,
                R.drawable.tamilnadutoday,
                R.drawable.pathivu,
                R.drawable.inioru,
                R.drawable.puthinapalakai,
                R.drawable.puthinamnews,
                R.drawable.telonews,
                R.drawable.tamilwin,
                R.drawable.tharavu,
                R.drawable.ponguthamil,
                R.drawable.eeladhesam,
                R.drawable.thinakkathir,
                R.drawable.athirvu,
                R.drawable.tamilleader,
                R.drawable.annaionline,
                R.drawable.coimbtore,
                R.drawable.jvpnews,
                R.drawable.puthuthinai,
                R.drawable.sumanasa,
                R.drawable.daytamil,
                R.drawable.meenakam,
                R.drawable.goodreturns,
                R.drawable.samayam,
                R.drawable.liveday,
                R.drawable.vivgamenews,
                R.drawable.globaltamil,
                R.drawable.canadauthayan,
                R.drawable.tamilaus
        };

        final ArrayList<DataHolder> dataHolders = new ArrayList<>();

        // Each pass builds one cell's data from slot i of all three arrays. The loop stops at the
        // name count, so both the URL array and the 35 icons must reach at least that far.
        for (int i = 0; i < newspaperArray.length; i++) {
            final DataHolder dataHolder = new DataHolder(newspaperArray[i] , newsUrlArray[i], newsIcon[i]);
            dataHolders.add(dataHolder);
        }


        // The adapter keeps a reference to this list rather than a copy, so the listener's lookups
        // and the drawn cells see the same entries.
        gridViewAdapter = new GridViewAdapter(MainActivity.context, dataHolders);
        gridView.setAdapter(gridViewAdapter);



        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String urlToPass = dataHolders.get(position).url;

                Intent intentToload = new Intent(MainActivity.context, showWebView.class);
                intentToload.putExtra("newsUrl", urlToPass);
                intentToload.putExtra("newsSource", dataHolders.get(position).title);
                // The toast uses MainActivity.context rather than the fragment's activity, so it
                // depends on that static field too.
                Toast.makeText(MainActivity.context, "Opening "+dataHolders.get(position).title+"...", Toast.LENGTH_SHORT).show();
                startActivity(intentToload);


            }
        });



        return parentHolder;

    }

}
