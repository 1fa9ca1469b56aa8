/*
 * Two callbacks: onClickBack with no arguments, and isNeedCatch passing a boolean to the
 * implementer.
 */
package com.example.administrator.parentproject.iface;

public interface OnCallBackListener {

    void onClickBack();

    void isNeedCatch(boolean isNeedCatch);

}
