package com.belnevia.msc.core.ex;

/**
 * Gets a failed call's error first; returns true when it took care of it, so the caller is not
 * told. retry, when not null, runs the call again.
 */
public interface ExceptionHandler {

  /**
   * Returning false passes the error on. retry may be null.
   */
  boolean handle(Exception e, Runnable retry);

}
