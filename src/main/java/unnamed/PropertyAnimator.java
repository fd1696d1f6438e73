package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;

/**
 * Moves a property of an object through float values on the platform's ObjectAnimator; given one
 * value, it goes from the property's value at the start to that value.
 */
public class PropertyAnimator extends AnimationBase {

	private final ObjectAnimator animator;

	private PropertyAnimator(ObjectAnimator animator) {
		this.animator = animator;
	}

	public static <T> PropertyAnimator ofFloat(T target, AnimatedProperty<T, Float> property, float... values) {
		return new PropertyAnimator(ObjectAnimator.ofFloat(target, property, values));
	}

	@Override
	public void addListener(final AnimationListener listener) {
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				listener.onAnimationStart(PropertyAnimator.this);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				listener.onAnimationEnd(PropertyAnimator.this);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				listener.onAnimationCancel(PropertyAnimator.this);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				listener.onAnimationRepeat(PropertyAnimator.this);
			}
		});
	}

	public void setInterpolator(TimeInterpolator interpolator) {
		animator.setInterpolator(interpolator);
	}

	public void setDuration(long duration) {
		animator.setDuration(duration);
	}

	public void setRepeatMode(int mode) {
		animator.setRepeatMode(mode);
	}

	public void setRepeatCount(int count) {
		animator.setRepeatCount(count);
	}

	@Override
	public void start() {
		animator.start();
	}

	@Override
	public void cancel() {
		animator.cancel();
	}
}
