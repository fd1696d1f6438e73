package unnamed;

import android.view.View;

/**
 * Universal Image Loader's SimpleImageLoadingListener, with the failure handed over as the app's
 * FailReason.
 */
public class SimpleImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    @Override
    public final void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        onLoadingFailed(imageUri, view, failReason instanceof FailReason ? (FailReason) failReason
                : new FailReason(failReason.getType(), failReason.getCause()));
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }
}
