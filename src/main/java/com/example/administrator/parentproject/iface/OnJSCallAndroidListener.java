/*
 * Matches OnCallBackListener except that isNeedCatch here takes a title String instead of a
 * boolean.
 */
package com.example.administrator.parentproject.iface;

public interface OnJSCallAndroidListener {

    void onClickBack();

    //是否需要拦截
    void isNeedCatch(String title);

}
