/*
 * Defines the remote getDemo call that fetches a TDemo by id in three forms: a blocking Iface, an
 * asynchronous AsyncIface, and a Client that implements only the blocking form over one Protocol.
 * The client writes the argument struct described by _META and then reads the reply struct, where
 * field 0 carries the result and field 1 a RemoteError.
 */
package com.belnevia.scc.api.open.demo;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class ODemoService {

    public interface Iface {

        public TDemo getDemo(Long id) throws RemoteError, ProtocolException;

    }

    public interface AsyncIface {

        public Future<TDemo> getDemo(Long id, AsyncMethodCallback<TDemo> resultHandler) throws ProtocolException;

    }

    public static class Client extends TServiceClient implements Iface {
        public Client(Protocol prot) {
            super(prot, prot);
        }

        @Override
        public TDemo getDemo(Long id) throws RemoteError, ProtocolException
        {
            sendBegin("getDemo");
            // A null id is not sent at all, so the call goes out with an empty argument struct.
            if (id != null) {
              oprot_.writeFieldBegin(_META[0][0]);
              oprot_.writeI64(id);
              oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                FieldMeta _field = iprot_.readFieldBegin();
                if (_field.type == 0) break;
                switch (_field.id) {
                    case 0:
                        // Type 12 marks a nested struct, which is decoded by TDemo.read and
                        // returned as the result.
                        if (_field.type == 12) {
                            TDemo _result = new TDemo();
                            _result.read(iprot_);

                          return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, _field.type);
                        }
                        break;
                    case 1:
                        // Field 1 carries a remote error; it is decoded and rethrown to the
                        // caller.
                        if (_field.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, _field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, _field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
          // Reached only when the reply holds neither field 0 nor field 1 with type 12, so a null
          // return means no result was sent.
          return null;
        }

    }

    /**
     * _META[0] lists the argument fields of getDemo; its one entry is id 1 with type 10, written
     * by writeI64.
     */
    public static FieldMeta[][] _META = {
        {
            new FieldMeta((byte)10, 1)
        }
    };

}
