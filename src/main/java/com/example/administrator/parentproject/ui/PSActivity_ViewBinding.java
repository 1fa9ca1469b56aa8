/*
 * Assigns PSActivity's view fields from views found by id under a root view, and clears them again
 * on unbind. findRequiredViewAsType throws if a view is missing or has a different type, so every
 * id must exist in the layout.
 */
package com.example.administrator.parentproject.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.widget.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public class PSActivity_ViewBinding implements Unbinder {
    private PSActivity target;

    @UiThread
    public PSActivity_ViewBinding(PSActivity target) {
        // With no root given, the activity window's decor view is searched, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PSActivity_ViewBinding(PSActivity target, View source) {
        this.target = target;

        target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTabLayout'", TabLayout.class);
        target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mainViewpager'", WrapContentHeightViewPager.class);
        target.iv_ques_view = Utils.findRequiredViewAsType(source, R.id.iv_ques_view, "field 'iv_ques_view'", ImageView.class);

        target.iv_ps = Utils.findRequiredViewAsType(source, R.id.iv_ps, "field 'iv_ps'", ImageView.class);
        target.back2 = Utils.findRequiredViewAsType(source, R.id.back2, "field 'back2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PSActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainTabLayout = null;
        target.mainViewpager = null;
        target.iv_ques_view = null;
        target.iv_ps = null;
        target.back2 = null;
    }
}
