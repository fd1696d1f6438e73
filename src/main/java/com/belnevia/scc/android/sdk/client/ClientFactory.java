/*
 * Turns a Thrift service interface into a working client. getClient caches one dynamic proxy per
 * interface; its handler finds the generated client method through ThriftHelper and wraps each
 * call in a ClientMethodInvocation, which runs the shared interceptors and then sends over the one
 * shared SccHttpClient. Iface calls run on the caller's thread; AsyncIface calls drop their
 * trailing callback, run on a pool, and report to the callback on the main thread.
 */
package com.belnevia.scc.android.sdk.client;

import android.os.Handler;
import android.os.Looper;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AsyncMethodCallback;
import unnamed.Interceptor;

/**
 * Gives each mapped service's Iface or AsyncIface as a proxy that POSTs the Thrift call to the
 * service's URL through the interceptors. Iface calls run on the caller's thread, AsyncIface calls
 * on a pool, with the callback on the main thread.
 */
@Singleton
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClientFactory {

    private final SccHttpClient httpClient;
    private final AppConfig appConfig;
    private final ExecutorService threadPool;
    // Copy-on-write, so interceptors can be appended while calls on pool threads read the list.
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList<Interceptor>();
    // One proxy per service interface, guarded by getClient's lock.
    private final Map<Class, Object> clients = new HashMap<Class, Object>();

    @Inject
    public ClientFactory(SccHttpClient httpClient, AppConfig appConfig) {
        this.httpClient = httpClient;
        this.appConfig = appConfig;
        // Set once on the shared client, so every call of every service carries the Thrift content
        // type.
        httpClient.addHeader("Content-Type", "application/x-thrift");
        // The pool size matches the HTTP client's connection limit, so async calls beyond it wait
        // in the pool's queue.
        this.threadPool = Executors.newFixedThreadPool(httpClient.getMaxConnections());
    }

    public void appendInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void setHeader(String name, String value) {
        httpClient.addHeader(name, value);
    }

    public void removeHeader(String name) {
        httpClient.removeHeader(name);
    }

    public int getTimeOut() {
        return httpClient.getTimeout();
    }

    public void setTimeOut(int timeout) {
        httpClient.setTimeout(timeout);
    }

    /**
     * @throws IllegalStateException when no URL is mapped for the service
     */
    public synchronized <S> S getClient(Class<S> serviceIface) {
        Object client = clients.get(serviceIface);
        if (client == null) {
            String url = appConfig.getApiUrl(serviceIface);
            // Example: asking for a service with no AppConfig.map entry fails here before anything
            // is cached, so a later mapping still takes effect.
            if (url == null) throw new IllegalStateException("Service url for " + serviceIface.getName() + " not found");
            clients.put(serviceIface, client = Proxy.newProxyInstance(serviceIface.getClassLoader(),
                    new Class<?>[]{serviceIface}, new ClientHandler(url)));
        }
        return (S) client;
    }

    private class ClientHandler implements InvocationHandler {

        private final String url;

        private ClientHandler(String url) {
            this.url = url;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // equals, hashCode and toString run on the handler itself, not over the network.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Method clientMethod = ThriftHelper.getClientMethod(method.getDeclaringClass(), method.getName());
            // When the method found is declared on the interface being called, the call is treated
            // as synchronous and runs on this thread.
            if (clientMethod.getDeclaringClass() == method.getDeclaringClass()) {
                return new ClientMethodInvocation(proxy, clientMethod, args, null, interceptors, url, httpClient).proceed();
            }
            // async: the last argument is the callback
            final AsyncMethodCallback callback = (AsyncMethodCallback) args[args.length - 1];
            // The callback is cut off so the remaining arguments fit the sync method's parameters.
            final Object[] realArgs = new Object[args.length - 1];
            System.arraycopy(args, 0, realArgs, 0, realArgs.length);
            final ClientMethodInvocation invocation = new ClientMethodInvocation(
                    getClient(clientMethod.getDeclaringClass()), clientMethod, realArgs, callback, interceptors, url, httpClient);
            return threadPool.submit(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    try {
                        return invocation.proceed();
                    } catch (final Throwable e) {
                        if (callback != null) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Errors reach the callback on the main thread; a Throwable
                                    // that is not an Exception is wrapped in a RuntimeException.
                                    callback.onError(e instanceof Exception ? (Exception) e : new RuntimeException(e));
                                }
                            });
                        } else {
                            // With no callback the error shows only through the returned Future.
                            throw e instanceof Exception ? (Exception) e : new RuntimeException(e);
                        }
                        return null;
                    }
                }
            });
        }
    }
}
