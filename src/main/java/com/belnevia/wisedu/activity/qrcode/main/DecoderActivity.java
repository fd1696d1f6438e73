/*
 * Reads QR codes either live from the camera, through the QRCodeReaderView callback, or from an
 * image the user picks. Both paths end in showResult, which stops the preview and starts
 * showDetailActivity with the decoded text under the key "result". onResume and onPause start and
 * stop the camera preview. The pick button opens a chooser with request code 1. onActivityResult
 * turns the returned content URI into a file path through the MediaStore DATA column, decodes a
 * downsampled copy of the file with ZXing, and either shows the result or a toast.
 */
package com.belnevia.wisedu.activity.qrcode.main;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dlazaro.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.wisedu.nbdx.R;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.Hashtable;

import unnamed.DensityUtil;
import unnamed.ThemePrefs;
import unnamed.Toaster;

public class DecoderActivity extends AbsActivity implements QRCodeReaderView.OnQRCodeReadListener {

    private QRCodeReaderView readerView;
    private ImageView redLineImage;
    private TextView topText;
    private TextView middleLeftText;
    private TextView middleRightText;
    private RelativeLayout bottomLayout;
    private RelativeLayout middleLayout;
    private Button pickImageButton;
    /**
     * hints, qrReader and binaryBitmap are rebuilt on every decodeQRCode call and hold no state
     * between calls.
     */
    Hashtable<DecodeHintType, String> hints;
    QRCodeReader qrReader;
    BinaryBitmap binaryBitmap;
    private int backgroundAlpha = 160;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoder);

        readerView = (QRCodeReaderView) findViewById(R.id.qrdecoderview);
        readerView.setOnQRCodeReadListener(this);
        pickImageButton = (Button) findViewById(R.id.read_local_image);
        redLineImage = (ImageView) findViewById(R.id.red_line_image);
        topText = (TextView) findViewById(R.id.qrcode_main_top_text);
        middleLeftText = (TextView) findViewById(R.id.qrcode_main_middle_left_text);
        middleRightText = (TextView) findViewById(R.id.qrcode_main_middle_right_text);
        bottomLayout = (RelativeLayout) findViewById(R.id.qrcode_main_bottom_layout);
        middleLayout = (RelativeLayout) findViewById(R.id.qrcode_main_middle_layout);

        topText.getBackground().setAlpha(backgroundAlpha);
        middleLeftText.getBackground().setAlpha(backgroundAlpha);
        middleRightText.getBackground().setAlpha(backgroundAlpha);
        bottomLayout.getBackground().setAlpha(backgroundAlpha);
        // The middle area is fully transparent so the camera preview shows through, while the
        // surrounding panels are dimmed with an alpha of 160 out of 255, under the white hint. The
        // panels' backgrounds share one colour state, so the middle one is mutated first.
        middleLayout.getBackground().mutate().setAlpha(0);

        // X stays at 0 while Y moves from 0 to a RELATIVE_TO_SELF value; that value is a
        // multiplier of the red line's own height, so the travel is the dip2px result times that
        // height.
        TranslateAnimation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, DensityUtil.dip2px(this, 90.0F));
        // Each pass takes 1000 ms; a repeat count of -1 means it never stops, and REVERSE makes
        // the line sweep down and then back up.
        mAnimation.setDuration(1000);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());
        redLineImage.setAnimation(mAnimation);

        pickImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
                innerIntent.setType("image/*");
                Intent wrapperIntent = Intent.createChooser(innerIntent, "选择图片");
                // Request code 1 is the one onActivityResult's case 1 handles.
                startActivityForResult(wrapperIntent, 1);
            }
        });

    }

    /**
     * Called with the text of each QR code read from the camera.
     *
     * @param text text of the QR Code that has been read
     * @param points list of points to locate the QR Code
     */
    @Override
    public void onQRCodeRead(String text, final PointF[] points) {
        // Every camera read goes straight to showResult; the located points are not used.
        showResult(text);
    }

    @Override
    public void cameraNotFound() {
    }

    @Override
    public void QRCodeNotFoundOnCamImage() {
    }

    /**
     * Override the onResume method from Android Activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The preview restarts on every resume, which also resumes scanning on return from
        // showDetailActivity after showResult stopped it.
        readerView.getCameraManager().startPreview();
    }

    /**
     * Override the onPause method from Android Activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        readerView.getCameraManager().stopPreview();
    }

    /**
     * Returns null for an empty path, a file that won't decode to a bitmap, or a ZXing not-found,
     * checksum or format failure; any other exception propagates to the caller.
     */
    public Result decodeQRCode(String path) {
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
            // allocates no pixels.
            opts.inJustDecodeBounds = true;
            //获取到这个图片的原始宽度和高度
            BitmapFactory.decodeFile(path, opts);
            opts.inJustDecodeBounds = false;
            //采样率

            int sample = (int) (opts.outHeight / 200.0f);
            opts.inSampleSize = sample > 0 ? sample : 1;

            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);

            hints = new Hashtable<DecodeHintType, String>();
            // Tells ZXing to read byte-mode content as UTF-8.
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            qrReader = new QRCodeReader();
            if (bitmap == null) return null;

            // One ARGB int per pixel, row-major with a stride of the bitmap width, which is the
            // layout RGBLuminanceSource expects.
            int[] intArray = new int[bitmap.getHeight() * bitmap.getWidth()];
            //copy pixel data from the Bitmap into the 'intArray' array
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
            // GlobalHistogramBinarizer picks a single black/white threshold for the whole image.
            binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));

            return qrReader.decode(binaryBitmap, hints);

        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns another result code and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String photo_path = null;
                    ContentResolver resolver = getContentResolver();
                    // 照片的原始资源地址
                    Uri originalUri = data.getData();
                    // A null projection returns all columns. Providers without a DATA column give
                    // an index of -1, so photo_path stays null, decodeQRCode returns null and the
                    // toast is shown.
                    Cursor cursor = resolver.query(originalUri, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (dataIndex >= 0) {
                            photo_path = cursor.getString(dataIndex);
                        }
                    }
                    cursor.close();
                    if (TextUtils.isEmpty(photo_path)) {
                        Log.d("belnevia", "photo_path==isEmpty===null");
                    } else {
                        Log.d("belnevia", "photo_path==" + photo_path);
                    }
                    Result scanResult = decodeQRCode(photo_path);
                    if (scanResult != null) {
                        showResult(scanResult.getText());
                    } else {
                        Toaster.show(this, "未发现二维码");
                    }
                    break;
            }
        }
    }

    private void showResult(String resultString) {
        Log.d("belnevia", "resultString====" + resultString);
        // The preview is stopped before leaving this screen; onResume restarts it.
        readerView.getCameraManager().stopPreview();
        Intent resultIntent = new Intent(DecoderActivity.this, showDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("result", resultString);
        resultIntent.putExtras(bundle);
        // If showDetailActivity is already in the task, the activities above it are cleared
        // instead of a new copy being stacked.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(resultIntent);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
        // The title comes from the NATIVE_APP_NAME extra and falls back to the qrcode_title string
        // when that extra is missing or empty.
        if (TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
            titleBar.setTitleName(R.string.qrcode_title);
        } else {
            titleBar.setTitleName(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
    }
}
