/*
 * Client-side stub for a remote application-catalog service: each Client method turns its
 * arguments into fields on a Protocol, sends a named call and, for most methods, parses a reply
 * struct back. Iface and AsyncIface declare the same seventeen operations, one blocking and one
 * returning a Future and taking a callback. Client implements Iface. Every argument is written
 * under a header taken from the shared _META table, so that table and the write calls must stay in
 * step. Replies are read field by field: field 0 carries the result, field 1 a RemoteError, and
 * anything else is skipped.
 */
package com.belnevia.scc.api.open.application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import unnamed.AppCategory;
import unnamed.IncludeOptions;
import unnamed.AppListItem;
import unnamed.AppInfo;
import unnamed.AppInfoList;
import unnamed.AppSearchFilter;
import unnamed.AppDataConfig;
import unnamed.AppRecordList;
import unnamed.UserAppSearchFilter;
import unnamed.OsType;
import unnamed.RemoteError;
import unnamed.EntityStatus;
import unnamed.ProtocolException;
import unnamed.TServiceClient;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.SetHeader;

public class OApplicationService {

    /**
     * Header table indexed as _META[row][arg]. Each row belongs to one Client method, and each
     * entry is passed to writeFieldBegin before that argument; the second constructor argument is
     * the field id, 1 or 2. Rows do not follow declaration order: row 0 serves getApp, row 1
     * refreshAccessToken, row 2 mgetApps. The first argument matches the kind of value written
     * after it; for example, row 2 puts 14 beside the set that writeSetBegin emits. Editing an
     * entry changes what goes on the wire with no compile error.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] {{new FieldMeta((byte) 10,1),new FieldMeta((byte) 12,2)},{new FieldMeta((byte) 11,1),new FieldMeta((byte) 11,2)},{new FieldMeta((byte) 14,1),new FieldMeta((byte) 12,2)},{new FieldMeta((byte) 12,1),new FieldMeta((byte) 12,2)},{new FieldMeta((byte) 14,1)},{new FieldMeta((byte) 14,1)},{new FieldMeta((byte) 13,1)},{new FieldMeta((byte) 12,1),new FieldMeta((byte) 12,2)},{new FieldMeta((byte) 13,1)},{new FieldMeta((byte) 13,1),new FieldMeta((byte) 8,2)},{new FieldMeta((byte) 11,1),new FieldMeta((byte) 8,2)},{new FieldMeta((byte) 13,1)},{new FieldMeta((byte) 13,1)},{new FieldMeta((byte) 10,1)},{new FieldMeta((byte) 14,1)},{new FieldMeta((byte) 11,1),new FieldMeta((byte) 14,2)},{new FieldMeta((byte) 14,1)}};

    /**
     * Blocking contract for the service. Methods that declare RemoteError are exactly those whose
     * Client implementation reads a reply with an error case and can rethrow a server-side error
     * from it. getAppByUrl, hitApp, hitAppByUrl, downApp and ratingApp declare ProtocolException
     * only.
     */
    public static interface Iface {

        public String refreshAccessToken(String clientId, String tempToken) throws RemoteError ,ProtocolException ;


        public AppInfo getApp(Long appId, IncludeOptions includeOptions) throws RemoteError ,ProtocolException ;


        /**
         * Client builds the result from the ids present in the reply, in wire order, so a
         * requested id can be missing from the returned map.
         */
        public Map<Long,AppInfo> mgetApps(Set<Long> appIds, IncludeOptions includeOptions) throws RemoteError ,ProtocolException ;


        /**
         * Client reads a reply for this call but has no error case, so a server-side error ends as
         * a null return rather than an exception.
         */
        public AppInfo getAppByUrl(String appUrl, OsType sourceType) throws ProtocolException ;


        /**
         * Void and without RemoteError: Client returns right after sending and reads no reply, so
         * nothing the server does for this call reaches the caller.
         */
        public void hitApp(Map<Long,Long> appIdModuleIdMap) throws ProtocolException ;


        public void hitAppByUrl(Map<String,Long> appUrlModuleIdMap, OsType sourceType) throws ProtocolException ;


        public void removeUserApplications(Set<Long> appIds) throws RemoteError ,ProtocolException ;


        public void addUserApplications(Set<Long> appIds) throws RemoteError ,ProtocolException ;


        public void downApp(Map<Long,Long> appIdModuleIdMap) throws ProtocolException ;


