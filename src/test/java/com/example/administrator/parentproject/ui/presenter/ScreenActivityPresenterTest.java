/*
 * Runs a photo search end to end. A 60x40 JPEG is handed to ScreenActivity as a taken photo, the
 * crop activity it starts is run, and the crop result is fed back. The test then waits for
 * PSActivity to be started. It checks that the cropped bytes were sent as a JPEG data URL, the
 * loading dialog is closed, and the server's history holds that same image. Last it checks that
 * PSActivity shows the picture and one numbered tab per returned question.
 */
package com.example.administrator.parentproject.ui.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ServerTestCase;
import com.example.administrator.parentproject.bean.XKWQuestionBean;
import com.example.administrator.parentproject.ui.PSActivity;
import com.example.administrator.parentproject.ui.ScreenActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.devio.takephoto.b.TImage;
import org.devio.takephoto.b.TResult;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Scanner;

import rjw.net.baselibrary.utils.GsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ScreenActivityPresenterTest extends ServerTestCase {

    @Test
    public void croppedPhotoIsSearchedAndShown() throws Exception {
        // The 60x40 size lets the width of the shown bitmap be checked at the end.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();

        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class,
                new Intent().putExtra("token", "photo-search")).setup().get();
        // This stands in for the photo library's success callback, after which the screen starts
        // the crop activity.
        screen.takeSuccess(new TResult(new TImage(photo.getPath())));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        // Setting up UCropActivity with the captured intent makes it produce a result, which is
        // passed back to the screen as if the crop had finished.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        Intent cropped = shadowOf(cropper).getResultIntent();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), cropped);
        // The search runs asynchronously. Peeking waits for the next activity without consuming
        // its intent.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PSActivity.class.getName(), next.getComponent().getClassName());
        byte[] picture = Files.readAllBytes(new File(UCrop.getOutput(cropped).getPath()).toPath());
        // The expected payload is the crop output file, Base64 encoded behind a JPEG data-URL
        // prefix, and it must match exactly.
        String sent = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(picture);
        assertEquals(sent, next.getStringExtra("imageStr"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The history endpoint is queried directly over HTTP with the same token.
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://api.edu-platform.example/index.php/question/picture/sellog").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("token=photo-search".getBytes("UTF-8"));
        // The "\A" delimiter makes the Scanner return the whole response as one token.
        JsonArray history = JsonParser.parseString(new Scanner(c.getInputStream(), "UTF-8")
                .useDelimiter("\\A").next()).getAsJsonObject().getAsJsonArray("result");
        assertEquals(1, history.size());
        // The history record holds the same data URL that was passed on to PSActivity.
        assertEquals(sent, history.get(0).getAsJsonObject().get("img").getAsString());

        PSActivity shown = Robolectric.buildActivity(PSActivity.class, next).setup().get();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_ques_view)).getDrawable()).getBitmap();
        assertEquals(60, bitmap.getWidth());
        // The count comes from the jsonData extra that PSActivity receives; the server's answer
        // for this photo has two questions.
        int questions = GsonUtils.fromJson(next.getStringExtra("jsonData"), XKWQuestionBean.class).getResult().size();
        assertEquals(2, questions);
        TabLayout tabs = shown.findViewById(R.id.main_tab);
        assertEquals(questions, tabs.getTabCount());
        for (int i = 0; i < questions; i++) {
            // Tab labels are 1-based: "1", "2".
            assertEquals(String.valueOf(i + 1), tabs.getTabAt(i).getText().toString());
        }
        assertQuestionPageShows(shown);
    }
}
