package unnamed;

/** Other name of TServiceClient. */
public abstract class ServiceClient extends TServiceClient {

	/**
	 * iprot reads the replies and oprot writes the calls.
	 */
	public ServiceClient(Protocol iprot, Protocol oprot) {
		super(iprot, oprot);
	}
}
