package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.io.IOException;

/**
 * Decodes a picture too tall to be one bitmap into strips, top to bottom. The source is the
 * picture's file (a File or its path).
 */
public class BitmapDecoder {

    /** The height of one strip, in pixels. */
    private static final int STRIP_HEIGHT = 1024;

    public static void setPreferredConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.inPreferredConfig = config;
    }

    /** Reads the picture's size into options without decoding it. */
    public static void prepareOptions(BitmapFactory.Options options, Object source) {
        // Reset afterwards, so a later decode with these options yields pixels and not only the
        // size.
        options.inJustDecodeBounds = true;
        // String.valueOf gives the path both for a File and for a String path.
        BitmapFactory.decodeFile(String.valueOf(source), options);
        options.inJustDecodeBounds = false;
    }

    /** The strips of the picture; none when it can't be read. */
    public static Bitmap[] decodeSplit(Object source, BitmapFactory.Options options) {
        try {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(String.valueOf(source), false);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            // Rounded up: a 2500-pixel-high picture gives 3 strips, the last 452 rows high. A zero
            // height gives none.
            Bitmap[] strips = new Bitmap[(height + STRIP_HEIGHT - 1) / STRIP_HEIGHT];
            for (int i = 0; i < strips.length; i++) {
                // The last strip is cut at the picture's bottom edge.
                Rect rect = new Rect(0, i * STRIP_HEIGHT, width, Math.min(height, (i + 1) * STRIP_HEIGHT));
                strips[i] = decoder.decodeRegion(rect, options);
            }
            decoder.recycle();
            return strips;
        } catch (IOException e) {
            // Only read failures give the empty array; other exceptions reach the caller.
            return new Bitmap[0];
        }
    }
}
