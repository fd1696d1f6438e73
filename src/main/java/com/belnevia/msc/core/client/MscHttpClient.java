package com.belnevia.msc.core.client;

import com.belnevia.scc.android.sdk.client.SccHttpClient;

/**
 * The msc stack's HTTP client: an SccHttpClient of its own, so the two stacks' headers stay apart.
 */
public class MscHttpClient extends SccHttpClient {
}