        /**
         * Outer keys are Short and each value is a map from Long to Short. Client writes both
         * levels in the maps' own iteration order, and none of the keys, values or inner maps may
         * be null.
         */
        public void orderUserApplications(Map<Short,Map<Long,Short>> mosMap) throws RemoteError ,ProtocolException ;


        public AppRecordList queryUserApplications(UserAppSearchFilter asf, AppDataConfig dataList) throws RemoteError ,ProtocolException ;


        public AppInfoList queryApplications(AppSearchFilter asf, IncludeOptions includeOptions) throws RemoteError ,ProtocolException ;


        public void ratingApp(Map<Long,Integer> appIdrating) throws ProtocolException ;


        public Map<Long,AppCategory> mgetAppCategory(Set<Long> ids) throws RemoteError ,ProtocolException ;


        public AppCategory getAppCategory(Long id) throws RemoteError ,ProtocolException ;


        /**
         * Either argument may be null; Client then leaves that field out of the request instead of
         * sending an empty value.
         */
        public List<AppCategory> listAppCategory(String type, Set<EntityStatus> status) throws RemoteError ,ProtocolException ;


        public List<AppListItem> queryAppList(Set<String> appIds) throws RemoteError ,ProtocolException ;

    }

    /**
     * Mirrors Iface operation for operation. Each method takes an AsyncMethodCallback and returns
     * a Future typed to the blocking result, with Void in place of void.
     */
    public static interface AsyncIface {

