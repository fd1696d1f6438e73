/*
 * Maps throwables to integer codes and wraps them in AppException. One level of
 * InvocationTargetException is unwrapped first, so reflective call failures are classified by
 * their real cause.
 */
package com.belnevia.msc.core.util;

import com.belnevia.msc.core.ex.AppException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.IllegalFormatException;

public class ExUtils {

	/***
	 * a switch to mapping differ exception
	 * 
	 * @param throwable
	 * @return mapped code
	 */
	public static int parseCode(Throwable throwable) {
		// -1 is the code for any throwable no branch matches, including null.
		int code = -1;
		if (throwable instanceof InvocationTargetException) {
			throwable = ((InvocationTargetException) throwable).getTargetException();
		}
		if (throwable instanceof AppException) {
			code = ((AppException) throwable).getCode();
		} else if (throwable instanceof NullPointerException) {
			code = 2;
		} else if (throwable instanceof IOException) {
			code = 3;
		} else if (throwable instanceof UnsupportedOperationException) {
			code = 7;
		} else if (throwable instanceof IllegalStateException) {
			code = 51;
		} else if (throwable instanceof IllegalArgumentException) {
			// IllegalFormatException extends IllegalArgumentException, so it is tested inside that
			// branch: a bad format string gives 53, a NumberFormatException gives 52.
			if (throwable instanceof IllegalFormatException) {
				code = 53;
			} else {
				code = 52;
			}
		} else if (throwable instanceof VirtualMachineError) {
			// Other VirtualMachineError subtypes keep -1.
			if (throwable instanceof OutOfMemoryError) {
				code = 8;
			} else if (throwable instanceof StackOverflowError) {
				code = 9;
			}
		}
		return code;
	}

	/***
	 * @param e
	 * @return AppException wrapped from exception.
	 */
	public static AppException wrap(Throwable e) {
		if (e instanceof InvocationTargetException) {
			e = ((InvocationTargetException) e).getTargetException();
		}
		AppException appException;
		// An existing AppException is returned as is and keeps its own code; anything else gets a
		// new one carrying parseCode's result and the original throwable.
		if (e instanceof AppException) {
			appException = (AppException) e;
		} else {
			appException = new AppException(parseCode(e), e);
		}
		return appException;
	}

	/***
	 * Unwraps an {@link InvocationTargetException}.
	 * 
	 * @param e
	 * @return raw exception
	 */
	public static Exception raw(Exception e) {
		if (e instanceof InvocationTargetException) {
			e = (Exception) ((InvocationTargetException) e).getTargetException();
		}
		return e;
	}

	private ExUtils() {
	}
}
