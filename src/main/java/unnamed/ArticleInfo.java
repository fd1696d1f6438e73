/*
 * Groups an article's id, base info, detail info, audit record, attachment list and online status
 * into one message and converts it to and from a tagged-field Protocol stream. The struct-valued
 * fields delegate to the nested types' own read and write, the list is framed by a header of
 * element type and count, and the status travels as a 32-bit integer. Fields are written in id
 * order only when non-null, ending with a stop marker. read stops at that marker and skips
 * anything unexpected. Java serialization reuses the same read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ArticleInfo implements Message3
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Type 15 pairs with the list calls, 8 with readI32 and writeI32, 12 with nested reads and
	 * writes, and 10 with readI64.
	 */
	public static FieldMeta[]	META				= new FieldMeta[] { new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 12, (short) 2), new FieldMeta((byte) 12, (short) 3), new FieldMeta((byte) 12, (short) 4),
			new FieldMeta((byte) 15, (short) 5), new FieldMeta((byte) 8, (short) 6) };

	private Long				id					= Long.valueOf(0L);
	private ArticleBaseInfo		baseInfo;
	private ArticleDetailInfo	detailInfo;
	private AuditRecord			adminTime;
	/**
	 * null means the field is absent on the wire; an empty list is still written, as a header with
	 * count 0.
	 */
	private java.util.List<ObjectInfo>			attachment;
	private OnlineStatus		status;

	private void readObject(ObjectInputStream $is) throws IOException, ClassNotFoundException
	{
		try
		{
			read(new BinaryProtocol(new StreamTransport($is)));
		}
		catch (ProtocolException $e)
		{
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
	public AuditRecord getAdminTime()
	{
		return this.adminTime;
	}
	public java.util.List<ObjectInfo> getAttachment()
	{
		return this.attachment;
	}
	public ArticleBaseInfo getBaseInfo()
	{
		return this.baseInfo;
	}
	public ArticleDetailInfo getDetailInfo()
	{
		return this.detailInfo;
	}
	public Long getId()
	{
		return this.id;
	}
	public OnlineStatus getStatus()
	{
		return this.status;
	}
	public void read(Protocol $in) throws ProtocolException
	{
		while (true)
		{
			FieldMeta $f = $in.readFieldMeta();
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
					this.baseInfo = new ArticleBaseInfo();
					this.baseInfo.read($in);
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 3:
			{
				if ($f.type == 12)
				{
					this.detailInfo = new ArticleDetailInfo();
					this.detailInfo.read($in);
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
					this.adminTime = new AuditRecord();
					this.adminTime.read($in);
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 5:
			{
				if ($f.type == 15)
				{
					// The header's size sets both the ArrayList's initial capacity and how many
					// ObjectInfo elements are read, so a count of 0 reads as an empty list, not
					// null.
					ListHeader $alh = $in.readListHeader();
					this.attachment = new ArrayList<ObjectInfo>($alh.size);
					for (int $li = 0; $li < $alh.size; $li++)
					{
						ObjectInfo $x2 = new ObjectInfo();
						$x2.read($in);
						this.attachment.add($x2);
					}
					// Closes the list before readFieldEnd closes the field.
					$in.readListEnd();
				}
				else
				{
					ProtocolUtils.skip($in, $f.type);
				}
				break;
			}
			case 6:
			{
				if ($f.type == 8)
				{
					// Status arrives as an i32 and is mapped to the enum by OnlineStatus.forValue.
					this.status = OnlineStatus.forValue($in.readI32());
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
	public void setAdminTime(AuditRecord adminTime)
	{
		this.adminTime = adminTime;
	}
	public void setAttachment(java.util.List<ObjectInfo> attachment)
	{
		this.attachment = attachment;
	}
	public void setBaseInfo(ArticleBaseInfo baseInfo)
	{
		this.baseInfo = baseInfo;
	}
	public void setDetailInfo(ArticleDetailInfo detailInfo)
	{
		this.detailInfo = detailInfo;
	}
	public void setId(Long id)
	{
		this.id = id;
	}
	public void setStatus(OnlineStatus status)
	{
		this.status = status;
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
		if (this.baseInfo != null)
		{
			$out.writeFieldBegin(META[1]);
			this.baseInfo.write($out);
			$out.writeFieldEnd();
		}
		if (this.detailInfo != null)
		{
			$out.writeFieldBegin(META[2]);
			this.detailInfo.write($out);
			$out.writeFieldEnd();
		}
		if (this.adminTime != null)
		{
			$out.writeFieldBegin(META[3]);
			this.adminTime.write($out);
			$out.writeFieldEnd();
		}
		if (this.attachment != null)
		{
			$out.writeFieldBegin(META[4]);
			// The header declares element type 12 and the current size; one ObjectInfo write
			// follows per element, so the count matches what read loops over.
			$out.writeListBegin(new ListHeader((byte) 12, this.attachment.size()));
			for (ObjectInfo $x : this.attachment)
			{
				$x.write($out);
			}
			$out.writeListEnd();
			$out.writeFieldEnd();
		}
		if (this.status != null)
		{
			$out.writeFieldBegin(META[5]);
			// Written as the enum's int value; read maps it back through forValue.
			$out.writeI32(this.status.getValue());
			$out.writeFieldEnd();
		}
		$out.writeStop();
	}
}
