/*
 * Splash screen that waits one second, then reads the first path segment of the launching intent's
 * data URI. "score" requests all scores and "score-new" requests new scores. On success the parsed
 * report opens MarkDetailActivity or LastMarkActivity through appService.openActivity, or a
 * subclass of it named by the "DATA" extra. On failure MarkErrorHandler receives the same target.
 * Both callbacks then finish the splash.
 */
package com.belnevia.mark.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.belnevia.widget.titlebar.TitleBar;

import unnamed.AppResources;
import unnamed.TranscriptParser;
import unnamed.TranscriptReport;
import unnamed.MarkErrorHandler;
import unnamed.RequestCallback;

public class SplashActivity extends BaseActivity implements RequestCallback {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(AppResources.layout.splash_activity);
    findView();
    startDelayedNavigation();
  }

  private void findView() {
  }

  @Override
  protected void initTitleBar(TitleBar titleBar) {
    super.initTitleBar(titleBar);
    titleBar.setVisibility(View.GONE);
  }

  private void startDelayedNavigation() {
    // One second delay; handleMessage ignores what, so any message on mHandler triggers routing.
    mHandler.sendEmptyMessageDelayed(0, 1000);
  }

  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      routeFromDeepLink();
    }
  };

  /**
   * Example: "DATA" names a subclass of defaultCls and that class is returned. A class outside
   * that hierarchy, or a name that fails to load (the exception is printed), returns defaultCls.
   */
  private Class<?> resolveTargetClass(Class<?> defaultCls) {
    Class<?> cls = defaultCls;
    String action = getIntent().getStringExtra("DATA");
    if (!TextUtils.isEmpty(action)) {
      try {
        Class<?> named = Class.forName(action);
        if (defaultCls.isAssignableFrom(named)) {
          cls = named;
        }
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
    return cls;
  }

  /**
   * 从DeepLink跳入
   */
  private void routeFromDeepLink() {
    // Any other segment sends no request, so neither callback runs and nothing here calls finish.
    String path = getIntent().getData().getPathSegments().get(0);
    if ("score".equals(path)) {
      appService.request("/oScoreService?_m=listAllScores", this);
    } else if ("score-new".equals(path)) {
      appService.request("/oScoreService?_m=listNewScores", this);
    }
  }

  @Override
  public void onSuccess(String url, String data, Object... ex) {
    Log.v("SplashActivity", "onSuccess url=" + url + " data=" + data);
    if ("/oScoreService?_m=listNewScores".equals(url)) {
      TranscriptReport result = TranscriptParser.parseTranscript(data);
      appService.openActivity(this, resolveTargetClass(LastMarkActivity.class), result,
          getIntent().getStringExtra("NATIVE_APP_NAME"));
    } else if ("/oScoreService?_m=listAllScores".equals(url)) {
      TranscriptReport result = TranscriptParser.parseTranscript(data);
      appService.openActivity(this, resolveTargetClass(MarkDetailActivity.class), result,
          getIntent().getStringExtra("NATIVE_APP_NAME"));
    }
    // Runs for every path, so the splash closes after any successful reply.
    finish();
  }

  @Override
  public void onFailed(String url, int statusCode, String message, Object... ex) {
    Log.v("SplashActivity", "onFailed url=" + url + " state=" + statusCode);
    if ("/oScoreService?_m=listNewScores".equals(url)) {
      MarkErrorHandler.handleErrorCode(SplashActivity.this, String.valueOf(statusCode), message,
          resolveTargetClass(LastMarkActivity.class), getIntent().getStringExtra("NATIVE_APP_NAME"));
    } else if ("/oScoreService?_m=listAllScores".equals(url)) {
      MarkErrorHandler.handleErrorCode(SplashActivity.this, String.valueOf(statusCode), message,
          resolveTargetClass(MarkDetailActivity.class), getIntent().getStringExtra("NATIVE_APP_NAME"));
    }
    finish();
  }
}
