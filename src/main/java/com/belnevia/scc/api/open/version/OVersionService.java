/*
 * Builds and sends a getUpgradeInfo request from an app id and an OS type, and decodes the reply
 * into a VersionMessage. Client writes each non-null argument as a field tagged from _META and
 * ends with the stop marker. It then reads reply fields until one has type 0: id 1 carries a
 * RemoteError that is thrown, and any other id or unexpected type is skipped. Iface and AsyncIface
 * declare the blocking and callback forms of the call, and Client implements only the blocking
 * one.
 */
package com.belnevia.scc.api.open.version;

import java.util.concurrent.Future;

import unnamed.OsType;
import unnamed.VersionMessage;
import unnamed.RemoteError;
import unnamed.ProtocolException;
import unnamed.TServiceClient;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

public class OVersionService
{
  /**
   * The single row holds the request's field tags in argument order: id 1 for appId, which is
   * written with writeString, and id 2 for osType, which is written with writeI32.
   */
  public static FieldMeta[][] _META = { { new FieldMeta((byte) 11, 1), new FieldMeta((byte) 8, 2) } };

  public static abstract interface Iface
  {
    public abstract VersionMessage getUpgradeInfo(String appId, OsType osType)
      throws RemoteError, ProtocolException;
  }

  public static abstract interface AsyncIface
  {
    public abstract Future<VersionMessage> getUpgradeInfo(String appId, OsType osType, AsyncMethodCallback<VersionMessage> callback)
      throws ProtocolException;
  }

  public static class Client extends TServiceClient
    implements OVersionService.Iface
  {
    public Client(Protocol prot)
    {
      // The one protocol is passed for both base-class arguments, and the method below writes
      // through oprot_ and reads through iprot_.
      super(prot, prot);
    }

    @Override
    public VersionMessage getUpgradeInfo(String appId, OsType osType)
      throws RemoteError, ProtocolException
    {
      sendBegin("getUpgradeInfo");
      if (appId != null) {
        this.oprot_.writeFieldBegin(OVersionService._META[0][0]);
        this.oprot_.writeString(appId);
        this.oprot_.writeFieldEnd();
      }
      if (osType != null) {
        this.oprot_.writeFieldBegin(OVersionService._META[0][1]);
        // The enum is sent as its getValue() integer, not as its name, so the server must map that
        // number back to an OS type.
        this.oprot_.writeI32(osType.getValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      VersionMessage __result = null;
      FieldMeta __field = this.iprot_.readFieldBegin();
      while (__field.type != 0)
      {
        switch (__field.id)
        {
        // Field 0 holds the normal result; it is kept and the rest of the reply is read through to
        // receiveEnd before it is returned.
        case 0:
          if (__field.type == 12) {
            __result = new VersionMessage();
            __result.read(this.iprot_);
            break;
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
      // Null only when the reply had neither a result nor an error field.
      return __result;
    }
  }
}
