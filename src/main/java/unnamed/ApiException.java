/*
 * Unchecked exception that carries an integer status code next to the message and cause;
 * constructors taking no code leave it at -1.
 */
package unnamed;

public class ApiException extends RuntimeException
{

	private static final long	serialVersionUID	= 5052516665736233092L;

	private int					code				= -1;

	public ApiException()
	{
		super();
	}

	public ApiException(int code)
	{
		super();
		this.code = code;
	}

	public ApiException(int code, String message)
	{
		super(message);
		this.code = code;
	}

	public ApiException(int code, String message, Throwable cause)
	{
		super(message, cause);
		this.code = code;
	}

	public ApiException(String message)
	{
		super(message);
	}

	public ApiException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public int getCode()
	{
		return code;
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	/**
	 * True only for an ApiException, including subclasses, whose code is 0xCA or 0xD8; null and
	 * every other throwable give false.
	 */
	public static boolean isAuthFailure(Throwable ex)
	{
		if (ex instanceof ApiException)
		{
			switch (((ApiException) ex).getCode())
			{
			case 0xCA:
			case 0xD8:
				return true;
			}
		}
		return false;
	}
}
