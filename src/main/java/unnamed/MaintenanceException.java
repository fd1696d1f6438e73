/*
 * ApiException with the fixed code 0x31f and a fixed message, wrapping the given cause.
 */
package unnamed;

public class MaintenanceException extends ApiException
{
	public static final int		CODE	= 0x31f;
	public static final String	MESSAGE	= "server is maintainment status_code 799";

	public MaintenanceException(Throwable cause)
	{
		super(CODE, MESSAGE, cause);
	}

}
