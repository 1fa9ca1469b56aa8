/*
 * Binds a presenter to a fragment: each time the view is built the presenter is taken from the
 * subclass and given this fragment, network work is cancelled on pause and in fragmentFinish, and
 * on destroy the presenter is detached and cleared.
 */
package rjw.net.baselibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class BaseMvpFragment <P extends BasePresenter> extends BaseFragment {

	protected abstract P getPresenter();

	protected P mPresenter;

	@Override
	public void fragmentFinish() {
		mPresenter.cancalNet();
		super.fragmentFinish();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// This runs on every onCreateView, so a rebuilt view reassigns mPresenter from
		// getPresenter.
		mPresenter=getPresenter();
		mPresenter.injectView(this);

		return super.onCreateView(inflater, container, savedInstanceState);

	}

	public void getMainActivity() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mPresenter!=null){
			mPresenter.destoryView();
			// Clearing the field lets the null checks in onPause skip the presenter after
			// destruction.
			mPresenter=null;
		}
	}

	@Override
	public void onPause() {
		if(mPresenter!=null){
			mPresenter.cancalNet();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
