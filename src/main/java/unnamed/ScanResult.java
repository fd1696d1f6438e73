package unnamed;

import com.google.zxing.Result;

/**
 * What {@link CodeReader} read: ZXing's result (a final class).
 */
public class ScanResult {

    private final Result result;

    ScanResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}
