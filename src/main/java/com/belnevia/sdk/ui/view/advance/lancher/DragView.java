package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The picture of a dragged item that follows the finger. It is shown in its own window on top of
 * the screen, so it can move over any view.
 */
public class DragView extends View {

	private final Bitmap bitmap;

	/** Where the finger holds the picture, relative to its top-left corner. */
	private final int registrationX;

	private final int registrationY;

	private final Paint paint = new Paint();

	private final WindowManager windowManager;

	private WindowManager.LayoutParams layoutParams;

	public DragView(Context context, Bitmap bitmap, int registrationX, int registrationY) {
		super(context);
		this.bitmap = bitmap;
		this.registrationX = registrationX;
		this.registrationY = registrationY;
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Slightly see-through, so it reads as lifted off the grid.
		paint.setAlpha(200);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0, 0, paint);
	}

	/**
	 * Adds the window, with the picture placed so the finger at touchX/touchY (screen coordinates)
	 * holds it where it held the original view.
	 */
	public void show(IBinder windowToken, int touchX, int touchY) {
		// Example: a touch at (300, 500) with registration (40, 60) puts the window at (260, 440).
		layoutParams = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				touchX - registrationX, touchY - registrationY,
				WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
						| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		// With this gravity, x and y count from the screen's top-left corner.
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParams.token = windowToken;
		windowManager.addView(this, layoutParams);
	}

	public void move(int touchX, int touchY) {
		// Before show, and after remove, there is no window to move.
		if (layoutParams == null)
			return;
		layoutParams.x = touchX - registrationX;
		layoutParams.y = touchY - registrationY;
		windowManager.updateViewLayout(this, layoutParams);
	}

	public void remove() {
		// Calling it twice is fine: the second call finds no window to remove.
		if (layoutParams != null) {
			windowManager.removeView(this);
			layoutParams = null;
		}
	}
}
