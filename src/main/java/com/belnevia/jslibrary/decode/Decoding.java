/*
 * Activity that reads barcodes and QR codes with zbar, either from the live camera preview or from
 * an image picked in the gallery. onCreate opens the camera with a preview size fitted to the
 * screen and attaches a preview view whose frame callback passes each frame to the scanner; it
 * also wires a button that opens the image picker. A picked image's URI arrives in
 * onActivityResult and is decoded on a worker thread started from onResume, converted to grey
 * bytes and scanned. When the launch intent asks for it, a successful scan sends the decoded text
 * back and finishes. The previewing flag gates the autofocus loop.
 */
package com.belnevia.jslibrary.decode;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnevia.jslibrary.R;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import unnamed.ThemePrefs;

/**
 * 二维码解析
 * 
 * */
public class Decoding extends AbsActivity {

	private static final String TAG = "Decoding";
	private Camera mCamera;
	private boolean barcodeScanned = false;
	/**
	 * True while the preview runs; the autofocus loop keeps refocusing only while this is set.
	 */
	private boolean previewing = true;
	private Point screenResolution;
	private Point cameraResolution;
	private ProgressDialog mProgeressDialog;
	/**
	 * Extra key under which the decoded text is returned to the caller.
	 */
	public static String TEXT_RESULT = "result";
	public static String TEXT_TYPE = "type";
	private String isJsCall;
	/**
	 * Preview-size bounds used by findBestPreviewSizeValue: 1,024,000 and 150,400 pixels.
	 */
	private static final int MAX_PREVIEW_PIXELS = 1280 * 800;
	private static final int MIN_PREVIEW_PIXELS = 470 * 320;
	private Timer timer;
	private TimerTask tk;
	public final int UPDATE_VIEW = 1;
	private String titleText;
	private boolean flyFlag = true;
	private Button scanButton;
	private Context context;
	/**
	 * Gallery image waiting to be scanned. onActivityResult sets it and scanRunnable resets it to
	 * null when it ends, so each pick is scanned once.
	 */
	private Uri urlNative;
	private Bitmap bitmap = null;
	private ImageScanner scanner;
	/**
	 * Serves both as the result code sent back and as the request code for the picker, which is
	 * started with 1.
	 */
	private static final int RESULT_SCAN_NATIVE = 1;



