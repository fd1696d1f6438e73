/*
 * One shared instance keeps a list of subscriber objects and delivers each selected item by
 * reflection. Screens register while they want picks and unregister when they stop; select scans
 * every subscriber's public methods on each call.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands a picked item to the registered screens: each public onEvent(T) method whose parameter
 * takes the item is called with it.
 */
public final class CategorySelector {

    private static final CategorySelector INSTANCE = new CategorySelector();

    /**
     * Copy-on-write lets a subscriber register or unregister from inside onEvent while select is
     * still iterating.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<Object>();

    public static CategorySelector getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // Registering the same object twice keeps a single entry, as compared by equals.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void select(Object item) {
        for (Object s : subscribers) {
            // getMethods lists public methods, inherited ones included; every match is invoked, so
            // onEvent(Object) and onEvent(String) both run for a String.
            for (Method m : s.getClass().getMethods()) {
                if (m.getName().equals("onEvent") && m.getParameterTypes().length == 1
                        && m.getParameterTypes()[0].isInstance(item)) {
                    try {
                        m.invoke(s, item);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // The exception thrown inside onEvent is rethrown unchecked and stops
                        // delivery to the remaining subscribers.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
