/*
 * Holds one identity record (a record id, an account id, an identity kind, a name, a value and
 * string attributes) and converts it to and from a field-tagged stream through a Protocol. write
 * emits each non-null field in id order with the tags in _META and closes with a stop marker. read
 * consumes fields until it meets one of type 0, assigning those whose id and tag match. The
 * private readObject and writeObject hooks route Java serialization through the same read and
 * write over a BinaryProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserIdentity implements Message3
{
  private Long accountId;
  private Map<String,String> attributes;
  private Long id;
  private String name;
  private IdentityType type;
  private String value;
  
  /**
   * Defaults are id 0, accountId 0 and type USERNAME, and a stream without fields 1 to 3 leaves
   * them in place; name, value and attributes stay null.
   */
  public UserIdentity()
  {
    this.id = Long.valueOf(0L);
    this.accountId = Long.valueOf(0L);
    this.type = IdentityType.USERNAME;
  }
  
  private static final long serialVersionUID = 1L;
  
  /**
   * When Java serialization restores this object, state comes only from read over a BinaryProtocol
   * wrapping the stream; a ProtocolException is rethrown as an IOException with its message.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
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
    }
    catch (ProtocolException e)
    {
      throw new IOException(e.getMessage());
    }
  }
  
  public Long getAccountId()
  {
    return this.accountId;
  }
  
  public Map<String,String> getAttributes()
  {
    return this.attributes;
  }
  
  public Long getId()
  {
    return this.id;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public IdentityType getType()
  {
    return this.type;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  // Fields with an unknown id or an unexpected type are skipped.
  public void read(Protocol protocol)
    throws ProtocolException
  {
    for (;;)
    {
      FieldMeta field = protocol.readFieldBegin();
      if (field.type == 0)
      {
        validate();
        return;
      }
      switch (field.id)
      {
      default: 
        ProtocolUtils.skip(protocol, field.type);
        break;
      case 1: 
        if (field.type == 10)
        {
          this.id = Long.valueOf(protocol.readI64());
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 2: 
        if (field.type == 10)
        {
          this.accountId = Long.valueOf(protocol.readI64());
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 3: 
        if (field.type == 8)
        {
          // An unknown code sets type to null, replacing the USERNAME default. Code 99 gives null,
          // write then omits field 3, and reading that output back yields USERNAME again.
          this.type = IdentityType.fromValue(protocol.readI32());
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 4: 
        if (field.type == 11)
        {
          this.name = protocol.readString();
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 5: 
        if (field.type == 11)
        {
          this.value = protocol.readString();
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 6: 
        if (field.type == 13)
        {
          MapHeader mapHeader = protocol.readMapBegin();
          // Twice the entry count keeps the map under its resize threshold while filling; a
          // repeated key keeps its first position but takes the later value.
          this.attributes = new LinkedHashMap<>(mapHeader.size * 2);
          for (int i = 0; i < mapHeader.size; i++)
          {
            String mapKey = protocol.readString();
            String mapValue = protocol.readString();
            this.attributes.put(mapKey, mapValue);
          }
          protocol.readMapEnd();
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      }
      protocol.readFieldEnd();
    }
  }
  
  public void setAccountId(Long accountId)
  {
    this.accountId = accountId;
  }
  
  public void setAttributes(Map<String,String> attributes)
  {
    this.attributes = attributes;
  }
  
  public void setId(Long id)
  {
    this.id = id;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setType(IdentityType type)
  {
    this.type = type;
  }
  
  public void setValue(String value)
  {
    this.value = value;
  }
  
  public void validate()
    throws ProtocolException
  {}
  
  public void write(Protocol protocol)
    throws ProtocolException
  {
    validate();
    // A null field is not written at all, so the reader keeps its own defaults for it.
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id);
      protocol.writeFieldEnd();
    }
    if (this.accountId != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.accountId);
      protocol.writeFieldEnd();
    }
    if (this.type != null)
    {
      protocol.writeFieldBegin(_META[2]);
      // Writes the enum's code, for example MOBILE as 2, which fromValue maps back to MOBILE.
      protocol.writeI32(this.type.getValue());
      protocol.writeFieldEnd();
    }
    if (this.name != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.value != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeString(this.value);
      protocol.writeFieldEnd();
    }
    if (this.attributes != null)
    {
      protocol.writeFieldBegin(_META[5]);
      // The header count comes from size(), and read performs that many key/value readString
      // pairs, so the map must not change while this loop runs.
      protocol.writeMapBegin(new MapHeader((byte)11, (byte)11, this.attributes.size()));
      Iterator<Map.Entry<String, String>> iterator = this.attributes.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry<String, String> entry = iterator.next();
        protocol.writeString(entry.getKey());
        protocol.writeString(entry.getValue());
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
  
  /**
   * Tags and ids in write order; each tag is the one read requires for that id, for example id 3
   * is tagged 8 and read with readI32.
   */
  public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte)10, 1), new FieldMeta((byte)10, 2), new FieldMeta((byte)8, 3), new FieldMeta((byte)11, 4), new FieldMeta((byte)11, 5), new FieldMeta((byte)13, 6) };
}
