/*
 * Boots the whole app against a local SchoolApiServer on a free port and writes the launcher
 * screen's view tree to standard output. The JVM-wide HTTP proxy properties send the app's plain
 * HTTP requests to that port. The launcher activity is looked up through the package manager
 * rather than named, and print walks the tree depth first.
 */
package com.example.administrator.parentproject;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.server.SchoolApiServer;

/**
 * The app's start (README): starts the server stand-in, points the app's addresses at it, launches
 * the manifest's launcher under Robolectric and prints what the screen shows. Not part of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port; port() reports the one it took, and the proxy
        // settings use it.
        SchoolApiServer server = SchoolApiServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets work posted to the main looper, such as network replies, run before the tree is
        // printed.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        server.stop();
    }

    private static void print(View view, String indent) {
        // Views without an id report NO_ID (-1), so only positive ids are looked up as resource
        // entry names.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String state = view.isEnabled() ? "" : " (disabled)";
        // Invisible and gone views are not printed, but their children are still visited, so a
        // visible child under a hidden parent is still listed.
        if (view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + state);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces, so content, its LinearLayout and that layout's
                // TextView print at 0, 2 and 4 spaces.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
