/*
 * Defines a score-query service as a blocking interface and a callback-based one, plus a Client
 * that implements the blocking one by writing each call to a Protocol and decoding the reply. Each
 * Client method passes the method name to sendBegin and writes its one struct argument, if it has
 * one and it is non-null, as field 1 using a descriptor from _META. It then ends the arguments
 * with a field stop, calls sendEnd and receiveBegin, and reads reply fields until one of type 0
 * arrives. A reply field 0 with the expected type tag is decoded and returned at once, and every
 * other field is skipped with ProtocolUtil.skip. If no such field 0 comes, the loop ends at the
 * stop, receiveEnd runs and the method returns null, or simply returns for logout.
 */
package com.belnevia.scc.api.open.score;

import java.util.ArrayList;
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
 * 成绩查询API
 * 
 */
public class OScoreProvider {

    /**
     * Argument descriptors indexed per call. The Client reads only indices 4, 6, 7 and 8, for
     * nextResult, login, logout and listScoreByUid. Each of those entries holds one descriptor for
     * field id 1 with type tag 12, the tag the reply code decodes as a struct via read(). Changing
     * one of these entries changes what goes on the wire for its call.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] { new FieldMeta[] {}, new FieldMeta[] {}, new FieldMeta[] {},
            new FieldMeta[] {}, new FieldMeta[] { new FieldMeta((byte) 12, 1) }, new FieldMeta[] {},
            new FieldMeta[] { new FieldMeta((byte) 12, 1) }, new FieldMeta[] { new FieldMeta((byte) 12, 1) },
            new FieldMeta[] { new FieldMeta((byte) 12, 1) }, };

    /**
     * Callback form of the same calls as Iface: each method takes the same arguments plus an
     * AsyncMethodCallback typed to the result, and returns a Future of that result, with Void for
     * logout.
     */
    public interface AsyncIface {

        /**
         * 获取成绩模块类型
         */
        public Future<TScoreMod> getScoreMod(AsyncMethodCallback<TScoreMod> callback) throws ProtocolException;

        public Future<Boolean> isEnabled(AsyncMethodCallback<Boolean> callback) throws ProtocolException;

        public Future<List<TScore>> listScoreByUid(TScoreSession session, AsyncMethodCallback<List<TScore>> callback)
                throws ProtocolException;

        public Future<TScoreSession> login(TScoreSession request, AsyncMethodCallback<TScoreSession> callback)
                throws ProtocolException;

        public Future<Void> logout(TScoreSession session, AsyncMethodCallback<Void> callback) throws ProtocolException;

        public Future<TScoreSession> requestCaptcha(AsyncMethodCallback<TScoreSession> callback) throws ProtocolException;

        public Future<TScoreContext> initialContext(AsyncMethodCallback<TScoreContext> callback) throws ProtocolException;

        public Future<TScoreResult> nextResult(TScoreContext context, AsyncMethodCallback<TScoreResult> callback)
                throws ProtocolException;

        public Future<String> getDomain(AsyncMethodCallback<String> callback) throws ProtocolException;

    }

    /**
     * Blocking contract the Client implements. In Client, each non-void method returns null when
     * the reply lacks a usable field 0, so callers must be ready for null, including the boxed
     * Boolean from isEnabled.
     */
    public interface Iface {

        /**
         * 获取成绩模块类型
         * 
         */
        public TScoreMod getScoreMod() throws ProtocolException;

        public Boolean isEnabled() throws ProtocolException;

        public List<TScore> listScoreByUid(TScoreSession request) throws ProtocolException;

        public TScoreSession login(TScoreSession request) throws ProtocolException;

        public void logout(TScoreSession request) throws ProtocolException;

        public TScoreSession requestCaptcha() throws ProtocolException;

        /**
         * initialContext and nextResult pass a TScoreContext back and forth; the Client sends
         * whatever context it is given and keeps none between calls.
         */
        public TScoreContext initialContext() throws ProtocolException;

        public TScoreResult nextResult(TScoreContext context) throws ProtocolException;

        public String getDomain() throws ProtocolException;

    }

    /**
     * Blocking implementation: each method writes its request and then reads the reply before
     * returning, so one call is finished before the next begins.
     */
    public static class Client extends TServiceClient implements Iface {

        /**
         * Passes the one Protocol as both protocol arguments of TServiceClient, so requests and
         * replies share it.
         */
        public Client(Protocol iprot) {
            super(iprot, iprot);
        }

