package unnamed;

import com.google.zxing.DecodeHintType;

/**
 * The decoding hints the QR screens pass to {@link CodeReader}, each standing for ZXing's hint.
 */
public enum DecodeHint {

    CHARACTER_SET(DecodeHintType.CHARACTER_SET);

    final DecodeHintType type;

    DecodeHint(DecodeHintType type) {
        this.type = type;
    }
}
