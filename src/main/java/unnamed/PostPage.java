/*
 * Holds one page of PostRecord2 items plus a total count, and streams them as a list field (id 1)
 * and an i64 field (id 2). read rebuilds the list element by element and hands each element's
 * decoding to PostRecord2.read. write sends a list header with the element count, then calls each
 * element's own write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PostPage implements Message3
{
	private static final long serialVersionUID = 1L;
    
	/**
	 * Starts null, so a fresh page writes only total; an empty list still writes field 1, with a
	 * header of size 0.
	 */
	private List<PostRecord2> items;
	private Long total = 0L;
	
	@Override
	public void read(Protocol p) throws ProtocolException
	{
		while(true)
		{
			FieldMeta f = p.readFieldBegin();
			byte t = f.type;
			// type 0 marks the end of the fields
			if(t==0)
			{
				break;
			}
			switch(f.id)
			{
				case 1:
				{
					if(t==15)
					{
						// Only h.size is used from the header: that many elements are each decoded
						// as a PostRecord2, and a size of 0 gives an empty list.
						ListHeader h = p.readListBegin();
						this.items = new ArrayList<PostRecord2>();
						for(int i=0;i<h.size;i++)
						{
							PostRecord2 t2 = new PostRecord2();
							t2.read(p);
							this.items.add(t2);
						}
						p.readListEnd();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 2:
				{
					if(t==10)
					{
						this.total = p.readI64();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				default:
				{
					ProtocolUtil.skip(p, t);
				}
			}
			p.readFieldEnd();
		}
		validate();
	}
	@Override
	public void validate() throws ProtocolException
	{
	}
	@Override
	public void write(Protocol p) throws ProtocolException
	{
		validate();
		if(this.items!=null)
		{
			p.writeFieldBegin(_META[0]);
			// The header pairs element type 12 with items.size(); a null entry in items throws
			// NullPointerException at t2.write.
			p.writeListBegin(new ListHeader((byte) 12,this.items.size()));
			for(PostRecord2 t2:this.items)
			{
				t2.write(p);
			}
			p.writeListEnd();
			p.writeFieldEnd();
		}
		if(this.total!=null)
		{
            p.writeFieldBegin(_META[1]);
            p.writeI64(this.total);
            p.writeFieldEnd();
		}
		p.writeStructEnd();
	}
	
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException 
	{ 
		try
		{
		this.read(new BinaryProtocol(new StreamTransport(stream)));
		}
		catch (ProtocolException e)
		{
		throw new IOException(e.getMessage());
		}
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException 
	{
		try
		{
			this.write(new BinaryProtocol(new StreamTransport(stream)));
		}
		catch (ProtocolException e)
		{
			throw new IOException(e.getMessage());
		}
	}
	
	public List<PostRecord2> getItems() {
		return items;
	}
	public void setItems(List<PostRecord2> items) {
		this.items = items;
	}
	public Long getTotal() {
		return total;
	}
	public void setTotal(Long total) {
		this.total = total;
	}

	public static FieldMeta[] _META=new FieldMeta[]
	{
		/*  1 */new FieldMeta((byte) 15, 1),
        /*  2 */new FieldMeta((byte) 10, 2),
	};
}
