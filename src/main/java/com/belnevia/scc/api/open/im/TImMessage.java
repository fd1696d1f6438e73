/*
 * One chat message with six string fields and two 64-bit time fields, tagged with ids 1 to 8, plus
 * its conversion to and from the wire form. read assigns each field whose id and type match and
 * passes everything else to ProtocolUtil.skip. write emits every non-null field in id order and
 * ends with a stop marker. Java serialization reuses the same encoding through readObject and
 * writeObject over a BinaryProtocol. Lists of these make up a TImPage.
 */
package com.belnevia.scc.api.open.im;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TImMessage
    implements Message3
{
    /**
     * Kept fixed because the serialized bytes come from write and read rather than from the field
     * layout.
     */
    private static final long serialVersionUID = 1L;
    // wire types: 0 = stop, 10 = i64, 11 = string
    public static FieldMeta[] _META = new FieldMeta[]
    {
        new FieldMeta((byte) 11, 1),
        new FieldMeta((byte) 11, 2),
        new FieldMeta((byte) 11, 3),
        new FieldMeta((byte) 11, 4),
        new FieldMeta((byte) 11, 5),
        new FieldMeta((byte) 10, 6),
        new FieldMeta((byte) 10, 7),
        new FieldMeta((byte) 11, 8)
    };

    /**
     * Field ids follow declaration order: serverId 1, localId 2, sender 3, receiver 4, body 5.
     * Every field may be null, and a null field is not sent.
     */
    private String serverId;
    private String localId;
    private String sender;
    private String receiver;
    private String body;
    /**
     * sendTime is id 6 and receiveTime is id 7, both 64-bit integers. The code gives them no unit
     * or range.
     */
    private Long sendTime;
    private Long receiveTime;
    //消息类型
    private String messageType;


    public String getServerId()
    {
        return serverId;
    }

    public String getLocalId()
    {
        return localId;
    }

    public String getSender()
    {
        return sender;
    }

    public String getReceiver()
    {
        return receiver;
    }

    public String getBody()
    {
        return body;
    }

    public Long getSendTime()
    {
        return sendTime;
    }

    public Long getReceiveTime()
    {
        return receiveTime;
    }

    public String getMessageType()
    {
        return messageType;
    }

    public void setServerId(String serverId_)
    {
        serverId = serverId_;
    }

    public void setLocalId(String localId_)
    {
        localId = localId_;
    }

    public void setSender(String sender_)
    {
        sender = sender_;
    }

    public void setReceiver(String receiver_)
    {
        receiver = receiver_;
    }

    public void setBody(String body_)
    {
        body = body_;
    }

    public void setSendTime(Long sendTime_)
    {
        sendTime = sendTime_;
    }

    public void setReceiveTime(Long receiveTime_)
    {
        receiveTime = receiveTime_;
    }

    public void setMessageType(String messageType_)
    {
        messageType = messageType_;
    }

    /**
     * Only matched fields are assigned, so reading into an instance that already holds values
     * keeps any field the input leaves out.
     */
    public void read(Protocol iprot_)
        throws ProtocolException
    {
        while (true)
        {
            FieldMeta __field = iprot_.readFieldBegin();
            if (__field.type == 0)
            {
                break;
            }
            switch (__field.id)
            {
            case 1:
                if (__field.type == 11)
                {
                    serverId = iprot_.readString();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 2:
                if (__field.type == 11)
                {
                    localId = iprot_.readString();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 3:
                if (__field.type == 11)
                {
                    sender = iprot_.readString();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 4:
                if (__field.type == 11)
                {
                    receiver = iprot_.readString();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 5:
                if (__field.type == 11)
                {
                    body = iprot_.readString();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            // Every case checks the type before reading: if id 6 arrives as a string it is skipped
            // and sendTime keeps its previous value.
            case 6:
                if (__field.type == 10)
                {
                    sendTime = iprot_.readI64();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 7:
                if (__field.type == 10)
                {
                    receiveTime = iprot_.readI64();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            // messageType is id 8, the last wire field, placed after the two time fields.
            case 8:
                if (__field.type == 11)
                {
                    messageType = iprot_.readString();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            // An id this class does not know, such as 9, is skipped, so extra fields in the input
            // do not stop the decode.
            default:
                ProtocolUtil.skip(iprot_, __field.type);
            }
            iprot_.readFieldEnd();
        }
        // validate is reached only after the stop marker; an exception from any field read leaves
        // it uncalled.
        validate();
    }
    /**
     * Replaces default Java deserialization with read over the object stream. A ProtocolException
     * becomes an IOException with its message.
     */
    private void readObject(ObjectInputStream inputStream)
        throws IOException, ClassNotFoundException
    {
        try
        {
            read(new BinaryProtocol(new StreamTransport(inputStream)));
        } catch (ProtocolException e)
        {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Empty, so a message with every field null is accepted.
     */
    public void validate()
        throws ProtocolException
    {
    }

    /**
     * Writes fields in id order 1 to 8, using _META indices 0 to 7. A message with only body and
     * sendTime set writes field 5, field 6 and the stop marker.
     */
    public void write(Protocol oprot_)
        throws ProtocolException
    {
        validate();
        if (serverId != null)
        {
            oprot_.writeFieldBegin(_META[0]);
            oprot_.writeString(serverId);
            oprot_.writeFieldEnd();
        }
        if (localId != null)
        {
            oprot_.writeFieldBegin(_META[1]);
            oprot_.writeString(localId);
            oprot_.writeFieldEnd();
        }
        if (sender != null)
        {
            oprot_.writeFieldBegin(_META[2]);
            oprot_.writeString(sender);
            oprot_.writeFieldEnd();
        }
        if (receiver != null)
        {
            oprot_.writeFieldBegin(_META[3]);
            oprot_.writeString(receiver);
            oprot_.writeFieldEnd();
        }
        if (body != null)
        {
            oprot_.writeFieldBegin(_META[4]);
            oprot_.writeString(body);
            oprot_.writeFieldEnd();
        }
        if (sendTime != null)
        {
            oprot_.writeFieldBegin(_META[5]);
            oprot_.writeI64(sendTime);
            oprot_.writeFieldEnd();
        }
        if (receiveTime != null)
        {
            oprot_.writeFieldBegin(_META[6]);
            oprot_.writeI64(receiveTime);
            oprot_.writeFieldEnd();
        }
        if (messageType != null)
        {
            oprot_.writeFieldBegin(_META[7]);
            oprot_.writeString(messageType);
            oprot_.writeFieldEnd();
        }
        oprot_.writeFieldStop();
    }
    /**
     * Mirror of readObject: calls write over the object stream, with a ProtocolException turned
     * into an IOException.
     */
    private void writeObject(ObjectOutputStream outputStream)
        throws IOException
    {
        try
        {
            write(new BinaryProtocol(new StreamTransport(outputStream)));
        } catch (ProtocolException e)
        {
            throw new IOException(e.getMessage());
        }
    }

}
