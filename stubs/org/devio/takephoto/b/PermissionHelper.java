// Stand-in for the TakePhoto library (not served by any registry): the activity that asks for
// permissions.
package org.devio.takephoto.b;

import android.app.Activity;

public class PermissionHelper {
    private final Activity activity;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper a(Activity activity) {
        return new PermissionHelper(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
