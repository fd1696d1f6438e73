/*
 * Defines a two-call remote salary service as a blocking interface, a callback-style interface and
 * a blocking Client. Client sends a call name and its arguments as tagged fields closed by a stop
 * marker. It then reads reply fields until a stop marker. Field 0 carries the result struct, field
 * 1 carries a RemoteError that is thrown, and any other field is skipped. Argument tags come from
 * the shared _META table, whose first row describes the getSalaryMonth arguments.
 */
package com.belnevia.scc.api.open.mysalary;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class OMySalaryService {

  public interface Iface {

    public TSalaryHomePage getHomePage() throws RemoteError, ProtocolException;

    public TSalaryMonth getSalaryMonth(Short year, Short month) throws RemoteError, ProtocolException;

  }

  public interface AsyncIface {

    public Future<TSalaryHomePage> getHomePage(AsyncMethodCallback<TSalaryHomePage> handler) throws ProtocolException;

    public Future<TSalaryMonth> getSalaryMonth(Short year, Short month, AsyncMethodCallback<TSalaryMonth> handler) throws ProtocolException;

  }

  public static class Client extends TServiceClient implements OMySalaryService.Iface {

    public Client(Protocol prot) {
        // The one protocol is passed to the base client twice, so reads and writes go through the
        // same object.
        super(prot, prot);
    }

    @Override
    public TSalaryHomePage getHomePage() throws RemoteError, ProtocolException {
      sendBegin("getHomePage");
        // getHomePage takes no arguments, so the request body is only the stop marker.
        oprot_.writeFieldStop();
        sendEnd();
        receiveBegin();
        // Reads reply fields one at a time until a field of type 0, the stop marker.
        while (true) {
            FieldMeta field = iprot_.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
            case 0:
                // Field 0 must be a struct (type 12) to be decoded as the result, and it is
                // returned as soon as it is read.
                if (field.type == 12) {
                    TSalaryHomePage result = new TSalaryHomePage();
                    result.read(iprot_);
                    return result;
                } else {
                    ProtocolUtils.skip(iprot_, field.type);
                }
                break;
            case 1:
                // Field 1 holds a struct-typed RemoteError, which is decoded and thrown to the
                // caller instead of returning.
                if (field.type == 12) {
                    RemoteError err = new RemoteError();
                    err.read(iprot_);
                    throw err;
                } else {
                    ProtocolUtils.skip(iprot_, field.type);
                }
                break;
            default:
                // Unknown field ids are skipped by type, so extra fields in a reply do not break
                // decoding.
                ProtocolUtils.skip(iprot_, field.type);
            }
            iprot_.readFieldEnd();
        }
        receiveEnd();
      // Reached only when the reply held neither a result nor an error, so the caller gets null.
      return null;
    }

    @Override
    public TSalaryMonth getSalaryMonth(Short year, Short month) throws RemoteError, ProtocolException {
      sendBegin("getSalaryMonth");
        // A null argument is left out of the request entirely; for example, getSalaryMonth(null,
        // 7) writes only field 2 with value 7, then the stop marker.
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
        oprot_.writeFieldStop();
        sendEnd();
        receiveBegin();
        while (true) {
            FieldMeta field = iprot_.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
            case 0:
                if (field.type == 12) {
                    TSalaryMonth result = new TSalaryMonth();
                    result.read(iprot_);
                    return result;
                } else {
                    ProtocolUtils.skip(iprot_, field.type);
                }
                break;
            case 1:
                if (field.type == 12) {
                    RemoteError err = new RemoteError();
                    err.read(iprot_);
                    throw err;
                } else {
                    ProtocolUtils.skip(iprot_, field.type);
                }
                break;
            default:
                ProtocolUtils.skip(iprot_, field.type);
            }
            iprot_.readFieldEnd();
        }
        receiveEnd();
      return null;
    }

  }

  /**
   * Row 0 tags the getSalaryMonth arguments: year as id 1 and month as id 2, both type 6, matching
   * writeI16. Row 1 is empty.
   */
  public static FieldMeta[][] _META = new FieldMeta[][] {new FieldMeta[] {new FieldMeta((byte) 6, 1), new FieldMeta((byte) 6, 2)}, new FieldMeta[] {}};
}
