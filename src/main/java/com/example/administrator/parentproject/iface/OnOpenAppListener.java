/*
 * Two no-argument callbacks, onError and success, through which a caller reports either outcome.
 */
package com.example.administrator.parentproject.iface;

public interface OnOpenAppListener {

    void onError();

    void success();

}
