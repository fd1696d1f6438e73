/*
 * Holds one page of image-view results, a list of TImageView records plus a Long cursor, and
 * converts itself to and from a Protocol stream. read consumes incoming fields until the stop
 * marker and then calls validate. write calls validate, emits each non-null field through the
 * _META descriptors and ends with a stop marker. Java serialization goes through the same read and
 * write, using a BinaryProtocol over the object stream, so both paths share one field layout.
 */
package com.belnevia.scc.api.open.campusView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

@SuppressWarnings("all")
public class ImageViewPage implements Message {

  /**
   * Descriptors as (wire type, field id): entry 0 is the list in field 1 and entry 1 is the cursor
   * in field 2. write picks them by position, so reordering this array changes the id each value
   * is sent under.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 15, 1),
    new FieldMeta((byte) 10, 2)
  };

  private static final long serialVersionUID = 1L;

  public ImageViewPage() {
    super();
  }

  private Long cursor;
  private List<TImageView> imageView;

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  public Long getCursor() {
    return cursor;
  }
  public List<TImageView> getImageView() {
    return imageView;
  }
  public void read(Protocol _oprot) throws ProtocolException {
    
    while (true) {
      FieldMeta _field = _oprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (_field.type == 0) { 
        break;
      } 
      // A field is stored only when both its id and its wire type match. Anything else, including
      // a known id with the wrong type, is skipped so that the next readFieldBegin starts on a
      // field boundary.
      switch (_field.id) {
        case 1:
          // 15 = list
          if (_field.type == 15) {
            {
              ListHeader listHeader = _oprot.readListBegin();
              // Each field-1 occurrence replaces imageView with a fresh list, so a duplicated
              // field keeps only the last one. The header size becomes the initial capacity, and a
              // negative size makes the ArrayList constructor throw IllegalArgumentException.
              imageView = new ArrayList<TImageView>(listHeader.size);
              for (int i = 0; i < listHeader.size; ++i)
              {
                TImageView element;
                element = new TImageView();
                element.read(_oprot);
                imageView.add(element);
              }
              _oprot.readListEnd();
            }
          } else { 
            ProtocolUtil.skip(_oprot, _field.type);
          }
          break;
        case 2:
          // 10 = 64-bit integer
          if (_field.type == 10) {
            cursor = _oprot.readI64();
          } else { 
            ProtocolUtil.skip(_oprot, _field.type);
          }
          break;
        default:
          ProtocolUtil.skip(_oprot, _field.type);
          break;
      }
      _oprot.readFieldEnd();
    }
    validate();
  }

  public void setCursor(Long cursor) {
    this.cursor = cursor;
  }
  public void setImageView(List<TImageView> imageView) {
    this.imageView = imageView;
  }
  public void validate() throws ProtocolException {
  }
  public void write(Protocol _oprot) throws ProtocolException {
    validate();
    
    // Null fields are left out rather than written empty. For example, a page with three views and
    // a null cursor produces field 1 with three elements, then the stop marker.
    if (imageView != null) {
      _oprot.writeFieldBegin(_META[0]);
      {
        // list of structs (element type 12)
        _oprot.writeListBegin(new ListHeader((byte) 12, imageView.size()));
        for (TImageView item : imageView)
        {
          item.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (cursor != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(cursor);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

}
