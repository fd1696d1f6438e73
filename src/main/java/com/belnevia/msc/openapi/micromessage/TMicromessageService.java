/*
 * Defines the remote push-message API as a blocking interface and a callback-and-Future interface,
 * plus a blocking Client that implements the first. Each Client call runs in the same order:
 * sendBegin with the method name, each non-null argument written as a field using a header row
 * from the shared _META table, a field stop and sendEnd, then receiveBegin and a loop over reply
 * fields. In the reply, field 0 carries the return value and field 1 the declared exception, which
 * is decoded and thrown. If the stop marker arrives with neither, receiveEnd runs and null is
 * returned.
 */
package com.belnevia.msc.openapi.micromessage;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TSccException;
import com.belnevia.msc.openapi.type.TUser;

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

public class TMicromessageService {

    /**
     * Blocking form of the service: each method returns the decoded result, throws the declared
     * application exception sent back in the reply, or throws ProtocolException. Client may also
     * return null when the reply holds neither a result nor an exception.
     */
    public static interface Iface {

        /**
         * 返回 TMicrClass 列表
         * 异常 TAppException
         * @param asc
         * @throws TAppException
         * @throws ProtocolException
         */
        public List<TMicrClass> getClasses( Boolean asc ) throws TAppException, ProtocolException;
        /**
         * 获取推送消息详情
         * 返回 TMicromessage
         * 异常 TAppException
         * @param id
         * @throws TAppException
         * @throws ProtocolException
         */
        public TMicromessage getItem( Long id ) throws TAppException, ProtocolException;
        /**
         * 返回 Boolean
         * 异常 TSccException
         * @throws TSccException
         * @throws ProtocolException
         */
        public Boolean getSmsNo() throws TSccException, ProtocolException;
        /**
         * 消息推送用户列表
         * 返回 TUser 列表
         * 异常 TSccException
         * @param micrMessageId
         * @throws TSccException
         * @throws ProtocolException
         */
        public List<TUser> getUserList( Long micrMessageId ) throws TSccException, ProtocolException;
        /**
         * 发布推送消息
         * 返回 TMicromessage
         * 异常 TAppException
         * @param unionMessage
         * @throws TAppException
         * @throws ProtocolException
         */
        public TMicromessage publishMessage( TMicromessage unionMessage ) throws TAppException, ProtocolException;
        /**
         * 根据查询条件查询推送消息列表
         * 返回 TMicromessagePage
         * 异常 TAppException
         * @param query
         * @param cursor
         * @param count
         * @throws TAppException
         * @throws ProtocolException
         */
        public TMicromessagePage query( TMicromessageQuery query, Long cursor, Integer count ) throws TAppException, ProtocolException;
        /**
         * 设置推送消息的查看状态
         * 返回 Boolean
         * 异常 TSccException
         * @param micrMessageId
         * @param micrmessViewStatus
         * @throws TSccException
         * @throws ProtocolException
         */
        public Boolean setStatus( Long micrMessageId, TMicrmessViewStatus micrmessViewStatus ) throws TSccException, ProtocolException;

    }

    /**
     * Non-blocking form of the same seven operations, each taking a handler for the result and
     * returning a Future; Client implements only the blocking Iface.
     */
    public static interface AsyncIface {

        public Future<List<TMicrClass>> getClasses( Boolean asc, AsyncMethodCallback<List<TMicrClass>> resultHandler ) throws ProtocolException;
        public Future<TMicromessage> getItem( Long id, AsyncMethodCallback<TMicromessage> resultHandler ) throws ProtocolException;
        public Future<Boolean> getSmsNo( AsyncMethodCallback<Boolean> resultHandler ) throws ProtocolException;
        public Future<List<TUser>> getUserList( Long micrMessageId, AsyncMethodCallback<List<TUser>> resultHandler ) throws ProtocolException;
        public Future<TMicromessage> publishMessage( TMicromessage unionMessage, AsyncMethodCallback<TMicromessage> resultHandler ) throws ProtocolException;
        public Future<TMicromessagePage> query( TMicromessageQuery query, Long cursor, Integer count, AsyncMethodCallback<TMicromessagePage> resultHandler ) throws ProtocolException;
        public Future<Boolean> setStatus( Long micrMessageId, TMicrmessViewStatus micrmessViewStatus, AsyncMethodCallback<Boolean> resultHandler ) throws ProtocolException;

    }

