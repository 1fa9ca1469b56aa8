/*
 * Runs under Robolectric and checks AlbumSelectAdapter.getView. The cell must show the album name
 * at the requested position and size its image to the current column width, and a passed
 * convertView must be reused.
 */
package com.darsh.multipleimageselect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AlbumSelectAdapterTest {

    @Test
    public void cellShowsNameAtColumnWidth() {
        AlbumSelectAdapter adapter = new AlbumSelectAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(new Album("Camera", "/a.jpg"), new Album("Saved", "/b.jpg"))));
        adapter.setColumnWidth(120);
        View cell = adapter.getView(0, null, null);
        assertEquals("Camera", ((TextView) cell.findViewById(R.id.text_view_album_name)).getText().toString());
        adapter.setColumnWidth(90);
        // Passing the earlier cell as convertView must return that same view, rebound to the
        // second album.
        assertSame(cell, adapter.getView(1, cell, null));
        assertEquals("Saved", ((TextView) cell.findViewById(R.id.text_view_album_name)).getText().toString());
        ImageView image = cell.findViewById(R.id.image_view_album_image);
        // 90 rather than 120 shows that the width set after the first inflation is applied again
        // on reuse.
        assertEquals(90, image.getLayoutParams().width);
        assertEquals(90, image.getLayoutParams().height);
        assertNotNull(image.getDrawable());
    }
}
