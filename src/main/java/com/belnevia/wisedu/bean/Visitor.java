/*
 * Adapts login state, sharing, app-hit reporting and guest-only local caching to the
 * AbstractVisitor contract, using collaborators that Guice injects in the constructor. isGuest,
 * backed by AuthHelper.needLogin, is the switch the rest depends on. checkVisitor starts login
 * only for guests, and the restore/save methods read and write the "app_guest" and "poster_guest"
 * files only while the user is a guest. LauncherHandler calls hitAppByUrl, pickIntent,
 * checkVisitor, login and isBaiduSupport while routing a URI.
 */
package com.belnevia.wisedu.bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.google.inject.Inject;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.wisedu.nbdx.R;
import com.belnevia.msc.core.Session;
import com.belnevia.msc.core.util.AppUtils;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.widget.poster.Poster;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import unnamed.AbstractVisitor;
import unnamed.AppEntry;
import unnamed.AuthHelper;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.OsType;
import unnamed.ShareCallback;
import unnamed.TerminalParam;
import unnamed.ToastUtil;

public class Visitor extends AbstractVisitor {

    public static final String TAG = "Visitor";

    @Inject
    TSessionService.AsyncIface sessionService;

    @Inject
    OApplicationService.AsyncIface asyncIface;

    @Inject
    Session cloudSession;

    @Inject
    TerminalParam terminalParam;

    @Inject
    AbsApplication application;

    @Inject
    ImageLoader imageLoader;

    public Visitor() {
        // Fills the @Inject fields below, so every method that reads one of them depends on this
        // call having run in the constructor.
        GuiceLoader.inject(this);
    }

    //whether need to check user status
    @Override
    public boolean isGuest() {
        // Reads AuthHelper through the injected application, so this is only usable after
        // injection.
        return AuthHelper.getInstance(application).needLogin();
    }

    @Override
    public void login(final Context context) {
        // The injected application must be a LauncherApplication or this cast throws
        // ClassCastException; checkVisitor repeats the same cast.
        AuthHelper.getInstance(context).loginWithUsername(context, ((LauncherApplication) application).getLoginCallback());
    }

    @Override
    public boolean checkVisitor(final Context context, String uri) {
        // Returns true when it has diverted a guest to login, so callers such as
        // LauncherHandler.start stop their own handling; the uri is stored on AuthHelper before
        // login begins, and signed-in users see nothing and get false.
        if (isGuest()) {
            ToastUtil.show(context, R.string.text_guest_session_need_login);
            AuthHelper.getInstance(context).setUri(uri);
            AuthHelper.getInstance(context).loginWithUsername(context, ((LauncherApplication) application).getLoginCallback());
            return true;
        }
        return false;
    }

    @Override
    public void pickIntent(Context context, Intent intent) {
        // Adds AuthHelper's auth extras to the caller's intent in place; LauncherHandler calls
        // this before starting external and mapped intents.
        AuthHelper.getInstance(context).putAuthExtras(intent);
    }

    @Override
    public void share(final ShareCallback share, final String title, final String body, final String imageUrl, final String targetUrl) {
        //load image
        imageLoader.loadImage(imageUrl, ImageOptions.DEFAULT, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                // A failed load still shares, just without a bitmap; the image URL is passed on
                // either way.
                share.shareWithoutImage(title, body, imageUrl, targetUrl);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                share.shareWithImage(title, body, imageUrl, bitmap, targetUrl);
            }
        });

        // Called once loadImage returns, without waiting in this method for either callback to
        // run.
        share.complete();

    }

    public void hitAppByUrl(String url) {
        // Reports a single hit for the url (count 1, Android) and passes no callback, so the
        // call's outcome is not observed here.
        Map<String, Long> urls = Collections.singletonMap(url, 1l);
        asyncIface.hitAppByUrl(urls, OsType.Android, null);
    }

    public boolean isBaiduSupport(String key) {
        // Only "campusmap" and "bus" are gated by application.isSupported(); every other key, null
        // included, returns true.
        if ("campusmap".equals(key) || "bus".equals(key)) {
            return application.isSupported();
        } else {
            return true;
        }
    }

    public void initXGPush(Context context) {
        if (cloudSession.isSessionValid()) {
        }

    }

    public void exitXGPush(Context context) {
        Log.d(TAG, "注销信鸽");
    }

    /**
     * 如果用户还未登陆，恢复保存的应用数据
     */
    @SuppressWarnings("unchecked")
    public ArrayList<AppEntry> restoreLocalApps() {

        // Signed-in users get null rather than an empty list, so callers must null-check; guests
        // get whatever readObjectFromFile finds under "app_guest".
        if (!isGuest()) {
            return null;
        }
        return AppUtils.readObjectFromFile(application, "app_guest", ArrayList.class);
    }

    /**
     * 如果用户还未登陆，恢复保存的焦点广告数据
     */
    @SuppressWarnings("unchecked")
    public ArrayList<Poster> restoreLocalPoster() {
        // Same guest-only rule as restoreLocalApps, reading the file that saveLocalPoster writes.
        if (!isGuest()) {
            return null;
        }
        return AppUtils.readObjectFromFile(application, "poster_guest", ArrayList.class);
    }

    /**
     * 如果用户还未登陆，保存应用数据
     */
    public void saveLocalApps(ArrayList<AppEntry> apps) {
        // Writes are skipped entirely for signed-in users, so the guest file keeps its last
        // guest-time contents.
        if (isGuest()){
            AppUtils.saveObjectToFile(application, apps, "app_guest");
        }
    }

    public void saveLocalPoster(ArrayList<Poster> posters) {
        // Same rule as saveLocalApps, for the "poster_guest" file read by restoreLocalPoster.
        if (isGuest()){
            AppUtils.saveObjectToFile(application, posters, "poster_guest");
        }
    }
}
