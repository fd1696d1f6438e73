/*
 * Carries one page of ArticleDetail items together with a total count and a timestamp, encoded as
 * tagged fields 1 to 3. read decodes the list element by element, delegating each element to
 * ArticleDetail.read. write mirrors this with a list header followed by each item's own write.
 * Fields may arrive in any order until a type-0 stop marker, and Java serialization goes through
 * the same methods.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表页信息。
 */
@SuppressWarnings("all")
public class ItemListPage implements Message3 {
  /**
   * 资讯列表。
   */
  private List<ArticleDetail> items;
  /**
   * 全部资讯数量。<br>Default: 0
   */
  private Long total = 0L;
  /**
   * 时间戳。<br>Default: 0
   */
  private Long timestamp = 0L;
  /**
   * Field 1 carries the list type code. Fields 2 and 3 share the code decoded with readI64.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 15, 1),
      new FieldMeta((byte) 10, 2),
      new FieldMeta((byte) 10, 3),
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
   * Returns the stored list itself, so changes to it show up in the next write. It is null until
   * set or read.
   */
  public List<ArticleDetail> getItems() {
    return items;
  }

  public Long getTimestamp() {
    return timestamp;
  }

  public Long getTotal() {
    return total;
  }

  @Override
  public void read(Protocol inProtocol) throws ProtocolException {
    while(true) {
      FieldMeta schemeField=inProtocol.readFieldBegin();
      if(schemeField.type==0){
        break;
      }
      switch(schemeField.id) {
        case 1://items
          if(schemeField.type==_META[0].type){    
            // The header size sets both the initial capacity and the loop count, so exactly that
            // many ArticleDetail messages are read. For example, size 3 reads three items and then
            // expects the list end.
            ListHeader listHeader=inProtocol.readListBegin();
            // A repeated field 1 replaces the earlier list rather than appending to it.
            this.items=new ArrayList<ArticleDetail>(listHeader.size);
            for(int i=0;i<listHeader.size;i++){
              ArticleDetail item;
              item=new ArticleDetail();
              
              item.read(inProtocol);
              this.items.add(item);
            }
            inProtocol.readListEnd();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 2://total
          if(schemeField.type==_META[1].type){    
            this.total=inProtocol.readI64();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 3://timestamp
          if(schemeField.type==_META[2].type){    
            this.timestamp=inProtocol.readI64();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        default:
          // Unknown ids are skipped by type so the following fields still line up.
          ProtocolUtil.skip(inProtocol,schemeField.type);
         break;
        }
        inProtocol.readFieldEnd();
      }
      validate();
    }

    public void setItems(List<ArticleDetail> items) {
      this.items = items;
    }

    public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
    }

    public void setTotal(Long total) {
      this.total = total;
    }

    @Override
    public void validate() throws ProtocolException {
    }

    @Override
    public void write(Protocol outProtocol) throws ProtocolException {
      validate();
      // A null list is omitted, but an empty list is still written with size 0, so a reader gets
      // an empty list instead of null.
      if(this.items!=null){
        outProtocol.writeFieldBegin(_META[0]);
        // The count is taken before the loop, and the reader reads exactly that many items, so the
        // list must not change while it is being written.
        outProtocol.writeListBegin(new ListHeader((byte) 12,this.items.size()));
        for(ArticleDetail item: this.items){
          item.write(outProtocol);
        }
        outProtocol.writeListEnd();
        outProtocol.writeFieldEnd();
      }
      if(this.total!=null){
        outProtocol.writeFieldBegin(_META[1]);
        outProtocol.writeI64(this.total);
        outProtocol.writeFieldEnd();
      }
      if(this.timestamp!=null){
        outProtocol.writeFieldBegin(_META[2]);
        outProtocol.writeI64(this.timestamp);
        outProtocol.writeFieldEnd();
      }
      outProtocol.writeFieldStop();
    }
  }
