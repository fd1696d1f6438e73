package unnamed;

import android.util.Property;

/**
 * A named value of an object that a PropertyAnimator moves through get and set.
 */
public abstract class AnimatedProperty<T, V> extends Property<T, V> {

	public AnimatedProperty(Class<V> type, String name) {
		super(type, name);
	}
}
