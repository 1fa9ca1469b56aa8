/*
 * Template for activities. onCreate sets the layout from getLayoutId, then calls initView,
 * initData, setListener and getData in that order, so views are bound before listeners attach and
 * before data loads. The class also owns one lazily created, non-cancelable progress dialog, which
 * is reused across showLoadDialog calls and dismissed in onDestroy. mStartActivity starts another
 * activity with optional extras.
 */
package rjw.net.baselibrary.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseIView {

    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private ProgressDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
        setListener();
        getData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    public abstract void setListener();

    public abstract void getData();

    public void showLoadDialog(String msg) {
        // A finishing activity gets no dialog; showing one there could leak its window.
        if (isFinishing()) {
            return;
        }
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setCancelable(false);
        }
        // The message is replaced on each call, so one dialog serves successive messages.
        loadDialog.setMessage(msg);
        loadDialog.show();
    }

    public void hideLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public void mStartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public Context getMContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        hideLoadDialog();
        super.onDestroy();
    }
}
