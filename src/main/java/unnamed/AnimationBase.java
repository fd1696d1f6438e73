package unnamed;

import java.util.ArrayList;
import java.util.List;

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

	protected final List<AnimationListener> listeners = new ArrayList<AnimationListener>();

	public void addListener(AnimationListener listener) {
		listeners.add(listener);
	}

	public abstract void start();

	public abstract void cancel();
}
