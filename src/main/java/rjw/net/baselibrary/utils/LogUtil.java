/*
 * Writes debug log lines only while the GodIFace.isDebug flag is true.
 */
package rjw.net.baselibrary.utils;

import android.util.Log;

import rjw.net.baselibrary.iview.GodIFace;

public class LogUtil {

    public static void debug(String tag, String msg) {
        if (GodIFace.isDebug) {
            Log.d(tag, msg);
        }
    }
}
