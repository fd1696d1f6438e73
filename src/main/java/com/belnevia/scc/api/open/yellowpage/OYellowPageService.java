/*
 * Client stub for four remote calls: three return a TYellowPagePage, and getVersion returns a
 * Long. Each Client method runs the same sequence. It calls sendBegin with the call name, writes
 * each non-null argument under the tag from its row of _META, writes the stop marker and calls
 * sendEnd. It then calls receiveBegin and reads reply fields until one has type 0. In the reply,
 * id 0 holds the result, id 1 holds a RemoteError that is thrown, and anything else is skipped.
 * Iface and AsyncIface declare blocking and callback forms, and Client implements only Iface.
 */
package com.belnevia.scc.api.open.yellowpage;

import java.util.concurrent.Future;

import unnamed.RemoteError;
import unnamed.ProtocolException;
import unnamed.TServiceClient;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

public class OYellowPageService
{
  /**
   * There is one row per call in declaration order: row 0 for queryYellowPage (a string then two
   * i64 values), row 1 for queryYellowPageById (three i64 values), row 2 for getAllDeptList, and
   * the empty row 3 for getVersion, which sends no arguments.
   */
  public static FieldMeta[][] _META = {
    { new FieldMeta((byte) 11, 1), new FieldMeta((byte) 10, 2), new FieldMeta((byte) 10, 3) },
    { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 10, 2), new FieldMeta((byte) 10, 3) },
    { new FieldMeta((byte) 10, 1) },
    new FieldMeta[0] };

  public static abstract interface Iface
  {
    public abstract TYellowPagePage queryYellowPage(String deptId, Long count, Long updatetime)
      throws RemoteError, ProtocolException;

    public abstract TYellowPagePage queryYellowPageById(Long departId, Long count, Long updatetime)
      throws RemoteError, ProtocolException;

    public abstract TYellowPagePage getAllDeptList(Long count)
      throws RemoteError, ProtocolException;

    public abstract Long getVersion()
      throws RemoteError, ProtocolException;
  }

  public static abstract interface AsyncIface
  {
    public abstract Future<TYellowPagePage> queryYellowPage(String deptId, Long count, Long updatetime, AsyncMethodCallback<TYellowPagePage> callback)
      throws ProtocolException;

    public abstract Future<TYellowPagePage> queryYellowPageById(Long departId, Long count, Long updatetime, AsyncMethodCallback<TYellowPagePage> callback)
      throws ProtocolException;

    public abstract Future<TYellowPagePage> getAllDeptList(Long count, AsyncMethodCallback<TYellowPagePage> callback)
      throws ProtocolException;

    public abstract Future<Long> getVersion(AsyncMethodCallback<Long> callback)
      throws ProtocolException;
  }

  public static class Client extends TServiceClient
    implements OYellowPageService.Iface
  {
    public Client(Protocol prot)
    {
      // The one protocol fills both base-class arguments, and the methods write through oprot_ and
      // read through iprot_.
      super(prot, prot);
    }

    @Override
    public TYellowPagePage queryYellowPage(String deptId, Long count, Long updatetime)
      throws RemoteError, ProtocolException
    {
      sendBegin("queryYellowPage");
      // A null argument is left out of the request entirely rather than sent as a default, so the
      // server sees that field as absent.
      if (deptId != null) {
        this.oprot_.writeFieldBegin(OYellowPageService._META[0][0]);
        this.oprot_.writeString(deptId);
        this.oprot_.writeFieldEnd();
      }
      if (count != null) {
        this.oprot_.writeFieldBegin(OYellowPageService._META[0][1]);
        this.oprot_.writeI64(count.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (updatetime != null) {
        this.oprot_.writeFieldBegin(OYellowPageService._META[0][2]);
        this.oprot_.writeI64(updatetime.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      FieldMeta __field = this.iprot_.readFieldBegin();
      while (__field.type != 0)
      {
        switch (__field.id)
        {
        case 0:
          if (__field.type == 12) {
            TYellowPagePage __result = new TYellowPagePage();
            __result.read(this.iprot_);
            // Returns as soon as the result struct is decoded, without the readFieldEnd and
            // receiveEnd calls that run when the loop reaches the stop marker, so fields after the
            // result are not read here.
            return __result;
          }
          // A field 0 of another type is skipped and reading goes on, so the method returns null
          // if no struct result follows.
          ProtocolUtil.skip(this.iprot_, __field.type);
          break;
        case 1:
          if (__field.type == 12) {
            RemoteError remoteError = new RemoteError();
            remoteError.read(this.iprot_);
            // The error is decoded from field 1 and thrown to the caller, again before receiveEnd
            // runs.
            throw remoteError;
          }
          ProtocolUtil.skip(this.iprot_, __field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, __field.type);
        }

        this.iprot_.readFieldEnd();
        __field = this.iprot_.readFieldBegin();
      }
      receiveEnd();
      // Reached only when the reply ends with neither a struct result nor a struct error, so
      // callers must handle null.
      return null;
    }

    @Override
    public TYellowPagePage queryYellowPageById(Long departId, Long count, Long updatetime)
      throws RemoteError, ProtocolException
    {
      sendBegin("queryYellowPageById");
      // The request has the same layout as queryYellowPage except that field 1 is an i64 id, as
      // _META[1][0] declares.
      if (departId != null) {
        this.oprot_.writeFieldBegin(OYellowPageService._META[1][0]);
        this.oprot_.writeI64(departId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (count != null) {
        this.oprot_.writeFieldBegin(OYellowPageService._META[1][1]);
        this.oprot_.writeI64(count.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (updatetime != null) {
        this.oprot_.writeFieldBegin(OYellowPageService._META[1][2]);
        this.oprot_.writeI64(updatetime.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      FieldMeta __field = this.iprot_.readFieldBegin();
      while (__field.type != 0)
      {
        switch (__field.id)
        {
        case 0:
          // The reply handling matches queryYellowPage: the result comes on id 0, a RemoteError on
          // id 1, and null is returned if neither arrives.
          if (__field.type == 12) {
            TYellowPagePage __result = new TYellowPagePage();
            __result.read(this.iprot_);
            return __result;
          }
          ProtocolUtil.skip(this.iprot_, __field.type);
          break;
        case 1:
          if (__field.type == 12) {
            RemoteError remoteError = new RemoteError();
            remoteError.read(this.iprot_);
            throw remoteError;
          }
          ProtocolUtil.skip(this.iprot_, __field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, __field.type);
        }

        this.iprot_.readFieldEnd();
        __field = this.iprot_.readFieldBegin();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TYellowPagePage getAllDeptList(Long count)
      throws RemoteError, ProtocolException
    {
      sendBegin("getAllDeptList");
      // Field 1 is sent only when count is non-null; otherwise the request carries just the stop
      // marker.
      if (count != null) {
        this.oprot_.writeFieldBegin(OYellowPageService._META[2][0]);
        this.oprot_.writeI64(count.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      FieldMeta __field = this.iprot_.readFieldBegin();
      while (__field.type != 0)
      {
        switch (__field.id)
        {
        case 0:
          if (__field.type == 12) {
            TYellowPagePage __result = new TYellowPagePage();
            __result.read(this.iprot_);
            return __result;
          }
          ProtocolUtil.skip(this.iprot_, __field.type);
          break;
        case 1:
          if (__field.type == 12) {
            RemoteError remoteError = new RemoteError();
            remoteError.read(this.iprot_);
            throw remoteError;
          }
          ProtocolUtil.skip(this.iprot_, __field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, __field.type);
        }

        this.iprot_.readFieldEnd();
        __field = this.iprot_.readFieldBegin();
      }
      receiveEnd();
      return null;
    }

    @Override
    public Long getVersion()
      throws RemoteError, ProtocolException
    {
      sendBegin("getVersion");
      // With no arguments the request is only the stop marker, which is why _META[3] is empty.
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      FieldMeta __field = this.iprot_.readFieldBegin();
      while (__field.type != 0)
      {
        switch (__field.id)
        {
        case 0:
          // The result is checked against the i64 code 10 rather than the struct code and returned
          // boxed; for example, a wire value of 42 comes back as Long 42.
          if (__field.type == 10) {
            long __result = this.iprot_.readI64();
            return Long.valueOf(__result);
          }
          ProtocolUtil.skip(this.iprot_, __field.type);
          break;
        case 1:
          if (__field.type == 12) {
            RemoteError remoteError = new RemoteError();
            remoteError.read(this.iprot_);
            throw remoteError;
          }
          ProtocolUtil.skip(this.iprot_, __field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, __field.type);
        }

        this.iprot_.readFieldEnd();
        __field = this.iprot_.readFieldBegin();
      }
      receiveEnd();
      // Null means no i64 result and no error field arrived, which callers can tell apart from a
      // returned version of 0.
      return null;
    }
  }
}
