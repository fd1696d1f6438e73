package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;

/**
 * ZXing's global histogram binarizer.
 */
public class GlobalBinarizer extends GlobalHistogramBinarizer {

    public GlobalBinarizer(LuminanceSource source) {
        super(source);
    }
}
