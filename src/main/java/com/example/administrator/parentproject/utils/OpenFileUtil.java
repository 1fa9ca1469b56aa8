/*
 * Opens a local file in another app through a FileProvider content URI.
 */
package com.example.administrator.parentproject.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class OpenFileUtil {

    /**
     * Opens path/fileName in the app that views its type, found from the file extension.
     */
    public static void showFile(Context context, String path, String fileName) {
        File file = new File(path, fileName);
        // With no dot, lastIndexOf gives -1, so the whole name becomes the extension; "report.PDF"
        // gives "pdf".
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The authority must match a provider declared as packageName + ".fileprovider", and the
        // file must lie under its configured paths, or this throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the viewer open the content URI; NEW_TASK allows a non-Activity
        // context to start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
