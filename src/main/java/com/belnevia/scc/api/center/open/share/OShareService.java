/*
 * Defines the client side of a remote share service with four calls that return nothing and take
 * app, user and service authorization records, plus, depending on the call, a platform choice and
 * a share payload. The blocking Client writes each call as a named message whose arguments are
 * tagged fields described by the shared _META table. It then reads a reply whose only recognised
 * field is an error record. Each call runs its whole send phase and then its whole receive phase
 * on the client's protocol. The asynchronous interface mirrors the same four calls.
 */
package com.belnevia.scc.api.center.open.share;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

/**
 * Row i of _META lists the (type code, field id) pairs for one call's arguments in parameter
 * order; type 8 entries are the ones the Client writes with writeI32, and type 12 entries are
 * written by a record's own write method, so _META[1][4] tags recordShare's share as field 5.
 */
public class OShareService {

	// argument field metadata (type, id) per call: bound, recordShare, shareToRenren, putWeibo
	public static FieldMeta[][] _META = new FieldMeta[][] {
			{ new FieldMeta((byte) 8, 1),
					new FieldMeta((byte) 12, 2),
					new FieldMeta((byte) 12, 3),
					new FieldMeta((byte) 12, 4) },
			{ new FieldMeta((byte) 8, 1),
					new FieldMeta((byte) 12, 2),
					new FieldMeta((byte) 12, 3),
					new FieldMeta((byte) 12, 4),
					new FieldMeta((byte) 12, 5) },
			{ new FieldMeta((byte) 12, 1),
					new FieldMeta((byte) 12, 2),
					new FieldMeta((byte) 12, 3),
					new FieldMeta((byte) 12, 4) },
			{ new FieldMeta((byte) 12, 1),
					new FieldMeta((byte) 12, 2),
					new FieldMeta((byte) 12, 3),
					new FieldMeta((byte) 12, 4) } };

	/**
	 * Non-blocking counterpart of Iface with the same argument lists; each method also takes a
	 * callback for completion and returns a Future<Void>, since none of the calls carries a result
	 * value.
	 */
	public static interface AsyncIface {

		public java.util.concurrent.Future<Void> bound(
				com.belnevia.scc.api.center.open.share.TThirdparty thirdparty,
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				AsyncMethodCallback<Void> resultHandler)
				throws ProtocolException;

		public java.util.concurrent.Future<Void> putWeibo(
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share,
				AsyncMethodCallback<Void> resultHandler)
				throws ProtocolException;

		public java.util.concurrent.Future<Void> recordShare(
				com.belnevia.scc.api.center.open.share.TThirdparty thirdparty,
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share,
				AsyncMethodCallback<Void> resultHandler)
				throws ProtocolException;

		public java.util.concurrent.Future<Void> shareToRenren(
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share,
				AsyncMethodCallback<Void> resultHandler)
				throws ProtocolException;

	}

	/**
	 * Blocking contract for the four calls; in Client, success means returning normally and a
	 * server-side failure arrives as a thrown RemoteError.
	 */
	public static interface Iface {

		public void bound(
				com.belnevia.scc.api.center.open.share.TThirdparty thirdparty,
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize)
				throws RemoteError, ProtocolException;

		public void putWeibo(
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share)
				throws RemoteError, ProtocolException;

		public void recordShare(
				com.belnevia.scc.api.center.open.share.TThirdparty thirdparty,
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share)
				throws RemoteError, ProtocolException;

		public void shareToRenren(
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share)
				throws RemoteError, ProtocolException;

	}

	public static class Client extends TServiceClient implements Iface {
		public Client(Protocol prot) {
			// The one protocol is handed over for both directions, so requests and replies share
			// one transport.
			super(prot, prot);
		}

