/*
 * Client side of a remote session service, covering guest access, registration, login, social
 * login, profile completion, session lookup, logout, QR authorization and device updates. Iface
 * lists the blocking calls and AsyncIface the same calls with a callback and a Future, while
 * Client implements Iface over a single Protocol. Each Client method names the call with
 * sendBegin, writes each non-null argument as a field tagged from a row of _META, writes a stop
 * marker and sendEnd, then reads reply fields until a type 0 header. A struct in field 0 becomes
 * the returned TSession, a struct in field 1 is read into a TAppException and thrown, and any
 * other field is skipped. Every call writes its whole request before reading its reply through the
 * shared oprot_ and iprot_, so calls on one Client run one after another.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TAppException;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.TServiceClient;

public class TSessionService {

	/**
	 * Blocking form of the service. Calls that return TSession hand back the server's reply, and
	 * the server's application errors surface as TAppException.
	 */
	public static interface Iface {

		public TSession guest(String deviceId, Integer expire)
				throws TAppException, ProtocolException;
		
		public void generateCaptcha(TRegisterForm token) throws TAppException,
				ProtocolException;

		public TSession registerUser(	TRegisterForm form)
				throws TAppException, ProtocolException;

		public TSession login(String username, String password,
				Short source) throws TAppException, ProtocolException;

		public TSession snsLogin(TSnsBind bind) throws TAppException, ProtocolException;
		
		public TSession complete(TUserForm form) throws TAppException, ProtocolException;
		
		public TSession getSession() throws TAppException, ProtocolException;

		public void logout() throws TAppException, ProtocolException;
		
		public void offline() throws ProtocolException;

		public void authorizeQrCode(String token) throws TAppException, ProtocolException;

		public void updateDevice(	TDevice device) throws TAppException, ProtocolException;
		
		public void heartbeat(TDeviceEnv device) throws TAppException,
				ProtocolException;

	}

	/**
	 * Same operations as Iface. The result or failure is delivered to the given
	 * AsyncMethodCallback and through the returned Future, and calls with no result use Void.
	 */
	public static interface AsyncIface {

		public Future<TSession> guest(String deviceId, Integer expire,
			 AsyncMethodCallback<TSession> resultHandler)
				throws ProtocolException;

		public Future<Void> generateCaptcha(TRegisterForm token,  AsyncMethodCallback<Void> resultHandler)
				throws ProtocolException;

		public Future<TSession> registerUser(TRegisterForm form,
				 AsyncMethodCallback<TSession> resultHandler)
				throws ProtocolException;

		public Future<TSession> login(String username, String password,
				Short source,  AsyncMethodCallback<TSession> resultHandler)
				throws ProtocolException;

		public Future<TSession> snsLogin(TSnsBind bind, AsyncMethodCallback<TSession> resultHandler)
				throws ProtocolException;

		public Future<TSession> complete(TUserForm form, AsyncMethodCallback<TSession> resultHandler)
				throws ProtocolException;
		
		public Future<TSession> getSession( AsyncMethodCallback<TSession> resultHandler)
				throws ProtocolException;

		public Future<Void> logout( AsyncMethodCallback<Void> object) throws ProtocolException;
		
		public Future<Void> offline( AsyncMethodCallback<Void> object) throws ProtocolException;

		public Future<Void> authorizeQrCode(String token, AsyncMethodCallback<Void> resultHandler) throws ProtocolException;

		public Future<Void> updateDevice(TDevice device, AsyncMethodCallback<Void> resultHandler) throws ProtocolException;

		public Future<Void> heartbeat(TDeviceEnv device,
				AsyncMethodCallback<Void> object) throws ProtocolException;
	}

	public static class Client extends TServiceClient implements
			Iface {

		/**
		 * The same Protocol is passed for both input and output, so a request and its reply travel
		 * over one connection object.
		 */
		public Client(Protocol prot) {
			super(prot, prot);
		}

		@Override
		public TSession guest(String deviceId, Integer expire)
				throws TAppException, ProtocolException {
			// Arguments are written as optional fields: a null argument is left out entirely
			// rather than sent empty. For example, guest("abc", null) writes only field 1, then
			// the stop marker.
			this.sendBegin("guest");
			if (deviceId != null) {
				// Row 0 of _META describes the guest arguments: field 1 is written with
				// writeString and field 2 with writeI32.
				oprot_.writeFieldBegin(_META[0][0]);
				oprot_.writeString(deviceId);
				oprot_.writeFieldEnd();
			}

			if (expire != null) {
				oprot_.writeFieldBegin(_META[0][1]);
				oprot_.writeI32(expire);
				oprot_.writeFieldEnd();
			}

			// The stop marker closes the argument list; without it the receiver cannot tell where
			// the arguments end.
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			// Reads reply fields until the type 0 stop header. Each field whose id or type does
			// not match is skipped with ProtocolUtil.skip, so the next readFieldBegin starts on a
			// field header.
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				// Field 0 is accepted only with type 12, the same code _META uses for struct
				// arguments written with write(); any other type is skipped instead of being
				// parsed.
				case 0:
					if (schemeField.type == 12) {
						TSession result = new TSession();
						result.read(iprot_);
						// Returns as soon as the session struct has been read, so any fields after
						// it in the reply are not read here.
						return result;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				// Field 1 carries the server's application error, which is rebuilt from the stream
				// and thrown to the caller.
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			// Reached only when the stop header arrives before a usable field 0 or 1, for example
			// an empty reply, so the caller gets null rather than an exception.
			return null;
		}

		@Override
		public void generateCaptcha(TRegisterForm token) throws TAppException,
				ProtocolException {
			// Void call: the reply loop below looks only for the error field 1, and everything
			// else, including any field 0, is skipped.
			this.sendBegin("generateCaptcha");
			if (token != null) {
				// Uses row 2 of _META while registerUser uses row 1. Both rows hold one type 12
				// field with id 1, so the form is written the same way in both calls.
				oprot_.writeFieldBegin(_META[2][0]);
				token.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();
			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return;
		}

		@Override
		public TSession registerUser(	TRegisterForm form)
				throws TAppException, ProtocolException {
			// Same send-then-read pattern as guest, with the registration form as a single struct
			// argument written by its own write method.
			this.sendBegin("registerUser");
			if (form != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				form.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();
			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 0:
					if (schemeField.type == 12) {
						TSession result = new TSession();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return null;
		}

		@Override
		public TSession login(String username, String password,
				Short source) throws TAppException, ProtocolException {
			this.sendBegin("login");
			if (username != null) {
				// Row 4 of _META: username is field 1, password is field 2, and source is field 3,
				// written with writeI16.
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeString(username);
				oprot_.writeFieldEnd();
			}
			if (password != null) {
				oprot_.writeFieldBegin(_META[4][1]);
				oprot_.writeString(password);
				oprot_.writeFieldEnd();
			}
			// A null source is omitted like the other arguments, so the server sees the field as
			// absent rather than as zero.
			if (source != null) {
				oprot_.writeFieldBegin(_META[4][2]);
				oprot_.writeI16(source);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 0:
					if (schemeField.type == 12) {
						TSession result = new TSession();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return null;
		}

		@Override
		public TSession getSession() throws TAppException, ProtocolException {
			// No arguments, so the request is just the call name followed by the stop marker.
			this.sendBegin("getSession");
			
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 0:
					if (schemeField.type == 12) {
						TSession result = new TSession();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return null;
		}

		@Override
		public void authorizeQrCode(String token) throws TAppException,
				ProtocolException {
			this.sendBegin("authorizeQrCode");
			if (token != null) {
				// Row 10 of _META sends the token as string field 1.
				oprot_.writeFieldBegin(_META[10][0]);
				oprot_.writeString(token);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();
			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return;
		}

		@Override
		public void updateDevice(TDevice device)
				throws TAppException, ProtocolException {
			this.sendBegin("updateDevice");
			if (device != null) {
				// Row 8 of _META sends the device struct as field 1, written by TDevice itself.
				oprot_.writeFieldBegin(_META[8][0]);
				device.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();
			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return ;
		}

		@Override
		public void heartbeat(TDeviceEnv device) throws TAppException,
				ProtocolException {
			this.sendBegin("heartbeat");
			if (device != null) {
				// Row 9 of _META sends the environment struct as field 1.
				oprot_.writeFieldBegin(_META[9][0]);
				device.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();
			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return;
		}

		@Override
		public void logout() throws TAppException, ProtocolException {
			// Logout sends no arguments, and its reply handling only turns a type 12 field 1 into
			// a thrown TAppException.
			this.sendBegin("logout");
			oprot_.writeFieldStop();
			this.sendEnd();
			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return;
			
		}

		@Override
		public void offline() throws ProtocolException {
			// Offline declares only ProtocolException: its reply loop has only a default branch,
			// so every reply field, including an error struct, is skipped and nothing is returned.
			this.sendBegin("offline");
			oprot_.writeFieldStop();
			this.sendEnd();
			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				short fieldId = schemeField.id;
				switch (fieldId) {
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return;
			
		}

		@Override
		public TSession snsLogin(TSnsBind bind) throws TAppException,
				ProtocolException {
			this.sendBegin("snsLogin");
			if (bind != null) {
				// Row 5 of _META sends the social binding struct as field 1, and a successful
				// reply yields a TSession exactly as login does.
				oprot_.writeFieldBegin(_META[5][0]);
				bind.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 0:
					if (schemeField.type == 12) {
						TSession result = new TSession();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			return null;
		}

		@Override
		public TSession complete(TUserForm form) throws TAppException,
				ProtocolException {
			this.sendBegin("complete");
			if (form != null) {
				// Row 3 of _META sends the user form as field 1, and the returned TSession is read
				// from reply field 0 as in the other session calls.
				oprot_.writeFieldBegin(_META[3][0]);
				form.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 0:
					if (schemeField.type == 12) {
						TSession result = new TSession();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				case 1:
					if (schemeField.type == 12) {
						TAppException e = new TAppException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, schemeField.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			this.receiveEnd();
			// Null here means the reply ended without a session struct or an error struct in the
			// expected fields.
			return null;
		}

	}


	// argument fields (type code, field id) of each service method
	public static FieldMeta[][] _META = {
			{
				new FieldMeta((byte) 11, (short) 1),
				new FieldMeta((byte) 8, (short) 2),
			},
			{
				new FieldMeta((byte) 12, (short) 1),
			},
			{
				new FieldMeta((byte) 12, (short) 1),
			},
			{
				new FieldMeta((byte) 12, (short) 1),
			},
			{
				new FieldMeta((byte) 11, (short) 1),
				new FieldMeta((byte) 11, (short) 2),
				new FieldMeta((byte) 6, (short) 3),
			},
			{
				new FieldMeta((byte) 12, (short) 1),
			},
			{},
			{},
			{
				new FieldMeta((byte) 12, (short) 1),
			},
			{
				new FieldMeta((byte) 12, (short) 1),
			},
			{
				new FieldMeta((byte) 11, (short) 1),
			},{} };
}
