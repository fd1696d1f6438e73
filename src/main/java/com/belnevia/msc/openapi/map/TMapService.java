/*
 * Defines the map service contract and a blocking client for it: look up one point by id, page
 * through the points that match a TMapQuery using a cursor and size, and find the campus location
 * nearest to a given location. Each Client method opens a call named after the method, writes its
 * non-null arguments as tagged fields from one row of _META, ends the request, then reads the
 * reply struct until a type-0 field. In the reply, field 0 holds the result; for getPoi and query,
 * field 1 holds a TAppException that is decoded and thrown.
 */
package com.belnevia.msc.openapi.map;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TLocation;

import java.util.concurrent.Future;

import unnamed.AsyncCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;

/**
 * 地图服务
 */
public class TMapService {

    public interface Iface {

        /**
         * 获得POI点详细信息
         */
        public TPoi getPoi(Long id) throws TAppException, ProtocolException;

        /**
         * 根据地理区域、地图分类和关键字，分页查询poi点，根据cursor继续查询
         */
        public TPoiPage query(TMapQuery query, Long cursor, Integer size) throws TAppException,
                ProtocolException;

        /**
         * 获得距离指定位置最近的校区位置
         */
        public TLocation getNearestCampus(TLocation location) throws ProtocolException;
    }

    /**
     * Callback-based variant of the same three calls; each takes a callback and returns a Future
     * typed to that call's result.
     */
    public interface AsyncIface {

        public Future<TPoi> getPoi(Long id, AsyncCallback<TPoi> callback)
                throws ProtocolException;

        public Future<TPoiPage> query(TMapQuery query, Long cursor, Integer size,
                AsyncCallback<TPoiPage> callback) throws ProtocolException;

        public Future<TLocation> getNearestCampus(TLocation location,
                AsyncCallback<TLocation> callback) throws ProtocolException;

    }

    public static class Client extends ServiceClient implements Iface {

        public Client(Protocol prot) {
            super(prot, prot);
        }

        @Override
        public TPoi getPoi(Long id) throws TAppException, ProtocolException {
            sendBegin("getPoi");
            // A null id is not sent at all, so the server sees the argument as absent. getPoi's
            // single argument uses row 1 of _META, with type tag 10 and id 1, the tag paired with
            // writeI64.
            if (id != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TPoi __result = null;
            for (;;) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)
                    break;
                switch (__field.id) {
                // The result is kept and the rest of the reply is read before it is returned.
                case 0:
                    if (__field.type == 12) {
                        __result = new TPoi();
                        __result.read(iprot_);
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException __appEx = new TAppException();
                        __appEx.read(iprot_);
                        // The error ends the call as soon as it is decoded, before receiveEnd, so
                        // any fields after it in the reply are left unread.
                        throw __appEx;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                    break;
                }
                iprot_.readFieldEnd();
            }
            // When the reply carried neither a result nor an error, the caller gets null.
            receiveEnd();
            return __result;
        }

        @Override
        public TPoiPage query(TMapQuery query, Long cursor, Integer size) throws TAppException,
                ProtocolException {
            sendBegin("query");
            // query's arguments use row 0 of _META in id order 1 to 3: the query struct, then
            // cursor, then size. Each one is omitted when null.
            if (query != null) {
                oprot_.writeFieldBegin(_META[0][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (cursor != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI64(cursor);
                oprot_.writeFieldEnd();
            }
            if (size != null) {
                oprot_.writeFieldBegin(_META[0][2]);
                oprot_.writeI32(size);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            // Stays null unless the reply carries field 0 with the struct tag 12; a field 0 of any
            // other type is skipped.
            TPoiPage __result = null;
            for (;;) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)
                    break;
                switch (__field.id) {
                case 0:
                    if (__field.type == 12) {
                        __result = new TPoiPage();
                        __result.read(iprot_);
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException __appEx = new TAppException();
                        __appEx.read(iprot_);
                        throw __appEx;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return __result;
        }

        @Override
        public TLocation getNearestCampus(TLocation location) throws ProtocolException {
            sendBegin("getNearestCampus");
            if (location != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                location.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TLocation __result = null;
            for (;;) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)
                    break;
                // Only field 0 is decoded here. This call has no error case, so any other field,
                // including one with id 1, is skipped and the method returns null.
                switch (__field.id) {
                case 0:
                    if (__field.type == 12) {
                        __result = new TLocation();
                        __result.read(iprot_);
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return __result;
        }
    }

    /**
     * Rows are indexed by method, not in Iface order: row 0 holds query's three arguments, row 1
     * getPoi's id and row 2 getNearestCampus's location. Adding or reordering methods means
     * updating every Client lookup.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] {
            { new FieldMeta((byte) 12, (short) 1), new FieldMeta((byte) 10, (short) 2),
                    new FieldMeta((byte) 8, (short) 3) }, { new FieldMeta((byte) 10, (short) 1) },
            { new FieldMeta((byte) 12, (short) 1) } };
}
