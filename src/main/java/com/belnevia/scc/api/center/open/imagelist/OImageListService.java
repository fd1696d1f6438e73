/*
 * Client-side stubs for a remote image-list service with two calls: a paged image query and an
 * image hit report. Iface gives the blocking signatures that Client implements, and AsyncIface
 * gives Future and callback variants that have no implementation here. Client encodes each call's
 * arguments as numbered fields described by _META and ends them with a stop marker.
 * queryImageItemList then reads the reply, while hitImage sends its arguments and returns without
 * reading anything.
 */
package com.belnevia.scc.api.center.open.imagelist;

import java.util.Map;
import java.util.concurrent.Future;

import unnamed.RemoteError;
import unnamed.ProtocolException;
import unnamed.TServiceClient;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.MapHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

public class OImageListService {

	/**
	 * Argument field descriptors as (type code, field id) pairs. Row 0 holds the single
	 * queryImageItemList argument, and row 1 holds the three hitImage arguments in call order.
	 */
	public static FieldMeta[][] _META = { { new FieldMeta((byte) 12, (short) 1) },
			{ new FieldMeta((byte) 13, (short) 1), new FieldMeta((byte) 11, (short) 2), new FieldMeta((byte) 8, (short) 3) } };

	public static interface AsyncIface {

		public Future<TImageItemPage> queryImageItemList(TImageItemQuery query, AsyncMethodCallback<TImageItemPage> callback)
				throws ProtocolException;

		public Future<Void> hitImage(Map<Long, Long> countMap, String bizKey, Integer type,
				AsyncMethodCallback<Void> callback) throws ProtocolException;

	}

	public static interface Iface {

		public TImageItemPage queryImageItemList(TImageItemQuery query) throws RemoteError, ProtocolException;

		public void hitImage(Map<Long, Long> countMap, String bizKey, Integer type) throws ProtocolException;

	}

	public static class Client extends TServiceClient implements Iface {

		public Client(Protocol prot) {
			// The one protocol object serves as both the input side and the output side.
			super(prot, prot);
		}

		@Override
		public void hitImage(Map<Long, Long> countMap, String bizKey, Integer type) throws ProtocolException {

			sendBegin("hitImage");

			// A null argument is left out of the message entirely rather than written as an empty
			// value.
			if (countMap != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				// Keys and values both use code 10, the code paired with writeI64 in this file,
				// and the header carries the entry count that the loop then writes.
				oprot_.writeMapBegin(new MapHeader((byte) 10, (byte) 10, countMap.size()));
				for (Map.Entry<Long, Long> entry : countMap.entrySet()) {
					oprot_.writeI64(entry.getKey());
					oprot_.writeI64(entry.getValue());
				}
				oprot_.writeMapEnd();
				oprot_.writeFieldEnd();
			}

			if (bizKey != null) {
				oprot_.writeFieldBegin(_META[1][1]);
				oprot_.writeString(bizKey);
				oprot_.writeFieldEnd();
			}

			if (type != null) {
				oprot_.writeFieldBegin(_META[1][2]);
				oprot_.writeI32(type);
				oprot_.writeFieldEnd();
			}

			oprot_.writeFieldStop();
			
			// No reply is read, so this call returns no result and surfaces no remote error to the
			// caller.
			sendEnd();
		}

		@Override
		public TImageItemPage queryImageItemList(TImageItemQuery query) throws RemoteError, ProtocolException {

			sendBegin("queryImageItemList");

			if (query != null) {
				oprot_.writeFieldBegin(_META[0][0]);
				query.write(oprot_);
				oprot_.writeFieldEnd();
			}

			oprot_.writeFieldStop();
			
			sendEnd();

			// Reads reply fields until the stop marker. Field 0 holding a struct is the result,
			// field 1 holding a struct is a RemoteError that gets thrown, and every other field is
			// skipped.
			receiveBegin();
			FieldMeta __field_meta = iprot_.readFieldBegin();
			// type 0 marks the end of the fields
			while (__field_meta.type != 0) {
				switch (__field_meta.id) {
				case 0: {
					if (__field_meta.type == 12) {
						TImageItemPage _result = new TImageItemPage();
						_result.read(iprot_);
						// Returns as soon as the result is decoded, without reading any later
						// fields.
						return _result;
					} else {
						ProtocolUtil.skip(iprot_, __field_meta.type);
					}
				}
					break;
				case 1: {
					if (__field_meta.type == 12) {
						RemoteError err = new RemoteError();
						err.read(iprot_);
						throw err;
					} else {
						ProtocolUtil.skip(iprot_, __field_meta.type);
					}
				}
					break;
				default: {
					ProtocolUtil.skip(iprot_, __field_meta.type);
				}
					break;
				}
				iprot_.readFieldEnd();
				__field_meta = iprot_.readFieldBegin();
			}
			receiveEnd();
			// Reached only when the reply held neither a result nor an error, so callers can
			// receive null.
			return null;
		}

	}

}
