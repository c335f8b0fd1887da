/*
 * Fills a grid with the major Tamil news sources. Names and URLs from the tamilNewsMajor resource
 * arrays are zipped by index with 33 hard-coded icons into DataHolder entries and handed to
 * GridViewAdapter. A tapped cell opens showWebView with its URL and title after a short toast.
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

public class Fragment_Major_Tamil extends Fragment {
    View parentHolder;
    GridView gridView;
    private GridViewAdapter gridViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        parentHolder = inflater.inflate(R.layout.fragment_major_tamil, container, false);


        gridView = parentHolder.findViewById(R.id.grid);

        // MainActivity.context is a static field, so this fragment depends on MainActivity having
        // set it before the grid is built.
        Resources res1 = MainActivity.context.getResources();



        String[] newspaperArray = res1
                .getStringArray(R.array.tamilNewsMajor);

        String[] newsUrlArray = res1
                .getStringArray(R.array.tamilNewsMajorUrl);



        // Order alone pairs an icon with a name. Inserting a source means adding its drawable at
        // the same index as its entries in tamilNewsMajor and tamilNewsMajorUrl, or every later
        // icon shifts onto the wrong name.
        Integer[] newsIcon = new Integer[]{
                R.drawable.thanthi,
                R.drawable.dinakaran,
                R.drawable.googletamil,
                R.drawable.dinamani,
                R.drawable.maalaimalar,
                R.drawable.thinabhoomi,
                R.drawable.tamilmurasu,
                R.drawable.theeekkathir,
                R.drawable.tamilthehindu,
                R.drawable.dinamalar,
                R.drawable.vidutthalai,
                R.drawable.oneindia,
                R.drawable.webdunia,
                R.drawable.saithy,
                R.drawable.tamil24news,
                R.drawable.lotusnews,
                R.drawable.tamilstar,
                R.drawable.koodal,
                R.drawable.thuthuonline,
                R.drawable.tamilsigaram,
                R.drawable.tamilcnn,
                R.drawable.ntamil,
                R.drawable.bbctamil,
                R.drawable.critamil,
                R.drawable.paristamil,
                R.drawable.tamilmurasu2,
                R.drawable.tamilguardian,
                R.drawable.virakesari,
                R.drawable.tamil,
                R.drawable.vanakkamlondon,
                R.drawable.dinasudar,
                R.drawable.kathiravan,
                R.drawable.puthiyathalai
        };

        final ArrayList<DataHolder> dataHolders = new ArrayList<>();

        // Example: if tamilNewsMajor held 34 names, i = 33 would read past the 33 icons and throw
        // ArrayIndexOutOfBoundsException, so the name array may not outgrow either of the other
        // two.
        for (int i = 0; i < newspaperArray.length; i++) {
            final DataHolder dataHolder = new DataHolder(newspaperArray[i] , newsUrlArray[i], newsIcon[i]);
            dataHolders.add(dataHolder);
        }


        gridViewAdapter = new GridViewAdapter(MainActivity.context, dataHolders);
        gridView.setAdapter(gridViewAdapter);



        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position comes from the adapter, whose getCount is dataHolders.size(), so it
                // stays within this list.
                String urlToPass = dataHolders.get(position).url;

                // The intent targets showWebView explicitly and carries the page URL as "newsUrl"
                // and the display title as "newsSource".
                Intent intentToload = new Intent(MainActivity.context, showWebView.class);
                intentToload.putExtra("newsUrl", urlToPass);
                intentToload.putExtra("newsSource", dataHolders.get(position).title);
                Toast.makeText(MainActivity.context, "Opening "+dataHolders.get(position).title+"...", Toast.LENGTH_SHORT).show();
                startActivity(intentToload);


            }
        });



        return parentHolder;

    }

}
