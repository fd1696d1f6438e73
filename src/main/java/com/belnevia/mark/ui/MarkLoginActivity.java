/*
 * Shows a login form for the score service, optionally with an image captcha, and after a
 * successful login opens the activity class passed in the launching intent. onClick checks the
 * input and sends requests through appService, and onSuccess and onFailed branch on the request
 * path string. For the captcha, the requestCaptcha reply is parsed into a TCaptcha. A worker
 * thread then downloads the image with its cookies, and the main-thread handler switches the
 * captcha area between its loading, image and retry states. Credentials saved after the last
 * successful login fill in the fields.
 */
package com.belnevia.mark.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belnevia.scc.api.open.score.TCaptcha;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppResources;
import unnamed.TranscriptParser;
import unnamed.TranscriptReport;
import unnamed.MarkErrorHandler;
import unnamed.RequestCallback;
import unnamed.ProgressHelper;
import unnamed.PrefStore;
import unnamed.ToastUtil;

public class MarkLoginActivity extends BaseActivity implements View.OnClickListener, RequestCallback, TitleBar.OnActionChangedListener {
  /**
   * Read from the Serializable "DATA" extra in initData; onSuccess uses it both to choose the
   * post-login path and as the Intent target.
   */
  private Class<?> targetClass;
  private InputMethodManager inputMethodManager;
  private TitleBar titleBar;
  private Button loginButton;
  private Button getCaptchaButton;
  private EditText userNameEdit;
  private EditText passwordEdit;
  private EditText validateEdit;
  private ImageView nameDeleteButton;
  private ImageView passwordDeleteButton;
  private ImageView captchaImage;
  private ProgressBar mProgressBar;
  private View validateSeparator;
  private View validateContainer;

