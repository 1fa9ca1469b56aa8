/*
 * Two no-argument callbacks, onLoadStart and onLoadFinish, that mark the start and finish of a
 * load.
 */
package com.example.administrator.parentproject.iface;

public interface OnWebLoadListener {

    void onLoadStart();

    void onLoadFinish();

}
