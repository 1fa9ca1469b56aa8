/*
 * Runs under Robolectric and checks the Key that a_2.a builds from a context. Normal and
 * television configurations, both in day mode, must give equal keys, equal hashes and equal
 * SHA-256 cache digests. Day and night configurations must differ. So the key follows the night
 * bits of uiMode but not its type bits.
 */
package com.bumptech.glide.r;

import android.app.Application;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {

    static Key key(int uiMode) {
        Application app = RuntimeEnvironment.getApplication();
        // A copy is edited, so the application's own configuration is left unchanged.
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.uiMode = uiMode;
        // createConfigurationContext returns a context whose resources carry the altered uiMode.
        return a_2.a(app.createConfigurationContext(config));
    }

    static String digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        // Signum 1 keeps the hex form non-negative; dropped leading zeros do not matter for
        // equality checks.
        return new java.math.BigInteger(1, md.digest()).toString(16);
    }

    @Test
    public void nightModeChangesTheKey() throws Exception {
        Key day = key(Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_NO);
        Key tvDay = key(Configuration.UI_MODE_TYPE_TELEVISION | Configuration.UI_MODE_NIGHT_NO);
        Key night = key(Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES);
        assertEquals(day, tvDay);
        assertEquals(day.hashCode(), tvDay.hashCode());
        assertEquals(digest(day), digest(tvDay));
        assertNotEquals(day, night);
        assertNotEquals(digest(day), digest(night));
    }
}
