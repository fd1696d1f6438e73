/*
 * A page of conversation entries with an update time, as returned by syncChatters. Field 1 is a
 * list of TImChatter structs and field 2 is a 64-bit integer. read builds a new ArrayList from the
 * list header's count and decodes each element with TImChatter.read. write sends a header typed as
 * struct with the list's size, then calls each element's own write. Java serialization goes
 * through the same encoding.
 */
package com.belnevia.scc.api.open.im;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TImChatterPage
    implements Message3
{
    private static final long serialVersionUID = 1L;
    // wire types: 0 = stop, 10 = i64, 12 = struct, 15 = list
    public static FieldMeta[] _META = new FieldMeta[]
    {
        new FieldMeta((byte) 15, 1),
        new FieldMeta((byte) 10, 2)
    };

    /**
     * Null means the field is not written, or was not received. An empty list is still written, as
     * a header with count 0.
     */
    private List<TImChatter> chatters;
    private Long updateTime;


    public List<TImChatter> getChatters()
    {
        return chatters;
    }

    public Long getUpdateTime()
    {
        return updateTime;
    }

    public void setChatters(List<TImChatter> chatters_)
    {
        chatters = chatters_;
    }

    public void setUpdateTime(Long updateTime_)
    {
        updateTime = updateTime_;
    }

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
                if (__field.type == 15)
                {
                    ListHeader listHeader = iprot_.readListBegin();
                    // Replaces any earlier list instead of appending, so a repeated field 1 keeps
                    // only the last one. The header count sets both the capacity and the loop: a
                    // count of 3 gives three TImChatter reads.
                    chatters = new ArrayList<TImChatter>(listHeader.size);
                    for (int i = 0; i < listHeader.size; ++i)
                    {
                        TImChatter value;
                         value = new TImChatter();
                        // Each element reads its own fields up to its own stop marker before the
                        // next element begins.
                        value.read(iprot_);
                        chatters.add(value);
                    }
                    iprot_.readListEnd();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 2:
                if (__field.type == 10)
                {
                    updateTime = iprot_.readI64();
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
     * Same wrapping as in TImChatter: a ProtocolException surfaces as an IOException with its
     * message.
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

    public void validate()
        throws ProtocolException
    {
    }

    public void write(Protocol oprot_)
        throws ProtocolException
    {
        validate();
        if (chatters != null)
        {
            oprot_.writeFieldBegin(_META[0]);
            // The header's count is taken from chatters.size() before the loop writes every
            // element. The list must not change between these two steps, or the count and the
            // contents disagree.
            oprot_.writeListBegin(new ListHeader((byte) 12, chatters.size()));
            for (Iterator<TImChatter> iterator = chatters.iterator(); iterator.hasNext();)
            {
                TImChatter item = iterator.next();
                item.write(oprot_);
            }
            oprot_.writeListEnd();
            oprot_.writeFieldEnd();
        }
        if (updateTime != null)
        {
            oprot_.writeFieldBegin(_META[1]);
            oprot_.writeI64(updateTime);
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
