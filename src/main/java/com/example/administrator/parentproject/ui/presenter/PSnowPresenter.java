/*
 * Presenter bound to PSActivity; adds no behavior beyond BasePresenter.
 */
package com.example.administrator.parentproject.ui.presenter;

import com.example.administrator.parentproject.ui.PSActivity;

import rjw.net.baselibrary.base.BasePresenter;

public class PSnowPresenter extends BasePresenter<PSActivity> {
}
