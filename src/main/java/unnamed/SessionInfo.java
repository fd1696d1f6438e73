/*
 * Holds a session's id and its timing values (creation, ttl, tti, last update, end) as 64-bit
 * integers, and encodes them in the tagged binary form shared with the other messages. write emits
 * each non-null field with its _META tag and then ends the struct. read takes tags until a type-0
 * tag, stores type-10 values by id and skips the others. readObject and writeObject send Java
 * serialization through read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SessionInfo implements Message3 {
    
    private static final long serialVersionUID = 1L;
	// field type code 10 = i64
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 10, (short)1),
		new FieldMeta((byte) 10, (short)2),
		new FieldMeta((byte) 10, (short)3),
		new FieldMeta((byte) 10, (short)4),
		new FieldMeta((byte) 10, (short)5),
		new FieldMeta((byte) 10, (short)6)
		};

	// session id
	private Long sid = 0L;
	// creation time
	private Long createTime = 0L;
	// time to live
	private Long ttl = 0L;
	private Long tti = 0L;
	// last update time
	private Long updateTime = 0L;
	// end time
	private Long endTime = 0L;

    /**
     * Deserialization hook that decodes through read. A ProtocolException becomes an IOException
     * with the same message.
     */
    private void readObject(ObjectInputStream in)throws IOException, ClassNotFoundException {
       try {
           Protocol protocol = new BinaryProtocol(new StreamTransport(in));
     	  this.read(protocol);
       } catch(ProtocolException ex){
     	 throw new IOException(ex.getMessage());
       }
    }
    
    /**
     * Serialization hook that writes the tagged form through write.
     */
    private void writeObject(ObjectOutputStream out)throws IOException {
    	try{  
    		Protocol protocol = new BinaryProtocol(new StreamTransport(out));
    	  this.write(protocol);
    	} catch (ProtocolException ex){
             throw new IOException(ex.getMessage());
    	}  
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getSid() {
        return sid;
    }

    public Long getTti() {
        return tti;
    }

    public Long getTtl() {
        return ttl;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void read(Protocol iprot)
			throws ProtocolException {
    	while(true)
		{
    		FieldMeta _field=iprot.readFieldBegin();
    		if(_field.type==0){ 
    			break;
			}
    		// Every case expects type 10. Any other type for a known id, and any id above 6, is
    		// skipped with ProtocolUtil.skip, and the field stays as it was.
    		switch(_field.id)
			{
			case 1:
				if(_field.type==10){
					this.sid=iprot.readI64();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 2:
				if(_field.type==10){
					this.createTime=iprot.readI64();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 3:
				if(_field.type==10){
					this.ttl=iprot.readI64();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 4:
				if(_field.type==10){
					this.tti=iprot.readI64();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 5:
				if(_field.type==10){
					this.updateTime=iprot.readI64();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 6:
				if(_field.type==10){
					this.endTime=iprot.readI64();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, _field.type);
			}
			iprot.readFieldEnd();
		}
		// validate is empty, so no ordering between times such as createTime and endTime is
		// checked.
		this.validate();
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public void setTti(Long tti) {
        this.tti = tti;
    }

    public void setTtl(Long ttl) {
        this.ttl = ttl;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void validate() throws ProtocolException {
    }
    
    public void write(Protocol oprot)
	throws ProtocolException {
		this.validate();
    	
    	// All six fields start at 0L, so a new SessionInfo writes all six tags with value 0.
    	// Setting one field to null drops only that tag; for example, setTtl(null) leaves out
    	// field 3.
    	if (this.sid != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.sid);
            oprot.writeFieldEnd();
    	}
    	if (this.createTime != null) {
    		oprot.writeFieldBegin(_META[1]);
    		oprot.writeI64(this.createTime);
    		oprot.writeFieldEnd();
    	}
    	if (this.ttl != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.ttl);
            oprot.writeFieldEnd();
    	}
    	if (this.tti != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI64(this.tti);
            oprot.writeFieldEnd();
    	}
    	if (this.updateTime != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI64(this.updateTime);
            oprot.writeFieldEnd();
    	}
        if (this.endTime != null) {
    		oprot.writeFieldBegin(_META[5]);
    		oprot.writeI64(this.endTime);
    		oprot.writeFieldEnd();
    	}
    	// Closes the struct that read consumes up to its type-0 tag.
    	oprot.writeStructEnd();
	}
    
}
