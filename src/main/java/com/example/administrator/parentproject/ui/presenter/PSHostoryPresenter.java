/*
 * Loads and deletes the user's photo-search history for PSHistoryListActivity. getData pages
 * through the history, keeping the current page in a field shared by successive calls, and routes
 * each page to either a refresh or an append on the view. deleteData sends the selected question
 * ids as one comma-joined value and asks the view to reload when the request succeeds. Both show
 * the load dialog before posting and hide it from their callbacks.
 */
package com.example.administrator.parentproject.ui.presenter;

import android.util.Log;

import com.example.administrator.parentproject.bean.XKWQuestionListItemBean;
import com.example.administrator.parentproject.ui.PSHistoryListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class PSHostoryPresenter extends BasePresenter<PSHistoryListActivity> {
    /**
     * Page most recently requested, starting at 1; reset by a refresh and advanced by each
     * load-more before the request is sent.
     */
    private int page = 1;
    /**
     * Items requested per page, sent as pagenum.
     */
    private int pageNum = 10;

    public void deleteData(List<String> ids, String token) {
        //将传入的qid列表拼接为以逗号分隔的字符串
        String idString = "";
        // Example: ["12", "7", "30"] becomes "12,7,30"; an empty list leaves idString empty, and
        // that empty value is still posted.
        for (int i = 0; i < ids.size(); i++) {
            if (i == 0) {
                idString=ids.get(i);
            } else {
                idString=idString+","+ids.get(i);
            }
        }
        Log.d("zhd","ids: "+idString);
        mView.showLoadDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("qid",idString);
        NetUtil.getRHttp().baseUrl("http://api.edu-platform.example/").addParameter(map).post().apiUrl("/index.php/question/picture/dellog").build().request(new RHttpCallback<List<XKWQuestionListItemBean.ResultDTO>>() {
            @Override
            public void onBusinessError(int code, String errorMsg) {
                mView.hideLoadDialog();
            }

            @Override
            public void onCancel() {
                mView.hideLoadDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onNetError(int httpCode, String errorMsg) {
                mView.hideLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                mView.hideLoadDialog();
                // Reloading is left to the view after a successful delete; the typed overload
                // below only logs the first returned title.
                mView.refreshData();
            }

            @Override
            public void onSuccess(List<XKWQuestionListItemBean.ResultDTO> resultDTOS) {
                mView.hideLoadDialog();
                if (resultDTOS != null && !resultDTOS.isEmpty()) {
                    Log.d("zhd","onSuccess: "+resultDTOS.get(0).getTitle());
                }
            }
        });
    }

    public void getData(boolean isRefersh,String token) {
        // Example: after pages 1 and 2 have loaded page is 2, so the next load-more asks for page
        // 3; a refresh always goes back to 1.
        if (isRefersh) {
            page = 1;
        } else {
            page++;
        }
        mView.showLoadDialog("");
        Map<String, Object> map = new HashMap<>();

        map.put("token", token);
        map.put("page",page);
        map.put("pagenum",pageNum);
        NetUtil.getRHttp().baseUrl("http://api.edu-platform.example/").addParameter(map).post().apiUrl("/index.php/question/picture/sellog").build().request(new RHttpCallback<List<XKWQuestionListItemBean.ResultDTO>>() {
            @Override
            public void onBusinessError(int code, String errorMsg) {
                mView.hideLoadDialog();
                // A business error marks the list as having no further pages; page is not rolled
                // back here.
                mView.getListView().setNoMore(true);

            }

            @Override
            public void onCancel() {
                mView.hideLoadDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.hideLoadDialog();

            }

            @Override
            public void onNetError(int httpCode, String errorMsg) {
                mView.hideLoadDialog();
                // Undoes the increment above so the next load-more asks for the same page, e.g. a
                // failed request for page 3 leaves page at 2.
                if (!isRefersh) {
                    page--;
                }
            }
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                mView.hideLoadDialog();
                Log.d("zhd","onSuccess: "+json);
            }

            @Override
            public void onSuccess(List<XKWQuestionListItemBean.ResultDTO> data) {
                mView.hideLoadDialog();
                // isRefersh is captured from the outer call, so each response replaces or extends
                // the list the way its own request was made.
                if (isRefersh) {
                    mView.loadRefreshData(data);
                } else {
                    mView.loadAddMoreData(data);
                }

            }
        });


    }
}
