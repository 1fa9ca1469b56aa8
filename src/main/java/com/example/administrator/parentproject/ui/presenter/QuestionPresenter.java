/*
 * Presenter bound to QuestionFragment that adds nothing beyond BasePresenter.
 */
package com.example.administrator.parentproject.ui.presenter;

import com.example.administrator.parentproject.ui.fragment.QuestionFragment;

import rjw.net.baselibrary.base.BasePresenter;

public class QuestionPresenter extends BasePresenter<QuestionFragment> {
}
