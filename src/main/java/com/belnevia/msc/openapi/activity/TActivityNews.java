/*
 * Holds one news item and converts it to and from a list of numbered fields on a Protocol. write
 * sends the non-null fields in id order, then a stop field. read takes fields in any order until
 * type 0, skipping unknown ids and mismatched types, then calls validate. Java serialization
 * reuses the same pair through a binary protocol on the object stream. TActivityNewsPage decodes
 * lists of these.
 */
package com.belnevia.msc.openapi.activity;

import com.belnevia.msc.openapi.type.TFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TActivityNews
  implements Message3
{
  /**
   * Entry k is field id k+1. For example, _META[2] is the struct-typed photo at id 3 and _META[7]
   * is the 32-bit viewCnt at id 8. write pairs each entry with the matching write call.
   */
  public static FieldMeta[] _META = { new FieldMeta((byte)10, 1), new FieldMeta((byte)11, 2), new FieldMeta((byte)12, 3), new FieldMeta((byte)11, 4), new FieldMeta((byte)11, 5), new FieldMeta((byte)11, 6), new FieldMeta((byte)11, 7), new FieldMeta((byte)8, 8) };
  private static final long serialVersionUID = 1L;
  private String content;
  private String departName;
  private Long id;
  private String introduction;
  private TFile photo;
  /**
   * Carried as a plain string; nothing here parses or checks its format.
   */
  private String publishTime;
  private String title;
  private Integer viewCnt;

  /**
   * Serialization hook that decodes through read rather than by default field reading. A
   * ProtocolException becomes an IOException that keeps only the message.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (ProtocolException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Stores write's encoding in the object stream, with ProtocolException wrapped the same way as
   * in readObject.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (ProtocolException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public String getContent()
  {
    return this.content;
  }

  public String getDepartName()
  {
    return this.departName;
  }

  public Long getId()
  {
    return this.id;
  }

  public String getIntroduction()
  {
    return this.introduction;
  }

  public TFile getPhoto()
  {
    return this.photo;
  }

  public String getPublishTime()
  {
    return this.publishTime;
  }

  public String getTitle()
  {
    return this.title;
  }

  public Integer getViewCnt()
  {
    return this.viewCnt;
  }

  /**
   * Fields are not reset before decoding, so ids missing from the input keep whatever the object
   * held. On a new object, viewCnt (id 8) arriving as a 64-bit value is skipped and stays null.
   */
  public void read(Protocol protocol)
    throws ProtocolException
  {
    while (true)
    {
      FieldMeta field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      switch (field.id)
      {
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        if (field.type == 10)
          this.id = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.title = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 12)
        {
          // A fresh TFile reads the nested struct up to its own stop marker; readFieldEnd then
          // closes this field.
          this.photo = new TFile();
          this.photo.read(protocol);
        }
        else
        {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 11)
          this.publishTime = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 11)
          this.departName = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        if (field.type == 11)
          this.introduction = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 11)
          this.content = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 8:
        if (field.type == 8)
          this.viewCnt = Integer.valueOf(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setContent(String content)
  {
    this.content = content;
  }

  public void setDepartName(String departName)
  {
    this.departName = departName;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setIntroduction(String introduction)
  {
    this.introduction = introduction;
  }

  public void setPhoto(TFile photo)
  {
    this.photo = photo;
  }

  public void setPublishTime(String publishTime)
  {
    this.publishTime = publishTime;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setViewCnt(Integer viewCnt)
  {
    this.viewCnt = viewCnt;
  }

  /**
   * No checks, so read and write accept any combination of missing fields.
   */
  public void validate()
    throws ProtocolException
  {
  }

  public void write(Protocol protocol)
    throws ProtocolException
  {
    // Runs first, so any check added to validate fires before output starts.
    validate();
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.title != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.title);
      protocol.writeFieldEnd();
    }
    if (this.photo != null)
    {
      protocol.writeFieldBegin(_META[2]);
      this.photo.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.publishTime != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.publishTime);
      protocol.writeFieldEnd();
    }
    if (this.departName != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeString(this.departName);
      protocol.writeFieldEnd();
    }
    if (this.introduction != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(this.introduction);
      protocol.writeFieldEnd();
    }
    if (this.content != null)
    {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeString(this.content);
      protocol.writeFieldEnd();
    }
    if (this.viewCnt != null)
    {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeI32(this.viewCnt.intValue());
      protocol.writeFieldEnd();
    }
    // Written even for an all-null object, giving an empty but complete struct.
    protocol.writeFieldStop();
  }
}
