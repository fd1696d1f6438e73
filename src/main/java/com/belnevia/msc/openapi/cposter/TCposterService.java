/*
 * Defines a blocking client for a remote poster service with two calls: loadPoster, which sends a
 * category id and an i32 size and gets back a list of TCposter records, and click, which sends a
 * poster id and gets back a boolean. Each Client method writes its non-null arguments as fields
 * described by a _META row and closes them with a stop field. It then reads reply fields until it
 * meets the result at id 0, a TSccException at id 1 that is thrown, or the stop field. The private
 * _META_* indexes at the end of the class pick each call's row. Iface and AsyncIface give the
 * blocking and callback forms of the same calls.
 */
package com.belnevia.msc.openapi.cposter;

import com.belnevia.msc.openapi.type.TSccException;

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

public class TCposterService {
    // field type code and field id for each argument; type codes: 0 stop, 2 bool, 8 i32, 10 i64, 11 string, 12 struct, 15 list
    public static FieldMeta[][] _META = {
            {
                    new FieldMeta((byte) 11, 1),
                    new FieldMeta((byte) 8, 2),
            },
            {
                    new FieldMeta((byte) 10, 1),
            },
    };

    /**
     * Both calls return boxed values that come back null when the reply carries neither a result
     * nor an error.
     */
    public interface Iface {
        List<TCposter> loadPoster(String categoryId, Integer size) throws TSccException, ProtocolException;

        Boolean click(Long posterId) throws TSccException, ProtocolException;
    }

    public interface AsyncIface {
        Future<List<TCposter>> loadPoster(String categoryId, Integer size, AsyncMethodCallback<List<TCposter>> callback) throws ProtocolException;

        Future<Boolean> click(Long posterId, AsyncMethodCallback<Boolean> callback) throws ProtocolException;
    }

    public static class Client extends TServiceClient implements Iface {
        /**
         * Passes the one protocol for both superclass protocol parameters, so oprot_ and iprot_
         * below are built from the same object.
         */
        public Client(Protocol prot) {
            super(prot, prot);
        }

        /**
         * Sends categoryId as string field 1 and size as i32 field 2 (type code 8); a null size
         * leaves the count out of the request.
         */
        @Override
        public List<TCposter> loadPoster(String categoryId, Integer size) throws TSccException, ProtocolException {
            sendBegin("loadPoster");
            if (categoryId != null) {
                oprot_.writeFieldBegin(_META[TCposterService._META_loadPoster][0]);
                oprot_.writeString(categoryId);
                oprot_.writeFieldEnd();
            }
            if (size != null) {
                oprot_.writeFieldBegin(_META[TCposterService._META_loadPoster][1]);
                oprot_.writeI32(size);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                FieldMeta schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: // SUCCESS
                        // The result is a list (type 15) whose header size sets how many TCposter
                        // records are read, each decoded by TCposter.read.
                        if (schemeField.type == 15) {
                            {
                                ListHeader listHeader = iprot_.readListBegin();
                                List<TCposter> _result = new ArrayList<TCposter>(listHeader.size);
                                for (int i = 0; i < listHeader.size; ++i) {
                                    TCposter poster;
                                    {
                                        poster = new TCposter();
                                        poster.read(iprot_);
                                    }
                                    _result.add(poster);
                                }
                                iprot_.readListEnd();
                                return _result;
                            }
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
            // Reached only when the reply ends without a list in field 0 or an error in field 1,
            // so callers must allow for null.
            return null;
        }

        /**
         * Sends posterId as i64 field 1 and returns the bool read from reply field 0 (type code
         * 2).
         */
        @Override
        public Boolean click(Long posterId) throws TSccException, ProtocolException {
            sendBegin("click");
            if (posterId != null) {
                oprot_.writeFieldBegin(_META[TCposterService._META_click][0]);
                oprot_.writeI64(posterId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                FieldMeta schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: // SUCCESS
                        if (schemeField.type == 2) {
                            return iprot_.readBool();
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
            // Null when the reply carries neither a bool nor an error.
            return null;
        }
    }

    /**
     * Row indexes into _META: row 0 holds loadPoster's string and i32 entries, row 1 holds click's
     * single i64 entry.
     */
    private static final int _META_loadPoster = 0;
    private static final int _META_click = 1;
}
