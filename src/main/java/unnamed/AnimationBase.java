package unnamed;

/**
 * An animation that can be started and cancelled; its listeners hear when it starts, repeats,
 * ends or is cancelled.
 */
public abstract class AnimationBase {

	public interface AnimationListener {

		void onAnimationStart(AnimationBase animation);

		void onAnimationEnd(AnimationBase animation);

		void onAnimationCancel(AnimationBase animation);

		void onAnimationRepeat(AnimationBase animation);
	}

	public abstract void addListener(AnimationListener listener);

	public abstract void start();

	public abstract void cancel();
}
