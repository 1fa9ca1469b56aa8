/*
 * Starts shared services when the process starts and tracks open activities. onCreate starts the
 * X5 web core, publishes this instance in static fields, sets the HTTP client's base address,
 * empties the cache and loads the user; the statics stay null until it runs. Activities sit in a
 * list filled by addActivity and trimmed by removeActivity, which the exit methods walk to finish
 * them.
 */
package com.example.administrator.parentproject;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.cache.store.CacheManager;

import com.example.administrator.parentproject.utils.UserUtils;
import com.r.http.cn.RHttp;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;

public class MyApplication extends BaseApplication {
    public static Context applicationContext;
    public static String SP_STATE_USER = "user";

    public static Context getContextObject(){
        return applicationContext;
    }

    public static MyApplication instance;

    private List<Activity> mList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }


    private void initX5() {
        // The callback only logs the view init result; the core callback does nothing.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.d("app", "onCoreInitFinished is" + arg0);

            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    // 添加Activity到容器中
    public void addActivity(Activity activity) {
        mList.add(activity);
    }

    /**
     * Finishes every tracked activity except the one passed; none are removed from the list here,
     * so they stay until removeActivity is called.
     */
    public void exit(Activity activity) {
        for (Activity act : mList) {
            if (act != activity) {
                act.finish();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void exit() {
        for (Activity act : mList) {
            if (act != null)
                act.finish();
        }
    }

    /**
     * Returns the most recently added activity, or null when the list is empty.
     */
    public Activity getLastAct(){
        if(null != mList && mList.size() > 0)
            return mList.get(mList.size() - 1);
        else
            return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        initX5();
        applicationContext = this;
        instance = this;
        MultiDex.install(this);
        RHttp.init(this, "http://api.school.example/");
        CacheManager.get(this).clear();
        // 数据初始化
        UserUtils.getInstance().initUser();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() { //应用结束
        Log.e("Application", "onTerminate");
        super.onTerminate();
    }

    // 移除Activity到容器中
    public void removeActivity(Activity activity) {
        mList.remove(activity);
    }

}
