/*
 * Holds one department record and converts it to and from a list of numbered fields on a Protocol.
 * write emits each non-null field in id order using its _META descriptor, then a stop field. read
 * accepts fields in any order until type 0, passing over unknown ids and values of the wrong type,
 * then calls validate. Java serialization is routed through the same read and write, using a
 * binary protocol over the object stream.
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

public class TActivityDepart
  implements Message3
{
  /**
   * Entry k describes field id k+1. For example, _META[9] is type 8 at id 10, paired with writeI32
   * for concerns, and _META[10] is type 2 at id 11 for the boolean isConcerned. Reordering entries
   * would change the ids written.
   */
  public static FieldMeta[] _META = { new FieldMeta((byte)10, 1), new FieldMeta((byte)12, 2), new FieldMeta((byte)12, 3), new FieldMeta((byte)11, 4), new FieldMeta((byte)11, 5), new FieldMeta((byte)11, 6), new FieldMeta((byte)11, 7), new FieldMeta((byte)11, 8), new FieldMeta((byte)11, 9), new FieldMeta((byte)8, 10), new FieldMeta((byte)2, 11) };
  private static final long serialVersionUID = 1L;
  /**
   * Every field is a nullable wrapper. Null means absent: write skips it and read leaves it
   * untouched.
   */
  private TFile backgroundImg;
  private Integer concerns;
  private String departName;
  private Long id;
  private String introduct;
  private Boolean isConcerned;
  private TFile logoImg;
  private String slogan;
  private String tencent;
  private String weibo;
  private String weixin;

  /**
   * Java serialization hook that decodes through read instead of reading fields by default. A
   * ProtocolException is rethrown as an IOException that carries only its message.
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
   * The stream receives exactly write's field list, ids and stop field included. A
   * ProtocolException is turned into an IOException the same way readObject does.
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

  public TFile getBackgroundImg()
  {
    return this.backgroundImg;
  }

  public Integer getConcerns()
  {
    return this.concerns;
  }

  public String getDepartName()
  {
    return this.departName;
  }

  public Long getId()
  {
    return this.id;
  }

  public String getIntroduct()
  {
    return this.introduct;
  }

  public TFile getLogoImg()
  {
    return this.logoImg;
  }

  public String getSlogan()
  {
    return this.slogan;
  }

  public String getTencent()
  {
    return this.tencent;
  }

  public String getWeibo()
  {
    return this.weibo;
  }

  public String getWeixin()
  {
    return this.weixin;
  }

  public Boolean isIsConcerned()
  {
    return this.isConcerned;
  }

  /**
   * Fields are assigned as they arrive and never cleared first. Reading into a reused object keeps
   * earlier values for ids absent from the input, and a repeated id overwrites the earlier value.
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
        // Each case reads only when the wire type matches the one write uses for that id.
        // Otherwise the value is skipped; for example, id 1 arriving as a string leaves id
        // unchanged.
        if (field.type == 10)
          this.id = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 12)
        {
          // A new TFile is created for each occurrence, so the nested struct never merges into a
          // previously read image.
          this.backgroundImg = new TFile();
          this.backgroundImg.read(protocol);
        }
        else
        {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 12)
        {
          this.logoImg = new TFile();
          this.logoImg.read(protocol);
        }
        else
        {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 11)
          this.departName = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 11)
          this.slogan = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        if (field.type == 11)
          this.introduct = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 11)
          this.weixin = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 8:
        if (field.type == 11)
          this.weibo = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 9:
        if (field.type == 11)
          this.tencent = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 10:
        if (field.type == 8)
          this.concerns = Integer.valueOf(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 11:
        if (field.type == 2)
          this.isConcerned = Boolean.valueOf(protocol.readBool());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      }
      // Runs after every field, skipped and unknown ones included, so begin and end calls stay
      // paired.
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setBackgroundImg(TFile backgroundImg)
  {
    this.backgroundImg = backgroundImg;
  }

  public void setConcerns(Integer concerns)
  {
    this.concerns = concerns;
  }

  public void setDepartName(String departName)
  {
    this.departName = departName;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setIntroduct(String introduct)
  {
    this.introduct = introduct;
  }

  public void setIsConcerned(Boolean isConcerned)
  {
    this.isConcerned = isConcerned;
  }

  public void setLogoImg(TFile logoImg)
  {
    this.logoImg = logoImg;
  }

  public void setSlogan(String slogan)
  {
    this.slogan = slogan;
  }

  public void setTencent(String tencent)
  {
    this.tencent = tencent;
  }

  public void setWeibo(String weibo)
  {
    this.weibo = weibo;
  }

  public void setWeixin(String weixin)
  {
    this.weixin = weixin;
  }

  /**
   * Has no checks, so any mix of null fields is accepted on both read and write.
   */
  public void validate()
    throws ProtocolException
  {
  }

  public void write(Protocol protocol)
    throws ProtocolException
  {
    // Runs before anything is written, so a check added to validate would stop an object before
    // any bytes reach the protocol.
    validate();
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.backgroundImg != null)
    {
      protocol.writeFieldBegin(_META[1]);
      // The nested TFile writes its own fields and stop marker between this field's begin and end.
      this.backgroundImg.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.logoImg != null)
    {
      protocol.writeFieldBegin(_META[2]);
      this.logoImg.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.departName != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.departName);
      protocol.writeFieldEnd();
    }
    if (this.slogan != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeString(this.slogan);
      protocol.writeFieldEnd();
    }
    if (this.introduct != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(this.introduct);
      protocol.writeFieldEnd();
    }
    if (this.weixin != null)
    {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeString(this.weixin);
      protocol.writeFieldEnd();
    }
    if (this.weibo != null)
    {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeString(this.weibo);
      protocol.writeFieldEnd();
    }
    if (this.tencent != null)
    {
      protocol.writeFieldBegin(_META[8]);
      protocol.writeString(this.tencent);
      protocol.writeFieldEnd();
    }
    if (this.concerns != null)
    {
      protocol.writeFieldBegin(_META[9]);
      protocol.writeI32(this.concerns.intValue());
      protocol.writeFieldEnd();
    }
    if (this.isConcerned != null)
    {
      protocol.writeFieldBegin(_META[10]);
      protocol.writeBool(this.isConcerned.booleanValue());
      protocol.writeFieldEnd();
    }
    // Always written, even when every field is null, giving an empty but complete struct.
    protocol.writeFieldStop();
  }
}
