/*
 * Declares the five remote calls of an instant-messaging service and a blocking Client that
 * performs them over a Protocol. Iface gives the calls in synchronous form, AsyncIface adds a
 * callback and a Future result to each, and Client implements Iface only. Each Client method
 * writes a request (the call name, each non-null argument as a field described by its _META row,
 * then a stop marker) and then reads reply fields in a loop. A struct in reply field 0 is decoded
 * and returned, and a struct in field 1 becomes a thrown RemoteError. The writer oprot_ and reader
 * iprot_ are inherited from TServiceClient and shared by every call on one Client.
 */
package com.belnevia.scc.api.open.im;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

/**
 * _META holds one row per call and one FieldMeta per argument, in field-id order starting at 1:
 * row 0 is syncChatters, 1 syncMessage, 2 syncHistoryMessage, 3 deleteChatter and 4
 * syncNewMessage. The rows do not follow the order in which the calls are declared, so when an
 * argument is added, find the row through the method that indexes it, not by position. Rows 2 and
 * 4 describe the same two strings and one 64-bit value.
 */
public class OImService
{
    // wire types: 0 = stop, 6 = i16, 10 = i64, 11 = string, 12 = struct
    public static FieldMeta[][] _META = new FieldMeta[][]
    {
        new FieldMeta[]
        {
            new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 10, 2)
        },
        new FieldMeta[]
        {
            new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 11, 2),
            new FieldMeta((byte) 6, 3)
        },
        new FieldMeta[]
        {
            new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 11, 2),
            new FieldMeta((byte) 10, 3)
        },
        new FieldMeta[]
        {
            new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 11, 2)
        },
        new FieldMeta[]
        {
            new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 11, 2),
            new FieldMeta((byte) 10, 3)
        }
    };

    /**
     * Callback form of the calls, with the same arguments as Iface plus an AsyncMethodCallback
     * typed like the result. deleteChatter has no result, so it uses Void for both the Future and
     * the callback. It declares ProtocolException but not RemoteError.
     */
    public interface AsyncIface 
    {
        public Future<TImChatterPage> syncChatters(
            String token, 
            Long keyTime, 
            AsyncMethodCallback<TImChatterPage> callback)
            throws ProtocolException;
        public Future<Void> deleteChatter(
            String token, 
            String chatter, 
            AsyncMethodCallback<Void> callback)
            throws ProtocolException;
        public Future<TImPage> syncMessage(
            String token, 
            String withChatter, 
            Short size, 
            AsyncMethodCallback<TImPage> callback)
            throws ProtocolException;
        public Future<TImPage> syncNewMessage(
            String token, 
            String withChatter, 
            Long timeKey, 
            AsyncMethodCallback<TImPage> callback)
            throws ProtocolException;
        public Future<TImPage> syncHistoryMessage(
            String token, 
            String withChatter, 
            Long timeKey, 
            AsyncMethodCallback<TImPage> callback)
            throws ProtocolException;
    }

    /**
     * Blocking form of the calls. RemoteError reaches the caller when the reply holds the error
     * struct in field 1, and ProtocolException is declared for failures of the underlying reads
     * and writes.
     */
    public interface Iface
    {
        /**
         * Returns a page of conversation entries; keyTime is sent as field 2 only when it is
         * non-null.
         */
        public TImChatterPage syncChatters(
            String token, 
            Long keyTime)
            throws RemoteError, ProtocolException;
        public void deleteChatter(
            String token, 
            String chatter)
            throws RemoteError, ProtocolException;
        /**
         * size is a Short and goes out as a 16-bit field, so the values it can carry run from
         * -32768 to 32767.
         */
        public TImPage syncMessage(
            String token, 
            String withChatter, 
            Short size)
            throws RemoteError, ProtocolException;
        /**
         * Same argument types and encoding as syncHistoryMessage; only the call name given to
         * sendBegin differs between the two.
         */
        public TImPage syncNewMessage(
            String token, 
            String withChatter, 
            Long timeKey)
            throws RemoteError, ProtocolException;
        public TImPage syncHistoryMessage(
            String token, 
            String withChatter, 
            Long timeKey)
            throws RemoteError, ProtocolException;
    }

    /**
     * Each method writes its whole request and then reads the whole reply on the inherited oprot_
     * and iprot_. No other state is kept between calls.
     */
    public static class Client 
        extends TServiceClient
        implements Iface
    {
        public Client(Protocol protocol) 
        {
            // The same Protocol is handed to TServiceClient as both of its constructor arguments.
            super(protocol, protocol);
        }

        @Override
        public TImChatterPage syncChatters(
            String token, 
            Long keyTime)
            throws RemoteError, ProtocolException
        {
            // Starts the request under the method's name. The name, not the argument layout, is
            // what separates calls that share a row shape, such as syncNewMessage and
            // syncHistoryMessage.
            sendBegin("syncChatters");
            // A null argument is left out of the request rather than written as an empty value:
            // syncChatters(t, null) writes field 1 and then the stop marker.
            if (token != null)
            {
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeString(token);
                oprot_.writeFieldEnd();
            }
            if (keyTime != null)
            {
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI64(keyTime);
                oprot_.writeFieldEnd();
            }
            // The stop marker closes the argument list, and sendEnd finishes the request before
            // receiveBegin starts reading the reply.
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            FieldMeta __field;
            // Reads reply fields until one has type 0. Ids 0 and 1 are acted on only when their
            // type is struct. Any other id, or one of these two with another type, is passed to
            // ProtocolUtil.skip with its type before readFieldEnd.
            while (true)
            {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0)
                {
                   break;
                }
                switch (__field.id)
                {
                case 0:
                    if (__field.type == 12)
                    {
                        TImChatterPage _result = new TImChatterPage();
                        _result.read(iprot_);
                        // Returns from inside the loop as soon as the result struct is decoded, so
                        // this method reads no fields after it.
                        return _result;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12)
                    {
                        RemoteError ex = new RemoteError();
                        ex.read(iprot_);
                        // The error struct is decoded into a RemoteError and thrown as the call's
                        // checked failure.
                        throw ex;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Reached only when the stop marker comes before any struct in field 0 or 1. The
            // caller then receives null, so a null result has to be handled.
            return null;
        }

        @Override
        public void deleteChatter(
            String token, 
            String chatter)
            throws RemoteError, ProtocolException
        {
            // Same request pattern as syncChatters, with two string arguments taken from row 3 of
            // _META.
            sendBegin("deleteChatter");
            if (token != null)
            {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeString(token);
                oprot_.writeFieldEnd();
            }
            if (chatter != null)
            {
                oprot_.writeFieldBegin(_META[3][1]);
                oprot_.writeString(chatter);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            FieldMeta __field;
            while (true)
            {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0)
                {
                   break;
                }
                // Only field 1 has a case here, because the call returns nothing. A field 0 in the
                // reply falls to the default branch and goes to ProtocolUtil.skip.
                switch (__field.id)
                {
                case 1:
                    if (__field.type == 12)
                    {
                        RemoteError ex = new RemoteError();
                        ex.read(iprot_);
                        throw ex;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            // Returns normally once the stop marker is read without an error struct.
            receiveEnd();
        }

        @Override
        public TImPage syncMessage(
            String token, 
            String withChatter, 
            Short size)
            throws RemoteError, ProtocolException
        {
            // Uses row 1 of _META: token and withChatter as string fields 1 and 2, and size as
            // field 3.
            sendBegin("syncMessage");
            if (token != null)
            {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeString(token);
                oprot_.writeFieldEnd();
            }
            if (withChatter != null)
            {
                oprot_.writeFieldBegin(_META[1][1]);
                oprot_.writeString(withChatter);
                oprot_.writeFieldEnd();
            }
            // When size is null the field is not sent at all, so the request carries only the two
            // strings.
            if (size != null)
            {
                oprot_.writeFieldBegin(_META[1][2]);
                oprot_.writeI16(size);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            FieldMeta __field;
            while (true)
            {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0)
                {
                   break;
                }
                switch (__field.id)
                {
                case 0:
                    if (__field.type == 12)
                    {
                        TImPage _result = new TImPage();
                        _result.read(iprot_);
                        return _result;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12)
                    {
                        RemoteError ex = new RemoteError();
                        ex.read(iprot_);
                        throw ex;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TImPage syncNewMessage(
            String token, 
            String withChatter, 
            Long timeKey)
            throws RemoteError, ProtocolException
        {
            // Uses row 4 of _META, whose layout matches row 2 used by syncHistoryMessage.
            sendBegin("syncNewMessage");
            if (token != null)
            {
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeString(token);
                oprot_.writeFieldEnd();
            }
            if (withChatter != null)
            {
                oprot_.writeFieldBegin(_META[4][1]);
                oprot_.writeString(withChatter);
                oprot_.writeFieldEnd();
            }
            if (timeKey != null)
            {
                oprot_.writeFieldBegin(_META[4][2]);
                oprot_.writeI64(timeKey);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            FieldMeta __field;
            while (true)
            {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0)
                {
                   break;
                }
                switch (__field.id)
                {
                case 0:
                    if (__field.type == 12)
                    {
                        TImPage _result = new TImPage();
                        _result.read(iprot_);
                        return _result;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12)
                    {
                        RemoteError ex = new RemoteError();
                        ex.read(iprot_);
                        throw ex;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TImPage syncHistoryMessage(
            String token, 
            String withChatter, 
            Long timeKey)
            throws RemoteError, ProtocolException
        {
            // Uses row 2 of _META: token, withChatter, then timeKey as 64-bit field 3.
            sendBegin("syncHistoryMessage");
            if (token != null)
            {
                oprot_.writeFieldBegin(_META[2][0]);
                oprot_.writeString(token);
                oprot_.writeFieldEnd();
            }
            if (withChatter != null)
            {
                oprot_.writeFieldBegin(_META[2][1]);
                oprot_.writeString(withChatter);
                oprot_.writeFieldEnd();
            }
            if (timeKey != null)
            {
                oprot_.writeFieldBegin(_META[2][2]);
                oprot_.writeI64(timeKey);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            FieldMeta __field;
            while (true)
            {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0)
                {
                   break;
                }
                switch (__field.id)
                {
                case 0:
                    if (__field.type == 12)
                    {
                        TImPage _result = new TImPage();
                        _result.read(iprot_);
                        return _result;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12)
                    {
                        RemoteError ex = new RemoteError();
                        ex.read(iprot_);
                        throw ex;
                    } else
                    {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // As in the other calls, null comes back when the reply ends without a result struct
            // or an error struct.
            return null;
        }

    }

}
