/*
 * Holds one app release record and converts it to and from a tagged field stream through a
 * Protocol. write emits each non-null field as a header from _META, then its value and an end
 * marker, and finishes with a stop marker. read loops over headers until that stop marker. It
 * stores values whose id and wire type match and skips the rest. The two enum fields travel as
 * their int codes through getValue and fromValue. Java serialization goes through the same pair by
 * wrapping the object stream in a BinaryProtocol, so both paths produce the same field layout.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *
 * 版本信息
 *
 */
public class AppVersion implements Message3 {


    // wire type codes: 0 stop, 8 i32, 10 i64, 11 string
    public static FieldMeta _META[] = {
            new FieldMeta((byte) 10,1),
            new FieldMeta((byte) 8,2),
            new FieldMeta((byte) 11,3),
            new FieldMeta((byte) 11,4),
            new FieldMeta((byte) 11,5),
            new FieldMeta((byte) 8,6),
            new FieldMeta((byte) 11,7),
            new FieldMeta((byte) 10,8),
            new FieldMeta((byte) 8,9),
            new FieldMeta((byte) 11,10),
    };


    /**
     * 编号
     *
     */

    private Long id = 0l;


    /**
     * 操作系统
     *
     */

    private OsType osType;


    /**
     * 版本号
     *
     */

    private String number;


    /**
     * 版本描述
     *
     */

    private String description;


    /**
     * 文件大小
     *
     */

    private String fileSize;


    /**
     * 更新类型
     *
     */

    private UpdatePolicy upgradeType;


    /**
     * 下载地址
     *
     */

    private String url;


    /**
     * 发布时间
     *
     */

    private Long publishTime = 0l;


    /**
     * 发布标志
     *
     */

    private Integer publishFlag = 0;


    /**
     * 版本名称
     *
     */

    private String versionName;


    /**
     * Leaves every field at its declared default: id, publishTime and publishFlag start at 0 and
     * the rest start null, so a fresh instance writes only fields 1, 8 and 9.
     */
    public AppVersion(){

    }


    /**
     * 编号
     */
    public Long getId(){
        return id;
    }


    /**
     * 操作系统
     */
    public OsType getOsType(){
        return osType;
    }


    /**
     * 版本号
     */
    public String getNumber(){
        return number;
    }


    /**
     * 版本描述
     */
    public String getDescription(){
        return description;
    }


    /**
     * 文件大小
     */
    public String getFileSize(){
        return fileSize;
    }


    /**
     * 更新类型
     */
    public UpdatePolicy getUpgradeType(){
        return upgradeType;
    }


    /**
     * 下载地址
     */
    public String getUrl(){
        return url;
    }


    /**
     * 发布时间
     */
    public Long getPublishTime(){
        return publishTime;
    }


    /**
     * 发布标志
     */
    public Integer getPublishFlag(){
        return publishFlag;
    }


    /**
     * 版本名称
     */
    public String getVersionName(){
        return versionName;
    }


    /**
     * 编号
     */
    public void setId(Long id){
        // Passing null here drops field 1 from the next write, because write skips null fields
        // instead of writing a default.
        this.id=id;
    }


    /**
     * 操作系统
     */
    public void setOsType(OsType osType){
        this.osType=osType;
    }


    /**
     * 版本号
     */
    public void setNumber(String number){
        this.number=number;
    }


    /**
     * 版本描述
     */
    public void setDescription(String description){
        this.description=description;
    }


    /**
     * 文件大小
     */
    public void setFileSize(String fileSize){
        this.fileSize=fileSize;
    }


    /**
     * 更新类型
     */
    public void setUpgradeType(UpdatePolicy upgradeType){
        this.upgradeType=upgradeType;
    }


    /**
     * 下载地址
     */
    public void setUrl(String url){
        this.url=url;
    }


    /**
     * 发布时间
     */
    public void setPublishTime(Long publishTime){
        this.publishTime=publishTime;
    }


    /**
     * 发布标志
     */
    public void setPublishFlag(Integer publishFlag){
        this.publishFlag=publishFlag;
    }


    /**
     * 版本名称
     */
    public void setVersionName(String versionName){
        this.versionName=versionName;
    }


