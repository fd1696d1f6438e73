/*
 * Shared string constants naming two image business categories, one for splash images and one for
 * poster images.
 */
package com.belnevia.scc.api.center.open.imagelist;

public class OImageListConstants {

    /**
     * 开屏图
     */
    public static final String BIZ_KEY_SPLASH = "splash-image";

    /**
     * 海报图
     */
    public static final String BIZ_KEY_POSTER = "poster-image";

}
