package com.belnevia.jslibrary.http;

public interface IHttpResponseListener {

    /**
     * http 响应处理
     */
    void doHttpResponse(String json);

    /**
     * 请求出错时回调
     * @param error 错误信息
     */
    void onError(String error);
}
