/*
 * Groups a list of TGMessage records with two long values, and encodes them as the same
 * field-tagged binary stream used by TGMessage. Each message is read and written by delegating to
 * TGMessage. Unlike TGMessage, write emits all three fields unconditionally, so they must be set
 * before writing, while read leaves any absent field null. Java serialization passes through the
 * same read and write via the private hooks.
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
 * 消息分组包
 */
public class TGMessagePacket implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Index i holds the field with id i + 1. Entry 0 is the message list (code 15), and entries 1
   * and 2 are the two int64 values read with readI64.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte)15, 1),
      new FieldMeta((byte)10, 2),
      new FieldMeta((byte)10, 3)
  };

  /**
   * Has no default list, so it stays null until it is set or field 1 is read.
   */
  private List<TGMessage> receiveMessages;
  
  private Long timestamp;
  
  private Long timestamp2;

  public TGMessagePacket() {
  }
  
  /**
   * Hook for Java serialization. It reads the state as the binary field stream and turns a
   * ProtocolException into an IOException with the same message.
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
   * Uses the same loop as TGMessage.read: it takes fields until type 0, assigns a known id that
   * has the expected type, and skips everything else so the stream stays aligned. A repeated field
   * replaces the earlier value.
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
            // Each element is a whole TGMessage read by its own loop up to its stop field, so the
            // list reader resumes right after that message.
            this.receiveMessages = new ArrayList<TGMessage>(listHeader.size);
            for (int i = 0; i < listHeader.size; i++) {
              TGMessage message = new TGMessage();
              message.read(iprot);
              this.receiveMessages.add(message);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: 
          if (schemeField.type == (byte) 10) {
            this.timestamp = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: 
          if (schemeField.type == (byte) 10) {
            this.timestamp2 = iprot.readI64();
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
   * Writes without null checks. A null receiveMessages makes size() throw NullPointerException,
   * and a null timestamp or timestamp2 fails when unboxed for writeI64. All three must be set, or
   * read from a stream that held them, before calling this.
   */
  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();

    oprot.writeFieldBegin(_META[0]);
    // Element type 12 in the header matches the nested TGMessage structs written in the loop
    // below.
    oprot.writeListBegin(new ListHeader((byte)12, this.receiveMessages.size()));
    for (TGMessage message : this.receiveMessages) {
      message.write(oprot);
    }
    oprot.writeListEnd();
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(_META[1]);
    oprot.writeI64(this.timestamp);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(_META[2]);
    oprot.writeI64(this.timestamp2);
    oprot.writeFieldEnd();
    // Ends the struct, which stops the read loop at this point.
    oprot.writeFieldStop();
  }

  public List<TGMessage> getReceiveMessages() {
    return receiveMessages;
  }

  public Long getTimestamp() {
    return timestamp;
  }

  public Long getTimestamp2() {
    return timestamp2;
  }

  public void setReceiveMessages(List<TGMessage> receiveMessages) {
    this.receiveMessages = receiveMessages;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  public void setTimestamp2(Long timestamp2) {
    this.timestamp2 = timestamp2;
  }

}
