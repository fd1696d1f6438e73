package com.belnevia.scc.api.open.message;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

/**
 * Client stub for the clickMessage call; every argument is optional and a null one is left off the
 * wire.
 */
public class OMessageCountService {

	public interface Iface {		
		void clickMessage(TMessageSource source, TMsgType type, String id, String sceneId, String ticket, Integer Lon
) throws RemoteError, ProtocolException;

	}

	public interface AsyncIface {

		Future<Void> clickMessage(TMessageSource source, TMsgType type, String id, String sceneId, String ticket, Integer Lon
, AsyncMethodCallback<Void> callback) throws ProtocolException;

	}

	public static class Client extends TServiceClient implements Iface {

		public Client(Protocol prot) {
			super(prot, prot);
		}
			
		@Override
		public void clickMessage(TMessageSource source, TMsgType type, String id, String sceneId, String ticket, Integer Lon
) throws RemoteError, ProtocolException {
			// Arguments go out as fields tagged from _META[0], in the order given, ended by a stop
			// field.
			sendBegin("clickMessage");
			if (null != source) {
				oprot_.writeFieldBegin(_META[0][0]);
				oprot_.writeI32(source.getValue());
				oprot_.writeFieldEnd();
			}
			if (null != type) {
				oprot_.writeFieldBegin(_META[0][1]);
				oprot_.writeI32(type.getValue());
				oprot_.writeFieldEnd();
			}
			if (null != id) {
				oprot_.writeFieldBegin(_META[0][2]);
				oprot_.writeString(id);
				oprot_.writeFieldEnd();
			}
			if (null != sceneId) {
				oprot_.writeFieldBegin(_META[0][3]);
				oprot_.writeString(sceneId);
				oprot_.writeFieldEnd();
			}
			if (null != ticket) {
				oprot_.writeFieldBegin(_META[0][4]);
				oprot_.writeString(ticket);
				oprot_.writeFieldEnd();
			}
			// Lon is unboxed into a 32-bit int; a null value is skipped here, so it is never
			// unboxed.
			if (null != Lon) {
				oprot_.writeFieldBegin(_META[0][5]);
				oprot_.writeI32((Lon));
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			// The call has no return value: field 1 of struct type carries a RemoteError, which is
			// thrown, and any other field is skipped.
			receiveBegin();
			FieldMeta schemeField;
			while (true) {
				schemeField = iprot_.readFieldBegin();
				// type 0 marks the end of the fields
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1:
						// type 12 is a struct
						if (schemeField.type == 12) {
							final RemoteError result = new RemoteError();
							result.read(iprot_);
							throw result;
						} else {
							// A field 1 of another type is skipped rather than rejected, so a
							// mismatched reply still reads to its end.
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
        }
        
	}

    // wire type code and field id of each argument
    public static FieldMeta[][] _META = new FieldMeta[][]{new FieldMeta[]{
		new FieldMeta((byte) 8, 1), 
		new FieldMeta((byte) 8, 2), 
		new FieldMeta((byte) 11, 3), 
		new FieldMeta((byte) 11, 4), 
		new FieldMeta((byte) 11, 5), 
		new FieldMeta((byte) 8, 6), 
		}, };
}
