package com.belnevia.jslibrary.http;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One request for HttpTask or UploadFileTask: the context it runs for, the URL, and the
 * parameters. encoding null means the reply is read as UTF-8; maxSize 0 means no size limit.
 */
public class RequestObject {

	public Context mContext;

	public String uriAPI;

	public HashMap<String, String> requestHashMap;

	public String encoding = null;

	public long maxSize = 0;

	public RequestObject(Context context, String uriAPI, Map<String, String> params) {
		this.mContext = context;
		this.uriAPI = uriAPI;
		// The map is copied, so later changes to the caller's map do not reach the request; null
		// stays null.
		this.requestHashMap = params == null ? null : new HashMap<String, String>(params);
	}

	public String getEncoding() {
		return encoding;
	}

	public long getMaxSize() {
		return maxSize;
	}
}
