/*
 * Shows long toasts using the context returned by Utils.getApp.
 */
package rjw.net.baselibrary.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showLong(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show();
    }
}
