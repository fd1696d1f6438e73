package com.belnevia.campusmap.customviews;

import android.widget.ImageView;

import unnamed.ImageLoader;
import unnamed.ImageOptions;

/**
 * Image view that loads url through the shared ImageLoader with the options held in loader.
 */
@Deprecated
public class PoiImageView extends ImageView {

    ImageOptions loader;

    private String url;

    void loadImage() {
        ImageLoader.getInstance().display(url, this, loader.options);
    }

    protected PoiImageView() {
        // Passes a null context to the ImageView constructor.
        super(null);
    }
}
