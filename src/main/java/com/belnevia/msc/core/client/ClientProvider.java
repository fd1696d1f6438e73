/*
 * A Guice provider that returns ClientFactory.getClient for one fixed interface; Guice injects the
 * clientFactory field because the instance is bound through toProvider.
 */
package com.belnevia.msc.core.client;

import com.google.inject.Inject;
import com.google.inject.Provider;

class ClientProvider<T> implements Provider<T> {

  private Class<T> type;

  @Inject private ClientFactory clientFactory;

  public ClientProvider(Class<T> type) {
    this.type = type;
  }

  @Override
  public T get() {
    return clientFactory.getClient(type);
  }

  static <T> Provider<T> from(Class<T> type) {
    return new ClientProvider<T>(type);
  }

}
