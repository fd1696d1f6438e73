/*
 * Blocking client for a remote rating service with five calls. Each Client method names its call,
 * writes its non-null arguments as numbered fields, then reads reply fields until one has type 0.
 * It returns reply field 0, or throws the TSccException carried in reply field 1. The whole
 * request is written before any of the reply is read. _META holds the argument descriptors for
 * each call. Iface declares the five calls in synchronous form, and AsyncIface declares them with
 * a callback and a Future.
 */
package com.belnevia.msc.openapi.Rating;

import com.belnevia.msc.openapi.type.TSccException;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.TServiceClient;

public class TRatingService
{
  /**
   * Rows are indexed by call, not by declaration order. Row 0 is loadRating (three strings, ids 1
   * to 3). Row 1 is getRatingDetail and row 4 is decreaseRating (two strings each). Rows 2 and 3
   * are increaseRating and increaseRatingWithRev (string, string, the amount as type 10 at id 3,
   * then a string at id 4). The methods pair type 11 with writeString and type 10 with writeI64,
   * so an edited row must still match the write call that uses it.
   */
  public static FieldMeta[][] _META = { { new FieldMeta((byte)11, 1), new FieldMeta((byte)11, 2), new FieldMeta((byte)11, 3) }, { new FieldMeta((byte)11, 1), new FieldMeta((byte)11, 2) }, { new FieldMeta((byte)11, 1), new FieldMeta((byte)11, 2), new FieldMeta((byte)10, 3), new FieldMeta((byte)11, 4) }, { new FieldMeta((byte)11, 1), new FieldMeta((byte)11, 2), new FieldMeta((byte)10, 3), new FieldMeta((byte)11, 4) }, { new FieldMeta((byte)11, 1), new FieldMeta((byte)11, 2) } };

  /**
   * Implements every Iface call as one full request-then-reply exchange on the protocol given to
   * the constructor.
   */
  public static class Client extends TServiceClient
    implements TRatingService.Iface
  {
    public Client(Protocol protocol)
    {
      // The one protocol is passed in both positions of the superclass constructor, for the output
      // and input sides these methods use as oprot_ and iprot_.
      super(protocol, protocol);
    }

    /**
     * Sends ratingKey and itemKey with the descriptors of row 4, the last row of _META. Returns
     * the 64-bit reply field 0.
     */
    public Long decreaseRating(String ratingKey, String itemKey)
      throws TSccException, ProtocolException
    {
      Long result = null;
      // sendBegin comes before any argument is written and sendEnd after writeFieldStop. Only then
      // does receiveBegin start reading the reply.
      sendBegin("decreaseRating");
      // A null argument is left out of the request entirely rather than sent empty, so that id is
      // simply absent.
      if (ratingKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[4][0]);
        this.oprot_.writeString(ratingKey);
        this.oprot_.writeFieldEnd();
      }
      if (itemKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[4][1]);
        this.oprot_.writeString(itemKey);
        this.oprot_.writeFieldEnd();
      }
      // The stop field closes the argument list, matching the type 0 test that ends every read
      // loop here.
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // Field 0 carries the result and field 1 an exception. Any other id is skipped, along with
      // its value.
      while (true)
      {
        FieldMeta field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        // default is listed first but is only taken for ids other than 0 and 1, since a Java
        // switch matches labels regardless of their order.
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          // Only type 10 is read as the result. A field 0 of any other type is skipped, and result
          // keeps its earlier value.
          if (field.type == 10)
          {
            // The value is kept while the loop goes on to read the rest of the reply.
            result = Long.valueOf(this.iprot_.readI64());
            break;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          // A struct-typed field 1 is decoded into a TSccException and thrown at once. receiveEnd
          // is then not reached, and any later reply fields stay unread.
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          // Case 1 is the last label, so after this skip control falls out of the switch to
          // readFieldEnd.
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      // The reply has been read to its stop marker; result stays null when field 0 did not arrive
      // in a usable type, which then means "no result".
      receiveEnd();
      return result;
    }

    /**
     * Same exchange as decreaseRating but with _META row 1. Field 0 must be a struct (type 12),
     * which a fresh TRatingDetail decodes. Null is returned when no such field arrives.
     */
    public TRatingDetail getRatingDetail(String ratingKey, String itemKey)
      throws TSccException, ProtocolException
    {
      TRatingDetail detail = null;
      sendBegin("getRatingDetail");
      if (ratingKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[1][0]);
        this.oprot_.writeString(ratingKey);
        this.oprot_.writeFieldEnd();
      }
      if (itemKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[1][1]);
        this.oprot_.writeString(itemKey);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        FieldMeta field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 12)
          {
            detail = new TRatingDetail();
            detail.read(this.iprot_);
            // This break leaves the switch, not the while loop, so readFieldEnd still runs and
            // reading continues to the stop marker.
            break;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return detail;
    }

