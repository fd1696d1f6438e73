/*
 * Holds one privilege record (an id, three strings, a set of operation names and a
 * string-to-string attribute map) and converts it to and from a field-tagged stream through a
 * Protocol. write emits each non-null field in id order using the tags in _META and then writes a
 * stop marker. read consumes fields until it meets one of type 0, so a record produced by write
 * reads back into the same values. The private readObject and writeObject hooks route Java
 * serialization through the same pair, and Role embeds Privilege records by calling these methods
 * directly on its own protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Privilege implements Message3
{
  private Map<String,String> attributes;
  private Long id;
  private Set<String> operations;
  private String owner;
  private String resource;
  private String source;
  
  public Privilege()
  {
    // Only id has a default: a record read from a stream without field 1 keeps 0 here, while every
    // other field stays null.
    this.id = Long.valueOf(0L);
  }
  
  private static final long serialVersionUID = 1L;
  
  /**
   * When Java serialization restores this object, its state comes entirely from read over a
   * BinaryProtocol wrapping the stream; a ProtocolException is rethrown as an IOException that
   * carries only its message.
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
  
  public Map<String,String> getAttributes()
  {
    return this.attributes;
  }
  
  public Long getId()
  {
    return this.id;
  }
  
  public Set<String> getOperations()
  {
    return this.operations;
  }
  
  public String getOwner()
  {
    return this.owner;
  }
  
  public String getResource()
  {
    return this.resource;
  }
  
  public String getSource()
  {
    return this.source;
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
        if (field.type == 11)
        {
          this.source = protocol.readString();
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 3: 
        if (field.type == 11)
        {
          this.owner = protocol.readString();
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 4: 
        if (field.type == 11)
        {
          this.resource = protocol.readString();
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 5: 
        if (field.type == 14)
        {
          SetHeader setHeader = protocol.readSetBegin();
          // A capacity of twice the element count keeps the set below its resize threshold while
          // filling: 3 operations give capacity 6, rounded up to 8 with threshold 6. Repeated
          // names collapse, so the set can end up smaller than the announced size.
          this.operations = new HashSet<>(setHeader.size * 2);
          for (int i = 0; i < setHeader.size; i++)
          {
            String operation = protocol.readString();
            this.operations.add(operation);
          }
          protocol.readSetEnd();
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
          // Sized the same way as the set; a repeated key keeps its first position but takes the
          // later value, and LinkedHashMap keeps the stream order for the next write.
          this.attributes = new LinkedHashMap<>(mapHeader.size * 2);
          for (int j = 0; j < mapHeader.size; j++)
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
  
  public void setAttributes(Map<String,String> attributes)
  {
    this.attributes = attributes;
  }
  
  public void setId(Long id)
  {
    this.id = id;
  }
  
  public void setOperations(Set<String> operations)
  {
    this.operations = operations;
  }
  
  public void setOwner(String owner)
  {
    this.owner = owner;
  }
  
  public void setResource(String resource)
  {
    this.resource = resource;
  }
  
  public void setSource(String source)
  {
    this.source = source;
  }
  
  public void validate()
    throws ProtocolException
  {}
  
  public void write(Protocol protocol)
    throws ProtocolException
  {
    validate();
    // A null field is left out of the stream entirely, so reading the output back leaves the
    // receiver's defaults in place: id 0, everything else null.
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id);
      protocol.writeFieldEnd();
    }
    if (this.source != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.source);
      protocol.writeFieldEnd();
    }
    if (this.owner != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.owner);
      protocol.writeFieldEnd();
    }
    if (this.resource != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.resource);
      protocol.writeFieldEnd();
    }
    if (this.operations != null)
    {
      protocol.writeFieldBegin(_META[4]);
      // The count taken from size() tells read how many readString calls to make, so the set must
      // not change while this loop runs.
      protocol.writeSetBegin(new SetHeader((byte)11, this.operations.size()));
      for (Iterator<String> iterator = this.operations.iterator(); iterator.hasNext();)
      {
        String operation = iterator.next();
        protocol.writeString(operation);
      }
      protocol.writeSetEnd();
      protocol.writeFieldEnd();
    }
    if (this.attributes != null)
    {
      protocol.writeFieldBegin(_META[5]);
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
    // Closes this record's field sequence; Role reads its privilege list by calling read once per
    // element, so every element must end here.
    protocol.writeFieldStop();
  }
  
  /**
   * Tags and ids in write order; each tag equals the one read tests for the same id, for example
   * id 5 is tagged 14 and read accepts a set only under 14.
   */
  public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte)10, 1), new FieldMeta((byte)11, 2), new FieldMeta((byte)11, 3), new FieldMeta((byte)11, 4), new FieldMeta((byte)14, 5), new FieldMeta((byte)13, 6) };
}
