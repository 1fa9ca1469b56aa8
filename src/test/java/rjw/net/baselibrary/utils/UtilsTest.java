/*
 * Resets Utils' static application through reflection. getApp falls back to the running app, and
 * init does not replace an application already held. The test then checks colour and drawable
 * lookup by id.
 */
package rjw.net.baselibrary.utils;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;

import com.example.administrator.parentproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void firstApplicationWinsAndResourcesById() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field field = Utils.class.getDeclaredField("sApplication");
        field.setAccessible(true);
        field.set(null, null);
        // With nothing stored, getApp returns the running Robolectric application.
        assertSame(app, Utils.getApp());
        Utils.init(new Application());
        assertSame(app, Utils.getApp());
        field.set(null, null);
        Application other = new Application();
        // The first init wins and the second is ignored.
        Utils.init(other);
        Utils.init(app);
        assertSame(other, Utils.getApp());
        // Restores the running application for other tests.
        field.set(null, app);

        // The colour comes back as ARGB with full alpha.
        assertEquals(0xFF037BFF, Utils.getColor(app, R.color.blue2));
        assertEquals(32, ((BitmapDrawable) Utils.getDrawble(app, R.drawable.image_placeholder)).getBitmap().getWidth());
    }
}