    /**
     * Writes fields in _META order, ids 1 to 10, each behind a null check, so an absent value
     * leaves no header at all. Each _META index must stay aligned with the value written after it,
     * because read checks the header's wire type before it decodes.
     */
    public void write(Protocol _oprot) throws ProtocolException {

        // Runs before any bytes are written, so a check that throws here leaves no partial record
        // in the stream.
        validate();

        if(id!=null){
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if(osType!=null){
            _oprot.writeFieldBegin(_META[1]);
            // The enum goes out as its int code, and read maps it back with OsType.fromValue.
            _oprot.writeI32(this.osType.getValue());
            _oprot.writeFieldEnd();
        }
        if(number!=null){
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.number);
            _oprot.writeFieldEnd();
        }
        if(description!=null){
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.description);
            _oprot.writeFieldEnd();
        }
        if(fileSize!=null){
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.fileSize);
            _oprot.writeFieldEnd();
        }
        if(upgradeType!=null){
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI32(this.upgradeType.getValue());
            _oprot.writeFieldEnd();
        }
        if(url!=null){
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeString(this.url);
            _oprot.writeFieldEnd();
        }
        if(publishTime!=null){
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeI64(this.publishTime);
            _oprot.writeFieldEnd();
        }
        if(publishFlag!=null){
            _oprot.writeFieldBegin(_META[8]);
            _oprot.writeI32(this.publishFlag);
            _oprot.writeFieldEnd();
        }
        if(versionName!=null){
            _oprot.writeFieldBegin(_META[9]);
            _oprot.writeString(this.versionName);
            _oprot.writeFieldEnd();
        }
        // The stop marker ends this record, and read relies on it to know where the fields end.
        _oprot.writeFieldStop();
    }



    /**
     * Overwrites only the fields present in the stream, and any absent field keeps its current
     * value, so reading into a reused instance can mix old and new data.
     */
    public void read(Protocol _iprot) throws ProtocolException {

        for (;;)
        {
            FieldMeta _field = _iprot.readFieldBegin();
            // Type 0 is the stop marker written by writeFieldStop, and breaking here means
            // readFieldEnd is not called for it.
            if (_field.type == 0) {
                break;
            }
            switch (_field.id)
            {
                case 1:
                    if (_field.type == 10) {
                        this.id = _iprot.readI64();
                    }else{
                        // A known id with an unexpected wire type is skipped, not rejected; for
                        // example, field 1 arriving as a string (11) leaves id unchanged.
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 8) {
                        // fromValue returns null for a code it has no case for, for example 9, so
                        // osType becomes null and the next write omits field 2.
                        this.osType = OsType.fromValue(_iprot.readI32());
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 11) {
                        this.number = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 11) {
                        this.description = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 11) {
                        this.fileSize = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if (_field.type == 8) {
                        this.upgradeType = UpdatePolicy.fromValue(_iprot.readI32());
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 7:
                    if (_field.type == 11) {
                        this.url = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 8:
                    if (_field.type == 10) {
                        this.publishTime = _iprot.readI64();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 9:
                    if (_field.type == 8) {
                        this.publishFlag = _iprot.readI32();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 10:
                    if (_field.type == 11) {
                        this.versionName = _iprot.readString();
                    }else{
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                // Ids outside 1 to 10 are skipped by their wire type, so records that carry extra
                // fields still read.
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            // Pairs each readFieldBegin that was not a stop marker, mirroring writeFieldEnd on the
            // writing side.
            _iprot.readFieldEnd();
        }
        validate();
    }


    /**
     * Has no body, so write and read accept any combination of values, including all fields null.
     */
    public void validate() throws ProtocolException {
    }


    private static final long serialVersionUID = 1L;

    /**
     * Java deserialization calls this hook instead of restoring fields by default, and read parses
     * the whole record from the object stream. Deserialization does not run this class's
     * constructor, so fields missing from the stream stay null instead of taking their declared
     * defaults.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        try{
            read(new BinaryProtocol(new StreamTransport(in)));
        }catch(ProtocolException e){
            // Only the message of the protocol error is carried into the IOException; the original
            // exception is not attached as its cause.
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException{
        try{
            // Writes the record in the binary field layout instead of default field serialization,
            // so readObject must consume exactly what this produces.
            write(new BinaryProtocol(new StreamTransport(out)));
        }catch(ProtocolException e){
            throw new IOException(e.getMessage());
        }
    }
}
