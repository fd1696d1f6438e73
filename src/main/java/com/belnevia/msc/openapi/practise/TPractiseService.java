/*
 * Declares the two remote calls, getDetail and query, and a blocking Client that performs them
 * over one Protocol. Each call names the method with sendBegin, writes its non-null arguments as
 * tagged fields, then a stop marker and sendEnd. It then reads the reply: field 0 of type 12 is
 * the result record, field 1 of type 12 is a TAppException that is thrown. _META supplies the
 * argument headers for each method.
 */
package com.belnevia.msc.openapi.practise;

import com.belnevia.msc.openapi.type.TAppException;

import java.util.concurrent.Future;

import unnamed.ProtocolException;
import unnamed.TServiceClient;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

public class TPractiseService {

  /**
   * _META[0] holds query's arguments (cursor id 1 as type 10, count id 2 as type 8, keyword id 3
   * as type 11); _META[1] holds getDetail's single id argument, so index 0 is not the first method
   * declared.
   */
  public static FieldMeta[][] _META = new FieldMeta[][] {
      {
          new FieldMeta((byte) 10, (short) 1),
          new FieldMeta((byte) 8, (short) 2),
          new FieldMeta((byte) 11, (short) 3), },
      {
          new FieldMeta((byte) 10, (short) 1), },};

  public interface Iface {

    public TPractiseInfo getDetail(Long id) throws TAppException, ProtocolException;

    public TPractisePage query(Long cursor, Integer count, String keyword) throws TAppException, ProtocolException;

  }

  public interface AsyncIface {

    public Future<TPractiseInfo> getDetail(Long id, AsyncMethodCallback<TPractiseInfo> callback) throws ProtocolException;

    public Future<TPractisePage> query(Long cursor, Integer count, String keyword, AsyncMethodCallback<TPractisePage> callback) throws ProtocolException;

  }

  public static class Client extends TServiceClient implements Iface {

    /**
     * The same protocol object serves as both the input and the output side.
     */
    public Client(final Protocol prot) {
      super(prot, prot);
    }

    @Override
    public TPractiseInfo getDetail(final Long id) throws TAppException, ProtocolException {
      // A null id sends no argument field at all, only the stop marker.
      sendBegin("getDetail");
      if (id != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      // Reply fields are read until a type-0 header; ids other than 0 and 1, or those ids with
      // another type, are skipped.
      receiveBegin();
      while (true) {
        final FieldMeta fieldId = iprot_.readFieldBegin();
        if (fieldId.type == 0) {
          break;
        }
        switch (fieldId.id) {
          case 0:
            if (fieldId.type == 12) {
              final TPractiseInfo result = new TPractiseInfo();
              result.read(iprot_);
              // Returns at once with the decoded record, so readFieldEnd and receiveEnd below are
              // not reached on this path.
              return result;
            } else {
              ProtocolUtil.skip(iprot_, fieldId.type);
            }
            break;
          case 1:
            if (fieldId.type == 12) {
              // The server's exception record is decoded into a TAppException and thrown to the
              // caller, ending the call without a result.
              final TAppException e = new TAppException();
              e.read(iprot_);
              throw e;
            } else {
              ProtocolUtil.skip(iprot_, fieldId.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, fieldId.type);
            break;
        } // switch
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only when the reply holds neither a result nor an exception of type 12, so callers
      // get null.
      return null;
    }

    @Override
    public TPractisePage query(final Long cursor, final Integer count, final String keyword) throws TAppException, ProtocolException {
      sendBegin("query");
      if (cursor != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        oprot_.writeI64(cursor);
        oprot_.writeFieldEnd();
      }
      if (count != null) {
        oprot_.writeFieldBegin(_META[0][1]);
        // count travels as a 32-bit value, cursor as 64-bit and keyword as a string.
        oprot_.writeI32(count);
        oprot_.writeFieldEnd();
      }
      if (keyword != null) {
        oprot_.writeFieldBegin(_META[0][2]);
        oprot_.writeString(keyword);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true) {
        final FieldMeta fieldId = iprot_.readFieldBegin();
        if (fieldId.type == 0) {
          break;
        }
        switch (fieldId.id) {
          case 0:
            if (fieldId.type == 12) {
              final TPractisePage result = new TPractisePage();
              result.read(iprot_);
              // Returns as soon as the page is read, before readFieldEnd and receiveEnd.
              return result;
            } else {
              ProtocolUtil.skip(iprot_, fieldId.type);
            }
            break;
          case 1:
            if (fieldId.type == 12) {
              final TAppException e = new TAppException();
              e.read(iprot_);
              throw e;
            } else {
              ProtocolUtil.skip(iprot_, fieldId.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, fieldId.type);
            break;
        } // switch
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // null here means the reply had no usable field 0 or field 1.
      return null;
    }

  }

}
