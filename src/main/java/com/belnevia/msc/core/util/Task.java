package com.belnevia.msc.core.util;

import android.util.Log;

/**
 * Call To Task For Deliver Exeception And Resule
 */
public abstract class Task<T> {

	public void onError(Exception e) {
		// String.valueOf keeps a null message from causing Log.d to fail.
		Log.d("msc.TaskCall", String.valueOf(e.getMessage())); //$NON-NLS-1$
	}

	public void onComplete(T result) {

	}

	/***
	 * 可能存在的耗费资源的操作尽量放到这里来执行
	 * 
	 * @return
	 * @throws Exception
	 */
	public abstract T call() throws Exception;
}
