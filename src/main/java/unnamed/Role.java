/*
 * Holds one role record (ids, text fields, a type, a status, an index and a nested list of
 * Privilege records) and converts it to and from a field-tagged stream through a Protocol. write
 * emits every non-null field in id order with the tags in _META and ends with a stop marker. read
 * loops over incoming fields until it meets one of type 0, dispatching on field id. The privileges
 * list is encoded by handing the same protocol to each Privilege's own write and read, so the
 * element records sit inline in the stream. The private readObject and writeObject hooks route
 * Java serialization through the same read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Role implements Message3
{
  private String code;
  private String description;
  private Long id;
  private Short index;
  private String name;
  private Long pid;
  private List<Privilege> privileges;
  private EntityStatus status;
  private RoleType type;
  
  /**
   * id, pid and index start at 0, and a stream lacking fields 1, 2 or 9 leaves these defaults;
   * every other field stays null.
   */
  public Role()
  {
    this.id = Long.valueOf(0L);
    this.pid = Long.valueOf(0L);
    this.index = Short.valueOf((short)0);
  }
  
  private static final long serialVersionUID = 1L;
  
  /**
   * When Java serialization restores this object, state is decoded by read over a BinaryProtocol
   * around the stream; a ProtocolException becomes an IOException with its message only.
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
  
  public String getCode()
  {
    return this.code;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public Long getId()
  {
    return this.id;
  }
  
  public Short getIndex()
  {
    return this.index;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public Long getPid()
  {
    return this.pid;
  }
  
  public List<Privilege> getPrivileges()
  {
    return this.privileges;
  }
  
  public EntityStatus getStatus()
  {
    return this.status;
  }
  
  public RoleType getType()
  {
    return this.type;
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
          this.pid = Long.valueOf(protocol.readI64());
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 3: 
        if (field.type == 11)
        {
          this.code = protocol.readString();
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
          this.description = protocol.readString();
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 6: 
        if (field.type == 8)
        {
          // RoleType.fromValue returns null for codes outside 0 to 3, so an unrecognised code
          // clears any type already set instead of leaving it unchanged.
          this.type = RoleType.fromValue(protocol.readI32());
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 7: 
        if (field.type == 15)
        {
          ListHeader listHeader = protocol.readListBegin();
          // The list is sized to the announced element count, and ArrayList rejects a negative
          // count with an IllegalArgumentException.
          this.privileges = new ArrayList<>(listHeader.size);
          for (int i = 0; i < listHeader.size; i++)
          {
            Privilege privilege = new Privilege();
            // Privilege.read consumes fields up to that record's own stop marker, leaving the
            // protocol positioned at the next element or at readListEnd.
            privilege.read(protocol);
            this.privileges.add(privilege);
          }
          protocol.readListEnd();
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 8: 
        if (field.type == 8)
        {
          this.status = EntityStatus.fromValue(protocol.readI32());
        }
        else
        {
          ProtocolUtils.skip(protocol, field.type);
        }
        break;
      case 9: 
        if (field.type == 6)
        {
          // Read as a 16-bit value under tag 6, matching writeI16 in write and the tag in
          // _META[8].
          this.index = Short.valueOf(protocol.readI16());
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
  
  public void setCode(String code)
  {
    this.code = code;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public void setId(Long id)
  {
    this.id = id;
  }
  
  public void setIndex(Short index)
  {
    this.index = index;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setPid(Long pid)
  {
    this.pid = pid;
  }
  
  public void setPrivileges(List<Privilege> privileges)
  {
    this.privileges = privileges;
  }
  
  public void setStatus(EntityStatus status)
  {
    this.status = status;
  }
  
  public void setType(RoleType type)
  {
    this.type = type;
  }
  
  public void validate()
    throws ProtocolException
  {}
  
  public void write(Protocol protocol)
    throws ProtocolException
  {
    validate();
    // A null field is skipped. A type cleared by an unknown code on read is therefore omitted
    // here, and a later read keeps whatever type its receiver already had.
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id);
      protocol.writeFieldEnd();
    }
    if (this.pid != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.pid);
      protocol.writeFieldEnd();
    }
    if (this.code != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.code);
      protocol.writeFieldEnd();
    }
    if (this.name != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.description != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeString(this.description);
      protocol.writeFieldEnd();
    }
    if (this.type != null)
    {
      protocol.writeFieldBegin(_META[5]);
      // Writes the enum's code, for example ADMIN_USER_ROLE as 2, which read turns back into the
      // same constant.
      protocol.writeI32(this.type.getValue());
      protocol.writeFieldEnd();
    }
    Iterator<Privilege> iterator;
    if (this.privileges != null)
    {
      protocol.writeFieldBegin(_META[6]);
      // Tag 12 is the element tag this list declares for its Privilege records. The count from
      // size() must equal the number of Privilege.write calls made below, because read makes
      // exactly that many Privilege.read calls.
      protocol.writeListBegin(new ListHeader((byte)12, this.privileges.size()));
      for (iterator = this.privileges.iterator(); iterator.hasNext();)
      {
        Privilege privilege = iterator.next();
        privilege.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.status != null)
    {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    if (this.index != null)
    {
      protocol.writeFieldBegin(_META[8]);
      protocol.writeI16(this.index.shortValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
  
  /**
   * Tags and ids in write order, one per field; each tag equals the one read checks for that id,
   * for example id 7 uses 15, the tag read expects for the list.
   */
  public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte)10, 1), new FieldMeta((byte)10, 2), new FieldMeta((byte)11, 3), new FieldMeta((byte)11, 4), new FieldMeta((byte)11, 5), new FieldMeta((byte)8, 6), new FieldMeta((byte)15, 7), new FieldMeta((byte)8, 8), new FieldMeta((byte)6, 9) };
}
