/*
 * Binds a presenter to this activity: it is created and given the view during creation, cancels
 * network work on stop, and is detached and dropped on destroy.
 */
package rjw.net.baselibrary.base;

import android.os.Bundle;

public abstract class BaseMvpActivity <P extends BasePresenter> extends BaseActivity {

	protected abstract P getPresenter();

	protected P mPresenter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The view is injected before super.onCreate so the presenter already holds it while the
		// base setup runs.
		mPresenter = getPresenter();
		mPresenter.injectView(this);
		super.onCreate(savedInstanceState);

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mPresenter!=null){
			mPresenter.destoryView();
			mPresenter=null;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mPresenter!=null){
			mPresenter.cancalNet();
		}
	}


}
