/*
 * Client-side stub for a remote reading room service. Each call on the blocking Client writes the
 * method name and its arguments, then decodes the reply from the same protocol pair. Arguments are
 * written as fields tagged by the row of _META whose index matches the method's position in Iface,
 * and any null argument is left out. Reply fields are scanned one by one: field 0 of the expected
 * type yields the result, field 1 as a struct is thrown as RemoteError, and anything else is
 * skipped. AsyncIface declares the same six calls in callback and Future form.
 */
package com.belnevia.scc.api.open.readingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

// Field type codes: 0 stop, 2 bool, 10 i64, 12 struct, 15 list.
@SuppressWarnings("all")
public class OReadingroomService {

  /**
   * Blocking contract for the six remote calls; a null return from Client means the reply held
   * neither a usable result nor an error.
   */
  public interface Iface {

    public List<TReadingroom> getReadingroomList(TReadingroomOrder order, TPoint point) throws RemoteError, ProtocolException;

    public TReadingroom getDetail(Long id) throws RemoteError, ProtocolException;

    public List<TReadingroomPushTime> getPushTimeList() throws RemoteError, ProtocolException;

    public TReadingroomSetting getUserSetting(Long uid) throws RemoteError, ProtocolException;

    public TReadingroomSettingAll getUserSettingAll(TPoint point) throws RemoteError, ProtocolException;

    public Boolean saveUserSetting(TReadingroomSetting setting) throws RemoteError, ProtocolException;

  }

  public static class Client extends TServiceClient implements Iface {
    /**
     * Hands the one Protocol to the base class in both argument positions, so requests and their
     * replies share it.
     */
    public Client(Protocol prot) {
      super(prot, prot);
    }

