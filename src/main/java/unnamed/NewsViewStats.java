/*
 * Pairs a news id with a view count, both Long and 0 by default, and converts them to and from
 * tagged fields 1 and 2 on a Protocol. Decoding loops over fields until a type-0 stop marker,
 * keeping those whose type code matches _META and skipping the others. Encoding writes every
 * non-null field and then the stop marker. Java serialization is redirected through the same two
 * methods.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 资讯浏览统计
 */
@SuppressWarnings("all")
public class NewsViewStats implements Message3 {
  /**
   * 资讯ID。<br>Default: 0
   */
  private Long idNews = 0L;
  /**
   * 阅读数。<br>Default: 0
   */
  private Long viewCount = 0L;
  /**
   * Both entries use the type code decoded with readI64. An incoming field with another code is
   * skipped.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 10, 1),
      new FieldMeta((byte) 10, 2),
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

  public Long getIdNews() {
    return idNews;
  }

  public Long getViewCount() {
    return viewCount;
  }

  /**
   * Absent fields keep their earlier values. Decoding a message that holds only a stop marker
   * leaves both fields at 0 on a new object.
   */
  @Override
  public void read(Protocol inProtocol) throws ProtocolException {
    while(true) {
      FieldMeta schemeField=inProtocol.readFieldBegin();
      if(schemeField.type==0){
        break;
      }
      switch(schemeField.id) {
        case 1://idNews
          if(schemeField.type==_META[0].type){    
            this.idNews=inProtocol.readI64();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 2://viewCount
          if(schemeField.type==_META[1].type){    
            this.viewCount=inProtocol.readI64();    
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

    public void setIdNews(Long idNews) {
      this.idNews = idNews;
    }

    /**
     * Passing null removes field 2 from write output.
     */
    public void setViewCount(Long viewCount) {
      this.viewCount = viewCount;
    }

    @Override
    public void validate() throws ProtocolException {
    }

    /**
     * Output order is id 1 then id 2, though read accepts them in either order.
     */
    @Override
    public void write(Protocol outProtocol) throws ProtocolException {
      validate();
      if(this.idNews!=null){
        outProtocol.writeFieldBegin(_META[0]);
        outProtocol.writeI64(this.idNews);
        outProtocol.writeFieldEnd();
      }
      if(this.viewCount!=null){
        outProtocol.writeFieldBegin(_META[1]);
        outProtocol.writeI64(this.viewCount);
        outProtocol.writeFieldEnd();
      }
      outProtocol.writeFieldStop();
    }
  }