    /**
     * Sends up to four fields from row 2: the two keys, amount as a 64-bit field at id 3 and extra
     * at id 4. A null amount is omitted, not sent as zero. Returns the 64-bit field 0, or null if
     * the reply has none.
     */
    public Long increaseRating(String ratingKey, String itemKey, Long amount, String extra)
      throws TSccException, ProtocolException
    {
      Long result = null;
      sendBegin("increaseRating");
      if (ratingKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[2][0]);
        this.oprot_.writeString(ratingKey);
        this.oprot_.writeFieldEnd();
      }
      if (itemKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[2][1]);
        this.oprot_.writeString(itemKey);
        this.oprot_.writeFieldEnd();
      }
      if (amount != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[2][2]);
        // amount is unboxed only inside the null check, so a null amount never throws here.
        this.oprot_.writeI64(amount.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (extra != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[2][3]);
        this.oprot_.writeString(extra);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        FieldMeta field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 10)
          {
            result = Long.valueOf(this.iprot_.readI64());
            break;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return result;
    }

    /**
     * Takes the same four arguments as increaseRating, written through row 3 of _META. Field 0 of
     * the reply must be a struct, which is decoded into a new TRatingRev.
     */
    public TRatingRev increaseRatingWithRev(String ratingKey, String itemKey, Long amount, String extra)
      throws TSccException, ProtocolException
    {
      TRatingRev rev = null;
      sendBegin("increaseRatingWithRev");
      if (ratingKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[3][0]);
        this.oprot_.writeString(ratingKey);
        this.oprot_.writeFieldEnd();
      }
      if (itemKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[3][1]);
        this.oprot_.writeString(itemKey);
        this.oprot_.writeFieldEnd();
      }
      if (amount != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[3][2]);
        this.oprot_.writeI64(amount.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (extra != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[3][3]);
        this.oprot_.writeString(extra);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        FieldMeta field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 12)
          {
            rev = new TRatingRev();
            rev.read(this.iprot_);
            break;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return rev;
    }

    /**
     * Uses row 0, the only three-string row: ratingKey at id 1, itemKey at id 2, extra at id 3.
     * Returns the 64-bit field 0, or null.
     */
    public Long loadRating(String ratingKey, String itemKey, String extra)
      throws TSccException, ProtocolException
    {
      Long result = null;
      sendBegin("loadRating");
      if (ratingKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[0][0]);
        this.oprot_.writeString(ratingKey);
        this.oprot_.writeFieldEnd();
      }
      if (itemKey != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[0][1]);
        this.oprot_.writeString(itemKey);
        this.oprot_.writeFieldEnd();
      }
      if (extra != null)
      {
        this.oprot_.writeFieldBegin(TRatingService._META[0][2]);
        this.oprot_.writeString(extra);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        FieldMeta field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 10)
          {
            result = Long.valueOf(this.iprot_.readI64());
            break;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return result;
    }
  }

  /**
   * Each method takes the Iface arguments plus a callback and returns a Future of the same result
   * type. Only ProtocolException is declared here, while the matching Iface methods also declare
   * TSccException.
   */
  public static abstract interface AsyncIface
  {
    public abstract Future<Long> decreaseRating(String ratingKey, String itemKey, AsyncMethodCallback<Long> callback)
      throws ProtocolException;

    public abstract Future<TRatingDetail> getRatingDetail(String ratingKey, String itemKey, AsyncMethodCallback<TRatingDetail> callback)
      throws ProtocolException;

    public abstract Future<Long> increaseRating(String ratingKey, String itemKey, Long amount, String extra, AsyncMethodCallback<Long> callback)
      throws ProtocolException;

    public abstract Future<TRatingRev> increaseRatingWithRev(String ratingKey, String itemKey, Long amount, String extra, AsyncMethodCallback<TRatingRev> callback)
      throws ProtocolException;

    public abstract Future<Long> loadRating(String ratingKey, String itemKey, String extra, AsyncMethodCallback<Long> callback)
      throws ProtocolException;
  }

  /**
   * Client implements this. In that implementation a null return means the reply carried no field
   * 0 of the expected type.
   */
  public static abstract interface Iface
  {
    public abstract Long decreaseRating(String ratingKey, String itemKey)
      throws TSccException, ProtocolException;

    public abstract TRatingDetail getRatingDetail(String ratingKey, String itemKey)
      throws TSccException, ProtocolException;

    public abstract Long increaseRating(String ratingKey, String itemKey, Long amount, String extra)
      throws TSccException, ProtocolException;

    public abstract TRatingRev increaseRatingWithRev(String ratingKey, String itemKey, Long amount, String extra)
      throws TSccException, ProtocolException;

    public abstract Long loadRating(String ratingKey, String itemKey, String extra)
      throws TSccException, ProtocolException;
  }
}
