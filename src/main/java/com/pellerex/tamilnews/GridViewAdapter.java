/*
 * Binds a list of DataHolder entries to grid cells, giving each cell the entry's title text and
 * drawable icon.
 */
package com.pellerex.tamilnews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater inflator=null;
    private ArrayList<DataHolder> dataHolders;

    /**
     * Keeps the caller's list itself, so the cell count and contents follow that list.
     */
    public GridViewAdapter(Context context, ArrayList<DataHolder> data) {
        mContext=context;
        dataHolders = data;
    }

    @Override
    public int getCount()
    {
        return dataHolders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the DataHolder; the fragments look entries up in their own list
        // by position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view=convertView;
        // A recycled convertView is reused as is, and only a null one is inflated from grid_item.
        // Text and image are set on every call, so a reused cell never keeps the previous entry's
        // content.
        if(convertView==null)
        {
            inflator=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=inflator.inflate(R.layout.grid_item,null);
        }

        TextView textView=view.findViewById(R.id.grid_text);
        ImageView imageView=view.findViewById(R.id.grid_image);
        textView.setText(dataHolders.get(position).title);

        imageView.setImageDrawable( mContext.getResources().getDrawable(dataHolders.get(position).image));


        return view;
    }
}
