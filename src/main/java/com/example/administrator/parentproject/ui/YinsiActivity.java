/*
 * Shows a privacy page in a web view and opens WebActivity once the user checks the box and taps
 * agree. At view setup it asks for the permissions in needPermissions and logs each result.
 * getData then loads the page and links the checkbox to the agree button's enabled state. Back
 * presses are swallowed, so tapping agree is the way forward from this screen.
 */
package com.example.administrator.parentproject.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import b.e.a.a_2;
import b.e.a.b_2;

import io.reactivex.functions.Consumer;

import com.example.administrator.parentproject.R;

import rjw.net.baselibrary.base.BaseActivity;

public class YinsiActivity extends BaseActivity {
    String url = "http://www.privacy-host.example/public/privacy.html";

    @Override
    public void getData() {
        WebView webview = findViewById(R.id.webview);
        final CheckBox checkbox = findViewById(R.id.checkbox);
        Button agree = findViewById(R.id.aaaaa);
        webview.loadUrl(url);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button's enabled state follows each change of the box; before the first
                // change it keeps whatever state the layout gives it.
                agree.setEnabled(isChecked);
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(YinsiActivity.this, WebActivity.class));
                // finish removes this screen from the back stack, so pressing back in WebActivity
                // does not return here.
                finish();
            }
        });

    }

    @Override
    public void setListener() {

    }

    /**
     * There is no super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initView() {
        requP();

    }


    public void requP() {
        b_2 rxPermissions = new b_2(this);
        rxPermissions
                .b(needPermissions)
                .subscribe(new Consumer<a_2>() {
                    @Override
                    public void accept(a_2 permission) throws Exception {
                        // Each result arrives on its own; field b is tested first, then c, and the
                        // log text follows whichever branch is taken.
                        if (permission.b) {
                            Log.e("zhd", permission.a + " is granted.");
                        } else if (permission.c) {
                            Log.e("zhd", permission.a + " is denied. More info should be provided.");
                        } else {
                            Log.e("zhd", permission.a + " is denied.");
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yinsi;
    }
}
