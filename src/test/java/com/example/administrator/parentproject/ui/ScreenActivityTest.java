/*
 * Covers the photo search screen's image flow. Choosing the camera item asks for the camera
 * permission, then starts a capture into a file the test writes. The screen is recreated while the
 * camera is open, yet the result still goes to uCrop, and the cropped picture is uploaded and
 * opens PSActivity. The second test covers a denied camera, the gallery item, a failed crop and
 * the history link. choose opens the chooser dialog and clicks the first view whose text matches
 * the item.
 */
package com.example.administrator.parentproject.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ServerTestCase;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ScreenActivityTest extends ServerTestCase {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    private static ScreenActivity open(String token) {
        return Robolectric.buildActivity(ScreenActivity.class, new Intent().putExtra("token", token)).setup().get();
    }

    private static void choose(ScreenActivity screen, String item) {
        screen.findViewById(R.id.iv_screen_start_shot).performClick();
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, item, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void captureWaitsForTheCameraThenCropsAndSearches() throws Exception {
        // The controller is kept so this instance can later be taken through pause, stop, state
        // save and destroy.
        ActivityController<ScreenActivity> opened = Robolectric.buildActivity(ScreenActivity.class,
                new Intent().putExtra("token", "screen-capture")).setup();
        ScreenActivity screen = opened.get();
        choose(screen, "拍照上传");
        // Robolectric records a permission request as a started activity with this action.
        // Consuming it lets the next check prove nothing else, such as the camera, was started
        // before the grant.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Granting on the shadow and calling onRequestPermissionsResult by hand replays what the
        // system would deliver.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, CAMERA,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // peek leaves the intent in place for getNextStartedActivity; the request code is kept to
        // feed the camera result to the recreated screen.
        int cameraRequest = shadowOf(screen).peekNextStartedActivityForResult().requestCode;
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written as a blank 1200 x 1600 JPEG in the external files directory, under
        // the last segment of the capture URI.
        File shot = new File(screen.getExternalFilesDir(null), target.getLastPathSegment());
        ImageIO.write(new BufferedImage(1200, 1600, BufferedImage.TYPE_INT_RGB), "jpg", shot);

        // The system recreates the screen while the camera app is open.
        Bundle saved = new Bundle();
        // The saved bundle is all that links the two instances, so the pending photo path must
        // survive in it for the result to find the file.
        opened.pause().stop().saveInstanceState(saved).destroy();
        ScreenActivity again = Robolectric.buildActivity(ScreenActivity.class, screen.getIntent()).setup(saved).get();
        // The camera result carries no data intent, as with EXTRA_OUTPUT, so the screen must rely
        // on its restored target.
        again.onActivityResult(cameraRequest, Activity.RESULT_OK, null);
        Intent crop = shadowOf(again).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // Running UCropActivity performs the crop; it finishes with RESULT_OK and a result intent
        // naming the output file.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent cropped = shadowOf(cropper).getResultIntent();
        BufferedImage written = ImageIO.read(new File(UCrop.getOutput(cropped).getPath()));
        // The 1200 x 1600 photo is expected to come out 540 x 720, the same 3:4 shape scaled by
        // 0.45.
        assertEquals(540, written.getWidth());
        assertEquals(720, written.getHeight());

        // receiveResult delivers the crop under the original request; the upload's reply should
        // then open PSActivity carrying jsonData.
        shadowOf(again).receiveResult(crop, Activity.RESULT_OK, cropped);
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent result = shadowOf(again).getNextStartedActivity();
        assertEquals(PSActivity.class.getName(), result.getComponent().getClassName());
        assertNotNull(result.getStringExtra("jsonData"));
    }

    @Test
    public void deniedCameraGalleryCropErrorAndHistory() throws Exception {
        ScreenActivity screen = open("screen-other");
        choose(screen, "拍照上传");
        // After a denial the recorded permission request is discarded, and no camera intent may
        // follow it.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, CAMERA,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(screen).getNextStartedActivity();
        assertNull(shadowOf(screen).getNextStartedActivity());

        choose(screen, "从相册选择");
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivity().getAction());

        File notAPicture = File.createTempFile("broken", ".jpg");
        // An empty temp file cannot be decoded, so uCrop finishes with RESULT_ERROR, and the
        // screen should answer with its retry toast.
        UCrop.of(Uri.fromFile(notAPicture), Uri.fromFile(new File(notAPicture + ".out"))).start(screen);
        Intent crop = shadowOf(screen).getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(UCrop.RESULT_ERROR, shadowOf(cropper).getResultCode());
        shadowOf(screen).receiveResult(crop, UCrop.RESULT_ERROR, shadowOf(cropper).getResultIntent());
        assertEquals("请重新裁剪图片", ShadowToast.getTextOfLatestToast());

        // The history link must pass the screen's token on to the list.
        screen.findViewById(R.id.ll_ps_his).performClick();
        ShadowLooper.idleMainLooper();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(PSHistoryListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("screen-other", history.getStringExtra("token"));
    }
}
