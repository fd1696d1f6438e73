/*
 * Client side of four remote calls: a department's info string by organization id, one profiles
 * record chosen by a TProfilesType, the profiles index, and the department list. Every Client
 * method follows the same exchange on one Protocol. It begins a named message, writes each
 * non-null argument using its _META row, writes a stop field, then reads reply fields until type
 * 0. Reply field 0 holds the result and is decoded by its expected type, field 1 of type 12 is
 * read and thrown as RemoteError, and anything else is skipped. A method returns null if the reply
 * ends with neither a result nor an error.
 */
package com.belnevia.scc.api.open.profiles;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Organization;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class OProfilesService {

    public static class Client extends TServiceClient implements Iface {
        public Client(Protocol prot) {
            // The same protocol object serves as input and output, so each reply is read from
            // where its request was written.
            super(prot, prot);
        }

        @Override
        public String getDepartmentInfo(Long orgId) throws RemoteError, ProtocolException {
            sendBegin("getDepartmentInfo");
            // With a null orgId the request holds only the stop field.
            if (orgId != null) {
                // _META[3] is the getDepartmentInfo row: orgId goes out as field 1, written as a
                // 64-bit integer.
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeI64(orgId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)  break;
                switch (__field.id) {
                    case 0:
                        // The result must arrive as type 11 to be read with readString; any other
                        // type in field 0 is skipped, the loop goes on, and the call ends with
                        // null.
                        if (__field.type == 11) {
                            String result = iprot_.readString();
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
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
            return null;
        }

        @Override
        public TProfiles getProfiles(TProfilesType type) throws RemoteError, ProtocolException {
            sendBegin("getProfiles");
            if (type != null) {
                // _META[1] carries the type argument as field 1; the enum travels as its int from
                // getValue, so SCHOOL_MOTTO is written as 5.
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI32(type.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)  break;
                switch (__field.id) {
                    case 0:
                        // TProfiles.read consumes the nested fields up to their own stop marker,
                        // which leaves the stream positioned at the end of this field.
                        if (__field.type == 12) {
                            TProfiles result = new TProfiles();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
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
            return null;
        }

        @Override
        public TProfilesIndex index() throws RemoteError, ProtocolException {
            sendBegin("index");
            // index takes no arguments and uses no _META entry, so the request is just the stop
            // field.
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)  break;
                switch (__field.id) {
                    case 0:
                        if (__field.type == 12) {
                            TProfilesIndex result = new TProfilesIndex();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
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
            return null;
        }

        @Override
        public List<Organization> queryDepartments() throws RemoteError, ProtocolException {
            sendBegin("queryDepartments");
            // No arguments here either; the request is only the stop field.
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)  break;
                switch (__field.id) {
                    case 0:
                        // The department list arrives as type 15; its header gives the element
                        // count, which also sizes the ArrayList up front.
                        if (__field.type == 15) {
                            ListHeader header = iprot_.readListBegin();
                            List<Organization> result = new ArrayList<Organization>(header.size);
                            // Each Organization reads its own fields in order; a header count of 0
                            // yields an empty list, not null.
                            for (int i = 0; i < header.size; ++i) {
                                Organization elem;
                                elem = new Organization();
                                elem.read(iprot_);
                                result.add(elem);
                            }
                            // The list framing is closed with readListEnd after the last element
                            // and before returning.
                            iprot_.readListEnd();
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            RemoteError e = new RemoteError();
                            e.read(iprot_);
                            throw e;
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
            // Null here means the reply held neither a list in field 0 nor an error; an empty
            // department list comes back as an empty List instead.
            return null;
        }
    }

    /**
     * Blocking contract implemented by Client: in Client each call returns only after its reply is
     * read, and a failure reported in reply field 1 surfaces as RemoteError.
     */
    public interface Iface {
        public String getDepartmentInfo(Long orgId)throws RemoteError, ProtocolException;

        public TProfiles getProfiles(TProfilesType type)throws RemoteError, ProtocolException;

        public TProfilesIndex index()throws RemoteError, ProtocolException;

        public List<Organization> queryDepartments()throws RemoteError, ProtocolException;
    }

    /**
     * Callback form of the same four calls: each returns a Future of the result type and takes an
     * AsyncMethodCallback. Only ProtocolException is declared, so RemoteError cannot be thrown
     * directly from these methods.
     */
    public interface AsyncIface {
        public Future<String> getDepartmentInfo(Long orgId, AsyncMethodCallback<String> callback) throws ProtocolException;

        public Future<TProfiles> getProfiles(TProfilesType type, AsyncMethodCallback<TProfiles> callback) throws ProtocolException;

        public Future<TProfilesIndex> index(AsyncMethodCallback<TProfilesIndex> callback) throws ProtocolException;

        public Future<List<Organization>> queryDepartments(AsyncMethodCallback<List<Organization>> callback) throws ProtocolException;
    }

    /**
     * Rows are indexed by position: row 1 serves getProfiles and row 3 serves getDepartmentInfo,
     * while rows 0 and 2 have no entries. Type 8 matches the writeI32 of the enum value and type
     * 10 the writeI64 of the id.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] {
        new FieldMeta[] {
        },
        new FieldMeta[] {
            new FieldMeta((byte) 8, (short)1) // type
        }, // getProfiles_args
        new FieldMeta[] {
        },
        new FieldMeta[] {
            new FieldMeta((byte) 10, (short)1) // orgId
        }, // getDepartmentInfo_args
    }; // _META[]
}
