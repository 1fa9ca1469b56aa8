/*
 * Connects PSHistoryListActivity's annotated fields to views in its layout and routes clicks on
 * four of them to onViewClicked. The constructor looks up each id under the source view, casts it,
 * stores it in the activity and, for back, tv_delete, delete and collection, installs a click
 * listener; unbind reverses all of this once.
 */
package com.example.administrator.parentproject.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.parentproject.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PSHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks bindings already cleared.
   */
  private PSHistoryListActivity target;

  /**
   * Kept only so unbind can detach the click listeners installed on these views.
   */
  private View backView;
  private View tvDeleteView;
  private View deleteView;
  private View collectionView;

  @UiThread
  public PSHistoryListActivity_ViewBinding(PSHistoryListActivity target) {
    // Searches the whole window through its decor view, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSHistoryListActivity_ViewBinding(final PSHistoryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with the given description when the id is
    // absent from source, so a missing view shows up at bind time instead of as a later null
    // field.
    target.honor_recycler = Utils.findRequiredViewAsType(source, R.id.honor_recycler, "field 'honor_recycler'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // view to onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_show_select = Utils.findRequiredViewAsType(source, R.id.rl_show_select, "field 'rl_show_select'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // delete and collection get click listeners here as well as the checked-change listeners set
    // in setListener; onViewClicked has no case for them.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", CheckBox.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", CheckBox.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_show_select_ll gets no click listener here; its select-all behaviour comes only from its
    // checked-change listener.
    target.cbShowSelectLl = Utils.findRequiredViewAsType(source, R.id.cb_show_select_ll, "field 'cbShowSelectLl'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PSHistoryListActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honor_recycler = null;
    target.back = null;
    target.rl_show_select = null;
    target.tv_delete = null;
    target.tv_number = null;
    target.delete = null;
    target.collection = null;
    target.cbShowSelectLl = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
