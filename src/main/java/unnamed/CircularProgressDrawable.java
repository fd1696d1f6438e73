/*
 * Indeterminate spinner drawable that strokes one arc whose start and sweep are driven by two
 * endless animators. The angle animator turns the arc once every 2 seconds, while the arc animator
 * runs to 300 every 600 ms and flips the drawing direction on each repeat, so the arc alternately
 * shrinks and grows. The animators write through the two Property objects into setAngle and
 * setArcLength, each of which invalidates the drawable so draw runs again with the new values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class CircularProgressDrawable extends Drawable implements Animatable{
	private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
	private static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

	private boolean running;
	private Paint paint;
	private float strokeWidth;
	private boolean reversed;
	private float arcLength;
	private float angle;
	private float offset;
	private final RectF arcBounds = new RectF();
	private ObjectAnimator angleAnimator;
	private ObjectAnimator arcAnimator;

	private Property<CircularProgressDrawable, Float> ANGLE_PROPERTY = new Property<CircularProgressDrawable, Float>(
			Float.class, "angle") {
		@Override
		public Float get(CircularProgressDrawable object) {
			return object.getAngle();
		}

		@Override
		public void set(CircularProgressDrawable object, Float value) {
			object.setAngle(value);
		}
	};
	private Property<CircularProgressDrawable, Float> ARC_PROPERTY = new Property<CircularProgressDrawable, Float>(
			Float.class, "arc") {
		@Override
		public Float get(CircularProgressDrawable object) {
			return object.getArcLength();
		}

		@Override
		public void set(CircularProgressDrawable object, Float value) {
			object.setArcLength(value);
		}
	};

	public CircularProgressDrawable(int color, float strokeWidth) {
		this.strokeWidth = strokeWidth;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setColor(color);
		setupAnimators();
	}

	@Override
	public void draw(Canvas canvas) {
		// Forward, the sweep shrinks from 330 to 30 degrees as arcLength goes 0 to 300, with the
		// start pushed ahead by arcLength; reversed, it grows from 30 to 330 from an unshifted
		// start. At arc 300 forward the arc spans angle-offset+300 to +330; after the flip offset
		// grows by 60 and arc restarts at 0, giving start angle-offset-60, the same point mod 360,
		// so the hand-off has no jump.
		float f1 = angle - offset;
		float f2 = arcLength;
		float f3;
		if (!reversed) {
			f1 += f2;
			f3 = 360.0F - f2 - 30.0F;
		} else {
			f3 = 30.0F + f2;
		}

		canvas.drawArc(arcBounds,f1,f3, false, paint);
		Log.d("CircularProgressDrawable", "draw");

	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSPARENT;
	}

	private void toggleDirection() {
		reversed = !reversed;
		// The 60 degree step lines up the reversed arc's start with where the forward arc ended,
		// as traced in draw.
		if (reversed)
			offset = (offset + 60.0F) % 360.0F;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Insets by half the stroke plus half a pixel so the stroked line stays inside the bounds;
		// a 4 px stroke insets each side by 2.5 px.
		arcBounds.left = (bounds.left + strokeWidth / 2.0F + .5f);
		arcBounds.right = (bounds.right - strokeWidth / 2.0F - .5f);
		arcBounds.top = (bounds.top + strokeWidth / 2.0F + .5f);
		arcBounds.bottom = (bounds.bottom - strokeWidth / 2.0F - .5f);
	}

	private void setupAnimators() {
		// Given one value, the animator reads its start from the property when started, 0 on the
		// first start.
		angleAnimator = ObjectAnimator.ofFloat(this, ANGLE_PROPERTY, 360.0f);
		angleAnimator.setInterpolator(LINEAR_INTERPOLATOR);
		angleAnimator.setDuration(2000L);
		angleAnimator.setRepeatMode(ValueAnimator.RESTART);
		angleAnimator.setRepeatCount(ValueAnimator.INFINITE);
		arcAnimator = ObjectAnimator.ofFloat(this, ARC_PROPERTY, 300.0f);
		arcAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
		arcAnimator.setDuration(600L);
		arcAnimator.setRepeatMode(ValueAnimator.RESTART);
		arcAnimator.setRepeatCount(ValueAnimator.INFINITE);
		arcAnimator
				.addListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {

					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {
						toggleDirection();
					}
				});
	}

	@Override
	public void start() {
		// The running flag turns repeated start or stop calls into no-ops.
		if (!isRunning()) {
			running = true;
			angleAnimator.start();
			arcAnimator.start();
			invalidateSelf();
		}
	}

	@Override
	public void stop() {
		if (isRunning()) {
			running = false;
			angleAnimator.cancel();
			arcAnimator.cancel();
			invalidateSelf();
		}
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	public void setAngle(float angle) {
		this.angle = angle;
		invalidateSelf();
	}

	public float getAngle() {
		return this.angle;
	}

	public void setArcLength(float arcLength) {
		this.arcLength = arcLength;
		invalidateSelf();
	}

	public float getArcLength() {
		return this.arcLength;
	}
}
