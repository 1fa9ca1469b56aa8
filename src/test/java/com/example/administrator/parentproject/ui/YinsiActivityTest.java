/*
 * Robolectric tests of the privacy consent activity and of what it leads to. The first test walks
 * the gate: the privacy page is loaded, the agree button follows the checkbox, Back is refused,
 * and agreeing starts WebActivity on the home URL and finishes the gate. The second test checks
 * that opening the gate asks for three permissions. It then feeds back a mixed answer and reads
 * the per-permission log lines and the state of the request fragment.
 */
package com.example.administrator.parentproject.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ServerTestCase;
import com.example.administrator.parentproject.iface.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YinsiActivityTest extends ServerTestCase {

    @Test
    public void privacyGateOpensThePortal() {
        YinsiActivity gate = Robolectric.buildActivity(YinsiActivity.class).setup().get();
        // The privacy page is loaded during setup, before any user action.
        assertEquals("http://www.privacy-host.example/public/privacy.html",
                shadowOf((WebView) gate.findViewById(R.id.webview)).getLastLoadedUrl());
        // The agree button is enabled only while the box is checked, in both directions.
        Button agree = gate.findViewById(R.id.aaaaa);
        CheckBox box = gate.findViewById(R.id.checkbox);
        assertFalse(agree.isEnabled());
        box.setChecked(true);
        assertTrue(agree.isEnabled());
        box.setChecked(false);
        assertFalse(agree.isEnabled());

        // Back on the gate does not start finishing the activity.
        gate.onBackPressed();
        assertFalse(gate.isFinishing());

        // The box was cleared above, so it is checked again to leave the agree button enabled
        // before clicking.
        box.setChecked(true);
        agree.performClick();
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(gate.isFinishing());

        // Starting WebActivity with the captured intent shows which URL the portal opens first.
        WebActivity portal = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals(HttpUrl.INTERCEPE_UTL_HOME,
                shadowOf((WebView) portal.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void asksForCameraAndStorageOnOpen() {
        YinsiActivity gate = Robolectric.buildActivity(YinsiActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(gate).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The answer reuses the code the shadow recorded: camera is granted and both storage
        // permissions are denied.
        gate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The request fragment removes itself with a commit that is not immediate, so the main
        // looper is idled before checking it.
        ShadowLooper.idleMainLooper();
        // The headless request fragment is gone once the answer has been handled.
        assertNull(gate.getSupportFragmentManager().findFragmentByTag("b.e.a.b_2"));
        List<ShadowLog.LogItem> results = ShadowLog.getLogsForTag("zhd");
        // There is one log line per permission, in the order they were asked for, so index 2 is
        // the read-storage permission.
        assertEquals(3, results.size());
        assertEquals(Manifest.permission.CAMERA + " is granted.", results.get(0).msg);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE + " is denied.", results.get(2).msg);
    }
}
