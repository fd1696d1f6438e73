/*
 * Parses the classpath resource /assets/launcher_config.xml once, at construction, into a map from
 * item key to Mapping (class name, label, push key, auth and cloud flags), then routes URIs to
 * screens through start. Web schemes go to the caller's UriCallback, the cloud H5 launcher or the
 * in-app browser. Other URIs are tried in turn against SchemeHandler, local "Hybird/" JS packages,
 * H5 addresses stored in the favorites provider, the XML mappings for schemeless or scc URIs, and
 * finally a system ACTION_VIEW. The app detail page is the fallback for missing JS packages and
 * unsupported schemes. The visitor field must be set by a subclass before start is called, since
 * every non-web branch uses it.
 */
package com.belnevia.wisedu.bean.launcher;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.wisedu.nbdx.R;
import com.belnevia.jslibrary.DetailActivity;
import com.belnevia.jslibrary.Utility;
import com.belnevia.jslibrary.sp.ShareprefenceUtil;
import com.belnevia.scc.android.sdk.client.HttpClientFactory;
import com.belnevia.wisedu.activity.WebBroswerActivity_;
import com.belnevia.wisedu.activity.app.AppDetailActivity;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.Visitor;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import unnamed.AppUsageRecorder;
import unnamed.AuthHelper;
import unnamed.CloudAppLauncher;
import unnamed.CloudUrlHolder;
import unnamed.ProviderContract2;
import unnamed.ResourceUrls;
import unnamed.SchemeHandler;
import unnamed.Statistics;
import unnamed.ToastUtil;
import unnamed.UriCallback;

public class LauncherHandler extends DefaultHandler {

    private static final String TAG = "LauncherHandler";

    private static final String LAUNCHER_ITEM = "item";

    private static final String LABEL = "label";

    private static final String PUSH_ATTR_KEY = "pushAttrKey";

    private static final String AUTH = "auth";

    private static final String CLSSNAME = "className";

    private static final String CLOUD = "cloud";

    private static final String LAUNCHER_PATH = "/assets/launcher_config.xml";

    private static final String KEY_BACK = "back";

    private static final String KEY_LOCATION = "location";

    /**
     * Package-private so LauncherHandlerInject and LauncherHandler_ can assign it; start calls it
     * for every non-web URI.
     */
    Visitor visitor;

    /**
     * Scratch state used only while parsing; start declares its own local of the same name.
     */
    private Mapping mapping;

    /**
     * Collects the text of the current element and is cleared at each element start.
     */
    private StringBuilder builder;

    /**
     * Stays null until startDocument runs, so if the config cannot be opened, lookups on it throw
     * NullPointerException.
     */
    private Map<String, Mapping> launcherMapping = null;

