/*
 * Defines the read-only service contract for region, school, department and specialty records,
 * plus a blocking Client that carries out each call over a Protocol. Each Client method writes a
 * request under its own method name, sending its single argument as field 1 as described by the
 * matching row of _META, then reads reply fields until a stop field. In the reply, field 0 carries
 * the result, field 1 carries a RemoteError that is rethrown, and any other field is skipped.
 * Single-id lookups return one struct, batch lookups send a set of ids and rebuild a map keyed by
 * id, and child lookups rebuild a list.
 */
package com.belnevia.scc.api.open.standard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.Major;
import unnamed.Organization;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.Protocol;
import unnamed.RemoteError;
import unnamed.Region;
import unnamed.School;
import unnamed.SetHeader;
import unnamed.TServiceClient;

/**
 * 标准数据的读取
 */
public class OStandardService {

  /**
   * Blocking contract that Client implements; RemoteError is the error decoded from field 1 of a
   * reply, and ProtocolException comes from the protocol reads and writes themselves.
   */
  public interface Iface  {

    /**
     * 根据地区ID取得{@link Region}的具体设置
     */
    public Region getRegion(Long id) throws RemoteError, ProtocolException;

    /**
     * 批量取得地区的具体设置
     */
    public Map<Long,Region> mgetRegions(Set<Long> ids) throws RemoteError, ProtocolException;

    /**
     * 根据上级地区ID取得下级{@link Region}列表
     */
    public List<Region> getChildRegions(Long parentId) throws RemoteError, ProtocolException;

    /**
     * 根据学校ID取得{@link School}的具体设置
     */
    public School getSchool(Long id) throws RemoteError, ProtocolException;

    /**
     * 批量取得学校信息
     */
    public Map<Long,School> mgetSchools(Set<Long> ids) throws RemoteError, ProtocolException;

    /**
     * 根据部门ID取得{@link Organization}的具体设置
     */
    public Organization getDepartment(Long id) throws RemoteError, ProtocolException;

    /**
     * 批量部门信息
     */
    public Map<Long,Organization> mgetDepartments(Set<Long> ids) throws RemoteError, ProtocolException;

    /**
     * 根据上级部门ID取得下级{@link Organization}列表
     */
    public List<Organization> getChildDepartments(Long parentId) throws RemoteError, ProtocolException;

    /**
     * 根据专业ID取得{@link Major}的具体设置
     */
    public Major getSpecialty(Long id) throws RemoteError, ProtocolException;

    /**
     * 批量取得专业信息
     */
    public Map<Long,Major> mgetSpecialties(Set<Long> ids) throws RemoteError, ProtocolException;

  }

  /**
   * Mirrors Iface operation for operation, with each call taking an AsyncMethodCallback typed to
   * the same result and returning a Future of it; only ProtocolException is declared, so
   * RemoteError is not part of these signatures.
   */
  public interface AsyncIface  {

    public Future<Region> getRegion(Long id, AsyncMethodCallback<Region> callback) throws ProtocolException;

    public Future<Map<Long,Region>> mgetRegions(Set<Long> ids, AsyncMethodCallback<Map<Long,Region>> callback) throws ProtocolException;

    public Future<List<Region>> getChildRegions(Long parentId, AsyncMethodCallback<List<Region>> callback) throws ProtocolException;

    public Future<School> getSchool(Long id, AsyncMethodCallback<School> callback) throws ProtocolException;

    public Future<Map<Long,School>> mgetSchools(Set<Long> ids, AsyncMethodCallback<Map<Long,School>> callback) throws ProtocolException;

    public Future<Organization> getDepartment(Long id, AsyncMethodCallback<Organization> callback) throws ProtocolException;

    public Future<Map<Long,Organization>> mgetDepartments(Set<Long> ids, AsyncMethodCallback<Map<Long,Organization>> callback) throws ProtocolException;

    public Future<List<Organization>> getChildDepartments(Long parentId, AsyncMethodCallback<List<Organization>> callback) throws ProtocolException;

    public Future<Major> getSpecialty(Long id, AsyncMethodCallback<Major> callback) throws ProtocolException;

    public Future<Map<Long,Major>> mgetSpecialties(Set<Long> ids, AsyncMethodCallback<Map<Long,Major>> callback) throws ProtocolException;

  }

  // Wire type codes: 0 stop, 10 i64, 12 struct, 13 map, 14 set, 15 list.
  public static class Client extends TServiceClient implements Iface {
    /**
     * The one Protocol is passed to the superclass for both of its protocol arguments, so the
     * client is built on a single Protocol for writing requests and reading replies; oprot_ and
     * iprot_ used below come from TServiceClient.
     */
    public Client(Protocol prot) {
      super(prot, prot);
    }

