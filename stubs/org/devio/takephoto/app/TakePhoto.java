// Stand-in for the TakePhoto library (not served by any registry): take a picture with the camera
// app or pick one from the gallery, and get its file path back.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.b.TResult;

public interface TakePhoto {

    /** Captures with the camera app into outPutUri. */
    void a(Uri outPutUri);

    /** Picks a picture from the gallery. */
    void a();

    /** Hands on an activity result. */
    void a(int requestCode, int resultCode, Intent data);

    void b(Bundle savedInstanceState);

    void a(Bundle outState);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
