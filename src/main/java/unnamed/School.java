/*
 * Holds a school record with a nested Region and converts it to and from a tagged field stream
 * through a Protocol. write emits non-null fields in _META order, writes the Region inside field 4
 * through its own write, and ends with a stop marker. read loops over headers until that marker,
 * building a new Region for field 4 and skipping any id or wire type it does not expect. Java
 * serialization uses the same pair over a BinaryProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *
 * 学校
 *
 */
public class School implements Message3 {


    // wire type codes: 0 stop, 10 i64, 11 string, 12 struct
    public static FieldMeta _META[] = {
            new FieldMeta((byte) 10,1),
            new FieldMeta((byte) 11,2),
            new FieldMeta((byte) 11,3),
            new FieldMeta((byte) 12,4),
            new FieldMeta((byte) 11,5),
    };


    /**
     * 学校ID
     */

    private Long id = 0l;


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
     * 组织所属的地区
     *
     */

    private Region region;


    /**
     * 学校主页
     *
     */

    private String homeUrl;


    /**
     * Only id starts non-null (at 0), so a fresh School writes field 1 and the stop marker.
     */
    public School(){

    }


    /**
     * 学校ID
     */
    public Long getId(){
        return id;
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
     * 组织所属的地区
     */
    public Region getRegion(){
        return region;
    }


    /**
     * 学校主页
     */
    public String getHomeUrl(){
        return homeUrl;
    }


    /**
     * 学校ID
     */
    public void setId(Long id){
        this.id=id;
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
     * 组织所属的地区
     */
    public void setRegion(Region region){
        this.region=region;
    }


    /**
     * 学校主页
     */
    public void setHomeUrl(String homeUrl){
        this.homeUrl=homeUrl;
    }


    /**
     * The _META index for each field must stay aligned with the value written after it, because
     * read checks the header's type before decoding.
     */
    public void write(Protocol _oprot) throws ProtocolException {

        validate();

        if(id!=null){
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if(code!=null){
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.code);
            _oprot.writeFieldEnd();
        }
        if(name!=null){
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.name);
            _oprot.writeFieldEnd();
        }
        if(region!=null){
            _oprot.writeFieldBegin(_META[3]);
            // Region writes its fields and its own stop marker between this header and end, which
            // is how the reader knows where the nested record ends.
            region.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(homeUrl!=null){
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.homeUrl);
            _oprot.writeFieldEnd();
        }
        // Inside an Organization, this marker returns that Organization's reader to its own
        // fields.
        _oprot.writeFieldStop();
    }



    /**
     * Fields missing from the stream keep their current values, so a reused instance can keep
     * stale data.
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
                        this.code = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 11) {
                        this.name = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 12) {
                        // A new Region is built for every field 4 and reads up to its own stop
                        // marker, replacing any Region held before.
                        this.region = new Region();
                        this.region.read(_iprot);
                    }else{
                        // A field 4 that is not a struct (12) is skipped, and region keeps its
                        // value.
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 11) {
                        this.homeUrl = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                default:
                    // Unknown ids are skipped by wire type, so extra fields do not stop the read.
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }


    /**
     * Has no body, so any values, including a null region, pass both write and read.
     */
    public void validate() throws ProtocolException {
    }


    private static final long serialVersionUID = 1L;

    /**
     * Java deserialization parses the stream with read, which also restores the nested Region. A
     * ProtocolException becomes an IOException with only its message.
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
