/*
 * Fetches the detail of one question for PSHisDetailActivity: getData shows a loading dialog,
 * posts the token and question id, and hands the parsed ResultDTO to the view's onReceiveData. The
 * failure and cancel paths only hide the dialog, so the view gets no callback when the request
 * fails.
 */
package com.example.administrator.parentproject.ui.presenter;

import android.util.Log;

import com.example.administrator.parentproject.bean.XKWQuestionDetail;
import com.example.administrator.parentproject.ui.PSHisDetailActivity;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class PSDetailPresenter extends BasePresenter<PSHisDetailActivity> {

    public void getData(String questionId,String token) {
        Map<String, Object> map = new HashMap<>();
        mView.showLoadDialog("");
        map.put("token",token);
        // The question id is sent under the key qid.
        map.put("qid",questionId);
        NetUtil.getRHttp().baseUrl("http://api.edu-platform.example/").addParameter(map).post().apiUrl("/index.php/question/picture/question").build().request(new RHttpCallback<XKWQuestionDetail.ResultDTO>() {
            @Override
            public void onBusinessError(int code, String errorMsg) {
                mView.hideLoadDialog();
            }

            @Override
            public void onCancel() {
                mView.hideLoadDialog();
            }

            @Override
            public void onNetError(int httpCode, String errorMsg) {
                mView.hideLoadDialog();
            }
            @Override
            public void onSuccess(String json) {
                // The raw JSON is only logged; the dialog is closed and the view notified in the
                // typed overload below.
                super.onSuccess(json);
                Log.d("zhd", "onSuccess: "+json );
            }

            @Override
            public void onSuccess(XKWQuestionDetail.ResultDTO resultDTO) {
                mView.hideLoadDialog();
                mView.onReceiveData(resultDTO);
            }
        });
    }
}
