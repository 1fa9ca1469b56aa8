/*
 * Round-trips a six-byte file through Base64Utils.PicToBase64 and base64ToPic and checks
 * string2Base64. Each listener outcome is appended to log, so the assertions see what was
 * reported, and failures are checked to leave no file.
 */
package rjw.net.baselibrary.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import rjw.net.baselibrary.iview.DownloadBase64PicListener;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class Base64UtilsTest {
    StringBuilder log = new StringBuilder();
    DownloadBase64PicListener listener = new DownloadBase64PicListener() {
        public void onSuccess(String savePath, String picName) {
            log.append(savePath).append('|').append(picName);
        }

        public void onFaile() {
            log.append("fail;");
        }
    };
    File dir = RuntimeEnvironment.getApplication().getCacheDir();

    @Test
    public void pictureToBase64AndBack() throws Exception {
        // Six bytes form two 3-byte groups, so the Base64 text is 8 characters with no padding.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, -1};
        File pic = new File(dir, "a.png");
        Files.write(pic.toPath(), bytes);
        assertEquals("iVBORwD/", Base64Utils.PicToBase64(pic.getPath()));
        // A missing file yields an empty string rather than an exception.
        assertEquals("", Base64Utils.PicToBase64(dir + "/none.png"));
        assertEquals("YWJj", Base64Utils.string2Base64("abc"));

        File out = new File(dir, "out");
        // The data-URL prefix is stripped, the "out" folder is created, and the file is named
        // picName + ".png". The listener gets the full path and the bare name.
        assertTrue(Base64Utils.base64ToPic("data:image/png;base64,iVBORwD/", out.getPath(), "p", listener));
        assertArrayEquals(bytes, Files.readAllBytes(new File(out, "p.png").toPath()));
        assertEquals(out + "/p.png|p", log.toString());
        // Plain Base64 without a prefix is accepted, and a null listener is tolerated.
        assertTrue(Base64Utils.base64ToPic("iVBORwD/", out.getPath(), "plain", null));
        assertArrayEquals(bytes, Files.readAllBytes(new File(out, "plain.png").toPath()));
    }

    @Test
    public void failuresTellTheListener() {
        assertFalse(Base64Utils.base64ToPic(null, dir.getPath(), "p", listener));
        // A single Base64 character cannot be decoded, so false is returned and nothing is
        // written.
        assertFalse(Base64Utils.base64ToPic("data:image/png;base64,A", dir.getPath(), "q", listener));
        assertEquals("fail;fail;", log.toString());
        assertFalse(new File(dir, "q.png").exists());
    }
}
