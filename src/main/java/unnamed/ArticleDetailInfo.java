/*
 * Holds an article's detail data (id, a nested Subscriber, content, source, author, two time
 * values, view count and source URL) and converts it to and from a tagged-field Protocol stream.
 * write sends each non-null field in id order, 1 to 9, nesting the Subscriber inside its field,
 * and closes with a stop marker. read loops over incoming fields until the stop marker and skips
 * unknown ids or mismatched types. Java serialization goes through the same read and write over a
 * BinaryProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ArticleDetailInfo implements Message3
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Type 10 pairs with readI64 and writeI64, 11 with readString and writeString, and 12, used
	 * only by field 2, with the Subscriber's own read and write.
	 */
	public static FieldMeta[]	META				= new FieldMeta[] { new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 12, (short) 2), new FieldMeta((byte) 11, (short) 3), new FieldMeta((byte) 11, (short) 4),
			new FieldMeta((byte) 11, (short) 5), new FieldMeta((byte) 10, (short) 6), new FieldMeta((byte) 10, (short) 7),
			new FieldMeta((byte) 11, (short) 8), new FieldMeta((byte) 11, (short) 9) };

	/**
	 * id, onlineTime and viewCount start at 0 and so are written unless set to null; the remaining
	 * fields start null and are omitted.
	 */
	private Long				id					= Long.valueOf(0L);
	private Subscriber			subscribeSource;
	private String				content;
	private String				source;
	private String				author;
	private Long				onlineTime			= Long.valueOf(0L);
	private Long				viewCount			= Long.valueOf(0L);
	private String				sourceUrl;
	private String				strOnlineTime;

	private void readObject(ObjectInputStream $is) throws IOException, ClassNotFoundException
	{
		try
		{
			read(new BinaryProtocol(new StreamTransport($is)));
		}
		catch (ProtocolException $e)
		{
			// The cause is dropped; only the message is kept in the IOException.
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
	public String getAuthor()
	{
		return this.author;
	}
	public String getContent()
	{
		return this.content;
	}
	public Long getId()
	{
		return this.id;
	}
	public Long getOnlineTime()
	{
		return this.onlineTime;
	}
	public String getSource()
	{
		return this.source;
	}
	public String getSourceUrl()
	{
		return this.sourceUrl;
	}
	public String getStrOnlineTime()
	{
		return this.strOnlineTime;
	}
	public Subscriber getSubscribeSource()
	{
		return this.subscribeSource;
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
			// Type 0 ends the struct; any other type is a field header to dispatch on by id.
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
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 2:
			{
				if ($f.type == 12)
				{
					// A fresh Subscriber replaces any earlier one, and its own read consumes the
					// nested data from the same stream before readFieldEnd runs.
					this.subscribeSource = new Subscriber();
					this.subscribeSource.read($in);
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
					this.content = $in.readString();
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 4:
			{
				if ($f.type == 11)
				{
					this.source = $in.readString();
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 5:
			{
				if ($f.type == 11)
				{
					this.author = $in.readString();
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 6:
			{
				if ($f.type == 10)
				{
					this.onlineTime = Long.valueOf($in.readI64());
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 7:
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
			case 8:
			{
				if ($f.type == 11)
				{
					this.sourceUrl = $in.readString();
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 9:
			{
				if ($f.type == 11)
				{
					this.strOnlineTime = $in.readString();
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			default:
			{
				// Unknown field ids are skipped by their type so that the fields after them still
				// line up.
				ProtocolUtils.skip($in, $f.type);
			}
			}
			// Called after every field, whether it was stored or skipped.
			$in.readFieldEnd();
		}
		validate();
	}
	public void setAuthor(String author)
	{
		this.author = author;
	}
	public void setContent(String content)
	{
		this.content = content;
	}
	public void setId(Long id)
	{
		this.id = id;
	}
	public void setOnlineTime(Long onlineTime)
	{
		this.onlineTime = onlineTime;
	}
	public void setSource(String source)
	{
		this.source = source;
	}
	public void setSourceUrl(String sourceUrl)
	{
		this.sourceUrl = sourceUrl;
	}
	public void setStrOnlineTime(String strOnlineTime)
	{
		this.strOnlineTime = strOnlineTime;
	}
	public void setSubscribeSource(Subscriber subscribeSource)
	{
		this.subscribeSource = subscribeSource;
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
		// validate has an empty body here, so this call never rejects a message.
		validate();

		if (this.id != null)
		{
			$out.writeFieldBegin(META[0]);
			$out.writeI64(this.id.longValue());
			$out.writeFieldEnd();
		}
		if (this.subscribeSource != null)
		{
			$out.writeFieldBegin(META[1]);
			// The Subscriber writes its nested data between this field's begin and end markers.
			this.subscribeSource.write($out);
			$out.writeFieldEnd();
		}
		if (this.content != null)
		{
			$out.writeFieldBegin(META[2]);
			$out.writeString(this.content);
			$out.writeFieldEnd();
		}
		if (this.source != null)
		{
			$out.writeFieldBegin(META[3]);
			$out.writeString(this.source);
			$out.writeFieldEnd();
		}
		if (this.author != null)
		{
			$out.writeFieldBegin(META[4]);
			$out.writeString(this.author);
			$out.writeFieldEnd();
		}
		if (this.onlineTime != null)
		{
			$out.writeFieldBegin(META[5]);
			$out.writeI64(this.onlineTime.longValue());
			$out.writeFieldEnd();
		}
		if (this.viewCount != null)
		{
			$out.writeFieldBegin(META[6]);
			$out.writeI64(this.viewCount.longValue());
			$out.writeFieldEnd();
		}
		if (this.sourceUrl != null)
		{
			$out.writeFieldBegin(META[7]);
			$out.writeString(this.sourceUrl);
			$out.writeFieldEnd();
		}
		if (this.strOnlineTime != null)
		{
			$out.writeFieldBegin(META[8]);
			$out.writeString(this.strOnlineTime);
			$out.writeFieldEnd();
		}
		// This stop marker is what read's type 0 check waits for.
		$out.writeStop();
	}
}
