package com.belnevia.scc.api.open.message;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.FolderType;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * Query struct that carries its own wire format and also uses it for Java serialization.
 */
public class OMessageQuery
    implements Message3 {

    private static final long serialVersionUID = 1L;

    // wire type code and field id of each field
    public static FieldMeta[] _META = new FieldMeta[]{
			new FieldMeta((byte) 11, 1), 
			new FieldMeta((byte) 11, 2), 
			new FieldMeta((byte) 8, 3), 
			new FieldMeta((byte) 2, 4), 
			new FieldMeta((byte) 10, 5), 
			new FieldMeta((byte) 8, 6), 
			new FieldMeta((byte) 8, 7), 
			};

    private String bizKey;
    private String catalog;
    /**
     * Defaults mean status, readed, cursor, offset and limit are sent even when never set; only a
     * setter passing null drops them from the wire.
     */
    private FolderType status = FolderType.INBOX;
    private Boolean readed = false;
	private Long cursor = 0l;
    private Integer offset = 0;
    private Integer limit = 0;

    
    /**
	 * 业务Key
	 */
    public String getBizKey() {
        return bizKey;
    }

    
    /**
	 * 业务Key
	 */
    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    
    /**
	 * 消息分类
	 */
    public String getCatalog() {
        return catalog;
    }

    
    /**
	 * 消息分类
	 */
    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    
    /**
	 * 文件夹类型 - 默认是收件箱
	 */
    public FolderType getStatus() {
        return status;
    }

    
    /**
	 * 文件夹类型 - 默认是收件箱
	 */
    public void setStatus(FolderType status) {
        this.status = status;
    }

    
    /**
	 * 是否已读 - 默认是否
	 */
    public Boolean isReaded() {
        return readed;
    }

    
    /**
	 * 是否已读 - 默认是否
	 */
    public void setReaded(Boolean readed) {
        this.readed = readed;
    }

    
    /**
	 * 读取cursor
	 */
    public Long getCursor() {
        return cursor;
    }

    
    /**
	 * 读取cursor
	 */
    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    
    /**
	 * 每页数量(最大)
	 */
    public Integer getLimit() {
        return limit;
    }

    
    /**
	 * 每页数量(最大)
	 */
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * Reads fields until the stop field; a field with an unknown id or an unexpected type is
     * skipped, so the field keeps its current value.
     */
    public void read(Protocol iprot)
        throws ProtocolException
    {
        FieldMeta schemeField;
        while (true) {
            schemeField = iprot.readFieldBegin();
            // type 0 marks the end of the fields
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case  1 :
                    if (schemeField.type == 11) {
    						this.bizKey = (iprot.readString());
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type); 
                    }
                    break;
                case  2 :
                    if (schemeField.type == 11) {
    						this.catalog = (iprot.readString());
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type); 
                    }
                    break;
                case  3 :
                    if (schemeField.type == 8) {
    						// fromValue is given the raw i32 unchecked; whatever it returns for an
    						// unknown value becomes the status.
    						this.status = FolderType.fromValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type); 
                    }
                    break;
                case  4 :
                    if (schemeField.type == 2) {
    						this.readed = (iprot.readBool());
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type); 
                    }
                    break;
                case  5 :
                    if (schemeField.type == 10) {
    						this.cursor = (iprot.readI64());
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type); 
                    }
                    break;
                case  6 :
                    if (schemeField.type == 8) {
    						this.offset = (iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type); 
                    }
                    break;
                case  7 :
                    if (schemeField.type == 8) {
    						this.limit = (iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type); 
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        // validate runs after every field is read, so checks added there see the whole struct.
        validate();
    }

    public void validate()
        throws ProtocolException
    {
    }

    /**
     * Field ids and types come from _META in declaration order; changing that table's order
     * changes the wire format for both ends.
     */
    public void write(Protocol oprot)
        throws ProtocolException
    {
        validate();
        if (null != bizKey) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(bizKey);
            oprot.writeFieldEnd();
        }
        if (null != catalog) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(catalog);
            oprot.writeFieldEnd();
        }
        if (null != status) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI32(status.getValue());
            oprot.writeFieldEnd();
        }
        if (null != readed) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeBool(readed);
            oprot.writeFieldEnd();
        }
        if (null != cursor) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI64(cursor);
            oprot.writeFieldEnd();
        }
        if (null != offset) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI32(offset);
            oprot.writeFieldEnd();
        }
        if (null != limit) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI32(limit);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

	/**
	 * Java serialization goes through the binary protocol, so the stream holds only the fields
	 * read() understands, not default Java field data.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			// Only the message of a ProtocolException is kept; its cause is not attached to the
			// IOException.
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Must stay symmetric with readObject, which expects exactly this binary layout.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
}
