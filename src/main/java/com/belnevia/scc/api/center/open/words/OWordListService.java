/*
 * Calls the remote getItems operation with an optional source string and an optional count, and
 * returns the list of TWordItem from the reply. The client writes each non-null argument as a
 * tagged field, using the descriptors in _META, and ends the argument struct with a stop marker.
 * It then reads the reply until the stop marker. Field 0 is decoded as the result list, field 1 as
 * a RemoteError, and any other field is skipped. The error is thrown only after receiveEnd, so the
 * whole reply is read before the method returns or throws.
 */
package com.belnevia.scc.api.center.open.words;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.FieldSkipper;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class OWordListService {

    /**
     * Row 0 describes the getItems arguments by position: index 0 is src as field 1 with type 11
     * (written with writeString), and index 1 is count as field 2 with type 8 (written with
     * writeI32). The client picks entries by index, so reordering this row changes which id each
     * argument is sent under.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] {
        new FieldMeta[] {
            new FieldMeta((byte)11, 1),
            new FieldMeta((byte)8, 2),
        }
    };

    public interface Iface {
        public List<TWordItem> getItems(String src, Integer count) throws RemoteError, ProtocolException;
    }

    public interface AsyncIface {
        public Future<List<TWordItem>> getItems(String src, Integer count, AsyncMethodCallback<List<TWordItem>> callback) throws ProtocolException;

    }

    public static class Client extends TServiceClient implements Iface {
        public Client(Protocol protocol) {
            super(protocol, protocol);
        }

        public List<TWordItem> getItems(String src, Integer count) throws RemoteError, ProtocolException
        {
            sendBegin("getItems");
            // A null src is left out of the request rather than sent as an empty string, so the
            // server sees field 1 as absent.
            if (src != null) {
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeString(src);
                oprot_.writeFieldEnd();
            }
            if (count != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                // count is unboxed here, and the null check above keeps this from throwing.
                oprot_.writeI32(count);
                oprot_.writeFieldEnd();
            }
                        // The stop marker is written even when both arguments are null, which
                        // gives an empty argument struct.
                        oprot_.writeFieldStop(); 
            sendEnd();

            receiveBegin();
            FieldMeta __field;
            List<TWordItem> __success = null;
            RemoteError __ex = null;
            while (true) {
                 __field = iprot_.readFieldBegin();
                if(__field.type == 0)
                    break;
                switch (__field.id) {
                case 0:
                    // Type 15 marks a list. A field 0 of any other type is skipped, and the method
                    // then returns null unless an error was sent.
                    if(__field.type == 15) {
                        ListHeader success_header = iprot_.readListBegin();
                        // The list is sized from the header count, and the elements are read one
                        // after another as TWordItem structs. For example, a header size of 3
                        // means three calls to TWordItem.read before readListEnd.
                        List<TWordItem> success = new ArrayList<TWordItem>(success_header.size);
                        for(int success_i = 0; success_i < success_header.size; success_i++) {
                            TWordItem _element_success = new TWordItem();
                            _element_success.read(iprot_);
                            success.add(_element_success);
                        }
                        iprot_.readListEnd();
                        // The list is kept until the rest of the reply has been read.
                        __success = success;
                    } else {
                        FieldSkipper. skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if(__field.type == 12) {
                        RemoteError ex = new RemoteError();
                        ex.read(iprot_);
                        // The error is held rather than thrown here, so the remaining fields and
                        // receiveEnd are still read.
                        __ex = ex;
                    } else {
                        FieldSkipper. skip(iprot_, __field.type);
                    }
                    break;
                default:
                    FieldSkipper. skip(iprot_, __field.type);
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // If a reply carries both a list and an error, the error is thrown and the list is
            // dropped.
            if (__ex != null)
                throw __ex;
            // Null when the reply held no field 0 of list type.
            return __success;
        }

    }

};
