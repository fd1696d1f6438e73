package unnamed;

import android.os.Build;

/**
 * Checks of the platform level for features that older devices lack.
 */
public class DeviceUtils {

    /**
     * Honeycomb (API 11) and later: views have setAlpha, so a dragged item can be hidden in place
     * instead of through the adapter.
     */
    public static boolean isNewApi() {
        // Same level as canHideZoomControls: both are true from API 11 on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * WebSettings.setDisplayZoomControls came with Honeycomb (API 11).
     */
    public static boolean canHideZoomControls() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * View.setOverScrollMode came with Gingerbread (API 9).
     */
    public static boolean canSetOverScrollMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }
}
