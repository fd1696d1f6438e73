/*
 * Holds four Boolean flags and streams them as bool fields 1 to 4, using the same tagged read and
 * write loop and serialization hooks as the other messages here. read leaves a flag unchanged when
 * its field is missing or arrives with a type other than 2.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DisplayFlags implements Message3
{
	private static final long serialVersionUID = 1L;

	/**
	 * All four default to false rather than null, so a fresh object writes every field; a flag set
	 * to null is left out of the output.
	 */
	private Boolean all = false;
	private Boolean base = false;
	private Boolean detail = false;
	private Boolean modifier = false;

	@Override
	public void read(Protocol p) throws ProtocolException
	{
		while (true)
		{
			FieldMeta f = p.readFieldBegin();
			byte t = f.type;
			// type 0 marks the end of the fields
			if (t == 0)
			{
				break;
			}
			switch (f.id)
			{
				case 1:
				{
					// Type 2 is the code that write sends with writeBool through _META; any other
					// type is skipped.
					if (t == 2)
					{
						this.all = p.readBool();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
					break;
				case 2:
				{
					if (t == 2)
					{
						this.base = p.readBool();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
					break;
				case 3:
				{
					if (t == 2)
					{
						this.detail = p.readBool();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
					break;
				case 4:
				{
					if (t == 2)
					{
						this.modifier = p.readBool();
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
		if (this.all != null)
		{
			p.writeFieldBegin(_META[0]);
			p.writeBool(this.all);
			p.writeFieldEnd();
		}
		if (this.base != null)
		{
			p.writeFieldBegin(_META[1]);
			p.writeBool(this.base);
			p.writeFieldEnd();
		}
		if (this.detail != null)
		{
			p.writeFieldBegin(_META[2]);
			p.writeBool(this.detail);
			p.writeFieldEnd();
		}
		if (this.modifier != null)
		{
			p.writeFieldBegin(_META[3]);
			p.writeBool(this.modifier);
			p.writeFieldEnd();
		}
		p.writeStructEnd();
	}
	
	/**
	 * Deserialization bypasses the false initializers, so flags absent from the stream come out
	 * null.
	 */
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

	/**
	 * The class has only setters; flag values leave the object only through write or
	 * serialization.
	 */
	public void setAll(Boolean all)
	{
		this.all = all;
	}

	public void setBase(Boolean base)
	{
		this.base = base;
	}

	public void setDetail(Boolean detail)
	{
		this.detail = detail;
	}

	public void setModifier(Boolean modifier)
	{
		this.modifier = modifier;
	}

	/**
	 * Entry k is field id k+1 with bool type 2; write picks entries by position.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
	/* 1 */new FieldMeta((byte) 2, 1),
	/* 2 */new FieldMeta((byte) 2, 2),
	/* 3 */new FieldMeta((byte) 2, 3),
	/* 4 */new FieldMeta((byte) 2, 4), };
}
