/*
 * Sends building, campus and classroom queries over a Protocol and decodes each reply into a list.
 * Client implements the blocking Iface, and every call follows the same sequence. It starts a
 * request with the method's name, writes the non-null arguments as numbered fields described by
 * _META and closes them with a field stop. It then reads reply fields until it meets the result,
 * an error or the end of the reply. AsyncIface declares the same five queries, each returning a
 * Future and taking a callback. Every call on one Client goes through the same inherited iprot_
 * and oprot_, so two calls interleaved on one instance would mix their fields.
 */
package com.belnevia.scc.api.open.classroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.RemoteError;
import unnamed.TProtocolUtil;
import unnamed.TServiceClient;

public class OClassroomService {
  /**
   * Per-method argument layouts: each FieldMeta pairs a type code with a field id, e.g. (8,1) is
   * the I32 written by writeI32 at id 1 and (11,3) the string written by writeString at id 3. Row
   * 0 is empty; rows 1 to 4 are read by queryBuildings, queryBuildingDatas, queryClassroom and
   * queryClassroomByBid respectively, so reordering rows or entries changes the ids sent.
   */
  public static FieldMeta[][] _META = new FieldMeta[][]{new FieldMeta[0], new FieldMeta[]{new FieldMeta((byte)11,1)}, new FieldMeta[]{new FieldMeta((byte)8,1), new FieldMeta((byte)8,2), new FieldMeta((byte)11,3), new FieldMeta((byte)11,4)}, new FieldMeta[]{new FieldMeta((byte)8,1), new FieldMeta((byte)8,2), new FieldMeta((byte)11,3), new FieldMeta((byte)11,4)}, 
        new FieldMeta[]{new FieldMeta((byte)11,1)}};

  /**
   * Blocking client whose methods each write the request and then read the reply on the calling
   * thread before returning.
   */
  public static class Client extends TServiceClient implements OClassroomService.Iface {
    
    public Client (Protocol prot)
    {
      // The same protocol object is handed to the superclass for both of its parameters, so one
      // protocol carries both the request and the reply.
      super(prot, prot);
    }
    
    
    /**
     * Asks for a page of buildings: start and limit go out as I32 fields 1 and 2, campusId and
     * name as string fields 3 and 4. A null argument is not written at all, so
     * queryBuildingDatas(0, 20, null, null) sends only fields 1 and 2 before the stop marker.
     */
    @Override
    public List<TBuilding> queryBuildingDatas (Integer start, Integer limit, String campusId, String name)
          throws RemoteError, ProtocolException
          
