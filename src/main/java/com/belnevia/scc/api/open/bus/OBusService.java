/*
 * Defines the remote bus-line service contract in a blocking form and a callback form, plus a
 * blocking Client that turns each call into a request on a Protocol and decodes the reply. Each
 * Client method passes the remote method name to sendBegin, writes every non-null argument as a
 * field whose type code and id come from that method's row in the static _META table, writes a
 * stop marker, and calls sendEnd. It then calls receiveBegin and reads reply fields until a type-0
 * field. Reply field 0 carries the return value and field 1 a RemoteError to throw; every other
 * field is skipped.
 */
package com.belnevia.scc.api.open.bus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import unnamed.ProtocolUtil;
import unnamed.ProtocolException;
import unnamed.TServiceClient;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.Protocol;
import unnamed.RemoteError;

/**
 * Holds no instance state; the nested interfaces, Client and the static _META table are all
 * reached through the class name.
 */
public class OBusService {

    /**
     * Blocking contract that Client implements: a call either returns the decoded value of reply
     * field 0, returns null when the reply ends without one, or throws RemoteError when reply
     * field 1 is a struct.
     */
    public interface Iface {

        /**
         * Client sends lineId as i64, score as i32 and comment as a string, in fields 1, 2 and 3
         * from _META row 12. It decodes the reply's struct field 0 into a TLineAssessing.
         */
        TLineAssessing assessing(Long lineId, Integer score, String comment) throws RemoteError, ProtocolException;


        /**
         * 收藏线路
         */
        void collect(Long lineId) throws RemoteError, ProtocolException;


        /**
         * 获取线路详情
         */
        TLine getLine(Long lineId, TBusDataOptions options) throws RemoteError, ProtocolException;


        /**
         * Client sends runTime as the integer from getValue, keyword as a string and cursor as an
         * i64, in fields 1 to 3 of _META row 4. The reply is a list whose elements are each read
         * as a TLine struct.
         */
        List<TLine> getLines(TLineRunTime runTime, String keyword, Long cursor) throws RemoteError, ProtocolException;


        /**
         * 获取预订信息
         */
        TReservation getReservation(Long lineId) throws RemoteError, ProtocolException;


        /**
         * 首页
         */
        TBusIndex index() throws RemoteError, ProtocolException;


        /**
         * Both lineId and page go out as i64 fields 1 and 2 from _META row 8. A null page is left
         * out of the request rather than sent as zero.
         */
        TCarPage queryCars(Long lineId, Long page) throws RemoteError, ProtocolException;


        /**
         * 查看线路的收藏列表
         */
        TCollectPage queryCollectLine(Long lineId, Long page) throws RemoteError, ProtocolException;


        /**
         * The reply map is rebuilt in a LinkedHashMap, so iteration follows the order of entries
         * on the wire. keyword goes as string field 1, and fromId and toId as i64 fields 2 and 3
         * from _META row 9.
         */
        Map<Long, String> queryDirections(String keyword, Long fromId, Long toId) throws RemoteError, ProtocolException;


        /**
         * 班车司机的班车列表
         */
        List<TLine> queryDriverLines() throws RemoteError, ProtocolException;


        /**
         * 查询评论
         */
        TLineAssessingPage queryLineAssessing(TLineAssessingQuery query) throws RemoteError, ProtocolException;


        /**
         * 条件查询线路
         */
        TLinePage queryLines(TLineQuery query) throws RemoteError, ProtocolException;


        /**
         * 查询我的评论
         */
        TLineAssessingPage queryMyAssessing(TLineAssessingQuery query) throws RemoteError, ProtocolException;


        /**
         * lineId is written as i64 field 1 and runTime as the i32 from getValue in field 2 (_META
         * row 19). The reply list is decoded element by element into TReservationDate structs.
         */
        List<TReservationDate> queryReservationDate(Long lineId, TLineRunTime runTime) throws RemoteError, ProtocolException;


        /**
         * 查看预订列表
         */
        TReservationPage queryReservations(Long lineId, Long page) throws RemoteError, ProtocolException;


