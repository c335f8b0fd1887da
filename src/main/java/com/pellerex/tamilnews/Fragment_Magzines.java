/*
 * Shows Tamil magazines in a grid in the same way as the other category fragments. Magazine names
 * and URLs from resource arrays are paired by index with a fixed icon list into DataHolder entries
 * for GridViewAdapter, and a tap opens showWebView on the chosen URL.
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

public class Fragment_Magzines extends Fragment {

    View parentHolder;
    GridView gridView;
    private GridViewAdapter gridViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This view is kept in parentHolder and returned at the end; attachToRoot is false because
        // the fragment manager adds it to container.
        parentHolder = inflater.inflate(R.layout.fragment_magzines, container, false);

        gridView = parentHolder.findViewById(R.id.grid);



        Resources res1 = MainActivity.context.getResources();



        String[] newspaperArray = res1
                .getStringArray(R.array.tamilMagazines);

        String[] newsUrlArray = res1
                .getStringArray(R.array.tamilMagazinesUrl);



        // Sixteen icons, ordered to match tamilMagazines and tamilMagazinesUrl; the annaionline
        // and koodal drawables are also used by other category fragments.
        Integer[] newsIcon = new Integer[]{
                R.drawable.vikatan,
                R.drawable.kumudam,
                R.drawable.behindwoods,
                R.drawable.puthiyamagazine,
                R.drawable.thuglak,
                R.drawable.nilacharal,
                R.drawable.nakkheeran,
                R.drawable.annaionline,
                R.drawable.cinemaexpress,
                R.drawable.koodal,
                R.drawable.kalachuvadu,
                R.drawable.laddies,
                R.drawable.manithan,
                R.drawable.exammaster,
                R.drawable.tharasu,
                R.drawable.manamonline
        };

        // Final so the anonymous click listener can capture it; the adapter shows this same list,
        // so a click position indexes it directly.
        final ArrayList<DataHolder> dataHolders = new ArrayList<>();

        // With 16 icons, a tamilMagazines array longer than 16 makes newsIcon[16] throw
        // ArrayIndexOutOfBoundsException, and the URL array must be at least as long as the name
        // array too.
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
                intentToload.putExtra("newsUrl", urlToPass);
                intentToload.putExtra("newsSource", dataHolders.get(position).title);
                Toast.makeText(MainActivity.context, "Opening "+dataHolders.get(position).title+"...", Toast.LENGTH_SHORT).show();
                startActivity(intentToload);


            }
        });



        return parentHolder;

    }

}
