/*
 * Tests WebActivity's update dialog and its JavaScript bridge. open sets the version the local
 * server advertises, starts a WebActivity and waits for a dialog other than the latest one before.
 * An advertised 2.5.1 shows no dialog, while 2.6.0 and 3.0 do, and a forced answer hides the close
 * button. The update tests follow the confirm button into UpdateServices or straight to an
 * installer intent, which must use a FileProvider content URI with read permission.
 */
package com.example.administrator.parentproject.ui;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ServerTestCase;
import com.example.administrator.parentproject.service.UpdateServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import rjw.net.baselibrary.base.BaseMvpActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends ServerTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    private String apk;

    @Before
    public void storage() throws Exception {
        // save_url is fixed at class load; each test has its own external storage folder.
        UpdateServices.save_url = Environment.getExternalStorageDirectory().getPath() + "/rujiaowang-tp";
        apk = UpdateServices.save_url + "/互动课堂学生端.apk";
    }

    @After
    public void resetVersion() {
        // Restores the server's default answer, 2.6.0 and not forced.
        server.setLatestVersion("2.6.0", false);
    }

    private Dialog open(String version, boolean force) throws Exception {
        // Dialogs from earlier activities stay recorded, so a new one is told apart by identity
        // from the one seen before.
        Dialog before = ShadowDialog.getLatestDialog();
        server.setLatestVersion(version, force);
        Robolectric.buildActivity(WebActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dialogFollowsTheServersAnswer() throws Exception {
        server.setLatestVersion("2.5.1", false);
        WebActivity same = Robolectric.buildActivity(WebActivity.class).setup().get();
        Field p = BaseMvpActivity.class.getDeclaredField("mPresenter");
        p.setAccessible(true);
        Object presenter = p.get(same);
        Field url = presenter.getClass().getDeclaredField("gxUrl");
        url.setAccessible(true);
        // A 2.5.1 answer raises no dialog to wait for, so the test waits until the presenter's
        // private gxUrl is non-null, which marks the reply as handled.
        await(() -> {
            try {
                return url.get(presenter) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Null means no dialog was shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());

        Dialog forced = open("2.6.0", true);
        View root = forced.findViewById(R.id.sure).getRootView();
        assertEquals("V2.6.0", text(root, R.id.tv_version));
        assertTrue(text(root, R.id.content).contains("2.6.0"));
        assertEquals(View.GONE, forced.findViewById(R.id.cha).getVisibility());
        ShadowLooper.idleMainLooper();
        View content = (View) forced.findViewById(R.id.sure).getParent();
        // After layout the dialog content must be at least 280 dp wide, in pixels 280 × density,
        // for example 560 at density 2.
        assertTrue(content.getWidth() >= 280 * app.getResources().getDisplayMetrics().density);

        Dialog optional = open("3.0", false);
        assertEquals("V3.0", text(optional.findViewById(R.id.sure).getRootView(), R.id.tv_version));
        View cha = optional.findViewById(R.id.cha);
        assertEquals(View.VISIBLE, cha.getVisibility());
        // On an optional update the close button dismisses the dialog.
        cha.performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    public void updateNowDownloadsAndOpensTheInstaller() throws Exception {
        // Removing any earlier download makes the confirm button start the download service rather
        // than the installer.
        new File(apk).delete();
        Dialog dialog = open("2.6.0", false);
        dialog.findViewById(R.id.sure).performClick();
        assertFalse(dialog.isShowing());
        // Robolectric only records the started service, so the test builds and runs it itself
        // below.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(UpdateServices.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getStringExtra("Key_Down_Url").endsWith("/download/rujiaowang-tp.apk"));

        ServiceController<UpdateServices> service = Robolectric.buildService(UpdateServices.class, start).create().startCommand(0, 1);
        await(() -> shadowOf(service.get()).isStoppedBySelf());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        // The file must hold the whole 64 KiB body.
        assertEquals(64 * 1024, new File(apk).length());
        // The completed notification is read from the service's private field and inflated from
        // its custom layout.
        Field n = UpdateServices.class.getDeclaredField("notification");
        n.setAccessible(true);
        View shown = ((Notification) n.get(service.get())).contentView.apply(app, null);
        assertEquals("互动课堂学生端下载完成", text(shown, R.id.notificationTitle));
        assertEquals("100%", text(shown, R.id.notificationPercent));
    }

    @Test
    public void downloadedApkOfTheOfferedVersionOpensTheInstallerAtOnce() throws Exception {
        new File(UpdateServices.save_url).mkdirs();
        // An empty file at the apk path, plus archive info registered on the shadow package
        // manager, gives the app a downloaded apk with a chosen version.
        new FileOutputStream(apk).close();
        PackageInfo downloaded = new PackageInfo();
        downloaded.versionName = "2.5.9";
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk, downloaded);
        // A downloaded 2.5.9 is older than the offered 2.6.0, so the click must download again
        // rather than install.
        open("2.6.0", true).findViewById(R.id.sure).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(UpdateServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        downloaded.versionName = "2.6.0";
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk, downloaded);
        Dialog dialog = open("2.6.0", true);
        // File-URI exposure is made fatal during the click, so an installer intent carrying a file
        // URI fails the test. The policy goes back to LAX in finally so later code is not
        // affected.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        try {
            dialog.findViewById(R.id.sure).performClick();
        } finally {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        }
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void portalOpensPhotoSearchWithItsToken() throws Exception {
        WebActivity portal = Robolectric.buildActivity(WebActivity.class).setup().get();
        // The bridge registered under the name android is called by reflection, as page script
        // would call it.
        Object bridge = shadowOf((WebView) portal.findViewById(R.id.web_view)).getJavascriptInterface("android");
        bridge.getClass().getMethod("openPhotoSearch", String.class).invoke(bridge, "portal-token");
        // Lets any work the bridge posted to the main looper run before the started activity is
        // checked.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(portal).getNextStartedActivity();
        assertEquals(ScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("portal-token", next.getStringExtra("token"));
    }
}
