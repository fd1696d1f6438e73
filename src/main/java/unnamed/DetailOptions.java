/*
 * Holds seven Boolean flags and one nested SiteDetailOptions, and moves them to and from a
 * field-tagged stream through the Protocol interface. read loops over tagged fields until a type-0
 * marker and assigns each field whose id and type code match _META. It skips unknown ids and
 * mismatched types. write emits every non-null field in id order, tagged with its _META entry, and
 * then a stop marker. Java serialization goes through these same two methods via readObject and
 * writeObject.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 获取资讯的详细选项
 */
@SuppressWarnings("all")
public class DetailOptions implements Message3 {
  /**
   * <br>Default: false
   */
  private Boolean all = false;
  /**
   * 基本信息。<br>Default: false
   */
  private Boolean basicInfo = false;
  /**
   * 正文。<br>Default: false
   */
  private Boolean content = false;
  /**
   * 统计数据。<br>Default: false
   */
  private Boolean stat = false;
  /**
   * 附件信息。<br>Default: false
   */
  private Boolean attachments = false;
  /**
   * 管理信息。<br>Default: false
   */
  private Boolean adminInfo = false;
  /**
   * 属性。<br>Default: false
   */
  private Boolean attributes = false;
  /**
   * 原始数据选项。
   */
  private SiteDetailOptions srcDataOptions;
  /**
   * Wire descriptor for each field: a type code and a field id. Entry i describes field id i+1.
   * read compares each incoming type code with these entries, so changing a code here makes read
   * skip fields written with the old code.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 2, 1),
      new FieldMeta((byte) 2, 2),
      new FieldMeta((byte) 2, 3),
      new FieldMeta((byte) 2, 4),
      new FieldMeta((byte) 2, 5),
      new FieldMeta((byte) 2, 6),
      new FieldMeta((byte) 2, 7),
      new FieldMeta((byte) 12, 8),
    };

  private static final long serialVersionUID = 1L;
  /**
   * Java deserialization hook that decodes the fields with the binary protocol instead of default
   * field serialization. A ProtocolException is rethrown as an IOException that carries only its
   * message.
   */
  private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(objectInputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }
  
  /**
   * Java serialization hook that writes through write, so the stream layout matches every other
   * use of write. Failures surface as IOException with the message only.
   */
  private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(objectOutputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Null until it is set or read. read replaces it with a fresh instance rather than filling an
   * existing one.
   */
  public SiteDetailOptions getSrcDataOptions() {
    return srcDataOptions;
  }

  /**
   * Fields absent from the input keep their current values, so a new object keeps its false
   * defaults. When an id arrives twice, the last value wins.
   */
  @Override
  public void read(Protocol inProtocol) throws ProtocolException {
    while(true) {
      FieldMeta schemeField=inProtocol.readFieldBegin();
      // Type code 0 ends this message's fields. Apart from an exception, this is the loop's only
      // exit.
      if(schemeField.type==0){
        break;
      }
      switch(schemeField.id) {
        case 1://all
          // A known id with an unexpected type code is skipped whole rather than misread. For
          // example, id 1 arriving with code 12 goes to ProtocolUtil.skip and all keeps its value.
          if(schemeField.type==_META[0].type){    
            this.all=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 2://basicInfo
          if(schemeField.type==_META[1].type){    
            this.basicInfo=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 3://content
          if(schemeField.type==_META[2].type){    
            this.content=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 4://stat
          if(schemeField.type==_META[3].type){    
            this.stat=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 5://attachments
          if(schemeField.type==_META[4].type){    
            this.attachments=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 6://adminInfo
          if(schemeField.type==_META[5].type){    
            this.adminInfo=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 7://attributes
          if(schemeField.type==_META[6].type){    
            this.attributes=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 8://srcDataOptions
          if(schemeField.type==_META[7].type){    
            // A new instance is made each time, so a repeated field 8 replaces the earlier nested
            // options rather than merging with them. The nested read consumes up to its own stop
            // marker.
            this.srcDataOptions=new SiteDetailOptions();
            
            this.srcDataOptions.read(inProtocol);  
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        // Unknown ids are skipped by their type, so input with extra fields still reads and the
        // position stays aligned for the next field.
        default:
          ProtocolUtil.skip(inProtocol,schemeField.type);
         break;
        }
        inProtocol.readFieldEnd();
      }
      // validate has an empty body here, so no combination of values is rejected after reading.
      validate();
    }

    public void setAdminInfo(Boolean adminInfo) {
      this.adminInfo = adminInfo;
    }

    /**
     * Passing null makes write omit field 1. A reader of that output then keeps its own value for
     * all.
     */
    public void setAll(Boolean all) {
      this.all = all;
    }

    public void setAttachments(Boolean attachments) {
      this.attachments = attachments;
    }

    public void setAttributes(Boolean attributes) {
      this.attributes = attributes;
    }

    public void setBasicInfo(Boolean basicInfo) {
      this.basicInfo = basicInfo;
    }

    public void setContent(Boolean content) {
      this.content = content;
    }

    public void setSrcDataOptions(SiteDetailOptions srcDataOptions) {
      this.srcDataOptions = srcDataOptions;
    }

    public void setStat(Boolean stat) {
      this.stat = stat;
    }

    @Override
    public void validate() throws ProtocolException {
    }

    /**
     * Output order is fixed at ids 1 to 8, though read accepts any order. With the defaults, all
     * seven flags go out as false and srcDataOptions, still null, is omitted.
     */
    @Override
    public void write(Protocol outProtocol) throws ProtocolException {
      validate();
      if(this.all!=null){
        outProtocol.writeFieldBegin(_META[0]);
        outProtocol.writeBool(this.all);
        outProtocol.writeFieldEnd();
      }
      if(this.basicInfo!=null){
        outProtocol.writeFieldBegin(_META[1]);
        outProtocol.writeBool(this.basicInfo);
        outProtocol.writeFieldEnd();
      }
      if(this.content!=null){
        outProtocol.writeFieldBegin(_META[2]);
        outProtocol.writeBool(this.content);
        outProtocol.writeFieldEnd();
      }
      if(this.stat!=null){
        outProtocol.writeFieldBegin(_META[3]);
        outProtocol.writeBool(this.stat);
        outProtocol.writeFieldEnd();
      }
      if(this.attachments!=null){
        outProtocol.writeFieldBegin(_META[4]);
        outProtocol.writeBool(this.attachments);
        outProtocol.writeFieldEnd();
      }
      if(this.adminInfo!=null){
        outProtocol.writeFieldBegin(_META[5]);
        outProtocol.writeBool(this.adminInfo);
        outProtocol.writeFieldEnd();
      }
      if(this.attributes!=null){
        outProtocol.writeFieldBegin(_META[6]);
        outProtocol.writeBool(this.attributes);
        outProtocol.writeFieldEnd();
      }
      // The nested message writes its own fields and stop marker inside this field's frame, which
      // the field-8 branch of read relies on.
      if(this.srcDataOptions!=null){
        outProtocol.writeFieldBegin(_META[7]);
        this.srcDataOptions.write(outProtocol);
        outProtocol.writeFieldEnd();
      }
      // This marker is what ends the loop in read. Without it, a reader would continue into
      // whatever data follows.
      outProtocol.writeFieldStop();
    }
  }
