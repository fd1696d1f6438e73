package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Moves a property of an object through float values on the platform's ValueAnimator; given one
 * value, it goes from the property's value at the start to that value.
 */
public class PropertyAnimator extends AnimationBase {

	private final ValueAnimator animator = new ValueAnimator();

	private Runnable fromCurrentValue;

	public static <T> PropertyAnimator ofFloat(final T target, final AnimatedProperty<T, Float> property,
			final float... values) {
		final PropertyAnimator animation = new PropertyAnimator();
		animation.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				property.set(target, (Float) animator.getAnimatedValue());
			}
		});
		animation.animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				for (AnimationListener listener : animation.listeners) {
					listener.onAnimationStart(animation);
				}
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				for (AnimationListener listener : animation.listeners) {
					listener.onAnimationEnd(animation);
				}
			}

			@Override
			public void onAnimationCancel(Animator animator) {
				for (AnimationListener listener : animation.listeners) {
					listener.onAnimationCancel(animation);
				}
			}

			@Override
			public void onAnimationRepeat(Animator animator) {
				for (AnimationListener listener : animation.listeners) {
					listener.onAnimationRepeat(animation);
				}
			}
		});
		animation.animator.setFloatValues(values);
		if (values.length == 1) {
			animation.fromCurrentValue = new Runnable() {
				@Override
				public void run() {
					animation.animator.setFloatValues(property.get(target), values[0]);
				}
			};
		}
		return animation;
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
		if (fromCurrentValue != null) {
			fromCurrentValue.run();
		}
		animator.start();
	}

	@Override
	public void cancel() {
		animator.cancel();
	}
}
