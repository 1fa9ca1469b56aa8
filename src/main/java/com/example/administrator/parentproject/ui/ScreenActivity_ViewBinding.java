/*
 * Connects ScreenActivity's two annotated fields to its layout and sends clicks on the start area,
 * the history link and back to onViewClicked; unbind clears the fields and listeners and may run
 * only once.
 */
package com.example.administrator.parentproject.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.parentproject.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  private View startShotView;
  private View psHisView;
  private View backView;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    // Looks up views under the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_screen_start_shot, "field 'iv_screen_start_shot' and method 'onViewClicked'");
    target.iv_screen_start_shot = Utils.castView(view, R.id.iv_screen_start_shot, "field 'iv_screen_start_shot'", RelativeLayout.class);
    startShotView = view;
    // Each listener ignores rapid repeat clicks and passes the view to onViewClicked, which
    // dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ps_his, "field 'll_ps_his' and method 'onViewClicked'");
    target.ll_ps_his = Utils.castView(view, R.id.ll_ps_his, "field 'll_ps_his'", LinearLayout.class);
    psHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has a click handler but no field in ScreenActivity, so only its view is kept, for
    // unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen_start_shot = null;
    target.ll_ps_his = null;

    // The three kept views let unbind remove each listener so no click reaches the released
    // activity.
    startShotView.setOnClickListener(null);
    startShotView = null;
    psHisView.setOnClickListener(null);
    psHisView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
