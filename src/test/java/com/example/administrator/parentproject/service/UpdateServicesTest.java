/*
 * Checks that UpdateServices handles a failed download by deleting any apk already at the target
 * path, starting no installer and stopping itself. It also checks that it shows a failure
 * notification. The download goes through ServerTestCase's proxy to the local server, where this
 * path is expected to fail.
 */
package com.example.administrator.parentproject.service;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UpdateServicesTest extends ServerTestCase {

    @Test
    public void failedDownloadDeletesTheFileAndSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // save_url is a static path; pointing it at this test's external storage puts the file
        // planted below where the service writes.
        UpdateServices.save_url = Environment.getExternalStorageDirectory().getPath() + "/rujiaowang-tp";
        File apk = new File(UpdateServices.save_url, "互动课堂学生端.apk");
        apk.getParentFile().mkdirs();
        // A one-byte leftover file is planted; the service must delete it when the download fails.
        new FileOutputStream(apk).write(1);
        Intent start = new Intent(app, UpdateServices.class)
                .putExtra("Key_App_Name", "互动课堂学生端")
                .putExtra("Key_Down_Url", "http://api.edu-platform.example/missing.apk");
        UpdateServices service = Robolectric.buildService(UpdateServices.class, start).create().startCommand(0, 1).get();
        // The service works asynchronously and calls stopSelf when done, so await idles the main
        // looper until Robolectric records the stop.
        await(() -> shadowOf(service).isStoppedBySelf());
        assertFalse(apk.exists());
        assertNull(shadowOf(app).getNextStartedActivity());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification uses a custom RemoteViews layout, so its title is read by inflating
        // contentView rather than from the notification's extras.
        View shown = shadowOf(nm).getAllNotifications().get(0).contentView.apply(app, null);
        assertEquals("互动课堂学生端下载失败", ((TextView) shown.findViewById(R.id.notificationTitle)).getText().toString());
    }
}
