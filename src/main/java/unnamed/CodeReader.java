package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * ZXing's QR code reader, taking the app's own bitmap, hint and result types.
 */
public class CodeReader extends QRCodeReader {

    public ScanResult decode(BinaryBitmap image, Map<DecodeHint, ?> hints)
            throws ReaderNotFoundException, ReaderChecksumException, ReaderFormatException {
        Map<DecodeHintType, Object> zxingHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        for (Map.Entry<DecodeHint, ?> hint : hints.entrySet()) {
            zxingHints.put(hint.getKey().type, hint.getValue());
        }
        try {
            return new ScanResult(decode(image.bitmap, zxingHints));
        } catch (NotFoundException e) {
            throw new ReaderNotFoundException(e);
        } catch (ChecksumException e) {
            throw new ReaderChecksumException(e);
        } catch (FormatException e) {
            throw new ReaderFormatException(e);
        }
    }
}
