/*
 * A page of messages with a sync key, the result type of syncMessage, syncNewMessage and
 * syncHistoryMessage. Field 1 is a list of TImMessage structs and field 2 is a string. read
 * rebuilds the list from the header's count with one TImMessage.read per element. write sends the
 * header, each element's own write and then the key, leaving out null fields. Java serialization
 * reuses this encoding.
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

public class TImPage
    implements Message3
{
    private static final long serialVersionUID = 1L;
    // wire types: 0 = stop, 11 = string, 12 = struct, 15 = list
    public static FieldMeta[] _META = new FieldMeta[]
    {
        new FieldMeta((byte) 15, 1),
        new FieldMeta((byte) 11, 2)
    };

    /**
     * A null list is not written at all, while an empty list goes out as a header with count 0. A
     * fresh reader sees the first as null and the second as an empty ArrayList.
     */
    private List<TImMessage> messages;
    private String syncKey;


    public List<TImMessage> getMessages()
    {
        return messages;
    }

    public String getSyncKey()
    {
        return syncKey;
    }

    public void setMessages(List<TImMessage> messages_)
    {
        messages = messages_;
    }

    public void setSyncKey(String syncKey_)
    {
        syncKey = syncKey_;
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
                    // Each field 1 read makes a new list, so a repeated field replaces the earlier
                    // list. A header count of 2 leads to exactly two element reads.
                    messages = new ArrayList<TImMessage>(listHeader.size);
                    for (int i = 0; i < listHeader.size; ++i)
                    {
                        TImMessage value;
                         value = new TImMessage();
                        value.read(iprot_);
                        messages.add(value);
                    }
                    iprot_.readListEnd();
                } else
                {
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                break;
            case 2:
                // syncKey is accepted only as a string. Any other type is skipped and the key
                // stays as it was.
                if (__field.type == 11)
                {
                    syncKey = iprot_.readString();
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
     * A ProtocolException from read is rethrown as an IOException with the same message.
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
        if (messages != null)
        {
            oprot_.writeFieldBegin(_META[0]);
            // Elements are declared as structs and counted with messages.size(), so the list must
            // keep that size while the loop writes it.
            oprot_.writeListBegin(new ListHeader((byte) 12, messages.size()));
            for (Iterator<TImMessage> iterator = messages.iterator(); iterator.hasNext();)
            {
                TImMessage item = iterator.next();
                item.write(oprot_);
            }
            oprot_.writeListEnd();
            oprot_.writeFieldEnd();
        }
        if (syncKey != null)
        {
            oprot_.writeFieldBegin(_META[1]);
            oprot_.writeString(syncKey);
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
