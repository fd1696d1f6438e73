package unnamed;

import java.io.Serializable;

/**
 * A struct that reads and writes itself through a Protocol.
 */
public interface Message3 extends Serializable {

	void read(Protocol p) throws ProtocolException;

	void write(Protocol p) throws ProtocolException;

	/**
	 * Checks the fields and throws ProtocolException when they break the struct's rules.
	 */
	void validate() throws ProtocolException;
}
