/*
 * Hosts one web page, either a local file or a server URL, in a WebView and exposes the activity
 * itself to that page's script as the "android" bridge. Through the bridge the page drives the
 * title bar, sends HTTP requests, reads stored login data and starts the camera, album, recorder,
 * scanner, maps, alarms and downloads. Results go back to the page by loading
 * "javascript:callback(...)" URLs; results from other activities come through onActivityResult,
 * which switches on request code. All instances share a static activity stack and the private "js"
 * preferences file, whose pageChangeFlag makes the next resumed page call refreshPage(). onCreate
 * must set the server URLs and cookies before the first load.
 */
package com.belnevia.jslibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belnevia.campusmap.activities.CampusMapIndexActivity_;
import com.belnevia.jslibrary.alarm.AlarmHelper;
import com.belnevia.jslibrary.alarm.AlarmReceiver;
import com.belnevia.jslibrary.decode.Decoding;
import com.belnevia.jslibrary.http.FileManager;
import com.belnevia.jslibrary.http.HttpHelper;
import com.belnevia.jslibrary.http.HttpTask;
import com.belnevia.jslibrary.http.IHttpResponseListener;
import com.belnevia.jslibrary.http.RequestObject;
import com.belnevia.jslibrary.http.upload.UploadFileTask;
import com.belnevia.jslibrary.sp.ShareprefenceUtil;
import com.belnevia.jslibrary.view.SemiClosedSlidingDrawer;
import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.widget.activity.gallery.GalleryActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MetaDataUtil;
import unnamed.ToastUtil;
import unnamed.ThemePrefs;

/**
 * Each instance adds itself to the static stack at the end of onCreate and removes itself in
 * onDestroy. Pages opened through openWebView are new instances of this same class, stacked on
 * top.
 */
public class DetailActivity extends Activity {

    private static final String TAG = "DetailActivity";
    LinearLayout back, mProgressBar;
    TextView mTileView, mTitleButtonCenter, mTitleButtonRight,
            mTitleButtonRightSecond;
    private TextView shareCancle, xinlangBt, renrenBt, weixinBt, txBt;
    LinearLayout mTitleButtonRightLayout;

    private SemiClosedSlidingDrawer viewpagerSlidingDrawer;
    WebView mWebView;

    /**
     * Static, so every instance in the process shares it. Index 0 is the oldest live instance, and
     * gotoRootDetail keeps that one.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();
    /**
     * callbackjs holds one callback name at a time. Camera, album, scanner and HTTP calls all
     * overwrite it, and each result handler reads whatever value is current when its result
     * arrives, so two overlapping requests both answer the later callback. callbackparms is the
     * query part handed over by openWebView and returned by getCallbackParams.
     */
    String mTitle = "", mUrl = "", callbackjs = "", callbackparms = "";
    /**
     * setWebViewCookie fills this with the cookie string the cookie manager reports for webDomain
     * after the saved login cookies are applied.
     */
    public static String hyCookie = "";

    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult. Camera and album
     * launches also use the plain codes 4 and 5. The GPS settings screen uses 6, which falls to
     * the default branch.
     */
    private final static int REQUEST_CODE_SELECT_PICTURE = 0x10000001; // 选择图片
    private final static int REQUEST_CODE_CAMERA = 0x10000002; // 拍照
    private final static int REQUEST_CODE_CAMERA_SECOND = 0x10000005; // 拍照参数
    private final static int REQUEST_CODE_CAMERA_NEW = 0x10000007; // 拍照
    private final static int REQUEST_CODE_TO_PIC_PERVIEW = 0x10000003; // 预览图片
    private final static int REQUEST_CODE_SOUNDRECORD = 0x10000004; // 录音
    private static final int REQUEST_CODE_DECODE = 0x10000009; // 二维码

    Calendar mCalendar;
    Context mContext;

    /**
     * Directory and name of the photo requested from the camera. Case 4 of onActivityResult
     * rebuilds the path from these two fields, so they must stay unchanged until the camera
     * returns.
     */
    String strImgPath = "", fileName = "";

    /**
     * Saved login cookies after splitting on "##"; an empty array when none are saved.
     */
    public String[] mCookie = null;

    /**
     * onResume loads this when the shared pageChangeFlag is "1", so the page must define
     * refreshPage() for the reload to have any effect.
     */
    public static final String RELOAD = "javascript:refreshPage()";

    /**
     * Each constant runs a global function of the current page. The title-bar listeners and the
     * dialog confirm button load them, so the page decides what each button does.
     */
    public static final String RIGHT_BUTTON_CLICK_URL = "javascript:Right()";
    public static final String RIGHT_SECOND_BUTTON_CLICK_URL = "javascript:RightSecond()";
    public static final String CENTER_BUTTON_CLICK_URL = "javascript:Center()";
    public static final String DIALOG_RIGHT_BUTTON_CLICK_URL = "javascript:clickConfirm()";
    public static final String RIGHT_BUTTON_ADD_URL = "javascript:RightAdd()";

    /**
     * openRightBtn uses resID as an index into this array, so only 0 is valid. Any other value
     * throws ArrayIndexOutOfBoundsException, which openRightBtn catches and logs, leaving the
     * previous background in place.
     */
    private static final int[] arrRightBtnRes = { R.drawable.js_icon_add };

    private AlarmHelper mAlarmHelper;