  /**
   * Set in initData from the Mark_captcha style attribute, which defaults to true. It also decides
   * whether a failed login fetches a new captcha.
   */
  private boolean captchaEnabled = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(AppResources.layout.mark_login_activity);
    findView();
    initData();
  }

  private void findView() {
    userNameEdit = (EditText) findViewById(AppResources.id.markUserName);
    passwordEdit = (EditText) findViewById(AppResources.id.markPassword);
    validateEdit = (EditText) findViewById(AppResources.id.markValidate);
    captchaImage = (ImageView) findViewById(AppResources.id.markValidateImg);
    getCaptchaButton = (Button) findViewById(AppResources.id.markGetValidate);
    mProgressBar = (ProgressBar) findViewById(AppResources.id.progressbar);
    loginButton = (Button) findViewById(AppResources.id.markLogin);
    validateSeparator = findViewById(AppResources.id.markSeparate);
    validateContainer = findViewById(AppResources.id.markValidateContainer);
    nameDeleteButton = (ImageView) findViewById(AppResources.id.nameDeleteBtn);
    passwordDeleteButton = (ImageView) findViewById(AppResources.id.passwordDeleteBtn);
    titleBar.setOnActionChangedListener(this);
    loginButton.setOnClickListener(this);
    getCaptchaButton.setOnClickListener(this);
    captchaImage.setOnClickListener(this);
    nameDeleteButton.setOnClickListener(this);
    passwordDeleteButton.setOnClickListener(this);
    // The clear icon is visible only while the field holds at least one character; the other two
    // TextWatcher callbacks are required by the interface and do nothing.
    userNameEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (userNameEdit.getText().toString().length() > 0) {
          nameDeleteButton.setVisibility(View.VISIBLE);
        } else {
          nameDeleteButton.setVisibility(View.GONE);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Same rule as the user name field, applied to the password clear icon.
    passwordEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (passwordEdit.getText().toString().length() > 0) {
          passwordDeleteButton.setVisibility(View.VISIBLE);
        } else {
          passwordDeleteButton.setVisibility(View.GONE);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  @Override
  protected void initTitleBar(TitleBar titleBar) {
    super.initTitleBar(titleBar);
    this.titleBar = titleBar;
    titleBar.setMode(3);
    titleBar.setTitleName(AppResources.string.mark_login_title);
  }

  private void initData() {
    inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    targetClass = (Class<?>) getIntent().getSerializableExtra("DATA");
    Log.v("MarkLoginActivity", "action:" + targetClass);

    // Resolves the Mark styleable through the theme's markModeStyle attribute; recycle releases
    // the TypedArray once the single value has been read.
    TypedArray arr = obtainStyledAttributes(null, AppResources.styleable.Mark, AppResources.attr.markModeStyle, 0);
    captchaEnabled = arr.getBoolean(AppResources.styleable.Mark_captcha, true);
    arr.recycle();

    // With captcha on, the captcha row is shown and the first image is requested at once; the
    // image arrives later through onSuccess and CaptchaFetcher.
    if (captchaEnabled) {
      validateSeparator.setVisibility(View.VISIBLE);
      validateContainer.setVisibility(View.VISIBLE);

      showCaptchaLoading();
      appService.request("/oScoreService?_m=requestCaptcha", this);
    }

    // setText fires the text watchers, so the clear icons match the restored values.
    String userName = PrefStore.getString(this, "mark_username");
    String password = PrefStore.getString(this, "mark_password");
    userNameEdit.setText(userName);
    passwordEdit.setText(password);
  }

  /**
   * The three show methods keep exactly one of progress bar, captcha image and retry button
   * visible.
   */
  private void showCaptchaLoading() {
    captchaImage.setVisibility(View.GONE);
    mProgressBar.setVisibility(View.VISIBLE);
    getCaptchaButton.setVisibility(View.GONE);
  }

  private void showCaptchaFailed() {
    captchaImage.setVisibility(View.GONE);
    mProgressBar.setVisibility(View.GONE);
    getCaptchaButton.setVisibility(View.VISIBLE);
    // Clearing the answer keeps an entry typed for an earlier image from being sent with the next
    // login.
    validateEdit.setText("");
  }

  private void showCaptchaImage() {
    captchaImage.setVisibility(View.VISIBLE);
    mProgressBar.setVisibility(View.GONE);
    getCaptchaButton.setVisibility(View.GONE);
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  protected void onPause() {
    super.onPause();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onLeftAction() {
    onBackPressed();
  }

  @Override
  public void onRightAction() {

  }

  /**
   * Moves captcha results onto the main thread. What 1 carries the downloaded Bitmap in obj and
   * shows it; what 2 shows the retry button. CaptchaFetcher posts both, and onFailed posts what 2.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          captchaImage.setImageBitmap((Bitmap) msg.obj);
          showCaptchaImage();
          break;
        case 2:
          showCaptchaFailed();
          break;
      }
    }
  };

  /**
   * Run on its own thread, started by onSuccess, so the download stays off the main thread; it
   * reports back only through handler messages.
   */
  class CaptchaFetcher implements Runnable {
    private TCaptcha captchaRequest;

    public CaptchaFetcher(TCaptcha captchaRequest) {
      this.captchaRequest = captchaRequest;
    }

    @Override
    public void run() {
      Bitmap bitmap = fetchCaptchaBitmap(captchaRequest);
      if (bitmap != null) {
        handler.obtainMessage(1, bitmap).sendToTarget();
      } else {
        handler.sendEmptyMessage(2);
      }
    }

    /**
     * Any exception is printed and yields null, as does a stream BitmapFactory cannot decode; run
     * turns null into message 2. The 10 second connect timeout bounds the wait, and caching is off
     * so each fetch returns a fresh image.
     */
    public Bitmap fetchCaptchaBitmap(TCaptcha req) {
      Log.v("mark", "url:" + req.getUrl() + " map:" + req.getCookies());
      Bitmap bitmap = null;
      try {
        URL url = new URL(req.getUrl());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        StringBuilder sb = new StringBuilder();
        // Joins the captcha cookies into one header, e.g. {a=1, b=2} becomes "a=1;b=2;" in the
        // map's iteration order.
        for (Map.Entry<String, String> entry : req.getCookies().entrySet()) {
          String key = entry.getKey();
          String val = entry.getValue();
          sb.append(key);
          sb.append("=");
          sb.append(val);
          sb.append(";");
        }
        conn.setRequestProperty("Cookie", sb.toString());
        conn.setConnectTimeout(10 * 1000);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        InputStream is = conn.getInputStream();
        bitmap = BitmapFactory.decodeStream(is);
        is.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
      return bitmap;
    }
  }

  @Override
  public void onClick(View v) {
    // Fields are checked in the order user name, password, then captcha, and the captcha only
    // while its row is visible. The first empty one shows a toast and nothing is sent.
    if (v.getId() == AppResources.id.markLogin) {
      String username = userNameEdit.getText().toString();
      String password = passwordEdit.getText().toString();
      String validate = validateEdit.getText().toString();
      if (TextUtils.isEmpty(username)) {
        ToastUtil.show(this, AppResources.string.mark_username_is_blank);
      } else if (TextUtils.isEmpty(password)) {
        ToastUtil.show(this, AppResources.string.mark_password_is_blank);
      } else if (validateContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(validate)) {
        ToastUtil.show(this, AppResources.string.mark_validate_is_blank);
      } else {
        ProgressHelper.showProgress(this, AppResources.string.mark_bind_service);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("username", username);
        params.put("password", password);
        // The captcha is sent only when typed, so with captcha off the login request carries just
        // username and password.
        if (!TextUtils.isEmpty(validate)) {
          params.put("captcha", validate);
        }
        appService.request("/oScoreService?_m=login", this, params);
        // 隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
      }
    } else if (v.getId() == AppResources.id.markGetValidate || v.getId() == AppResources.id.markValidateImg) {
      showCaptchaLoading();
      appService.request("/oScoreService?_m=requestCaptcha", this);
    } else if (v.getId() == AppResources.id.nameDeleteBtn) {
      userNameEdit.setText("");
    } else if (v.getId() == AppResources.id.passwordDeleteBtn) {
      passwordEdit.setText("");
    }
  }

  /**
   * Branches on the request path. A captcha reply starts the image download. A login on its own
   * opens targetClass. A listNewScores reply passes the parsed report to targetClass.
   */
  @Override
  public void onSuccess(String url, String data, Object... ex) {
    Log.v("MarkLoginActivity", "onSuccess url=" + url + " data=" + data);
    if ("/oScoreService?_m=requestCaptcha".equals(url)) {
      TCaptcha req = TranscriptParser.parseCaptcha(data);
      new Thread(new CaptchaFetcher(req)).start();
    } else if ("/oScoreService?_m=login".equals(url)) {
      // A target that is LastMarkActivity or a subclass needs the new scores first, so login
      // chains a listNewScores request instead of opening the target directly.
      if (LastMarkActivity.class.isAssignableFrom(targetClass)) {
        appService.request("/oScoreService?_m=listNewScores", this);
      } else {
        Intent intent =
            new Intent(MarkLoginActivity.this, targetClass);
        startActivity(intent);
        finish();
        ProgressHelper.dismissProgress();
      }
      // Credentials are stored only after the server accepts the login, and this runs on both
      // branches above.
      PrefStore.putString(this, "mark_username", userNameEdit.getText().toString());
      PrefStore.putString(this, "mark_password", passwordEdit.getText().toString());
    } else if ("/oScoreService?_m=listNewScores".equals(url)) {
      TranscriptReport result = TranscriptParser.parseTranscript(data);
      Intent intent = new Intent(this, targetClass);
      // The report goes under the same "DATA" key this activity reads its own target from.
      intent.putExtra("DATA", result);
      startActivity(intent);
      finish();
    }
    // Runs for every path, including the captcha reply, where no progress dialog was shown.
    ProgressHelper.dismissProgress();
  }

  /**
   * Each failure shows the server's status code and message through MarkErrorHandler, along with
   * the "NATIVE_APP_NAME" extra.
   */
  @Override
  public void onFailed(String url, int statusCode, String message, Object... ex) {
    Log.v("MarkLoginActivity", "onFailed url=" + url + " state=" + statusCode);
    if ("/oScoreService?_m=requestCaptcha".equals(url)) {
      // Same what 2 message CaptchaFetcher posts, so a failed captcha request also leaves the
      // retry button showing.
      handler.sendEmptyMessage(2);
      MarkErrorHandler.showErrorMessage(this, String.valueOf(statusCode), message, getIntent().getStringExtra("NATIVE_APP_NAME"));
    } else if ("/oScoreService?_m=login".equals(url)) {
      Log.v("mark", "msg:" + message);
      MarkErrorHandler.showErrorMessage(this, String.valueOf(statusCode), message, getIntent().getStringExtra("NATIVE_APP_NAME"));
      ProgressHelper.dismissProgress();
      // After a failed login, with captcha on, a fresh image is loaded and the old answer is
      // cleared if the download fails.
      if (captchaEnabled) {
        showCaptchaLoading();
        appService.request("/oScoreService?_m=requestCaptcha", this);
      }
    } else if ("/oScoreService?_m=listNewScores".equals(url)) {
      MarkErrorHandler.showErrorMessage(this, String.valueOf(statusCode), message, getIntent().getStringExtra("NATIVE_APP_NAME"));
    }

    ProgressHelper.dismissProgress();
  }
}
