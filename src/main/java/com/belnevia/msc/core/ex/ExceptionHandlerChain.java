package com.belnevia.msc.core.ex;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks each handler in turn; the first that takes the error ends the chain.
 */
public class ExceptionHandlerChain implements ExceptionHandler {

  private final List<ExceptionHandler> handlers = new ArrayList<ExceptionHandler>();

  public ExceptionHandlerChain add(ExceptionHandler handler) {
    handlers.add(handler);
    return this;
  }

  @Override
  public boolean handle(Exception e, Runnable retry) {
    // Handlers are asked in the order added. An empty chain returns false, and a handler added
    // twice is asked twice.
    for (ExceptionHandler handler : handlers) {
      if (handler.handle(e, retry)) return true;
    }
    return false;
  }

}
