/*
 * Requests the server's string-to-string configuration map through one call named getConfigs and
 * decodes the reply. Iface and AsyncIface describe the blocking and callback forms of that call,
 * and Client implements the blocking form on top of TServiceClient. A Client call writes an
 * argument struct that holds only the stop marker. It then reads the reply struct field by field
 * until its stop marker and keeps the map found in field 0.
 */
package com.belnevia.scc.api.open.config;

import unnamed.FieldMeta;
import unnamed.MapHeader;
import unnamed.Protocol;
import unnamed.SkipHelper;

public class OConfigService {
    
    public static FieldMeta[][] _META = new FieldMeta[][] {
        new FieldMeta[]{
        },
    };
    
    /**
     * 获取配置信息
     */
    public static interface Iface {
        
        public java.util.Map<java.lang.String,java.lang.String> getConfigs() throws unnamed.ProtocolException;

    }
    
    public static interface AsyncIface {
        
        public java.util.concurrent.Future<java.util.Map<java.lang.String,java.lang.String>> getConfigs(unnamed.AsyncMethodCallback<java.util.Map<java.lang.String,java.lang.String>> callback) throws unnamed.ProtocolException;

    }
    
    /**
     * 获取配置信息
     */
    public static class Client extends unnamed.TServiceClient implements Iface {
        
        public Client(Protocol prot) {
            // The same protocol is passed as both input and output, so each reply is read from the
            // protocol the request was written to.
            super(prot, prot);
        }
        
        @Override
        public java.util.Map<java.lang.String,java.lang.String> getConfigs() throws unnamed.ProtocolException {
            sendBegin("getConfigs");
            // getConfigs takes no arguments, so the argument struct sent between sendBegin and
            // sendEnd is just the stop marker.
            oprot_.writeFieldStop();
            sendEnd();
            
            receiveBegin();
            java.util.Map<java.lang.String,java.lang.String> result = null;
            while (true) {
                // Each pass reads one field header, and the loop ends only on the stop type, so
                // every field before the stop marker is consumed.
                FieldMeta field = iprot_.readFieldBegin();
                // type 0: stop
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    // field 0: the returned value
                    case 0: {
                        // type 13: map
                        if (field.type == 13) {
                            MapHeader header = iprot_.readMapBegin();
                            // The capacity is twice the announced entry count, so the default 0.75
                            // load factor is not reached while filling. For example, 5 entries
                            // give capacity 10, which is rounded up to 16 with a threshold of 12.
                            java.util.Map<java.lang.String,java.lang.String> ret = new java.util.LinkedHashMap<java.lang.String,java.lang.String>(header.size * 2);
                            for (int i = 0; i < header.size; ++i) {
                                java.lang.String _key0;
                                _key0 = iprot_.readString();
                                java.lang.String _val1;
                                _val1 = iprot_.readString();
                                // A repeated key overwrites the earlier value but keeps its first
                                // position, so the map can end up with fewer entries than
                                // header.size.
                                ret.put(_key0, _val1);
                            }
                            iprot_.readMapEnd();
                            // The map is kept and the rest of the reply is still read, so the
                            // connection stays in step for the next call.
                            result = ret;
                        } else {
                            SkipHelper.skip(iprot_, field.type);
                        }
                        break;
                    }
                    default: {
                        SkipHelper.skip(iprot_, field.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null only when the reply ends without a map in field 0, so callers must handle
            // null.
            return result;
        }

    }
    
}
