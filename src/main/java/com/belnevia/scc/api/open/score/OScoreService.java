/*
 * Client side of a score service whose calls take no arguments except login, which sends up to
 * three strings. As in the provider client, each Client method passes the method name to
 * sendBegin, writes any arguments, a field stop and sendEnd, then reads reply fields until type 0.
 * A reply carries either a result at field 0 or an error at field 1. Field 1 tagged 12 is decoded
 * into a RemoteError and thrown, so remote failures reach callers as that checked exception.
 * Results are TScores or TCaptcha structs read in place, and a method returns null when neither
 * field 0 nor field 1 is usable.
 */
package com.belnevia.scc.api.open.score;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

/**
 * 查成绩服务
 * 
 */
public class OScoreService {

    /**
     * Index 4 holds login's three argument descriptors, field ids 1, 2 and 3, each tagged 11 like
     * the strings the readers decode with readString. login writes username, password and captcha
     * with entries 0, 1 and 2, in that order. The Client reads no other index.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] { new FieldMeta[] {}, new FieldMeta[] {}, new FieldMeta[] {},
            new FieldMeta[] {},
            new FieldMeta[] { new FieldMeta((byte) 11, 1), new FieldMeta((byte) 11, 2), new FieldMeta((byte) 11, 3) },
            new FieldMeta[] {}, };

    /**
     * Callback form of Iface: each method takes the same arguments plus a typed
     * AsyncMethodCallback and returns a Future of the result, with Void for login and logout.
     */
    public interface AsyncIface {

        public Future<TScores> listAllScores(AsyncMethodCallback<TScores> callback) throws ProtocolException;

        public Future<TScores> listNewScores(AsyncMethodCallback<TScores> callback) throws ProtocolException;

        public Future<Void> login(String username, String password, String captcha, AsyncMethodCallback<Void> callback)
                throws ProtocolException;

        public Future<Void> logout(AsyncMethodCallback<Void> callback) throws ProtocolException;

        public Future<TScores> refresh(AsyncMethodCallback<TScores> callback) throws ProtocolException;

        public Future<TCaptcha> requestCaptcha(AsyncMethodCallback<TCaptcha> callback) throws ProtocolException;

    }

    /**
     * Every method may throw RemoteError, the error carried in reply field 1. In Client, methods
     * with a result return null when neither field 0 nor field 1 is usable.
     */
    public interface Iface {

        public TScores listAllScores() throws RemoteError, ProtocolException;

        public TScores listNewScores() throws RemoteError, ProtocolException;

        public void login(String username, String password, String captcha) throws RemoteError, ProtocolException;

        public void logout() throws RemoteError, ProtocolException;

        public TScores refresh() throws RemoteError, ProtocolException;

        public TCaptcha requestCaptcha() throws RemoteError, ProtocolException;

    }

    /**
     * Same request-then-reply flow as the provider client; each call finishes on the shared
     * Protocol before it returns.
     */
    public static class Client extends TServiceClient implements Iface {

        /**
         * Uses the one Protocol for both of TServiceClient's protocol arguments.
         */
        public Client(Protocol iprot) {
            super(iprot, iprot);
        }

        /**
         * Field 0 tagged 12 is a TScores result and field 1 tagged 12 is a RemoteError. Whichever
         * arrives first ends the call: a result is returned and an error is thrown, so a reply
         * holding both yields only the earlier one.
         */
        @Override
        public TScores listAllScores() throws RemoteError, ProtocolException {
            this.sendBegin("listAllScores");
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                // Reaching the stop means neither a result nor an error was read.
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 0:
                    if (mt.type == 12) {
                        TScores ret;
                        ret = new TScores();
                        ret.read(this.iprot_);
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                case 1:
                    if (mt.type == 12) {
                        RemoteError ex;
                        ex = new RemoteError();
                        ex.read(this.iprot_);
                        // The decoded RemoteError is thrown as is, with whatever fields the reply
                        // filled in.
                        throw ex;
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
         * Same reply handling as listAllScores; only the method name sent differs.
         */
        @Override
        public TScores listNewScores() throws RemoteError, ProtocolException {
            this.sendBegin("listNewScores");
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
                        TScores ret;
                        ret = new TScores();
                        ret.read(this.iprot_);
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                case 1:
                    if (mt.type == 12) {
                        RemoteError ex;
                        ex = new RemoteError();
                        ex.read(this.iprot_);
                        throw ex;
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
         * Writes each non-null argument as its own string field: username as id 1, password as id
         * 2 and captcha as id 3. With captcha null, for example, only ids 1 and 2 go out before
         * the stop. The reply has no result, so only field 1 is handled, and a normal return means
         * the stop arrived without an error field.
         */
        @Override
        public void login(String username, String password, String captcha) throws RemoteError, ProtocolException {
            this.sendBegin("login");
            if (username != null) {
                this.oprot_.writeFieldBegin(_META[4][0]);
                this.oprot_.writeString(username);
                this.oprot_.writeFieldEnd();
            }
            if (password != null) {
                this.oprot_.writeFieldBegin(_META[4][1]);
                this.oprot_.writeString(password);
                this.oprot_.writeFieldEnd();
            }
            if (captcha != null) {
                this.oprot_.writeFieldBegin(_META[4][2]);
                this.oprot_.writeString(captcha);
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
                case 1:
                    if (mt.type == 12) {
                        RemoteError ex;
                        ex = new RemoteError();
                        ex.read(this.iprot_);
                        throw ex;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                // Field 0 and any other id are skipped, since login returns nothing.
                default:
                    ProtocolUtil.skip(this.iprot_, mt.type);
                }

                this.iprot_.readFieldEnd();
            }

            this.receiveEnd();

        }

        /**
         * No arguments; as with login, success is the stop arriving without a field 1.
         */
        @Override
        public void logout() throws RemoteError, ProtocolException {
            this.sendBegin("logout");
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            while (true) {
                FieldMeta mt = this.iprot_.readFieldBegin();
                if (mt.type == 0) {
                    break;
                }
                switch (mt.id) {
                case 1:
                    if (mt.type == 12) {
                        RemoteError ex;
                        ex = new RemoteError();
                        ex.read(this.iprot_);
                        throw ex;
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

        }

        /**
         * Returns a TScores from field 0 or throws a RemoteError from field 1, as listAllScores
         * does.
         */
        @Override
        public TScores refresh() throws RemoteError, ProtocolException {
            this.sendBegin("refresh");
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
                        TScores ret;
                        ret = new TScores();
                        ret.read(this.iprot_);
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                case 1:
                    if (mt.type == 12) {
                        RemoteError ex;
                        ex = new RemoteError();
                        ex.read(this.iprot_);
                        throw ex;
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
         * Returns a TCaptcha decoded from field 0 tagged 12, holding a url and a cookies map, or
         * throws a RemoteError from field 1.
         */
        @Override
        public TCaptcha requestCaptcha() throws RemoteError, ProtocolException {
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
                        TCaptcha ret;
                        ret = new TCaptcha();
                        ret.read(this.iprot_);
                        return ret;
                    } else {
                        ProtocolUtil.skip(this.iprot_, mt.type);
                    }
                    break;
                case 1:
                    if (mt.type == 12) {
                        RemoteError ex;
                        ex = new RemoteError();
                        ex.read(this.iprot_);
                        throw ex;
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
