/*
 * Defines the remote e-card calls in three forms: a blocking interface, a callback-based async
 * interface, and a blocking Client. The Client encodes each call's arguments as numbered fields,
 * sends them and decodes the reply. Each Client method runs sendBegin, the argument fields, a stop
 * marker and sendEnd, then receiveBegin and a loop over the reply's fields. In the reply, field 0
 * carries the result struct and field 1 carries a RemoteError, which is thrown to the caller.
 */
package com.belnevia.scc.api.open.ecard;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.Protocol;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class OEcardService {

    /**
     * Argument descriptors per call. Row 0 holds year, month and pageNo of getEcardMonth as ids 1,
     * 2 and 3, with type codes matching the writeI16, writeI16 and writeI32 that follow each. Row
     * 1 is empty because getHomePage takes no arguments.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] {new FieldMeta[] {
            new FieldMeta((byte) 6, 1), new FieldMeta((byte) 6, 2),
            new FieldMeta((byte) 8, 3) }, new FieldMeta[] {} };

    public static interface Iface {

        public TEcardMonth getEcardMonth(Short year, Short month, Integer pageNo)
                throws RemoteError, ProtocolException;

        public TEcardHomePage getHomePage() throws RemoteError, ProtocolException;

    }

    /**
     * Async variants of the same two calls: each returns a Future and also reports through the
     * supplied callback.
     */
    public static interface AsyncIface {

        public Future<TEcardMonth> getEcardMonth(Short year, Short month,
                Integer pageNo, AsyncMethodCallback<TEcardMonth> callback)
                throws ProtocolException;

        public Future<TEcardHomePage> getHomePage(
                AsyncMethodCallback<TEcardHomePage> callback) throws ProtocolException;

    }

    public static class Client extends TServiceClient implements Iface {

        public Client(Protocol prot) {
            // The same Protocol is passed as both output and input, so a request and its reply
            // share one transport.
            super(prot, prot);
        }

        @Override
        public TEcardMonth getEcardMonth(Short year, Short month, Integer pageNo)
                throws RemoteError, ProtocolException {
            sendBegin("getEcardMonth");

            // A null argument is left out of the request rather than sent as zero; for example,
            // getEcardMonth(y, null, 1) sends only fields 1 and 3.
            if (year != null) {
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI16(year);
                oprot_.writeFieldEnd();
            }
            if (month != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI16(month);
                oprot_.writeFieldEnd();
            }
            if (pageNo != null) {
                oprot_.writeFieldBegin(_META[0][2]);
                oprot_.writeI32(pageNo);
                oprot_.writeFieldEnd();
            }
            // The stop marker closes the argument struct, and sendEnd must come before
            // receiveBegin starts reading the reply.
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            // Reads reply fields until one of type 0 ends the struct. Unknown ids are skipped, and
            // so are ids 0 or 1 when they are not struct-typed (code 12), so the stream stays
            // aligned.
            while (true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 0:
                    if (__field.type == 12) {
                        TEcardMonth _result = new TEcardMonth();
                        _result.read(iprot_);
                        // Returns as soon as the result struct is decoded, without reading any
                        // later fields.
                        return _result;
                    } else {
                        ProtocolUtils.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        RemoteError _error = new RemoteError();
                        _error.read(iprot_);
                        // A server-side error arrives as a struct in field 1 and is rethrown to
                        // the caller as RemoteError.
                        throw _error;
                    } else {
                        ProtocolUtils.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(iprot_, __field.type);
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Reached only when the reply holds neither a struct-typed result nor an error, so
            // callers must be ready for null.
            return null;
        }

        @Override
        public TEcardHomePage getHomePage() throws RemoteError, ProtocolException {
            // Same exchange as getEcardMonth but with an empty argument struct: only the stop
            // marker is written.
            sendBegin("getHomePage");

            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 0:
                    if (__field.type == 12) {
                        TEcardHomePage _result = new TEcardHomePage();
                        _result.read(iprot_);
                        return _result;
                    } else {
                        ProtocolUtils.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        RemoteError _error = new RemoteError();
                        _error.read(iprot_);
                        throw _error;
                    } else {
                        ProtocolUtils.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(iprot_, __field.type);
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // As in getEcardMonth, null means the reply carried neither a result nor an error.
            return null;
        }

    }

}
