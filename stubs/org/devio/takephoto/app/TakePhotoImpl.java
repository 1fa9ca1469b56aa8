// Stand-in for the TakePhoto library (not served by any registry): starts the camera or gallery
// app and turns its result into a file path for the listener.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.devio.takephoto.b.TImage;
import org.devio.takephoto.b.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_PICK = 1002;
    private static final String KEY_OUT_PUT_URI = "takephoto.outPutUri";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(Uri outPutUri) {
        this.outPutUri = outPutUri;
        // The camera app writes through the app's FileProvider, as a file:// Uri may not leave the app.
        Uri target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                new File(outPutUri.getPath()));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void a() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
        } else if (requestCode == REQUEST_CAPTURE) {
            listener.takeSuccess(new TResult(new TImage(outPutUri.getPath())));
        } else {
            try {
                listener.takeSuccess(new TResult(new TImage(copyToCache(data.getData()))));
            } catch (IOException e) {
                listener.takeFail(new TResult(null), "could not read the picked picture: " + e.getMessage());
            }
        }
    }

    private String copyToCache(Uri picked) throws IOException {
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(picked);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getPath();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT_PUT_URI);
        }
    }

    @Override
    public void a(Bundle outState) {
        outState.putParcelable(KEY_OUT_PUT_URI, outPutUri);
    }
}
