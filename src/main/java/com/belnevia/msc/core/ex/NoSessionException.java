package com.belnevia.msc.core.ex;

/**
 * The server answered code -3: the call needs a session and has none.
 */
public class NoSessionException extends AppException {

  private static final long serialVersionUID = 1L;

  public NoSessionException(Exception cause) {
    // The message comes from the cause; a null cause leaves it null.
    super(-3, cause);
  }

}
