/*
 * Defines a blocking client for a remote counter service with three calls, load, increase and
 * decrease, each taking a category code and a target id as strings and answering with a Long.
 * Client writes each call's non-null arguments as fields described by a row of the shared _META
 * table and closes them with a stop field. It then reads reply fields until a stop field: id 0
 * holds the i64 count and id 1 a TSccException that is thrown to the caller. The private _META_*
 * indexes at the end of the class pick each method's row, so a row's position must match its
 * method. Iface and AsyncIface give the blocking and callback forms of the same three calls.
 */
package com.belnevia.msc.openapi.counter;

import com.belnevia.msc.openapi.type.TSccException;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.TServiceClient;

public class TCounterService {
    // field type code and field id for each argument; type codes: 0 stop, 10 i64, 11 string, 12 struct
    public static FieldMeta[][] _META = {
            {
                    new FieldMeta((byte) 11, 1),
                    new FieldMeta((byte) 11, 2),
                    new FieldMeta((byte) 11, 3),
            },
            {
                    new FieldMeta((byte) 11, 1),
                    new FieldMeta((byte) 11, 2),
            },
            {
                    new FieldMeta((byte) 11, 1),
                    new FieldMeta((byte) 11, 2),
            },
    };

    /**
     * Blocking signatures; each returns the count as a boxed Long, which Client below returns as
     * null when the reply holds no usable count field.
     */
    public interface Iface {
        Long loadCounter(String categoryCode, String targetId, String userId) throws TSccException, ProtocolException;

        Long increaseCounter(String categoryCode, String targetId) throws TSccException, ProtocolException;

        Long decreaseCounter(String categoryCode, String targetId) throws TSccException, ProtocolException;
    }

    /**
     * Same three calls with an extra callback argument, each returning a Future of the Long count
     * instead of the count itself.
     */
    public interface AsyncIface {
        Future<Long> loadCounter(String categoryCode, String targetId, String userId, AsyncMethodCallback<Long> callback) throws ProtocolException;

        Future<Long> increaseCounter(String categoryCode, String targetId, AsyncMethodCallback<Long> callback) throws ProtocolException;

        Future<Long> decreaseCounter(String categoryCode, String targetId, AsyncMethodCallback<Long> callback) throws ProtocolException;
    }

    public static class Client extends TServiceClient implements Iface {
        /**
         * Passes the one protocol for both of the superclass's protocol parameters; the methods
         * below write through oprot_ and read through iprot_.
         */
        public Client(Protocol prot) {
            super(prot, prot);
        }

        /**
         * Sends categoryCode, targetId and userId as string fields 1, 2 and 3 under the call name
         * "loadCounter", then returns the i64 taken from reply field 0.
         */
        @Override
        public Long loadCounter(String categoryCode, String targetId, String userId) throws TSccException, ProtocolException {
            sendBegin("loadCounter");
            // A null argument is left out of the request entirely; for example loadCounter("c",
            // "t", null) writes fields 1 and 2 and then the stop field.
            if (categoryCode != null) {
                oprot_.writeFieldBegin(_META[TCounterService._META_loadCounter][0]);
                oprot_.writeString(categoryCode);
                oprot_.writeFieldEnd();
            }
            if (targetId != null) {
                oprot_.writeFieldBegin(_META[TCounterService._META_loadCounter][1]);
                oprot_.writeString(targetId);
                oprot_.writeFieldEnd();
            }
            if (userId != null) {
                oprot_.writeFieldBegin(_META[TCounterService._META_loadCounter][2]);
                oprot_.writeString(userId);
                oprot_.writeFieldEnd();
            }
            // Writes the type-0 stop marker that closes the argument list, the same marker the
            // read loop below ends on.
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            Long success = null;
            TSccException ex = null;
            // Reads reply fields one at a time until the stop field; a field whose id or type code
            // does not match an expected pair is passed to ProtocolUtil.skip so reading resumes at
            // the next field.
            while (true) {
                FieldMeta schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: // SUCCESS
                        if (schemeField.type == 10) {
                            // Kept until the rest of the reply has been consumed.
                            success = iprot_.readI64();
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1: // TSccException
                        if (schemeField.type == 12) {
                            ex = new TSccException();
                            ex.read(iprot_);
                            // Field id 1 carries the declared service error; it is rethrown to the
                            // caller as a checked exception once the reply is consumed.
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                }
                // Every non-stop field, whether decoded or skipped, is closed with readFieldEnd
                // before the next readFieldBegin.
                iprot_.readFieldEnd();
            }
            receiveEnd();
            if (ex != null) {
                throw ex;
            }
            // Null when the reply held neither a result nor an error, so callers must handle a
            // null count.
            return success;
        }

        /**
         * Sends categoryCode and targetId as string fields 1 and 2 and returns the i64 from reply
         * field 0, or null when that field is absent or not of type 10.
         */
        @Override
        public Long increaseCounter(String categoryCode, String targetId) throws TSccException, ProtocolException {
            sendBegin("increaseCounter");
            if (categoryCode != null) {
                oprot_.writeFieldBegin(_META[TCounterService._META_increaseCounter][0]);
                oprot_.writeString(categoryCode);
                oprot_.writeFieldEnd();
            }
            if (targetId != null) {
                oprot_.writeFieldBegin(_META[TCounterService._META_increaseCounter][1]);
                oprot_.writeString(targetId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            Long success = null;
            while (true) {
                FieldMeta schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: // SUCCESS
                        if (schemeField.type == 10) {
                            success = iprot_.readI64();
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1: // TSccException
                        if (schemeField.type == 12) {
                            TSccException ex = new TSccException();
                            ex.read(iprot_);
                            throw ex;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return success;
        }

        /**
         * Same wire layout as increaseCounter; since _META rows 1 and 2 are identical, only the
         * name "decreaseCounter" passed to sendBegin tells the two requests apart.
         */
        @Override
        public Long decreaseCounter(String categoryCode, String targetId) throws TSccException, ProtocolException {
            sendBegin("decreaseCounter");
            if (categoryCode != null) {
                oprot_.writeFieldBegin(_META[TCounterService._META_decreaseCounter][0]);
                oprot_.writeString(categoryCode);
                oprot_.writeFieldEnd();
            }
            if (targetId != null) {
                oprot_.writeFieldBegin(_META[TCounterService._META_decreaseCounter][1]);
                oprot_.writeString(targetId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            Long success = null;
            while (true) {
                FieldMeta schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: // SUCCESS
                        if (schemeField.type == 10) {
                            success = iprot_.readI64();
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1: // TSccException
                        if (schemeField.type == 12) {
                            TSccException ex = new TSccException();
                            ex.read(iprot_);
                            throw ex;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return success;
        }
    }

    /**
     * Row indexes into _META; loadCounter's row has three string entries and the other two rows
     * have two each, matching each call's argument count.
     */
    private static final int _META_loadCounter = 0;
    private static final int _META_increaseCounter = 1;
    private static final int _META_decreaseCounter = 2;
}
