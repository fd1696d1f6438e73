package com.belnevia.msc.core.client;

import com.belnevia.scc.android.sdk.client.TSccHttpClient;

/**
 * The transport that POSTs one Thrift call through the msc HTTP client.
 */
public class TMscHttpClient extends TSccHttpClient {

	/**
	 * Takes an MscHttpClient, so the call carries the msc stack's headers.
	 */
	public TMscHttpClient(String url, MscHttpClient client) {
		super(url, client);
	}
}
