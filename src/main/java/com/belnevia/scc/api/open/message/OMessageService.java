package com.belnevia.scc.api.open.message;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.FolderType;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.Message2;
import unnamed.MessageFilter;
import unnamed.MessagePage;
import unnamed.MessageRecord;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.PushOptions;
import unnamed.RemoteError;
import unnamed.TServiceClient;

/**
 * Client stubs for the message service. Each call writes its non-null arguments, then reads a
 * reply in which field 0 holds the result and field 1 a RemoteError.
 */
public class OMessageService {

	public interface Iface {		
		MessageRecord get(Long id, MessageFilter filter) throws RemoteError, ProtocolException;

		Integer getUnreadCount(String bizKey, Long userId) throws RemoteError, ProtocolException;

		Map<Long, MessageRecord> mget(List<Long> ids, MessageFilter filter) throws RemoteError, ProtocolException;

		Map<String, Integer> mgetUnreadCounts(List<String> bizKeys, Long userId) throws RemoteError, ProtocolException;

		MessagePage query(OMessageQuery query, MessageFilter filter) throws RemoteError, ProtocolException;

		MessageRecord send(Long bizKey, Message2 message) throws RemoteError, ProtocolException;

		Message2 sendToIdsNo(String bizKey, PushOptions opts, Message2 message) throws RemoteError, ProtocolException;

		void updateReadAt(List<Long> ids, Long userId) throws RemoteError, ProtocolException;

		void updateStatus(List<Long> ids, FolderType status) throws RemoteError, ProtocolException;

	}

	public interface AsyncIface {

		Future<MessageRecord> get(Long id, MessageFilter filter, AsyncMethodCallback<MessageRecord> callback) throws ProtocolException;

		Future<Integer> getUnreadCount(String bizKey, Long userId, AsyncMethodCallback<Integer> callback) throws ProtocolException;

		Future<Map<Long, MessageRecord>> mget(List<Long> ids, MessageFilter filter, AsyncMethodCallback<Map<Long, MessageRecord>> callback) throws ProtocolException;

		Future<Map<String, Integer>> mgetUnreadCounts(List<String> bizKeys, Long userId, AsyncMethodCallback<Map<String, Integer>> callback) throws ProtocolException;

		Future<MessagePage> query(OMessageQuery query, MessageFilter filter, AsyncMethodCallback<MessagePage> callback) throws ProtocolException;

		Future<MessageRecord> send(Long bizKey, Message2 message, AsyncMethodCallback<MessageRecord> callback) throws ProtocolException;

		Future<Message2> sendToIdsNo(String bizKey, PushOptions opts, Message2 message, AsyncMethodCallback<Message2> callback) throws ProtocolException;

		Future<Void> updateReadAt(List<Long> ids, Long userId, AsyncMethodCallback<Void> callback) throws ProtocolException;

		Future<Void> updateStatus(List<Long> ids, FolderType status, AsyncMethodCallback<Void> callback) throws ProtocolException;

	}

	// Wire type codes used below: 0 end of fields, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 15 list.
	public static class Client extends TServiceClient implements Iface {

		public Client(Protocol prot) {
			super(prot, prot);
		}
			
