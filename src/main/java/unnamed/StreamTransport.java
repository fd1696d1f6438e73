/*
 * Wraps one InputStream or one OutputStream as a transport. Each constructor fills one side and
 * leaves the other null, so an instance only reads or only writes. Opening and closing do nothing,
 * so the stream remains the caller's to close.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Transport over a plain stream, one direction only; the structs use it to carry their wire form
 * through Java serialization.
 */
public class StreamTransport extends TTransport {

	private final InputStream in;
	private final OutputStream out;

	public StreamTransport(InputStream in) {
		this.in = in;
		this.out = null;
	}

	public StreamTransport(OutputStream out) {
		this.in = null;
		this.out = out;
	}

	@Override
	public boolean isOpen() {
		return true;
	}

	@Override
	public void open() {
	}

	@Override
	public void close() {
	}

	@Override
	public int read(byte[] buf, int off, int len) throws TTransportException {
		try {
			// End of stream throws instead of returning -1, so a reader that asks for more bytes
			// than remain fails at once.
			int ret = in.read(buf, off, len);
			if (ret == -1) {
				throw new TTransportException("No more data available.");
			}
			return ret;
		} catch (IOException e) {
			// I/O errors are rethrown as TTransportException with the original error as the cause.
			throw new TTransportException(e);
		}
	}

	@Override
	public void write(byte[] buf, int off, int len) throws TTransportException {
		try {
			out.write(buf, off, len);
		} catch (IOException e) {
			throw new TTransportException(e);
		}
	}
}
