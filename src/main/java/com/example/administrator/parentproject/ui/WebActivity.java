package com.example.administrator.parentproject.ui;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.iface.HttpUrl;
import com.example.administrator.parentproject.ui.presenter.WebActivityPresenter;

import rjw.net.baselibrary.base.BaseMvpActivity;

/**
 * Main screen: the portal in a WebView. The portal starts photo search through the "android"
 * JavaScript object, calling openPhotoSearch with the signed-in user's token.
 */
public class WebActivity extends BaseMvpActivity<WebActivityPresenter> {

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected WebActivityPresenter getPresenter() {
        return new WebActivityPresenter();
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(this, "android");
    }

    @Override
    public void setListener() {
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void getData() {
        webView.loadUrl(HttpUrl.INTERCEPE_UTL_HOME);
        mPresenter.getAppVersion();
    }

    /**
     * Called by the portal's JavaScript on a background thread; opens ScreenActivity with the token.
     */
    @JavascriptInterface
    public void openPhotoSearch(final String token) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("token", token);
                mStartActivity(ScreenActivity.class, bundle);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