		@Override
		public MessageRecord get(Long id, MessageFilter filter) throws RemoteError, ProtocolException {
			sendBegin("get");
			if (null != id) {
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeI64(id);
				oprot_.writeFieldEnd();
			}
			if (null != filter) {
				oprot_.writeFieldBegin(_META[4][1]);
				filter.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							final MessageRecord response = new MessageRecord();
							response.read(iprot_);
							// Returns as soon as the result is read, so no later fields are read
							// and receiveEnd is not called on this path.
							return response;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// null means the reply held neither a result nor an error, so callers must tell it
			// apart from a real record.
			return null;
		}

		@Override
		public Integer getUnreadCount(String bizKey, Long userId) throws RemoteError, ProtocolException {
			sendBegin("getUnreadCount");
			if (null != bizKey) {
				oprot_.writeFieldBegin(_META[6][0]);
				oprot_.writeString(bizKey);
				oprot_.writeFieldEnd();
			}
			if (null != userId) {
				oprot_.writeFieldBegin(_META[6][1]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 8) {
							// Returning here bypasses readFieldEnd and receiveEnd, as every early
							// return in this class does.
							return iprot_.readI32();
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public Map<Long, MessageRecord> mget(List<Long> ids, MessageFilter filter) throws RemoteError, ProtocolException {
			sendBegin("mget");
			if (null != ids) {
				oprot_.writeFieldBegin(_META[5][0]);
				// The list header declares i64 elements and ids.size() entries; a null element
				// fails on unboxing after the header is already written.
				oprot_.writeListBegin(new ListHeader((byte) 10, ids.size()));
				for (long item : ids) {
					oprot_.writeI64(item);
				}
				oprot_.writeListEnd();
				oprot_.writeFieldEnd();
			}
			if (null != filter) {
				oprot_.writeFieldBegin(_META[5][1]);
				filter.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 13) {
							final MapHeader mapHeader = iprot_.readMapBegin();
							// Capacity of twice the entry count keeps the map under the default
							// load factor, so filling it never resizes; for example 10 entries
							// give capacity 20. LinkedHashMap keeps the server's order.
							final Map<Long, MessageRecord> response = new LinkedHashMap<Long, MessageRecord>(2 * mapHeader.size);
							for (int i = 0; i < mapHeader.size; i += 1) {
								long key;
								key = iprot_.readI64();
								MessageRecord value;
								value = new MessageRecord();
								value.read(iprot_);
								// Duplicate keys in the reply overwrite earlier entries, so the
								// map can end up smaller than the header count.
								response.put(key, value);
							}
							iprot_.readMapEnd();
							return response;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public Map<String, Integer> mgetUnreadCounts(List<String> bizKeys, Long userId) throws RemoteError, ProtocolException {
			sendBegin("mgetUnreadCounts");
			if (null != bizKeys) {
				oprot_.writeFieldBegin(_META[7][0]);
				// The list header declares string elements; each entry is written as it stands.
				oprot_.writeListBegin(new ListHeader((byte) 11, bizKeys.size()));
				for (String item : bizKeys) {
					oprot_.writeString(item);
				}
				oprot_.writeListEnd();
				oprot_.writeFieldEnd();
			}
			if (null != userId) {
				oprot_.writeFieldBegin(_META[7][1]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 13) {
							final MapHeader mapHeader = iprot_.readMapBegin();
							final Map<String, Integer> response = new LinkedHashMap<String, Integer>(2 * mapHeader.size);
							for (int i = 0; i < mapHeader.size; i += 1) {
								String key;
								key = iprot_.readString();
								int value;
								value = iprot_.readI32();
								// The i32 value is boxed into the map; no entry is ever null.
								response.put(key, value);
							}
							iprot_.readMapEnd();
							return response;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public MessagePage query(OMessageQuery query, MessageFilter filter) throws RemoteError, ProtocolException {
			sendBegin("query");
			if (null != query) {
				oprot_.writeFieldBegin(_META[8][0]);
				query.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (null != filter) {
				oprot_.writeFieldBegin(_META[8][1]);
				filter.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							final MessagePage response = new MessagePage();
							response.read(iprot_);
							return response;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public MessageRecord send(Long bizKey, Message2 message) throws RemoteError, ProtocolException {
			sendBegin("send");
			if (null != bizKey) {
				// send writes its bizKey as an i64, while the other calls send bizKey as a string.
				oprot_.writeFieldBegin(_META[0][0]);
				oprot_.writeI64(bizKey);
				oprot_.writeFieldEnd();
			}
			if (null != message) {
				oprot_.writeFieldBegin(_META[0][1]);
				message.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							final MessageRecord response = new MessageRecord();
							response.read(iprot_);
							return response;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public Message2 sendToIdsNo(String bizKey, PushOptions opts, Message2 message) throws RemoteError, ProtocolException {
			sendBegin("sendToIdsNo");
			if (null != bizKey) {
				oprot_.writeFieldBegin(_META[1][0]);
				oprot_.writeString(bizKey);
				oprot_.writeFieldEnd();
			}
			if (null != opts) {
				oprot_.writeFieldBegin(_META[1][1]);
				// opts and message are nested structs and write their own field layout between the
				// field markers.
				opts.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (null != message) {
				oprot_.writeFieldBegin(_META[1][2]);
				message.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							final Message2 response = new Message2();
							response.read(iprot_);
							return response;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public void updateReadAt(List<Long> ids, Long userId) throws RemoteError, ProtocolException {
			sendBegin("updateReadAt");
			if (null != ids) {
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeListBegin(new ListHeader((byte) 10, ids.size()));
				for (long item : ids) {
					oprot_.writeI64(item);
				}
				oprot_.writeListEnd();
				oprot_.writeFieldEnd();
			}
			if (null != userId) {
				oprot_.writeFieldBegin(_META[2][1]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			// A void call: the reply only signals a RemoteError in field 1, and everything else,
			// including field 0, is skipped.
			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

		@Override
		public void updateStatus(List<Long> ids, FolderType status) throws RemoteError, ProtocolException {
			sendBegin("updateStatus");
			if (null != ids) {
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeListBegin(new ListHeader((byte) 10, ids.size()));
				for (long item : ids) {
					oprot_.writeI64(item);
				}
				oprot_.writeListEnd();
				oprot_.writeFieldEnd();
			}
			if (null != status) {
				oprot_.writeFieldBegin(_META[3][1]);
				// The status goes out as its integer value from getValue.
				oprot_.writeI32(status.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1:
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						}
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

	}

    // wire type code and field id of each argument, one row per method
    public static FieldMeta[][] _META = new FieldMeta[][]{new FieldMeta[]{
		new FieldMeta((byte) 10, 1), 
		new FieldMeta((byte) 12, 2), 
		}, new FieldMeta[]{
		new FieldMeta((byte) 11, 1), 
		new FieldMeta((byte) 12, 2), 
		new FieldMeta((byte) 12, 3), 
		}, new FieldMeta[]{
		new FieldMeta((byte) 15, 1), 
		new FieldMeta((byte) 10, 2), 
		}, new FieldMeta[]{
		new FieldMeta((byte) 15, 1), 
		new FieldMeta((byte) 8, 2), 
		}, new FieldMeta[]{
		new FieldMeta((byte) 10, 1), 
		new FieldMeta((byte) 12, 2), 
		}, new FieldMeta[]{
		new FieldMeta((byte) 15, 1), 
		new FieldMeta((byte) 12, 2), 
		}, new FieldMeta[]{
		new FieldMeta((byte) 11, 1), 
		new FieldMeta((byte) 10, 2), 
		}, new FieldMeta[]{
		new FieldMeta((byte) 15, 1), 
		new FieldMeta((byte) 10, 2), 
		}, new FieldMeta[]{
		new FieldMeta((byte) 12, 1), 
		new FieldMeta((byte) 12, 2), 
		}, };
}
