/*
 * Builds one QuestionFragment per page and hands it its question as a JSON string under the key
 * jsondata, which QuestionFragment reads back and parses. The page count and the titles come from
 * the title list, while each page's content is taken from the question list at the same index.
 */
package com.example.administrator.parentproject.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.administrator.parentproject.bean.XKWQuestionDetail;
import com.example.administrator.parentproject.ui.fragment.QuestionFragment;

import java.util.List;

import rjw.net.baselibrary.utils.GsonUtils;

public class FmPagerAdapter extends FragmentPagerAdapter {
    private List<QuestionFragment> fragments;
    private List<String> mTitles;
    List<XKWQuestionDetail.ResultDTO.QuestionDTO> dataList;

    public FmPagerAdapter(FragmentManager fm, List<XKWQuestionDetail.ResultDTO.QuestionDTO> questionDTOS, List<String> mTitles) {
        super(fm);
        this.mTitles = mTitles;
        this.dataList = questionDTOS;

    }


    @Override
    public int getCount() {
        // The count depends only on the titles, so the question list needs at least as many
        // entries, or getItem fails on the index.
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle b = new Bundle();
        b.putString("jsondata", GsonUtils.getJson(dataList.get(position)));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
