package com.example.administrator.parentproject;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import rjw.net.baselibrary.utils.Utils;
import stub.server.SchoolApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Runs a test class against the server stand-in, reached through the standard proxy settings as the
 * app's own addresses are. Each test's Application is the one Utils hands out; static state that
 * outlives a test (FileProvider's roots, ButterKnife's click debounce) is reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected static SchoolApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SchoolApiServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void registerApplication() throws Exception {
        Field app = Utils.class.getDeclaredField("sApplication");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** Records a search of a PNG "width" pixels wide in the token's history. */
    protected static void seed(String token, int width) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String img = "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://api.edu-platform.example/index.php/question/picture/selpicture").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("token=" + token + "&bs64img=" + URLEncoder.encode(img, "UTF-8")).getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    /** The question pager is as tall as its page, and the page's categories can be seen. */
    protected static void assertQuestionPageShows(Activity screen) {
        ShadowLooper.idleMainLooper();
        View pager = screen.findViewById(R.id.viewpager);
        View categories = pager.findViewById(R.id.tv_categories);
        assertTrue(categories.getHeight() > 0);
        assertTrue(categories.isShown());
        assertEquals(((View) categories.getParent()).getHeight(), pager.getHeight());
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
