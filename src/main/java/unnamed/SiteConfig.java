/*
 * Holds one site's settings and moves them through a tagged-field Protocol. The settings are a
 * Long id, a name, nested ResourceInfo and AdminInfo messages, two enum states, a string map and a
 * Short flag. read dispatches on each field id until a type-0 stop marker. It decodes enums from
 * ints via fromValue, nested messages via their own read, and the map entry by entry. write emits
 * each non-null field in id order and ends with the stop marker. Java serialization is routed
 * through the same pair of methods.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 站点配置。
 */
@SuppressWarnings("all")
public class SiteConfig implements Message3 {
  /**
   * 站点id。<br>Default: 0
   */
  private Long id = 0L;
  /**
   * 站点名称。
   */
  private String name;
  /**
   * 站点对应的爬虫模板。
   */
  private ResourceInfo crawlTemplate;
  /**
   * 站点状态。
   */
  private SiteStatus status;
  /**
   * 管理信息。
   */
  private AdminInfo adminInfo;
  /**
   * 预定状态。
   */
  private SubscribeStatus subscribeStatus;
  /**
   * 扩展属性。
   */
  private Map<String,String> attributes;
  /**
   * 默认标识。<br>Default: 0
   */
  private Short defFlag = (short) 0;
  /**
   * Holds one entry per field id, 1 to 8 in order. read compares incoming type codes against these
   * entries, and write uses them as field headers, so both directions depend on this table.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 10, 1),
      new FieldMeta((byte) 11, 2),
      new FieldMeta((byte) 12, 3),
      new FieldMeta((byte) 8, 4),
      new FieldMeta((byte) 12, 5),
      new FieldMeta((byte) 8, 6),
      new FieldMeta((byte) 13, 7),
      new FieldMeta((byte) 6, 8),
    };

  private static final long serialVersionUID = 1L;
  /**
   * Protocol errors reach the caller as an IOException with only the message. The original
   * exception is not attached as the cause.
   */
  private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(objectInputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }
  
