package com.belnevia.msc.core.ex;

import com.belnevia.msc.openapi.type.TAppException;

import unnamed.ApiException;

/**
 * The msc name of the scc ApiException: an unchecked error with a numeric code.
 */
public class AppException extends ApiException {

  private static final long serialVersionUID = 1L;

  public AppException(int code, String message) {
    super(code, message);
  }

  public AppException(String message) {
    super(message);
  }

  public AppException(String message, Throwable cause) {
    super(message, cause);
  }

  public AppException(int code, Throwable cause) {
    // The message is taken from the cause, or is null without one.
    super(code, cause == null ? null : cause.getMessage(), cause);
  }

  public AppException(int code, String message, Throwable cause) {
    super(code, message, cause);
  }

  /**
   * Takes the server's code, and its detail where it gives one, else its message.
   */
  public AppException(TAppException te) {
    // A missing code becomes -1, and the TAppException itself stays as the cause.
    super(te.getCode() == null ? -1 : te.getCode(), te.getDetail() == null ? te.getMsg() : te.getDetail(), te);
  }

}
