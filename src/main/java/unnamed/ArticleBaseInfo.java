/*
 * Holds an article's id, title, summary and view count and converts them to and from a
 * tagged-field Protocol stream. write emits each non-null field with its META descriptor and ends
 * with a stop marker. read consumes fields until that marker, storing those whose id and type
 * match and skipping the rest. Java serialization reuses the same read and write through a
 * BinaryProtocol over the object stream, so both paths share one format.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ArticleBaseInfo implements Message3
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Type code and field id per field, in field order; write picks META[i] by position, so these
	 * entries must agree with the ids and types tested in read.
	 */
	public static FieldMeta[]	META				= new FieldMeta[] { new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 11, (short) 2), new FieldMeta((byte) 11, (short) 3), new FieldMeta((byte) 10, (short) 4) };

	/**
	 * Starts at 0, so a fresh instance still writes field 1; the other fields start null and are
	 * left out.
	 */
	private Long				id					= Long.valueOf(0L);
	private String				title;
	private String				summary;
	private Long				viewCount;

	private void readObject(ObjectInputStream $is) throws IOException, ClassNotFoundException
	{
		try
		{
			read(new BinaryProtocol(new StreamTransport($is)));
		}
		catch (ProtocolException $e)
		{
			// Only the message survives the rewrap to IOException; the ProtocolException is not
			// attached as the cause.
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
	public Long getId()
	{
		return this.id;
	}
	public String getSummary()
	{
		return this.summary;
	}
	public String getTitle()
	{
		return this.title;
	}
	public Long getViewCount()
	{
		return this.viewCount;
	}
	public void read(Protocol $in) throws ProtocolException
	{
		while (true)
		{
			FieldMeta $f = $in.readFieldMeta();
			// Type 0 is the stop marker that ends the struct.
			if ($f.type == 0)
			{
				break;
			}
			switch ($f.id)
			{
			case 1:
			{
				if ($f.type == 10)
				{
					this.id = Long.valueOf($in.readI64());
				}
				else
				{
					// A known id with an unexpected type is skipped, not rejected, leaving the
					// field at its earlier value.
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 2:
			{
				if ($f.type == 11)
				{
					this.title = $in.readString();
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 3:
			{
				if ($f.type == 11)
				{
					this.summary = $in.readString();
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 4:
			{
				if ($f.type == 10)
				{
					this.viewCount = Long.valueOf($in.readI64());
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
	public void setId(Long id)
	{
		this.id = id;
	}
	public void setSummary(String summary)
	{
		this.summary = summary;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public void setViewCount(Long viewCount)
	{
		this.viewCount = viewCount;
	}
	public void validate() throws ProtocolException
	{
	}
	public void write(Protocol $out) throws ProtocolException
	{
		validate();

		if (this.id != null)
		{
			$out.writeFieldBegin(META[0]);
			$out.writeI64(this.id.longValue());
			$out.writeFieldEnd();
		}
		if (this.title != null)
		{
			$out.writeFieldBegin(META[1]);
			$out.writeString(this.title);
			$out.writeFieldEnd();
		}
		if (this.summary != null)
		{
			$out.writeFieldBegin(META[2]);
			$out.writeString(this.summary);
			$out.writeFieldEnd();
		}
		if (this.viewCount != null)
		{
			$out.writeFieldBegin(META[3]);
			$out.writeI64(this.viewCount.longValue());
			$out.writeFieldEnd();
		}
		$out.writeStop();
	}
}
