/*
 * Provider returning a client for one fixed interface type by asking the injected ClientFactory on
 * every get; Guice fills that field through member injection before use.
 */
package com.belnevia.sdk.model.guice.inject;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.belnevia.scc.android.sdk.client.ClientFactory;

public class ClientProvider<T> implements Provider<T> {

    @Inject
    private ClientFactory clientFactory;
    private Class<T> type;

    public ClientProvider(Class<T> type) {
        this.type = type;
    }

    @Override
    public T get() {
        return clientFactory.getClient(type);
    }

    public static <T> Provider<T> from(Class<T> type) {
        return new ClientProvider<T>(type);
    }

}
