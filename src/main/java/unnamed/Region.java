/*
 * Holds a region record with its own id and a parent id, and converts it to and from a tagged
 * field stream through a Protocol. It has no nested records. write emits each non-null field in
 * _META order and then a stop marker. read loops over headers until that marker, keeping values
 * whose id and type match and skipping the rest. Java serialization goes through the same pair
 * over a BinaryProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *
 * 区域
 *
 */
public class Region implements Message3 {


    // wire type codes: 0 stop, 10 i64, 11 string
    public static FieldMeta _META[] = {
            new FieldMeta((byte) 10,1),
            new FieldMeta((byte) 10,2),
            new FieldMeta((byte) 11,3),
            new FieldMeta((byte) 11,4),
            new FieldMeta((byte) 11,5),
    };


    /**
     * 区域ID
     */

    private Long id = 0l;


    /**
     * 父ID（默认为零）
     *
     */

    private Long pid = 0l;


    /**
     * 区域编码
     *
     */

    private String code;


    /**
     * 区域名称
     *
     */

    private String name;


    /**
     * 区域描述
     *
     */

    private String description;


    /**
     * id and pid start at 0, so a fresh Region writes fields 1 and 2 and then the stop marker;
     * code, name and description start null and are omitted.
     */
    public Region(){

    }


    /**
     * 区域ID
     */
    public Long getId(){
        return id;
    }


    /**
     * 父ID（默认为零）
     */
    public Long getPid(){
        return pid;
    }


    /**
     * 区域编码
     */
    public String getCode(){
        return code;
    }


    /**
     * 区域名称
     */
    public String getName(){
        return name;
    }


    /**
     * 区域描述
     */
    public String getDescription(){
        return description;
    }


    /**
     * 区域ID
     */
    public void setId(Long id){
        this.id=id;
    }


    /**
     * 父ID（默认为零）
     */
    public void setPid(Long pid){
        this.pid=pid;
    }


    /**
     * 区域编码
     */
    public void setCode(String code){
        this.code=code;
    }


    /**
     * 区域名称
     */
    public void setName(String name){
        this.name=name;
    }


    /**
     * 区域描述
     */
    public void setDescription(String description){
        this.description=description;
    }


    /**
     * Null fields are left out entirely instead of being written as defaults. The _META index for
     * each field must match the value written after it.
     */
    public void write(Protocol _oprot) throws ProtocolException {

        validate();

        if(id!=null){
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if(pid!=null){
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(this.pid);
            _oprot.writeFieldEnd();
        }
        if(code!=null){
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.code);
            _oprot.writeFieldEnd();
        }
        if(name!=null){
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.name);
            _oprot.writeFieldEnd();
        }
        if(description!=null){
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.description);
            _oprot.writeFieldEnd();
        }
        // When the Region is nested inside a School, this marker is where the School's reader
        // returns to its own fields.
        _oprot.writeFieldStop();
    }



    /**
     * Fields missing from the stream keep whatever this instance held, so reading into a reused
     * Region can mix old and new values.
     */
    public void read(Protocol _iprot) throws ProtocolException {

        for (;;)
        {
            FieldMeta _field = _iprot.readFieldBegin();
            // Type 0 is the stop marker, and breaking here skips readFieldEnd for it, matching
            // write, which closes no field after the stop.
            if (_field.type == 0) {
                break;
            }
            switch (_field.id)
            {
                case 1:
                    if (_field.type == 10) {
                        this.id = _iprot.readI64();
                    }else{
                        // An id that arrives with an unexpected wire type, for example field 1
                        // sent as a string, is skipped, and id keeps its current value.
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 10) {
                        this.pid = _iprot.readI64();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 11) {
                        this.code = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 11) {
                        this.name = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 11) {
                        this.description = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                default:
                    // Ids without a case are skipped by their wire type, so streams with extra
                    // fields still read.
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }


    /**
     * Has no body, so any combination of values passes both write and read.
     */
    public void validate() throws ProtocolException {
    }


    private static final long serialVersionUID = 1L;

    /**
     * Java deserialization parses the object stream with read, and a ProtocolException is rethrown
     * as an IOException carrying only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        try{
            read(new BinaryProtocol(new StreamTransport(in)));
        }catch(ProtocolException e){
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException{
        try{
            write(new BinaryProtocol(new StreamTransport(out)));
        }catch(ProtocolException e){
            throw new IOException(e.getMessage());
        }
    }
}
