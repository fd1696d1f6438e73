/*
 * Sets up the app's injector and app-wide state, and offers navigation and login helpers.
 * initBinds adds the exception chain and package info bindings. initAfterLoad then hands the
 * injector to MscGuice, injects this object, registers the chat store commands, starts CoreService
 * and unpacks the bundled web apps. The ActivityStack callbacks fill and empty activityStack,
 * which clearActivityStack uses to close every screen. The login callback stores the credentials
 * in loginParam, which getLoginParam and getUsername read, and opens the cloud session with the
 * same account.
 */
package com.belnevia.wisedu.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.wisedu.nbdx.R;
import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.Session;
import com.belnevia.msc.core.ex.ExceptionHandlerChain;
import com.belnevia.msc.openapi.user.TSession;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.android.CoreService;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.jslibrary.JsLoader;
import com.belnevia.jslibrary.Utility;
import com.belnevia.jslibrary.sp.ShareprefenceUtil;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.activity.HomeActivity;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountInfo;
import unnamed.AsyncMethodCallback;
import unnamed.AuthHelper;
import unnamed.AuthListener;
import unnamed.CacheSettings;
import unnamed.IdentityType;
import unnamed.LauncherModel;
import unnamed.ProtocolException;
import unnamed.TalkDbRequestHandler;
import unnamed.ToastUtil;
import unnamed.UserIdentity;

/**
 * The app: builds the one injector (the modules listed in app_modules come through GuiceLoader),
 * shares it with the msc code, keeps the open screens and the launcher's model.
 */
public class LauncherApplication extends AbsApplication {

    /**
     * Every activity created and not yet destroyed, in creation order. It changes only through the
     * lifecycle callbacks and clearActivityStack.
     */
    private final List<Activity> activityStack = new ArrayList<Activity>();

    private LauncherModel launcherModel;

    /**
     * Null until a login succeeds in this process.
     */
    private UserIdentity loginParam;

