/*
 * Draws the scanning overlay above the camera preview: dark masks above and below a window band,
 * four corner images at the band's edges, and a horizontal laser line that moves 6 px per draw, up
 * and down. Sizes come from the display, not from the view's own bounds. Decoding calls
 * postInvalidate on every preview frame, so the line moves once per frame.
 */
package com.belnevia.jslibrary.decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.belnevia.jslibrary.R;

/**
 * 二维码扫描
 * 
 * 
 */
public final class ScanView extends View {

	private Paint paint;
	private int sWith;
	private int sHeight;
	private int maskColor;
	private int laserColor;
	private int scannerAlpha;
	private int animationDraw = 0;
	private boolean flag = true;
	private Context context;
	private static final int[] SCANNER_ALPHA = { 0, 64, 128, 192, 255, 192,
		128, 64 };

	public ScanView(Context context) {
		this(context, null);
		this.context = context;
	}

	public ScanView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		laserColor = resources.getColor(R.color.scancolor);
		scannerAlpha = 0;
		WindowManager manager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		sWith = manager.getDefaultDisplay().getWidth();
		sHeight = manager.getDefaultDisplay().getHeight();
		// The line starts at the top edge of the window band.
		animationDraw = sHeight / 4 - 50;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		/** 画上下两块遮罩矩形 */
		paint.setColor(maskColor);
		canvas.drawRect(0, 0, sWith, sHeight / 4 - 50, paint);
		// Uses integer division: with sHeight 1280, sHeight / 4 is 320, so the top mask ends at
		// 270 and the bottom mask starts at 690.
		canvas.drawRect(0, sHeight / 4 * 2 + 50, sWith, sHeight, paint);

		/** 正中间的静止“框” */
		Bitmap leftup = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame_upperleft); // 方框 左上角
		Bitmap rightup = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame_righeupper); // 方框 右上角
		Bitmap leftbottom = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame_bottomleft); // 方框 左下角
		Bitmap rightbottom = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame_lowerright); // 方框 右下角

		canvas.drawBitmap(leftup, 0, sHeight / 4 - 50, null);
		canvas.drawBitmap(rightup,
				sWith - leftup.getWidth(), sHeight / 4 - 50, null);
		canvas.drawBitmap(leftbottom, 0, sHeight / 4 * 2 - leftup.getHeight()+50,
				null);
		canvas.drawBitmap(rightbottom, sWith - leftup.getWidth(),
				sHeight / 4 * 2 - leftup.getHeight()+50, null);
		

		/** 动画 扫描*/
		paint.setColor(laserColor);
		/** 上下横行移动效果 */
		int middle = sHeight / 4 - 45 +5 ;
		int top = sHeight/4 *2 + 45 -5 ;
		// For that example the line moves between 280 and 680 and turns around only after passing
		// a bound, so it can go up to 6 px past it.
		if (flag == true) {
			animationDraw += 6;
			if (animationDraw > top) {
				flag = false;
			}
		} else {
			animationDraw -= 6;
			if (animationDraw < middle) {
				flag = true;
			}
		}
		// A 3 px tall line from animationDraw - 2 to animationDraw + 1, inset 45 px from each
		// side.
		canvas.drawRect(45, animationDraw - 2, sWith - 45, animationDraw + 1,
				paint);
		 
	}
	/**
	 * Same as invalidate, which must be called on the UI thread.
	 */
	public void drawScanView() {//内容发生变化的重绘方法
		invalidate();
	} 
}
