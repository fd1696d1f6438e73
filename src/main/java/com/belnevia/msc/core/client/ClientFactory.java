/*
 * Makes dynamic proxies for Thrift service interfaces and caches one proxy per interface. Each
 * proxy call builds a fresh Thrift client over the shared MscHttpClient. Interfaces whose names
 * end in IFACE_NAME run on the caller's thread. For the others, the last argument is taken as the
 * callback, the call runs on a fixed thread pool, and results are posted to the main looper.
 * Failures become AppException and go to the ExceptionHandlerChain, which may take them; on the
 * async path it also gets a runnable that retries the call. The "m-st" token header lives on the
 * shared client, so it applies to every proxy.
 */
package com.belnevia.msc.core.client;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.inject.Inject;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.core.ex.ExceptionHandler;
import com.belnevia.msc.core.ex.ExceptionHandlerChain;
import com.belnevia.msc.core.ex.NoSessionException;
import com.belnevia.msc.core.util.ExUtils;
import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.scc.android.sdk.client.ThriftHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import unnamed.ApplicationException;
import unnamed.ProtocolException;
import unnamed.AsyncMethodCallback;
import unnamed.BinaryProtocol;

@Singleton
public final class ClientFactory {

	private static final String TAG = "msc.thriftInvoke";

	private final MscHttpClient mscHttpClient;
	private final ExecutorService threadPool;
	private final ExceptionHandler exceptionHandler;
	private final ApiConfig apiConfig;
	/**
	 * getClient fills this cache lazily, keyed by the requested interface.
	 */
	public final Map<Class, Object> clients = new HashMap<Class, Object>();

	@Inject
	public ClientFactory(MscHttpClient mscHttpClient, ApiConfig apiConfig, ExceptionHandlerChain exceptionHandler) {
		this.mscHttpClient = mscHttpClient;
		this.apiConfig = apiConfig;
		this.exceptionHandler = exceptionHandler;

		// Set once here, so every request this factory sends carries the Thrift content type.
		this.mscHttpClient.addHeader("Content-Type", "application/x-thrift");
		// The number of worker threads equals getMaxConnections of the shared client.
		this.threadPool = Executors.newFixedThreadPool(mscHttpClient.getMaxConnections());
	}

	public void setToken(String token) {
		mscHttpClient.addHeader("m-st", token);
	}

	public void clearToken() {
		mscHttpClient.removeHeader("m-st");
	}

	public String getToken() {
		return mscHttpClient.getHeader("m-st");
	}

	@SuppressWarnings("unchecked")
	public <S> S getClient(Class<S> serviceIface) {
		Object clientHandler = clients.get(serviceIface);
		if (clientHandler == null) {
			String url = apiConfig.getApiUrl(serviceIface);
			// ApiConfig returns null when the interface's service has no mapping.
			if (url == null) throw new IllegalStateException("Service url for " + serviceIface.getName() + " not found");
			clients.put(serviceIface,
					clientHandler = Proxy.newProxyInstance(serviceIface.getClassLoader(), new Class<?>[]{serviceIface},
							new ClientHandler(serviceIface, url)));
		}
		return (S) clientHandler;
	}

	public void destory () {
		threadPool.shutdown();
	}

	class ClientHandler implements InvocationHandler {

		private final Class serviceIface;
		private final String url;

