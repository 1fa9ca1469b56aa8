/*
 * Starts the photo-question flow and links to the history list. A tap on the start area opens an
 * action sheet to shoot a photo or pick one from the gallery through a TakePhoto instance.
 * takeSuccess sends the image to UCrop, and the crop result comes back in onActivityResult, which
 * hands the cropped file path and the token to the presenter's getQestionWithPic. The activity
 * also forwards activity results, saved state and permission results to TakePhoto, keeping the
 * pending invokeParam between invoke and onRequestPermissionsResult.
 */
package com.example.administrator.parentproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ui.presenter.ScreenActivityPresenter;
import com.example.administrator.parentproject.widget.ActionSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.b.InvokeParam;
import org.devio.takephoto.b.PermissionHelper;
import org.devio.takephoto.b.TResult;
import org.devio.takephoto.c.InvokeListener;
import org.devio.takephoto.c.PermissionManager;
import org.devio.takephoto.c.TakePhotoInvocationHandler;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.FileUtils;

public class ScreenActivity extends BaseMvpActivity<ScreenActivityPresenter> implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.iv_screen_start_shot)
    RelativeLayout iv_screen_start_shot;
    @BindView(R.id.ll_ps_his)
    LinearLayout ll_ps_his;


    /**
     * Read from the launch intent in onCreate; sent with the picture to the presenter and passed
     * on to PSHistoryListActivity.
     */
    private String token;
    @Override
    public int getLayoutId() {
        return R.layout.activity_screen;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected ScreenActivityPresenter getPresenter() {
        return new ScreenActivityPresenter();
    }

    @Override
    public void getData() {

    }



    TakePhoto takePhoto;

    @Override
    public void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // takePhoto is created and given the saved state before super.onCreate runs, so it exists
        // before the base class's onCreate.
        takePhoto = getTakePhoto();
        takePhoto.b(savedInstanceState);
        token = getIntent().getStringExtra("token");
        Log.e("zhd", "onCreate");
        super.onCreate(savedInstanceState);
    }

    private void startScreen() {

        ActionSheetDialog actionSheetDialog= new ActionSheetDialog(this).builder(null,null)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照上传", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                        // Each getOutputPath call makes a new file name, so the camera writes to a
                        // path different from the later crop output.
                        Uri uri = Uri.fromFile(new File(getOutputPath()));
                        takePhoto.a(uri);
                    }
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                        takePhoto.a();
                    }
                });
                actionSheetDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            // Every result goes to TakePhoto first, since its camera and gallery requests also
            // return here; only crop results are handled below.
            takePhoto.a(requestCode,resultCode,data);
            super.onActivityResult(requestCode, resultCode, data);
            // Example: a successful crop arrives with RESULT_OK and UCrop.REQUEST_CROP, a loading
            // dialog is shown and the output path is sent with the token; any other pair except
            // UCrop.RESULT_ERROR is left to TakePhoto alone.
            if(resultCode==  Activity.RESULT_OK&&requestCode==UCrop.REQUEST_CROP) {
                String clipPath = UCrop.getOutput(data).getPath();
                Log.e("111", "onActivityResult: 111");

                showLoadDialog("");
                mPresenter.getQestionWithPic(clipPath,token);
                Log.e("zhd", "onActivityResult");
            } else  if(resultCode == UCrop.RESULT_ERROR){
                final Throwable cropError = UCrop.getError(data);
                Log.e("111", "onActivityResult: " + cropError ) ;
                Toast.makeText(ScreenActivity.this, "请重新裁剪图片", Toast.LENGTH_SHORT).show();
            }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam kept by invoke when it returned WAIT; before any such wait the
        // field is still null.
        PermissionManager.a(this, PermissionManager.a(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        takePhoto.a(outState);
        super.onSaveInstanceState(outState);
    }


    /**
     * Holds the call that is waiting on a permission answer; set only in invoke.
     */
    InvokeParam invokeParam;
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {

        // On WAIT the request is kept so the permission callback can resume it; other types are
        // only returned.
        PermissionManager.TPermissionType type = PermissionManager.a(PermissionHelper.a(this), invokeParam.b());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        String imgPath = result.a().c();
        Log.e("111", "takeSuccess: "+imgPath );



        // Crops from the taken image into a fresh path from getOutputPath, so each crop writes its
        // own file.
        UCrop uCrop=UCrop.of(Uri.fromFile(new File(imgPath)),Uri.parse(getOutputPath()));
        Log.e("121", "takeSuccess: "+ Uri.fromFile(new File(imgPath)));
        Log.e("113", "takeSuccess: "+Uri.parse(getOutputPath()));


        UCrop.Options options = new UCrop.Options();
        //允许自由调整裁剪框
        options.setFreeStyleCropEnabled(true);
        //隐藏裁剪页面底部的控制栏
        options.setHideBottomControls(true);
        //设置裁剪后图片的大小
        options.withMaxResultSize(540, 960);
        //设置Toolbar 的颜色
        options.setToolbarColor(ContextCompat.getColor(this, R.color.blue2));
        //设置状态栏的颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.blue2));

        uCrop.withOptions(options);
        // The crop screen answers through onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this);

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.d("zhd", "takeFail: "+msg);
    }


    @Override
    public void takeCancel() {

    }


    /**
     * Built once on first use: a TakePhotoImpl for this activity with this activity as its result
     * listener, passed through TakePhotoInvocationHandler and cast back to TakePhoto; later calls
     * return the cached one.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.a(this).a(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    public String getOutputPath() {

        // Root path plus the current time in milliseconds plus .jpg; for example a time of 123456
        // gives the root followed by 123456.jpg, so calls in different milliseconds get different
        // names.
        String file = FileUtils.getRootPath()+ System.currentTimeMillis()+ ".jpg";
        Log.d("zhd", "getOutputPath: "+file);
        return file;
    }

    @OnClick({R.id.iv_screen_start_shot, R.id.ll_ps_his,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen_start_shot:
                startScreen();
                break;
            case R.id.ll_ps_his:
                // The token goes under the same key that PSHistoryListActivity reads in initView.
                Bundle bundle=new Bundle();
                bundle.putString("token",token);
                mStartActivity(PSHistoryListActivity.class,bundle);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
