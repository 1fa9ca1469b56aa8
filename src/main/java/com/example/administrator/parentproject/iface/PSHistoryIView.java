/*
 * View contract extending BaseIView for a list of XKWQuestionListItemBean.ResultDTO rows. It hands
 * out its LRecyclerView, takes result lists through loadRefreshData and loadAddMoreData, and has a
 * no-argument refreshData.
 */
package com.example.administrator.parentproject.iface;

import com.example.administrator.parentproject.bean.XKWQuestionListItemBean;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface PSHistoryIView extends BaseIView {

    /**
     * 获取列表控件
     */
    LRecyclerView getListView();

    void refreshData();

    void loadRefreshData(List<XKWQuestionListItemBean.ResultDTO> result);

    void loadAddMoreData(List<XKWQuestionListItemBean.ResultDTO> result);

}