        public Future<String> refreshAccessToken(String clientId, String tempToken, AsyncMethodCallback<String> callback) throws ProtocolException;
        public Future<AppInfo> getApp(Long appId, IncludeOptions includeOptions, AsyncMethodCallback<AppInfo> callback) throws ProtocolException;
        public Future<Map<Long,AppInfo>> mgetApps(Set<Long> appIds, IncludeOptions includeOptions, AsyncMethodCallback<Map<Long,AppInfo>> callback) throws ProtocolException;
        public Future<AppInfo> getAppByUrl(String appUrl, OsType sourceType, AsyncMethodCallback<AppInfo> callback) throws ProtocolException;
        public Future<Void> hitApp(Map<Long,Long> appIdModuleIdMap, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Void> hitAppByUrl(Map<String,Long> appUrlModuleIdMap, OsType sourceType, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Void> removeUserApplications(Set<Long> appIds, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Void> addUserApplications(Set<Long> appIds, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Void> downApp(Map<Long,Long> appIdModuleIdMap, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Void> orderUserApplications(Map<Short,Map<Long,Short>> mosMap, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<AppRecordList> queryUserApplications(UserAppSearchFilter asf, AppDataConfig dataList, AsyncMethodCallback<AppRecordList> callback) throws ProtocolException;
        public Future<AppInfoList> queryApplications(AppSearchFilter asf, IncludeOptions includeOptions, AsyncMethodCallback<AppInfoList> callback) throws ProtocolException;
        public Future<Void> ratingApp(Map<Long,Integer> appIdrating, AsyncMethodCallback<Void> callback) throws ProtocolException;
        public Future<Map<Long,AppCategory>> mgetAppCategory(Set<Long> ids, AsyncMethodCallback<Map<Long,AppCategory>> callback) throws ProtocolException;
        public Future<AppCategory> getAppCategory(Long id, AsyncMethodCallback<AppCategory> callback) throws ProtocolException;
        public Future<List<AppCategory>> listAppCategory(String type, Set<EntityStatus> status, AsyncMethodCallback<List<AppCategory>> callback) throws ProtocolException;
        public Future<List<AppListItem>> queryAppList(Set<String> appIds, AsyncMethodCallback<List<AppListItem>> callback) throws ProtocolException;
    }

    /**
     * Blocking Iface over the protocol pair held by TServiceClient; oprot_ and iprot_ below are
     * those inherited fields. Each method runs sendBegin, argument fields, writeFieldStop and
     * sendEnd. When a reply is expected, it then runs receiveBegin, a field loop and receiveEnd,
     * all inside one call.
     */
    public static class Client extends TServiceClient implements OApplicationService.Iface {

        /**
         * The single Protocol is passed as both input and output, so requests and replies go
         * through the same object.
         */
        public Client(Protocol prot) {
            super(prot,prot);
        }

        /**
         * Sends clientId and tempToken as string fields 1 and 2 under _META row 1, and returns the
         * string carried in reply field 0.
         */
        @Override
        public String refreshAccessToken(String clientId, String tempToken) throws RemoteError ,ProtocolException 
        {
            sendBegin("refreshAccessToken");
            // A null argument is left out of the message altogether rather than written as an
            // empty value; the request then simply lacks that field id. The same rule applies to
            // every argument in this class.
            if(clientId!=null) {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeString(clientId);
                oprot_.writeFieldEnd();
            }
            if(tempToken!=null) {
                oprot_.writeFieldBegin(_META[1][1]);
                oprot_.writeString(tempToken);
                oprot_.writeFieldEnd();
            }
            // The stop marker closes the argument struct before sendEnd completes the outgoing
            // call; every method here keeps this order.
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            // Reads reply fields until one has type 0. If field 0 has the expected type, it is the
            // result and is returned at once. Field 1 of type 12 is decoded into a RemoteError and
            // thrown. A field with another id, or with an unexpected type under a known id, is
            // passed to ProtocolUtil.skip so that reading stays aligned on the next field header.
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==11) {
                            String success = iprot_.readString();
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                // Reached only for skipped fields, since the result and error branches leave the
                // method before this point.
                iprot_.readFieldEnd();
            }
            // Reached when the reply had neither a result nor an error. For example, a reply
            // holding only an unknown field 5 has that field skipped, the type-0 field ends the
            // loop, and the caller gets null.
            receiveEnd();
            return null;
        }


        /**
         * Writes appId as an i64 field 1 and includeOptions as struct field 2 under _META row 0,
         * then expects an AppInfo struct in reply field 0.
         */
        @Override
        public AppInfo getApp(Long appId, IncludeOptions includeOptions) throws RemoteError ,ProtocolException 
        {
            sendBegin("getApp");
            if(appId!=null) {
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI64(appId);
                oprot_.writeFieldEnd();
            }
            if(includeOptions!=null) {
                oprot_.writeFieldBegin(_META[0][1]);
                // includeOptions writes its own nested fields onto the same protocol, between this
                // call's writeFieldBegin and writeFieldEnd.
                includeOptions.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==12) {
                            AppInfo success = new AppInfo();
                            success.read(iprot_);
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }


        /**
         * Sends a set of i64 ids plus optional includeOptions under row 2, and decodes a map of id
         * to AppInfo from reply field 0.
         */
        @Override
        public Map<Long,AppInfo> mgetApps(Set<Long> appIds, IncludeOptions includeOptions) throws RemoteError ,ProtocolException 
        {
            sendBegin("mgetApps");
            if(appIds!=null) {
                oprot_.writeFieldBegin(_META[2][0]);
                {
                    // The set header announces appIds.size() before any element is written. Each
                    // Long is unboxed by the loop, so a null element throws NullPointerException
                    // after the header is already on the wire.
                    oprot_.writeSetBegin(new SetHeader((byte) 10, appIds.size()));
                    for(long appId : appIds) {
                        oprot_.writeI64(appId);
                    }
                    oprot_.writeSetEnd();
                }
                oprot_.writeFieldEnd();
            }
            if(includeOptions!=null) {
                oprot_.writeFieldBegin(_META[2][1]);
                includeOptions.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==13) {
                            Map<Long,AppInfo> success;{
                                MapHeader mapHeader = iprot_.readMapBegin();
                                // A LinkedHashMap keeps wire order for iteration. Capacity 2*size
                                // avoids rehashing while filling: 6 entries ask for 12, which
                                // rounds up to 16 with a threshold of 12. A duplicate key on the
                                // wire overwrites the earlier value, so the map can end up smaller
                                // than mapHeader.size. A size of 0 yields an empty map.
                                success = new LinkedHashMap<Long,AppInfo>(2*mapHeader.size);
                                for(int i=0; i<mapHeader.size; ++i)
                                {
                                    Long key;
                                    AppInfo value;
                                    // Key and value are read alternately for each entry, matching
                                    // the header's single count of pairs.
                                    key = iprot_.readI64();
                                    value = new AppInfo();
                                    value.read(iprot_);
                                    success.put(key,value);
                                }
                                iprot_.readMapEnd();
                            }
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }


        /**
         * Sends the URL as string field 1 and an optional OsType as field 2 under row 10. There is
         * no case 1 here, so a field 1 in the reply is skipped like any unknown field and the call
         * returns null.
         */
        @Override
        public AppInfo getAppByUrl(String appUrl, OsType sourceType) throws ProtocolException 
        {
            sendBegin("getAppByUrl");
            if(appUrl!=null) {
                oprot_.writeFieldBegin(_META[10][0]);
                oprot_.writeString(appUrl);
                oprot_.writeFieldEnd();
            }
            if(sourceType!=null) {
                oprot_.writeFieldBegin(_META[10][1]);
                // The enum goes on the wire as the int from getValue(), not by name.
                oprot_.writeI32(sourceType.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==12) {
                            AppInfo success = new AppInfo();
                            success.read(iprot_);
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }


        /**
         * Fire-and-forget: after sendEnd the method returns without receiveBegin, so no reply is
         * read for this call.
         */
        @Override
        public void hitApp(Map<Long,Long> appIdModuleIdMap) throws ProtocolException 
        {
            sendBegin("hitApp");
            if(appIdModuleIdMap!=null) {
                oprot_.writeFieldBegin(_META[8][0]);
                {
                    // Each key and each value is unboxed to an i64. A null on either side throws
                    // NullPointerException partway through the map, after the header and earlier
                    // entries are already written.
                    oprot_.writeMapBegin(new MapHeader((byte) 10, (byte) 10, appIdModuleIdMap.size()));
                    for(Map.Entry<Long,Long> entry : appIdModuleIdMap.entrySet()) {
                        oprot_.writeI64(entry.getKey());
                        oprot_.writeI64(entry.getValue());
                    }
                    oprot_.writeMapEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
        }


        /**
         * Same shape as hitApp but keyed by URL string, with OsType as optional field 2 under row
         * 9; it likewise reads no reply.
         */
        @Override
        public void hitAppByUrl(Map<String,Long> appUrlModuleIdMap, OsType sourceType) throws ProtocolException 
        {
            sendBegin("hitAppByUrl");
            if(appUrlModuleIdMap!=null) {
                oprot_.writeFieldBegin(_META[9][0]);
                {
                    // The two tags in this header give the key and value kinds of each entry, so
                    // they must change together with the writeString and writeI64 calls below.
                    oprot_.writeMapBegin(new MapHeader((byte) 11, (byte) 10, appUrlModuleIdMap.size()));
                    for(Map.Entry<String,Long> entry : appUrlModuleIdMap.entrySet()) {
                        oprot_.writeString(entry.getKey());
                        oprot_.writeI64(entry.getValue());
                    }
                    oprot_.writeMapEnd();
                }
                oprot_.writeFieldEnd();
            }
            if(sourceType!=null) {
                oprot_.writeFieldBegin(_META[9][1]);
                oprot_.writeI32(sourceType.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
        }


        /**
         * Void, but it still waits for the reply. With no case 0, any result field is skipped and
         * only field 1 matters, raising RemoteError; a reply without it returns normally.
         */
        @Override
        public void removeUserApplications(Set<Long> appIds) throws RemoteError ,ProtocolException 
        {
            sendBegin("removeUserApplications");
            if(appIds!=null) {
                oprot_.writeFieldBegin(_META[5][0]);
                {
                    oprot_.writeSetBegin(new SetHeader((byte) 10, appIds.size()));
                    for(long appId : appIds) {
                        oprot_.writeI64(appId);
                    }
                    oprot_.writeSetEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }


        /**
         * Same wire shape and reply handling as removeUserApplications, sent under its own method
         * name and _META row 4 instead of row 5.
         */
        @Override
        public void addUserApplications(Set<Long> appIds) throws RemoteError ,ProtocolException 
        {
            sendBegin("addUserApplications");
            if(appIds!=null) {
                oprot_.writeFieldBegin(_META[4][0]);
                {
                    oprot_.writeSetBegin(new SetHeader((byte) 10, appIds.size()));
                    for(long appId : appIds) {
                        oprot_.writeI64(appId);
                    }
                    oprot_.writeSetEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }


        /**
         * Sends the same i64-to-i64 map as hitApp, under row 11, and likewise returns without
         * reading a reply.
         */
        @Override
        public void downApp(Map<Long,Long> appIdModuleIdMap) throws ProtocolException 
        {
            sendBegin("downApp");
            if(appIdModuleIdMap!=null) {
                oprot_.writeFieldBegin(_META[11][0]);
                {
                    oprot_.writeMapBegin(new MapHeader((byte) 10, (byte) 10, appIdModuleIdMap.size()));
                    for(Map.Entry<Long,Long> entry : appIdModuleIdMap.entrySet()) {
                        oprot_.writeI64(entry.getKey());
                        oprot_.writeI64(entry.getValue());
                    }
                    oprot_.writeMapEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
        }


        /**
         * Writes a map of maps. The outer header gives the outer entry count, then each entry
         * writes its i16 key followed by a complete inner map with its own header and end marker.
         * For {1: {100: 2, 200: 3}} the stream holds outer count 1, key 1, inner count 2, then
         * 100, 2, 200, 3. The reply is handled like removeUserApplications: only an error field
         * has effect.
         */
        @Override
        public void orderUserApplications(Map<Short,Map<Long,Short>> mosMap) throws RemoteError ,ProtocolException 
        {
            sendBegin("orderUserApplications");
            if(mosMap!=null) {
                oprot_.writeFieldBegin(_META[6][0]);
                {
                    oprot_.writeMapBegin(new MapHeader((byte) 6, (byte) 13, mosMap.size()));
                    for(Map.Entry<Short,Map<Long,Short>> entry : mosMap.entrySet()) {
                        oprot_.writeI16(entry.getKey());
                        {
                            // The inner header takes the size of this entry's map. A null inner
                            // map throws NullPointerException after the outer key has already been
                            // written.
                            oprot_.writeMapBegin(new MapHeader((byte) 10, (byte) 6, entry.getValue().size()));
                            for(Map.Entry<Long,Short> innerEntry : entry.getValue().entrySet()) {
                                oprot_.writeI64(innerEntry.getKey());
                                oprot_.writeI16(innerEntry.getValue());
                            }
                            oprot_.writeMapEnd();
                        }
                    }
                    oprot_.writeMapEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }


        /**
         * Sends two structs, asf as field 1 and dataList as field 2 under row 7, each serialized
         * by its own write method. The reply is handled as in getApp but decodes an AppRecordList.
         */
        @Override
        public AppRecordList queryUserApplications(UserAppSearchFilter asf, AppDataConfig dataList) throws RemoteError ,ProtocolException 
        {
            sendBegin("queryUserApplications");
            if(asf!=null) {
                oprot_.writeFieldBegin(_META[7][0]);
                asf.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if(dataList!=null) {
                oprot_.writeFieldBegin(_META[7][1]);
                dataList.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==12) {
                            AppRecordList success = new AppRecordList();
                            success.read(iprot_);
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }


        /**
         * Same pattern as queryUserApplications under row 3, sending an AppSearchFilter and
         * includeOptions and decoding an AppInfoList from field 0.
         */
        @Override
        public AppInfoList queryApplications(AppSearchFilter asf, IncludeOptions includeOptions) throws RemoteError ,ProtocolException 
        {
            sendBegin("queryApplications");
            if(asf!=null) {
                oprot_.writeFieldBegin(_META[3][0]);
                asf.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if(includeOptions!=null) {
                oprot_.writeFieldBegin(_META[3][1]);
                includeOptions.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==12) {
                            AppInfoList success = new AppInfoList();
                            success.read(iprot_);
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }


        /**
         * Ratings go out as i32 values keyed by i64 app ids under row 12. Like hitApp, the method
         * returns right after sendEnd.
         */
        @Override
        public void ratingApp(Map<Long,Integer> appIdrating) throws ProtocolException 
        {
            sendBegin("ratingApp");
            if(appIdrating!=null) {
                oprot_.writeFieldBegin(_META[12][0]);
                {
                    oprot_.writeMapBegin(new MapHeader((byte) 10, (byte) 8, appIdrating.size()));
                    for(Map.Entry<Long,Integer> entry : appIdrating.entrySet()) {
                        oprot_.writeI64(entry.getKey());
                        // Each Integer is unboxed to an int for writeI32, so the map must hold no
                        // null values.
                        oprot_.writeI32(entry.getValue());
                    }
                    oprot_.writeMapEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
        }


        /**
         * A set of i64 ids goes out under row 14, and a map of id to AppCategory comes back,
         * decoded with the same LinkedHashMap pattern as mgetApps.
         */
        @Override
        public Map<Long,AppCategory> mgetAppCategory(Set<Long> ids) throws RemoteError ,ProtocolException 
        {
            sendBegin("mgetAppCategory");
            if(ids!=null) {
                oprot_.writeFieldBegin(_META[14][0]);
                {
                    oprot_.writeSetBegin(new SetHeader((byte) 10, ids.size()));
                    for(long id : ids) {
                        oprot_.writeI64(id);
                    }
                    oprot_.writeSetEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==13) {
                            Map<Long,AppCategory> success;{
                                MapHeader mapHeader = iprot_.readMapBegin();
                                success = new LinkedHashMap<Long,AppCategory>(2*mapHeader.size);
                                for(int i=0; i<mapHeader.size; ++i)
                                {
                                    Long key;
                                    AppCategory value;
                                    key = iprot_.readI64();
                                    value = new AppCategory();
                                    value.read(iprot_);
                                    success.put(key,value);
                                }
                                iprot_.readMapEnd();
                            }
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }


        /**
         * Sends one optional id under row 13. With a null id the request carries no fields at all,
         * only the stop marker, and the reply still goes through the usual result and error cases.
         */
        @Override
        public AppCategory getAppCategory(Long id) throws RemoteError ,ProtocolException 
        {
            sendBegin("getAppCategory");
            if(id!=null) {
                oprot_.writeFieldBegin(_META[13][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==12) {
                            AppCategory success = new AppCategory();
                            success.read(iprot_);
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }


        /**
         * Sends type as string field 1 and status as a set of enum ints in field 2 under row 15.
         * Reply field 0 is accepted only when it arrives as a list (type 15); any other type is
         * skipped.
         */
        @Override
        public List<AppCategory> listAppCategory(String type, Set<EntityStatus> status) throws RemoteError ,ProtocolException 
        {
            sendBegin("listAppCategory");
            if(type!=null) {
                oprot_.writeFieldBegin(_META[15][0]);
                oprot_.writeString(type);
                oprot_.writeFieldEnd();
            }
            if(status!=null) {
                oprot_.writeFieldBegin(_META[15][1]);
                {
                    // Each EntityStatus goes out as its getValue() int, in the set's own iteration
                    // order.
                    oprot_.writeSetBegin(new SetHeader((byte) 8, status.size()));
                    for(EntityStatus entityStatus : status) {
                        oprot_.writeI32(entityStatus.getValue());
                    }
                    oprot_.writeSetEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==15) {
                            List<AppCategory> success; {
                                ListHeader listHeader = iprot_.readListBegin();
                                // The list is presized to the announced count and filled in wire
                                // order. A count of 0 gives an empty list, which differs from the
                                // null returned when the reply has no field 0.
                                success = new ArrayList<AppCategory>(listHeader.size);
                                for(int i=0; i<listHeader.size; ++i)
                                {
                                    AppCategory element;
                                    element = new AppCategory();
                                    element.read(iprot_);
                                    success.add(element);
                                }
                                iprot_.readListEnd();
                            }
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }


        /**
         * Ids here are strings rather than the i64 ids of the other lookups. The reply is a list
         * of AppListItem, read the same way as in listAppCategory.
         */
        @Override
        public List<AppListItem> queryAppList(Set<String> appIds) throws RemoteError ,ProtocolException 
        {
            sendBegin("queryAppList");
            if(appIds!=null) {
                oprot_.writeFieldBegin(_META[16][0]);
                {
                    // The set header's element tag differs from the i64 sets elsewhere because the
                    // elements below are written with writeString.
                    oprot_.writeSetBegin(new SetHeader((byte) 11, appIds.size()));
                    for(String appId : appIds) {
                        oprot_.writeString(appId);
                    }
                    oprot_.writeSetEnd();
                }
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if(__field.type==0) {break;}
                switch(__field.id) {
                    case 0: 
                        if(__field.type==15) {
                            List<AppListItem> success; {
                                ListHeader listHeader = iprot_.readListBegin();
                                success = new ArrayList<AppListItem>(listHeader.size);
                                for(int i=0; i<listHeader.size; ++i)
                                {
                                    AppListItem element;
                                    element = new AppListItem();
                                    element.read(iprot_);
                                    success.add(element);
                                }
                                iprot_.readListEnd();
                            }
                            return success;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;

                    case 1: 
                        if(__field.type==12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_,__field.type);
                        break;}
                iprot_.readFieldEnd();
            }
            // As in the other lookups, a reply without field 0 or an error gives null, which
            // callers must tell apart from an empty list.
            receiveEnd();
            return null;
        }

    }

}
