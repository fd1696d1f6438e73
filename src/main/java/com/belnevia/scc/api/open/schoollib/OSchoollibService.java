/*
 * Defines the school-library remote calls and a blocking client for them. Iface and AsyncIface
 * declare getSchoollibMonth and getHomePage. Client carries out each call in a fixed order: it
 * opens a request with sendBegin, writes any non-null arguments as fields tagged from the static
 * _META table, and closes with writeFieldStop and sendEnd. It then reads the reply fields,
 * decoding field 0 into the result message class and throwing field 1 as a RemoteError.
 */
package com.belnevia.scc.api.open.schoollib;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class OSchoollibService {

  // === methods ===
  public interface Iface {
    
    /**
     * 获取某个月的图书馆借阅记录
     * @param year 年
     * @param month 月
     * @param pageNo 获取第几页
     */
    public TSchoollibMonth getSchoollibMonth(Short year, Short month, Integer pageNo) throws RemoteError, ProtocolException;
    
    /**
     * 获取当前图书馆借阅主页
     */
    public TSchoollibHomePage getHomePage() throws RemoteError, ProtocolException;
    
  }

  /**
   * Callback form of the same two calls: each method takes an AsyncMethodCallback for its result
   * type and also returns a Future of that type.
   */
  public interface AsyncIface {
    
    public Future<TSchoollibMonth> getSchoollibMonth(Short year, Short month, Integer pageNo, AsyncMethodCallback<TSchoollibMonth> handler) throws ProtocolException;
    
    public Future<TSchoollibHomePage> getHomePage(AsyncMethodCallback<TSchoollibHomePage> handler) throws ProtocolException;
    
  }

  public static class Client extends TServiceClient implements Iface {
    
    public Client(Protocol prot) {
      // The one Protocol is handed to TServiceClient as both input and output, so requests and
      // replies go through the same object.
      super(prot, prot);
    }

    @Override
    public TSchoollibMonth getSchoollibMonth(Short year, Short month, Integer pageNo) throws RemoteError, ProtocolException
    {
      sendBegin("getSchoollibMonth");
      // Null arguments are left out of the request, not sent as defaults. For example, a call with
      // month null writes only fields 1 and 3, tagged by _META[0][0] and _META[0][2].
      if (year != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        oprot_.writeI16(year);
        oprot_.writeFieldEnd();
      }
      if (month != null) {
        oprot_.writeFieldBegin(_META[0][1]);
        oprot_.writeI16(month);
        oprot_.writeFieldEnd();
      }
      if (pageNo != null) {
        oprot_.writeFieldBegin(_META[0][2]);
        oprot_.writeI32(pageNo);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      
      receiveBegin();
      // Reads reply fields until one of type 0. A struct in field 0 is decoded and returned at
      // once, and a struct in field 1 is thrown as RemoteError. Either id with another type, and
      // any other id, is skipped by its type.
      while (true)
      {
        FieldMeta f = iprot_.readFieldBegin();
        if (f.type == 0) {
          break;
        }
        switch (f.id)
        {
        case 0:
          if (f.type == 12) {
            TSchoollibMonth ret_ = new TSchoollibMonth();
            ret_.read(iprot_);
            return ret_;
          } else {
            ProtocolUtil.skip(iprot_, f.type);
          }
          break;
        
        case 1:
          if (f.type == 12) {
            RemoteError re = new RemoteError();
            re.read(iprot_);
            throw re;
          } else {
            ProtocolUtil.skip(iprot_, f.type);
          }
          break;
          
        default:
          ProtocolUtil.skip(iprot_, f.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only when the reply ends without a field 0 or field 1 struct, so the caller then
      // gets null.
      return null;
    }

    @Override
    public TSchoollibHomePage getHomePage() throws RemoteError,
        ProtocolException
    {
      // No arguments are sent, so the request is just the method name and a stop field. The reply
      // is decoded the same way as in getSchoollibMonth.
      sendBegin("getHomePage");
      oprot_.writeFieldStop();
      sendEnd();
      
      receiveBegin();
      while (true)
      {
        FieldMeta f = iprot_.readFieldBegin();
        if (f.type == 0) {
          break;
        }
        switch (f.id)
        {
        case 0:
          if (f.type == 12) {
            TSchoollibHomePage ret_ = new TSchoollibHomePage();
            ret_.read(iprot_);
            return ret_;
          } else {
            ProtocolUtil.skip(iprot_, f.type);
          }
          break;
        
        case 1:
          if (f.type == 12) {
            RemoteError re = new RemoteError();
            re.read(iprot_);
            throw re;
          } else {
            ProtocolUtil.skip(iprot_, f.type);
          }
          break;
          
        default:
          ProtocolUtil.skip(iprot_, f.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
      
    }

  }

  // === meta info ===

  public static FieldMeta[][] _META = new FieldMeta[][] {
    new FieldMeta[]{
      new FieldMeta((byte) 6, 1),
      new FieldMeta((byte) 6, 2),
      new FieldMeta((byte) 8, 3),
      },
    new FieldMeta[] {
      }
  };
}
