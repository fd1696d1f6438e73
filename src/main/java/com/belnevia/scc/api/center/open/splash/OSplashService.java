/*
 * Calls the remote querySplashImageItem operation, which takes no arguments, and returns the image
 * item from the reply. Client.querySplashImageItem sends the call name and an argument struct that
 * holds only a stop marker. It then reads reply fields until the stop marker: field 0 holds the
 * result struct, field 1 holds a RemoteError that is thrown, and any other field is skipped. Iface
 * declares the blocking form of the call; AsyncIface declares a form that takes a callback and
 * returns a Future.
 */
package com.belnevia.scc.api.center.open.splash;

import com.belnevia.scc.api.center.open.imagelist.TImageItem;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.FieldSkipper;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.RemoteError;
import unnamed.TServiceClient;

public class OSplashService {

    /**
     * A single empty row, because the call sends no argument fields.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] {
        new FieldMeta[] {
        }
    };

    public interface Iface {
        public TImageItem querySplashImageItem() throws RemoteError, ProtocolException;
    }

    public interface AsyncIface {
        public Future<TImageItem> querySplashImageItem(AsyncMethodCallback<TImageItem> callback) throws ProtocolException;

    }

    public static class Client extends TServiceClient implements Iface {
        public Client(Protocol protocol) {
            // The same protocol object is passed as both arguments, so requests and replies go
            // over one protocol.
            super(protocol, protocol);
        }

        public TImageItem querySplashImageItem() throws RemoteError, ProtocolException
        {
            sendBegin("querySplashImageItem");
                        // The stop marker alone makes an empty argument struct, and the server
                        // needs it to know where the struct ends.
                        oprot_.writeFieldStop(); 
            sendEnd();

            receiveBegin();
            FieldMeta __field;
            TImageItem success = null;
            while (true) {
                 __field = iprot_.readFieldBegin();
                // Type 0 is the stop marker that ends the reply struct.
                if(__field.type == 0)
                    break;
                switch (__field.id) {
                case 0:
                    // The result is decoded as a TImageItem only when the field carries type 12,
                    // the type read here as a nested struct; any other type is skipped.
                    if(__field.type == 12) {
                        success = new TImageItem();
                        success.read(iprot_);

                        // The rest of the reply, including the stop marker and receiveEnd, is
                        // still read before returning.
                    } else {
                        FieldSkipper. skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if(__field.type == 12) {
                        RemoteError ex = new RemoteError();
                        ex.read(iprot_);
                        // The error is thrown as soon as it has been decoded, so it takes the
                        // place of any result.
                        throw ex;
                    } else {
                        FieldSkipper. skip(iprot_, __field.type);
                    }
                    break;
                default:
                    // Unknown field ids are skipped, so a reply with extra fields still decodes.
                    FieldSkipper. skip(iprot_, __field.type);
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null when the reply has neither a result nor an error, so callers must
            // handle null.
            return success;
        }

    }

};
