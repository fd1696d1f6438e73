/*
 * Groups query switches: an all flag, four more Boolean flags, and two nested option structs,
 * QueryOptions and VisibilityFlags. These travel in the same tagged binary encoding as the other
 * messages. Every field starts null, so write emits only what a caller has set, and a freshly
 * built instance writes nothing but the struct end. read fills fields from matching tags until a
 * type-0 tag and hands each nested struct to that struct's own read.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public  class QueryOptions2 implements Message3{
        
    private static final long serialVersionUID = 1L;
    
    // field type codes: 2 = bool, 12 = struct
	public static FieldMeta  _META[] = {
		new FieldMeta((byte) 2, 1),
		new FieldMeta((byte) 12, 2),
		new FieldMeta((byte) 2, 3),
		new FieldMeta((byte) 2, 4),
		new FieldMeta((byte) 2, 5),
		new FieldMeta((byte) 2, 6),
		new FieldMeta((byte) 12, 7)
	};

    // 是否返回全部信息
    private Boolean all;

    // 账号信息设置
    private QueryOptions accountDataOptions;

    // 凭据信息
    private Boolean credential;

    // 终端信息
    private Boolean terminal;

    // 时间信息
    private Boolean time;

    // 附加信息
    private Boolean attributes;

    // 用户数据设置
    private VisibilityFlags userDataOptions;
    
    /**
     * Java deserialization hook. It decodes with read over a BinaryProtocol and rethrows a
     * ProtocolException as an IOException with the same message.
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
     * Java serialization hook that writes the tagged form through write.
     */
    private void writeObject(ObjectOutputStream out)throws IOException {
    	try{  
    		Protocol protocol = new BinaryProtocol(new StreamTransport(out));
    	  this.write(protocol);
    	} catch (ProtocolException ex){
             throw new IOException(ex.getMessage());
    	}  
    }

    public QueryOptions getAccountDataOptions() {
        return accountDataOptions;
    }

    public VisibilityFlags getUserDataOptions() {
        return userDataOptions;
    }

    public void read(Protocol iprot)
			throws ProtocolException {
    	while(true)
		{
    		FieldMeta _field=iprot.readFieldBegin();
    		if(_field.type==0){ 
    			break;
			}
    		// A tag whose id and type match sets the field. A mismatched type, or an id outside 1
    		// to 7, goes to ProtocolUtil.skip, and fields left untouched stay null or keep their
    		// earlier values.
    		switch(_field.id)
			{
			case 1:
				if(_field.type==2){
					this.all=iprot.readBool();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 2:
				if(_field.type==12){
					// A new instance reads the nested struct, taking in tags up to its own end
					// marker before readFieldEnd closes field 2.
					this.accountDataOptions=new QueryOptions();
					this.accountDataOptions.read(iprot);
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 3:
				if(_field.type==2){
					this.credential=iprot.readBool();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 4:
				if(_field.type==2){
					this.terminal=iprot.readBool();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 5:
				if(_field.type==2){
					this.time=iprot.readBool();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 6:
				if(_field.type==2){
					this.attributes=iprot.readBool();
				}
				else{
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 7:
				if(_field.type==12){
					this.userDataOptions=new VisibilityFlags();
					this.userDataOptions.read(iprot);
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
		// validate is empty, so no combination of flags is rejected after reading.
		this.validate();
    }

    public void setAccountDataOptions(QueryOptions accountDataOptions) {
        this.accountDataOptions = accountDataOptions;
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public void setAttributes(Boolean attributes) {
        this.attributes = attributes;
    }

    public void setCredential(Boolean credential) {
        this.credential = credential;
    }

    public void setTerminal(Boolean terminal) {
        this.terminal = terminal;
    }

    public void setTime(Boolean time) {
        this.time = time;
    }

    public void setUserDataOptions(VisibilityFlags userDataOptions) {
        this.userDataOptions = userDataOptions;
    }

    public void validate() throws ProtocolException {
    }
    
    public void write(Protocol oprot)
	throws ProtocolException {
		this.validate();
    	
    	// Null means not set. For example, after setAll(true) alone, only field 1 with the value
    	// true is written, followed by the struct end.
    	if (this.all != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeBool(this.all);
            oprot.writeFieldEnd();
    	}
    	// The nested struct writes its own fields and end marker between this field's begin and
    	// end.
    	if (this.accountDataOptions != null) {
    		oprot.writeFieldBegin(_META[1]);
    		this.accountDataOptions.write(oprot);
    		oprot.writeFieldEnd();
    	}
    	if (this.credential != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeBool(this.credential);
            oprot.writeFieldEnd();
    	}
    	if (this.terminal != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeBool(this.terminal);
            oprot.writeFieldEnd();
    	}
    	if (this.time != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeBool(this.time);
            oprot.writeFieldEnd();
    	}
    	if (this.attributes != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeBool(this.attributes);
            oprot.writeFieldEnd();
    	}
        if (this.userDataOptions != null) {
    		oprot.writeFieldBegin(_META[6]);
    		this.userDataOptions.write(oprot);
    		oprot.writeFieldEnd();
    	}
    	oprot.writeStructEnd();
	}
    

}
