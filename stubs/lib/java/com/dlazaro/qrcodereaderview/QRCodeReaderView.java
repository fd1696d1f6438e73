package com.dlazaro.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Stand-in for the QRCodeReaderView library (served only as an aar around the device camera).
 * There is no camera here: a run or test hands it preview frames (grey plane first, as in NV21)
 * with {@link #feedFrame(byte[], int, int)} while the preview runs. Each frame is decoded by
 * ZXing's QR reader and the listener hears of the text and its points, or that none was found;
 * with no preview running the frame is dropped.
 */
public class QRCodeReaderView extends View {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);

        void cameraNotFound();

        void QRCodeNotFoundOnCamImage();
    }

    /** The camera's preview switch. */
    public static class CameraManager {
        private boolean previewing;

        public void startPreview() {
            previewing = true;
        }

        public void stopPreview() {
            previewing = false;
        }

        public boolean isPreviewing() {
            return previewing;
        }
    }

    private final CameraManager cameraManager = new CameraManager();
    private final QRCodeReader reader = new QRCodeReader();
    private OnQRCodeReadListener listener;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /** One preview frame of width x height; its first width*height bytes are the grey plane. */
    public void feedFrame(byte[] data, int width, int height) {
        // This stub never calls cameraNotFound, unlike the library, which calls it when no camera
        // can be opened.
        if (!cameraManager.isPreviewing() || listener == null) {
            return;
        }
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
            ResultPoint[] found = result.getResultPoints();
            PointF[] points = new PointF[found.length];
            for (int i = 0; i < found.length; i++) {
                // Points stay in frame pixels here; the library maps them to view coordinates
                // first.
                points[i] = new PointF(found[i].getX(), found[i].getY());
            }
            listener.onQRCodeRead(result.getText(), points);
        } catch (ReaderException e) {
            listener.QRCodeNotFoundOnCamImage();
        } finally {
            reader.reset();
        }
    }
}