        /**
         * Takes no arguments, so Client writes only the stop marker for the request. The reply is
         * a list of TReservation structs.
         */
        List<TReservation> refresh() throws RemoteError, ProtocolException;


        /**
         * The coordinates travel as doubles in fields 2 and 3 after lineId as i64 field 1 (_META
         * row 18). There is no return value, so Client reads the reply only for a RemoteError in
         * field 1.
         */
        void reportDrivingRecord(Long lineId, Double longitude, Double latitude) throws RemoteError, ProtocolException;


        /**
         * 预约线路
         */
        void reservation(Long lineId, Long page) throws RemoteError, ProtocolException;


        /**
         * keyword is the single string field 1 (_META row 17). The reply list holds plain strings
         * read with readString, with no struct wrapper.
         */
        List<String> suggest(String keyword) throws RemoteError, ProtocolException;


        /**
         * 取消收藏
         */
        void uncollect(Long lineId) throws RemoteError, ProtocolException;

    }

    /**
     * Mirrors every Iface method with a trailing AsyncMethodCallback and a Future of the same
     * result type, with void results typed as Void. RemoteError is missing from every throws
     * clause here, so a remote failure cannot reach the caller as a checked exception from the
     * call itself; only ProtocolException is declared. Client implements Iface only, not this
     * interface.
     */
    public interface AsyncIface {

        /**
         * Takes the same three arguments as the blocking assessing, followed by a callback typed
         * for the TLineAssessing result.
         */
        Future<TLineAssessing> assessing(Long lineId, Integer score, String comment, AsyncMethodCallback<TLineAssessing> callback) throws ProtocolException;

        /**
         * Void is the type argument because the blocking collect returns nothing; uncollect,
         * reservation and reportDrivingRecord follow the same rule.
         */
        Future<Void> collect(Long lineId, AsyncMethodCallback<Void> callback) throws ProtocolException;

        Future<TLine> getLine(Long lineId, TBusDataOptions options, AsyncMethodCallback<TLine> callback) throws ProtocolException;

        /**
         * The list type in both the Future and the callback matches the blocking getLines, so one
         * callback type serves both the result and its elements.
         */
        Future<List<TLine>> getLines(TLineRunTime runTime, String keyword, Long cursor, AsyncMethodCallback<List<TLine>> callback) throws ProtocolException;

        Future<TReservation> getReservation(Long lineId, AsyncMethodCallback<TReservation> callback) throws ProtocolException;

        /**
         * Has no request arguments, so the callback is the only parameter.
         */
        Future<TBusIndex> index(AsyncMethodCallback<TBusIndex> callback) throws ProtocolException;

        Future<TCarPage> queryCars(Long lineId, Long page, AsyncMethodCallback<TCarPage> callback) throws ProtocolException;

        Future<TCollectPage> queryCollectLine(Long lineId, Long page, AsyncMethodCallback<TCollectPage> callback) throws ProtocolException;

        /**
         * The Future's Map<Long, String> matches the map the blocking queryDirections builds from
         * a type-13 reply field.
         */
        Future<Map<Long, String>> queryDirections(String keyword, Long fromId, Long toId, AsyncMethodCallback<Map<Long, String>> callback) throws ProtocolException;

        Future<List<TLine>> queryDriverLines(AsyncMethodCallback<List<TLine>> callback) throws ProtocolException;

        Future<TLineAssessingPage> queryLineAssessing(TLineAssessingQuery query, AsyncMethodCallback<TLineAssessingPage> callback) throws ProtocolException;

        Future<TLinePage> queryLines(TLineQuery query, AsyncMethodCallback<TLinePage> callback) throws ProtocolException;

        Future<TLineAssessingPage> queryMyAssessing(TLineAssessingQuery query, AsyncMethodCallback<TLineAssessingPage> callback) throws ProtocolException;

        /**
         * The runTime parameter keeps its enum type here, just as in the blocking form, which
         * sends it as an i32 via getValue.
         */
        Future<List<TReservationDate>> queryReservationDate(Long lineId, TLineRunTime runTime, AsyncMethodCallback<List<TReservationDate>> callback) throws ProtocolException;