	private CameraPreview mPreview;
	private ImageView fly;
	private ScanView sv;
	private Handler autoFocusHandler;
	private FrameLayout frame; // 用于显示条形码的区域

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		titleText = getIntent().getStringExtra("name");
		// Must be set before getCameraInstance, which reads context to get the window service.
		context = this;
		// Only the value "decode" makes a scan return a result and finish the activity.
		isJsCall = this.getIntent().getStringExtra("decode");
		mCamera = getCameraInstance();
		autoFocusHandler = new Handler();
		mPreview = new CameraPreview(this, mCamera, previewCb, autoFocusCB);
		frame = (FrameLayout) findViewById(R.id.preview_view);
		frame.addView(mPreview);
		scanner = new ImageScanner();
		// A density of 3 makes zbar sample every third column and row, trading accuracy for speed.
		scanner.setConfig(0, Config.X_DENSITY, 3);
		scanner.setConfig(0, Config.Y_DENSITY, 3);
		sv = (ScanView) findViewById(R.id.viewfinder_view);
		fly = (ImageView) findViewById(R.id.fly);
		scanButton = (Button) findViewById(R.id.restart);
		scanButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// 相册
				if (getSDPath()!=null) {
					Intent sintent = new Intent(Intent.ACTION_PICK, null);
					sintent.setDataAndType(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							"image/*");
					startActivityForResult(sintent, 1);
				}
				
			}
		});
	}

	public void onPause() {
		super.onPause();
		// Clearing previewing stops the autofocus loop at its next tick. The callback is removed
		// before the preview stops, so no further frames reach the scanner.
		previewing = false;
		mCamera.setPreviewCallback(null);
		mCamera.stopPreview();
	}

	/**
	 * Opens the default camera and applies the preview size from findBestPreviewSizeValue. If
	 * opening fails, c stays null and the getParameters call throws.
	 */
	public Camera getCameraInstance() {
		Camera c = null;
		try {
			c = Camera.open();
		} catch (Exception e) {
		}

		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		screenResolution = new Point(width, height);
		Camera.Parameters cameraParameters = c.getParameters();
		cameraResolution = findBestPreviewSizeValue(cameraParameters,
				screenResolution);
		cameraParameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
		c.setParameters(cameraParameters);
		return c;

	}

	/**
	 * For each preview frame, this redraws the overlay and wraps the frame as a Y800 image of the
	 * preview size. Y800 is 8-bit grey, and the default NV21 preview data begins with its
	 * luminance plane.
	 */
	Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
		public void onPreviewFrame(byte[] data, Camera camera) {
			sv.postInvalidate(); // 不断的刷新扫描的界面
			Camera.Parameters parameters = camera.getParameters();
			Size size = parameters.getPreviewSize();

			Image barcode = new Image(size.width, size.height, "Y800");
			barcode.setData(data);
			int result = scanner.scanImage(barcode);

			// A non-zero result means scanning found symbols. The preview stops at once, so no
			// later frame is scanned.
			if (result != 0) {// 判断是否是条码类型
				Log.v(TAG, TAG + result);
				previewing = false;
				mCamera.setPreviewCallback(null);
				mCamera.stopPreview();

				SymbolSet syms = scanner.getResults();

				Intent intent = new Intent();
				/** 判断调用是不是js */
				if (isJsCall != null && isJsCall.equals("decode")) {
					// Every symbol writes the same extra key, so when there are several symbols
					// the last one's data is what gets returned.
					for (Symbol sym : syms) {
						if (Decoding.this.isOneD(sym.getData()) == true) {
							intent.putExtra(Decoding.TEXT_RESULT, sym.getData());
						} else {
							intent.putExtra(Decoding.TEXT_RESULT, sym.getData());
						}
						barcodeScanned = true;
					}
					setResult(RESULT_SCAN_NATIVE, intent);
					finish();
				}
			}
		}
	};

	Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {

		public void onAutoFocus(boolean success, Camera camera) {
			// Each finished focus schedules another attempt 2 seconds later, which keeps the lens
			// refocusing while previewing stays true.
			autoFocusHandler.postDelayed(doAutoFocus, 2000);
		}
	};

	private Runnable doAutoFocus = new Runnable() {
		public void run() {
			if (previewing)
				mCamera.autoFocus(autoFocusCB);
		}
	};

	protected void onResume() {
		super.onResume();

		previewing = true;

		// When the picker returns, onActivityResult runs before onResume, so a freshly picked URI
		// is scanned here on a worker thread behind a progress dialog.
		if (urlNative != null && !"".equals(urlNative.toString())) {
			showLoadingDialog(context, "正在解析本地图片");
			Thread th = new Thread(new scanRunnable());
			th.start();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		releaseCamera();
		System.gc();
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	private void releaseCamera() {
		if (mCamera != null) {
			previewing = false;
			mCamera.setPreviewCallback(null);
			mCamera.release();
			mCamera = null;
		}
	}

	/**
	 * Only records the picked image's URI; scanning is left to onResume.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case RESULT_SCAN_NATIVE:
			if (data != null) {
				urlNative = data.getData();// 获得相册的路径
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 解析本地图片
	 */
	class scanRunnable implements Runnable {// 本地图像解析
		/**
		 * Loads the picked image at half size, converts it to grey bytes and scans it off the main
		 * thread; dialog and finish calls are posted back to the UI through scanButton. If loading
		 * fails, the dialog closes at once. Otherwise it closes after 3 seconds, with or without a
		 * result.
		 */
		public void run() {

			if (urlNative != null && !"".equals(urlNative.toString())) {
				try {
					bitmap = getBitmapByPath(getUriPath(urlNative),
							getOptions(getUriPath(urlNative)), 480, 840);// 根据URI获得相应的文件名
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				if (bitmap == null) {
					scanButton.post(new Runnable() {
						public void run() {
							urlNative = null;
							closeLoadingDialog();
						}
					});
					return;
				}
				// The image dimensions come from the bitmap decoded above. scanNativeBitmap
				// decodes the file again with fresh options of the same settings, so it yields one
				// byte per pixel of that same size.
				Image barcode = new Image(bitmap.getWidth(), bitmap.getHeight(),
						"Y800");
				barcode.setData(scanNativeBitmap(urlNative));
				int result = scanner.scanImage(barcode);
				Log.v(TAG, TAG + result);

				if (result != 0) {// 解析本地图片
					// The live preview is stopped too, so the camera cannot produce a second
					// result while the delayed one is pending.
					previewing = false;
					mCamera.setPreviewCallback(null);
					mCamera.stopPreview();

					final SymbolSet syms = scanner.getResults();
					final Intent intent = new Intent();
					scanButton.postDelayed(new Runnable() {
						public void run() {
							urlNative = null;
							closeLoadingDialog();
							/** 判断是否是js调用 */
							if (isJsCall != null && isJsCall.equals("decode")) {
								for (Symbol sym : syms) {
									if (Decoding.this.isOneD(sym.getData()) == true) {
										intent.putExtra(Decoding.TEXT_RESULT,
												sym.getData());
									} else {
										intent.putExtra(Decoding.TEXT_RESULT,
												sym.getData());
									}
									barcodeScanned = true;
								}
								setResult(RESULT_SCAN_NATIVE, intent);
								finish();
							}
						}

					}, 3 * 1000);

				} else {
					scanButton.postDelayed(new Runnable() {
						public void run() {
							urlNative = null;
							closeLoadingDialog();
						}
					}, 3 * 1000);
				}

			}
		}
	}

	public BitmapFactory.Options getOptions(String videoPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeFile only fills outWidth, outHeight and the MIME type
		// without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(videoPath, options); // 此时返回的bitmap为null
		return options;
	}

	/**
	 * 路径来获取Bitmap
	 * 
	 * @param pathName
	 *            路径
	 * @return
	 * @throws FileNotFoundException
	 */
	public Bitmap getBitmapByPath(String pathName, BitmapFactory.Options options,
			int width, int height) throws FileNotFoundException {

		// Throws FileNotFoundException when the path does not exist; both callers catch it and
		// only print the stack trace.
		File file = new File(pathName);
		if (!file.exists()) {
			throw new FileNotFoundException();
		}
		FileInputStream is = new FileInputStream(file);

		if (options != null) {
			Rect rect = new Rect(0, 0, width, height);
			if (rect.width() > rect.height()) {
				
			}
			// Sample size 2 halves each side: a 1000×800 image decodes to 500×400, a quarter of
			// the pixels. Bounds-only mode is switched off so the pixels are actually decoded.
			// With null options the image decodes at full size.
			options.inSampleSize = 2;
			options.inJustDecodeBounds = false;
		}
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Reloads the image into the bitmap field and returns one grey byte per pixel in row-major
	 * order, which is the layout Y800 expects; returns null when bitmap is null.
	 */
	private byte[] scanNativeBitmap(Uri bitmapUrl) {

		try {
			bitmap = getBitmapByPath(getUriPath(bitmapUrl), getOptions(getUriPath(bitmapUrl)), 480, 840);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		byte[] scannerByte = null;

		if (bitmap != null) {
			int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];

			bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
			
			scannerByte = new byte[pixels.length];

			for (int i = 0; i < pixels.length; ++i) {
				int p = pixels[i];
				// grey level of the pixel, as zxing weighs the channels: (r + 2g + b) / 4
				scannerByte[i] = (byte) ((((p >> 16) & 0xff) + 2 * ((p >> 8) & 0xff) + (p & 0xff)) / 4);
			}
		}

		return scannerByte;
	}

	/**
	 * 获取图片真实路径
	 * 
	 * @param uri
	 * @return
	 */
	public String getUriPath(Uri uri) {
		String uriPath = "";

		// Content URIs are resolved to a file path through the MediaStore DATA column of the first
		// row; other URIs give their path directly.
		if (uri.toString().contains("content://")) {// content 类型的 URI 需查询媒体库
			String[] projection = { MediaColumns.DATA };
			Cursor cursor = managedQuery(uri, projection, null, null, null);
			int column_index = cursor
					.getColumnIndexOrThrow(MediaColumns.DATA);

			cursor.moveToFirst();
			uriPath = cursor.getString(column_index);
		} else {
			uriPath = uri.getPath();

		}

		return uriPath;
	}

	public static String getSDPath() {
		File sdDir = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) { // 取到SD卡的路径
			sdDir = Environment.getExternalStorageDirectory();

		}
		// Returns the external storage directory path when storage is mounted, otherwise an empty
		// string.
		return sdDir != null ? sdDir.toString() : "";
	}

	public void showLoadingDialog(Context ctx, String message) {
		// The dialog is built only once. While one exists, later calls show it again and ignore
		// the new message. A null message shows a default text.
		if (null == mProgeressDialog) {
			mProgeressDialog = new ProgressDialog(ctx);
			mProgeressDialog.setTitle("请稍候");
			if (null == message) {
				mProgeressDialog.setMessage("数据加载中...");
			} else {
				mProgeressDialog.setMessage(message);
			}
		}
		mProgeressDialog.show();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Hides the dialog when the activity stops but keeps the instance, so a later
		// showLoadingDialog reuses it.
		if (null != mProgeressDialog && mProgeressDialog.isShowing()) {
			mProgeressDialog.cancel();
		}
	}

	public void closeLoadingDialog() {
		if (null != mProgeressDialog) {
			mProgeressDialog.cancel();
			// Dropping the reference makes the next showLoadingDialog build a fresh dialog with
			// its own message.
			mProgeressDialog = null;
		}
	}

	/**
	 * Keeps only sizes within the pixel bounds and returns one whose landscape form equals the
	 * screen exactly. Otherwise it picks the size whose aspect ratio is closest to the screen's.
	 * With no size list, or no size within bounds, it falls back to the camera's current preview
	 * size.
	 */
	private Point findBestPreviewSizeValue(Camera.Parameters parameters,
			Point screenResolution) {
		List<Size> rawSupportedSizes = parameters.getSupportedPreviewSizes();
		if (rawSupportedSizes == null) {
			Log.w(TAG,
					"Device returned no supported preview sizes; using default");
			Camera.Size defaultSize = parameters.getPreviewSize();
			return new Point(defaultSize.width, defaultSize.height);
		}

		// Sort by size, descending
		List<Size> supportedPreviewSizes = new ArrayList<Size>(
				rawSupportedSizes);
		// Sorts by pixel count, largest first. Only a strictly smaller ratio difference replaces
		// bestSize, so the larger of two equally close sizes wins.
		Collections.sort(supportedPreviewSizes, new Comparator<Size>() {
			public int compare(Size a, Size b) {
				int aPixels = a.height * a.width;
				int bPixels = b.height * b.width;
				if (bPixels < aPixels) {
					return -1;
				}
				if (bPixels > aPixels) {

					return 1;
				}
				return 0;
			}
		});

		if (Log.isLoggable(TAG, Log.INFO)) {
			StringBuilder previewSizesString = new StringBuilder();
			for (Size size : supportedPreviewSizes) {
				previewSizesString.append(size.width).append('x')
						.append(size.height).append(' ');
			}
			Log.i(TAG, "Supported preview sizes: " + previewSizesString);
		}

		Point bestSize = null;
		float screenAspectRatio = (float) screenResolution.x
				/ (float) screenResolution.y;
		float diff = Float.POSITIVE_INFINITY;
		for (Size supportedPreviewSize : supportedPreviewSizes) {
			int realWidth = supportedPreviewSize.width;
			int realHeight = supportedPreviewSize.height;
			int pixelCount = realWidth * realHeight;
			if (pixelCount < MIN_PREVIEW_PIXELS
					|| pixelCount > MAX_PREVIEW_PIXELS) {
				continue;
			}
			// Candidates are compared in landscape form. With a 1280×720 screen, the size 720×1280
			// flips to 1280×720, matches, and is returned unflipped; 1920×1080 is skipped first
			// because 2,073,600 exceeds the maximum.
			boolean isCandidatePortrait = realWidth < realHeight;
			int maybeFlippedWidth = isCandidatePortrait ? realHeight
					: realWidth;
			int maybeFlippedHeight = isCandidatePortrait ? realWidth
					: realHeight;
			if (maybeFlippedWidth == screenResolution.x
					&& maybeFlippedHeight == screenResolution.y) {
				Point exactPoint = new Point(realWidth, realHeight);
				Log.i(TAG, "Found preview size exactly matching screen size: "
						+ exactPoint);
				return exactPoint;
			}
			float aspectRatio = (float) maybeFlippedWidth
					/ (float) maybeFlippedHeight;
			float newDiff = Math.abs(aspectRatio - screenAspectRatio);
			if (newDiff < diff) {
				bestSize = new Point(realWidth, realHeight);
				diff = newDiff;
			}
		}

		if (bestSize == null) {
			Camera.Size defaultSize = parameters.getPreviewSize();
			bestSize = new Point(defaultSize.width, defaultSize.height);
			Log.i(TAG, "No suitable preview sizes, using default: " + bestSize);
		}
		Log.i(TAG, "Found best approximate preview size: " + bestSize);
		return bestSize;
	}

	/** 判断是否是条码 */
	private boolean isOneD(String content) {
		// True for plain numbers with an optional sign and decimal part, such as "123", "-4.5" or
		// ".5"; "abc123" gives false.
		return content.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?"
				+ ")$");
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setMode(3);
		titleBar.setTitleName("二维码");
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}

	@Override
	public void onGoAction() {
		super.onGoAction();
		// Finishes without setting a result, so the caller receives the default cancelled result.
		this.finish();
	}

}
