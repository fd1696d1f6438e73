package com.belnevia.wisedu.bean.launcher;

import android.content.UriMatcher;
import android.net.Uri;

import java.net.URLEncoder;
import java.util.HashSet;

public class UriMatch {

    public static final String SCHEMA = "scc";

    public static final String AUTHORITY = "belnevia.com";

    private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static final int COMMON_BACK = 1;

    public static final int COMMON_LOGIN = 2;

    public static final int COMMON_HOME = 3;

    public static final int COMMON_LOGOUT = 4;

    public static final String BIZ_APP = "app";

    public static final String BIZ_COURSE = "course";

    public static final String BIZ_ANNC = "annc";

    public static final String BIZ_NEWS = "news";

    public static final String BIZ_SYS_MESSAGER = "sys-message";

    //黑名单
    private static final HashSet<String> blacklist = new HashSet<String>();

    static {
        //common
        uriMatcher.addURI(AUTHORITY, "back", COMMON_BACK);
        // Registered with "login" as the authority and no path, so a //login URI of any scheme
        // matches; home and logout work the same way, while back needs AUTHORITY/back.
        uriMatcher.addURI("login", null, COMMON_LOGIN);
        uriMatcher.addURI("home", null, COMMON_HOME);
        uriMatcher.addURI("logout", null, COMMON_LOGOUT);

        //黑名单课程
        blacklist.add(getBizUri(BIZ_COURSE));
    }

    public static int match(Uri uri) {
        if (uri == null) {
            // A null URI gives NO_MATCH (-1) instead of throwing.
            return UriMatcher.NO_MATCH;
        }

        return uriMatcher.match(uri);
    }

    /**
     * Instance methods, unlike the rest of the class; appendPath percent-encodes value as one new
     * path segment.
     */
    public Uri append(String uri, String value) {
        return append(Uri.parse(uri), value);
    }

    public Uri append(Uri uri, String value) {
        return uri.buildUpon().appendPath(value).build();
    }

    public static String getBizUri(String key) {
        return SCHEMA + "://" + AUTHORITY + "/" + key;
    }

    public static String getBizUri(String key, long id) {
        return SCHEMA + "://" + AUTHORITY + "/" + key + "/" + id;
    }

    public static String getBizUri(String key, String text) {
        // The one-argument URLEncoder.encode form-encodes with the platform default charset, so a
        // space becomes "+".
        return SCHEMA + "://" + AUTHORITY + "/" + key + "/" + URLEncoder.encode(text );
    }

    public static String matcherString(Uri uri){
        if (uri.getPathSegments().size() > 1) {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(uri.getScheme());
            builder.authority(uri.getAuthority());
            builder.path(uri.getPathSegments().get(0));
            return builder.build().toString();
        } else {
            return uri.toString();
        }
    }

    /**
     *  转换url的格式
     */
    public static String covertString(String strUri){
        Uri uri = Uri.parse(strUri);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(SCHEMA);
        builder.authority(AUTHORITY);
        builder.path(uri.getAuthority() + uri.getPath());
        Uri target = builder.build();
        return target.toString();
    }

    //返回true，表示在黑名单内
    public static boolean isBlack(String bizUrl){
        // Exact match only: getBizUri(BIZ_COURSE) is listed, but the same URI with an id appended
        // is not.
        return blacklist.contains(bizUrl);
    }

}
