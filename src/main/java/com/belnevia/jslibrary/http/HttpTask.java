/*
 * Runs one form-style HTTP POST or GET on a background thread and hands either the response body
 * or a localized error message to an IHttpResponseListener. A caller uses start, which loads the
 * error texts into static fields, checks the network, appends returnType=android to the URL and
 * executes the task with the request map. doInBackground adds a user-agent header and the stored
 * token cookie, sends the map as a UTF-8 form body for POST, reads a 200 body as text and records
 * any failure in mErrorStr. onPostExecute then calls doHttpResponse for a non-empty body or
 * onError with the recorded message, and clears the Context.
 */
package com.belnevia.jslibrary.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.belnevia.jslibrary.R;
import com.belnevia.jslibrary.Utility;
import com.belnevia.jslibrary.sp.ShareprefenceUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

/**
 * 用于网络请求操作的AsyncTask
 * 需要一个IHttpResponseListener来监听请求结果
 *
 */
public class HttpTask extends AsyncTask<HashMap<String, String>, Integer, String> {

    private final static String TAG = "HttpTask";

    public static int REQUEST_TYPE_POST = 0;

    public static int REQUEST_TYPE_GET = 1;

    public static final int REQUEST_LOGIN = 601;

    /**
     * Shared by every instance: start fills them from the string resources of the request's
     * Context, and doInBackground copies one of them into mErrorStr when a request fails.
     */
    public static String HTTPCONNECT_ERROR_NONETWORK_STR;
    public static String HTTPCONNECT_ERROR_TIMEOUT_STR;
    public static String HTTPCONNECT_ERROR_UNSUPPORT_STR;
    public static String HTTPCONNECT_ERROR_UNKNOWN_STR;

    private int mRequestType = 0;

    private IHttpResponseListener mResponseListener;

    private String mUrl;

    private int mRequestID = -1;

    private int timeout = 30000;

    private RequestObject mRequestObject;

    private Context mContext;

    public static String loginToken = "";

    private String mToken;

    /**
     * Written on the background thread when a request fails and read in onPostExecute to choose
     * the onError message; stays null on success.
     */
    private String mErrorStr;

    @Override
    protected String doInBackground(HashMap<String, String>... params) {
        // Stays null when an exception is caught, so onPostExecute skips doHttpResponse and
        // reports the stored error on the main thread instead.
        String retStr = null;
        // 获取参数

        HashMap<String, String> hashMap = params[0];
        if (mUrl != null) {
            mUrl = mUrl.replace(" ", "");
        }
        mUrl = Utility.getLanguageURL(mContext, mUrl);

        Log.d(TAG, "mUrl---> " + mUrl);

        HttpPost httpPost = null;
        HttpGet httpGet = null;

        if (mRequestType == REQUEST_TYPE_POST) {
            httpPost = new HttpPost(mUrl);
            httpPost.addHeader("user-agent", "android");

            // The stored token is sent as a "token" cookie only when it is non-empty, in both the
            // POST and the GET branch.
            final String token = ShareprefenceUtil.getToken(mContext);
            if (token != null && token.length() > 0) {
                httpPost.addHeader("Cookie", "token=" + token);
            }
        } else {
            // Building the HttpGet is guarded because a malformed URL throws here; the task then
            // ends with the unsupported-request message and never opens a connection.
            try {
                httpGet = new HttpGet(mUrl);
                httpGet.addHeader("user-agent", "android");
                final String token = ShareprefenceUtil.getToken(mContext);
                if (token != null && token.length() > 0) {
                    httpGet.addHeader("Cookie", "token=" + token);
                }
            } catch (Exception e) {
                Log.e(TAG, "httpGet e--> " + e.getMessage());
                mErrorStr = HTTPCONNECT_ERROR_UNSUPPORT_STR;
                return retStr;
            }
        }
        // Each map entry becomes one form pair; only the POST branch sends them, as a UTF-8
        // url-encoded body.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        if (hashMap != null) {
            for (String key : hashMap.keySet()) {
                nameValuePairs.add(new BasicNameValuePair(key,
                        hashMap.get(key)));
            }
        }

