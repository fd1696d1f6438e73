/*
 * Holds a record id, creator and updator UserProfile values, and create and update times as 64-bit
 * integers, and converts them to and from a tagged-field Protocol stream. write emits non-null
 * fields in id order, 1 to 5, nesting each UserProfile inside its field, and closes with a stop
 * marker. read consumes fields until that marker, building a new UserProfile for each nested field
 * and skipping unknown ids or mismatched types.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AuditRecord implements Message3
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Ids 2 and 4 are type 12 and are read and written by UserProfile itself; ids 1, 3 and 5 are
	 * type 10 longs.
	 */
	public static FieldMeta[]	META				= new FieldMeta[] { new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 12, (short) 2), new FieldMeta((byte) 10, (short) 3),
			new FieldMeta((byte) 12, (short) 4), new FieldMeta((byte) 10, (short) 5) };

	/**
	 * id and both times default to 0, so they are written even when never set; creator and updator
	 * start null and are omitted until assigned.
	 */
	private Long				id					= Long.valueOf(0L);
	private UserProfile			creator;
	private Long				createTime			= Long.valueOf(0L);
	private UserProfile			updator;
	private Long				updateTime			= Long.valueOf(0L);

	private void readObject(ObjectInputStream $is) throws IOException, ClassNotFoundException
	{
		try
		{
			read(new BinaryProtocol(new StreamTransport($is)));
		}
		catch (ProtocolException $e)
		{
			// Only the message carries over; the ProtocolException is not attached as the cause.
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
	public Long getCreateTime()
	{
		return this.createTime;
	}
	public UserProfile getCreator()
	{
		return this.creator;
	}

	public Long getId()
	{
		return this.id;
	}
	public Long getUpdateTime()
	{
		return this.updateTime;
	}
	public UserProfile getUpdator()
	{
		return this.updator;
	}
	public void read(Protocol $in) throws ProtocolException
	{
		while (true)
		{
			FieldMeta $f = $in.readFieldMeta();
			// Type 0 marks the end of this struct.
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
					// A new UserProfile replaces any earlier creator and reads its nested data
					// from the same stream before readFieldEnd.
					this.creator = new UserProfile();
					this.creator.read($in);
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 3:
			{
				if ($f.type == 10)
				{
					this.createTime = Long.valueOf($in.readI64());
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 4:
			{
				if ($f.type == 12)
				{
					this.updator = new UserProfile();
					this.updator.read($in);
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 5:
			{
				if ($f.type == 10)
				{
					this.updateTime = Long.valueOf($in.readI64());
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
	public void setCreateTime(Long createTime)
	{
		this.createTime = createTime;
	}
	public void setCreator(UserProfile creator)
	{
		this.creator = creator;
	}

	public void setId(Long id)
	{
		this.id = id;
	}
	public void setUpdateTime(Long updateTime)
	{
		this.updateTime = updateTime;
	}
	public void setUpdator(UserProfile updator)
	{
		this.updator = updator;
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
		if (this.creator != null)
		{
			$out.writeFieldBegin(META[1]);
			this.creator.write($out);
			$out.writeFieldEnd();
		}
		if (this.createTime != null)
		{
			$out.writeFieldBegin(META[2]);
			$out.writeI64(this.createTime.longValue());
			$out.writeFieldEnd();
		}
		if (this.updator != null)
		{
			$out.writeFieldBegin(META[3]);
			this.updator.write($out);
			$out.writeFieldEnd();
		}
		if (this.updateTime != null)
		{
			$out.writeFieldBegin(META[4]);
			$out.writeI64(this.updateTime.longValue());
			$out.writeFieldEnd();
		}
		// This stop marker ends the record; read loops until it sees type 0.
		$out.writeStop();
	}
}
