package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * The grey levels of ARGB pixels, as ZXing's RGBLuminanceSource (a final class) reads them.
 */
public class PixelLuminanceSource extends LuminanceSource {

    private final RGBLuminanceSource source;

    public PixelLuminanceSource(int width, int height, int[] pixels) {
        super(width, height);
        source = new RGBLuminanceSource(width, height, pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
