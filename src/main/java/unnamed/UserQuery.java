/*
 * Carries user query parameters to and from a Protocol stream: a CompareFilter on creation time,
 * status and delete-flag values, an offset and limit, a list of sort orders, and ids and names.
 * write sends the non-null fields in id order 1 to 11 and ends with a stop call. read loops until
 * a type 0 header, checks each id's type code and skips the rest. The sort orders travel as a list
 * of 32-bit integers converted with UserOrder.getValue and fromValue. Java serialization runs
 * through the same read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UserQuery implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Headers are in write order; index 6 is id 7 with list code 15, which read requires before
	 * calling readListBegin.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)12, 1),
        new FieldMeta((byte)8, 2),
        new FieldMeta((byte)8, 3),
        new FieldMeta((byte)8, 4),
        new FieldMeta((byte)8, 5),
        new FieldMeta((byte)10, 6),
        new FieldMeta((byte)15, 7),
        new FieldMeta((byte)11, 8),
        new FieldMeta((byte)10, 9),
        new FieldMeta((byte)11, 10),
        new FieldMeta((byte)8, 11),
    };
    /**
     * The filter and enum fields start null and are left out until set. offset, limit, idLoginUser
     * and idDomain start at 0, so a new instance always writes them and a receiver sees limit 0.
     */
    private CompareFilter timeCreate;
    private UserStatus status;
    private DeleteFlag flagDel;
    private Integer offset = Integer.valueOf(0);
    private Integer limit = Integer.valueOf(0);
    private Long idLoginUser = Long.valueOf(0);
    private List<UserOrder> wboUserOrder;
    private String uid;
    private Long idDomain = Long.valueOf(0);
    private String nameUser;
    private IdentityType boundSource;
    
    
    /**
     * Deserialization bypasses the initializers, so offset, limit and the two ids stay null unless
     * the stream carries them. Protocol errors surface as IOException with the message only.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    public IdentityType getBoundSource() {
        return this.boundSource;
    }

    public DeleteFlag getFlagDel() {
        return this.flagDel;
    }

    public Long getIdDomain() {
        return this.idDomain;
    }

    public Long getIdLoginUser() {
        return this.idLoginUser;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public String getNameUser() {
        return this.nameUser;
    }

    public Integer getOffset() {
        return this.offset;
    }

    public UserStatus getStatus() {
        return this.status;
    }

    public CompareFilter getTimeCreate() {
        return this.timeCreate;
    }

    public String getUid() {
        return this.uid;
    }

    public List<UserOrder> getWboUserOrder() {
        return this.wboUserOrder;
    }

	
    @Override
	public void read(Protocol protocol) throws ProtocolException
	{
		// Fields are matched by id, not position, so they may arrive in any order. An id with the
		// wrong type code, or one outside 1 to 11, is skipped and leaves the current value
		// untouched. validate is empty, so no combination of fields is rejected.
		while (true)
        {
            FieldMeta schemeField = protocol.readFieldBegin();
            if (schemeField.type == 0) { 
                break;
            }
            switch (schemeField.id)
            {
                case 1:
                    if (schemeField.type == 12) {
                        // A new CompareFilter fills itself from the stream; a repeated id 1
                        // replaces the earlier one.
                        this.timeCreate = new CompareFilter();
                        this.timeCreate.read(protocol);
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 8) {
                        this.status = UserStatus.fromValue(protocol.readI32());
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 8) {
                        this.flagDel = DeleteFlag.fromValue(protocol.readI32());
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 8) {
                        this.offset = protocol.readI32();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 8) {
                        this.limit = protocol.readI32();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 10) {
                        // idLoginUser and idDomain are 64-bit reads under code 10 and replace the
                        // default 0.
                        this.idLoginUser = protocol.readI64();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == 15) {
                        {
                            // A fresh list sized from the header replaces any earlier one. Each
                            // element is read as a 32-bit integer and mapped through
                            // UserOrder.fromValue, so wire values 2, 1 become CREATE_TIME_DESC,
                            // CREATE_TIME_ASC, and an unknown value such as 9 becomes a null
                            // entry.
                            ListHeader listHeader = protocol.readListBegin();
                            this.wboUserOrder = new ArrayList<UserOrder>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i)
                            {
                                UserOrder order = UserOrder.fromValue(protocol.readI32());
                                this.wboUserOrder.add(order);
                            }
                            protocol.readListEnd();
                        }
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 8:
                    if (schemeField.type == 11) {
                        this.uid = protocol.readString();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 9:
                    if (schemeField.type == 10) {
                        this.idDomain = protocol.readI64();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 10:
                    if (schemeField.type == 11) {
                        this.nameUser = protocol.readString();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 11:
                    if (schemeField.type == 8) {
                        this.boundSource = IdentityType.fromValue(protocol.readI32());
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(protocol, schemeField.type);
            }
            protocol.readFieldEnd();
        }
        validate();
	}

	public void setBoundSource(IdentityType boundSource) {
        this.boundSource = boundSource;
    }

    public void setFlagDel(DeleteFlag flagDel) {
        this.flagDel = flagDel;
    }

    public void setIdDomain(Long idDomain) {
        this.idDomain = idDomain;
    }

    public void setIdLoginUser(Long idLoginUser) {
        this.idLoginUser = idLoginUser;
    }

    /**
     * Any Integer is accepted, including null, which drops id 5 from the next write.
     */
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setStatus(UserStatus status) {
        this.status = status;
    }

    public void setTimeCreate(CompareFilter timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up in the next
     * write.
     */
    public void setWboUserOrder(List<UserOrder> wboUserOrder) {
        this.wboUserOrder = wboUserOrder;
    }

    @Override
	public void validate() throws ProtocolException {
		
	}

	@Override
	public void write(Protocol protocol) throws ProtocolException {
		// Fields go out in the fixed id order whatever order they were read in, and a null field
		// produces no header.
		validate();
        if (this.timeCreate != null) {
            protocol.writeFieldBegin(_META[0]);
            // The filter writes its own contents between this field's begin and end, which read
            // mirrors by handing the stream to a new CompareFilter.
            this.timeCreate.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.status != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI32(this.status.getValue());
            protocol.writeFieldEnd();
        }
        if (this.flagDel != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeI32(this.flagDel.getValue());
            protocol.writeFieldEnd();
        }
        if (this.offset != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeI32(this.offset);
            protocol.writeFieldEnd();
        }
        if (this.limit != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeI32(this.limit);
            protocol.writeFieldEnd();
        }
        if (this.idLoginUser != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeI64(this.idLoginUser);
            protocol.writeFieldEnd();
        }
        if (this.wboUserOrder != null) {
            protocol.writeFieldBegin(_META[6]);
            {
                // The list header declares element code 8 and the count, then each order is
                // written by its getValue. For example, a list holding only CREATE_TIME_ASC
                // becomes a one-element list holding 1, and an empty list still writes a header
                // with count 0.
                protocol.writeListBegin(new ListHeader((byte) 8, this.wboUserOrder.size()));
                for (UserOrder order : this.wboUserOrder)
                {
                    protocol.writeI32(order.getValue());
                }
                protocol.writeListEnd();
            }
            protocol.writeFieldEnd();
        }
        if (this.uid != null) {
            protocol.writeFieldBegin(_META[7]);
            protocol.writeString(this.uid);
            protocol.writeFieldEnd();
        }
        if (this.idDomain != null) {
            protocol.writeFieldBegin(_META[8]);
            protocol.writeI64(this.idDomain);
            protocol.writeFieldEnd();
        }
        if (this.nameUser != null) {
            protocol.writeFieldBegin(_META[9]);
            protocol.writeString(this.nameUser);
            protocol.writeFieldEnd();
        }
        if (this.boundSource != null) {
            protocol.writeFieldBegin(_META[10]);
            protocol.writeI32(this.boundSource.getValue());
            protocol.writeFieldEnd();
        }
        // Ends the record even when every field was null, so the reader sees an empty field
        // sequence.
        protocol.writeFieldStop();
	}


}