    public static LauncherApplication getInstance() {
        return (LauncherApplication) AbsApplication.getInstance();
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    @Override
    public void onCreate() {
        // the identity settings (AuthHelper) are read from the application's own theme
        setTheme(R.style.AppTheme);
        // Registering before super.onCreate puts tracking in place before the base class setup
        // runs.
        registerActivityLifecycleCallbacks(new ActivityStack());
        super.onCreate();
    }

    @Override
    public void initBinds(Binder binder) {
        // A single ExceptionHandlerChain instance is shared by everything that injects it.
        binder.bind(ExceptionHandlerChain.class).toInstance(new ExceptionHandlerChain());
        // The provider has no scope, so the package info is looked up on each injection. The
        // lookup targets this app's own package, and its checked exception is rethrown as an
        // unchecked IllegalStateException.
        binder.bind(PackageInfo.class).toProvider(new Provider<PackageInfo>() {
            @Override
            public PackageInfo get() {
                try {
                    return getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    @Override
    public void initAfterLoad() {
        // The injector goes to MscGuice first. Then this application object is injected from the
        // same injector.
        MscGuice.setInjector(GuiceLoader.getInjector());
        GuiceLoader.inject(this);
        launcherModel = new LauncherModel();
        // the chat and contacts store answers the numbered requests (doCommand(request) runs the
        // command of the request's key)
        for (int key : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 16, 17, 18, 19, 20, 4096}) {
            // Each key is registered as its decimal string, for example 4096 as "4096", and all of
            // them map to TalkDbRequestHandler.
            registerCommand(String.valueOf(key), TalkDbRequestHandler.class);
        }
        // CoreService is started only after the injector is in place.
        startService(new Intent(this, CoreService.class));
        // the bundled hybrid apps are copied out of assets once per version
        JsLoader.load(this, new JsLoader.Callback() {
            @Override
            public void onFinish() {
            }
        }, Utility.getAppVersionName(this));
    }

    public LauncherModel getLauncherModel() {
        return launcherModel;
    }

    /** Opens the home screen. */
    public static void startHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // A context that is not an activity, such as this application, has no task to start into,
        // so Android needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Brings the home screen back to the top, closing the screens above it. */
    public static void goHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP finishes the screens above an existing home screen, and SINGLE_TOP hands that
        // screen the intent instead of recreating it. If no home screen exists, a new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Leaves the given screen for the home screen. */
    public static void backToHome(Activity activity) {
        goHome(activity);
        // The caller is finished after the home intent is sent.
        activity.finish();
    }

    /** Closes every open screen. */
    public static void clearActivityStack() {
        List<Activity> activities = getInstance().activityStack;
        // finish leads later to onActivityDestroyed, which removes from the list, so the loop runs
        // over a copy. The list is cleared at once instead of waiting for those callbacks.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * After a login the credentials are kept for getLoginParam and the hybrid pages, and the app the guest was
     * opening (AuthHelper.setUri) is opened.
     */
    public AuthListener getLoginCallback() {
        return new AuthListener() {
            @Override
            public void onAuthStart(Context context) {
            }

            @Override
            public void onAuthSuccess(Context context, String name, String value, boolean changed, String uri) {
                // The credentials are kept as a USERNAME identity; value is the secret that is
                // also used as the cloud login password below.
                UserIdentity identity = new UserIdentity();
                identity.setType(IdentityType.USERNAME);
                identity.setName(name);
                identity.setValue(value);
                loginParam = identity;
                // The cloud session opens asynchronously. A failure there is only logged and does
                // not undo this login.
                openCloudSession(name, value);
                // The current AuthHelper token is stored alongside the name and value.
                ShareprefenceUtil.setLoginUser(context, name, value, AuthHelper.getInstance(context).getToken());
                // A null or empty uri means no app was pending, so nothing is opened.
                if (!TextUtils.isEmpty(uri)) {
                    GuiceLoader.getInjector().getInstance(LauncherHandler.class).start(context, uri);
                }
            }

            @Override
            public void onAuthError(Exception error) {
                // A failed login only shows a toast; loginParam keeps any earlier value.
                ToastUtil.show(LauncherApplication.this, error.getMessage());
            }
        };
    }

    /** The cloud (msc) services take the same account: its session is opened and bound with it. */
    private void openCloudSession(String name, String password) {
        try {
            // The reply arrives asynchronously, and only a success binds the returned session to
            // the injected Session.
            GuiceLoader.getInjector().getInstance(TSessionService.AsyncIface.class).login(name, password, null,
                    new AsyncMethodCallback<TSession>() {
                        @Override
                        public void onComplete(TSession session) {
                            GuiceLoader.getInjector().getInstance(Session.class).bind(session);
                        }

                        @Override
                        public void onError(Exception exception) {
                            Log.w("LauncherApplication", "cloud session not opened", exception);
                        }
                    });
        } catch (ProtocolException e) {
            // A ProtocolException thrown while sending is logged the same way as an asynchronous
            // error.
            Log.w("LauncherApplication", "cloud session not opened", e);
        }
    }

    public UserIdentity getLoginParam() {
        return loginParam;
    }

    @Override
    public String getUsername() {
        // Null before any successful login.
        return loginParam == null ? null : loginParam.getName();
    }

    @Override
    public AccountInfo getAccountInfo() {
        // This application supplies no account info and returns null.
        return null;
    }

    @Override
    public void setLayoutMode(int mode) {
    }

    @Override
    public DbManager.DbConfig getDbConfig() {
        // The local database is the file nbdx.db at schema version 1.
        return new DbManager.DbConfig(this, "nbdx.db", 1);
    }

    @Override
    public CacheSettings.Config getCacheConfig() {
        return null;
    }

    private class ActivityStack implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Adding on create and removing on destroy keep the list to live activities. The other
            // callbacks stay empty.
            activityStack.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
