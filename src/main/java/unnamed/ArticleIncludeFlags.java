/*
 * Carries five boolean flags (all, base, detail, time and attachment) and converts them to and
 * from a tagged-field Protocol stream. Only setters are offered, so locally set values leave the
 * object only through write, which emits each non-null flag as a type 2 field and then a stop
 * marker. read fills the flags back from a stream, skipping unknown ids or mismatched types. Java
 * serialization runs through the same read and write on a BinaryProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ArticleIncludeFlags implements Message3
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Every field is type 2, which read pairs with readBool; ids 1 to 5 follow field order.
	 */
	public static FieldMeta[]	META				= new FieldMeta[] { new FieldMeta((byte) 2, (short) 1),
			new FieldMeta((byte) 2, (short) 2), new FieldMeta((byte) 2, (short) 3), new FieldMeta((byte) 2, (short) 4),
			new FieldMeta((byte) 2, (short) 5) };

	/**
	 * The nested valueOf calls reduce to false, so each flag starts false and all five are written
	 * unless a setter stores null.
	 */
	private Boolean				all					= Boolean.valueOf(Boolean.valueOf(false).booleanValue());
	private Boolean				base				= Boolean.valueOf(Boolean.valueOf(false).booleanValue());
	private Boolean				detail				= Boolean.valueOf(Boolean.valueOf(false).booleanValue());
	private Boolean				time				= Boolean.valueOf(Boolean.valueOf(false).booleanValue());
	private Boolean				attachment			= Boolean.valueOf(Boolean.valueOf(false).booleanValue());

	private void readObject(ObjectInputStream $is) throws IOException, ClassNotFoundException
	{
		try
		{
			read(new BinaryProtocol(new StreamTransport($is)));
		}
		catch (ProtocolException $e)
		{
			// The ProtocolException's message is kept, but its cause is not.
			throw new IOException($e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream $os) throws IOException
	{
		try
		{
			write(new BinaryProtocol(new StreamTransport($os)));
		}
		catch (ProtocolException $e)
		{
			throw new IOException($e.getMessage());
		}
	}
	public void read(Protocol $in) throws ProtocolException
	{
		while (true)
		{
			FieldMeta $f = $in.readFieldMeta();
			// Type 0 is the stop marker.
			if ($f.type == 0)
			{
				break;
			}
			switch ($f.id)
			{
			case 1:
			{
				if ($f.type == 2)
				{
					this.all = Boolean.valueOf($in.readBool());
				}
				else
				{
					// A flag id arriving with another type is skipped, keeping the previous flag
					// value.
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 2:
			{
				if ($f.type == 2)
				{
					this.base = Boolean.valueOf($in.readBool());
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 3:
			{
				if ($f.type == 2)
				{
					this.detail = Boolean.valueOf($in.readBool());
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 4:
			{
				if ($f.type == 2)
				{
					this.time = Boolean.valueOf($in.readBool());
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 5:
			{
				if ($f.type == 2)
				{
					this.attachment = Boolean.valueOf($in.readBool());
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			default:
			{
				ProtocolUtils.skip($in, $f.type);
			}
			}
			$in.readFieldEnd();
		}
		validate();
	}
	/**
	 * Passing null makes write omit this flag entirely rather than write false.
	 */
	public void setAll(Boolean all)
	{
		this.all = all;
	}
	public void setAttachment(Boolean attachment)
	{
		this.attachment = attachment;
	}
	public void setBase(Boolean base)
	{
		this.base = base;
	}
	public void setDetail(Boolean detail)
	{
		this.detail = detail;
	}
	public void setTime(Boolean time)
	{
		this.time = time;
	}
	public void validate() throws ProtocolException
	{
	}
	public void write(Protocol $out) throws ProtocolException
	{
		// validate has an empty body here, so nothing is checked before writing.
		validate();

		if (this.all != null)
		{
			$out.writeFieldBegin(META[0]);
			$out.writeBool(this.all.booleanValue());
			$out.writeFieldEnd();
		}
		if (this.base != null)
		{
			$out.writeFieldBegin(META[1]);
			$out.writeBool(this.base.booleanValue());
			$out.writeFieldEnd();
		}
		if (this.detail != null)
		{
			$out.writeFieldBegin(META[2]);
			$out.writeBool(this.detail.booleanValue());
			$out.writeFieldEnd();
		}
		if (this.time != null)
		{
			$out.writeFieldBegin(META[3]);
			$out.writeBool(this.time.booleanValue());
			$out.writeFieldEnd();
		}
		if (this.attachment != null)
		{
			$out.writeFieldBegin(META[4]);
			$out.writeBool(this.attachment.booleanValue());
			$out.writeFieldEnd();
		}
		$out.writeStop();
	}
}
