/*
 * Uploads one file as a multipart POST on a background thread and delivers the parsed JSON reply,
 * as a string, to an IHttpResponseListener. upload copies the request's Context, URL and parameter
 * map into fields, keeps the RequestObject for its encoding settings, and executes the task;
 * upload must be the entry point, since doInBackground reads only these fields. The parameters
 * travel in the query string, the file goes in the body, and a 200 reply is decoded by
 * getJsonString and parsed into a JSONObject. onPostExecute sends that object's text to
 * doHttpResponse, or the localized unknown-error message to onError when no object was produced.
 */
package com.belnevia.jslibrary.http.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.belnevia.jslibrary.R;
import com.belnevia.jslibrary.http.BasicHttpClient;
import com.belnevia.jslibrary.http.IHttpResponseListener;
import com.belnevia.jslibrary.http.RequestObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于上传文件的AsyncTask 需要一个IHttpResponseListener来监听请求结果
 * 
 */
public class UploadFileTask extends AsyncTask<HashMap, Integer, JSONObject> {

	public static final String TAG = "UploadFileTask";

	private Context mContext = null;
	private IHttpResponseListener mIHttpResponse = null;
	private String uriAPI = null;
	/**
	 * doInBackground reads the parameters from this field rather than from its params argument.
	 */
	private HashMap mRequestHashMap = null;
	private File mFile = null;
	private RequestObject mRequestObject = null;
	private ProgressDialog mDialog = null;
	private boolean mCancel = false;
	private int mRequestID = -1;
	private int timeout = 30 * 1000;

	/**
	 * 发送
	 * 
	 * @param requestObject
	 * @param file
	 * @param requestID
	 *            请求的ID
	 * @param l
	 */
	public void upload(RequestObject requestObject, File file, int requestID,
			IHttpResponseListener l) {

		// A null request or file returns silently, with no listener callback and no task started.
		if ((requestObject == null) || (file == null))
			return;

		mContext = requestObject.mContext;
		mIHttpResponse = l;
		uriAPI = requestObject.uriAPI;
		mRequestHashMap = requestObject.requestHashMap;
		mRequestObject = requestObject;
		mFile = file;
		mRequestID = requestID;

		execute(requestObject.requestHashMap);

	}

	public UploadFileTask() {
	}

	@Override
	protected JSONObject doInBackground(HashMap... params) {
		JSONObject json = null;
		StringBuffer config = new StringBuffer();

		Set<String> keys = null;
		Iterator<String> iter = null;
		if (mRequestHashMap != null) {
			keys = mRequestHashMap.keySet();
		}

		if (keys != null) {
			iter = keys.iterator();
		}

		if (iter != null) {
			while (iter.hasNext()) {
				String key = iter.next();
				config.append(key);
				config.append("=");
				config.append(URLEncoder.encode(mRequestHashMap.get(key)
						.toString()));
				if (iter.hasNext()) {
					config.append("&");
				}
			}
		}
		HttpPost httpPost = null;
		if (uriAPI != null) {
			String url;
			if (uriAPI.contains("?")) {
				url = uriAPI + "&" + config.toString();
			} else {
				url = uriAPI + "?" + config.toString();
			}
			httpPost = new HttpPost(url);
		}
		HttpClient httpclient = BasicHttpClient.getHttpClient();
        Log.d(TAG,">>>>>>net input : " + mRequestHashMap);


		try {
			// The file is the only body part and is sent under the field name "pic"; the multipart
			// entity takes its settings from the post's params.
			Part[] parts = {
					new FilePart("pic", mFile),
			};

			httpPost.setEntity(new MultipartEntity(parts, httpPost.getParams()));

			HttpResponse response = httpclient.execute(httpPost);
			// Only a 200 with a non-empty body that parses as JSON yields a result; a non-200
			// status, a parse error or a caught exception leaves json null, which onPostExecute
			// turns into onError.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String jsonString = getJsonString(response);
				Log.i("pic", "json:" + jsonString);

				if (jsonString != null && !"".equals(jsonString)) {
					try {
						json = new JSONObject(jsonString);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else {
				Log.e(TAG,
						"Error Response: "
								+ response.getStatusLine().toString());
			}

		} catch (ClientProtocolException e1) {
			Log.i(TAG, e1.toString());
			e1.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			Log.i(TAG, e.toString());
			e.printStackTrace();
		} catch (IOException e) {
			Log.i(TAG, e.toString());
			e.printStackTrace();
		} finally {
			httpPost.abort();
		}

		return json;
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		// mCancel is never set here, so the result is delivered whenever a listener exists; a null
		// result, whether from failure or non-200, is reported through onError.
		if (!mCancel && mIHttpResponse != null) {
			if (result != null) {
				mIHttpResponse.doHttpResponse(result.toString());
			} else {
				mIHttpResponse.onError(mContext.getString(R.string.js_http_error_unknown));
			}
		}
		super.onPostExecute(result);
	}

	private HttpClient getHttpClient(int timeout) {
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, timeout);
		HttpConnectionParams.setSoTimeout(httpParams, timeout);
		return new DefaultHttpClient(httpParams);
	}

	private String getJsonString(HttpResponse httpResponse) {
		String retMsg = null;
		try {
			// With no encoding set, the whole body is read as UTF-8; otherwise it is buffered and
			// decoded with the request's encoding, where a maxSize of 0 means no limit.
			if (mRequestObject.getEncoding() == null) {
				HttpEntity entity = httpResponse.getEntity();
				retMsg = EntityUtils.toString(entity, "utf-8");

			} else {
				HttpEntity entity = httpResponse.getEntity();
				HttpEntity bufferedEntity = new BufferedHttpEntity(entity);
				if (mRequestObject.getMaxSize() == 0) {
					retMsg = byteToString(EntityUtils
							.toByteArray(bufferedEntity));
				} else if (bufferedEntity.getContentLength() < mRequestObject
						.getMaxSize()) {
					// A body at or above maxSize is not decoded, e.g. maxSize 1024 and a 2000-byte
					// body leave retMsg null, so the listener gets onError.
					retMsg = byteToString(EntityUtils.toByteArray(bufferedEntity));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

        Log.d(TAG, ">>>>>>net output : " + retMsg);


		return retMsg;
	}

	private String byteToString(byte[] bytes) {

		String str = null;
		try {
			// An encoding name that Java does not support yields null, which also ends in onError.
			str = new String(bytes, mRequestObject.getEncoding());
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, e.toString());
			str = null;
		}
		return str;
	}
}
