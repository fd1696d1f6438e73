package com.belnevia.jslibrary.decode;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.PreviewCallback;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera preview for Decoding. Once the surface exists the preview is started in
 * portrait, every frame goes to the preview callback and focusing starts, whose callback keeps
 * it going.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	private static final String TAG = "CameraPreview";

	private SurfaceHolder mHolder;
	private Camera mCamera;
	private PreviewCallback previewCallback;
	private AutoFocusCallback autoFocusCallback;

	public CameraPreview(Context context, Camera camera,
			PreviewCallback previewCb, AutoFocusCallback autoFocusCb) {
		super(context);
		mCamera = camera;
		previewCallback = previewCb;
		autoFocusCallback = autoFocusCb;

		mHolder = getHolder();
		// surfaceCreated and surfaceChanged arrive only through this registration.
		mHolder.addCallback(this);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Only the display is attached here; the preview starts in surfaceChanged, which
			// follows surfaceCreated at least once.
			mCamera.setPreviewDisplay(holder);
		} catch (IOException e) {
			Log.d(TAG, "Error setting camera preview: " + e.getMessage());
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Decoding stops and releases the camera itself.
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// No surface yet means nothing to attach the preview to.
		if (mHolder.getSurface() == null) {
			return;
		}

		// The preview is restarted so it takes the new surface.
		try {
			mCamera.stopPreview();
		} catch (Exception e) {
			// no preview was running
		}

		try {
			// Turns only the on-screen image to portrait; the frames given to the preview callback
			// keep the sensor orientation.
			mCamera.setDisplayOrientation(90);
			mCamera.setPreviewDisplay(mHolder);
			mCamera.setPreviewCallback(previewCallback);
			mCamera.startPreview();
			// autoFocus needs a running preview, so it comes after startPreview.
			mCamera.autoFocus(autoFocusCallback);
		} catch (Exception e) {
			Log.d(TAG, "Error starting camera preview: " + e.getMessage());
		}
	}
}