  private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(objectOutputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  public AdminInfo getAdminInfo() {
    return adminInfo;
  }

  /**
   * Returns the stored map itself, so edits made through it appear in the next write.
   */
  public Map<String,String> getAttributes() {
    return attributes;
  }

  public ResourceInfo getCrawlTemplate() {
    return crawlTemplate;
  }

  public Short getDefFlag() {
    return defFlag;
  }

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public SiteStatus getStatus() {
    return status;
  }

  public SubscribeStatus getSubscribeStatus() {
    return subscribeStatus;
  }

  /**
   * Fields absent from the input keep their values: id and defFlag stay 0 and the others stay null
   * on a new object. Unknown ids or mismatched type codes are skipped.
   */
  @Override
  public void read(Protocol inProtocol) throws ProtocolException {
    while(true) {
      FieldMeta schemeField=inProtocol.readFieldBegin();
      if(schemeField.type==0){
        break;
      }
      switch(schemeField.id) {
        case 1://id
          if(schemeField.type==_META[0].type){    
            this.id=inProtocol.readI64();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 2://name
          if(schemeField.type==_META[1].type){    
            this.name=inProtocol.readString();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 3://crawlTemplate
          if(schemeField.type==_META[2].type){    
            this.crawlTemplate=new ResourceInfo();
            
            this.crawlTemplate.read(inProtocol);  
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 4://status
          if(schemeField.type==_META[3].type){    
            // fromValue returns null for an int it does not map. For example, 7 leaves status
            // null, and write then omits field 4 entirely.
            this.status=SiteStatus.fromValue(inProtocol.readI32());    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 5://adminInfo
          if(schemeField.type==_META[4].type){    
            // A fresh AdminInfo is created for each occurrence, so a repeated field 5 replaces the
            // earlier one.
            this.adminInfo=new AdminInfo();
            
            this.adminInfo.read(inProtocol);  
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 6://subscribeStatus
          if(schemeField.type==_META[5].type){    
            this.subscribeStatus=SubscribeStatus.fromValue(inProtocol.readI32());    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 7://attributes
          if(schemeField.type==_META[6].type){    
            MapHeader mapHeader=inProtocol.readMapBegin();
            // Capacity is twice the announced count, for example 5 entries give 10, so the map
            // does not resize while filling. LinkedHashMap keeps keys in stream order, so write
            // sends them back in that order.
            this.attributes=new LinkedHashMap<String,String>(mapHeader.size*2);
            for(int i=0;i<mapHeader.size;i++){
              String key;
              String value;
              key=inProtocol.readString();
              value=inProtocol.readString();
              // A key repeated in the stream keeps only its last value, so the map can end up
              // smaller than the header size.
              this.attributes.put(key,value);
            }
            inProtocol.readMapEnd();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 8://defFlag
          if(schemeField.type==_META[7].type){    
            // defFlag is decoded as a 16-bit value into a Short.
            this.defFlag=inProtocol.readI16();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        default:
          ProtocolUtil.skip(inProtocol,schemeField.type);
         break;
        }
        inProtocol.readFieldEnd();
      }
      validate();
    }

    public void setAdminInfo(AdminInfo adminInfo) {
      this.adminInfo = adminInfo;
    }

    /**
     * The map is stored as given, not copied.
     */
    public void setAttributes(Map<String,String> attributes) {
      this.attributes = attributes;
    }

    public void setCrawlTemplate(ResourceInfo crawlTemplate) {
      this.crawlTemplate = crawlTemplate;
    }

    public void setDefFlag(Short defFlag) {
      this.defFlag = defFlag;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setStatus(SiteStatus status) {
      this.status = status;
    }

    public void setSubscribeStatus(SubscribeStatus subscribeStatus) {
      this.subscribeStatus = subscribeStatus;
    }

    @Override
    public void validate() throws ProtocolException {
    }

    @Override
    public void write(Protocol outProtocol) throws ProtocolException {
      // validate is empty, so every field goes out as stored, and null fields are simply skipped.
      validate();
      if(this.id!=null){
        outProtocol.writeFieldBegin(_META[0]);
        outProtocol.writeI64(this.id);
        outProtocol.writeFieldEnd();
      }
      if(this.name!=null){
        outProtocol.writeFieldBegin(_META[1]);
        outProtocol.writeString(this.name);
        outProtocol.writeFieldEnd();
      }
      if(this.crawlTemplate!=null){
        outProtocol.writeFieldBegin(_META[2]);
        this.crawlTemplate.write(outProtocol);
        outProtocol.writeFieldEnd();
      }
      if(this.status!=null){
        outProtocol.writeFieldBegin(_META[3]);
        // Enums are written as their getValue int, the same int that fromValue maps back in read.
        outProtocol.writeI32(this.status.getValue());
        outProtocol.writeFieldEnd();
      }
      if(this.adminInfo!=null){
        outProtocol.writeFieldBegin(_META[4]);
        this.adminInfo.write(outProtocol);
        outProtocol.writeFieldEnd();
      }
      if(this.subscribeStatus!=null){
        outProtocol.writeFieldBegin(_META[5]);
        outProtocol.writeI32(this.subscribeStatus.getValue());
        outProtocol.writeFieldEnd();
      }
      if(this.attributes!=null){
        outProtocol.writeFieldBegin(_META[6]);
        // The header gives the key and value type codes, both equal to the code _META uses for the
        // string name field, plus the entry count that the reader loops over.
        outProtocol.writeMapBegin(new MapHeader((byte) 11,(byte) 11,this.attributes.size()));
        for(Map.Entry<String,String> entry:this.attributes.entrySet()){
          outProtocol.writeString(entry.getKey());
          outProtocol.writeString(entry.getValue());
        }
        outProtocol.writeMapEnd();
        outProtocol.writeFieldEnd();
      }
      // defFlag starts at 0, so field 8 is written unless it has been set to null.
      if(this.defFlag!=null){
        outProtocol.writeFieldBegin(_META[7]);
        outProtocol.writeI16(this.defFlag);
        outProtocol.writeFieldEnd();
      }
      outProtocol.writeFieldStop();
    }
  }
