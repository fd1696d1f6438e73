package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Tells the launcher's own uris (scc://, web addresses) from those another installed app opens.
 * An app's open url is either a uri whose scheme that app registers, or, with no scheme, its
 * package name.
 */
public class SchemeHandler {

    private static final String SCHEME_SCC = "scc";

    /**
     * True when strUrl opens another installed app: not scc:// or a web address, and some other
     * package takes it.
     */
    public static boolean isSupportedUrl(Context context, String strUrl) {
        // A null or empty url opens no app; this returns before Uri.parse sees it.
        if (TextUtils.isEmpty(strUrl)) {
            return false;
        }
        // A bare package name has no scheme, so this is null; equalsIgnoreCase(null) is false and
        // the name goes on to the package lookup.
        String scheme = Uri.parse(strUrl).getScheme();
        if (SCHEME_SCC.equalsIgnoreCase(scheme) || isWebScheme(scheme)) {
            return false;
        }
        String packageName = getPackageName(context, strUrl);
        // A url that resolves to the launcher itself counts as its own, not another app's.
        return packageName != null && !packageName.equals(context.getPackageName());
    }

    /**
     * The intent that opens strUrl in its app, in a task of its own, or null when the package has
     * no launcher activity.
     */
    public static Intent createIntent(Context context, String strUrl) {
        Uri uri = Uri.parse(strUrl);
        Intent intent;
        // With no scheme, strUrl is taken as a package name and trimmed, as getPackageName does.
        if (TextUtils.isEmpty(uri.getScheme())) {
            intent = context.getPackageManager().getLaunchIntentForPackage(strUrl.trim());
            if (intent == null) {
                return null;
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        // Needed when context is not an activity, and it puts the opened app in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * True for scc:// uris (or none given) and for uris some installed app can view; false sends
     * the launcher to the app's detail page.
     */
    public static boolean isSupportedUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // Without a scheme nothing is resolved; the uri counts as supported as it stands.
        if (TextUtils.isEmpty(scheme) || SCHEME_SCC.equalsIgnoreCase(scheme)) {
            return true;
        }
        return resolve(context, new Intent(Intent.ACTION_VIEW, uri)) != null;
    }

    /**
     * The installed package that opens openUrl, or null.
     */
    public static PackageInfo getPackageInfo(Context context, String openUrl) {
        String packageName = getPackageName(context, openUrl);
        if (packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String openUrl) {
        return getPackageInfo(context, openUrl) != null;
    }

    /**
     * Hands the apk file at path to the system installer.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String getPackageName(Context context, String openUrl) {
        if (TextUtils.isEmpty(openUrl)) {
            return null;
        }
        Uri uri = Uri.parse(openUrl.trim());
        // With no scheme, the trimmed string counts only if a package of that name is installed.
        if (TextUtils.isEmpty(uri.getScheme())) {
            try {
                context.getPackageManager().getPackageInfo(openUrl.trim(), 0);
                return openUrl.trim();
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        ResolveInfo info = resolve(context, new Intent(Intent.ACTION_VIEW, uri));
        return info != null ? info.activityInfo.packageName : null;
    }

    private static ResolveInfo resolve(Context context, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // A match without activityInfo counts as none, so callers may read
        // activityInfo.packageName.
        return info != null && info.activityInfo != null ? info : null;
    }

    private static boolean isWebScheme(String scheme) {
        // These schemes the launcher shows itself, so they never count as another app's.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "about".equalsIgnoreCase(scheme) || "javascript".equalsIgnoreCase(scheme);
    }
}
