/*
 * View contract extending BaseIView that receives a single XKWQuestionDetail.ResultDTO through
 * onReceiveData.
 */
package com.example.administrator.parentproject.iface;

import com.example.administrator.parentproject.bean.XKWQuestionDetail;

import rjw.net.baselibrary.base.BaseIView;

public interface XKWDetailIView extends BaseIView {

    void onReceiveData(XKWQuestionDetail.ResultDTO resultDTO);

}
