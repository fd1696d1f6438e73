/*
 * Holds an organization record, with a parent id and a nested School, and converts it to and from
 * a tagged field stream through a Protocol. write emits non-null fields in _META order and ends
 * with a stop marker. read loops over field headers until a type 0 header, storing values whose id
 * and wire type agree with the layout and skipping any others. The nested School, and its own
 * Region, are written and read in place inside field 3 by their own write and read. Java
 * serialization uses the same pair over a BinaryProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *
 * 组织对象，对部门的描述
 *
 */
public class Organization implements Message3 {


    // wire type codes: 0 stop, 10 i64, 11 string, 12 struct
    public static FieldMeta _META[] = {
            new FieldMeta((byte) 10,1),
            new FieldMeta((byte) 10,2),
            new FieldMeta((byte) 12,3),
            new FieldMeta((byte) 11,4),
            new FieldMeta((byte) 11,5),
            new FieldMeta((byte) 11,6),
            new FieldMeta((byte) 11,7),
    };


    /**
     * 组织ID
     */

    private Long id = 0l;


    /**
     * 父ID
     */

    private Long pid = 0l;


    /**
     * 学校对象
     *
     */

    private School school;


    /**
     * 组织编码
     *
     */

    private String code;


    /**
     * 组织名称
     *
     */

    private String name;


    /**
     * 组织的主页链接
     *
     */

    private String homeUrl;


    /**
     * 组织的描述
     *
     */

    private String description;


    /**
     * id and pid start at 0, so they are written by default; the other five fields start null and
     * are omitted until set.
     */
    public Organization(){

    }


    /**
     * 组织ID
     */
    public Long getId(){
        return id;
    }


    /**
     * 父ID
     */
    public Long getPid(){
        return pid;
    }


    /**
     * 学校对象
     */
    public School getSchool(){
        return school;
    }


    /**
     * 组织编码
     */
    public String getCode(){
        return code;
    }


    /**
     * 组织名称
     */
    public String getName(){
        return name;
    }


    /**
     * 组织的主页链接
     */
    public String getHomeUrl(){
        return homeUrl;
    }


    /**
     * 组织的描述
     */
    public String getDescription(){
        return description;
    }


    /**
     * 组织ID
     */
    public void setId(Long id){
        this.id=id;
    }


    /**
     * 父ID
     */
    public void setPid(Long pid){
        // A null pid removes field 2 from the next write instead of writing 0.
        this.pid=pid;
    }


    /**
     * 学校对象
     */
    public void setSchool(School school){
        this.school=school;
    }


    /**
     * 组织编码
     */
    public void setCode(String code){
        this.code=code;
    }


    /**
     * 组织名称
     */
    public void setName(String name){
        this.name=name;
    }


    /**
     * 组织的主页链接
     */
    public void setHomeUrl(String homeUrl){
        this.homeUrl=homeUrl;
    }


    /**
     * 组织的描述
     */
    public void setDescription(String description){
        this.description=description;
    }


    /**
     * The _META index for each field must stay aligned with the value written after it, because
     * read checks the header's wire type before decoding.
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
        if(school!=null){
            _oprot.writeFieldBegin(_META[2]);
            // School writes its fields and its own stop marker inside this field's header and end.
            // A School whose region is set writes that Region nested one level deeper.
            school.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(code!=null){
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.code);
            _oprot.writeFieldEnd();
        }
        if(name!=null){
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.name);
            _oprot.writeFieldEnd();
        }
        if(homeUrl!=null){
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeString(this.homeUrl);
            _oprot.writeFieldEnd();
        }
        if(description!=null){
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeString(this.description);
            _oprot.writeFieldEnd();
        }
        // Ends this record; when an Organization is nested inside a Major, the Major's reader
        // relies on this marker to return to its own fields.
        _oprot.writeFieldStop();
    }



    /**
     * Leaves any field not in the stream at its current value, so a reused instance can combine
     * old and new data.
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
                    if (_field.type == 10) {
                        this.pid = _iprot.readI64();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 12) {
                        // Each field 3 builds a new School and lets it read up to its nested stop
                        // marker, replacing any School held before.
                        this.school = new School();
                        this.school.read(_iprot);
                    }else{
                        // A field 3 whose wire type is not struct (12), for example an i64, is
                        // skipped, and school keeps its value.
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 11) {
                        this.code = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 11) {
                        this.name = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if (_field.type == 11) {
                        this.homeUrl = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 7:
                    if (_field.type == 11) {
                        this.description = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                // Unknown ids are skipped by wire type, so a stream with extra fields still reads.
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            // Closes every field that was not the stop marker, matching writeFieldEnd on the
            // writing side.
            _iprot.readFieldEnd();
        }
        validate();
    }


    /**
     * Has no checks, so write and read accept any values, including a null school and all-null
     * strings.
     */
    public void validate() throws ProtocolException {
    }


    private static final long serialVersionUID = 1L;

    /**
     * Java deserialization calls this in place of default field restoring, and read parses the
     * object stream. A ProtocolException is rethrown as an IOException with only its message.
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
