/*
 * Shared base for the selection grids: holds the item list, the context, an inflater built once
 * from that context, and the cell width the subclasses apply. Count and item lookup read the list
 * directly, and each item's id is its position.
 */
package com.darsh.multipleimageselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseSelectAdapter<T> extends BaseAdapter {
    protected ArrayList<T> items;
    protected Context context;

    protected LayoutInflater inflater;

    protected int columnWidth;

    public BaseSelectAdapter(Context context, ArrayList<T> items) {
        this.items = items;
        this.context = context;

        inflater = LayoutInflater.from(this.context);
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Afterwards getCount and getItem throw NullPointerException, so call it only once the adapter
     * is no longer attached to a view.
     */
    public void releaseResources() {
        items = null;
        context = null;
    }
}
