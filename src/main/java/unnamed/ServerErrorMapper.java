/*
 * Turns a RemoteError into an ApiException with the same code and message, and, when server frames
 * are present, splices them ahead of the error's local stack trace.
 */
package unnamed;

import java.util.List;

public final class ServerErrorMapper
{


	public static ApiException convert(RemoteError error)
	{
		ApiException ex = new ApiException(error.getCode(), error.getMsg());
		List<StackFrame> stackTraces = error.getStackTraces();
		// With no server frames, the exception keeps the stack trace captured when it was
		// constructed in this method.
		if (stackTraces != null)
		{
			StackTraceElement[] clientStack = error.getStackTrace();
			StackTraceElement[] serverStack = new StackTraceElement[stackTraces.size()];
			for (int i = 0, len = serverStack.length; i < len; i++)
			{
				StackFrame serverTrace = stackTraces.get(i);
				serverStack[i] = new StackTraceElement(serverTrace.getClassName(), serverTrace.getMethodName(),
						serverTrace.getFileName(), serverTrace.getLineNumber());
			}
			// server frames first, then a separator frame, then the local frames
			StackTraceElement[] merged = new StackTraceElement[serverStack.length + clientStack.length + 1];
			System.arraycopy(serverStack, 0, merged, 0, serverStack.length);
			// Separator frame: with 3 server frames and 5 local ones, the merged array has 9
			// entries and this frame sits at index 3.
			merged[serverStack.length] = new StackTraceElement("-----------------------------",
					"^server^-----------------------------", "", -2);
			System.arraycopy(clientStack, 0, merged, serverStack.length + 1, clientStack.length);
			ex.setStackTrace(merged);
		}
		return ex;
	}

}
