/*
 * Holds four Boolean flags, all false by default, and encodes them as tagged fields 1 to 4 through
 * a Protocol. DetailOptions nests it as field 8. read assigns each flag whose type code matches
 * _META, skips anything else, and stops at a type-0 marker. write emits every non-null flag
 * followed by the stop marker. Java serialization uses the same two methods through the private
 * hooks.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 获取站点的详细选项
 */
@SuppressWarnings("all")
public class SiteDetailOptions implements Message3 {
  /**
   * Default: false
   */
  private Boolean all = false;
  /**
   * 抓取模板。<br>Default: false
   */
  private Boolean crawlTemplate = false;
  /**
   * 管理信息。<br>Default: false
   */
  private Boolean adminInfo = false;
  /**
   * 属性。<br>Default: false
   */
  private Boolean attributes = false;
  /**
   * All four entries use the same type code, decoded with readBool. A field arriving with any
   * other code is skipped.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 2, 1),
      new FieldMeta((byte) 2, 2),
      new FieldMeta((byte) 2, 3),
      new FieldMeta((byte) 2, 4),
    };

  private static final long serialVersionUID = 1L;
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

  /**
   * Reads until its own stop marker, which matters when nested: it must consume exactly this
   * message so the enclosing DetailOptions.read continues at its next field.
   */
  @Override
  public void read(Protocol inProtocol) throws ProtocolException {
    while(true) {
      FieldMeta schemeField=inProtocol.readFieldBegin();
      // Type code 0 is the only normal exit from the loop.
      if(schemeField.type==0){
        break;
      }
      switch(schemeField.id) {
        case 1://all
          if(schemeField.type==_META[0].type){    
            this.all=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 2://crawlTemplate
          if(schemeField.type==_META[1].type){    
            this.crawlTemplate=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 3://adminInfo
          if(schemeField.type==_META[2].type){    
            this.adminInfo=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 4://attributes
          if(schemeField.type==_META[3].type){    
            this.attributes=inProtocol.readBool();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        // Unknown ids are skipped by their type, which keeps the stream position correct for the
        // next field.
        default:
          ProtocolUtil.skip(inProtocol,schemeField.type);
         break;
        }
        inProtocol.readFieldEnd();
      }
      // validate is empty, so any mix of flag values is accepted.
      validate();
    }

    public void setAdminInfo(Boolean adminInfo) {
      this.adminInfo = adminInfo;
    }

    /**
     * setAll(null) leaves field 1 out of write output. A new reader then keeps false from its
     * initializer.
     */
    public void setAll(Boolean all) {
      this.all = all;
    }

    public void setAttributes(Boolean attributes) {
      this.attributes = attributes;
    }

    public void setCrawlTemplate(Boolean crawlTemplate) {
      this.crawlTemplate = crawlTemplate;
    }

    @Override
    public void validate() throws ProtocolException {
    }

    /**
     * With the defaults, write emits four false flags and the stop marker. Output order is fixed
     * by id, even though read takes fields in any order.
     */
    @Override
    public void write(Protocol outProtocol) throws ProtocolException {
      validate();
      if(this.all!=null){
        outProtocol.writeFieldBegin(_META[0]);
        outProtocol.writeBool(this.all);
        outProtocol.writeFieldEnd();
      }
      if(this.crawlTemplate!=null){
        outProtocol.writeFieldBegin(_META[1]);
        outProtocol.writeBool(this.crawlTemplate);
        outProtocol.writeFieldEnd();
      }
      if(this.adminInfo!=null){
        outProtocol.writeFieldBegin(_META[2]);
        outProtocol.writeBool(this.adminInfo);
        outProtocol.writeFieldEnd();
      }
      if(this.attributes!=null){
        outProtocol.writeFieldBegin(_META[3]);
        outProtocol.writeBool(this.attributes);
        outProtocol.writeFieldEnd();
      }
      outProtocol.writeFieldStop();
    }
  }