    public LauncherHandler() {
        try {
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // Namespace awareness makes the parser supply localName, which the element callbacks
            // compare against; without it localName may be empty.
            parserFactory.setNamespaceAware(true);
            SAXParser parser = parserFactory.newSAXParser();
            // Loaded from the classpath rather than through AssetManager; a null stream makes
            // parse throw, and that is only printed below.
            InputStream is = this.getClass().getResourceAsStream(
                    LAUNCHER_PATH);
            parser.parse(is, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean start(Context st, String url) {
        // Trims the string before parsing; a null url becomes a null Uri, which start then
        // resolves through getAppH5.
        return start(st, url != null ? Uri.parse(url.trim()) : null, null, null);
    }

    public boolean start(Context st, Uri uri) {
        return start(st, uri, null, null);
    }

    public boolean start(Context st, String url, Map<String, String> values) {
        return start(st, url != null ? Uri.parse(url.trim()) : null, null, values);
    }

    public boolean start(Context st, Uri uri, Map<String, String> values) {
        return start(st, uri, null, values);
    }

    public boolean start(Context st, String url, UriCallback uriCallback) {
        return start(st, url != null ? Uri.parse(url.trim()) : null, uriCallback, null);
    }

    public boolean start(Context st, Uri uri, UriCallback uriCallback) {
        return start(st, uri, uriCallback, null);
    }

    /**
     * @return handled true handle uri and finish, false not handled
     */
    public boolean start(Context st, Uri uri, UriCallback uriCallback, Map<String, String> values) {
        Log.i(TAG, "LauncherHandler uri = " + uri);
        try {
            Intent intent;
            // With no uri, getAppH5 can only look up values' "id" in favorites; if nothing
            // matches, nothing is opened and true is returned.
            if (uri == null || TextUtils.isEmpty(uri.toString())) {//先获得appH5,方便后面的判断
                Log.i(TAG, "LauncherHandler empty uri!");
                String appH5 = getAppH5(st, uri, values);
                if (TextUtils.isEmpty(appH5)) {
                    return true;
                } else {
                    uri = Uri.parse(appH5);
                }
            }
            String strUri = uri.toString();
            //补全以www开头的网址
            if (strUri.toLowerCase().startsWith("www")) {
                strUri = "http://" + strUri;
                uri = Uri.parse(strUri);
            }
            String schema = uri.getScheme();
            // Web-like schemes give uriCallback the decision first, and its redirect result is the
            // only way start returns false.
            if ("http".equals(schema) || "https".equals(schema) || "about".equals(schema) || "javascript".equals(schema)) {
                if (uriCallback != null) {
                    Log.i(TAG, "LauncherHandler redict uri = " + uri);
                    return uriCallback.redirect(uri);
                }
                //针对h5云平台处理
                if (CloudUrlHolder.getInstance(st).isCloudUrl(strUri)) {
                    Log.i(TAG, "cloud h5 service...");
                    // Cloud H5 apps launch with an empty class name; the label is the favorites
                    // title for the URI cut down to its first path segment.
                    CloudAppLauncher.getInstance().launch(st, "", strUri, getAppNameByUri(st, UriMatch.matcherString(uri)));
                    return true;
                }
                Log.i(TAG, "LauncherHandler new uri = " + uri);
                // With CLEAR_TOP, a browser already in the task has the activities above it
                // cleared and receives this URL.
                WebBroswerActivity_.intentBuilder(st).setWebUrl(strUri).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
            } else {
                // Every non-web URI is counted as a hit before any branch decides how to open it,
                // even one that ends on the app detail page.
                visitor.hitAppByUrl(strUri);
                //启动另一个应用
                if (SchemeHandler.isSupportedUrl(st, strUri)
                        && (intent = SchemeHandler.createIntent(st, strUri)) != null) {
                    // Auth extras go onto the external intent first; the launch is recorded only
                    // if startActivity returns without throwing.
                    visitor.pickIntent(st, intent);
                    st.startActivity(intent);
                    Statistics.getInstance(st).recordLaunch(st, strUri);
                    return true;
                } else if (strUri.contains("Hybird/")) {//所有jS应用
                    // Maps the open URL to a local JS package path; only an existing file is
                    // opened in DetailActivity, otherwise the app detail page is shown.
                    String jsURL = Utility.getJsUrlFromopenUrl(st, strUri);
                    Log.d("LauncherHandler", "jsURL: " + jsURL);
                    //判断jS包中存不存在
                    if (Utility.jsFileExsit(jsURL)) {
                        Intent jsIntent = new Intent(st, DetailActivity.class);
                        jsIntent.putExtra("html", jsURL);
                        if (values != null) {
                            // The title comes from values' "name" entry and is omitted when values
                            // is null.
                            jsIntent.putExtra("titletext", values.get("name"));
                        }
                        // Copies every cookie of the shared synchronous HTTP client as
                        // "name=value;domain=..;path=..;" strings and stores them via
                        // ShareprefenceUtil before DetailActivity starts; if the client or store
                        // is not the Default/Basic type, the cast throws and the outer catch ends
                        // start with true.
                        DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientFactory.getSyncHttpClient().getHttpClient();
                        BasicCookieStore cookieStore = (BasicCookieStore) httpClient.getCookieStore();
                        List<Cookie> cookies = cookieStore.getCookies();
                        Log.v(TAG, "#############################Cookie的长度" + cookies.size());
                        String[] mcookies = new String[cookies.size()];
                        for (int i = 0; i < cookies.size(); i++) {
                            Cookie cookie = cookies.get(i);
                            StringBuffer sb = new StringBuffer();
                            String cooies = cookie.getName() + "=" + cookie.getValue() + ";domain=" + cookie.getDomain() + ";path=" + cookie.getPath() + ";";
                            mcookies[i] = sb.append(cooies).toString();
                        }
                        // Usage is keyed by ResourceUrls.toCacheKey rather than by the raw URL.
                        AppUsageRecorder.record(st, ResourceUrls.toCacheKey(strUri));
                        ShareprefenceUtil.setServerLoginCookies(st, mcookies);
                        st.startActivity(jsIntent);
                        Statistics.getInstance(st).recordLaunch(st, strUri);
                    } else {
                        // 前往应用详情
                        toAppDetail(st, strUri, values);
                    }
                } else {
                    //h5+app统一的应用,自己记录本地的h5
                    String appH5 = getAppH5(st, uri, values);
                    // A stored H5 address for this exact open_url wins over scheme handling; it
                    // opens in the in-app browser, here without CLEAR_TOP.
                    if (!TextUtils.isEmpty(appH5)) {
                        WebBroswerActivity_
                                .intentBuilder(st)
                                .setWebUrl(appH5).start();
                        return true;
                    }

                    // URIs SchemeHandler does not support go to the app detail page instead.
                    if (!SchemeHandler.isSupportedUri(st, uri)) {
                        // 前往应用详情
                        toAppDetail(st, strUri, values);
                        return true;
                    }

                    // Only schemeless and scc URIs (any letter case) are routed through the XML
                    // mappings; every other scheme is handed to the system with ACTION_VIEW.
                    if (TextUtils.isEmpty(schema) || ("scc".equalsIgnoreCase(schema))) {
                        int uriType = UriMatch.match(uri);
                        if (uriType == UriMatch.COMMON_LOGIN) {
                            visitor.login(st);
                            return true;
                        } else if (uriType == UriMatch.COMMON_HOME) {
                            LauncherApplication.goHome(st);
                            return true;
                        } else if (uriType == UriMatch.COMMON_LOGOUT) {
                            AuthHelper.getInstance(st).logout(null);
                            return true;
                        }
                        // This local shadows the field that is used only during parsing.
                        Mapping mapping;
                        String key = "";
                        List<String> pathSegments = uri.getPathSegments();
                        if (pathSegments != null && pathSegments.size() > 0) {
                            key = pathSegments.get(0);
                        }
                        if (TextUtils.isEmpty(key)) {
                            Log.e(TAG, "authority is empty");
                            return true;
                        }
                        key = key.toLowerCase().trim();
                        mapping = launcherMapping.get(key);
                        // Unknown keys show a toast and still return true.
                        if (mapping == null) {
                            ToastUtil.show(st, R.string.url_not_find_please_update_app);
                            Log.e(TAG, "no Mapping!");
                            return true;
                        }
                        // A mapping without a class name is an action rather than a screen: the
                        // callback may claim it first, otherwise only "back" and "location" do
                        // anything, and true is returned either way.
                        if (TextUtils.isEmpty(mapping.getClassName())) {
                            Log.i(TAG, "no classname");
                            if (uriCallback == null || !uriCallback.handle(uri)) {
                                if (KEY_BACK.equals(key)) {
                                    Log.i(TAG, "back!");
                                    // Runs the shell input command to inject a back key event; the
                                    // returned Process is not waited on.
                                    Runtime.getRuntime().exec(
                                            "input keyevent "
                                                    + KeyEvent.KEYCODE_BACK);
                                } else if (KEY_LOCATION.equals(key)) {
                                    //获取地理位置
                                    List<String> old = uri.getPathSegments();
                                    // Segments 1 and 2 are integer microdegrees, latitude then
                                    // longitude: .../location/39900000/116400000 gives lat 39.9,
                                    // lon 116.4 and geo:39.9,116.4; a missing or non-numeric
                                    // segment throws into the outer catch.
                                    double lon = Long.parseLong(old.get(2)) / 1E6;
                                    double lat = Long.parseLong(old.get(1)) / 1E6;
                                    Uri newUri = Uri.parse("geo:" + lat + "," + lon);

                                    try {
                                        Intent intent2 = new Intent(
                                                Intent.ACTION_VIEW, newUri);
                                        st.startActivity(intent2);
                                    } catch (ActivityNotFoundException e1) {
                                        ToastUtil.show(st, R.string.url_not_find_map);
                                    }
                                }
                            }
                            return true;
                        }
                        // For auth mappings, guests are sent to login with the uri remembered and
                        // nothing opens; signed-in users fall through to the launch.
                        if (mapping.isAuth() && visitor.checkVisitor(st, uri.toString())) {
                            return true;
                        } else {
                            //打开应用
                            AppUsageRecorder.record(st, key);
                            // Usage is already recorded by key before this check, so a blocked
                            // "campusmap" or "bus" key still counts as used.
                            if (!visitor.isBaiduSupport(key)) {
                                ToastUtil.show(st, R.string.baidu_not_support);
                                return true;
                            }
                            // Cloud mappings pass their class name to CloudAppLauncher instead of
                            // loading it as a class.
                            if (mapping.isCloud()) {
                                Log.i(TAG, "cloud service...");
                                String label = getAppNameByUri(st, UriMatch.matcherString(uri));
                                CloudAppLauncher.getInstance().launch(st, mapping.getClassName(), strUri, label);
                                Statistics.getInstance(st).recordLaunch(st, strUri);
                                return true;
                            } else {
                                //app
                                intent = new Intent();
                                // The XML class name is loaded reflectively; an unknown name
                                // throws ClassNotFoundException into the outer catch, so nothing
                                // opens but true is still returned.
                                Class<?> cls = Class.forName(mapping.getClassName());
                                intent.setClass(st, cls);
                                // The full original URI is passed as data, so the target activity
                                // can read the path segments after the key.
                                intent.setData(uri);

                                //得到app应用的名称
                                String label = getAppNameByUri(st, UriMatch.matcherString(uri));
                                // NATIVE_APP_NAME is the favorites title for the URI trimmed to
                                // its first segment, or "" when none matches.
                                intent.putExtra("NATIVE_APP_NAME", label);
                                visitor.pickIntent(st, intent);
                                st.startActivity(intent);
                                Statistics.getInstance(st).recordLaunch(st, strUri);
                            }
                            return true;
                        }
                    } else {
                        // Any other scheme is offered to the system; an ActivityNotFoundException
                        // lands in the outer catch.
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        visitor.pickIntent(st, intent);
                        st.startActivity(intent);
                        Statistics.getInstance(st).recordLaunch(st, strUri);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Every failure is only printed; start still returns true, so callers cannot tell a
            // failed launch from a successful one.
            e.printStackTrace();
        }
        return true;
    }

    //前往应用详情
    private void toAppDetail(Context st, String strUri, Map<String, String> values) {
        Log.i(TAG, "toAppDetail...");
        Intent intent = new Intent(st, AppDetailActivity.class);
        intent.putExtra("EXTRA_APP_URL", strUri);
        // EXTRA_APP_ID is added only for a non-empty, positive id; a non-numeric id throws
        // NumberFormatException, which propagates to start's catch.
        if (values != null) {
            String appId = values.get("id");
            if (!TextUtils.isEmpty(appId)) {
                long id = Long.valueOf(appId);
                if (id > 0) {
                    intent.putExtra("EXTRA_APP_ID", id);
                }
            }
        }
        st.startActivity(intent);
    }

    /**
     * Looks the key up exactly as given, without the lowercasing and trimming that start applies.
     */
    public Mapping getMapping(String key) {
        return launcherMapping.get(key);
    }

    /**
     * Returns the live map, so changes made by callers affect start's lookups.
     */
    public Map<String, Mapping> getMappings() {
        return this.launcherMapping;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // Each parse starts with a fresh map and text buffer.
        launcherMapping = new HashMap<String, Mapping>();
        builder = new StringBuilder();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (localName.equals(LAUNCHER_ITEM)) {
            mapping = new Mapping();
            // The key is the item's first attribute by position, whatever that attribute is named.
            mapping.setKey(attributes.getValue(0));
        }
        // Clearing on every element start keeps a child's text from being prefixed by text seen
        // before it, such as whitespace after the parent tag.
        builder.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        // SAX may deliver one text node in several chunks, so they are appended, not assigned.
        builder.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        super.endElement(uri, localName, qName);
        // Fields take the element's collected text untrimmed; these child elements must sit inside
        // an item, or mapping is null or still points at the previous item.
        if (localName.equals(CLSSNAME)) {
            mapping.setClassName(builder.toString());
        } else if (localName.equals(AUTH)) {
            // Boolean.valueOf gives true only for "true" in any case; any other text, including
            // empty, gives false.
            mapping.setAuth(Boolean.valueOf(builder.toString()));
        } else if (localName.equals(LABEL)) {
            mapping.setLabel(builder.toString());
        } else if (localName.equals(PUSH_ATTR_KEY)) {
            mapping.setPushAttrKey(builder.toString());
        } else if (localName.equals(LAUNCHER_ITEM)) {
            // Items are stored under their key as written; a repeated key replaces the earlier
            // item.
            launcherMapping.put(mapping.getKey(), mapping);
        } else if (localName.equals(CLOUD)) {
            mapping.setCloud(Boolean.valueOf(builder.toString()));
        }

    }


    /*
    * 判断类名是否合法
    * @param url     url地址
    *
    * @param clazz   类名
    *
    * @return        true 类名合法 false 类名不合法
    * */
    public boolean fitClass(String url, Class<?> clazz) {

        // The URL needs at least one path segment that has a mapping, otherwise get(0) or
        // getClassName() throws; the segment is not lowercased before lookup.
        Uri uri = Uri.parse(url);
        Mapping mapping = launcherMapping.get(uri.getPathSegments().get(0));

        return TextUtils.equals(clazz.getName(), mapping.getClassName());
    }

    /**
     * 根据url获得应用的名称
     */
    public String getAppNameByUri(Context context, String uri) {
        // Returns "" when nothing matches or the query fails; with several matching rows the last
        // title wins.
        String result = "";
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(ProviderContract2.FavoriteColumns.CONTENT_URI, null, " open_url = ?", new String[]{uri}, null);
            int titleColumn = cursor.getColumnIndex("title");
            while (cursor.moveToNext()) {
                result = cursor.getString(titleColumn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 根据 uri 或者 id 查询数据库，返回对应应用的H5。
     *
     * @param values  用于提供应用 id
     */
    public String getAppH5(Context context, Uri uri, Map<String, String> values) {
        String result = "";
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            // A non-empty uri takes precedence and is matched by open_url; only without it is
            // values' "id" matched by app_id, and a missing "id" makes toString throw so the catch
            // yields "".
            if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                cursor = resolver.query(ProviderContract2.FavoriteColumns.CONTENT_URI, null, " open_url = ?", new String[]{uri.toString()}, null);
            } else if (values != null && !TextUtils.isEmpty(values.get("id").toString())) {
                cursor = resolver.query(ProviderContract2.FavoriteColumns.CONTENT_URI, null, " app_id = ?", new String[]{values.get("id").toString()}, null);
            }
            if (cursor != null) {
                int h5Column = cursor.getColumnIndex("html");
                while (cursor.moveToNext()) {
                    // With several matching rows the last html value is kept.
                    result = cursor.getString(h5Column);
                }
            } else {
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
