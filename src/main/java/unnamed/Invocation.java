package unnamed;

import java.lang.reflect.Method;

/**
 * One service call on its way through the interceptors; proceed() passes it to the next one, and
 * after the last one makes the call.
 */
public interface Invocation {

	/**
	 * Each call moves the invocation one step further along the chain of interceptors.
	 */
	Object proceed() throws Throwable;

	Object getThis();

	Method getMethod();

	Object[] getArguments();
}
