package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wisedu.nbdx.R;

/**
 * Display options of the screens' pictures: cached like ImageOptions.DEFAULT, with a placeholder
 * while loading and for a missing or broken picture.
 */
public class ImageOptionsFactory {

    public static ImageOptions create(Context context) {
        // Builds a new options object on every call.
        return new ImageOptions(new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.ic_image_placeholder)
                .showImageForEmptyUri(R.drawable.ic_image_placeholder)
                .showImageOnFail(R.drawable.ic_image_placeholder)
                .build());
    }
}
