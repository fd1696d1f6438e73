/*
 * Carries one page of TGMessage records with a long cursor, and converts it to and from the
 * field-tagged binary stream. It follows the same read loop and write order as TGMessagePacket,
 * with two fields instead of three. write needs both fields to be non-null, while read leaves
 * either one null when its field is absent.
 */
package com.belnevia.msc.openapi.gmessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 消息分组页结构
 */
public class TGMessagePage implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * _META[0] is the list field with id 1, and _META[1] is the int64 cursor with id 2.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte)15, 1),
      new FieldMeta((byte)10, 2)
  };

  /**
   * Null until set or read. A stream without field 1 leaves it null, which would make write fail.
   */
  private List<TGMessage> senderMessages;
  
  private Long cursor;

  public TGMessagePage() {
  }
  
  /**
   * Hook for Java serialization. It reads the binary field stream and rethrows a ProtocolException
   * as an IOException with its message.
   */
  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Reads fields until type 0. Id 1 with code 15 becomes a fresh list of TGMessage, each element
   * filled by TGMessage.read. Id 2 with code 10 becomes the cursor. Anything else is skipped. A
   * zero count in the list header gives an empty list, not null.
   */
  @Override
  public void read(Protocol iprot) throws ProtocolException {
    FieldMeta schemeField;
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == (byte) 0) {
        break;
      }
      switch (schemeField.id) {
        case 1: 
          if (schemeField.type == (byte) 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.senderMessages = new ArrayList<TGMessage>(listHeader.size);
            for (int i = 0; i < listHeader.size; i++) {
              TGMessage message = new TGMessage();
              message.read(iprot);
              this.senderMessages.add(message);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: 
          if (schemeField.type == (byte) 10) {
            this.cursor = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;                 
        default: 
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Writes both fields unconditionally. A null senderMessages throws on size(), and a null cursor
   * fails when unboxed for writeI64, so both must be set first.
   */
  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();

    oprot.writeFieldBegin(_META[0]);
    oprot.writeListBegin(new ListHeader((byte)12, this.senderMessages.size()));
    for (TGMessage message : this.senderMessages) {
      message.write(oprot);
    }
    oprot.writeListEnd();
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(_META[1]);
    oprot.writeI64(this.cursor);
    oprot.writeFieldEnd();
    // Ends the struct, so a reader's loop stops after the cursor.
    oprot.writeFieldStop();
  }

  public Long getCursor() {
    return cursor;
  }

  public List<TGMessage> getSenderMessages() {
    return senderMessages;
  }

  public void setCursor(Long cursor) {
    this.cursor = cursor;
  }

  public void setSenderMessages(List<TGMessage> senderMessages) {
    this.senderMessages = senderMessages;
  }

}
