/*
 * Fills one grid cell per album: it reuses or inflates the cell, sizes the cover square at
 * columnWidth, shows the album name, and has Glide load the cover path center-cropped with a
 * placeholder. setColumnWidth must run before cells are drawn, or the width stays 0.
 */
package com.darsh.multipleimageselect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Album;

import java.util.ArrayList;

public class AlbumSelectAdapter extends BaseSelectAdapter<Album> {
    public AlbumSelectAdapter(Context context, ArrayList<Album> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;

        // Null means there is no cell to recycle; the holder saved in the tag spares findViewById
        // calls on later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.grid_view_item_album_select, null);

            holder = new AlbumViewHolder();
            holder.imageView = convertView.findViewById(R.id.image_view_album_image);
            holder.nameView = convertView.findViewById(R.id.text_view_album_name);
            convertView.setTag(holder);
        } else
            holder = (AlbumViewHolder) convertView.getTag();

        // Set on every call, since a recycled cell keeps its old size.
        holder.imageView.getLayoutParams().width = columnWidth;
        holder.imageView.getLayoutParams().height = columnWidth;
        holder.nameView.setText(items.get(position).name);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.image_placeholder);
        // Loading into a reused view replaces its pending load, so a fast scroll shows no stale
        // cover.
        Glide.with(context) .load(items.get(position).coverPath)
                .apply(options)
                .into(holder.imageView);


        return convertView;
    }

    private static class AlbumViewHolder {
        public ImageView imageView;
        public TextView nameView;
    }
}
