/*
 * Calls getData once the view is ready; with lazy loading on, the fragment must also be visible,
 * and a later visible hint triggers it.
 */
package rjw.net.baselibrary.base;

import android.os.Bundle;
import android.util.Log;

//不是抽象类时，重写setUserVisibleHint方法时，尽量加上父类修饰super.setUserVisibleHint(isVisibleToUser);
public abstract  class LazyFragment extends BaseMvpFragment{

	//view是否准备好了，onActivityCreated()之后就是true
	private boolean isViewReady;
	//fragment是否可见
	private boolean isFragmentVisible;
	//标志已经初始化完成
	protected boolean isLoaded;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		isViewReady=true;
		// When isLazyLoad is false, getData runs here unconditionally and setUserVisibleHint never
		// loads.
		if (isLazyLoad()){
			if (isFragmentVisible){
				Log.e("onActivityCreated2","onActivityCreated2");
				getData();
			}
		}else {
			Log.e("onActivityCreated2","onActivityCreated2");
			getData();
		}
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Log.e("setUserVisibleHint",LazyFragment.class.getName()+"setUserVisibleHint");
		// Visibility is stored even before the view is ready, so onActivityCreated can still load
		// a fragment that was already shown.
		this.isFragmentVisible = isVisibleToUser;
		// This fires on each true hint after the view is ready, so a fragment hidden and then
		// shown again calls getData a second time.
		if (isLazyLoad()&&isViewReady&&isFragmentVisible){
			Log.e("setUserVisibleHint2","setUserVisibleHint2");
			getData();
		}

	}



}