    /**
     * Sends the optional order and point as struct fields 1 and 2 (from _META[0]) and decodes a
     * list of TReadingroom from reply field 0.
     */
    public List<TReadingroom> getReadingroomList(TReadingroomOrder order, TPoint point) throws RemoteError, ProtocolException
    {
      sendBegin("getReadingroomList");
      // A null argument is not written at all, so the server sees the field as absent rather than
      // as an empty value.
      if (order != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        order.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (point != null) {
        oprot_.writeFieldBegin(_META[0][1]);
        point.write(oprot_);
        oprot_.writeFieldEnd();
      }
      // The stop marker ends the argument struct; the reading side loops until it sees type 0, as
      // the reply loop below does.
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      // Reads reply fields until the stop marker; on the normal path the method leaves from inside
      // the loop by returning the result or throwing.
      while (true)
      {
        FieldMeta __field = iprot_.readFieldBegin();
        if (__field.type == 0) break;
        switch (__field.id)
        {
        // Field 0 carries the success value and counts only when its type is 15 (list); any other
        // type is skipped like an unknown field.
        case 0:
        {
          if (__field.type == 15)
          {
            ListHeader listHeader = iprot_.readListBegin();
            // The header's element count is used both as the initial capacity and as the loop
            // bound; a count of 0 yields an empty list, not null.
            List<TReadingroom> success = new ArrayList<TReadingroom>(listHeader.size);
            int size = listHeader.size;
            for (int i = 0; i < size; i++)
            {
              TReadingroom elem;
              elem = new TReadingroom();
              // Each element decodes itself up to its own stop marker, leaving the stream at the
              // next element.
              elem.read(iprot_);
              success.add(elem);
            }
            iprot_.readListEnd();
            return success;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        // Field 1 holds a server-side error; as a struct it is decoded and thrown as RemoteError,
        // so the caller gets an exception instead of a result.
        case 1:
        {
          if (__field.type == 12)
          {
            RemoteError error = new RemoteError();
            error.read(iprot_);
            throw error;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        // Unknown field ids are skipped by their type, so the reply may carry fields this client
        // does not know.
        default:
        {
          ProtocolUtil.skip(iprot_, __field.type);
        }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only when the reply ended with neither field 0 nor field 1 of the expected type,
      // so the caller gets null.
      return null;
    }

    /**
     * Sends the id as an i64 in field 1 (_META[1]) and expects a single TReadingroom struct in
     * reply field 0.
     */
    public TReadingroom getDetail(Long id) throws RemoteError, ProtocolException
    {
      sendBegin("getDetail");
      if (id != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true)
      {
        FieldMeta __field = iprot_.readFieldBegin();
        if (__field.type == 0) break;
        switch (__field.id)
        {
        case 0:
        {
          if (__field.type == 12)
          {
            TReadingroom success;
            success = new TReadingroom();
            success.read(iprot_);
            return success;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        case 1:
        {
          if (__field.type == 12)
          {
            RemoteError error = new RemoteError();
            error.read(iprot_);
            throw error;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        default:
        {
          ProtocolUtil.skip(iprot_, __field.type);
        }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Takes no arguments, so _META[2] is empty and the request body is only the stop marker.
     */
    public List<TReadingroomPushTime> getPushTimeList() throws RemoteError, ProtocolException
    {
      sendBegin("getPushTimeList");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true)
      {
        FieldMeta __field = iprot_.readFieldBegin();
        if (__field.type == 0) break;
        switch (__field.id)
        {
        case 0:
        {
          if (__field.type == 15)
          {
            ListHeader listHeader = iprot_.readListBegin();
            List<TReadingroomPushTime> success = new ArrayList<TReadingroomPushTime>(listHeader.size);
            int size = listHeader.size;
            for (int i = 0; i < size; i++)
            {
              TReadingroomPushTime elem;
              elem = new TReadingroomPushTime();
              elem.read(iprot_);
              success.add(elem);
            }
            iprot_.readListEnd();
            return success;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        case 1:
        {
          if (__field.type == 12)
          {
            RemoteError error = new RemoteError();
            error.read(iprot_);
            throw error;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        default:
        {
          ProtocolUtil.skip(iprot_, __field.type);
        }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Same shape as getDetail: an optional i64 in field 1 from _META[3], and a TReadingroomSetting
     * struct back.
     */
    public TReadingroomSetting getUserSetting(Long uid) throws RemoteError, ProtocolException
    {
      sendBegin("getUserSetting");
      if (uid != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        oprot_.writeI64(uid);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true)
      {
        FieldMeta __field = iprot_.readFieldBegin();
        if (__field.type == 0) break;
        switch (__field.id)
        {
        case 0:
        {
          if (__field.type == 12)
          {
            TReadingroomSetting success;
            success = new TReadingroomSetting();
            success.read(iprot_);
            return success;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        case 1:
        {
          if (__field.type == 12)
          {
            RemoteError error = new RemoteError();
            error.read(iprot_);
            throw error;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        default:
        {
          ProtocolUtil.skip(iprot_, __field.type);
        }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends the optional TPoint as struct field 1 (_META[4]) and decodes a TReadingroomSettingAll
     * from reply field 0.
     */
    public TReadingroomSettingAll getUserSettingAll(TPoint f) throws RemoteError, ProtocolException
    {
      sendBegin("getUserSettingAll");
      if (f != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        f.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true)
      {
        FieldMeta __field = iprot_.readFieldBegin();
        if (__field.type == 0) break;
        switch (__field.id)
        {
        case 0:
        {
          if (__field.type == 12)
          {
            TReadingroomSettingAll success;
            success = new TReadingroomSettingAll();
            success.read(iprot_);
            return success;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        case 1:
        {
          if (__field.type == 12)
          {
            RemoteError error = new RemoteError();
            error.read(iprot_);
            throw error;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        default:
        {
          ProtocolUtil.skip(iprot_, __field.type);
        }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Writes the setting as struct field 1 (_META[5]); the reply's field 0 must be a bool (type 2)
     * to count as the result.
     */
    public Boolean saveUserSetting(TReadingroomSetting setting) throws RemoteError, ProtocolException
    {
      sendBegin("saveUserSetting");
      if (setting != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        setting.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true)
      {
        FieldMeta __field = iprot_.readFieldBegin();
        if (__field.type == 0) break;
        switch (__field.id)
        {
        case 0:
        {
          if (__field.type == 2)
          {
            Boolean success;
            // The result is boxed, so the caller can tell false from the null returned when no
            // result arrived.
            success = iprot_.readBool();
            return success;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        case 1:
        {
          if (__field.type == 12)
          {
            RemoteError error = new RemoteError();
            error.read(iprot_);
            throw error;
          }
          else
          {
            ProtocolUtil.skip(iprot_, __field.type);
          }
          break;
        }
        default:
        {
          ProtocolUtil.skip(iprot_, __field.type);
        }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
  }

  /**
   * Mirrors Iface with an extra callback per call and a Future of the same result type; only
   * ProtocolException appears in these throws clauses.
   */
  public interface AsyncIface {

    public Future<List<TReadingroom>> getReadingroomList(TReadingroomOrder order, TPoint point, AsyncMethodCallback<List<TReadingroom>> callback) throws ProtocolException;

    public Future<TReadingroom> getDetail(Long id, AsyncMethodCallback<TReadingroom> callback) throws ProtocolException;

    public Future<List<TReadingroomPushTime>> getPushTimeList(AsyncMethodCallback<List<TReadingroomPushTime>> callback) throws ProtocolException;

    public Future<TReadingroomSetting> getUserSetting(Long uid, AsyncMethodCallback<TReadingroomSetting> callback) throws ProtocolException;

    public Future<TReadingroomSettingAll> getUserSettingAll(TPoint f, AsyncMethodCallback<TReadingroomSettingAll> callback) throws ProtocolException;

    public Future<Boolean> saveUserSetting(TReadingroomSetting setting, AsyncMethodCallback<Boolean> callback) throws ProtocolException;

  }

  /**
   * One row per method in Iface declaration order, each row listing the argument fields as (type
   * code, field id). Rows and entries are looked up by fixed index, for example _META[3][0] is the
   * i64 uid of getUserSetting, so reordering rows, entries or the methods' use of them changes
   * what goes on the wire.
   */
  public static FieldMeta[][] _META = new FieldMeta[][] {
                new FieldMeta[] {
                  new FieldMeta((byte)12, (short)1), new FieldMeta((byte)12, (short)2)
                },new FieldMeta[] {
                  new FieldMeta((byte)10, (short)1)
                },new FieldMeta[] {
                  
                },new FieldMeta[] {
                  new FieldMeta((byte)10, (short)1)
                },new FieldMeta[] {
                  new FieldMeta((byte)12, (short)1)
                },new FieldMeta[] {
                  new FieldMeta((byte)12, (short)1)
                }
  };
}
