/*
 * Defines a blocking RPC client for a group-message service, together with its synchronous and
 * callback-based interfaces and a per-call table of argument field descriptors. Each Client method
 * sends a request tagged with the method name and encodes its non-null arguments as numbered
 * fields from the matching _META row. It then reads reply fields until it meets a type-0 field. A
 * reply field 0 holds the result, and a field 1 of type 12 is decoded into a TAppException and
 * thrown; other fields are skipped. The same Protocol object carries both request and reply, so
 * each call finishes writing before it reads.
 */
package com.belnevia.msc.openapi.gmessage;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TStatus;

import java.util.List;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.TServiceClient;

/**
 * Only groups the client, both interfaces and the _META table; it has no instance state of its
 * own.
 */
public class TGmessageService {

	/**
	 * Implements Iface by doing the encoding inline; no method checks its arguments, and a null
	 * argument simply leaves its field out of the request.
	 */
	public static class Client extends TServiceClient implements Iface {
		/**
		 * Passes the same Protocol for both constructor slots, so requests and replies travel
		 * through one protocol object.
		 */
		public Client(Protocol prot) {
			super(prot, prot);
		}

		/**
		 * Uses _META row 4: the message id goes out as an I64 and both enums as their getValue()
		 * integers, so confirmMsg(42L, null, type) writes field 1 and field 3 and no field 2.
		 */
		@Override
		public void confirmMsg(Long gmId, TConfirmResult result, TMsgType type) throws TAppException, ProtocolException {
			sendBegin("confirmMsg");
			if (gmId != null) {
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeI64(gmId);
				oprot_.writeFieldEnd();
			}
			if (result != null) {
				oprot_.writeFieldBegin(_META[4][1]);
				oprot_.writeI32(result.getValue());
				oprot_.writeFieldEnd();
			}
			if (type != null) {
				oprot_.writeFieldBegin(_META[4][2]);
				oprot_.writeI32(type.getValue());
				oprot_.writeFieldEnd();
			}
			// writeFieldStop closes the argument struct, and sendEnd completes the request before
			// any reply is read.
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				// A field of type 0 marks the end of the reply struct and ends the loop; with no
				// result to return, a reply without field 1 completes normally.
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						// A field 1 of any other type is skipped by its type code rather than
						// rejected, so decoding carries on.
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					// Unknown ids, including a field 0 that this void call does not expect, are
					// skipped by type so the reader stays aligned on the next field header.
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 8: the group is written by TGroup.write as a nested struct (type 12) in
		 * field 1, and the status goes out as its integer value in field 2.
		 */
		@Override
		public TGroup createOrUpdateGroup(TGroup group, TStatus status) throws TAppException, ProtocolException {
			sendBegin("createOrUpdateGroup");
			if (group != null) {
				oprot_.writeFieldBegin(_META[8][0]);
				group.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (status != null) {
				oprot_.writeFieldBegin(_META[8][1]);
				oprot_.writeI32(status.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				// Field 0 of type 12 carries the returned group and is decoded into a fresh
				// TGroup.
				case 0:
					if (__field.type == 12) {
						TGroup _result = new TGroup();
						_result.read(iprot_);
						return _result;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Reached only when the reply ends without a usable field 0 or field 1, so the caller
			// gets null rather than an exception.
			return null;
		}

		/**
		 * Uses _META row 11, the only four-field row: gmId and anchor go out as I64 (type 10),
		 * while result and count go out as I32 (type 8).
		 */
		@Override
		public TConfirmPage getConfirmMembers(Long gmId, TConfirmResult result, Long anchor, Integer count) throws TAppException, ProtocolException {
			sendBegin("getConfirmMembers");
			if (gmId != null) {
				oprot_.writeFieldBegin(_META[11][0]);
				oprot_.writeI64(gmId);
				oprot_.writeFieldEnd();
			}
			if (result != null) {
				oprot_.writeFieldBegin(_META[11][1]);
				oprot_.writeI32(result.getValue());
				oprot_.writeFieldEnd();
			}
			// anchor and count are each optional on the wire, so leaving either null omits the
			// field instead of sending zero.
			if (anchor != null) {
				oprot_.writeFieldBegin(_META[11][2]);
				oprot_.writeI64(anchor);
				oprot_.writeFieldEnd();
			}
			if (count != null) {
				oprot_.writeFieldBegin(_META[11][3]);
				oprot_.writeI32(count);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					if (__field.type == 12) {
						TConfirmPage _result = new TConfirmPage();
						_result.read(iprot_);
						return _result;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 1; getMsgDetail(5L, null, options) sends field 1 as the I64 5 and field 3
		 * as options.getValue(), with no field 2.
		 */
		@Override
		public TGMessage getMsgDetail(Long msgId, TMsgType type, TDataOptions options) throws TAppException, ProtocolException {
			sendBegin("getMsgDetail");
			if (msgId != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				oprot_.writeI64(msgId);
				oprot_.writeFieldEnd();
			}
			if (type != null) {
				oprot_.writeFieldBegin(_META[1][1]);
				oprot_.writeI32(type.getValue());
				oprot_.writeFieldEnd();
			}
			if (options != null) {
				oprot_.writeFieldBegin(_META[1][2]);
				oprot_.writeI32(options.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					if (__field.type == 12) {
						TGMessage _result = new TGMessage();
						_result.read(iprot_);
						return _result;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 7: both ids go out as I64 fields 1 and 2, and the reply is decoded the
		 * same way as in createOrUpdateGroup, into a TOrganization.
		 */
		@Override
		public TOrganization getMyOrg(Long userId, Long orgId) throws TAppException, ProtocolException {
			sendBegin("getMyOrg");
			if (userId != null) {
				oprot_.writeFieldBegin(_META[7][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (orgId != null) {
				oprot_.writeFieldBegin(_META[7][1]);
				oprot_.writeI64(orgId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					if (__field.type == 12) {
						TOrganization _result = new TOrganization();
						_result.read(iprot_);
						return _result;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Takes no arguments and does not touch _META, so the request is only the method name
		 * followed by the stop field.
		 */
		@Override
		public Boolean hasSendAuthority() throws TAppException, ProtocolException {
			sendBegin("hasSendAuthority");
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					// Unlike the other calls, the result is a bare value: field 0 must have type 2
					// and is read with readBool, and a reply without it yields null rather than
					// false.
					if (__field.type == 2) {
						return iprot_.readBool();
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 10: groupId goes out as an I64 in field 1 and count as an I32 in field 2,
		 * and the reply is decoded as a TGMessagePage.
		 */
		@Override
		public TGMessagePage queryHistoryMsg(Long groupId, Integer count) throws TAppException, ProtocolException {
			sendBegin("queryHistoryMsg");
			if (groupId != null) {
				oprot_.writeFieldBegin(_META[10][0]);
				oprot_.writeI64(groupId);
				oprot_.writeFieldEnd();
			}
			if (count != null) {
				oprot_.writeFieldBegin(_META[10][1]);
				oprot_.writeI32(count);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					if (__field.type == 12) {
						TGMessagePage _result = new TGMessagePage();
						_result.read(iprot_);
						return _result;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 0: groupId and anchor both go out as I64 fields 1 and 2, and the reply is
		 * decoded as a TGMessagePacket.
		 */
		@Override
		public TGMessagePacket queryMsgList(Long groupId, Long anchor) throws TAppException, ProtocolException {
			sendBegin("queryMsgList");
			if (groupId != null) {
				oprot_.writeFieldBegin(_META[0][0]);
				oprot_.writeI64(groupId);
				oprot_.writeFieldEnd();
			}
			if (anchor != null) {
				oprot_.writeFieldBegin(_META[0][1]);
				oprot_.writeI64(anchor);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					if (__field.type == 12) {
						TGMessagePacket _result = new TGMessagePacket();
						_result.read(iprot_);
						return _result;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 3: ids go out as a list (type 15) whose header names element type 10 and
		 * the list size, then one I64 per id, so ids [7, 9] become a header of size 2 followed by
		 * 7 and 9.
		 */
		@Override
		public void readMsg(List<Long> ids, TMsgType type) throws TAppException, ProtocolException {
			sendBegin("readMsg");
			if (ids != null) {
				oprot_.writeFieldBegin(_META[3][0]);
				{
					oprot_.writeListBegin(new ListHeader((byte) 10, ids.size()));
					// Each element is unboxed to long here, so a null element throws
					// NullPointerException after the list header has already been written.
					for (long _iter0 : ids) {
						oprot_.writeI64(_iter0);
					}
					oprot_.writeListEnd();
				}
				oprot_.writeFieldEnd();
			}
			if (type != null) {
				oprot_.writeFieldBegin(_META[3][1]);
				oprot_.writeI32(type.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 9, a single list field encoded as in readMsg; an empty list still sends a
		 * header of size 0.
		 */
		@Override
		public void removeGroups(List<Long> ids) throws TAppException, ProtocolException {
			sendBegin("removeGroups");
			if (ids != null) {
				oprot_.writeFieldBegin(_META[9][0]);
				{
					oprot_.writeListBegin(new ListHeader((byte) 10, ids.size()));
					for (long _iter0 : ids) {
						oprot_.writeI64(_iter0);
					}
					oprot_.writeListEnd();
				}
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 2, which has the same shape as row 3: the id list is encoded as in
		 * readMsg, followed by the message type as an integer in field 2.
		 */
		@Override
		public void removeMsg(List<Long> ids, TMsgType type) throws TAppException, ProtocolException {
			sendBegin("removeMsg");
			if (ids != null) {
				oprot_.writeFieldBegin(_META[2][0]);
				{
					oprot_.writeListBegin(new ListHeader((byte) 10, ids.size()));
					for (long _iter0 : ids) {
						oprot_.writeI64(_iter0);
					}
					oprot_.writeListEnd();
				}
				oprot_.writeFieldEnd();
			}
			if (type != null) {
				oprot_.writeFieldBegin(_META[2][1]);
				oprot_.writeI32(type.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 6: the form is written by TGMsgForm.write as a nested struct in field 1,
		 * and a null form sends a request with no argument fields.
		 */
		@Override
		public void sendMsg(TGMsgForm form) throws TAppException, ProtocolException {
			sendBegin("sendMsg");
			if (form != null) {
				oprot_.writeFieldBegin(_META[6][0]);
				form.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta __field;
			while (true) {
				__field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1:
					if (__field.type == 12) {
						TAppException appException = new TAppException();
						appException.read(iprot_);
						throw appException;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

	}

	/**
	 * Callback variant of Iface with the same arguments in the same order, plus an
	 * AsyncMethodCallback typed to each Iface result (Void for calls that return nothing); each
	 * method declares only ProtocolException.
	 */
	public static interface AsyncIface {
		public Future<Void> confirmMsg(Long gmId, TConfirmResult result, TMsgType type, AsyncMethodCallback<Void> resultHandler) throws ProtocolException;

		public Future<TGroup> createOrUpdateGroup(TGroup group, TStatus status, AsyncMethodCallback<TGroup> resultHandler) throws ProtocolException;

		public Future<TConfirmPage> getConfirmMembers(Long gmId, TConfirmResult result, Long anchor, Integer count,
				AsyncMethodCallback<TConfirmPage> resultHandler) throws ProtocolException;

		public Future<TGMessage> getMsgDetail(Long msgId, TMsgType type, TDataOptions options, AsyncMethodCallback<TGMessage> resultHandler)
				throws ProtocolException;

		public Future<TOrganization> getMyOrg(Long userId, Long orgId, AsyncMethodCallback<TOrganization> resultHandler) throws ProtocolException;

		public Future<Boolean> hasSendAuthority(AsyncMethodCallback<Boolean> resultHandler) throws ProtocolException;

		public Future<TGMessagePage> queryHistoryMsg(Long groupId, Integer count, AsyncMethodCallback<TGMessagePage> resultHandler)
				throws ProtocolException;

		public Future<TGMessagePacket> queryMsgList(Long groupId, Long anchor, AsyncMethodCallback<TGMessagePacket> resultHandler) throws ProtocolException;

		public Future<Void> readMsg(List<Long> ids, TMsgType type, AsyncMethodCallback<Void> resultHandler) throws ProtocolException;

		public Future<Void> removeGroups(List<Long> ids, AsyncMethodCallback<Void> resultHandler) throws ProtocolException;

		public Future<Void> removeMsg(List<Long> ids, TMsgType type, AsyncMethodCallback<Void> resultHandler) throws ProtocolException;

		public Future<Void> sendMsg(TGMsgForm form, AsyncMethodCallback<Void> resultHandler) throws ProtocolException;

	}

	/**
	 * Blocking contract implemented by Client; each method can throw TAppException when the reply
	 * carries one, and ProtocolException from the protocol calls.
	 */
	public static interface Iface {
		public void confirmMsg(Long gmId, TConfirmResult result, TMsgType type) throws TAppException, ProtocolException;

		public TGroup createOrUpdateGroup(TGroup group, TStatus status) throws TAppException, ProtocolException;

		public TConfirmPage getConfirmMembers(Long gmId, TConfirmResult result, Long anchor, Integer count) throws TAppException, ProtocolException;

		public TGMessage getMsgDetail(Long msgId, TMsgType type, TDataOptions options) throws TAppException, ProtocolException;

		public TOrganization getMyOrg(Long userId, Long orgId) throws TAppException, ProtocolException;

		public Boolean hasSendAuthority() throws TAppException, ProtocolException;

		public TGMessagePage queryHistoryMsg(Long groupId, Integer count) throws TAppException, ProtocolException;

		public TGMessagePacket queryMsgList(Long groupId, Long anchor) throws TAppException, ProtocolException;

		public void readMsg(List<Long> ids, TMsgType type) throws TAppException, ProtocolException;

		public void removeGroups(List<Long> ids) throws TAppException, ProtocolException;

		public void removeMsg(List<Long> ids, TMsgType type) throws TAppException, ProtocolException;

		public void sendMsg(TGMsgForm form) throws TAppException, ProtocolException;

	}

	/**
	 * Rows are indexed per method: 0 queryMsgList, 1 getMsgDetail, 2 removeMsg, 3 readMsg, 4
	 * confirmMsg, 6 sendMsg, 7 getMyOrg, 8 createOrUpdateGroup, 9 removeGroups, 10
	 * queryHistoryMsg, 11 getConfirmMembers, and row 5 is empty. Each entry pairs a type code with
	 * a field id, counting from 1 in argument order, so reordering rows or entries changes what
	 * goes on the wire.
	 */
	public static FieldMeta[][] _META = new FieldMeta[][] { { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 10, 2) },
			{ new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2), new FieldMeta((byte) 8, 3) },
			{ new FieldMeta((byte) 15, 1), new FieldMeta((byte) 8, 2) }, { new FieldMeta((byte) 15, 1), new FieldMeta((byte) 8, 2) },
			{ new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2), new FieldMeta((byte) 8, 3) }, new FieldMeta[] {}, { new FieldMeta((byte) 12, 1) },
			{ new FieldMeta((byte) 10, 1), new FieldMeta((byte) 10, 2) }, { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 8, 2) },
			{ new FieldMeta((byte) 15, 1) }, { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2) },
			{ new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2), new FieldMeta((byte) 10, 3), new FieldMeta((byte) 8, 4) }, };

}
