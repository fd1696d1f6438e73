package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every service Client: writes each call inside a message envelope and reads the reply's
 * envelope. An exception reply is raised as ApplicationException.
 */
public abstract class TServiceClient {

	protected Protocol iprot_;
	protected Protocol oprot_;
	/**
	 * Pre-incremented, so the first call sends 1; past Integer.MAX_VALUE it wraps to negative.
	 */
	protected int seqid_;

	public TServiceClient(Protocol iprot, Protocol oprot) {
		this.iprot_ = iprot;
		this.oprot_ = oprot;
	}

	protected void sendBegin(String methodName) throws ProtocolException {
		// receiveBegin does not compare the reply's seqid with this one.
		oprot_.writeMessageBegin(new MessageHeader(methodName, MessageHeader.CALL, ++seqid_));
	}

	protected void sendEnd() throws ProtocolException {
		oprot_.writeMessageEnd();
		// Flushed so a buffering transport puts the call on the wire before the reply is awaited.
		oprot_.getTransport().flush();
	}

	protected void receiveBegin() throws ProtocolException {
		MessageHeader msg = iprot_.readMessageBegin();
		if (msg.type == MessageHeader.EXCEPTION) {
			ApplicationException x = new ApplicationException();
			x.read(iprot_);
			// The exception message is read to its end before throwing, so the stream stays in
			// step for the next reply.
			iprot_.readMessageEnd();
			throw x;
		}
	}

	protected void receiveEnd() throws ProtocolException {
		iprot_.readMessageEnd();
	}

	/** Reads the result field of a reply. */
	protected interface ResultReader<T> {
		T read(Protocol p) throws ProtocolException;
	}

	protected static final ResultReader<Long> I64 = new ResultReader<Long>() {
		@Override
		public Long read(Protocol p) throws ProtocolException {
			return p.readI64();
		}
	};

	/** A list of structs, each made by the factory and read in place. */
	protected static <T extends Message3> ResultReader<List<T>> listOf(final Class<T> type) {
		return new ResultReader<List<T>>() {
			@Override
			public List<T> read(Protocol p) throws ProtocolException {
				ListHeader header = p.readListBegin();
				// A negative size fails here with IllegalArgumentException.
				List<T> out = new ArrayList<T>(header.size);
				for (int i = 0; i < header.size; i++) {
					// Each element needs an accessible no-argument constructor, or this throws
					// IllegalStateException.
					out.add(structOf(type).read(p));
				}
				p.readListEnd();
				return out;
			}
		};
	}

	protected static <T extends Message3> ResultReader<T> structOf(final Class<T> type) {
		return new ResultReader<T>() {
			@Override
			public T read(Protocol p) throws ProtocolException {
				try {
					T out = type.getDeclaredConstructor().newInstance();
					out.read(p);
					return out;
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		};
	}

	/**
	 * Writes one call: each non-null argument (Long, Integer, String or struct) as the field of its
	 * meta, in order.
	 */
	protected void send(String methodName, FieldMeta[] meta, Object... args) throws ProtocolException {
		sendBegin(methodName);
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			// A null argument writes nothing, so that field stays absent; meta must have an entry
			// at every index of args.
			if (arg == null) {
				continue;
			}
			oprot_.writeFieldBegin(meta[i]);
			if (arg instanceof Long) {
				oprot_.writeI64((Long) arg);
			} else if (arg instanceof Integer) {
				oprot_.writeI32((Integer) arg);
			} else if (arg instanceof String) {
				oprot_.writeString((String) arg);
			} else {
				((Message3) arg).write(oprot_);
			}
			oprot_.writeFieldEnd();
		}
		oprot_.writeFieldStop();
		sendEnd();
	}

	/**
	 * Reads the reply: field 0 by the reader (null for a void call), field 1 a RemoteError that is
	 * thrown; anything else is skipped.
	 */
	protected <T> T receive(ResultReader<T> result) throws RemoteError, ProtocolException {
		receiveBegin();
		T out = null;
		while (true) {
			FieldMeta field = iprot_.readFieldBegin();
			// A field of type 0 ends the reply's fields.
			if (field.type == 0) {
				break;
			}
			// With no reader, as for a void call, field 0 falls through and is skipped.
			if (field.id == 0 && result != null) {
				out = result.read(iprot_);
			} else if (field.id == 1 && field.type == 12) {
				RemoteError e = new RemoteError();
				e.read(iprot_);
				// Thrown before readFieldEnd and receiveEnd, so the rest of the reply stays
				// unread.
				throw e;
			} else {
				ProtocolUtil.skip(iprot_, field.type);
			}
			iprot_.readFieldEnd();
		}
		receiveEnd();
		return out;
	}
}