    {
      this.sendBegin ("queryBuildingDatas");
      if (start != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[2][0]);
        this.oprot_.writeI32 (start);
        this.oprot_.writeFieldEnd ();
      }
      if (limit != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[2][1]);
        this.oprot_.writeI32 (limit);
        this.oprot_.writeFieldEnd ();
      }
      if (campusId != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[2][2]);
        this.oprot_.writeString (campusId);
        this.oprot_.writeFieldEnd ();
      }
      if (name != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[2][3]);
        this.oprot_.writeString (name);
        this.oprot_.writeFieldEnd ();
      }
      // The stop marker closes the argument list and must follow every argument field and precede
      // sendEnd.
      this.oprot_.writeFieldStop ();
      this.sendEnd ();
      this.receiveBegin ();
      // Reads reply fields one at a time: type 0 ends the reply, id 0 carries the result list and
      // id 1 a RemoteError. Any other id, and a result or error arriving with an unexpected type,
      // is skipped so the stream stays aligned.
      while (true) {
        FieldMeta __field = this.iprot_.readFieldBegin ();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id)
        {
          case 0:
            if (__field.type == 15) {
              ListHeader _list1 = this.iprot_.readListBegin ();
              // The header's size presizes the list; a size of 0 gives an empty list rather than
              // null, and a negative size would make the ArrayList constructor throw
              // IllegalArgumentException.
              List<TBuilding> _list0 = new ArrayList<TBuilding> (_list1.size);
              for (int _i2 = 0; _i2 < _list1.size; ++_i2) {
                TBuilding _elem3;
                // Each element is a fresh TBuilding that its own read fills, consuming the
                // element's fields up to its stop marker.
                _elem3 = new TBuilding ();
                _elem3.read (this.iprot_);
                _list0.add (_elem3);
              }
              this.iprot_.readListEnd ();
              // Returns straight from inside the loop, so readFieldEnd and receiveEnd below are
              // not reached on this path.
              return _list0;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          case 1:
            if (__field.type == 12) {
              // A RemoteError in field 1 is decoded and thrown, so the caller sees the remote
              // failure as a checked exception instead of a result.
              RemoteError refErr = new RemoteError ();
              refErr.read (this.iprot_);
              throw refErr;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          default:
            TProtocolUtil.skip (this.iprot_, __field.type);
        }
        this.iprot_.readFieldEnd ();
      }
      // Reached only when the stop marker arrives before any result or error field; the caller
      // then gets null, not an empty list.
      this.receiveEnd ();
      return null;
    }
    
    /**
     * Same exchange as queryBuildingDatas with one optional string argument, campusId, sent as
     * field 1 from _META row 1; a null campusId sends an argument list holding only the stop
     * marker.
     */
    @Override
    public List<TBuilding> queryBuildings (String campusId)
          throws RemoteError, ProtocolException
          
    {
      this.sendBegin ("queryBuildings");
      if (campusId != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[1][0]);
        this.oprot_.writeString (campusId);
        this.oprot_.writeFieldEnd ();
      }
      this.oprot_.writeFieldStop ();
      this.sendEnd ();
      this.receiveBegin ();
      while (true) {
        FieldMeta __field = this.iprot_.readFieldBegin ();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id)
        {
          case 0:
            if (__field.type == 15) {
              ListHeader _list5 = this.iprot_.readListBegin ();
              List<TBuilding> _list4 = new ArrayList<TBuilding> (_list5.size);
              for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
                TBuilding _elem7;
                _elem7 = new TBuilding ();
                _elem7.read (this.iprot_);
                _list4.add (_elem7);
              }
              this.iprot_.readListEnd ();
              return _list4;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          case 1:
            if (__field.type == 12) {
              RemoteError refErr = new RemoteError ();
              refErr.read (this.iprot_);
              throw refErr;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          default:
            TProtocolUtil.skip (this.iprot_, __field.type);
        }
        this.iprot_.readFieldEnd ();
      }
      this.receiveEnd ();
      return null;
    }
    
    /**
     * Takes no arguments, so the request is the method name followed directly by the stop marker,
     * and the reply is decoded into TCampus objects.
     */
    @Override
    public List<TCampus> queryCampus ()
          throws RemoteError, ProtocolException
          
    {
      this.sendBegin ("queryCampus");
      this.oprot_.writeFieldStop ();
      this.sendEnd ();
      this.receiveBegin ();
      while (true) {
        FieldMeta __field = this.iprot_.readFieldBegin ();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id)
        {
          case 0:
            if (__field.type == 15) {
              ListHeader _list9 = this.iprot_.readListBegin ();
              List<TCampus> _list8 = new ArrayList<TCampus> (_list9.size);
              for (int _i10 = 0; _i10 < _list9.size; ++_i10) {
                TCampus _elem11;
                _elem11 = new TCampus ();
                _elem11.read (this.iprot_);
                _list8.add (_elem11);
              }
              this.iprot_.readListEnd ();
              return _list8;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          case 1:
            if (__field.type == 12) {
              RemoteError refErr = new RemoteError ();
              refErr.read (this.iprot_);
              throw refErr;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          default:
            TProtocolUtil.skip (this.iprot_, __field.type);
        }
        this.iprot_.readFieldEnd ();
      }
      this.receiveEnd ();
      return null;
    }
    
    /**
     * Uses _META row 3, laid out like queryBuildingDatas (I32 start and limit at ids 1 and 2,
     * strings buildingId and roomNo at 3 and 4). Its result list holds plain strings rather than
     * structs.
     */
    @Override
    public List<String> queryClassroom (Integer start, Integer limit, String buildingId, String roomNo)
          throws RemoteError, ProtocolException
          
    {
      this.sendBegin ("queryClassroom");
      if (start != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[3][0]);
        this.oprot_.writeI32 (start);
        this.oprot_.writeFieldEnd ();
      }
      if (limit != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[3][1]);
        this.oprot_.writeI32 (limit);
        this.oprot_.writeFieldEnd ();
      }
      if (buildingId != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[3][2]);
        this.oprot_.writeString (buildingId);
        this.oprot_.writeFieldEnd ();
      }
      if (roomNo != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[3][3]);
        this.oprot_.writeString (roomNo);
        this.oprot_.writeFieldEnd ();
      }
      this.oprot_.writeFieldStop ();
      this.sendEnd ();
      this.receiveBegin ();
      while (true) {
        FieldMeta __field = this.iprot_.readFieldBegin ();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id)
        {
          case 0:
            if (__field.type == 15) {
              ListHeader _list13 = this.iprot_.readListBegin ();
              List<String> _list12 = new ArrayList<String> (_list13.size);
              for (int _i14 = 0; _i14 < _list13.size; ++_i14) {
                String _elem15;
                // Elements are read directly with readString, one per entry counted in the list
                // header, with no per-element stop marker.
                _elem15 = this.iprot_.readString ();
                _list12.add (_elem15);
              }
              this.iprot_.readListEnd ();
              return _list12;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          case 1:
            if (__field.type == 12) {
              RemoteError refErr = new RemoteError ();
              refErr.read (this.iprot_);
              throw refErr;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          default:
            TProtocolUtil.skip (this.iprot_, __field.type);
        }
        this.iprot_.readFieldEnd ();
      }
      this.receiveEnd ();
      return null;
    }
    
    /**
     * Sends buildingId as string field 1 from _META row 4 and decodes the result into TClassroom
     * objects; it shares its argument layout with queryBuildings but is sent under a different
     * method name.
     */
    @Override
    public List<TClassroom> queryClassroomByBid (String buildingId)
          throws RemoteError, ProtocolException
          
    {
      this.sendBegin ("queryClassroomByBid");
      if (buildingId != null) {
        this.oprot_.writeFieldBegin (OClassroomService._META[4][0]);
        this.oprot_.writeString (buildingId);
        this.oprot_.writeFieldEnd ();
      }
      this.oprot_.writeFieldStop ();
      this.sendEnd ();
      this.receiveBegin ();
      while (true) {
        FieldMeta __field = this.iprot_.readFieldBegin ();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id)
        {
          case 0:
            if (__field.type == 15) {
              ListHeader _list17 = this.iprot_.readListBegin ();
              List<TClassroom> _list16 = new ArrayList<TClassroom> (_list17.size);
              for (int _i18 = 0; _i18 < _list17.size; ++_i18) {
                TClassroom _elem19;
                _elem19 = new TClassroom ();
                _elem19.read (this.iprot_);
                _list16.add (_elem19);
              }
              this.iprot_.readListEnd ();
              return _list16;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          case 1:
            if (__field.type == 12) {
              RemoteError refErr = new RemoteError ();
              refErr.read (this.iprot_);
              throw refErr;
            }
            TProtocolUtil.skip (this.iprot_, __field.type);
            break;
          default:
            TProtocolUtil.skip (this.iprot_, __field.type);
        }
        this.iprot_.readFieldEnd ();
      }
      this.receiveEnd ();
      return null;
    }
    
  }

  /**
   * Blocking contract implemented by Client; in that implementation each method returns the
   * decoded list, returns null when the reply holds neither result nor error, and throws
   * RemoteError for a remote failure.
   */
  public static interface Iface {
    
    
    public List<TBuilding> queryBuildingDatas (Integer start, Integer limit, String campusId, String name)
          throws RemoteError, ProtocolException;
    
    public List<TBuilding> queryBuildings (String campusId)
          throws RemoteError, ProtocolException;
    
    public List<TCampus> queryCampus ()
          throws RemoteError, ProtocolException;
    
    public List<String> queryClassroom (Integer start, Integer limit, String buildingId, String roomNo)
          throws RemoteError, ProtocolException;
    
    public List<TClassroom> queryClassroomByBid (String buildingId)
          throws RemoteError, ProtocolException;
    
  }

  /**
   * Callback-based form of the same five queries: each takes an AsyncMethodCallback typed to the
   * result list and returns a Future of that list, and only ProtocolException appears in the
   * throws clauses.
   */
  public static interface AsyncIface {
    
    
    public Future<List<TBuilding>>  queryBuildingDatas (Integer start, Integer limit, String campusId, String name, AsyncMethodCallback<List<TBuilding>> callback)
          throws ProtocolException;
    
    public Future<List<TBuilding>>  queryBuildings (String campusId, AsyncMethodCallback<List<TBuilding>> callback)
          throws ProtocolException;
    
    public Future<List<TCampus>>  queryCampus (AsyncMethodCallback<List<TCampus>> callback)
          throws ProtocolException;
    
    public Future<List<String>>  queryClassroom (Integer start, Integer limit, String buildingId, String roomNo, AsyncMethodCallback<List<String>> callback)
          throws ProtocolException;
    
    public Future<List<TClassroom>>  queryClassroomByBid (String buildingId, AsyncMethodCallback<List<TClassroom>> callback)
          throws ProtocolException;
    
  }

}
