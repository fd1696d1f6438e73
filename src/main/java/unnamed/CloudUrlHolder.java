/*
 * Lazily built singleton that reads the "cloudUrl" meta-data value once through MetaDataUtil, then
 * tests URLs for it and prefixes relative paths with it.
 */
package unnamed;

import android.content.Context;

public class CloudUrlHolder {

    private static CloudUrlHolder instance;

    private String cloudUrl;

    private CloudUrlHolder (Context context) {
        cloudUrl = MetaDataUtil.getMetaString(context, "cloudUrl");
    }

    public static CloudUrlHolder getInstance(Context context) {
        // Not synchronized; only the first caller's context is used.
        if (instance == null) {
            instance = new CloudUrlHolder(context);
        }
        return instance;
    }

    public boolean isCloudUrl(String url) {
        // If the stored value is null, String.contains throws NullPointerException.
        return url.contains(cloudUrl);
    }

    public String buildCloudUrl(String relativeUrl) {
        // Plain concatenation with no separator added between the base and the relative path.
        return cloudUrl + relativeUrl;
    }
}