		private ClientHandler(Class serviceIface, String url) {
			this.serviceIface = serviceIface;
			this.url = url;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {

			Log.v(TAG, "invoke method:" + method + " " + Thread.currentThread().getId());

			Object result = null;
			String methodName = method.getName();
			// toString, hashCode (from the URL) and equals (by identity) are answered locally and
			// never reach the network.
			if (args == null || args.length == 0) {
				if ("toString".equals(methodName)) {
					return "Proxy for service [" + serviceIface + "," + url + "]";
				} else if ("hashCode".equals(methodName)) {
					return url.hashCode();
				}
			} else if (args.length == 1 && "equals".equals(methodName)) {
				return proxy == args[0];
			}

			final Method clientMethod = ThriftHelper.getClientMethod(serviceIface, methodName);
			// Synchronous path: if the handler chain takes the exception, result stays null and
			// null is returned.
			if (serviceIface.getName().endsWith(ThriftHelper.IFACE_NAME)) {
				try {
					result = doInvoke(clientMethod, args);
				} catch (AppException e) {
					// throw it to high level
					if (!exceptionHandler.handle(e, null)) throw e;
				}
				return result;
			}

			// async call
			if (args != null) {
				// The last argument is the callback. For example, foo(a, b, cb) gives realArgs [a,
				// b] and the callback cb.
				final int realArgSize = args.length - 1;
				final AsyncMethodCallback callback = (AsyncMethodCallback) args[realArgSize];
				final Object[] realArgs = new Object[realArgSize];
				System.arraycopy(args, 0, realArgs, 0, realArgSize);

				// The Future from submit is what the proxy returns to the caller.
				result = threadPool.submit(new Callable<Object>() {
					@Override
					public Object call() throws Exception {
						// Callbacks are posted to the main looper, so they run on the UI thread
						// and never on the pool thread.
						final Handler handler = new Handler(Looper.getMainLooper());
						try {
							final Object ret = doInvoke(clientMethod, realArgs);
							handler.post(new Runnable() {
								@Override
								public void run() {
									if (callback != null) callback.onComplete(ret);

								}
							});
							return ret;
						} catch (final Exception e) {
							// The chain gets a retry runnable. If it declines and there is no
							// callback, the exception goes into the Future; otherwise onError is
							// posted.
							if (!exceptionHandler.handle(e, createRetryHandler(clientMethod, realArgs, callback))) {
								if (callback == null) throw e;
								handler.post(new Runnable() {
									@Override
									public void run() {
										if (callback != null) callback.onError(e);
									}
								});
							}
						}
						return null;
					}
				});
				return result;
			}

			// Reached only for a non-synchronous method called with no arguments, which has no
			// callback; nothing is invoked.
			return null;
		}

		/**
		 * Repeats the same call with the same arguments. On failure it passes itself to the chain
		 * again, so the chain may retry as many times as it chooses.
		 */
		private Runnable createRetryHandler(final Method clientMethod, final Object[] realArgs,
				final AsyncMethodCallback callback) {
			return new Runnable() {
				@Override
				public void run() {
					final Handler handler = new Handler(Looper.getMainLooper());
					try {
						final Object ret = doInvoke(clientMethod, realArgs);
						handler.post(new Runnable() {
							@Override
							public void run() {
								if (callback != null) callback.onComplete(ret);

							}
						});
					} catch (final Exception e) {
						if (!exceptionHandler.handle(e, this)) {
							handler.post(new Runnable() {
								@Override
								public void run() {
									if (callback != null) callback.onError(e);
								}
							});
						}
					}
				}
			};
		}

		private Object doInvoke(final Method method, final Object[] args) throws AppException {
			Object result = null;
			try {
				result = method.invoke(createClient(), args);
			} catch (Exception e) {
				Exception raw = ExUtils.raw(e);
				// an application exception of type 5 means no result; it yields null
				if (!(raw instanceof ApplicationException) || ((ApplicationException) raw).getType() != 5) {
					throw convertException(raw);
				}
			}
			return result;
		}

		private Object createClient() throws Exception {
			// Client, protocol and transport are all built fresh for each call, so calls share
			// only the MscHttpClient and its headers.
			return ThriftHelper.buildClient(serviceIface, new BinaryProtocol(new TMscHttpClient(url, mscHttpClient)));
		}

		private AppException convertException(Exception ex) {
			AppException e;
			// Details are logged only when the tag is loggable at DEBUG.
			boolean logIt = Log.isLoggable(TAG, Log.DEBUG);
			if (ex instanceof TAppException) {
				TAppException te = (TAppException) ex;
				if (logIt) Log.d(TAG, new StringBuilder().append("Thrift api error at [").append(url)
						.append("], code: [").append(te.getCode()).append("], msg: ")
						.append(te.getDetail() == null ? te.getMsg() : te.getDetail()).toString());
				// Code -3 is thrown from here as NoSessionException instead of being returned.
				if (te.getCode() == -3) {
					throw new NoSessionException(ex);
				}
				e = new AppException(te);
			} else if (ex instanceof ProtocolException) {
				if (logIt) Log.d(TAG, "Thrift protocol error at [" + url + "], msg: " + ex.getMessage());
				// Protocol failures become AppException with code 1 and name the URL.
				e = new AppException(1, "Thrift protocol error at [" + url + "]", ex);
			} else if (ex instanceof AppException) {
				e = (AppException) ex;
			} else {
				// Any other exception is wrapped by ExUtils.wrap.
				e = ExUtils.wrap(ex);
			}
			return e;
		}

	}
}