        /**
         * Sends no arguments; the result is field 0 tagged 11, read with readString. If field 0
         * carries another tag, such as 8, it is skipped and the method returns null.
         */
        @Override
        public String getDomain() throws ProtocolException {
            this.sendBegin("getDomain");
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                // Type 0 is the stop marker that ends the reply's field list.
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 11) {
                        String ret;
                        ret = this.iprot_.readString();
                        return ret;
                    } else {
                        // A field 0 of the wrong type is still consumed, so the stream stays
                        // aligned for the next field header.
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so a reply with extra
                    // fields still parses.
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();
            // Reached only when the stop arrives without a usable field 0.
            return null;
        }

        /**
         * The result is field 0 tagged 8, read as a 32-bit int and mapped through
         * TScoreMod.findByValue to the enum.
         */
        @Override
        public TScoreMod getScoreMod() throws ProtocolException {
            this.sendBegin("getScoreMod");
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 8) {
                        TScoreMod ret;
                        ret = TScoreMod.findByValue(this.iprot_.readI32());
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();
            return null;
        }

        /**
         * The result is field 0 tagged 12; a fresh TScoreContext fills itself by calling read on
         * the same protocol.
         */
        @Override
        public TScoreContext initialContext() throws ProtocolException {
            this.sendBegin("initialContext");
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 12) {
                        TScoreContext ret;
                        ret = new TScoreContext();
                        ret.read(this.iprot_);
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();
            return null;
        }

        /**
         * The result is field 0 tagged 2, read with readBool and boxed. When the reply lacks it,
         * the Boolean is null, and unboxing it directly would throw NullPointerException.
         */
        @Override
        public Boolean isEnabled() throws ProtocolException {
            this.sendBegin("isEnabled");
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 2) {
                        Boolean ret;
                        ret = this.iprot_.readBool();
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();
            return null;
        }

        /**
         * Sends the session as argument field 1 through _META[8][0] and expects field 0 tagged 15,
         * a list of TScore structs.
         */
        @Override
        public List<TScore> listScoreByUid(TScoreSession request) throws ProtocolException {
            this.sendBegin("listScoreByUid");
            // A null request is left out, so the request carries only the field stop.
            if (request != null) {
                this.oprot_.writeFieldBegin(_META[8][0]);
                request.write(this.oprot_);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 15) {
                        List<TScore> ret;
                        ListHeader lheader = this.iprot_.readListBegin();
                        // The list header's size presizes the list and bounds the loop: for size
                        // 3, three TScore structs are read in wire order. A negative size would
                        // make the ArrayList constructor throw IllegalArgumentException.
                        ret = new ArrayList<TScore>(lheader.size);
                        for (int i = 0; i < lheader.size; i++) {
                            TScore item;
                            item = new TScore();
                            item.read(this.iprot_);
                            ret.add(item);
                        }
                        this.iprot_.readListEnd();
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();
            return null;
        }

        /**
         * Sends the session through _META[6][0] and returns a new TScoreSession read from field 0
         * tagged 12; the request object itself is not updated.
         */
        @Override
        public TScoreSession login(TScoreSession request) throws ProtocolException {
            this.sendBegin("login");
            if (request != null) {
                this.oprot_.writeFieldBegin(_META[6][0]);
                request.write(this.oprot_);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 12) {
                        TScoreSession ret;
                        ret = new TScoreSession();
                        ret.read(this.iprot_);
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();
            return null;
        }

        /**
         * Sends the session through _META[7][0]. The reply has no result field, so the switch has
         * only a default, and every field, field 0 included, is skipped until the stop.
         */
        @Override
        public void logout(TScoreSession request) throws ProtocolException {
            this.sendBegin("logout");
            if (request != null) {
                this.oprot_.writeFieldBegin(_META[7][0]);
                request.write(this.oprot_);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();

        }

        /**
         * Sends the context through _META[4][0], written as it stands, and returns a new
         * TScoreResult from field 0 tagged 12.
         */
        @Override
        public TScoreResult nextResult(TScoreContext context) throws ProtocolException {
            this.sendBegin("nextResult");
            if (context != null) {
                this.oprot_.writeFieldBegin(_META[4][0]);
                context.write(this.oprot_);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 12) {
                        TScoreResult ret;
                        ret = new TScoreResult();
                        ret.read(this.iprot_);
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();
            return null;
        }

        /**
         * Takes no arguments and returns a TScoreSession decoded from field 0 tagged 12.
         */
        @Override
        public TScoreSession requestCaptcha() throws ProtocolException {
            this.sendBegin("requestCaptcha");
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 12) {
                        TScoreSession ret;
                        ret = new TScoreSession();
                        ret.read(this.iprot_);
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();
            return null;
        }

    }
}
