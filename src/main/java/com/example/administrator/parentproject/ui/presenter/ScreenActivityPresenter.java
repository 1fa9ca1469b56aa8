/*
 * Searches for questions matching a picture: getQestionWithPic turns the picture into a base64
 * JPEG data URI, posts it with the token, and on success opens PSActivity with the raw response
 * JSON and the same data URI in a Bundle. The loading dialog is hidden from the completion,
 * network-error and raw-JSON success callbacks.
 */
package com.example.administrator.parentproject.ui.presenter;

import android.os.Bundle;
import android.util.Log;

import com.example.administrator.parentproject.bean.XKWQuestionBean;
import com.example.administrator.parentproject.ui.PSActivity;
import com.example.administrator.parentproject.ui.ScreenActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.Base64Utils;
import rjw.net.baselibrary.net.NetUtil;

public class ScreenActivityPresenter extends BasePresenter<ScreenActivity> {

    public void getQestionWithPic(String finalBs64img,String token){

        // The argument is replaced by its PicToBase64 result behind a JPEG data-URI header; this
        // prefixed form is both sent and passed on.
        finalBs64img = "data:image/jpeg;base64," + Base64Utils.PicToBase64(finalBs64img);
        mView.showLoadDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("bs64img",finalBs64img);
        // Separate local because the parameter is reassigned above, and the anonymous callback can
        // only capture effectively final locals.
        String finalData = finalBs64img;
        NetUtil.getRHttp().baseUrl("http://api.edu-platform.example/").post().addParameter(map).apiUrl("index.php/question/picture/selpicture").build().request(new RHttpCallback<List<XKWQuestionBean>>() {
            @Override
            public void onComplete() {
                super.onComplete();

                mView.hideLoadDialog();
            }

            @Override
            public void onNetError(int httpCode, String errorMsg) {
                super.onNetError(httpCode, errorMsg);
                mView.hideLoadDialog();
            }

            @Override
            public void onSuccess(List<XKWQuestionBean> data) {
                // The parsed list is not used; navigation happens in the raw-JSON overload, which
                // passes the unparsed response on.
                super.onSuccess(data);

            }


            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                mView.hideLoadDialog();
                Bundle bundle = new Bundle();
                bundle.putString("jsonData",json);
                bundle.putString("imageStr", finalData);
                Log.e("111", "onSuccess: "+json );
                mView.mStartActivity(PSActivity.class,bundle);
            }
        });
    }
}
