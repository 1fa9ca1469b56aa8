/*
 * Calls each of the four loadImg overloads on a 50x20 ImageView and summarises every view's bitmap
 * size. Right after the calls, only the two overloads with a placeholder show it (32x32). After
 * the main looper is pumped, the failed URL keeps its placeholder, the file path and resource
 * loads end at 20x20, and the Uri load ends at 50x20.
 */
package rjw.net.baselibrary.utils;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.administrator.parentproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoadImageUtilTest {
    Application app = RuntimeEnvironment.getApplication();
    ImageView[] views = new ImageView[4];

    ImageView view(int i) {
        views[i] = new ImageView(app);
        // Fixed 50x20 layout params give the loader a target size without any layout pass.
        views[i].setLayoutParams(new ViewGroup.LayoutParams(50, 20));
        return views[i];
    }

    String sizes() {
        String s = "";
        for (ImageView v : views) {
            BitmapDrawable d = (BitmapDrawable) v.getDrawable();
            // An empty view prints " none". Any drawable other than a bitmap would fail the cast.
            s += d == null ? " none" : " " + d.getBitmap().getWidth() + "x" + d.getBitmap().getHeight();
        }
        return s;
    }

    @Test
    public void fourLoads() throws Exception {
        File png = new File(app.getCacheDir(), "icon.png");
        // The source path is relative, so the test relies on the module folder being the working
        // directory.
        Files.copy(Paths.get("src/main/res/mipmap-mdpi/icon.png"), png.toPath());
        LoadImageUtil.loadImg(app, "file:///none.png", R.drawable.image_placeholder, view(0));
        LoadImageUtil.loadImg(app, png.getPath(), view(1));
        LoadImageUtil.loadImg(app, R.mipmap.icon, R.drawable.image_placeholder, view(2));
        LoadImageUtil.loadImg(app, Uri.fromFile(png), view(3));
        // Before the looper runs, only the placeholders are shown.
        assertEquals(" 32x32 none 32x32 none", sizes());
        String want = " 32x32 20x20 20x20 50x20";
        // Polls for at most 500 rounds of 10 ms, about 5 seconds, idling the main looper so
        // finished loads are delivered.
        for (int i = 0; i < 500 && !want.equals(sizes()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(want, sizes());
    }
}
