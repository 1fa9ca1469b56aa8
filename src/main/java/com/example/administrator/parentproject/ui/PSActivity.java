/*
 * Shows a question image together with one tab per question, all taken from intent extras. The
 * image arrives as a base64 data-URL string and is decoded into a Bitmap. The question list
 * arrives as JSON, and each entry becomes a QuestionFragment argument and a numbered tab title.
 * getData fills views, so ButterKnife.bind in initView must have run before it.
 */
package com.example.administrator.parentproject.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.bean.XKWQuestionBean;
import com.example.administrator.parentproject.bean.XKWQuestionDetail;
import com.example.administrator.parentproject.ui.adapter.FmPagerAdapter;
import com.example.administrator.parentproject.ui.fragment.QuestionFragment;
import com.example.administrator.parentproject.ui.presenter.PSnowPresenter;
import com.example.administrator.parentproject.widget.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GsonUtils;

public class PSActivity extends BaseMvpActivity<PSnowPresenter> {
    @BindView(R.id.main_tab)
    TabLayout mainTabLayout;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager mainViewpager;
    @BindView(R.id.iv_ques_view)
    ImageView iv_ques_view;
    @BindView(R.id.iv_ps)
    ImageView iv_ps;
    @BindView(R.id.back2)
    ImageView back2;
    private FmPagerAdapter pagerAdapter;
    private ArrayList<QuestionFragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();

    @Override
    public void getData() {
        Intent intent = getIntent();
        String jsonData = intent.getStringExtra("jsonData");
        // Only the text after the "base64," marker is image data. If the marker is missing, the
        // array has one element and index 1 throws.
        String[] imageStr = intent.getStringExtra("imageStr").split("base64,");
        String imageF=imageStr[1];//base64图片

        XKWQuestionBean bean = GsonUtils.fromJson(jsonData,XKWQuestionBean.class);
        byte[] decodedString = Base64.decode(imageF, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image, and setImageBitmap(null)
        // then shows nothing.
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        iv_ques_view.setImageBitmap(bitmap);

        List<XKWQuestionDetail.ResultDTO.QuestionDTO> list = bean.getResult();

        // Each question is serialized back to JSON under the "jsondata" key. Its title is i + 1
        // added as a number before the string conversion, so i = 0 gives "1".
        for(int i=0;i<list.size();i++){
            QuestionFragment fragment = new QuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("jsondata", GsonUtils.getJson(list.get(i)));
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
            mTitles.add(i+1+"");
        }
        // The adapter receives the question list and the titles, not mFragmentList.
        pagerAdapter = new FmPagerAdapter(getSupportFragmentManager(),list,mTitles);
        mainViewpager.setAdapter(pagerAdapter);
        mainTabLayout.setupWithViewPager(mainViewpager);
        // Tab text is set again after setupWithViewPager, which rebuilds the tabs from the
        // adapter.
        for(int i=0;i<mTitles.size();i++){
            mainTabLayout.getTabAt(i).setText(mTitles.get(i));
        }


    }

    @Override
    public void initData() {
        super.initData();
        // This replaces mTitles with an empty list. setupWithViewPager with false turns off
        // automatic tab refresh when the adapter changes.
        mTitles=new ArrayList<>();
        mainTabLayout.setupWithViewPager(mainViewpager, false);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void setListener() {
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The iv_ps image closes the screen, just like the back button.
        iv_ps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected PSnowPresenter getPresenter() {
        return new PSnowPresenter();
    }

    @Override
    public int getLayoutId() {
        // PSHisDetailActivity uses the same layout, so both activities bind the same view ids.
        return R.layout.activity_p_s;
    }
}
