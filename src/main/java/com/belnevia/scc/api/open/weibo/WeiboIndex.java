/*
 * Carries a list of PostRecord2 records, a list of string-to-string maps and a subscription count,
 * and converts them to and from a field-tagged binary encoding. write emits each non-null field
 * under its _META tag and then a stop marker. read takes fields in any order until that marker,
 * keeps ids 1 to 3 when their type code matches, and skips the rest. readObject and writeObject
 * route Java serialization through the same pair over a BinaryProtocol.
 */
package com.belnevia.scc.api.open.weibo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.PostRecord2;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class WeiboIndex
  implements Message3
{
  private static final long serialVersionUID = 1L;
  private List<PostRecord2> weiboList;
  private List<Map<String, String>> emotionList;
  /**
   * Starts at 0, so a new instance that decodes a message without field 3 reports 0 rather than
   * null, while setting it to null makes write leave the field out.
   */
  private Long countSubscription = Long.valueOf(0L);
  /**
   * Tags appear in write's order; both list fields use code 15, and the count uses code 10, the
   * code that read pairs with readI64.
   */
  public static FieldMeta[] _META = { new FieldMeta((byte) 15, 1), new FieldMeta((byte) 15, 2), new FieldMeta((byte) 10, 3) };

  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (ProtocolException pe) {
      // Only the message survives the wrap into IOException, which is the checked type these
      // serialization hooks may throw.
      throw new IOException(pe.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream oos)
    throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (ProtocolException pe) {
      throw new IOException(pe.getMessage());
    }
  }

  public Long getCountSubscription()
  {
    return this.countSubscription;
  }

  public List<Map<String, String>> getEmotionList() {
    return this.emotionList;
  }

  public List<PostRecord2> getWeiboList() {
    return this.weiboList;
  }

  public void read(Protocol iprot)
    throws ProtocolException
  {
    FieldMeta __field = iprot.readFieldBegin();
    while (__field.type != 0)
    {
      switch (__field.id)
      {
      case 1:
        if (__field.type == 15) {
          ListHeader _list = iprot.readListBegin();
          // The ArrayList is sized from the header and filled by PostRecord2.read one element at a
          // time, so a wire list of 3 gives a 3-element list, and a negative size makes the
          // constructor throw IllegalArgumentException.
          this.weiboList = new ArrayList(_list.size);
          for (int _i = 0; _i < _list.size; _i++) {
            PostRecord2 element = new PostRecord2();
            element.read(iprot);
            this.weiboList.add(element);
          }
          iprot.readListEnd();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 2:
        if (__field.type == 15) {
          ListHeader _list = iprot.readListBegin();
          this.emotionList = new ArrayList(_list.size);
          for (int _i = 0; _i < _list.size; _i++) {
            MapHeader _map = iprot.readMapBegin();
            @SuppressWarnings({"unchecked"})
            Map<String, String> key = new LinkedHashMap(_map.size * 2);
            for (int _j = 0; _j < _map.size; _j++) {
              // Java evaluates put's arguments left to right, so the key is read before the value,
              // matching write's key-then-value order; a repeated key keeps its later value.
              key.put(iprot.readString(), iprot.readString());
            }
            iprot.readMapEnd();
            this.emotionList.add(key);
          }
          iprot.readListEnd();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 3:
        if (__field.type == 10) {
          this.countSubscription = Long.valueOf(iprot.readI64());
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      default:
        ProtocolUtil.skip(iprot, __field.type);
      }

      iprot.readFieldEnd();
      __field = iprot.readFieldBegin();
    }
    // validate has an empty body, so no field is required, and an absent field keeps whatever
    // value the object held before read.
    validate();
  }

  public void setCountSubscription(Long countSubscription)
  {
    this.countSubscription = countSubscription;
  }

  public void setEmotionList(List<Map<String, String>> emotionList)
  {
    this.emotionList = emotionList;
  }

  public void setWeiboList(List<PostRecord2> weiboList)
  {
    this.weiboList = weiboList;
  }

  public void validate()
    throws ProtocolException
  {
  }

  public void write(Protocol oprot)
    throws ProtocolException
  {
    validate();

    if (this.weiboList != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeListBegin(new ListHeader((byte) 12, this.weiboList.size()));
      for (PostRecord2 _iter0 : this.weiboList) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.emotionList != null) {
      oprot.writeFieldBegin(_META[1]);
      // The outer list declares element code 13, and each map declares code 11 for keys and
      // values; read checks only the field's list code, not these element codes.
      oprot.writeListBegin(new ListHeader((byte) 13, this.emotionList.size()));
      for (Map<String, String> _iter1 : this.emotionList) {
        oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, _iter1.size()));
        for (Map.Entry<String, String> entry : _iter1.entrySet()) {
          oprot.writeString(entry.getKey());
          oprot.writeString(entry.getValue());
        }
        oprot.writeMapEnd();
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.countSubscription != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI64(this.countSubscription.longValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }
}
