/*
 * An image view that loads a picture from a URL, using shared display options, each time the URL
 * is set.
 */
package com.belnevia.campusmap.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageLoader;
import unnamed.ImageOptions;

@Deprecated
public class PoiImageView extends ImageView {

    ImageOptions loader;

    private String url;

    /**
     * Reads loader.options, so loader has to be assigned before the first load.
     */
    void loadImage() {
        ImageLoader.getInstance().display(url, this, loader.options);
    }

    /** Shows the picture at url (null for the placeholder). */
    public void setUrl(String url) {
        this.url = url;
        loadImage();
    }

    protected PoiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
