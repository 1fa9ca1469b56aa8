/*
 * Shows a paged, pull-to-refresh list of history question items and lets the user enter one of two
 * selection modes, switched by the collection and delete checkboxes, to pick items and submit
 * their ids. Pages arrive through loadRefreshData and loadAddMoreData. These copy items into mList
 * and push them to PSHistoryListAdapter, which is wrapped in an LRecyclerViewAdapter. selectType
 * is the shared mode flag: it decides each item's showSelect and whether a row tap opens
 * PSHisDetailActivity, and it is reset whenever a mode checkbox is unchecked. The adapter reports
 * selected ids through onChange into idList, which the submit button sends with the token.
 */
package com.example.administrator.parentproject.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.bean.XKWQuestionListItemBean;
import com.example.administrator.parentproject.iface.PSHistoryIView;
import com.example.administrator.parentproject.ui.adapter.PSHistoryListAdapter;
import com.example.administrator.parentproject.ui.presenter.PSHostoryPresenter;
import com.example.administrator.parentproject.utils.recycle.RecycleUtils;
import com.github.jdsjlzx.a.OnLoadMoreListener;
import com.github.jdsjlzx.a.OnItemClickListener;
import com.github.jdsjlzx.a.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.ToastUtils;

public class PSHistoryListActivity extends BaseMvpActivity<PSHostoryPresenter> implements PSHistoryIView, OnRefreshListener, OnItemClickListener, OnLoadMoreListener, PSHistoryListAdapter.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.honor_recycler)
    LRecyclerView honor_recycler;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_show_select)
    RelativeLayout rl_show_select;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.delete)
    CheckBox delete;
    @BindView(R.id.collection)
    CheckBox collection;
    @BindView(R.id.cb_show_select_ll)
    CheckBox cbShowSelectLl;


    /**
     * Stays -1 outside a selection mode; only onCheckedChanged moves it to 1 or 2 and back.
     */
    private int selectType = -1;  //设置选中数据类型  1代表加入错题本  2   代表删除
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Read once from the launching intent's "token" extra and passed to every presenter call and
     * to the detail screen.
     */
    private String token;

    /**
     * Mirror of the adapter's current selection, refilled wholesale by onChange; the submit button
     * reads it.
     */
    private  List<String> idList = new ArrayList<>();
    /**
     * Every loaded item in display order; onItemClick positions index into it, and the mode and
     * select-all code mutates these same item objects.
     */
    List<XKWQuestionListItemBean.ResultDTO> mList = new ArrayList<>();
    PSHistoryListAdapter psHistoryListAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_p_s_history;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
         token = getIntent().getStringExtra("token");



    }

    @Override
    protected PSHostoryPresenter getPresenter() {
        return new PSHostoryPresenter();
    }

    @Override
    public void getData() {
        mList = new ArrayList<>();
        RecycleUtils.initVerticalRecyle(honor_recycler, this);
        psHistoryListAdapter = new PSHistoryListAdapter(this);
        psHistoryListAdapter.setDataList(mList);
        psHistoryListAdapter.setOnCheckedChangeListener(this);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(psHistoryListAdapter);
        honor_recycler.setAdapter(mLRecyclerViewAdapter);
        honor_recycler.setLoadMoreEnabled(true);
        honor_recycler.setPullRefreshEnabled(true);
        mLRecyclerViewAdapter.a(this);
        honor_recycler.setOnRefreshListener(this);
        honor_recycler.setOnLoadMoreListener(this);

        // Requests the first page with true; onRefresh repeats this call and onLoadMore passes
        // false.
        mPresenter.getData(true,token);
    }

    @Override
    public LRecyclerView getListView() {
        return honor_recycler;
    }

    @Override
    public void loadAddMoreData(List<XKWQuestionListItemBean.ResultDTO> list) {
        // Appending to mList first keeps click positions matching rows; the adapter gets the new
        // items with false here and with true on refresh.
        mList.addAll(list);
        // Example: with selectType 2, submitData(list,false) sets showSelect true on each new
        // item, so rows loaded during a mode also show checkboxes; with -1 they stay hidden.
        if(selectType==-1)
        {
            List<XKWQuestionListItemBean.ResultDTO> list1 = submitData(list,true);
            psHistoryListAdapter.addAll(list1,false);
        }
        else
        {
            List<XKWQuestionListItemBean.ResultDTO> list1 = submitData(list,false);
            psHistoryListAdapter.addAll(list1,false);
        }
        honor_recycler.a(10);
    }

    @Override
    public void loadRefreshData(List<XKWQuestionListItemBean.ResultDTO> list) {
        // Clearing before copying makes a refresh replace the loaded items instead of extending
        // them.
        mList.clear();
        mList.addAll(list);
        if(selectType==-1)
        {
            List<XKWQuestionListItemBean.ResultDTO> list1 = submitData(mList,true);
            psHistoryListAdapter.addAll(list1,true);
        }
        else
        {
            List<XKWQuestionListItemBean.ResultDTO> list1 = submitData(mList,false);
            psHistoryListAdapter.addAll(list1,true);
        }

        honor_recycler.a(10);
    }

    @Override
    public void setListener() {
        delete.setOnCheckedChangeListener(this);
        collection.setOnCheckedChangeListener(this);
        cbShowSelectLl.setOnCheckedChangeListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // While a selection mode is on, taps are for picking rows and never open the detail
        // screen.
        if (selectType != -1) return;
        Bundle bundle=new Bundle();
        bundle.putString("id",""+mList.get(position).getId());
        bundle.putString("token",token);
        mStartActivity(PSHisDetailActivity.class,bundle);
    }

    @Override
    public void onLoadMore() {
        mPresenter.getData(false,token);
    }

    @Override
    public void onRefresh() {
        mPresenter.getData(true,token);
    }

    /**
     * Sets showSelect to the opposite of hideSelect on every item in place and returns the same
     * list; null or empty input comes back unchanged. Example: hideSelect true sets all three of
     * three items to false, hiding their checkboxes.
     */
    public List<XKWQuestionListItemBean.ResultDTO> submitData(List<XKWQuestionListItemBean.ResultDTO> list,boolean hideSelect) {

        if (list == null || list.size() == 0) {
            // 校验合法性
            return list;
        } else {
            for (int i = 0; i < list.size(); i++) {

                list.get(i).setShowSelect(!hideSelect);
            }
            return list;
        }
    }

    @Override
    public void onChange(List<String> list) {
        // Cleared first so idList matches the reported list exactly and keeps no ids from an
        // earlier selection.
        idList.clear();
        idList.addAll(list);
        tv_number.setText("已选" + list.size() + "题");
    }

    @OnClick({R.id.back, R.id.tv_delete, R.id.delete, R.id.collection})
    public void onViewClicked(View view) {
        // Clicks on delete and collection also reach here through the binding but match no case;
        // those checkboxes act through onCheckedChanged.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_delete:
                // With nothing picked only a toast appears; otherwise the ids and token go to
                // deleteData, whichever mode is on.
                if(idList.size()==0)
                {
                    ToastUtils.showLong("您尚未选择哦~~~");
                }
                else
                {
                    mPresenter.deleteData(idList,token);
                }


                break;
        }
    }

    @Override
    public void refreshData() {

        // Clears the adapter's selection, reloads from the first page and hides the panel;
        // unchecking a mode box that was checked then runs its unchecked branch, which puts
        // selectType back to -1.
        psHistoryListAdapter.unSelect();
        mPresenter.getData(true,this.token);
        rl_show_select.setVisibility(View.GONE);
        collection.setChecked(false);
        delete.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Both mode boxes share this listener, so checking one unchecks the other, which re-enters
        // this method for that box before the current branch goes on.
        switch (buttonView.getId()) {
            case R.id.collection:
                if (isChecked) {
                    // Leaves delete mode first, if it is on, so the entry below starts from no mode.
                    delete.setChecked(false);
                    tv_delete.setText("加入错题本");
                    // After the line above, a previously active delete mode has already reset
                    // selectType to -1, so this test passes.
                    if (selectType == -1) {
                        selectType = 1;
                        collection.setText("取消");
                        collection.setTextColor(Color.WHITE);
                        tv_number.setText("已选" + "0" + "题");
                        // Example: with 5 items loaded, all 5 get showSelect true and the adapter
                        // is refilled, so every row shows a checkbox while the count label reads
                        // zero.
                        psHistoryListAdapter.addAll(submitData(mList,false),true);
                        rl_show_select.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Leaving the mode: texts cleared, selection dropped, checkboxes hidden
                    // through changeState(false), and select-all unchecked, which runs
                    // update(false) if it was checked.
                    selectType = -1;
                    delete.setVisibility(View.VISIBLE);
                    collection.setVisibility(View.VISIBLE);
                    delete.setText("");
                    collection.setText("");
                    psHistoryListAdapter.unSelect();
                    rl_show_select.setVisibility(View.GONE);
                    changeState(false);
                    cbShowSelectLl.setChecked(false);
                }
                break;
            case R.id.delete:
                if (isChecked) {
                    // Leaves add-to-book mode first, if it is on.
                    collection.setChecked(false);
                    tv_delete.setText("删除");
                    if (selectType == -1) {
                        selectType = 2;
                        delete.setText("取消");
                        delete.setTextColor(Color.WHITE);
                        collection.setText("");
                        collection.setChecked(false);
                        rl_show_select.setVisibility(View.VISIBLE);
                        tv_number.setText("已选" + "0" + "题");
                        psHistoryListAdapter.addAll(submitData(mList,false),true);
                    }
                } else {
                    selectType = -1;
                    delete.setVisibility(View.VISIBLE);
                    delete.setText("");
                    psHistoryListAdapter.unSelect();
                    rl_show_select.setVisibility(View.GONE);
                    changeState(false);
                    cbShowSelectLl.setChecked(false);
                }
                break;
            case R.id.cb_show_select_ll:
                // Reads the box itself rather than isChecked; both give the same state here.
                boolean showTag = cbShowSelectLl.isChecked();
                Log.e("111", "aaa: "+showTag );
                update(showTag);
                break;
            default:
                break;
        }

    }
    //全选按钮
    private void update(boolean showTag){


        // Sets selectEdit on every loaded item and reports the new selection at once.
        // notifyDataSetChanged then redraws the rows without replacing the data.
        for (XKWQuestionListItemBean.ResultDTO dto : mList) {
            dto.setSelectEdit(showTag);
            Log.e("111", "update: "+dto.selectEdit );
        }
        psHistoryListAdapter.notifyDataSetChanged();
        onChange(psHistoryListAdapter.getSelectList());


    }
    /**
     * Sets showSelect to state on every item in mList and refills the adapter with that list;
     * called here only with false, to hide checkboxes when a mode ends.
     */
    public void changeState(boolean state){

        List<XKWQuestionListItemBean.ResultDTO> list1 = selectAll(state);
        psHistoryListAdapter.addAll(list1,true);

    }
    /**
     * Like submitData but always on mList, with the flag used as given rather than inverted; null
     * or empty mList is returned untouched.
     */
    public List<XKWQuestionListItemBean.ResultDTO> selectAll(boolean state) {

        if (mList == null||mList.size()==0) {
            return mList;
        } else {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setShowSelect(state);
            }
            return mList;
        }
    }

}
