/*
 * One page of news items plus a cursor value. It is encoded as a 64-bit cursor at id 1 and a list
 * of TActivityNews structs at id 2. write sends a list header with element type 12 and the item
 * count, then each item's own encoding. read rebuilds the list from the header's size, handing
 * each element to TActivityNews.read. Java serialization goes through the same pair.
 */
package com.belnevia.msc.openapi.activity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TActivityNewsPage
  implements Message3
{
  public static FieldMeta[] _META = { new FieldMeta((byte)10, 1), new FieldMeta((byte)15, 2) };
  private static final long serialVersionUID = 1L;
  private List<TActivityNews> activityNews;
  private Long cursor;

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

  public List<TActivityNews> getActivityNews()
  {
    return this.activityNews;
  }

  public Long getCursor()
  {
    return this.cursor;
  }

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
          this.cursor = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 15)
        {
          // The header's size drives both the loop count and the ArrayList capacity. A size of 0
          // gives an empty list rather than null. A negative size makes the ArrayList constructor
          // throw IllegalArgumentException.
          ListHeader listHeader = protocol.readListBegin();
          this.activityNews = new ArrayList<>(listHeader.size);
          for (int i = 0; i < listHeader.size; i++)
          {
            TActivityNews news = new TActivityNews();
            // Each element reads its own fields up to its stop marker, which leaves the protocol
            // at the next element.
            news.read(protocol);
            this.activityNews.add(news);
          }
          protocol.readListEnd();
        }
        else
        {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setActivityNews(List<TActivityNews> activityNews)
  {
    this.activityNews = activityNews;
  }

  public void setCursor(Long cursor)
  {
    this.cursor = cursor;
  }

  public void validate()
    throws ProtocolException
  {
  }

  public void write(Protocol protocol)
    throws ProtocolException
  {
    validate();
    if (this.cursor != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.cursor.longValue());
      protocol.writeFieldEnd();
    }
    // A null list is omitted, while an empty list is written as a header with count 0. read turns
    // these back into null and into an empty list.
    if (this.activityNews != null)
    {
      protocol.writeFieldBegin(_META[1]);
      // The count comes from size() before iterating. A null element would make news.write throw
      // NullPointerException partway through the list.
      protocol.writeListBegin(new ListHeader((byte)12, this.activityNews.size()));
      for (TActivityNews news : this.activityNews)
      {
        news.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
