/*
 * Builds and caches one Apache DefaultHttpClient backed by a pooled, thread-safe connection
 * manager that knows http on port 80 and https on port 443. getHttpClient creates the shared
 * client through getClient on first use and returns the same one afterwards. clearHttpClient drops
 * that cached reference, so the next getHttpClient call builds a new client. Calling getClient
 * directly always yields a fresh client that is not cached.
 */
package com.belnevia.jslibrary.http;

import android.util.Log;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class BasicHttpClient {

	/**
	 * Connect timeout in milliseconds: 30000 ms is 30 seconds.
	 */
	private static final int CONNECT_TIMEOUT = 30000;

	/**
	 * Shared instance handed out by getHttpClient; null before the first call and after
	 * clearHttpClient.
	 */
	private static DefaultHttpClient httpClient = null;


	public static DefaultHttpClient getHttpClient()
	{
		if(httpClient == null)
		{
			Log.e("myhc", "hc== null !!!");
			httpClient = BasicHttpClient.getClient();
		}
		Log.d("myhc", "hc: "+httpClient);
		return httpClient;
	}

	public static DefaultHttpClient getClient() {

		HttpParams params = new BasicHttpParams();

		// Up to 100 connections per route, matching the total limit below, so requests to a single
		// host may occupy the whole pool.
		ConnPerRouteBean connPerRoute = new ConnPerRouteBean(100);

		ConnManagerParams.setMaxConnectionsPerRoute(params, connPerRoute);

		ConnManagerParams.setMaxTotalConnections(params, 100);

		// Pooled connections are reused without being probed first.
		HttpConnectionParams.setStaleCheckingEnabled(params, false);

		SchemeRegistry schemeRegistry = new SchemeRegistry();

		HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
		// Read timeout of 1000*100 = 100000 ms, i.e. 100 seconds waiting for data.
		HttpConnectionParams.setSoTimeout(params, 1000*100);
		HttpConnectionParams.setSocketBufferSize(params, 8192);

		final SocketFactory sf = PlainSocketFactory.getSocketFactory();
		final Scheme httpScheme = new Scheme("http", sf, 80);
		schemeRegistry.register(httpScheme);
		schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		// Both the params and the scheme registry go to the pool, so the limits and schemes above
		// apply to every connection it opens.
		ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);

		return new DefaultHttpClient(ccm, params);

	}

	/**
	 * Only the cached reference is cleared; a client already handed to callers keeps its own
	 * connection manager.
	 */
	public static void clearHttpClient()
	{
		if(httpClient!=null)
			httpClient=null;
	}


}
