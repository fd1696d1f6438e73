package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ZBar Android library (native code, not served by any Maven repository).
 * Scanning is handed on to ZXing core: the grey plane of the image is read as a luminance
 * source and every code ZXing finds (all formats it knows) becomes a Symbol. The density
 * settings are kept but do not change how ZXing scans.
 */
public class ImageScanner {

    private final Map<Integer, Integer> config = new HashMap<Integer, Integer>();

    private SymbolSet results = new SymbolSet(Collections.<Symbol>emptyList());

    /**
     * Sets a configuration value; symbology 0 means all symbologies.
     */
    public void setConfig(int symbology, int config, int value) {
        // The symbology is ignored, so one key holds the value for all symbologies; ZBar keeps
        // settings per symbology.
        this.config.put(config, value);
    }

    /**
     * Scans the image and returns the number of codes found (0 when none, or when the image has
     * no grey plane of width*height bytes); the codes are then in {@link #getResults()}.
     */
    public int scanImage(Image image) {
        List<Symbol> found = new ArrayList<Symbol>();
        byte[] data = image.getData();
        int width = image.getWidth();
        int height = image.getHeight();
        String format = image.getFormat();
        if (data != null && width > 0 && height > 0 && data.length >= width * height
                && ("Y800".equals(format) || "GREY".equals(format))) {
            LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            MultiFormatReader reader = new MultiFormatReader();
            try {
                Result[] decoded = new GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints);
                for (Result result : decoded) {
                    found.add(new Symbol(result.getText()));
                }
            } catch (NotFoundException e) {
                // nothing found
            }
        }
        results = new SymbolSet(found);
        return found.size();
    }

    /** The codes found by the last scanImage. */
    public SymbolSet getResults() {
        return results;
    }
}
