// Stand-in for the TakePhoto library (not served by any registry): the permissions a TakePhoto
// call needs, asking for them, and resuming the held-back call once answered.
package org.devio.takephoto.c;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.b.InvokeParam;
import org.devio.takephoto.b.PermissionHelper;
import org.devio.takephoto.b.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    private static final int REQUEST_PERMISSIONS = 2000;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT
    }

    /** GRANTED when the method has all it needs, else asks for the rest and returns WAIT. */
    public static TPermissionType a(PermissionHelper helper, Method method) {
        Activity activity = helper.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : needed(method)) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        return TPermissionType.WAIT;
    }

    // Capture a(Uri) needs the camera; capture and pick a() read storage, which from Android 13 on
    // is no longer asked for (the gallery grants the picked picture itself).
    private static List<String> needed(Method method) {
        List<String> permissions = new ArrayList<>();
        Class<?>[] types = method.getParameterTypes();
        boolean capture = types.length == 1 && types[0] == Uri.class;
        boolean pick = types.length == 0 && method.getName().equals("a");
        if (capture) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if ((capture || pick) && Build.VERSION.SDK_INT < 33) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    /** Turns the system's answer to our request into GRANTED or DENIED; WAIT for other requests. */
    public static TPermissionType a(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return TPermissionType.WAIT;
        }
        if (grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /** Runs the held-back call when granted, reports a failure when denied. */
    public static void a(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.b().invoke(invokeParam.getTarget(), invokeParam.getArgs());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        } else if (type == TPermissionType.DENIED) {
            listener.takeFail(new TResult(null), "permission denied");
        }
    }
}
