/*
 * Sends two remote calls: one records a view for an id, and one fetches an ItemPage for a query
 * and a filter. Each Client method opens a message named after the call and writes each non-null
 * argument as a field described by that call's _META row. It ends the request with a stop field,
 * then reads reply fields until one of type 0 arrives. Reply field 0 carries a result and field 1
 * carries a RemoteError, which is read and thrown; all other fields are skipped. Iface is the
 * blocking contract that Client fulfils, and AsyncIface is the Future-and-callback form of the
 * same two calls.
 */
package com.belnevia.scc.api.open.poster;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ItemFilter;
import unnamed.ItemPage;
import unnamed.PostListQuery;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.Protocol;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class OPosterService {

    public static class Client extends TServiceClient implements Iface {
        public Client(Protocol prot) {
            // Passing prot twice makes the inherited input and output protocols the same object,
            // so each reply is read from the protocol the request was written to.
            super(prot, prot);
        }

        @Override
        public void addPosterView(Long id) throws RemoteError, ProtocolException {
            sendBegin("addPosterView");
            // A null id writes no field, so the request then holds only the stop field.
            if (id != null) {
                // _META[1] is the addPosterView row; its single entry tags the id as field 1 with
                // the type that matches writeI64.
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            // This call has no result field, so the loop only watches field 1 for an error and
            // returns normally once the type-0 stop field is read.
            while (true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)  break;
                switch (__field.id) {
                    case 1:
                        // Only a field of type 12 is decoded as a RemoteError; field 1 with any
                        // other type is skipped rather than thrown.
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
            return;
        }

        @Override
        public ItemPage query(PostListQuery post, ItemFilter filter) throws RemoteError, ProtocolException {
            sendBegin("query");
            if (post != null) {
                // _META[0] is the query row, so post goes out as field 1 and filter as field 2;
                // either is left out when null.
                oprot_.writeFieldBegin(_META[0][0]);
                post.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (filter != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                filter.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                FieldMeta __field = iprot_.readFieldBegin();
                if (__field.type == 0)  break;
                switch (__field.id) {
                    // Field 0 of type 12 is the ItemPage, and returning here leaves the read loop
                    // at once.
                    case 0:
                        if (__field.type == 12) {
                            ItemPage result = new ItemPage();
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
            // Reached only when the reply ends with neither an ItemPage in field 0 nor an error,
            // so callers must handle a null page.
            return null;
        }
    }

    public interface Iface {
        public void addPosterView(Long id)throws RemoteError, ProtocolException;

        public ItemPage query(PostListQuery post, ItemFilter filter)throws RemoteError, ProtocolException;
    }

    public interface AsyncIface {
        public Future<Void> addPosterView(Long id, AsyncMethodCallback<Void> callback) throws ProtocolException;

        public Future<ItemPage> query(PostListQuery post, ItemFilter filter, AsyncMethodCallback<ItemPage> callback) throws ProtocolException;
    }

    /**
     * Rows are picked by position (0 for query, 1 for addPosterView), so reordering them changes
     * which field ids the Client methods write; each entry pairs a wire type byte with a field id.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] {
        new FieldMeta[] {
            new FieldMeta((byte) 12, (short)1), // post
            new FieldMeta((byte) 12, (short)2)  // filter
        }, // query_args
        new FieldMeta[] {
            new FieldMeta((byte) 10, (short)1) // id
        }, // addPosterView_args
    }; // _META[]
}
