/*
 * Holds an object record made of keys, owner, names, index, size, a timestamp, two string maps, an
 * access scope and an embedded UserProfile, and encodes it as tagged fields through a Protocol.
 * write emits each non-null field in id order with its header from _META, then a stop marker. read
 * loops over headers until that marker, decoding a field when its id and type code match and
 * skipping it otherwise. Maps are written as string key and value pairs and read back into a
 * LinkedHashMap, which keeps stream order. The private serialization hooks route Java
 * serialization through a BinaryProtocol, so both paths share this encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectInfo implements Struct {

    private static final long serialVersionUID = 1L;

    /**
     * Entry k is field id k+1 with the type code read expects for it: 10 for readLong, 11 for
     * readString, 8 for readInt, 13 for the string maps and 12 for the nested UserProfile.
     */
    public static FieldMeta[] _META = {
        new FieldMeta((byte) 10, 1),
        new FieldMeta((byte) 11, 2),
        new FieldMeta((byte) 11, 3),
        new FieldMeta((byte) 11, 4),
        new FieldMeta((byte) 8, 5),
        new FieldMeta((byte) 10, 6),
        new FieldMeta((byte) 11, 7),
        new FieldMeta((byte) 11, 8),
        new FieldMeta((byte) 8, 9),
        new FieldMeta((byte) 10, 10),
        new FieldMeta((byte) 13, 11),
        new FieldMeta((byte) 13, 12),
        new FieldMeta((byte) 8, 13),
        new FieldMeta((byte) 12, 14)
    };

    /**
     * Boxed types let null mean absent: write omits null fields, and read sets only the fields
     * present in the stream.
     */
    private Long                        id;
    private String                      bizKey;
    private String                      catalog;
    private String                      owner;
    private Integer                     index;
    private Long                        userId;
    private String                      name;
    private String                      desc;
    private Integer                     size;
    private Long                        updateAt;
    private Map<String,String>          meta;
    private Map<String,String>          attr;
    private AccessScope                 scope;
    private UserProfile                 user;

    /**
     * Default constructor.
     */
    public ObjectInfo() {
		// Only id, index, userId, size and updateAt get defaults, so a fresh instance writes
		// fields 1, 5, 6, 9 and 10 as zeros. The string, map, scope and user fields stay null and
		// are omitted.
		id = Long.valueOf(0);

		index = 0;

		userId = Long.valueOf(0);

		size = 0;

		updateAt = Long.valueOf(0);

    }

    /**
     * Java deserialization hook that decodes through read, rethrowing a ProtocolException as an
     * IOException carrying its message only. Deserialization does not run this class's
     * constructor, so fields missing from the stream stay null instead of 0.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Java serialization hook that writes the protocol field stream in place of default field
     * serialization, ending with the stop marker that readObject needs.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Access the attr attribute.
     */
    
    public Map<String,String> getAttr() {
        return attr;
    }

    /**
     * Access the bizKey attribute.
     */
    
    public String getBizKey() {
        return bizKey;
    }

    /**
     * Access the catalog attribute.
     */
    
    public String getCatalog() {
        return catalog;
    }

    /**
     * Access the desc attribute.
     */
    
    public String getDesc() {
        return desc;
    }

    /**
     * Access the id attribute.
     */
    
    public Long getId() {
        return id;
    }

    /**
     * Access the index attribute.
     */
    
    public Integer getIndex() {
        return index;
    }

    /**
     * Access the meta attribute.
     */
    
    public Map<String,String> getMeta() {
        return meta;
    }

    /**
     * Access the name attribute.
     */
    
    public String getName() {
        return name;
    }

    /**
     * Access the owner attribute.
     */
    
    public String getOwner() {
        return owner;
    }

    /**
     * Access the scope attribute.
     */
    
    public AccessScope getScope() {
        return scope;
    }

    /**
     * Access the size attribute.
     */
    
    public Integer getSize() {
        return size;
    }

    /**
     * Access the updateAt attribute.
     */
    
    public Long getUpdateAt() {
        return updateAt;
    }

    /**
     * Access the user attribute.
     */
    
    public UserProfile getUser() {
        return user;
    }

    /**
     * Access the userId attribute.
     */
    
    public Long getUserId() {
        return userId;
    }

    /**
     * Read data from a protocol instance.
     */
    public void read(Protocol protocol) throws ProtocolException {
        // Exits only at a type-0 header; a stream that never sends one is read until the protocol
        // fails.
        while (true) {
            FieldMeta field = protocol.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                validate();
                return;
            }
            // An id is decoded only when its type code matches the one write uses for it;
            // otherwise ProtocolUtils.skip consumes the value. For example, id 9 arriving with
            // code 11 is skipped and size stays 0 on a fresh object. A repeated id overwrites the
            // earlier value.
            switch (field.id) {
                case 1:
                    // id
                    if (field.type == 10) {
                        this.id = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    // bizKey
                    if (field.type == 11) {
                        this.bizKey = protocol.readString();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    // catalog
                    if (field.type == 11) {
                        this.catalog = protocol.readString();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    // owner
                    if (field.type == 11) {
                        this.owner = protocol.readString();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    // index
                    if (field.type == 8) {
                        // The int from readInt is autoboxed into the Integer field.
                        this.index = protocol.readInt();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 6:
                    // userId
                    if (field.type == 10) {
                        this.userId = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 7:
                    // name
                    if (field.type == 11) {
                        this.name = protocol.readString();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 8:
                    // desc
                    if (field.type == 11) {
                        this.desc = protocol.readString();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 9:
                    // size
                    if (field.type == 8) {
                        this.size = protocol.readInt();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 10:
                    // updateAt
                    if (field.type == 10) {
                        this.updateAt = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 11:
                    // meta
                    if (field.type == 13) {
                        // Each entry is a key string followed by a value string. Capacity is twice
                        // the count, so filling does not resize. A key repeated in the stream
                        // keeps its first position but takes the later value; for example, (a,1),
                        // (b,2), (a,3) give {a=3, b=2}.
                        MapHeader header = protocol.readMapBegin();
                        this.meta = new LinkedHashMap<String,String>(header.size * 2);
                        for (int i = 0; i < header.size; ++i) {
                            String tmpKey = protocol.readString();
                            String tmpValue = protocol.readString();
                            this.meta.put(tmpKey, tmpValue);
                        }
                        protocol.readMapEnd();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 12:
                    // attr
                    if (field.type == 13) {
                        // Decoded the same way as meta, into a separate map; the two maps share no
                        // state.
                        MapHeader header = protocol.readMapBegin();
                        this.attr = new LinkedHashMap<String,String>(header.size * 2);
                        for (int i = 0; i < header.size; ++i) {
                            String tmpKey = protocol.readString();
                            String tmpValue = protocol.readString();
                            this.attr.put(tmpKey, tmpValue);
                        }
                        protocol.readMapEnd();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 13:
                    // scope
                    if (field.type == 8) {
                        // write sends scope.getValue(), so a scope round-trips only when
                        // AccessScope.fromValue maps that integer back to the same constant.
                        this.scope = AccessScope.fromValue(protocol.readInt());
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 14:
                    // user
                    if (field.type == 12) {
                        // A new UserProfile replaces any earlier one and reads its nested fields
                        // up to its own stop marker before the outer readFieldEnd.
                        this.user = new UserProfile();
                        this.user.read(protocol);
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped by their type code, so streams carrying extra fields
                    // still decode.
                    ProtocolUtils.skip(protocol, field.type);
            }
            // Closes every non-stop field, whether it was matched or skipped, keeping the framing
            // paired.
            protocol.readFieldEnd();
        }
    }

    /**
     * Change the attr attribute.
     */
    
    public void setAttr(Map<String,String> attr) {
        this.attr = attr;
    }

    /**
     * Change the bizKey attribute.
     */
    
    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    /**
     * Change the catalog attribute.
     */
    
    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /**
     * Change the desc attribute.
     */
    
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Change the id attribute.
     */
    
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Change the index attribute.
     */
    
    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * Change the meta attribute.
     */
    
    public void setMeta(Map<String,String> meta) {
        this.meta = meta;
    }

    /**
     * Change the name attribute.
     */
    
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Change the owner attribute.
     */
    
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Change the scope attribute.
     */
    
    public void setScope(AccessScope scope) {
        this.scope = scope;
    }

    /**
     * Change the size attribute.
     */
    
    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Change the updateAt attribute.
     */
    
    public void setUpdateAt(Long updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * Change the user attribute.
     */
    
    public void setUser(UserProfile user) {
        this.user = user;
    }

    /**
     * Change the userId attribute.
     */
    
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Check if the struct is valid.
     */
    public void validate() throws ProtocolException {

    }

    /**
     * Write data to a protocol instance.
     */
    public void write(Protocol protocol) throws ProtocolException {
        // validate runs before any bytes are written, so a failing check leaves the protocol
        // untouched.
        validate();

        if (this.id != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeLong(this.id);
            protocol.writeFieldEnd();
        }
        if (this.bizKey != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeString(this.bizKey);
            protocol.writeFieldEnd();
        }
        if (this.catalog != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeString(this.catalog);
            protocol.writeFieldEnd();
        }
        if (this.owner != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeString(this.owner);
            protocol.writeFieldEnd();
        }
        if (this.index != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeInt(this.index);
            protocol.writeFieldEnd();
        }
        if (this.userId != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeLong(this.userId);
            protocol.writeFieldEnd();
        }
        if (this.name != null) {
            protocol.writeFieldBegin(_META[6]);
            protocol.writeString(this.name);
            protocol.writeFieldEnd();
        }
        if (this.desc != null) {
            protocol.writeFieldBegin(_META[7]);
            protocol.writeString(this.desc);
            protocol.writeFieldEnd();
        }
        if (this.size != null) {
            protocol.writeFieldBegin(_META[8]);
            protocol.writeInt(this.size);
            protocol.writeFieldEnd();
        }
        if (this.updateAt != null) {
            protocol.writeFieldBegin(_META[9]);
            protocol.writeLong(this.updateAt);
            protocol.writeFieldEnd();
        }
        if (this.meta != null) {
            protocol.writeFieldBegin(_META[10]);
            // The map header gives code 11 for both key and value, plus the entry count. Entries
            // follow in the map's iteration order, which is stream order when the map came from
            // read.
            protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.meta.size()));
            for (Map.Entry<String,String> entry : this.meta.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (this.attr != null) {
            protocol.writeFieldBegin(_META[11]);
            // Same layout as meta, under field id 12.
            protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.attr.size()));
            for (Map.Entry<String,String> entry : this.attr.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (this.scope != null) {
            protocol.writeFieldBegin(_META[12]);
            // Scope goes out as its integer, which read turns back with AccessScope.fromValue.
            protocol.writeInt(this.scope.getValue());
            protocol.writeFieldEnd();
        }
        if (this.user != null) {
            protocol.writeFieldBegin(_META[13]);
            // The nested profile is written inline, with its own stop marker, inside field 14's
            // begin and end.
            this.user.write(protocol);
            protocol.writeFieldEnd();
        }
        // read returns only on the type-0 field this emits; without it, the reader would run into
        // the following bytes.
        protocol.writeFieldStop();
    }
}
