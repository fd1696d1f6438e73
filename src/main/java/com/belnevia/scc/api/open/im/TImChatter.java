/*
 * Holds one conversation entry (its identifier, the latest message text and its time, and a
 * deletion flag) and converts it to and from a field-tagged wire form. read takes fields until a
 * stop marker, stores those whose id and type match, and hands the rest to ProtocolUtil.skip.
 * write emits only the non-null fields in id order, then a stop marker. Java serialization is
 * routed through the same read and write over a BinaryProtocol, so the serialized bytes are this
 * encoding rather than default field serialization.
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

public class TImChatter
    implements Message3
{
    /**
     * Kept fixed because the stream content is defined by readObject and writeObject. Changing the
     * value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    // wire types: 0 = stop, 6 = i16, 10 = i64, 11 = string
    public static FieldMeta[] _META = new FieldMeta[]
    {
        new FieldMeta((byte) 11, 1),
        new FieldMeta((byte) 11, 2),
        new FieldMeta((byte) 10, 3),
        new FieldMeta((byte) 6, 4)
    };

    //会话标识
    private String chatter;
    //最后更新的消息
    private String lastMessage;
    //最后更新的消息的时间
    private Long lastMessageTime;
    //会话删除标识
    private Short delFlag;


    public String getChatter()
    {
        return chatter;
    }

    public String getLastMessage()
    {
        return lastMessage;
    }

    public Long getLastMessageTime()
    {
        return lastMessageTime;
    }

    public Short getDelFlag()
    {
        return delFlag;
    }

    public void setChatter(String chatter_)
    {
        chatter = chatter_;
    }

    public void setLastMessage(String lastMessage_)
    {
        lastMessage = lastMessage_;
    }

    public void setLastMessageTime(Long lastMessageTime_)
    {
        lastMessageTime = lastMessageTime_;
    }

    public void setDelFlag(Short delFlag_)
    {
        delFlag = delFlag_;
    }

    /**
     * Fields missing from the input keep whatever value they already held, and an id that appears
     * twice keeps the last value read. validate runs once the stop marker is reached.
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
                // A known id with an unexpected type, such as id 1 arriving as a 64-bit value, is
                // skipped and chatter is left unchanged.
                if (__field.type == 11)
                {
                    chatter = iprot_.readString();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 2:
                if (__field.type == 11)
                {
                    lastMessage = iprot_.readString();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 3:
                if (__field.type == 10)
                {
                    lastMessageTime = iprot_.readI64();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 4:
                if (__field.type == 6)
                {
                    delFlag = iprot_.readI16();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            default:
                ProtocolUtil.skip(iprot_, __field.type);
            }
            iprot_.readFieldEnd();
        }
        validate();
    }
    /**
     * Called by Java deserialization in place of default field reading. A ProtocolException is
     * rethrown as an IOException that carries only its message.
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
     * Empty, so no field is required and any mix of nulls passes both read and write.
     */
    public void validate()
        throws ProtocolException
    {
    }

    /**
     * A chatter with only delFlag set writes field 4 and then the stop marker. A fresh instance
     * reading that leaves the other three fields null.
     */
    public void write(Protocol oprot_)
        throws ProtocolException
    {
        validate();
        if (chatter != null)
        {
            oprot_.writeFieldBegin(_META[0]);
            oprot_.writeString(chatter);
            oprot_.writeFieldEnd();
        }
        if (lastMessage != null)
        {
            oprot_.writeFieldBegin(_META[1]);
            oprot_.writeString(lastMessage);
            oprot_.writeFieldEnd();
        }
        if (lastMessageTime != null)
        {
            oprot_.writeFieldBegin(_META[2]);
            oprot_.writeI64(lastMessageTime);
            oprot_.writeFieldEnd();
        }
        if (delFlag != null)
        {
            oprot_.writeFieldBegin(_META[3]);
            oprot_.writeI16(delFlag);
            oprot_.writeFieldEnd();
        }
        oprot_.writeFieldStop();
    }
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
