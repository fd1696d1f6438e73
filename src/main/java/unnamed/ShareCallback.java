package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

/**
 * Shares a page through the system share sheet (ACTION_SEND) from the given activity.
 */
public class ShareCallback {

    private static final String TAG = "ShareCallback";

    /**
     * Passed with the chooser; onActivityResult logs only results that carry it.
     */
    public static final int REQUEST_SHARE = 0x5348;

    private Activity activity;

    public ShareCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when some installed app takes shared text.
     */
    public boolean isAvailable() {
        if (activity == null) {
            return false;
        }
        PackageManager pm = activity.getPackageManager();
        // Only action and type decide the match, so an empty text probe is enough.
        return !pm.queryIntentActivities(buildIntent("", "", ""), 0).isEmpty();
    }

    /**
     * imageUrl is not used; only the title, body and targetUrl go out.
     */
    public void shareWithoutImage(String title, String body, String imageUrl, String targetUrl) {
        start(buildIntent(title, body, targetUrl));
    }

    /**
     * The bitmap goes along as a picture in the media store; if it can't be stored the text alone
     * is shared.
     */
    public void shareWithImage(String title, String body, String imageUrl, Bitmap bitmap, String targetUrl) {
        Intent intent = buildIntent(title, body, targetUrl);
        if (activity != null && bitmap != null) {
            try {
                // Writes the bitmap into the shared media store and gives back its uri, or null
                // when it fails.
                String stored = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, body);
                if (stored != null) {
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
                }
            } catch (Exception e) {
                // Any failure here falls back to sharing the text alone.
                Log.w(TAG, "image not stored: " + e);
            }
        }
        start(intent);
    }

    /**
     * Called once the share has been asked for; the sheet itself opens when the image is in.
     */
    public void complete() {
        Log.v(TAG, "share requested");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SHARE) {
            Log.v(TAG, "share finished, result " + resultCode);
        }
    }

    /**
     * After this, isAvailable returns false and every share does nothing.
     */
    public void release() {
        activity = null;
    }

    private Intent buildIntent(String title, String body, String targetUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(body)) {
            text.append(body);
        }
        if (!TextUtils.isEmpty(targetUrl)) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(targetUrl);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        return intent;
    }

    private void start(Intent intent) {
        if (activity == null) {
            return;
        }
        // The chooser is always shown, titled with the subject.
        activity.startActivityForResult(Intent.createChooser(intent, intent.getStringExtra(Intent.EXTRA_SUBJECT)), REQUEST_SHARE);
    }
}
