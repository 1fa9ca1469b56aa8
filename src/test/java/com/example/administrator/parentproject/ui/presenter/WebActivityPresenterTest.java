/*
 * WebActivityPresenter.showFile is checked to open a file in an external viewer. The intent uses
 * ACTION_VIEW, a MIME type taken from the extension (the upper-case "PDF" still gives
 * application/pdf), a FileProvider content URI and a read grant.
 */
package com.example.administrator.parentproject.ui.presenter;

import android.content.Intent;
import android.net.Uri;

import com.example.administrator.parentproject.ServerTestCase;
import com.example.administrator.parentproject.ui.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityPresenterTest extends ServerTestCase {

    @Test
    public void showFileOpensAViewerForItsType() throws Exception {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebActivityPresenter presenter = new WebActivityPresenter();
        // The presenter is built by hand, so it must be given the view before showFile can start
        // activities from it.
        presenter.injectView(activity);
        File file = new File(activity.getFilesDir(), "Notes.PDF");
        file.createNewFile();
        presenter.showFile(file.getParent(), file.getName());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        // The expected URI shows the authority is the package name plus ".fileprovider" and the
        // files dir is exposed under the "files" path.
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".fileprovider/files/Notes.PDF"), intent.getData());
        // Masking checks only that the read grant is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
