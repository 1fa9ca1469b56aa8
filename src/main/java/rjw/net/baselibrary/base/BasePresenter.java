/*
 * Keeps one view reference between injectView and destoryView, and wraps RHttp cancellation for
 * either all requests or a single tag.
 */
package rjw.net.baselibrary.base;

import com.r.http.cn.RHttp;

import java.util.List;

public class BasePresenter<V extends BaseIView> {

	public V  mView;

	private List<String> mTagList;

	public  void  injectView(V view){
		this.mView=view;
	}

		public  void  destoryView(){
		this.mView=null;
	}



	/**
	 * 作用：取消所有网络请求
	 */
	public void cancalNet(){
		// RHttp.cancelAll is reached only while mTagList is non-null.
		if(mTagList!=null){
			RHttp.cancelAll();
		}
	}


	/**
	 * 作用：取消其中一个tag的网络请求
	 */
	public void cancalOneNet(String tag){
		 RHttp.cancel(tag);
	}



}