    public static class Client extends TServiceClient implements Iface {

        /**
         * Hands the same Protocol to TServiceClient for both the input and the output role.
         */
        public Client( Protocol prot ) {
            super(prot, prot);
        }

        @Override
        public List<TMicrClass> getClasses( Boolean asc ) throws TAppException, ProtocolException {
	        // Uses row 3 of _META, a single bool header at id 1; a null asc writes no field at
	        // all, so the request holds only the stop marker.
	        sendBegin("getClasses");
            if (asc != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeBool(asc);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while(true) {
                FieldMeta field = iprot_.readFieldBegin();
                if (field.type == 0) { 
                    break;
                }
                switch (field.id)
                {
                    case 0:
                        // The result is a list, code 15, whose elements are each read as a
                        // TMicrClass; the method returns straight from here once the list end has
                        // been read.
                        if (field.type == 15) {
                            ListHeader listHeader = iprot_.readListBegin();
                            List<TMicrClass> list = new ArrayList<TMicrClass>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                TMicrClass microClass;
                                microClass = new TMicrClass();
                                microClass.read(iprot_);
                                list.add(microClass);
                            }
                            iprot_.readListEnd();
                            return list;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    case 1:
                        // Code 12 marks a struct holding the server's TAppException, which is
                        // decoded in full before being thrown to the caller.
                        if (field.type == 12) {
                            TAppException e = new TAppException();
                            e.read(iprot_);
                            throw e;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    // Any other field id is skipped; with no break here, control simply leaves the
                    // switch and reaches readFieldEnd.
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            // Reached only when the stop marker arrives without a field 0 or field 1 of the
            // expected type, so callers must handle a null result.
            receiveEnd();
            return null;
        }
        @Override
        public TMicromessage getItem( Long id ) throws TAppException, ProtocolException {
	        // Row 1 of _META holds the single i64 header at id 1 used for the item id.
	        sendBegin("getItem");
            if (id != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while(true) {
                FieldMeta field = iprot_.readFieldBegin();
                if (field.type == 0) { 
                    break;
                }
                switch (field.id)
                {
                    case 0:
                        // The reply value is a TMicromessage struct, created fresh and filled by
                        // its own read method.
                        if (field.type == 12) {
                            TMicromessage micromessage = new TMicromessage();
                            micromessage.read(iprot_);
                            return micromessage;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    case 1:
                        if (field.type == 12) {
                            TAppException e = new TAppException();
                            e.read(iprot_);
                            throw e;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }
        @Override
        public Boolean getSmsNo() throws TSccException, ProtocolException {
	        // Takes no arguments, so the request is only the method name and a stop marker.
	        sendBegin("getSmsNo");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while(true) {
                FieldMeta field = iprot_.readFieldBegin();
                if (field.type == 0) { 
                    break;
                }
                switch (field.id)
                {
                    case 0:
                        // Type code 2 is the one paired with readBool; the boxed value is returned
                        // as it was read.
                        if (field.type == 2) {
                            Boolean result = iprot_.readBool();
                            return result;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    case 1:
                        // Unlike getClasses and getItem, this call's declared exception is
                        // TSccException, read from field 1.
                        if (field.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }
        @Override
        public List<TUser> getUserList( Long micrMessageId ) throws TSccException, ProtocolException {
	        // Row 5 of _META, like row 1, is a single i64 header at id 1.
	        sendBegin("getUserList");
            if (micrMessageId != null) {
                oprot_.writeFieldBegin(_META[5][0]);
                oprot_.writeI64(micrMessageId);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while(true) {
                FieldMeta field = iprot_.readFieldBegin();
                if (field.type == 0) { 
                    break;
                }
                switch (field.id)
                {
                    case 0:
                        // Same list handling as getClasses, but each element is decoded as a
                        // TUser.
                        if (field.type == 15) {
                            ListHeader listHeader = iprot_.readListBegin();
                            List<TUser> list = new ArrayList<TUser>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                TUser user;
                                user = new TUser();
                                user.read(iprot_);
                                list.add(user);
                            }
                            iprot_.readListEnd();
                            return list;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    case 1:
                        if (field.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }
        @Override
        public TMicromessage publishMessage( TMicromessage unionMessage ) throws TAppException, ProtocolException {
	        // The message goes out as a nested struct under row 2's header, written by its own
	        // write method between the outer field begin and end.
	        sendBegin("publishMessage");
            if (unionMessage != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                unionMessage.write(oprot_);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while(true) {
                FieldMeta field = iprot_.readFieldBegin();
                if (field.type == 0) { 
                    break;
                }
                switch (field.id)
                {
                    case 0:
                        // The reply is decoded as a fresh TMicromessage rather than being written
                        // back into the argument object.
                        if (field.type == 12) {
                            TMicromessage micromessage = new TMicromessage();
                            micromessage.read(iprot_);
                            return micromessage;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    case 1:
                        if (field.type == 12) {
                            TAppException e = new TAppException();
                            e.read(iprot_);
                            throw e;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }
        @Override
        public TMicromessagePage query( TMicromessageQuery query, Long cursor, Integer count ) throws TAppException, ProtocolException {
	        // Uses row 0: the filter struct at id 1, the cursor at id 2 as i64 and the count at id
	        // 3 as i32. For example, query(null, 20L, 10) writes only fields 2 and 3, followed by
	        // the stop marker.
	        sendBegin("query");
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
            if (count != null) {
                oprot_.writeFieldBegin(_META[0][2]);
                oprot_.writeI32(count);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while(true) {
                FieldMeta field = iprot_.readFieldBegin();
                if (field.type == 0) { 
                    break;
                }
                switch (field.id)
                {
                    case 0:
                        // TMicromessagePage.read consumes fields up to the page's own stop marker
                        // and runs its validate before the page is returned here.
                        if (field.type == 12) {
                            TMicromessagePage page = new TMicromessagePage();
                            page.read(iprot_);
                            return page;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    case 1:
                        // A TAppException from the server arrives in field 1 as a struct and is
                        // rethrown after decoding.
                        if (field.type == 12) {
                            TAppException e = new TAppException();
                            e.read(iprot_);
                            throw e;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }
        @Override
        public Boolean setStatus( Long micrMessageId, TMicrmessViewStatus micrmessViewStatus ) throws TSccException, ProtocolException {
	        // Row 4 pairs the i64 message id at field 1 with the view status at field 2, which is
	        // sent as the enum's int from getValue.
	        sendBegin("setStatus");
            if (micrMessageId != null) {
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeI64(micrMessageId);
                oprot_.writeFieldEnd();
            }
            if (micrmessViewStatus != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                oprot_.writeI32(micrmessViewStatus.getValue());
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while(true) {
                FieldMeta field = iprot_.readFieldBegin();
                if (field.type == 0) { 
                    break;
                }
                switch (field.id)
                {
                    case 0:
                        // Returns the server's bool as received, so an explicit false comes back
                        // as false, while a reply without this field yields null further down.
                        if (field.type == 2) {
                            Boolean result = iprot_.readBool();
                            return result;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    case 1:
                        // The declared failure for setStatus is TSccException, decoded from field
                        // 1 before it is thrown.
                        if (field.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        }
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }
    }

/**
 * Request field headers per method: row 0 query, 1 getItem, 2 publishMessage, 3 getClasses, 4
 * setStatus, 5 getUserList. Row 6 is empty, and getSmsNo sends no argument fields. Type codes
 * match the writes above: 12 for struct, 10 for i64, 8 for i32 and 2 for bool.
 */
public static FieldMeta[][] _META = new FieldMeta[][] {
 new FieldMeta[] {
new FieldMeta((byte) 12, 1),
new FieldMeta((byte) 10, 2),
new FieldMeta((byte) 8, 3),
},
 new FieldMeta[] {
new FieldMeta((byte) 10, 1),
},
 new FieldMeta[] {
new FieldMeta((byte) 12, 1),
},
 new FieldMeta[] {
new FieldMeta((byte) 2, 1),
},
 new FieldMeta[] {
new FieldMeta((byte) 10, 1),
new FieldMeta((byte) 8, 2),
},
 new FieldMeta[] {
new FieldMeta((byte) 10, 1),
},
 new FieldMeta[] {
 },
};

}
