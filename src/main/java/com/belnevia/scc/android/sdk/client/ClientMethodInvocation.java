/*
 * Carries one service call through the interceptor list and then onto the wire. Each proceed hands
 * the invocation to the next interceptor, which may call proceed again. Once the list is used up,
 * proceed builds a fresh Thrift client, invokes the method and maps server errors. For async calls
 * it also posts the result to the callback on the main thread.
 */
package com.belnevia.scc.android.sdk.client;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.AsyncMethodCallback;
import unnamed.BinaryProtocol;
import unnamed.Interceptor;
import unnamed.Invocation;
import unnamed.RemoteError;
import unnamed.ServerErrorMapper;

/**
 * One call of a service's Iface method: it passes through each interceptor, then a new client
 * sends it. An async call carries its callback, which gets the result on the main thread.
 */
class ClientMethodInvocation implements Invocation {

    private final Object client;
    private final Method method;
    private final Object[] arguments;
    private final AsyncMethodCallback callback;
    private final List<Interceptor> interceptors;
    private final String url;
    private final SccHttpClient httpClient;
    /**
     * Index of the next interceptor to run; it only grows, so once all have run, each further
     * proceed sends the request again.
     */
    private int next = 0;

    ClientMethodInvocation(Object client, Method method, Object[] arguments, AsyncMethodCallback callback,
                           List<Interceptor> interceptors, String url, SccHttpClient httpClient) {
        this.client = client;
        this.method = method;
        this.arguments = arguments;
        this.callback = callback;
        this.interceptors = interceptors;
        this.url = url;
        this.httpClient = httpClient;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object proceed() throws Throwable {
        if (next < interceptors.size()) {
            return interceptors.get(next++).invoke(this);
        }
        final Object result;
        try {
            // A new client and transport per call, so concurrent calls share only the HTTP client.
            result = method.invoke(ThriftHelper.buildClient(method.getDeclaringClass(),
                    new BinaryProtocol(new TSccHttpClient(url, httpClient))), arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            // The reflection wrapper is dropped; a RemoteError becomes whatever ServerErrorMapper
            // turns it into, and any other cause is thrown as it is.
            throw cause instanceof RemoteError ? ServerErrorMapper.convert((RemoteError) cause) : cause;
        }
        // The result goes both to the callback, later on the main thread, and straight back to the
        // caller of proceed.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(result);
                }
            });
        }
        return result;
    }

    @Override
    public Object getThis() {
        return client;
    }

    @Override
    public Method getMethod() {
        return method;
    }

    @Override
    public Object[] getArguments() {
        return arguments;
    }

    public AsyncMethodCallback getCallback() {
        return callback;
    }
}