    /**
     * Sends one id and decodes one Region; the other single-id lookups below follow this same
     * write, read and dispatch sequence and differ only in name, _META row and result type.
     */
    @Override
    public Region getRegion(Long id) throws RemoteError, ProtocolException
    {
      // The string written here names the call in the request, so renaming the Java method does
      // not change what is sent.
      sendBegin("getRegion");
      // A null id omits field 1 entirely, leaving an empty argument struct; _META[0][0] must
      // describe an i64 with id 1 to agree with the writeI64 that follows.
      if (id != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        oprot_.writeI64(id.longValue());
        oprot_.writeFieldEnd();
      }
      // The stop field ends the argument fields and is written whether or not the id was present.
      oprot_.writeFieldStop();
      sendEnd();

      // Reading starts only after sendEnd, so the whole request is written before any reply field
      // is read.
      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        // Type 0 ends the reply fields; reaching it means neither a usable result nor an error was
        // seen, and control drops to the null return below.
        if (t.type == 0) { break; }
        switch (t.id)
        {
          // Field 0 is decoded only when its type is struct; on a type mismatch its bytes are
          // skipped and the loop moves on to the next field.
          case 0: 
          {
            if (t.type == 12) {
              Region result = new Region();
              result.read(iprot_);
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          // Field 1 is the declared error: when it is a struct it is decoded and thrown to the
          // caller in place of a result.
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          // Fields with any other id are skipped by their type, so a reply carrying extra fields
          // still parses.
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        // Closes the field that was skipped before the next field header is read.
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only when the stop field arrives with no usable field 0 or 1, so callers receive
      // null rather than an exception in that case.
      return null;
    }

    /**
     * Batch form of getRegion: sends the ids as a set in field 1 and returns a map from id to
     * Region.
     */
    @Override
    public Map<Long,Region> mgetRegions(Set<Long> ids) throws RemoteError, ProtocolException
    {
      sendBegin("mgetRegions");
      // A null set omits the field, while an empty set still writes a set header of size 0; the
      // set must not hold null, because longValue() on a null element throws NullPointerException
      // partway through the request.
      if (ids != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        // The header declares element type 10 and the count from ids.size(), and exactly that many
        // i64 values follow; for ids {3, 7} it writes a size of 2 and then 3 and 7 in the set's
        // iteration order.
        oprot_.writeSetBegin(new SetHeader((byte) 10, ids.size()));
        for (Long id : ids)
        {
          oprot_.writeI64(id.longValue());
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            // Type 13 is expected for the result; each entry is read as an i64 key followed
            // immediately by a Region struct.
            if (t.type == 13) {
              MapHeader mapHeader = iprot_.readMapBegin();
              // Twice the entry count keeps the map under the default 0.75 load factor, so it does
              // not resize while filling; for 6 entries the requested 12 rounds up to 16 buckets
              // with a threshold of 12. LinkedHashMap keeps entries in the order they were read,
              // and a size of 0 yields an empty map rather than null.
              Map<Long,Region> result = new LinkedHashMap<Long,Region>(mapHeader.size*2);
              for (int i = 0; i < mapHeader.size; ++i)
              {
                Long key = iprot_.readI64();
                Region value = new Region();
                value.read(iprot_);
                // If the same key is read twice, the value read last replaces the earlier one.
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends a parent id and decodes the list of Region children from field 0.
     */
    @Override
    public List<Region> getChildRegions(Long parentId) throws RemoteError, ProtocolException
    {
      sendBegin("getChildRegions");
      // A null parentId omits the argument field in the same way as a null id in getRegion.
      if (parentId != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeI64(parentId.longValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            // Type 15 is expected; the ArrayList is presized from the header, so a list of size 0
            // comes back as an empty list, not null.
            if (t.type == 15) {
              ListHeader listHeader = iprot_.readListBegin();
              List<Region> result = new ArrayList<Region>(listHeader.size);
              for (int i = 0; i < listHeader.size; ++i)
              {
                Region item = new Region();
                item.read(iprot_);
                // Items are appended in the order read, so the returned list keeps the server's
                // ordering.
                result.add(item);
              }
              iprot_.readListEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Same exchange as getRegion, using _META row 3 and decoding a School from field 0.
     */
    @Override
    public School getSchool(Long id) throws RemoteError, ProtocolException
    {
      sendBegin("getSchool");
      if (id != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        oprot_.writeI64(id.longValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            if (t.type == 12) {
              School result = new School();
              result.read(iprot_);
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Same exchange as mgetRegions, using _META row 4; entries are decoded as School structs under
     * their i64 keys.
     */
    @Override
    public Map<Long,School> mgetSchools(Set<Long> ids) throws RemoteError, ProtocolException
    {
      sendBegin("mgetSchools");
      if (ids != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeSetBegin(new SetHeader((byte) 10, ids.size()));
        for (Long id : ids)
        {
          oprot_.writeI64(id.longValue());
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            if (t.type == 13) {
              MapHeader mapHeader = iprot_.readMapBegin();
              // Presized the same way as in mgetRegions, so filling it causes no rehash.
              Map<Long,School> result = new LinkedHashMap<Long,School>(mapHeader.size*2);
              for (int i = 0; i < mapHeader.size; ++i)
              {
                Long key = iprot_.readI64();
                School value = new School();
                value.read(iprot_);
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Department lookups decode an Organization struct; the request uses _META row 5.
     */
    @Override
    public Organization getDepartment(Long id) throws RemoteError, ProtocolException
    {
      sendBegin("getDepartment");
      if (id != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        oprot_.writeI64(id.longValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            if (t.type == 12) {
              Organization result = new Organization();
              result.read(iprot_);
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Batch department lookup using _META row 6, returning Organization values keyed by id in the
     * order they were read.
     */
    @Override
    public Map<Long,Organization> mgetDepartments(Set<Long> ids) throws RemoteError, ProtocolException
    {
      sendBegin("mgetDepartments");
      if (ids != null) {
        oprot_.writeFieldBegin(_META[6][0]);
        oprot_.writeSetBegin(new SetHeader((byte) 10, ids.size()));
        for (Long id : ids)
        {
          oprot_.writeI64(id.longValue());
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            if (t.type == 13) {
              MapHeader mapHeader = iprot_.readMapBegin();
              // A reply declaring size 0 produces an empty map here, which is distinct from the
              // null returned when field 0 is absent.
              Map<Long,Organization> result = new LinkedHashMap<Long,Organization>(mapHeader.size*2);
              for (int i = 0; i < mapHeader.size; ++i)
              {
                Long key = iprot_.readI64();
                Organization value = new Organization();
                value.read(iprot_);
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Child departments come back as a list of Organization decoded from field 0; the request uses
     * _META row 7.
     */
    @Override
    public List<Organization> getChildDepartments(Long parentId) throws RemoteError, ProtocolException
    {
      sendBegin("getChildDepartments");
      if (parentId != null) {
        oprot_.writeFieldBegin(_META[7][0]);
        oprot_.writeI64(parentId.longValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            // A field 0 that is not a list is skipped, and unless field 1 follows, the method ends
            // by returning null.
            if (t.type == 15) {
              ListHeader listHeader = iprot_.readListBegin();
              List<Organization> result = new ArrayList<Organization>(listHeader.size);
              for (int i = 0; i < listHeader.size; ++i)
              {
                Organization item = new Organization();
                item.read(iprot_);
                result.add(item);
              }
              iprot_.readListEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * The call is named getSpecialty in the request and decodes a Major; the request uses _META
     * row 8.
     */
    @Override
    public Major getSpecialty(Long id) throws RemoteError, ProtocolException
    {
      sendBegin("getSpecialty");
      if (id != null) {
        oprot_.writeFieldBegin(_META[8][0]);
        oprot_.writeI64(id.longValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            if (t.type == 12) {
              Major result = new Major();
              result.read(iprot_);
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Batch specialty lookup using _META row 9, returning Major values keyed by id.
     */
    @Override
    public Map<Long,Major> mgetSpecialties(Set<Long> ids) throws RemoteError, ProtocolException
    {
      sendBegin("mgetSpecialties");
      if (ids != null) {
        oprot_.writeFieldBegin(_META[9][0]);
        // Element type 10 in this header must agree with the writeI64 calls in the loop below, and
        // _META[9][0] must declare type 14 to match the set being written.
        oprot_.writeSetBegin(new SetHeader((byte) 10, ids.size()));
        for (Long id : ids)
        {
          oprot_.writeI64(id.longValue());
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true)
      {
        FieldMeta t = iprot_.readFieldBegin();
        if (t.type == 0) { break; }
        switch (t.id)
        {
          case 0: 
          {
            if (t.type == 13) {
              MapHeader mapHeader = iprot_.readMapBegin();
              Map<Long,Major> result = new LinkedHashMap<Long,Major>(mapHeader.size*2);
              for (int i = 0; i < mapHeader.size; ++i)
              {
                Long key = iprot_.readI64();
                Major value = new Major();
                value.read(iprot_);
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          case 1: 
          {
            // As in every method here, a field 1 that does not arrive as a struct is skipped
            // rather than thrown.
            if (t.type == 12) {
              RemoteError exception = new RemoteError();
              exception.read(iprot_);
              throw exception;
            }
            ProtocolUtil.skip(iprot_, t.type);
          }
          break;
          default:
            ProtocolUtil.skip(iprot_, t.type);
        }
        iprot_.readFieldEnd();
      }
      // Reached only after the stop field, when neither the map nor the error was returned or
      // thrown above.
      receiveEnd();
      return null;
    }

  }


  // Argument field descriptors per method: type 10 = i64, 14 = set.
  public static FieldMeta[][] _META = {
    new FieldMeta[] {
      new FieldMeta((byte) 10, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 14, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 14, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 14, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, (short)1),
    },
    new FieldMeta[] {
      new FieldMeta((byte) 14, (short)1),
    },

  };
}
