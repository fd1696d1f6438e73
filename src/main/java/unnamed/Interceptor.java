package unnamed;

/**
 * Wraps a service call: may act before and after invocation.proceed(), or instead of it.
 */
public interface Interceptor {

	/**
	 * Returning without proceed() means neither the later interceptors nor the call itself run.
	 */
	Object invoke(Invocation invocation) throws Throwable;
}
