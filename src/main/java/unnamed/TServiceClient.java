package unnamed;

/**
 * Base of every service Client: writes each call inside a message envelope and reads the reply's
 * envelope. An exception reply is raised as ApplicationException.
 */
public abstract class TServiceClient {

	protected Protocol iprot_;
	protected Protocol oprot_;
	protected int seqid_;

	public TServiceClient(Protocol iprot, Protocol oprot) {
		this.iprot_ = iprot;
		this.oprot_ = oprot;
	}

	protected void sendBegin(String methodName) throws ProtocolException {
		oprot_.writeMessageBegin(new MessageHeader(methodName, MessageHeader.CALL, ++seqid_));
	}

	protected void sendEnd() throws ProtocolException {
		oprot_.writeMessageEnd();
		oprot_.getTransport().flush();
	}

	protected void receiveBegin() throws ProtocolException {
		MessageHeader msg = iprot_.readMessageBegin();
		if (msg.type == MessageHeader.EXCEPTION) {
			ApplicationException x = new ApplicationException();
			x.read(iprot_);
			iprot_.readMessageEnd();
			throw x;
		}
	}

	protected void receiveEnd() throws ProtocolException {
		iprot_.readMessageEnd();
	}
}
