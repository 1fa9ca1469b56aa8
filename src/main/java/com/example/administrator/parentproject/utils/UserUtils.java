package com.example.administrator.parentproject.utils;

import android.preference.PreferenceManager;

import com.example.administrator.parentproject.MyApplication;

import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.Register;

/**
 * Holds the signed-in user, saved as JSON under "user" in the app's default SharedPreferences.
 */
public class UserUtils {
    private static UserUtils instance;
    private Register.ResultBean user;

    public static UserUtils getInstance() {
        if (instance == null) {
            instance = new UserUtils();
        }
        return instance;
    }

    /**
     * Loads the saved user. With none saved, getUser returns null.
     */
    public void initUser() {
        String json = PreferenceManager.getDefaultSharedPreferences(MyApplication.getContextObject())
                .getString(MyApplication.SP_STATE_USER, null);
        user = GsonUtils.fromJson(json, Register.ResultBean.class);
    }

    public Register.ResultBean getUser() {
        return user;
    }
}
