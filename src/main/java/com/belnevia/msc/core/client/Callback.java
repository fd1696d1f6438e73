/*
 * Base async callback whose success handler does nothing. onError(Exception) passes any
 * AppException to the typed overload, which prints the stack trace, and then logs every error's
 * message at debug level.
 */
package com.belnevia.msc.core.client;

import android.util.Log;

import com.belnevia.msc.core.ex.AppException;

import unnamed.AsyncMethodCallback;

public abstract class Callback<T> implements AsyncMethodCallback<T> {

  @Override
  public void onComplete(T response) {
  }

  @Override
  public void onError(Exception e) {
    if (e instanceof AppException) onError((AppException) e);
    Log.d("msc.asyncCall", "Async call error " + e.getMessage());
  }

  public void onError(AppException e) {
    e.printStackTrace();
  }

}
