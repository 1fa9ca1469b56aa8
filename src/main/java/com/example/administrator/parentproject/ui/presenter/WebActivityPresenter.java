/*
 * Checks for an app update and, when one is offered, shows a dialog that either installs a
 * previously downloaded package or starts UpdateServices to fetch it. getAppVersion posts the app
 * name and installed version name, stores the download URL in gxUrl, and picks the dialog variant
 * from the response state. pop builds the dialog from the returned notes and version, and its
 * confirm button reads gxUrl, so the URL must be stored before pop runs. showFile forwards to
 * OpenFileUtil with the view's context.
 */
package com.example.administrator.parentproject.ui.presenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.bean.UpdateVersionBean;
import com.example.administrator.parentproject.service.UpdateServices;
import com.example.administrator.parentproject.ui.WebActivity;
import com.example.administrator.parentproject.utils.OpenFileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.VersionUtils;
import rjw.net.baselibrary.widget.DialogUpdate;

public class WebActivityPresenter extends BasePresenter<WebActivity> {
    /**
     * Dialog and its inflated layout are rebuilt on each pop call; the click listeners dismiss
     * whichever dialog the field holds.
     */
    private DialogUpdate newDialog;
    private View kfView;
    /**
     * Download URL from the latest update check, read by the confirm button when no matching
     * package is on disk.
     */
    private String gxUrl;
    private String version;

    /**
     * 更新
     */
    private void pop(UpdateVersionBean.ResultBean result,int type) {
        kfView = View.inflate(mView.getMContext(), R.layout.updata_pop, null);
        newDialog = new DialogUpdate(mView.getMContext(), kfView);
        newDialog.setCancelable(false);
        TextView content=kfView.findViewById(R.id.content);
        TextView tv_version=kfView.findViewById(R.id.tv_version);
        TextView sure=kfView.findViewById(R.id.sure);
        //立即更新
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File destDir = new File(UpdateServices.save_url);
                if (!destDir.exists()) {
                    // mkdir creates only the last directory level, so this relies on the parent of
                    // save_url already existing.
                    destDir.mkdir();
                }
                File file=new File(UpdateServices.save_url+"/互动课堂学生端.apk");
                // A file left by an earlier download is installed only when it is the offered version.
                PackageInfo apk = mView.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
                // getPackageArchiveInfo returns null when the file is missing or not a readable
                // package, so the null check comes before the version comparison.
                if(file.exists() && apk != null && result.getVersion().equals(apk.versionName)){
                    Log.e("路径存在",file.toString());
                    Log.e("343434", "------------" );
                    Uri uri = Uri.fromFile(file);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 设置标记

                    String type = "application/vnd.android.package-archive";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        uri = FileProvider.getUriForFile(mView, mView.getPackageName() + ".fileprovider", file);
                    }
                    intent.setDataAndType(uri, type);
                    mView.startActivity(intent);

                }
                else {
                    // Either SDK branch starts UpdateServices with the app name and gxUrl; the
                    // download itself runs in that service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Log.e("242424", "------------" );
                        Intent bindIntent = new Intent(mView.getMContext(), UpdateServices.class);
                        bindIntent.putExtra("Key_App_Name", "互动课堂学生端");
                        bindIntent.putExtra("Key_Down_Url",gxUrl );
                        mView.getMContext().startService(bindIntent);

                    }else{
                        Log.e("444444", "------------" );
                        Intent bindIntent = new Intent(mView.getMContext(), UpdateServices.class);
                        bindIntent.putExtra("Key_App_Name", "互动课堂学生端");
                        bindIntent.putExtra("Key_Down_Url",gxUrl );
                        mView.getMContext().startService(bindIntent);
                    }
                }

                // Runs after both paths, so the dialog closes whether the installer opened or the
                // download started.
                newDialog.dismiss();
            }
        });

        content.setText(result.getNotes());
        tv_version.setText("V"+result.getVersion());
        //更新说明可滚动
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        //取消更新
        ImageView cha=kfView.findViewById(R.id.cha);
        if(type==2){
            cha.setVisibility(View.VISIBLE);
        }else if(type==1){
            cha.setVisibility(View.GONE);
        }else{
            cha.setVisibility(View.VISIBLE);
        }

        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialog.dismiss();

            }
        });

        newDialog.show();
    }

    public void getAppVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "rujiaowang-tp");
        map.put("version", VersionUtils.getVersionName(mView.getMContext()));
        NetUtil.getRHttp().apiUrl("api/all/get_update_version").addParameter(map).build().request(new RHttpCallback() {

            @Override
            public void onBusinessError(int code, String errorMsg) {
                super.onBusinessError(code, errorMsg);

            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                UpdateVersionBean bean= GsonUtils.fromJson(json,UpdateVersionBean.class) ;
                // gxUrl is set before the state is checked, so it holds the newest URL even when
                // no dialog is shown.
                gxUrl=bean.getResult().getUrl();
                // State 0 opens a closable dialog, state 2 one without a close icon, and state 1
                // or any other state opens none.
                if(bean.getState()==0){
                    pop(bean.getResult(),2);
                }else if(bean.getState()==1){

                }else if(bean.getState()==2){
                    pop(bean.getResult(),1);

                }

            }
        });
    }

    public void showFile(String path,String fileName) {
        OpenFileUtil.showFile(mView.getMContext(),path,fileName);
    }

}
