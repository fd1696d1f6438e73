/*
 * Client-side stubs for a remote salary service with two calls: one fetches a home page and one
 * fetches a single month's payslip. Iface and AsyncIface declare the blocking and callback forms,
 * and Client implements only the blocking form over one Protocol. Each Client method names the
 * call with sendBegin, writes its arguments as numbered fields followed by a stop marker, and
 * calls sendEnd. It then reads reply fields until one yields a result struct, a RemoteError, or
 * the stop marker.
 */
package com.belnevia.scc.api.open.salary;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class OSalaryService {

    // 字段类型: 0=结束, 6=i16, 12=struct
    public static FieldMeta[][] _META = {
            {
                    new FieldMeta((byte) 6, 1),
                    new FieldMeta((byte) 6, 2)}, new FieldMeta[0]};

    public interface Iface {

        /**
         * Returns the struct from reply field 0, throws the RemoteError from reply field 1, or
         * returns null if the reply ends with neither.
         */
        public TSalaryHomePage getHomePage() throws RemoteError, ProtocolException;

        /**
         * Either argument may be null, and a null argument is left out of the request instead of
         * being sent.
         */
        public TSalaryMonth getSalaryMonth(Short year, Short month) throws RemoteError, ProtocolException;

    }

    public interface AsyncIface {

        public Future<TSalaryHomePage> getHomePage(AsyncMethodCallback<TSalaryHomePage> callback) throws ProtocolException;

        public Future<TSalaryMonth> getSalaryMonth(Short year, Short month, AsyncMethodCallback<TSalaryMonth> callback) throws ProtocolException;

    }

    public static class Client extends TServiceClient implements Iface {

        public Client(Protocol prot) {
            // The same protocol is passed as both input and output, so requests and replies go
            // through one object.
            super(prot, prot);
        }

        @Override
        public TSalaryHomePage getHomePage() throws RemoteError, ProtocolException {
            sendBegin("getHomePage");

            // getHomePage takes no arguments, so the request body is only the stop marker.
            oprot_.writeFieldStop();

            sendEnd();
            receiveBegin();
            // Field 0 carries the result and field 1 the remote error. Any other id, or id 0 or 1
            // with a type other than struct, is skipped so that reading stays aligned with the
            // stream.
            for (; ;) {
                FieldMeta _b = iprot_.readFieldBegin();
                if (_b.type == 0) {
                    break;
                }
                switch (_b.id) {
                    case 0: {
                        if (_b.type == 12) {
                            TSalaryHomePage _result = new TSalaryHomePage();
                            _result.read(iprot_);
                            // Returns as soon as the result is read and reads no further fields.
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, _b.type);
                        }
                    }
                    break;
                    case 1: {
                        if (_b.type == 12) {
                            RemoteError remoteError = new RemoteError();
                            remoteError.read(iprot_);
                            // A remote failure arrives as a struct in field 1 and is rethrown to
                            // the caller.
                            throw remoteError;
                        } else {
                            ProtocolUtil.skip(iprot_, _b.type);
                        }
                    }
                    break;
                    default: {
                        ProtocolUtil.skip(iprot_, _b.type);
                    }
                    break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();
            // Reached only when the stop marker comes before any result or error field, for
            // example when the reply holds only unknown fields.
            return null;
        }

        @Override
        public TSalaryMonth getSalaryMonth(Short year, Short month) throws RemoteError, ProtocolException {
            sendBegin("getSalaryMonth");

            // For getSalaryMonth(y, null) only field 1 is written before the stop marker, so the
            // request carries no month field at all.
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
            oprot_.writeFieldStop();

            sendEnd();
            receiveBegin();
            // Same reply handling as getHomePage, with TSalaryMonth as the field 0 result.
            for (; ;) {
                FieldMeta _b = iprot_.readFieldBegin();
                if (_b.type == 0) {
                    break;
                }
                switch (_b.id) {
                    case 0: {
                        if (_b.type == 12) {
                            TSalaryMonth _result = new TSalaryMonth();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, _b.type);
                        }
                    }
                    break;
                    case 1: {
                        if (_b.type == 12) {
                            RemoteError remoteError = new RemoteError();
                            remoteError.read(iprot_);
                            throw remoteError;
                        } else {
                            ProtocolUtil.skip(iprot_, _b.type);
                        }
                    }
                    break;
                    default: {
                        ProtocolUtil.skip(iprot_, _b.type);
                    }
                    break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();
            return null;
        }

    }

}
