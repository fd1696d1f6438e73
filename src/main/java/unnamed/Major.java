/*
 * Holds a major record and converts it to and from a tagged field stream, using the same write and
 * read scheme as the other records here. write sends non-null fields in _META order and ends with
 * a stop marker. read loops until that marker, keeping fields whose id and type match and skipping
 * the rest. The department field is a nested Organization that writes and reads itself inside
 * field 5, so one call carries the whole Organization, School and Region chain. Java serialization
 * goes through the same methods over a BinaryProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 专业
 */
public class Major implements Message3 {


    // wire type codes: 0 stop, 10 i64, 11 string, 12 struct
    public static FieldMeta _META[] = {
            new FieldMeta((byte) 10,1),
            new FieldMeta((byte) 11,2),
            new FieldMeta((byte) 11,3),
            new FieldMeta((byte) 11,4),
            new FieldMeta((byte) 12,5),
            new FieldMeta((byte) 11,6),
    };


    /**
     * 编号
     *
     */

    private Long id = 0l;


    /**
     * 标准ID
     *
     */

    private String std;


    /**
     * 专业编码
     *
     */

    private String code;


    /**
     * 专业名称
     *
     */

    private String name;


    /**
     * 学院系科
     *
     */

    private Organization department;


    /**
     * 专业描述
     *
     */

    private String description;


    /**
     * Only id starts non-null (at 0), so a fresh instance writes just field 1 and the stop marker.
     */
    public Major(){

    }


    /**
     * 编号
     */
    public Long getId(){
        return id;
    }


    /**
     * 标准ID
     */
    public String getStd(){
        return std;
    }


    /**
     * 专业编码
     */
    public String getCode(){
        return code;
    }


    /**
     * 专业名称
     */
    public String getName(){
        return name;
    }


    /**
     * 学院系科
     */
    public Organization getDepartment(){
        return department;
    }


    /**
     * 专业描述
     */
    public String getDescription(){
        return description;
    }


    /**
     * 编号
     */
    public void setId(Long id){
        this.id=id;
    }


    /**
     * 标准ID
     */
    public void setStd(String std){
        this.std=std;
    }


    /**
     * 专业编码
     */
    public void setCode(String code){
        this.code=code;
    }


    /**
     * 专业名称
     */
    public void setName(String name){
        this.name=name;
    }


    /**
     * 学院系科
     */
    public void setDepartment(Organization department){
        this.department=department;
    }


    /**
     * 专业描述
     */
    public void setDescription(String description){
        this.description=description;
    }


    /**
     * Each field sits behind a null check, so unset strings and a missing department produce no
     * header. The _META entry picked for each field must match the value written after it.
     */
    public void write(Protocol _oprot) throws ProtocolException {

        validate();

        if(id!=null){
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if(std!=null){
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.std);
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
        if(department!=null){
            _oprot.writeFieldBegin(_META[4]);
            // The nested Organization writes its own fields and its own stop marker between this
            // field's header and end, which is how a reader finds where the nested record stops.
            department.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(description!=null){
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeString(this.description);
            _oprot.writeFieldEnd();
        }
        // Marks the end of this record, and read stops when it reaches it.
        _oprot.writeFieldStop();
    }



    /**
     * Fields absent from the stream keep their current values, so reading into a used instance can
     * leave old values in place.
     */
    public void read(Protocol _iprot) throws ProtocolException {

        for (;;)
        {
            FieldMeta _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id)
            {
                case 1:
                    if (_field.type == 10) {
                        this.id = _iprot.readI64();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 11) {
                        this.std = _iprot.readString();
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
                    if (_field.type == 12) {
                        // A fresh Organization is created for every field 5, so any department
                        // held before is replaced, not updated. Its read consumes input up to the
                        // nested stop marker.
                        this.department = new Organization();
                        this.department.read(_iprot);
                    }else{
                        // A field 5 that is not a struct (12) is skipped, and department keeps its
                        // current value.
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if (_field.type == 11) {
                        this.description = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                // Unknown ids are skipped by wire type, so extra fields in the stream do not stop
                // the read.
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }


    /**
     * Has no body, so any mix of values, including all null, passes on both write and read.
     */
    public void validate() throws ProtocolException {
    }


    private static final long serialVersionUID = 1L;

    /**
     * Deserialization parses the object stream with read, so the nested Organization, School and
     * Region come back through their own read methods. A ProtocolException becomes an IOException
     * that carries only its message.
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