    /**
     * webPortals and webDomain are both derived from apiUrlStr in onCreate. webDomain is the host
     * that cookies are set for; webPortals is passed to resloveCookie.
     */
    public String webPortals = "";
    public String webDomain = "";
    public String apiUrlStr = "";
    private String newsTitle;
    private String imageURL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.detail);
        mContext = this;

        // Must run first, because it sets mUrl and mTitle, which initTitleView and setWebView
        // read. The "html" extra is required: when it is missing, mUrl.replace throws
        // NullPointerException.
        getIntentData();// 获取上一个页面Intent传递数据
        // The server base from manifest meta-data becomes the static prefix that getJsonByGet puts
        // before relative URLs. It is set before any page exists that could call the bridge.
        HttpHelper.HEAD_URL = getServerUrl();
        HttpHelper.resetHttpUrl();

        // webDomain has to be assigned before setWebViewCookie runs, because that method sets and
        // reads cookies for the webDomain field rather than for its argument.
        apiUrlStr = getDomain();
        webDomain = Utility.toSplitDomain(apiUrlStr);
        webPortals = Utility.toSplitPortals(apiUrlStr);
        setWebViewCookie(webPortals);

        findView();
        initTitleView();
        initClick();

        // When starting offline, the error layout is shown instead of loading the page; tapping
        // its image repeats this same check.
        if (Utility.CheckNetwork(this)) {
            showWebViewLayout();
            setWebView();
        } else {
            showNetworkerrorLayout();
        }

        addActivity(this);
    }

    protected ViewGroup titleBar;

    RelativeLayout webView_Layout, network_error_Layout;

    /**
     * 关闭Activity时，移除Activity栈
     *
     * @param a
     */
    public void removeActivity(Activity a) {
        if (a != null) {
            activityStack.remove(a);
        }
    }

    /**
     * 新开Activity时，添加Activity栈
     *
     * @param a
     */
    public void addActivity(Activity a) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(a);
    }

    private Uri mCachePicUri;

    /**
     * The File built from mUrl only logs whether a local page exists; a missing file does not stop
     * the load.
     */
    public void getIntentData() {

        mUrl = getIntent().getStringExtra("html");
        mTitle = getIntent().getStringExtra("titletext");
        File mFile = new File(mUrl.replace("file://", ""));
        Log.d(TAG, "mFile --> " + mFile.exists());
        Log.d(TAG, "mUrl: " + mUrl);
    }

    private void findView() {
        titleBar = (ViewGroup) findViewById(R.id.layout_top);

        mWebView = (WebView) findViewById(R.id.detail_webview);
        mProgressBar = (LinearLayout) findViewById(R.id.detail_progress);

        webView_Layout = (RelativeLayout) findViewById(R.id.detail_webview_layout);
        network_error_Layout = (RelativeLayout) findViewById(R.id.detail_network_error_layout);

        mCalendar = Calendar.getInstance();
        mAlarmHelper = AlarmHelper.getInstance(this);
    }

    @SuppressLint("NewApi")
    private void setWebView() {
        // Only remote pages show the spinner up front; local file pages load without it.
        // onPageFinished or setProgressBar(false) hides it.
        if (mUrl != null && mUrl.startsWith("http")) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        try {
            // The extra is absent for the first page, so callbackparms becomes null there. Pages
            // opened by openWebView receive the query part of their URL.
            callbackparms = getIntent().getStringExtra("callbackparms");
        } catch (Exception e) {
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setDomStorageEnabled(true);// 启用DomStorage缓存



        // Both setters are first looked up by name on the runtime settings class. A platform that
        // does not declare them skips this block instead of failing.
        if (getMethodIsExit(webSettings.getClass(), "setAllowFileAccessFromFileURLs")
                && getMethodIsExit(webSettings.getClass(), "setAllowUniversalAccessFromFileURLs")) {

            webSettings.setAllowFileAccessFromFileURLs(true);
            // 开启JavaScript中File scheme URL 使用Ajax访问其他File scheme URL的权限功能
            // Pages reach the server through the bridge, so a file page is kept from other origins.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // Runs only above API 19, and only if the runtime settings class declares the method. The
        // call goes through reflection, and any failure is printed and ignored.
        if (Build.VERSION.SDK_INT > 19 && getMethodIsExit(webSettings.getClass(), "setAcceptThirdPartyCookies")) {
            try {
                webSettings.getClass().getDeclaredMethod("setAcceptThirdPartyCookies", boolean.class).invoke(webSettings, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Exposes every public @JavascriptInterface method of this activity to page script as
        // window.android. Those calls arrive on a WebView background thread, which is why the UI
        // changes below are posted to views.
        mWebView.addJavascriptInterface(this, "android");
        mWebView.setVisibility(View.VISIBLE);
        mWebView.requestFocus();
        // showAlert installs the download listener and the WebViewClient. It runs before loadUrl
        // so that the very first page already gets onPageStarted and SSL handling.
        showAlert();
        // mPageUrl is primed with the starting URL so that isOwnPage answers correctly for bridge
        // calls made before onPageStarted fires.
        mPageUrl = mUrl;
        mWebView.loadUrl(mUrl);
    }

    /**
     * Compares names only, so any overload counts as present. Inherited methods are not seen,
     * because getDeclaredMethods lists only the methods the given class declares itself.
     */
    public boolean getMethodIsExit(Class cl, String m) {
        boolean state = false;
        Method[] md = cl.getDeclaredMethods();
        for (Method f : md) {
            if (m.equals(f.getName())) {
                state = true;
                break;
            }
        }
        return state;
    }

    private void initTitleView() {
        back = (LinearLayout) findViewById(R.id.detail_left_button);

        mTileView = (TextView) findViewById(R.id.detail_title);
        // Prefixing "" turns a missing title extra into the text "null" instead of passing null.
        mTileView.setText("" + mTitle);

        // The center and right buttons start hidden. Page script reveals them through
        // openRightBtn, setRightBtnImage, setRightBtnVisible and setRightSecondBtnVisible.
        mTitleButtonCenter = (TextView) findViewById(R.id.detail_center); // Center
        // Button
        mTitleButtonCenter.setVisibility(View.INVISIBLE);

        mTitleButtonRightLayout = (LinearLayout) findViewById(R.id.detail_right_button_layout); // Right
        // Button
        mTitleButtonRight = (TextView) findViewById(R.id.detail_right_button);
        mTitleButtonRightLayout.setVisibility(View.INVISIBLE);

        mTitleButtonRightSecond = (TextView) findViewById(R.id.detail_rightsecond_button);
        mTitleButtonRightSecond.setVisibility(View.GONE);

        // The bar background is the colour resource that ThemePrefs returns for the stored theme.
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @JavascriptInterface
    private void initClick() {
        // By default the back button closes the page without stepping through web history.
        // setLeftBtnGoHistory replaces this listener.
        back.setOnClickListener(new OnClickListener() {
            @JavascriptInterface
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleButtonCenter.setOnClickListener(new OnClickListener() {

            @JavascriptInterface
            @Override
            public void onClick(View v) {
                mWebView.loadUrl(CENTER_BUTTON_CLICK_URL);
            }
        });

        mTitleButtonRightLayout.setOnClickListener(new OnClickListener() {

            @JavascriptInterface
            @Override
            public void onClick(View v) {
                mWebView.loadUrl(RIGHT_BUTTON_CLICK_URL);
            }
        });

        mTitleButtonRightSecond.setOnClickListener(new OnClickListener() {

            @JavascriptInterface
            @Override
            public void onClick(View v) {
                mWebView.loadUrl(RIGHT_SECOND_BUTTON_CLICK_URL);
            }
        });
    }

    @JavascriptInterface
    public void openRightBtn(final String text, final int resID) {
        // Posting moves the view changes onto the UI thread, because bridge methods run on another
        // thread.
        mTitleButtonRightLayout.post(new Runnable() {

            @Override
            public void run() {
                mTitleButtonRightLayout.setVisibility(View.VISIBLE);
                // A null text clears the label instead of showing "null".
                if (text != null) {
                    mTitleButtonRight.setText("" + text);
                } else {
                    mTitleButtonRight.setText("");
                }
                try {
                    mTitleButtonRight.setBackgroundResource(arrRightBtnRes[resID]);
                } catch (Exception e) {
                    Log.e(TAG, "e--->" + e.getMessage());
                }
            }

        });
    }

    @JavascriptInterface
    public void setRightBtnImage(String imgSrc) {
        String fileJsAppPath = FilePathManager.getFileJsAppPath(getApplicationContext());
        // imgSrc is relative to the local JS app directory, so "img/add.png" becomes "<app
        // dir>/img/add.png". decodeFile returns null for a missing or unreadable file, which
        // leaves a drawable with no bitmap.
        final String imgSDPath = fileJsAppPath + "/" + imgSrc;
        Log.d(TAG, imgSDPath);

        mTitleButtonRightLayout.post(new Runnable() {
            @JavascriptInterface
            @Override
            public void run() {
                mTitleButtonRightLayout.setVisibility(View.VISIBLE);
                try {
                    Log.d(TAG, "mTitleButtonRight visible ");
                    Bitmap mBitmap = BitmapFactory.decodeFile(imgSDPath); // 当前目录下给出具体文件名查找
                    BitmapDrawable drawable1 = new BitmapDrawable(mBitmap);
                    mTitleButtonRight.setBackgroundDrawable(drawable1);
                } catch (Exception e) {
                    Log.e(TAG, "e--->" + e.getMessage());
                }
            }
        });
    }

    @JavascriptInterface
    public void setRightBtnVisible(final boolean isVisible) {
        mTitleButtonRightLayout.post(new Runnable() {
            @JavascriptInterface
            @Override
            public void run() {
                System.out.println("setTitle");

                // Hidden means GONE rather than INVISIBLE, so the layout also gives up its space
                // in the title bar.
                if (isVisible) {
                    mTitleButtonRightLayout.setVisibility(View.VISIBLE);
                } else {
                    mTitleButtonRightLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @JavascriptInterface
    public void setRightBtnSelect(final boolean selected) {
        mTitleButtonRightLayout.setVisibility(View.VISIBLE);
        mTitleButtonRightLayout.post(new Runnable() {

            @Override
            public void run() {
                System.out.println("setTitle");
                // The selected state lets a state-list background draw the button as toggled.
                mTitleButtonRightLayout.setSelected(selected);
            }
        });
    }

    @JavascriptInterface
    public void setRightSecondBtnVisible(final boolean isVisible) {
        // Posting through mTitleButtonRight only borrows its handler to reach the UI thread; the
        // change applies to the second button.
        mTitleButtonRight.post(new Runnable() {

            @Override
            public void run() {
                System.out.println("setTitle");

                if (isVisible) {
                    mTitleButtonRightSecond.setVisibility(View.VISIBLE);
                } else {
                    mTitleButtonRightSecond.setVisibility(View.GONE);
                }
            }
        });
    }

    @JavascriptInterface
    public void setRightSecondBtnSelect(final boolean selected) {
        mTitleButtonRight.post(new Runnable() {

            @Override
            public void run() {
                System.out.println("setTitle");
                mTitleButtonRightSecond.setSelected(selected);
            }
        });
    }

    @JavascriptInterface
    public void setRightBtnText(final String text) {
        mTitleButtonRight.post(new Runnable() {
            @JavascriptInterface
            @Override
            public void run() {
                System.out.println("setTitle");
                text.trim();
                mTitleButtonRight.setText(text);

            }
        });
    }

    @JavascriptInterface
    public void setProgressBar(boolean b) {// 设置ProgressBar是否显示
        // Hiding waits 1000 ms, while showing is posted with no delay. For example,
        // setProgressBar(false) followed at once by setProgressBar(true) leaves the bar hidden,
        // because the hide runs a second after the show.
        if (b == false) {
            mProgressBar.postDelayed(new Runnable() {
                @JavascriptInterface
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                }
            }, 1000);

        } else {
            mProgressBar.postDelayed(new Runnable() {
                @JavascriptInterface
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }, 0);

        }

    }

    private void showWebViewLayout() {
        webView_Layout.setVisibility(View.VISIBLE);
        network_error_Layout.setVisibility(View.GONE);
    }

    private void showNetworkerrorLayout() {
        // Each call registers the retry listener again, so repeated failed retries keep the same
        // behaviour.
        Toast.makeText(this, R.string.exception_no_network, Toast.LENGTH_SHORT).show();

        webView_Layout.setVisibility(View.GONE);
        network_error_Layout.setVisibility(View.VISIBLE);

        View v = network_error_Layout.findViewById(R.id.detail_network_error_layout_img);
        v.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A retry checks the network again. If online, it runs setWebView, which reapplies
                // the settings and loads mUrl from scratch.
                if (Utility.CheckNetwork(DetailActivity.this)) {
                    showWebViewLayout();
                    setWebView();
                } else {
                    showNetworkerrorLayout();
                }
            }
        });

    }

    @JavascriptInterface
    public void openWebView(String url, int titletype, String titletext) {
        if (Utility.CheckNetwork(this)) {
            String jsURL = url;
            if (jsURL.startsWith("res:")) {
                String[] ss;
                ss = jsURL.split("res:");
                String fileJsAppPath = FilePathManager.getFileJsAppPath(getApplicationContext());
                jsURL = "file://" + fileJsAppPath + "/" + ss[1];
            } else if (jsURL.startsWith("server:")) {
                jsURL = "";
            } else if (!jsURL.startsWith("http:")) {
                String fileJsAppPath = FilePathManager.getFileJsAppPath(getApplicationContext());
                jsURL = "file://" + fileJsAppPath + "/" + jsURL;// res资源文件
            }
            Log.d(TAG, "jsURL: " + jsURL);
            String[] ss = jsURL.split("\\?");
            // This also overwrites this activity's own callbackparms; the new instance reads its
            // value from the intent extra.
            callbackparms = ss[ss.length - 1];

            Intent mIntent = new Intent(this, DetailActivity.class);
            mIntent.putExtra("html", ss[0]);
            mIntent.putExtra("titletype", titletype);
            mIntent.putExtra("titletext", titletext);
            mIntent.putExtra("callbackparms", callbackparms);
            startActivity(mIntent);

        } else {
            ToastUtils.show(this, R.string.err_nonetwork);
        }
    }

    @JavascriptInterface
    public String getCallbackParams() {
        // Returns null on the first page when that page was opened without the extra.
        return callbackparms;
    }

    @JavascriptInterface
    public void setTitleTxt(final String title) {
        mTileView.post(new Runnable() {

            @Override
            public void run() {
                System.out.println("setTitle");
                mTileView.setText("" + title);
            }
        });
    }

    @JavascriptInterface
    public void getJsonByGet(String url, String jscallback, String requestType) {
        if (Utility.CheckNetwork(this)) {
            callbackjs = jscallback;
            // Anything not starting with "http" is treated as a path on HEAD_URL, so "api/list"
            // becomes HEAD_URL + "api/list". url must be at least four characters long, or
            // substring throws StringIndexOutOfBoundsException.
            if (!url.substring(0, 4).equals("http")) {
                url = HttpHelper.HEAD_URL + url;
            }
            Log.e(TAG, "getJsonByGet: " + url);

            // The request carries no parameters, so everything travels in the URL.
            Map<String, String> map = new HashMap<String, String>();
            RequestObject requestObject = new RequestObject(this, url, map);

            // requestType must be exactly "get" or "post". Any other value sends nothing, and the
            // page never gets a callback.
            if (requestType.equals("get")) {
                HttpTask httpTask = new HttpTask();
                httpTask.start(requestObject, 1, HttpTask.REQUEST_TYPE_GET,
                        new IHttpResponseListener() {

                            @JavascriptInterface
                            @Override
                            public void doHttpResponse(String result) {
                                Log.d(TAG, result);
                                if (callbackjs != null && mWebView != null) {
                                    // GET results are spliced in unquoted, so the callback
                                    // receives the response as a JavaScript literal, for example a
                                    // parsed JSON object.
                                    mWebView.loadUrl("javascript:" + callbackjs + "(" + result + ")");
                                }
                            }

                            @JavascriptInterface
                            @Override
                            public void onError(String errStr) {
                                // Errors are only logged; the page is never told the request
                                // failed.
                                Log.d(TAG, (errStr == null) ? "" : errStr);
                            }

                        });
            } else if (requestType.equals("post")) {
                HttpTask httpTask = new HttpTask();
                httpTask.start(requestObject, 1, HttpTask.REQUEST_TYPE_POST, new IHttpResponseListener() {
                    @Override
                    @JavascriptInterface
                    public void doHttpResponse(String result) {
                        Log.d(TAG, result);
                        if (callbackjs != null && mWebView != null) {
                            // POST results on this path are wrapped in single quotes, so the
                            // callback receives a string.
                            mWebView.loadUrl("javascript:" + callbackjs + "('" + result + "')");
                        }
                    }

                    @JavascriptInterface
                    @Override
                    public void onError(String errStr) {
                        Log.d(TAG, errStr);
                    }
                });
            }

        } else {
            Toast.makeText(this, R.string.err_nonetwork, Toast.LENGTH_SHORT).show();
        }

    }

    @JavascriptInterface
    public void callSystemAbility(String callbackname) {
        Log.d(TAG, "callSystemAbility url : " + callbackname);
        if (callbackname != null) {
            // Each prefix is split off and added back: "tel:123" yields "123" and opens "tel:123".
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // "sms:" is turned into "smsto:", and any other prefix is ignored.
            if (callbackname.startsWith("tel:")) {
                String[] split = callbackname.split("tel:");
                String phone = split[1];
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else if (callbackname.startsWith("sms:")) {
                String[] split = callbackname.split("sms:");
                String sms = split[1];
                Uri uri = Uri.parse("smsto:" + sms);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(intent);
            } else if (callbackname.startsWith("mailto:")) {
                String[] split = callbackname.split("mailto:");
                String sms = split[1];
                Uri uri = Uri.parse("mailto:" + sms);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public boolean checkInternetConnected() {
        return Utility.CheckNetwork(this);
    }

    @JavascriptInterface
    public void showImage(String index, String images, String names, String xs, String ys) {
        // index must be a decimal integer, or NumberFormatException is thrown. images is a
        // comma-separated list: "a.jpg,b.jpg" with index "1" opens the gallery at b.jpg.
        startActivity(new Intent(this, GalleryActivity.class).putExtra("index", Integer.parseInt(index))
                .putStringArrayListExtra("urls", new ArrayList<String>(Arrays.asList(images.split(",")))));
    }

    @JavascriptInterface
    public void callSysCamera(String callback) {
        callbackjs = callback;
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileCameraPath = FilePathManager.getFileCameraPath(getApplicationContext());
        strImgPath = fileCameraPath;

        // The file name is the current time to the second plus ".png". Two shots in the same
        // second reuse the name, and the second overwrites the first.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        fileName = dateFormat.format(new java.util.Date());
        fileName += ".png";
        File out = new File(strImgPath);
        if (!out.exists()) {
            out.mkdirs();
        }
        out = new File(strImgPath, fileName);
        Uri uri = Uri.fromFile(out);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent1.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Code 4 is handled in onActivityResult, which checks that the file exists and passes its
        // path to callbackjs.
        startActivityForResult(intent1, 4);
    }

    @JavascriptInterface
    public void callSysCamera(String jscallback, String flag) {
        callbackjs = jscallback;
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileCameraPath = FilePathManager.getFileCameraPath(getApplicationContext());
        strImgPath = fileCameraPath;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        fileName = dateFormat.format(new java.util.Date());
        fileName += ".png";
        File out = new File(strImgPath);
        if (!out.exists()) {
            out.mkdirs();
        }
        out = new File(strImgPath, fileName);
        Uri uri = Uri.fromFile(out);
        // mCachePicUri is kept because both camera result codes read it: REQUEST_CODE_CAMERA crops
        // it, and REQUEST_CODE_CAMERA_NEW hands it to the lostfound page.
        mCachePicUri = Uri.fromFile(out);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent1.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 打开的是照相机
        if ("0".equals(flag)) {
            startActivityForResult(intent1, REQUEST_CODE_CAMERA);
            // 打开的是照像页面
        } else {
            startActivityForResult(intent1, REQUEST_CODE_CAMERA_NEW);
        }

    }

    @JavascriptInterface
    public void picGetAdress(String callback) {
        String sx = "";
        String sy = "";
        try {
            // xs and ys come from this activity's own launch intent. Nothing in this class puts
            // them there, so the callback fires only if whoever started this page supplied both.
            sx = getIntent().getStringExtra("xs");
            sy = getIntent().getStringExtra("ys");
        } catch (Exception e) {
        }
        // Both values are needed; the callback receives them as two strings, x first.
        if (sx != null && sy != null) {
            if (callback != null && mWebView != null && mWebView != null) {
                mWebView.loadUrl("javascript:" + callback + "('" + sx + "','" + sy + "')");
            }
        }

    }

    @JavascriptInterface
    public void callSysAlbum(String callback) {
        callbackjs = callback;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The code 5 result goes through getPath to a file path. Content with no DATA column, or a
        // file that no longer exists, produces no callback.
        startActivityForResult(intent, 5);
    }

    @JavascriptInterface
    public void setKeyValue(String key, String value) {
        // All pages share the private "js" preferences file, which also holds pageChangeFlag and
        // the "url" key written after the camera. A page key with either of those names would
        // collide with them. getKeyValue returns "" for a missing key.
        SharedPreferences sp = getSharedPreferences("js", Context.MODE_PRIVATE);
        Editor ya = sp.edit();
        ya.putString(key, value);
        ya.commit();
    }

    @JavascriptInterface
    public String getKeyValue(String key) {
        SharedPreferences sp = getSharedPreferences("js", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    // 主动返回
    @JavascriptInterface
    public void Return() {
        // Flag "1" outlives this activity. The DetailActivity resumed next sees it in onResume,
        // runs refreshPage() and resets it to "0".
        SharedPreferences sp = getSharedPreferences("js", Context.MODE_PRIVATE);
        Editor ya = sp.edit();
        ya.putString("pageChangeFlag", "1");
        ya.commit();
        finish();
    }

    @JavascriptInterface
    public void showAlert() {
        // Links the WebView cannot display go to downLoadFile with an empty filePath, so they land
        // in the root of the local JS app directory. The name is guessed from the URL,
        // Content-Disposition and MIME type, then URL-decoded, so "report%201.pdf" is saved as
        // "report 1.pdf".
        mWebView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 处理文件下载操作
                String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
                String fileName2 = "";
                fileName2 = URLDecoder.decode(filename);
                downLoadFile(url, "", fileName2, "");
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            // Returning the superclass result keeps navigation inside this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @JavascriptInterface
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, " onPageFinished --> url: " + url);
                // isCancelProgressBar defaults to true. A page that set it to false keeps the
                // spinner until it calls setProgressBar(false) itself.
                if (isCancelProgressBar) {
                    if ((mProgressBar != null) && (mProgressBar.getVisibility() == View.VISIBLE)) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }

            @JavascriptInterface
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every navigation updates mPageUrl, so isOwnPage judges the page actually on
                // screen rather than the one first opened.
                mPageUrl = url;
                Log.d(TAG, " onPageStarted --> url: " + url);
            }

            @JavascriptInterface
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.d(TAG, " onReceivedSslError --> error: " + error.toString());
                // cancel() aborts the load on any certificate error; the only other effect is
                // clearing the spinner.
                handler.cancel();
                if (mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

        });
    }

    @JavascriptInterface
    public void alert(final String c) {
        Toast.makeText(this, c, Toast.LENGTH_SHORT).show();

    }

    @JavascriptInterface
    public void log(String j) {
        Log.v("jslog", j);

    }

    @JavascriptInterface
    public String getUuid() {
        // Returns null when the device id cannot be read, because the thrown exception is caught
        // and imei keeps its initial value.
        TelephonyManager mTelephonyMgr = (TelephonyManager) getWindow().getContext().getSystemService(Activity.TELEPHONY_SERVICE);
        String imei = null;
        try {
            imei = mTelephonyMgr.getDeviceId();

        } catch (Exception e) {
            Log.i("error", e.getMessage());
        }
        return imei;
    }

    @JavascriptInterface
    public void toSysBrowser(String url) {
        // A null or empty URL is ignored; otherwise the system picks an app for ACTION_VIEW.
        if ((url != null) && !(url.equals(""))) {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }
    }

    @SuppressWarnings("deprecation")
    @JavascriptInterface
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        // Looks up the DATA column for the URI. Returns null when the provider has no such column,
        // otherwise the value from the first row.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0) {
            return null;
        }
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private boolean initGPS() {
        boolean i = false;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only checks whether the GPS provider is enabled. If it is off, this shows a toast and
        // opens location settings with code 6. onActivityResult does nothing for 6, so the page
        // has to call getXY again after the user returns.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (gps) {
            i = true;
        }
        else {
            i = false;
            Toast.makeText(this, "打开GPS", Toast.LENGTH_SHORT).show();
            // 转到手机设置界面，用户设置GPS
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 6); // 设置完成后返回到原来的界面
        }
        return i;

    }

    @JavascriptInterface
    public void getXY(String s) {
        if (initGPS()) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Criteria c = new Criteria();// Criteria类是设置定位的标准信息（系统会根据你的要求，匹配最适合你的定位供应商），一个定位的辅助信息的类
            c.setAccuracy(Criteria.ACCURACY_FINE);// 设置定位精确度
            c.setCostAllowed(true);
            c.setPowerRequirement(Criteria.POWER_HIGH);
            c.setSpeedRequired(true);
            c.setAltitudeRequired(true);
            String bestProvider = locationManager.getBestProvider(c, true);

            // The position is the network provider's last cached fix, not a new fix. When nothing
            // is cached, the user sees a toast and the page gets no callback.
            Location location = locationManager.getLastKnownLocation("network"); // 通过网络获取位置
            if (location == null) {
                Toast.makeText(this, "定位失败", Toast.LENGTH_SHORT).show();
            }
            else {
                float accuracy = location.getAccuracy();
                String sx = location.getLongitude() + "";
                String sy = location.getLatitude() + "";
                Log.v("zhy", sx + "____" + sy);
                // The callback receives longitude first and latitude second, the reverse of
                // getMyLocation's order.
                mWebView.loadUrl("javascript:" + s + "('" + sx + "','" + sy + "')");
            }
        }
    }

    @JavascriptInterface
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload happens once per flag. The first DetailActivity to resume after Return or
        // refreshwebView runs refreshPage() and resets the flag to "0", so instances lower in the
        // stack do not reload.
        if (getSharedPreferences("js", Context.MODE_PRIVATE).getString("pageChangeFlag", "").equals("1")) {
            mWebView.loadUrl(RELOAD);
            SharedPreferences sp = getSharedPreferences("js", Context.MODE_PRIVATE);
            Editor ya = sp.edit();
            ya.putString("pageChangeFlag", "0");
            ya.commit();
        }
    }

    @Override
    public void onDestroy() {
        // mWebView is nulled so that callbacks checking mWebView != null stop touching the view
        // after destroy. clearCache(true) clears the application-wide WebView cache, not just this
        // page's.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView = null;
        }
        System.gc();
        super.onDestroy();
        // Removing from the stack after super keeps gotoRootDetail from reaching a destroyed
        // instance later.
        removeActivity(this);
    }

    @JavascriptInterface
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this activity even when the WebView has history. Returning false
        // leaves every other key unhandled by this method.
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
        }
        return false;
    }

    @JavascriptInterface
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @JavascriptInterface
    public void showAlertDialog(String title, String message) {
        // The confirm button closes the dialog and then runs the page's clickConfirm().
        Utility.showCustomDialog(this, title, message, new OnClickListener() {

            @JavascriptInterface
            @Override
            public void onClick(View v) {
                Utility.closeCustomDialog();
                mWebView.loadUrl(DIALOG_RIGHT_BUTTON_CLICK_URL);
            }
        });
    }

    @JavascriptInterface
    public void openAlarmClock(int id, String jsDataStr, String content) {
        Log.d(TAG, "openAlarmClock---> jsDataStr: " + jsDataStr);

        try {
            // Expects "year-month-day hour:minute" with one space between date and time. Any
            // missing or non-numeric part throws inside the try, and the call is dropped without
            // setting an alarm.
            String date_str = jsDataStr.split(" ")[0];
            String time_str = jsDataStr.split(" ")[1];
            String year_str = date_str.split("-")[0];
            String month_str = date_str.split("-")[1];
            String date_s = date_str.split("-")[2];
            String hour_str = time_str.split(":")[0];
            String minute_str = time_str.split(":")[1];
            int yearValue = Integer.parseInt(year_str);
            int monthValue = Integer.parseInt(month_str);
            int dateValue = Integer.parseInt(date_s);
            int hourValue = Integer.parseInt(hour_str);
            int minuteValue = Integer.parseInt(minute_str);

            Log.d("DATE", "yearValue : " + yearValue);
            Log.d("DATE", "monthValue : " + monthValue);
            Log.d("DATE", "dateValue : " + dateValue);
            Log.d("DATE", "hourValue : " + hourValue);
            Log.d("DATE", "minuteValue : " + minuteValue);
            // Starting from the current time, then setting every field down to milliseconds, pins
            // the alarm to whole minutes. The month is converted to 0-based, so "3" becomes
            // Calendar.MONTH 2. The helper receives epoch milliseconds.
            mCalendar.setTimeInMillis(System.currentTimeMillis());
            mCalendar.set(Calendar.YEAR, yearValue);
            mCalendar.set(Calendar.MONTH, monthValue - 1);
            mCalendar.set(Calendar.DAY_OF_MONTH, dateValue);
            mCalendar.set(Calendar.HOUR_OF_DAY, hourValue);
            mCalendar.set(Calendar.MINUTE, minuteValue);
            mCalendar.set(Calendar.SECOND, 0);
            mCalendar.set(Calendar.MILLISECOND, 0);
            mAlarmHelper.openAlarm(id, mCalendar.getTimeInMillis(), content);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void cancelAlarm(int id) {
        try {
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            // A PendingIntent is cancelled only if it matches the one that was set: same action,
            // same target class and request code id. Extras such as "_id" and "flag" play no part
            // in the match.
            Intent intent = new Intent("com.wisedu.ijinzhi.CONFERENCE_ALARM");
            intent.putExtra("_id", id);
            intent.putExtra("flag", "flage_close");
            intent.setClass(mContext, AlarmReceiver.class);
            PendingIntent sender = PendingIntent.getBroadcast(mContext, id, intent, PendingIntent.FLAG_IMMUTABLE);
            am.cancel(sender);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void openContactDetailActivity(String userID) {
        Toast.makeText(this, "待完善", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public String getUserName() {
        Log.d(TAG, "getUserName--> " + ShareprefenceUtil.getLoginUserName(this));
        return ShareprefenceUtil.getLoginUserName(this);

    }

    /**
     * volatile because WebViewClient callbacks write it on the UI thread while bridge methods read
     * it on the JavaScript thread.
     */
    private volatile String mPageUrl = "";

    /** True while the page shown is the app's own: a local file or a page of its file server. */
    private boolean isOwnPage() {
        String pageUrl = mPageUrl;
        // fsUrl comes from manifest meta-data and is matched as a plain prefix, so it must include
        // the scheme. When it is absent, only file pages count.
        String fsUrl = MetaDataUtil.getMetaString(this, "fsUrl");
        return pageUrl != null && (pageUrl.startsWith("file:") || (fsUrl != null && pageUrl.startsWith(fsUrl)));
    }

    @JavascriptInterface
    public String getPassword() {
        Log.d(TAG, "getLoginPassword--> ");
        // Remote pages other than the file server get null instead of the stored password.
        if (!isOwnPage()) {
            return null;
        }
        return ShareprefenceUtil.getLoginPassword(this);
    }

    private void toPicCorp(int requestCode, Uri mImageCaptureUri) {
        // Asks a crop activity for a 1:1 square scaled to 150x150 pixels, returned inline as a
        // bitmap in the "data" extra. The result comes back under the requestCode passed in, which
        // callers here always set to REQUEST_CODE_TO_PIC_PERVIEW.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(mImageCaptureUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);

        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, requestCode);
    }

    private File mPhotoCacheFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4: // 调用系统相机返回
                // The path is rebuilt from the fields set by callSysCamera(String). A cancelled
                // shot usually leaves no file, so both resultCode and file existence are checked.
                String fimgpath = new File(strImgPath, fileName).getPath();
                File file = new File(fimgpath);
                if (resultCode == RESULT_OK && file.exists()) {
                    mWebView.loadUrl("javascript:" + callbackjs + "('" + fimgpath + "')");
                }
                break;

            case 5: // 调用相册返回
                // resultCode is not checked for the album; a cancelled pick returns null data and
                // is skipped here.
                if (data != null) {
                    Uri thisUri = data.getData();
                    String thePath = getPath(thisUri);
                    if (thePath != null && new File(thePath).exists()) {
                        mWebView.loadUrl("javascript:" + callbackjs + "('" + thePath + "')");
                    }
                }

                break;
            case REQUEST_CODE_CAMERA_NEW:
            case REQUEST_CODE_CAMERA_SECOND:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The new photo opens the lostfound page in a new DetailActivity. The URI travels
                // both as the "photoUrl" extra and as the "url" key in shared preferences, so page
                // script can read it with getKeyValue("url").
                Intent intent2 = new Intent();
                String fileJsAppPath = FilePathManager.getFileJsAppPath(getApplicationContext());
                String URL = "file://" + fileJsAppPath + "/lostfound/www/zl.html";
                intent2.putExtra("html", URL);
                intent2.putExtra("photoUrl", mCachePicUri);
                setKeyValue("url", mCachePicUri.toString());
                intent2.setClass(mContext, DetailActivity.class);
                mContext.startActivity(intent2);
                break;

            case REQUEST_CODE_SELECT_PICTURE:
                // 选取照片后裁剪
                if (data != null) {
                    // A picked picture is cropped before it reaches the page; the crop result
                    // comes back as REQUEST_CODE_TO_PIC_PERVIEW.
                    Uri uri = data.getData();
                    Log.d(TAG, "picture_uri = " + data.getData().toString());
                    toPicCorp(REQUEST_CODE_TO_PIC_PERVIEW, uri);
                }
                break;
            // 拍照后裁剪
            case REQUEST_CODE_CAMERA:
                if (resultCode == RESULT_OK) {
                    toPicCorp(REQUEST_CODE_TO_PIC_PERVIEW, mCachePicUri);
                }
                break;

            case REQUEST_CODE_TO_PIC_PERVIEW:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    // The crop result is the inline bitmap requested by toPicCorp's return-data.
                    // It is saved as a JPEG at quality 100 under a time-stamped name in the photo
                    // cache directory. The page's fixed callSys(path) receives the path, not
                    // callbackjs.
                    Bitmap bitmap = extras.getParcelable("data");
                    FileOutputStream os = null;
                    String phothpath = null;
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                        phothpath = dateFormat.format(new java.util.Date());
                        phothpath += ".jpg";
                        mPhotoCacheFile = new File(getRecordPhotoDir(), phothpath);
                        os = new FileOutputStream(mPhotoCacheFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    if (os != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        try {
                            os.flush();
                            mWebView.loadUrl("javascript:callSys('" + mPhotoCacheFile.getPath() + "')");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;

            case REQUEST_CODE_SOUNDRECORD:
                if (data != null) {
                    // The recorder returns a content URI. It is kept in soundRecordUri and passed
                    // as text to the page's callRecord, which can later hand it back to
                    // playSoundRecord.
                    soundRecordUri = data.getData();
                    if (soundRecordUri != null) {
                        mWebView.loadUrl("javascript:callRecord('" + soundRecordUri.toString() + "')");
                    }

                }

                break;
            case REQUEST_CODE_DECODE:
                // A cancelled scan with no data still calls callbackjs, passing an empty string.
                String result = data == null ? "" : data.getExtras().getString("result");
                mWebView.loadUrl("javascript:" + callbackjs + "('" + result + "')");
                break;
            default:
                break;
        }

    }

    /**
     * The directory is created on demand, so the FileOutputStream in the crop case has a place to
     * write.
     */
    private String getRecordPhotoDir() {
        String fileCachePhotoPath = FilePathManager.getFileCachePhotoPath(getApplicationContext());
        String path = fileCachePhotoPath;
        File dir = new File(path);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return path;
    }

    private Uri soundRecordUri;

    @JavascriptInterface
    public void playSoundRecord(String auUri) {
        // The content URI is resolved to a file path through the DATA column and played from the
        // file's descriptor. Nothing plays when the row or the file is missing, and an IOException
        // is only logged.
        Uri uri = Uri.parse(auUri);
        try {
            MediaPlayer mp = new MediaPlayer();
            ContentResolver cr = getContentResolver();
            if (cr != null) {
                Cursor cursor = cr.query(uri, null, null, null, null);
                if ((cursor != null) && (cursor.moveToNext())) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    File mAduioFile = new File(path);

                    if (mAduioFile.exists()) {
                        FileInputStream fin = new FileInputStream(mAduioFile);
                        mp.setDataSource(fin.getFD());
                        mp.prepare();
                        mp.start();
                    }
                }

            }
        } catch (IOException e) {
            Log.e(TAG, "playSoundRecord e--> " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void startSoundRecord() {
        try {
            // Without a recorder app the exception is swallowed and the page gets no callback.
            Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            startActivityForResult(intent, REQUEST_CODE_SOUNDRECORD);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void getJsonByPost(final String url, String jscallback, String jsonObj) {
        callbackjs = jscallback;

        Map<String, String> postParams = new HashMap<String, String>();
        JSONObject jsonPostparams = null;
        try {
            // Invalid JSON leaves an empty parameter map instead of aborting. Values are taken
            // with optString, so {"id":3,"tags":[1,2]} sends id "3" and tags "[1,2]".
            jsonPostparams = new JSONObject(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonPostparams == null) {
            jsonPostparams = new JSONObject();
        }

        @SuppressWarnings("unchecked")
        Iterator<String> it = jsonPostparams.keys();
        String key;
        while (it.hasNext()) {
            key = it.next();
            postParams.put(key, jsonPostparams.optString(key));
        }

        // Spaces are removed, so "a b" becomes "ab". Unlike getJsonByGet, the URL is not prefixed
        // with HEAD_URL and the network is not checked, so the URL must be absolute.
        String post_url = url.replace(" ", "");
        RequestObject requestObject = new RequestObject(this, post_url, postParams);
        HttpTask ht = new HttpTask();
        ht.start(requestObject, 1, HttpTask.REQUEST_TYPE_POST, new IHttpResponseListener() {

            @Override
            public void doHttpResponse(String result) {
                if (callbackjs != null && mWebView != null) {
                    // The result is spliced in unquoted, as in the GET path of getJsonByGet.
                    mWebView.loadUrl("javascript:" + callbackjs + "(" + result + ")");
                }
            }

            @Override
            public void onError(String errStr) {
                Log.d(TAG, errStr);
            }
        });

    }

    @JavascriptInterface
    public void refreshwebView() {
        // Only sets the flag; the current page stays open, and the reload happens at the next
        // onResume of a DetailActivity.
        SharedPreferences sp = getSharedPreferences("js", Context.MODE_PRIVATE);
        Editor ya = sp.edit();
        ya.putString("pageChangeFlag", "1");
        ya.commit();
    }

    @JavascriptInterface
    public void getCityName(final String callback) {
        Log.d(TAG, "getCityCode-----------> ");
        // The client is created once and started. Setting the listener after start still works,
        // because the fix arrives asynchronously through MyLocationListener, which reads resultLT
        // only at delivery time. Each call replaces resultLT, so the latest caller gets the next
        // fix.
        initMyLocationClient();
        startMyLocation();

        setMyLocationResultListener(new MyLocationResultListener() {

            @JavascriptInterface
            @Override
            public void locationResult(BDLocation bdLocation) {
                if (bdLocation != null) {
                    // Unregistering drops the client, so the next request builds a fresh one. A
                    // failure passes the text 'null' to the callback.
                    unRegisterLocationListener();
                    String cityCode = bdLocation.getCity();
                    mWebView.loadUrl("javascript:" + callback + "('" + cityCode + "')");
                    Log.d(TAG, "cityCode=  " + cityCode);
                } else {
                    Log.e(TAG, "location=  null ");
                    mWebView.loadUrl("javascript:" + callback + "('null')");
                }
            }

            @JavascriptInterface
            @Override
            public void locationError() {
                Log.e(TAG, "locationError");
                mWebView.loadUrl("javascript:" + callback + "('null')");
            }
        });

    }

    @JavascriptInterface
    public void openCampusmapActivity(String type, String upperid) {
        CampusMapIndexActivity_.intentBuilder(this).start();
    }

    //打开校园地图并显示地点mapid
    @JavascriptInterface
    public void openCampusmapActivity(String type, String upperid, String mapid) {
        TPoi poi = new TPoi();
        // mapid must parse as a long, or Long.valueOf throws NumberFormatException.
        poi.setId(Long.valueOf(mapid));
        CampusMapIndexActivity_.intentBuilder(this).put("extraPoi", poi).start();
    }

    @JavascriptInterface
    public void openCampusDetailRouteMapActivity(String mapidFrom, String mapidTo, String upperid) {
        Toast.makeText(this, "待完善", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void getMyLocation(final String callback) {
        Log.d(TAG, "getMyLocation-----------> ");
        initMyLocationClient();
        startMyLocation();
        setMyLocationResultListener(new MyLocationResultListener() {

            @Override
            public void locationResult(BDLocation bdLocation) {
                Log.d(TAG, "locationResult-----------> ");
                if (bdLocation != null) {
                    unRegisterLocationListener();
                    double latitude = bdLocation.getLatitude();
                    double lontitude = bdLocation.getLongitude();
                    // The callback receives latitude first and longitude second; failures pass
                    // 'null' for both.
                    mWebView.loadUrl("javascript:" + callback + "('" + latitude + "','" + lontitude + "')");
                } else {
                    mWebView.loadUrl("javascript:" + callback + "('null','null')");
                }
            }

            @Override
            public void locationError() {
                mWebView.loadUrl("javascript:" + callback + "('null','null')");
            }
        });

    }

    @JavascriptInterface
    public void setLeftBtnText(final String notice) {
        // A null or empty text is ignored and the label keeps its current value.
        if (notice != null && notice.length() > 0) {
            back.post(new Runnable() {
                @Override
                public void run() {
                    ((TextView) findViewById(R.id.detail_left_text)).setText(notice);
                }
            });
        }
    }

    @JavascriptInterface
    public void setLeftBtnGoHistory() {
        // Replaces the default back listener: back now steps through web history and closes the
        // page only from its first entry. The hardware back key still finishes at once through
        // onKeyDown.
        back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void setRightBtnGoHistory() {
        // The right button now steps back through web history instead of calling Right();
        // setRightBtnGoJS restores that call.
        mTitleButtonRightLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }

        });
    }

    /**
     * Static, so all instances share it. Each uploadPhoto call resets it, and two pages uploading
     * at once write into the same string.
     */
    private static String jsUrl = "";

    @JavascriptInterface
    public void uploadPhoto(String[] photoUrl, final String callback) {
        if (photoUrl == null || photoUrl.length == 0) {
            return;
        }
        jsUrl = "";
        // Starts one upload per path, all running in parallel. With two photos: the first response
        // with fileId A gives "A@", which splits into one part, not two, so nothing is sent. The
        // second response with B gives "B@A@", which splits into two parts, so the callback
        // receives 'B@A@'. Order follows arrival, newest first.
        for (final String url : photoUrl) {
            File file = new File(url);
            Map<String, String> postParams = new HashMap<String, String>();
            RequestObject requestObject = new RequestObject(this, HttpHelper.PHOTO_UPLOAD_REQUEST, postParams);

            UploadFileTask uploadFileTask = new UploadFileTask();
            uploadFileTask.upload(requestObject, file, HttpTask.REQUEST_TYPE_POST, new IHttpResponseListener() {
                @Override
                @JavascriptInterface
                public void onError(String errStr) {
                    // A failed upload only closes the loading dialog, so the page never gets the
                    // callback.
                    Utility.closeLoadingDialog();
                }

                @Override
                @JavascriptInterface
                public void doHttpResponse(String result) {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(result);
                        JSONArray array = obj.optJSONArray("data");
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                String a = array.optJSONObject(i).optString("fileId") + "@";
                                jsUrl = a + jsUrl;
                            }
                            String[] photo = jsUrl.split("@");
                            // Parts are counted by fileIds, so a single response listing several
                            // ids counts once for each id.
                            if (photoUrl.length == photo.length) {
                                mWebView.loadUrl("javascript:" + callback + "('" + jsUrl + "')");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Utility.closeLoadingDialog();
                }

            });
        }
    }

    @JavascriptInterface
    public void downLoadFile(String url, String filePath, final String fileName, String callback) {
        Log.d(TAG, "url: " + url);

        String fileJsAppPath = FilePathManager.getFileJsAppPath(getApplicationContext());
        // filePath is relative to the local JS app directory; an empty one means its root. The
        // loading dialog shown here also acts as a gate: success and error are handled only while
        // it is still showing.
        final String _filePath = fileJsAppPath + "/" + filePath;
        Utility.showLoadingDialog(this, getString(R.string.public_data_upload));
        FileManager.getInstance().downLoadFile(this, url, _filePath, fileName, new FileManager.downloadListener() {

            @Override
            @JavascriptInterface
            public void downloading() {

            }

            @Override
            @JavascriptInterface
            public void downloadSuccess(File file) {
                // On success the user sees the download directory in a toast, and the file opens
                // in a viewer chosen by its MIME type. A null type shows only the toast, and
                // finally always closes the dialog.
                if (Utility.loadingDialogIsShowing()) {
                    ToastUtils.show(DetailActivity.this, DetailActivity.this.getString(R.string.public_download_path) + "\n" + _filePath);
                    try {
                        String fileType = Utility.getMIMEType(file);
                        if (fileType != null) {
                            Log.d(TAG, "fileType ---> " + fileType);
                            Uri uri = Uri.fromFile(file);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setDataAndType(uri, fileType);
                            DetailActivity.this.startActivity(intent);
                        }
                    } catch (Exception e2) {
                        Log.e(TAG, "downloadSuccess e---> " + e2.getMessage());
                        ToastUtils.show(DetailActivity.this, R.string.public_download_err);
                    } finally {
                        Utility.closeLoadingDialog();
                    }
                }
            }

            @Override
            @JavascriptInterface
            public void downloadErr() {
                if (Utility.loadingDialogIsShowing()) {
                    Utility.closeLoadingDialog();
                    ToastUtils.show(DetailActivity.this, R.string.public_download_err);
                }
            }

        });
    }

    @JavascriptInterface
    public void showImageBySystemPhoto(final String path) {
        Log.d(TAG, "imagePath: " + path);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // path must be an absolute file path without a scheme. Any failure, such as having no
            // image viewer, is swallowed.
            Uri data = Uri.parse("file://" + path);
            intent.setDataAndType(data, "image/*");
            startActivity(intent);

        } catch (Exception e) {

        }

    }

    @JavascriptInterface
    public void twoDimension(String jscallback) {
        callbackjs = jscallback;

        // The scanner's answer returns as REQUEST_CODE_DECODE, with the text in the "result"
        // extra.
        Intent intent = new Intent(this, Decoding.class);
        intent.putExtra("decode", "decode");
        intent.putExtra("name", "二维码");
        startActivityForResult(intent, REQUEST_CODE_DECODE);
    }

    @JavascriptInterface
    public void gotoRootDetail() {
        // With four entries this finishes indices 3, 2 and 1 and keeps 0. finish does not remove
        // an entry immediately; onDestroy does that later, so the indices stay valid during the
        // loop.
        for (int i = activityStack.size() - 1; i > 0; i--) {
            activityStack.get(i).finish();
        }
    }

    @JavascriptInterface
    public String getUserRoleID() {
        return ShareprefenceUtil.getUserRoleid(this);
    }

    private boolean isCancelProgressBar = true;

    @JavascriptInterface
    public void setCancelProgressBar(boolean isCancel) {
        // onPageFinished reads this flag to decide whether a finished load hides the spinner.
        isCancelProgressBar = isCancel;

    }

    @JavascriptInterface
    public int getCurrLan() {
        return Utility.getLanguge(this);
    }

    // 分享
    @JavascriptInterface
    public void share(String newsTitle) {
        Toast.makeText(this, "待完善", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void setRightBtnGoJS() {
        Log.d(TAG, "setRightBtnGoJS --> ");
        mTitleButtonRightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.loadUrl(RIGHT_BUTTON_CLICK_URL);
            }
        });
    }

    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;
    private MyLocationResultListener resultLT;

    @JavascriptInterface
    public void initMyLocationClient() {
        // Only the first call configures the client. The "all" address type provides the city that
        // getCityName reads. Later calls reuse the client and its options until
        // unRegisterLocationListener nulls it.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(this);
            mLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(mLocationListener);
            LocationClientOption option = new LocationClientOption();
            option.setAddrType("all");
            option.setCoorType("bd09ll"); // 设置坐标类型
            mLocationClient.setLocOption(option);

        }
    }

    @JavascriptInterface
    public void initMyLocationClient(LocationClientOption option) {
        // The given option is ignored when a client already exists.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(this);
            mLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(mLocationListener);
            mLocationClient.setLocOption(option);
        }
    }

    @JavascriptInterface
    public void setMyLocationResultListener(MyLocationResultListener l) {
        this.resultLT = l;
    }

    @JavascriptInterface
    public void startMyLocation() {
        if (mLocationClient != null) {
            // requestLocation asks for a fix right away. Without a client this is a no-op, so
            // initMyLocationClient must run first.
            mLocationClient.start();
            mLocationClient.requestLocation();
        }
    }

    @JavascriptInterface
    public void unRegisterLocationListener() {
        if (mLocationClient != null) {
            // Nulling the client makes the next initMyLocationClient build a new one with a new
            // listener.
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient = null;
        }
    }

    /**
     * 实现实位回调监听
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            try {
                if (location != null) {
                    // Delivers the fix to the latest listener. If no listener was set, the
                    // resulting NullPointerException is caught and logged.
                    resultLT.locationResult(location);
                } else {
                    resultLT.locationError();
                }
            } catch (Exception e) {
                Log.e(TAG, "MyLocationListener ee-> " + e.getMessage());
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }

    public void setWebViewCookie(String mainDomain) {
        // Each saved cookie is rewritten for webDomain and set, then synced. The result is read
        // back into hyCookie and stored for getCookie.
        CookieSyncManager.createInstance(DetailActivity.this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // no saved cookies: an empty list, not one empty cookie
        String cookies = ShareprefenceUtil.getServerLoginCookies(this);
        mCookie = cookies.length() == 0 ? new String[0] : cookies.split("##");
        if (mCookie != null) {
            if (mCookie.length > 0) {
                int count = mCookie.length;
                for (int i = 0; i < count; i++) {
                    cookieManager.setCookie(webDomain, resloveCookie(mCookie[i], mainDomain));
                }
            }
        }
        CookieSyncManager.getInstance().sync();
        hyCookie = cookieManager.getCookie(webDomain);
        ShareprefenceUtil.setWebViewCookies(this, hyCookie);
    }

    private String resloveCookie(String string, String url) {
        // 将cookie中的domain替换为当前域名
        StringBuffer sb = new StringBuffer();
        // mainDomain is webPortals and must contain "//", or indexing [1] throws.
        String domain = url.split("//")[1];

        // Example: "sid=1;domain=old;path=/" becomes "sid=1;domain=<webDomain>;path=/;". Only
        // parts that begin exactly with "domain" are replaced, so " domain=old" with a leading
        // space is kept. A semicolon follows every part, including the last.
        String[] temp = string.split(";");
        int len = temp.length;
        for (int i = 0; i < len; i++) {
            if (temp[i].startsWith("domain")) {
                sb.append("domain=" + webDomain);
            } else {
                sb.append(temp[i]);
            }

            if (i <= (len - 1)) {
                sb.append(";");
            }
        }

        return sb.toString();
    }

    @JavascriptInterface
    public String getDesUserName() {
        Log.d(TAG, "getUserName--> " + ShareprefenceUtil.getLoginUserName(this));
        String userName = ShareprefenceUtil.getLoginUserName(this);
        String desUserName = null;
        try {
            // Returns the encoded user name, or null when encoding throws.
            desUserName = Des3.encode(userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desUserName;
    }

    @JavascriptInterface
    public String getDesPassword() {
        // Uses the same page check as getPassword before revealing the encoded password.
        if (!isOwnPage()) {
            return null;
        }
        String password = ShareprefenceUtil.getLoginPassword(this);
        String desPassword = null;
        try {
            desPassword = Des3.encode(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desPassword;
    }

    @JavascriptInterface
    public String getCookie() {
        // Returns the value stored by setWebViewCookie during onCreate, not a fresh query of the
        // cookie manager.
        return ShareprefenceUtil.getWebViewCookies(this);
    }

    @JavascriptInterface
    public String getServerUrl() {
        // Reads the "hybridServerUrl" meta-data; onCreate also assigns it to HEAD_URL.
        return MetaDataUtil.getMetaString(this, "hybridServerUrl");
    }

    private static final String getDomain() {
        // Uses the application instance as its context, which is why this method can be static.
        return MetaDataUtil.getMetaString(AbsApplication.getInstance(), "apiUrl");
    }

    @JavascriptInterface
    public String openToken() {
        return ShareprefenceUtil.getToken(this);
    }

    @JavascriptInterface
    public void mapNavigation(String startLonLat, String endLonLat) {

        String marker_end = endLonLat;
        String marker_start = startLonLat;
        // Each argument has the form "lat:lon:title", so "30.1:120.2:Library" gives lat "30.1",
        // lon "120.2" and title "Library". Fewer than three parts throws, and a title containing
        // ":" is cut at its first colon.
        String toLat = marker_end.split(":")[0];
        String toLon = marker_end.split(":")[1];

        String fromLat = marker_start.split(":")[0];
        String fromLon = marker_start.split(":")[1];
        String getTXt = marker_end.split(":")[2];
        String fromTitle = marker_start.split(":")[2];

        Intent intent = new Intent();
        intent.setClass(this, BaiduMapActivity.class);

        intent.putExtra("toLatKey", toLat);
        intent.putExtra("toLonKey", toLon);
        intent.putExtra("toTitleKey", getTXt);
        intent.putExtra("fromLatKey", fromLat);
        intent.putExtra("fromLonKey", fromLon);
        intent.putExtra("fromTitleKey", fromTitle);

        startActivity(intent);
    }

    @JavascriptInterface
    public void mapShowAnnotations(String[] markers) {
        // A null array shows a toast; otherwise the marker strings pass unchanged to the map
        // screen.
        if (markers != null) {
            Intent intent = new Intent();
            intent.setClass(this, BaiduMapActivity.class);
            intent.putExtra("markersKey", markers);
            startActivity(intent);
        } else {
            ToastUtil.show(this, "无覆盖物");
        }
    }

    /**
     * Callback contract for location requests: MyLocationListener calls locationResult with a
     * non-null fix and locationError when the fix is null.
     */
    public interface MyLocationResultListener {
        void locationResult(BDLocation location);

        void locationError();
    }
}
