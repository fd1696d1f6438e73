package com.belnevia.mark.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.Serializable;
import java.util.Map;

import unnamed.RequestCallback;
import unnamed.RequestClient;
import unnamed.TitleBarFactory;

/**
 * Base of the score screens: the content under a TitleBar, and appService, which calls the
 * server's JSON gateway and opens the next screen.
 */
public abstract class BaseActivity extends TrackActivity {

  /**
   * Null until onCreate runs, so subclasses call super.onCreate before any request.
   */
  protected AppService appService;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appService = new AppService(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    TitleBar titleBar = TitleBarFactory.create(this, layoutResID);
    // The window shows the title bar's parent view rather than the layout itself.
    getWindow().setContentView((View) titleBar.getParent());
    // The left action goes back; the right action does nothing.
    titleBar.setOnActionChangedListener(new TitleBar.OnActionChangedListener() {
      @Override
      public void onLeftAction() {
        onBackPressed();
      }

      @Override
      public void onRightAction() {
      }
    });
    // Runs last, so an override finds the listener in place and can change the mode or title.
    initTitleBar(titleBar);
  }

  protected void initTitleBar(TitleBar titleBar) {
    titleBar.setMode(TitleBar.MODE_LEFT | TitleBar.MODE_TITLE);
  }

  /** What the login screen opens again after a sign-in: this screen. */
  public Serializable getTargetData() {
    // A Class is Serializable, so it can travel as an intent extra.
    return getClass();
  }

  public void finishSelf() {
    finish();
  }

  /** The JSON gateway calls of a screen, on RequestClient, and the opening of the next one. */
  public static class AppService {
    private final Context context;

    AppService(Context context) {
      this.context = context;
    }

    public void request(String url, RequestCallback callback) {
      request(url, callback, null);
    }

    public void request(String url, RequestCallback callback, Map<String, ?> params) {
      RequestClient.getInstance(context).request(url, callback, params);
    }

    /** Opens cls with the data in extra DATA and the app's name in NATIVE_APP_NAME. */
    public void openActivity(Activity from, Class<?> cls, Serializable data, String appName) {
      Intent intent = new Intent(from, cls);
      // MarkDetailActivity reads both keys back: DATA as its report, NATIVE_APP_NAME for errors.
      intent.putExtra("DATA", data);
      intent.putExtra("NATIVE_APP_NAME", appName);
      from.startActivity(intent);
    }
  }
}
