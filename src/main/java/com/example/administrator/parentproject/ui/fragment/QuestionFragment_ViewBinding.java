/*
 * Links QuestionFragment's four annotated view fields to views found by id under a given root, and
 * sets them back to null on unbind. The constructor has to run before the fields are used, and
 * unbind can succeed only once.
 */
package com.example.administrator.parentproject.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.parentproject.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.wv_ques_view = Utils.findRequiredViewAsType(source, R.id.wv_ques_view, "field 'wv_ques_view'", WebView.class);
    target.tv_quesParse = Utils.findRequiredViewAsType(source, R.id.tv_quesParse, "field 'tv_quesParse'", WebView.class);
    target.tv_quesAnswer = Utils.findRequiredViewAsType(source, R.id.tv_quesAnswer, "field 'tv_quesAnswer'", WebView.class);
    target.tv_categories = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'tv_categories'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_ques_view = null;
    target.tv_quesParse = null;
    target.tv_quesAnswer = null;
    target.tv_categories = null;
  }
}
