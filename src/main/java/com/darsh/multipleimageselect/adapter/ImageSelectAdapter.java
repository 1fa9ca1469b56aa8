/*
 * Fills one grid cell per image: it reuses or inflates the cell, sizes both the picture and an
 * overlay view to a columnWidth square, marks selected images with a half-transparent overlay and
 * a check drawable set as the cell's foreground, and has Glide load the image path with a
 * placeholder. The cell's root view must be a FrameLayout, since the foreground is set through a
 * cast.
 */
package com.darsh.multipleimageselect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

public class ImageSelectAdapter extends BaseSelectAdapter<Image> {
    public ImageSelectAdapter(Context context, ArrayList<Image> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.grid_view_item_image_select, null);

            holder = new ImageViewHolder();
            holder.imageView = convertView.findViewById(R.id.image_view_image_select);
            holder.alphaView = convertView.findViewById(R.id.view_alpha);
            convertView.setTag(holder);
        } else
            holder = (ImageViewHolder) convertView.getTag();

        holder.imageView.getLayoutParams().width = columnWidth;
        holder.imageView.getLayoutParams().height = columnWidth;
        holder.alphaView.getLayoutParams().width = columnWidth;
        holder.alphaView.getLayoutParams().height = columnWidth;

        // Both branches set alpha and foreground, so a recycled cell drops the look of its last
        // image: a cell shown selected at alpha 0.5 goes back to 0 for an unselected image.
        if (items.get(position).selected){
            holder.alphaView.setAlpha(.5f);
            ((FrameLayout) convertView).setForeground(
                    context.getResources().getDrawable(R.drawable.ic_done_white));
        } else {
            holder.alphaView.setAlpha(0f);
            ((FrameLayout) convertView).setForeground(null);
        }

        // No centerCrop here, unlike the album grid, so Glide falls back to the ImageView's own
        // scale type.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.image_placeholder);

        Glide.with(context) .load(items.get(position).path)
                .apply(options)
                .into(holder.imageView);

        return convertView;
    }

    private static class ImageViewHolder {
        public ImageView imageView;
        public View alphaView;
    }
}
