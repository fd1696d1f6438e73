/*
 * Defines three remote calls: fetch one item by id, search for a page of items, and save an item.
 * Each comes in a blocking Iface form and a Future-with-callback AsyncIface form, and a blocking
 * Client implements Iface. Each Client method writes the method name and its non-null arguments as
 * numbered fields, using ids and types from _META[method][argument id - 1], then ends the request
 * and reads the reply. In the reply, the first type-12 field with id 0 or 1 decides whether the
 * call returns or throws, and finishReply drains whatever follows.
 */
package com.belnevia.msc.openapi.lostfound;

import com.belnevia.msc.openapi.type.TAppException;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.TServiceClient;

public class TLostFoundService {

  // argument metadata per method: [0] query, [1] getLfItem, [2] saveLfItem
  public static FieldMeta[][] _META = {
      {new FieldMeta((byte) 12, 1), new FieldMeta((byte) 10, 2), new FieldMeta((byte) 8, 3)},
      {new FieldMeta((byte) 10, 1)}, {new FieldMeta((byte) 12, 1)}};

  /**
   * Same three calls as Iface, each taking a callback and returning a Future.
   */
  public static interface AsyncIface {

    Future<TLfItem> getLfItem(Long id, AsyncMethodCallback<TLfItem> callback)
        throws ProtocolException;

    Future<TLfItemPage> query(TLfQuery query, Long cursor, Integer limit,
        AsyncMethodCallback<TLfItemPage> callback) throws ProtocolException;

    Future<TLfItem> saveLfItem(TLfItem item, AsyncMethodCallback<TLfItem> callback)
        throws ProtocolException;
  }

  public static interface Iface {

    public TLfItem getLfItem(Long id) throws TAppException, ProtocolException;

    public TLfItemPage query(TLfQuery query, Long cursor, Integer limit) throws TAppException,
        ProtocolException;

    public TLfItem saveLfItem(TLfItem item) throws TAppException, ProtocolException;
  }

  /**
   * Each call writes its whole request and then reads its whole reply on the single Protocol
   * passed in, before returning.
   */
  public static class Client extends TServiceClient implements Iface {

    public Client(Protocol prot) {
      super(prot, prot);
    }

    /**
     * Called right after the result or exception record is decoded. It closes that field, skips
     * any later fields up to the stop header, and then calls receiveEnd.
     */
    private void finishReply() throws ProtocolException {
      iprot_.readFieldEnd();
      for (; ; ) {
        FieldMeta field = iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        ProtocolUtil.skip(iprot_, field.type);
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    /**
     * A null id sends no field 1, so the request holds only the stop marker.
     */
    @Override
    public TLfItem getLfItem(Long id) throws TAppException, ProtocolException {
      sendBegin("getLfItem");
      if (id != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      // In the reply, field 0 holds the result and field 1 holds a TAppException. Once either is
      // read, the rest of the reply is read and the method returns or throws.
      for (; ; ) {
        FieldMeta schemeField = iprot_.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 0:
            if (schemeField.type == 12) {
              TLfItem success = new TLfItem();
              success.read(iprot_);
              finishReply();
              return success;
            } else {
              ProtocolUtil.skip(iprot_, schemeField.type);
            }
            iprot_.readFieldEnd();
            break;
          case 1:
            if (schemeField.type == 12) {
              TAppException e = new TAppException();
              e.read(iprot_);
              finishReply();
              throw e;
            } else {
              ProtocolUtil.skip(iprot_, schemeField.type);
            }
            iprot_.readFieldEnd();
            break;
          default:
            ProtocolUtil.skip(iprot_, schemeField.type);
            iprot_.readFieldEnd();
            break;
        }
      }
      // Reached only when the reply holds no field 0 or 1 of type 12; the call then returns null
      // instead of throwing.
      receiveEnd();
      return null;
    }

    /**
     * Arguments go out in id order and null ones are left out; for example, query(q, null, 20)
     * sends only fields 1 and 3.
     */
    @Override
    public TLfItemPage query(TLfQuery query, Long cursor, Integer limit) throws TAppException,
        ProtocolException {
      sendBegin("query");
      // The TLfQuery is nested as a type-12 field, and its own stop marker closes it before the
      // outer field end.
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
      if (limit != null) {
        oprot_.writeFieldBegin(_META[0][2]);
        oprot_.writeI32(limit);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      // Reply handling is the same as in getLfItem, with TLfItemPage as the result type.
      for (; ; ) {
        FieldMeta schemeField = iprot_.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 0:
            if (schemeField.type == 12) {
              TLfItemPage success = new TLfItemPage();
              success.read(iprot_);
              finishReply();
              return success;
            } else {
              ProtocolUtil.skip(iprot_, schemeField.type);
            }
            iprot_.readFieldEnd();
            break;
          case 1:
            if (schemeField.type == 12) {
              TAppException e = new TAppException();
              e.read(iprot_);
              finishReply();
              throw e;
            } else {
              ProtocolUtil.skip(iprot_, schemeField.type);
            }
            iprot_.readFieldEnd();
            break;
          default:
            ProtocolUtil.skip(iprot_, schemeField.type);
            iprot_.readFieldEnd();
            break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends the whole item as argument 1 and returns the record from the reply's field 0, which is
     * a new object decoded from the stream, not the one passed in.
     */
    @Override
    public TLfItem saveLfItem(TLfItem item) throws TAppException, ProtocolException {
      sendBegin("saveLfItem");
      if (item != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        item.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      for (; ; ) {
        FieldMeta schemeField = iprot_.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 0:
            if (schemeField.type == 12) {
              TLfItem success = new TLfItem();
              success.read(iprot_);
              finishReply();
              return success;
            } else {
              ProtocolUtil.skip(iprot_, schemeField.type);
            }
            iprot_.readFieldEnd();
            break;
          case 1:
            if (schemeField.type == 12) {
              TAppException e = new TAppException();
              e.read(iprot_);
              finishReply();
              throw e;
            } else {
              ProtocolUtil.skip(iprot_, schemeField.type);
            }
            iprot_.readFieldEnd();
            break;
          default:
            ProtocolUtil.skip(iprot_, schemeField.type);
            iprot_.readFieldEnd();
            break;
        }
      }
      // As in the other calls, a reply lacking both result and exception yields null.
      receiveEnd();
      return null;
    }
  }

}
