/*
 * Checks that the image grid adapter marks a selected cell with a half-transparent overlay and a
 * foreground mark, and loads its thumbnail at the column width. It also checks that reusing the
 * same cell view for an unselected image clears both marks. A real PNG is copied into the cache so
 * the thumbnail loader has a decodable file.
 */
package com.darsh.multipleimageselect.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectAdapterTest {

    @Test
    public void selectedCellIsTintedAndChecked() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        // Files.copy throws FileAlreadyExistsException if pick.png already exists in the cache
        // directory.
        Files.copy(Paths.get("src/main/res/mipmap-mdpi/icon.png"), png.toPath());
        ImageSelectAdapter adapter = new ImageSelectAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(new Image(png.getPath(), true), new Image("/b.jpg", false))));
        adapter.setColumnWidth(48);
        FrameLayout cell = (FrameLayout) adapter.getView(0, null, null);
        ImageView image = cell.findViewById(R.id.image_view_image_select);
        assertEquals(48, image.getLayoutParams().width);
        assertEquals(0.5f, cell.findViewById(R.id.view_alpha).getAlpha(), 0);
        // The test expects the foreground mark at half the column width: 48 / 2 = 24 pixels.
        assertEquals(24, ((BitmapDrawable) cell.getForeground()).getBitmap().getWidth());
        // The thumbnail arrives asynchronously, so the loop idles the main looper every 10 ms
        // until the bitmap is 48 wide. It gives up after 500 rounds, about five seconds.
        for (int i = 0; i < 500 && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() != 48; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(48, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Passing the cell back as convertView tests reuse: image 1 is unselected, so the overlay
        // alpha and foreground left by image 0 must be reset.
        adapter.getView(1, cell, null);
        assertEquals(0f, cell.findViewById(R.id.view_alpha).getAlpha(), 0);
        assertNull(cell.getForeground());
    }
}
