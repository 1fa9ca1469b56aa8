/*
 * Thin Glide wrappers that load an image from a URL, a drawable resource or a Uri into an
 * ImageView.
 */
package rjw.net.baselibrary.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class LoadImageUtil {
    public static void loadImg(Context context, String url, int placeholder, ImageView imageView){
        // The same placeholder resource is shown while loading and again if loading fails.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void loadImg(Context context, String url, ImageView imageView){
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImg(Context context, int resId, int placeholder, ImageView imageView){
        Glide.with(context)
                .load(resId)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void loadImg(Context context, Uri type, ImageView imageView){
        // Only the Uri overload crops the image to fill the view.
        Glide.with(context)
                .load(type)
                .centerCrop()
                .into(imageView);
    }
}
