package unnamed;

/**
 * Byte channel under a Protocol. Writes may be buffered until flush.
 */
public abstract class TTransport {

	public abstract boolean isOpen();

	public abstract void open() throws TTransportException;

	public abstract void close();

	/**
	 * Reads up to len bytes and returns how many were read.
	 */
	public abstract int read(byte[] buf, int off, int len) throws TTransportException;

	public abstract void write(byte[] buf, int off, int len) throws TTransportException;

	/**
	 * Does nothing here; a buffering transport overrides it so sendEnd can push a call out.
	 */
	public void flush() throws TTransportException {
	}
}
