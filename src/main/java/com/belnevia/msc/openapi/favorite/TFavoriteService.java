/*
 * Defines the favorites remote service as a blocking interface and a future-based interface, plus
 * a blocking client that turns each call into one request and reply. Every client method runs in
 * the same order: sendBegin with the method name, each non-null argument as a tagged field from
 * its _META row, a stop marker, and sendEnd. It then runs receiveBegin, reads reply fields until
 * type 0, and calls receiveEnd. A reply field 1 of type 12 is decoded as TAppException and thrown,
 * and only queryFavorite returns data, taken from reply field 0.
 */
package com.belnevia.msc.openapi.favorite;

import com.belnevia.msc.openapi.type.TAppException;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.TServiceClient;

public class TFavoriteService {
    /**
     * One descriptor row per method, in Iface order: 0 queryFavorite (query, cursor and pageSize
     * as ids 1 to 3), 1 saveBizInfo, 2 cancelBizInfo, 3 deleteBizInfo. Row 4, clearFavorite, is
     * empty because it takes no arguments. The client writes these ids as given, so reordering a
     * row changes the request encoding.
     */
    public static FieldMeta[][] _META = new FieldMeta[5][];
    static {
        _META[0] = new FieldMeta[] {
            new FieldMeta( (byte) 12, 1),
            new FieldMeta( (byte) 10, 2),
            new FieldMeta( (byte) 8, 3),
        };
        _META[1] = new FieldMeta[] {
            new FieldMeta( (byte) 12, 1),
        };
        _META[2] = new FieldMeta[] {
            new FieldMeta( (byte) 12, 1),
        };
        _META[3] = new FieldMeta[] {
            new FieldMeta( (byte) 10, 1),
        };
        _META[4] = new FieldMeta[] {
        };
    }


    /**
     * Blocking contract that Client implements. TAppException carries an application error decoded
     * from the reply, while ProtocolException comes from the encoding and decoding calls.
     */
    public interface Iface {
        public TFavoritePage queryFavorite( TFavoriteQuery query, java.lang.Long cursor, java.lang.Integer pageSize) throws TAppException, ProtocolException;

        public void saveBizInfo( TFavoriteForm form) throws TAppException, ProtocolException;

        public void cancelBizInfo( TFavoriteForm form) throws TAppException, ProtocolException;

        public void deleteBizInfo( java.lang.Long id) throws TAppException, ProtocolException;

        public void clearFavorite() throws TAppException, ProtocolException;

    }