        try {
            DefaultHttpClient localhttpClient = BasicHttpClient.getHttpClient();
            HttpResponse httpResponse = null;

            if (mRequestType == REQUEST_TYPE_POST) {
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs,
                        HTTP.UTF_8));
                httpResponse = localhttpClient.execute(httpPost);
            } else {
                httpResponse = localhttpClient.execute(httpGet);
            }
            // A non-200 status gives an empty string, which onPostExecute treats like a failure
            // and reports through onError.
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                retStr = getJsonString(httpResponse);

                httpResponse.getHeaders("Set-Cookie");
            } else {
                Log.e(TAG,"Error Response: " + httpResponse.getStatusLine().toString());
                retStr = "";
                mErrorStr = HTTPCONNECT_ERROR_UNKNOWN_STR;
            }
        } catch (ConnectTimeoutException e) {
            Log.e(TAG,"ConnectTimeoutException ", e);
            mErrorStr = HTTPCONNECT_ERROR_TIMEOUT_STR;
        } catch (SocketTimeoutException e) {
            Log.e(TAG,"SocketTimeoutException ", e);
            mErrorStr = HTTPCONNECT_ERROR_TIMEOUT_STR;
        } catch (Exception e) {
            e.printStackTrace();
            mErrorStr = HTTPCONNECT_ERROR_UNKNOWN_STR;
        } finally {
            // Runs on every path once the request object exists, so abort closes its connection
            // whether the call returned or threw.
            if (mRequestType == REQUEST_TYPE_POST) {
                httpPost.abort();
            } else {
                httpGet.abort();
            }
        }
        return retStr;
    }

    public HttpTask() {
    }

    /**
     * 设置请求的数据
     *
     * @param requestObject     请求对象
     * @param requestID         请求ID
     * @param requestType       GET OR POST
     * @param l                 请求监听抽象类
     * @return 当前任务，请求对象为空或网络不可用时返回null
     */
    public HttpTask start(RequestObject requestObject, int requestID,
                          int requestType, IHttpResponseListener l) {
        // The listener is stored before the null check, but a null requestObject returns null
        // without any callback.
        mResponseListener = l;
        if (requestObject == null) return null;
        mContext = requestObject.mContext;
        HTTPCONNECT_ERROR_NONETWORK_STR = mContext.getString(R.string.err_nonetwork);
        HTTPCONNECT_ERROR_TIMEOUT_STR = mContext.getString(R.string.js_http_error_timeout);
        HTTPCONNECT_ERROR_UNSUPPORT_STR = mContext.getString(R.string.js_http_error_unsupported);
        HTTPCONNECT_ERROR_UNKNOWN_STR = mContext.getString(R.string.js_http_error_unknown);
        // With no network the listener receives the no-network message synchronously on the
        // caller's thread and the task is never executed.
        if (!Utility.CheckNetwork(mContext)) {
            l.onError(HTTPCONNECT_ERROR_NONETWORK_STR);
            return null;
        }
        mRequestType = requestType;
        if (requestObject.uriAPI.contains("?")) {
            requestObject.uriAPI = requestObject.uriAPI + "&returnType=android";
        } else {
            requestObject.uriAPI = requestObject.uriAPI + "?returnType=android";
        }
        mUrl = requestObject.uriAPI;
        mRequestObject = requestObject;
        mRequestID = requestID;
        // An AsyncTask can be executed only once, so each HttpTask instance serves a single
        // request; the map reaches doInBackground as params[0].
        execute(requestObject.requestHashMap);
        return this;
    }

    @Override
    protected void onPostExecute(String result) {
        // Null or empty results are not passed to doHttpResponse; an error stored by
        // doInBackground is reported through onError instead.
        if (mResponseListener != null && result != null && !result.equals("")) {
            mResponseListener.doHttpResponse(result);
        } else if (mResponseListener != null && mErrorStr != null) {
            mResponseListener.onError(mErrorStr);
        }

        // Clears the Context and request references only after the listener has been called.
        reset();
        if (!isCancelled()) {
            cancel(true);
        }
        super.onPostExecute(result);
    }

    /**
     * 释放对Context和请求对象的引用
     */
    public void reset() {
        mContext = null;
        mRequestObject = null;
    }

    private String getJsonString(HttpResponse response) {
        String retMsg = null;
        String line = "";
        try {
            StringBuilder builder = new StringBuilder();
            HttpEntity entity = response.getEntity();
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(entity.getContent()));

            // Lines are joined without separators, e.g. a body "{\n"a":1\n}" becomes "{"a":1}"; a
            // 200 response with an empty body is replaced by the fallback error JSON so it still
            // reaches doHttpResponse.
            line = bufferedReader.readLine();
            while (line != null) {
                builder.append(line);
                line = bufferedReader.readLine();
            }
            if (builder.toString().equals("")) {
                retMsg = getErrorJsonObj().toString();
            } else {
                retMsg = builder.toString();
            }

        } catch (Exception e) {
            // If reading throws, null is returned and mErrorStr stays unset, so onPostExecute
            // calls neither listener method.
            e.printStackTrace();
        }

        return retMsg;
    }

    /**
     * Builds the fallback body used for an empty 200 response: a "json" object with empty data,
     * state "1", status 0 and a message text.
     */
    private JSONObject getErrorJsonObj() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(
                    "{\"json\":{\"data\":\"\",\"state\":\"1\",\"msg\":\"服务器异常，请稍后再试！\",\"status\":0}}");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    public String getToken() {
        return mToken;
    }
}
