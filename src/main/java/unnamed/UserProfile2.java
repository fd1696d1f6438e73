/*
 * Holds a fifteen-field user record and encodes it to and from a Protocol stream. The fields are
 * ids, strings, timestamps, enum values, a School and two nested UserProfile records. write sends
 * each non-null field in id order with its header from _META: enums go out as their getValue
 * integer, and nested records write themselves between field begin and end. read loops over
 * headers until type 0, matches id and type code before reading, and skips everything else.
 * readObject and writeObject route Java serialization through the same two methods.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class UserProfile2 implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Index i holds the header for field id i+1, and write depends on that order. Each type code
	 * must equal the one read tests for the same id; for example, id 11 uses code 8, which read
	 * fetches with readI32 and passes to UserStatus.fromValue.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)10, 1),
        new FieldMeta((byte)8, 2),
        new FieldMeta((byte)12, 3),
        new FieldMeta((byte)12, 4),
        new FieldMeta((byte)11, 5),
        new FieldMeta((byte)11, 6),
        new FieldMeta((byte)11, 7),
        new FieldMeta((byte)12, 8),
        new FieldMeta((byte)10, 9),
        new FieldMeta((byte)10, 10),
        new FieldMeta((byte)8, 11),
        new FieldMeta((byte)8, 12),
        new FieldMeta((byte)11, 13),
        new FieldMeta((byte)8, 14),
        new FieldMeta((byte)10, 15),
    };
    
    /**
     * Numbers and enum values start non-null, so an untouched instance writes ids 1, 9, 10, 11,
     * 12, 14 and 15. Strings and nested records start null and are left out until set.
     */
    private Long idUser = Long.valueOf(0);
    private IdentityType boundSource;
    private UserProfile tAdminCreator;
    private UserProfile tAdminModifier;
    /**
     * The four strings use readString and writeString under type code 11; an empty string is still
     * written, and only null is left out.
     */
    private String nameUser;
    private String introduction;
    private String iconUrl;
    private School schoolInfo;
    private Long timeCreate = Long.valueOf(0);
    private Long timeModify = Long.valueOf(0);
    private UserStatus status = UserStatus.OFFLINE;
    private DeleteFlag flagDel = DeleteFlag.UNDEL;
    private String uid;
    private DefaultFlag flagDefault = DefaultFlag.UNDEFAULT;
    private Long idDomain = Long.valueOf(0);
    
    
    /**
     * Java deserialization skips field initializers, so ids missing from the stream stay null
     * here, not 0 or the enum defaults. A ProtocolException is rethrown as an IOException with
     * only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }
    
    /**
     * Writes through the same binary layout as write, so the Java-serialized form of this object
     * is that field stream rather than the default per-field form.
     */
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

    public DefaultFlag getFlagDefault() {
        return this.flagDefault;
    }

    public DeleteFlag getFlagDel() {
        return this.flagDel;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public Long getIdDomain() {
        return this.idDomain;
    }

    public Long getIdUser() {
        return this.idUser;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getNameUser() {
        return this.nameUser;
    }

    public School getSchoolInfo() {
        return this.schoolInfo;
    }

    public UserStatus getStatus() {
        return this.status;
    }

    public UserProfile getTAdminCreator() {
        return this.tAdminCreator;
    }

    public UserProfile getTAdminModifier() {
        return this.tAdminModifier;
    }

    public Long getTimeCreate() {
        return this.timeCreate;
    }

    public Long getTimeModify() {
        return this.timeModify;
    }

    public String getUid() {
        return this.uid;
    }


    /**
     * Unknown ids, and ids that arrive with a different type code, are skipped whole; this keeps
     * the stream aligned at the next header and leaves the field at its prior value. Nothing
     * resets fields first, so reading into an instance that already holds values keeps them for
     * every id the stream lacks.
     */
    @Override
	public void read(Protocol protocol) throws ProtocolException
	{
		while (true)
        {
            FieldMeta schemeField = protocol.readFieldBegin();
            if (schemeField.type == 0) { 
                break;
            }
            switch (schemeField.id)
            {
                case 1:
                    if (schemeField.type == 10) {
                        this.idUser = protocol.readI64();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 8) {
                        this.boundSource = IdentityType.fromValue(protocol.readI32());
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 12) {
                        // A new UserProfile is made for each occurrence, so a repeated id 3
                        // replaces the earlier record instead of merging; ids 4 and 8 behave the
                        // same way.
                        this.tAdminCreator = new UserProfile();
                        this.tAdminCreator.read(protocol);
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 12) {
                        this.tAdminModifier = new UserProfile();
                        this.tAdminModifier.read(protocol);
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        this.nameUser = protocol.readString();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 11) {
                        this.introduction = protocol.readString();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == 11) {
                        this.iconUrl = protocol.readString();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 8:
                    if (schemeField.type == 12) {
                        this.schoolInfo = new School();
                        this.schoolInfo.read(protocol);
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 9:
                    if (schemeField.type == 10) {
                        this.timeCreate = protocol.readI64();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 10:
                    if (schemeField.type == 10) {
                        this.timeModify = protocol.readI64();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 11:
                    if (schemeField.type == 8) {
                        // status takes whatever UserStatus.fromValue returns for the integer,
                        // replacing the OFFLINE default.
                        this.status = UserStatus.fromValue(protocol.readI32());
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 12:
                    if (schemeField.type == 8) {
                        // DeleteFlag.fromValue maps only 0 and 1, so a wire value of 2 stores
                        // null, and a later write then drops field 12 instead of sending 2.
                        this.flagDel = DeleteFlag.fromValue(protocol.readI32());
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 13:
                    if (schemeField.type == 11) {
                        this.uid = protocol.readString();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 14:
                    if (schemeField.type == 8) {
                        // Only 0 and 1 map to a DefaultFlag; any other integer leaves flagDefault
                        // null, so the UNDEFAULT default is lost too.
                        this.flagDefault = DefaultFlag.fromValue(protocol.readI32());
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 15:
                    if (schemeField.type == 10) {
                        this.idDomain = protocol.readI64();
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

	/**
	 * Setters store the reference as given; passing null removes that field from the next write.
	 */
	public void setBoundSource(IdentityType boundSource) {
        this.boundSource = boundSource;
    }

    public void setFlagDefault(DefaultFlag flagDefault) {
        this.flagDefault = flagDefault;
    }

    /**
     * With flagDel set to null, write leaves out id 12, and a newly constructed reader keeps
     * UNDEL.
     */
    public void setFlagDel(DeleteFlag flagDel) {
        this.flagDel = flagDel;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIdDomain(Long idDomain) {
        this.idDomain = idDomain;
    }

    public void setIdUser(Long idUser) {
        this.idUser = idUser;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public void setSchoolInfo(School schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public void setStatus(UserStatus status) {
        this.status = status;
    }

    public void setTAdminCreator(UserProfile tAdminCreator) {
        this.tAdminCreator = tAdminCreator;
    }

    public void setTAdminModifier(UserProfile tAdminModifier) {
        this.tAdminModifier = tAdminModifier;
    }

    public void setTimeCreate(Long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTimeModify(Long timeModify) {
        this.timeModify = timeModify;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
	public void validate() throws ProtocolException {
		
	}

	@Override
	public void write(Protocol protocol) throws ProtocolException {
		// Fields go out in ascending id order, whatever order they were read in, and each null
		// field is dropped without a header.
		validate();
        if (this.idUser != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.idUser);
            protocol.writeFieldEnd();
        }
        if (this.boundSource != null) {
            protocol.writeFieldBegin(_META[1]);
            // Enums are written as their getValue integer under type code 8, the code read checks
            // before calling fromValue; for example, flagDel DEL is written as 1 and read back as
            // DEL.
            protocol.writeI32(this.boundSource.getValue());
            protocol.writeFieldEnd();
        }
        if (this.tAdminCreator != null) {
            protocol.writeFieldBegin(_META[2]);
            // A nested record writes its own contents between this field's begin and end, which
            // mirrors read handing the stream to a new UserProfile at id 3.
            this.tAdminCreator.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.tAdminModifier != null) {
            protocol.writeFieldBegin(_META[3]);
            this.tAdminModifier.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.nameUser != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeString(this.nameUser);
            protocol.writeFieldEnd();
        }
        if (this.introduction != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeString(this.introduction);
            protocol.writeFieldEnd();
        }
        if (this.iconUrl != null) {
            protocol.writeFieldBegin(_META[6]);
            protocol.writeString(this.iconUrl);
            protocol.writeFieldEnd();
        }
        if (this.schoolInfo != null) {
            protocol.writeFieldBegin(_META[7]);
            this.schoolInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.timeCreate != null) {
            protocol.writeFieldBegin(_META[8]);
            protocol.writeI64(this.timeCreate);
            protocol.writeFieldEnd();
        }
        if (this.timeModify != null) {
            protocol.writeFieldBegin(_META[9]);
            protocol.writeI64(this.timeModify);
            protocol.writeFieldEnd();
        }
        if (this.status != null) {
            protocol.writeFieldBegin(_META[10]);
            protocol.writeI32(this.status.getValue());
            protocol.writeFieldEnd();
        }
        if (this.flagDel != null) {
            protocol.writeFieldBegin(_META[11]);
            protocol.writeI32(this.flagDel.getValue());
            protocol.writeFieldEnd();
        }
        if (this.uid != null) {
            protocol.writeFieldBegin(_META[12]);
            protocol.writeString(this.uid);
            protocol.writeFieldEnd();
        }
        if (this.flagDefault != null) {
            protocol.writeFieldBegin(_META[13]);
            protocol.writeI32(this.flagDefault.getValue());
            protocol.writeFieldEnd();
        }
        if (this.idDomain != null) {
            protocol.writeFieldBegin(_META[14]);
            protocol.writeI64(this.idDomain);
            protocol.writeFieldEnd();
        }
        // Closes the record after the last present field, even when every field was null.
        protocol.writeFieldStop();
	}

	

}
