package unnamed;

import com.google.zxing.Binarizer;

/**
 * The bitmap {@link CodeReader} decodes: ZXing's binary bitmap (a final class) over a binarizer.
 */
public class BinaryBitmap {

    final com.google.zxing.BinaryBitmap bitmap;

    public BinaryBitmap(Binarizer binarizer) {
        bitmap = new com.google.zxing.BinaryBitmap(binarizer);
    }
}