    /**
     * Callback-style form of the same five calls. Each returns a Future and takes an
     * AsyncMethodCallback typed to the call's result, with Void for calls that return nothing.
     */
    public interface AsyncIface {
        public Future<TFavoritePage> queryFavorite( TFavoriteQuery query, java.lang.Long cursor, java.lang.Integer pageSize, AsyncMethodCallback<TFavoritePage> callback) throws ProtocolException;
        public Future<Void> saveBizInfo( TFavoriteForm form, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Void> cancelBizInfo( TFavoriteForm form, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Void> deleteBizInfo( java.lang.Long id, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Void> clearFavorite( AsyncMethodCallback<Void> callback) throws ProtocolException;
    }

    public static class Client extends TServiceClient
        implements Iface
    {
        public Client( Protocol prot) {
            // The one protocol serves as both output and input, so each call writes its request
            // and reads its reply through the same object.
            super( prot, prot);
        }

        @Override
        public TFavoritePage queryFavorite( TFavoriteQuery query, java.lang.Long cursor, java.lang.Integer pageSize)
            throws TAppException, ProtocolException
        {
            sendBegin("queryFavorite");

            // Null arguments are left out of the request, not sent as empty values; for example,
            // queryFavorite(q, null, 20) writes only fields 1 and 3.
            if( query != null) {
                this.oprot_.writeFieldBegin( TFavoriteService._META[0][0]);
                query.write( this.oprot_);
                this.oprot_.writeFieldEnd();
            }
            if( cursor != null) {
                this.oprot_.writeFieldBegin( TFavoriteService._META[0][1]);
                this.oprot_.writeI64( cursor);
                this.oprot_.writeFieldEnd();
            }
            if( pageSize != null) {
                this.oprot_.writeFieldBegin( TFavoriteService._META[0][2]);
                this.oprot_.writeI32( pageSize);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();

            sendEnd();

            // The reply is read only after sendEnd, so every call is one full round trip on this
            // client.
            receiveBegin();
            TFavoritePage result = null;

            while( true) {
                FieldMeta schemeField = this.iprot_.readFieldBegin();
                // Type 0 ends the reply. If the stop marker comes first, result stays null.
                if( schemeField.type == 0) {
                    break;
                }

                switch( schemeField.id) {
                // Keeps the result and reads the rest of the reply before returning it.
                case 0: // SUCCESS
                    if( schemeField.type == 12) {
                        result = new TFavoritePage();
                        result.read( this.iprot_);
                    } else {
                        ProtocolUtils.skip( this.iprot_, schemeField.type);
                    }
                    break;
                case 1: // EX
                    if( schemeField.type == 12) {
                        TAppException ex = new TAppException();
                        ex.read( this.iprot_);
                        // Throwing here ends the call at once, so the remaining reply fields and
                        // receiveEnd are not processed.
                        throw ex;
                    } else {
                        ProtocolUtils.skip( this.iprot_, schemeField.type);
                    }
                    break;
                default:
                    // Unknown field ids are skipped, so a reply that carries extra fields still
                    // decodes.
                    ProtocolUtils.skip( this.iprot_, schemeField.type);
                }
                this.iprot_.readFieldEnd();
            }

            receiveEnd();
            // Null when the reply holds neither a result nor an exception, so callers must
            // accept null.
            return result;
        }

        @Override
        public void saveBizInfo( TFavoriteForm form)
            throws TAppException, ProtocolException
        {
            sendBegin("saveBizInfo");

            // The request has the same shape as cancelBizInfo's, tagged with _META[1] instead of
            // _META[2].
            if( form != null) {
                this.oprot_.writeFieldBegin( TFavoriteService._META[1][0]);
                form.write( this.oprot_);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while( true) {
                FieldMeta schemeField = this.iprot_.readFieldBegin();
                if( schemeField.type == 0) {
                    break;
                }

                // A void call has no case 0, so any value field in the reply goes to default and
                // is skipped.
                switch( schemeField.id) {
                case 1: // EX
                    // Only field 1 of type 12 affects the outcome. An empty reply makes the call
                    // return normally.
                    if( schemeField.type == 12) {
                        TAppException ex = new TAppException();
                        ex.read( this.iprot_);
                        throw ex;
                    } else {
                        ProtocolUtils.skip( this.iprot_, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip( this.iprot_, schemeField.type);
                }
                this.iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        @Override
        public void cancelBizInfo( TFavoriteForm form)
            throws TAppException, ProtocolException
        {
            sendBegin("cancelBizInfo");

            // As in saveBizInfo, a null form yields a request holding only the stop marker.
            if( form != null) {
                this.oprot_.writeFieldBegin( TFavoriteService._META[2][0]);
                form.write( this.oprot_);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while( true) {
                FieldMeta schemeField = this.iprot_.readFieldBegin();
                if( schemeField.type == 0) {
                    break;
                }

                switch( schemeField.id) {
                case 1: // EX
                    if( schemeField.type == 12) {
                        TAppException ex = new TAppException();
                        ex.read( this.iprot_);
                        throw ex;
                    } else {
                        ProtocolUtils.skip( this.iprot_, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip( this.iprot_, schemeField.type);
                }
                this.iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        @Override
        public void deleteBizInfo( java.lang.Long id)
            throws TAppException, ProtocolException
        {
            sendBegin("deleteBizInfo");

            // The id goes out as field 1 with writeI64, which matches type 10 in _META[3].
            if( id != null) {
                this.oprot_.writeFieldBegin( TFavoriteService._META[3][0]);
                this.oprot_.writeI64( id);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while( true) {
                FieldMeta schemeField = this.iprot_.readFieldBegin();
                if( schemeField.type == 0) {
                    break;
                }

                switch( schemeField.id) {
                case 1: // EX
                    if( schemeField.type == 12) {
                        TAppException ex = new TAppException();
                        ex.read( this.iprot_);
                        throw ex;
                    } else {
                        ProtocolUtils.skip( this.iprot_, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip( this.iprot_, schemeField.type);
                }
                this.iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        @Override
        public void clearFavorite()
            throws TAppException, ProtocolException
        {
            sendBegin("clearFavorite");

            // With no arguments, the request body is just the stop marker.
            this.oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while( true) {
                FieldMeta schemeField = this.iprot_.readFieldBegin();
                if( schemeField.type == 0) {
                    break;
                }

                switch( schemeField.id) {
                // The reply is handled like the other void calls: an exception struct is thrown,
                // and everything else is skipped.
                case 1: // EX
                    if( schemeField.type == 12) {
                        TAppException ex = new TAppException();
                        ex.read( this.iprot_);
                        throw ex;
                    } else {
                        ProtocolUtils.skip( this.iprot_, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip( this.iprot_, schemeField.type);
                }
                this.iprot_.readFieldEnd();
            }

            receiveEnd();
        }

    }

}