        Future<TReservationPage> queryReservations(Long lineId, Long page, AsyncMethodCallback<TReservationPage> callback) throws ProtocolException;

        /**
         * Has no request arguments; the callback receives the list of TReservation results.
         */
        Future<List<TReservation>> refresh(AsyncMethodCallback<List<TReservation>> callback) throws ProtocolException;

        Future<Void> reportDrivingRecord(Long lineId, Double longitude, Double latitude, AsyncMethodCallback<Void> callback) throws ProtocolException;

        Future<Void> reservation(Long lineId, Long page, AsyncMethodCallback<Void> callback) throws ProtocolException;

        /**
         * The result is a list of plain strings, with no struct element type.
         */
        Future<List<String>> suggest(String keyword, AsyncMethodCallback<List<String>> callback) throws ProtocolException;

        Future<Void> uncollect(Long lineId, AsyncMethodCallback<Void> callback) throws ProtocolException;

    }

    // 字段类型码：0 结束，4 double，8 i32，10 i64，11 string，12 struct，13 map，15 list
    public static class Client extends TServiceClient implements Iface {

        /**
         * Gives the same Protocol as both constructor arguments of TServiceClient, which supplies
         * the iprot_ and oprot_ fields the methods below use. Each method writes its whole request
         * and then reads the reply before returning, so calls on one Client run one after another.
         */
        public Client(Protocol prot) {
            super(prot, prot);
        }