		/**
		 * Sends the "bound" message with up to four argument fields tagged from _META[0], then
		 * waits for and checks the reply.
		 */
		@Override
		public void bound(
				com.belnevia.scc.api.center.open.share.TThirdparty thirdparty,
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize)
				throws RemoteError, ProtocolException {
			this.sendBegin("bound");
			// The enum goes on the wire as its int code, so RENREN is written as 3 under field id
			// 1; a null argument is left out entirely rather than sent empty.
			if (thirdparty != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[0][0]));
				oprot_.writeI32(thirdparty.getValue());
				oprot_.writeFieldEnd();
			}
			if (appAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[0][1]));
				appAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (userAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[0][2]));
				userAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (sccAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[0][3]));
				sccAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			// The stop marker ends the argument list; the read loops in this package leave their
			// loop only when they meet this type-0 marker.
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			FieldMeta msg;
			// Reads reply fields until the type-0 stop; any id other than 1 is skipped, so extra
			// reply fields do not break the call.
			while (true) {
				msg = iprot_.readFieldBegin();
				if (msg.type == 0) {
					break;
				}
				switch (msg.id) {
					// Field 1 holding a record (type 12) is decoded into a RemoteError and thrown
					// at once; a field 1 of any other type is skipped instead.
					case 1:
						if (msg.type == 12) {
							RemoteError e = new RemoteError();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, msg.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, msg.type);
						break;
				}
				// Closes each field that was read or skipped, so the next readFieldBegin starts at
				// a field boundary.
				iprot_.readFieldEnd();
			}

			// Only a reply without an error field gets here, and the call completes with nothing
			// returned.
			receiveEnd();

			return;
		}

		/**
		 * Same exchange as bound but without a platform argument: the four records go out as
		 * fields 1 to 4 from _META[3], with share as field 4.
		 */
		@Override
		public void putWeibo(
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share)
				throws RemoteError, ProtocolException {
			this.sendBegin("putWeibo");
			if (appAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[3][0]));
				appAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (userAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[3][1]));
				userAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (sccAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[3][2]));
				sccAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (share != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[3][3]));
				share.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			FieldMeta msg;
			while (true) {
				msg = iprot_.readFieldBegin();
				if (msg.type == 0) {
					break;
				}
				switch (msg.id) {
					case 1:
						if (msg.type == 12) {
							RemoteError e = new RemoteError();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, msg.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, msg.type);
						break;
				}
				iprot_.readFieldEnd();
			}

			receiveEnd();

			return;
		}

		/**
		 * The fullest call: the platform code and all four records go out as fields 1 to 5 from
		 * _META[1], and the reply is handled as in bound.
		 */
		@Override
		public void recordShare(
				com.belnevia.scc.api.center.open.share.TThirdparty thirdparty,
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share)
				throws RemoteError, ProtocolException {
			this.sendBegin("recordShare");
			if (thirdparty != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[1][0]));
				oprot_.writeI32(thirdparty.getValue());
				oprot_.writeFieldEnd();
			}
			if (appAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[1][1]));
				appAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (userAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[1][2]));
				userAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (sccAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[1][3]));
				sccAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (share != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[1][4]));
				share.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			FieldMeta msg;
			while (true) {
				msg = iprot_.readFieldBegin();
				if (msg.type == 0) {
					break;
				}
				switch (msg.id) {
					case 1:
						if (msg.type == 12) {
							RemoteError e = new RemoteError();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, msg.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, msg.type);
						break;
				}
				iprot_.readFieldEnd();
			}

			receiveEnd();

			return;
		}

		/**
		 * Same wire layout as putWeibo, sent under its own message name with _META[2]; rows 2 and
		 * 3 hold identical pairs, so only the name given to sendBegin tells the two calls apart.
		 */
		@Override
		public void shareToRenren(
				com.belnevia.scc.api.center.open.share.TAppAuthorize appAuthorize,
				com.belnevia.scc.api.center.open.share.TUserAuthorize userAuthorize,
				com.belnevia.scc.api.center.open.share.TSccAuthorize sccAuthorize,
				com.belnevia.scc.api.center.open.share.TShare share)
				throws RemoteError, ProtocolException {
			this.sendBegin("shareToRenren");
			if (appAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[2][0]));
				appAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (userAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[2][1]));
				userAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (sccAuthorize != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[2][2]));
				sccAuthorize.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (share != null) {
				oprot_.writeFieldBegin((com.belnevia.scc.api.center.open.share.OShareService._META[2][3]));
				share.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			this.sendEnd();

			this.receiveBegin();
			FieldMeta msg;
			while (true) {
				msg = iprot_.readFieldBegin();
				if (msg.type == 0) {
					break;
				}
				switch (msg.id) {
					case 1:
						if (msg.type == 12) {
							RemoteError e = new RemoteError();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, msg.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, msg.type);
						break;
				}
				iprot_.readFieldEnd();
			}

			receiveEnd();

			return;
		}

	}

}
