/*
 * Tests the identity service client against a transport with no network behind it. Each test
 * writes the server's reply in advance through replyWriter, then calls the client. The client's
 * request bytes collect in `sent`, and its flush turns the prepared reply into the stream it then
 * reads. The tests check the returned value or exception, and some decode `sent` to check the
 * request itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;

public class ServiceClientTest {

	/** Keeps what the client sends, and answers the flush with a prepared reply. */
	static class ReplyTransport extends TTransport {
		final ByteArrayOutputStream sent = new ByteArrayOutputStream();
		final ByteArrayOutputStream reply = new ByteArrayOutputStream();
		/**
		 * Tests write replies through this protocol, which encodes into `reply`.
		 */
		final Protocol replyWriter = new BinaryProtocol(new StreamTransport(reply));
		/**
		 * Stays null until the first flush, so a read before any flush fails.
		 */
		private ByteArrayInputStream in;

		public boolean isOpen() {
			return true;
		}

		public void open() {
		}

		public void close() {
		}

		public int read(byte[] buf, int off, int len) {
			// Returns -1 once the reply is used up.
			return in.read(buf, off, len);
		}

		public void write(byte[] buf, int off, int len) {
			sent.write(buf, off, len);
		}

		/**
		 * The client flushes when its request is complete; only then is the reply made readable,
		 * as a fresh stream over everything written so far.
		 */
		@Override
		public void flush() {
			in = new ByteArrayInputStream(reply.toByteArray());
		}
	}

	private final ReplyTransport transport = new ReplyTransport();
	private final Protocol reply = transport.replyWriter;
	/**
	 * The client writes and reads through one protocol over the same transport.
	 */
	private final OIdentityService.Client client = new OIdentityService.Client(new BinaryProtocol(transport));

	@Test
	public void replyResultIsReturnedAndRequestCarriesTheCall() {
		reply.writeMessageBegin(new MessageHeader("createGuestSession", MessageHeader.REPLY, 1));
		// Field 0 holds the call's return value; here its type is 11, paired with the string
		// written next.
		reply.writeFieldBegin(new FieldMeta((byte) 11, 0));
		reply.writeString("token-1");
		reply.writeFieldStop();

		// 9L is the argument; its encoding is checked below.
		assertEquals("token-1", client.createGuestSession(9L));

		// Decodes the request bytes the client sent.
		Protocol request = new BinaryProtocol(new StreamTransport(new ByteArrayInputStream(transport.sent.toByteArray())));
		MessageHeader call = request.readMessageBegin();
		assertEquals("createGuestSession", call.name);
		assertEquals(MessageHeader.CALL, call.type);
		FieldMeta arg = request.readFieldBegin();
		// The single argument travels as field 1, holding 9L.
		assertEquals(1, arg.id);
		assertEquals(9L, request.readI64());
		// A field of type 0 is the stop marker, so the request carries no more fields.
		assertEquals(0, request.readFieldBegin().type);
	}

	@Test
	public void remoteErrorInFieldOneIsThrown() {
		RemoteError error = new RemoteError();
		error.setCode(-3);
		error.setMsg("bad password");
		reply.writeMessageBegin(new MessageHeader("signCloudUser", MessageHeader.REPLY, 1));
		// Field 1 of type 12 carries a RemoteError struct; the client throws it instead of
		// returning.
		reply.writeFieldBegin(new FieldMeta((byte) 12, 1));
		error.write(reply);
		reply.writeFieldStop();

		try {
			client.signCloudUser();
			fail("RemoteError expected");
		} catch (RemoteError e) {
			assertEquals(Integer.valueOf(-3), e.getCode());
			assertEquals("bad password", e.getMsg());
		}
	}

	@Test
	public void unknownFieldsAreSkipped() {
		AppInfoList unknown = StructRoundTripTest.sample();
		reply.writeMessageBegin(new MessageHeader("getSimpleUser", MessageHeader.REPLY, 1));
		// Field 9 is not part of the reply, and it holds a list of one struct with nested map, set
		// and struct values; the client must skip all of it to reach field 0.
		reply.writeFieldBegin(new FieldMeta((byte) 15, 9));
		reply.writeListBegin(new ListHeader((byte) 12, 1));
		unknown.write(reply);
		reply.writeListEnd();
		OUser user = new OUser();
		user.setEmail("ann@campus.edu");
		reply.writeFieldBegin(new FieldMeta((byte) 12, 0));
		user.write(reply);
		reply.writeFieldStop();

		assertEquals("ann@campus.edu", client.getSimpleUser().getEmail());
	}

	@Test
	public void exceptionReplyRaisesApplicationException() {
		// An EXCEPTION message carries an ApplicationException struct instead of result fields.
		reply.writeMessageBegin(new MessageHeader("logout", MessageHeader.EXCEPTION, 1));
		new ApplicationException(ApplicationException.UNKNOWN_METHOD, "no such method").write(reply);

		try {
			client.logout();
			fail("ApplicationException expected");
		} catch (ApplicationException e) {
			assertEquals(ApplicationException.UNKNOWN_METHOD, e.getType());
			assertEquals("no such method", e.getMessage());
		}
	}
}