        /**
         * Each argument that is not null becomes one field described by _META row 12. A null score
         * or comment is therefore absent from the request, not sent as a default value.
         */
        @Override
        public TLineAssessing assessing(Long lineId, Integer score, String comment) throws RemoteError, ProtocolException {
            // The remote method is picked by this string, so it must match the server's name
            // exactly. The argument fields written next belong to this call.
            sendBegin("assessing");

            // writeI64, writeI32 and writeString must agree with the type codes in _META row 12,
            // which are 10, 8 and 11. Changing an argument's type means changing both together.
            if (lineId != null) {
                oprot_.writeFieldBegin(_META[12][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }
            if (score != null) {
                oprot_.writeFieldBegin(_META[12][1]);
                oprot_.writeI32(score);
                oprot_.writeFieldEnd();
            }
            if (comment != null) {
                oprot_.writeFieldBegin(_META[12][2]);
                oprot_.writeString(comment);
                oprot_.writeFieldEnd();
            }

            // The stop marker ends the argument struct. Without it the receiver could not tell
            // where the arguments finish, even when every argument was null.
            oprot_.writeFieldStop();

            // The request is complete only after sendEnd, and the reply is read only after that.
            sendEnd();

            receiveBegin();

            // Reads reply fields one at a time until a field of type 0. Fields with unknown ids or
            // unexpected types are skipped, so a reply carrying extra fields still decodes.
            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                // Field id 0 holds the return value and id 1 a RemoteError. Each is used only when
                // its type is 12 (struct).
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TLineAssessing _result = new TLineAssessing();
                            _result.read(iprot_);
                            // Returns as soon as the result struct is read, without going back
                            // around the loop.
                            return _result;
                        } else {
                            // A field 0 of any other type is consumed by ProtocolUtil.skip, so the
                            // stream stays lined up on the next field header.
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            // A struct in field 1 is decoded into a RemoteError and thrown to the
                            // caller in place of a result.
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                // Each field that neither returned nor threw is closed here before the next header
                // is read.
                iprot_.readFieldEnd();
            }

            receiveEnd();

            // Reached only when the reply ends with neither a result nor an error, so callers must
            // be ready for null.
            return null;
        }

        /**
         * Void call: lineId is the only argument, written as i64 field 1 from _META row 13. The
         * reply is read only for errors.
         */
        @Override
        public void collect(Long lineId) throws RemoteError, ProtocolException {
            sendBegin("collect");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[13][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                // There is no case 0 here. With no return value, every field other than a struct
                // in id 1 is skipped.
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            // A normal return comes after the stop marker and receiveEnd, which means the reply
            // held no RemoteError.
            receiveEnd();

        }

        /**
         * lineId goes as i64 field 1 and options as struct field 2 (_META row 3). The reply's
         * struct field 0 becomes a TLine.
         */
        @Override
        public TLine getLine(Long lineId, TBusDataOptions options) throws RemoteError, ProtocolException {
            sendBegin("getLine");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[3][1]);
                // The options object writes its own content between the field header and the field
                // end, so its write must produce a complete struct.
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TLine _result = new TLine();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            // Returns null when the reply held neither a TLine nor an error.
            return null;
        }

        /**
         * Three optional arguments are sent, and any null one is omitted. For example, a call with
         * only a keyword sends field 2 alone, followed by the stop marker.
         */
        @Override
        public List<TLine> getLines(TLineRunTime runTime, String keyword, Long cursor) throws RemoteError, ProtocolException {
            sendBegin("getLines");

            if (runTime != null) {
                oprot_.writeFieldBegin(_META[4][0]);
                // TLineRunTime is sent as its integer value, so the server sees a plain i32, not a
                // name. A null runTime omits field 1.
                oprot_.writeI32(runTime.getValue());
                oprot_.writeFieldEnd();
            }
            if (keyword != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                oprot_.writeString(keyword);
                oprot_.writeFieldEnd();
            }
            if (cursor != null) {
                oprot_.writeFieldBegin(_META[4][2]);
                oprot_.writeI64(cursor);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        // Field 0 must be a list (type 15) here, unlike the struct results of most
                        // other calls.
                        if (schemeField.type == 15) {
                            ListHeader listHeader = iprot_.readListBegin();
                            // The list header gives the element count up front, which sizes the
                            // ArrayList, and the loop reads exactly that many TLine structs. A
                            // header size of 3 runs the loop three times, and a size of 0 gives an
                            // empty list, not null. A negative size makes the ArrayList
                            // constructor throw IllegalArgumentException.
                            List<TLine> _result = new ArrayList<TLine>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                TLine element;
                                element = new TLine();
                                element.read(iprot_);
                                _result.add(element);
                            }
                            // Closes the list opened by readListBegin before the result is handed
                            // back.
                            iprot_.readListEnd();

                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Has a single i64 argument from _META row 7. The reply's struct field 0 is read into a
         * new TReservation.
         */
        @Override
        public TReservation getReservation(Long lineId) throws RemoteError, ProtocolException {
            sendBegin("getReservation");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[7][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TReservation _result = new TReservation();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Takes no arguments, so the request body is just the stop marker and no _META row is
         * read. The reply's struct field 0 becomes a TBusIndex.
         */
        @Override
        public TBusIndex index() throws RemoteError, ProtocolException {
            sendBegin("index");

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TBusIndex _result = new TBusIndex();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        @Override
        public TCarPage queryCars(Long lineId, Long page) throws RemoteError, ProtocolException {
            sendBegin("queryCars");

            if (lineId != null) {
                // lineId and page both use type 10 (i64) with ids 1 and 2 from _META row 8. page
                // is sent as given, with no check on its range.
                oprot_.writeFieldBegin(_META[8][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }
            if (page != null) {
                oprot_.writeFieldBegin(_META[8][1]);
                oprot_.writeI64(page);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TCarPage _result = new TCarPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Has the same argument layout as queryCars, two i64 fields with ids 1 and 2, but taken
         * from _META row 15. The result struct is a TCollectPage.
         */
        @Override
        public TCollectPage queryCollectLine(Long lineId, Long page) throws RemoteError, ProtocolException {
            sendBegin("queryCollectLine");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[15][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }
            if (page != null) {
                oprot_.writeFieldBegin(_META[15][1]);
                oprot_.writeI64(page);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TCollectPage _result = new TCollectPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        @Override
        public Map<Long, String> queryDirections(String keyword, Long fromId, Long toId) throws RemoteError, ProtocolException {
            sendBegin("queryDirections");

            if (keyword != null) {
                // keyword takes string field 1 and the two ids take i64 fields 2 and 3 from _META
                // row 9. Any of the three may be null, and it is then left out.
                oprot_.writeFieldBegin(_META[9][0]);
                oprot_.writeString(keyword);
                oprot_.writeFieldEnd();
            }
            if (fromId != null) {
                oprot_.writeFieldBegin(_META[9][1]);
                oprot_.writeI64(fromId);
                oprot_.writeFieldEnd();
            }
            if (toId != null) {
                oprot_.writeFieldBegin(_META[9][2]);
                oprot_.writeI64(toId);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        // Field 0 must be a map (type 13) with i64 keys and string values. The key
                        // and value reads alternate for each entry, in that order.
                        if (schemeField.type == 13) {
                            MapHeader mapHeader = iprot_.readMapBegin();
                            // The initial capacity is twice the entry count. For example, 6
                            // entries give 12, and since 6 is below 0.75 × 12 = 9, the map does
                            // not have to grow while filling. If a key repeats, put replaces the
                            // earlier value but the key keeps its first position in iteration
                            // order.
                            Map<Long, String> _result = new LinkedHashMap<Long, String>(mapHeader.size * 2);
                            for (int i = 0; i < mapHeader.size; ++i) {
                                long key;
                                String value;
                                // The key is read into a primitive long and boxed by put. Swapping
                                // the two reads would misalign every later entry.
                                key = iprot_.readI64();
                                value = iprot_.readString();
                                _result.put(key, value);
                            }
                            iprot_.readMapEnd();

                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Takes no arguments. The reply is a list of TLine structs, decoded the same way as in
         * getLines.
         */
        @Override
        public List<TLine> queryDriverLines() throws RemoteError, ProtocolException {
            sendBegin("queryDriverLines");

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 15) {
                            ListHeader listHeader = iprot_.readListBegin();
                            List<TLine> _result = new ArrayList<TLine>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                TLine element;
                                element = new TLine();
                                element.read(iprot_);
                                _result.add(element);
                            }
                            iprot_.readListEnd();

                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * The whole query object is the single struct field 1 from _META row 10 and writes its own
         * content. A null query sends an argument struct holding only the stop marker.
         */
        @Override
        public TLineAssessingPage queryLineAssessing(TLineAssessingQuery query) throws RemoteError, ProtocolException {
            sendBegin("queryLineAssessing");

            if (query != null) {
                oprot_.writeFieldBegin(_META[10][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TLineAssessingPage _result = new TLineAssessingPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Sends its struct argument using _META row 2. The reply's struct field 0 is read into a
         * TLinePage.
         */
        @Override
        public TLinePage queryLines(TLineQuery query) throws RemoteError, ProtocolException {
            sendBegin("queryLines");

            if (query != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TLinePage _result = new TLinePage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Uses the same request layout and result type as queryLineAssessing, but with _META row
         * 11, whose single entry is identical to row 10. The request differs from
         * queryLineAssessing's only in the name passed to sendBegin.
         */
        @Override
        public TLineAssessingPage queryMyAssessing(TLineAssessingQuery query) throws RemoteError, ProtocolException {
            sendBegin("queryMyAssessing");

            if (query != null) {
                oprot_.writeFieldBegin(_META[11][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TLineAssessingPage _result = new TLineAssessingPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        @Override
        public List<TReservationDate> queryReservationDate(Long lineId, TLineRunTime runTime) throws RemoteError, ProtocolException {
            sendBegin("queryReservationDate");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[19][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }
            if (runTime != null) {
                oprot_.writeFieldBegin(_META[19][1]);
                // runTime is reduced to its enum value for i32 field 2, matching type code 8 in
                // _META row 19.
                oprot_.writeI32(runTime.getValue());
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 15) {
                            ListHeader listHeader = iprot_.readListBegin();
                            // Each element is read into a new TReservationDate. A header size of 0
                            // gives an empty list rather than null.
                            List<TReservationDate> _result = new ArrayList<TReservationDate>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                TReservationDate element;
                                element = new TReservationDate();
                                element.read(iprot_);
                                _result.add(element);
                            }
                            iprot_.readListEnd();

                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Sends lineId and page as i64 fields 1 and 2 (_META row 6). The reply struct becomes a
         * TReservationPage.
         */
        @Override
        public TReservationPage queryReservations(Long lineId, Long page) throws RemoteError, ProtocolException {
            sendBegin("queryReservations");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[6][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }
            if (page != null) {
                oprot_.writeFieldBegin(_META[6][1]);
                oprot_.writeI64(page);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TReservationPage _result = new TReservationPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Takes no arguments. The reply list holds TReservation structs, each read by its own read
         * call in list order.
         */
        @Override
        public List<TReservation> refresh() throws RemoteError, ProtocolException {
            sendBegin("refresh");

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 15) {
                            ListHeader listHeader = iprot_.readListBegin();
                            List<TReservation> _result = new ArrayList<TReservation>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                TReservation element;
                                element = new TReservation();
                                element.read(iprot_);
                                _result.add(element);
                            }
                            iprot_.readListEnd();

                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        @Override
        public void reportDrivingRecord(Long lineId, Double longitude, Double latitude) throws RemoteError, ProtocolException {
            sendBegin("reportDrivingRecord");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[18][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }
            if (longitude != null) {
                oprot_.writeFieldBegin(_META[18][1]);
                // writeDouble matches type code 4 for fields 2 and 3 in _META row 18. A null
                // longitude or latitude drops only that coordinate, so the other one may still be
                // sent alone.
                oprot_.writeDouble(longitude);
                oprot_.writeFieldEnd();
            }
            if (latitude != null) {
                oprot_.writeFieldBegin(_META[18][2]);
                oprot_.writeDouble(latitude);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

        }

        /**
         * Void call with lineId and page as i64 fields 1 and 2 from _META row 16. This row is
         * identical to row 6, so the request differs from queryReservations only by method name,
         * and no value comes back.
         */
        @Override
        public void reservation(Long lineId, Long page) throws RemoteError, ProtocolException {
            sendBegin("reservation");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[16][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }
            if (page != null) {
                oprot_.writeFieldBegin(_META[16][1]);
                oprot_.writeI64(page);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

        }

        /**
         * Sends a single string argument from _META row 17. A null keyword gives a request with
         * only the stop marker.
         */
        @Override
        public List<String> suggest(String keyword) throws RemoteError, ProtocolException {
            sendBegin("suggest");

            if (keyword != null) {
                oprot_.writeFieldBegin(_META[17][0]);
                oprot_.writeString(keyword);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 0: {
                        // Elements are plain strings read with readString, so no struct is created
                        // for each entry.
                        if (schemeField.type == 15) {
                            ListHeader listHeader = iprot_.readListBegin();
                            List<String> _result = new ArrayList<String>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                String element;
                                element = iprot_.readString();
                                _result.add(element);
                            }
                            iprot_.readListEnd();

                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return null;
        }

        /**
         * Mirrors collect: one i64 field 1, here from _META row 14, and a reply read only for a
         * RemoteError in field 1.
         */
        @Override
        public void uncollect(Long lineId) throws RemoteError, ProtocolException {
            sendBegin("uncollect");

            if (lineId != null) {
                oprot_.writeFieldBegin(_META[14][0]);
                oprot_.writeI64(lineId);
                oprot_.writeFieldEnd();
            }

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            while (true) {
                FieldMeta schemeField;

                schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }

                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

        }

    }
    // 各方法的参数字段（类型码, 字段 id），按方法编号排列
    public static FieldMeta[][] _META = new FieldMeta[][] {
            new FieldMeta[] {

            },

            new FieldMeta[] {

            },

            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 12, 2),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 8, 1),
                    new FieldMeta((byte) 11, 2),
                    new FieldMeta((byte) 10, 3),
            },

            new FieldMeta[] {

            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 10, 2),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 10, 2),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 11, 1),
                    new FieldMeta((byte) 10, 2),
                    new FieldMeta((byte) 10, 3),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 8, 2),
                    new FieldMeta((byte) 11, 3),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 10, 2),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 10, 2),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 11, 1),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 4, 2),
                    new FieldMeta((byte) 4, 3),
            },

            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 8, 2),
            },

    };
}
