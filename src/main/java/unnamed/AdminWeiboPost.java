/*
 * Carries one post record and converts it to and from a tagged field stream. The record holds an
 * id, two text fields, a nested WboUserProfile, three URL strings, three timestamps, a BlockStatus
 * and a nested UserProfile. read consumes field headers until one with type 0, stores each value
 * whose id and wire type match, and skips everything else, then calls validate. write sends each
 * non-null field in id order, using the _META entry for that id, then ends the struct. The private
 * Java serialization hooks send both directions through this same read and write, over a
 * BinaryProtocol wrapped around the object stream.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AdminWeiboPost implements Message3
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * idPost, timeCreate, timeCrawl and timeBlock default to 0L, so a fresh object writes fields
	 * 1, 8, 9 and 11 even if they were never set; setting one to null drops it from the output.
	 */
	private Long idPost = 0L;
	private String codePost;
	private WboUserProfile tWboUser;
	private String contPost;
	private String urlThumbpic;
	private String urlMiddlepic;
	private String urlOriginalpic;
	private Long timeCreate = 0L;
    private Long timeCrawl = 0L;
	/**
	 * Defaults to UNBLOCK, so field 10 is written unless setStatus(null) has been called.
	 */
	private BlockStatus status = BlockStatus.UNBLOCK;
	private Long timeBlock = 0L;
    private UserProfile tAdminModifier;
	
	@Override
	public void read(Protocol p) throws ProtocolException
	{
		while(true)
		{
			// The header's id picks the target field and its type must equal the one that target
			// expects; otherwise the value is skipped and the field keeps whatever it held before.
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
					if(t==10)
					{
						this.idPost = p.readI64();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 2:
				{
					if(t==11)
					{
						this.codePost = p.readString();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 3:
				{
					if(t==12)
					{
						// Each arrival of field 3 builds a new profile and reads into it, so a
						// repeated field 3 replaces the earlier object rather than merging into
						// it.
						this.tWboUser = new WboUserProfile();
						this.tWboUser.read(p);
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 4:
				{
					if(t==11)
					{
						this.contPost = p.readString();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 5:
				{
					if(t==11)
					{
						this.urlThumbpic = p.readString();
					}else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 6:
				{
					if(t==11)
					{
						this.urlMiddlepic = p.readString();
					}else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 7:
				{
					if(t==11)
					{
						this.urlOriginalpic = p.readString();
					}else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 8:
				{
					if(t==10)
					{
						this.timeCreate = p.readI64();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 9:
				{
					if(t==10)
					{
						this.timeCrawl = p.readI64();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 10:
				{
					if(t==8)
					{
						// The i32 on the wire is mapped through BlockStatus.fromValue, while write
						// sends status.getValue(), so the two must agree for a value to
						// round-trip.
						this.status = BlockStatus.fromValue(p.readI32());
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				case 11:
				{
					if(t==10)
					{
						this.timeBlock = p.readI64();
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break; 
				case 12:
				{
					if(t==12)
					{
						this.tAdminModifier = new UserProfile();
						this.tAdminModifier.read(p);
					}
					else
					{
						ProtocolUtil.skip(p, t);
					}
				}
				break;
				// Unknown ids are skipped using their wire type, so a stream with extra fields
				// still parses.
				default:
				{
					ProtocolUtil.skip(p, t);
				}
			}
			// Called after every field, matched or skipped, so begin and end calls stay paired.
			p.readFieldEnd();
		}
		// validate has an empty body, so no field is required and a stream holding only the type-0
		// header yields the defaults.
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
		if(this.idPost!=null)
		{
            // _META[k] describes field id k+1, so each index here must stay one below the id that
            // read switches on; a mismatch would tag the value with the wrong id or type.
            p.writeFieldBegin(_META[0]);
            p.writeI64(this.idPost);
            p.writeFieldEnd();
		}
		if(this.codePost!=null)
		{
			p.writeFieldBegin(_META[1]);
            p.writeString(this.codePost);
            p.writeFieldEnd();
		}
		if(this.tWboUser!=null)
		{
			p.writeFieldBegin(_META[2]);
			this.tWboUser.write(p);
			p.writeFieldEnd();
		}
		if(this.contPost!=null)
		{
			p.writeFieldBegin(_META[3]);
			p.writeString(this.contPost);
			p.writeFieldEnd();
		}
		if(this.urlThumbpic!=null)
		{
			p.writeFieldBegin(_META[4]);
			p.writeString(this.urlThumbpic);
			p.writeFieldEnd();
		}
		if(this.urlMiddlepic!=null)
		{
			p.writeFieldBegin(_META[5]);
			p.writeString(this.urlMiddlepic);
			p.writeFieldEnd();
		}
		if(this.urlOriginalpic!=null)
		{
			p.writeFieldBegin(_META[6]);
			p.writeString(this.urlOriginalpic);
			p.writeFieldEnd();
		}
		if(this.timeCreate!=null)
		{
			p.writeFieldBegin(_META[7]);
	        p.writeI64(this.timeCreate);
	        p.writeFieldEnd();
		}
		if(this.timeCrawl!=null)
		{
			p.writeFieldBegin(_META[8]);
	        p.writeI64(this.timeCrawl);
	        p.writeFieldEnd();
		}
	    if(this.status!=null)
		{
	        p.writeFieldBegin(_META[9]);
	        // Sent as an i32 under type 8, matching the check in case 10 of read.
	        p.writeI32(this.status.getValue());
	        p.writeFieldEnd();
		}
	    if(this.timeBlock!=null)
		{
	        p.writeFieldBegin(_META[10]);
	        p.writeI64(this.timeBlock);
	        p.writeFieldEnd();
		}
	    if(this.tAdminModifier!=null)
		{
	        p.writeFieldBegin(_META[11]);
	        this.tAdminModifier.write(p);
	        p.writeFieldEnd();
		}
		p.writeStructEnd();
	}
	
	/**
	 * Java serialization does not run this class's field initializers before this hook, so any
	 * field missing from the stream stays null rather than 0L or UNBLOCK. A ProtocolException is
	 * rethrown as an IOException carrying its message.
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

    /**
     * Writes the same field stream as write, so readObject on the receiving side decodes it;
     * protocol errors surface as IOException.
     */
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
    
    public Long getIdPost() {
		return idPost;
	}
	public void setIdPost(Long idPost) {
		this.idPost = idPost;
	}
	public String getCodePost() {
		return codePost;
	}
	public void setCodePost(String codePost) {
		this.codePost = codePost;
	}
	public WboUserProfile getTWboUser() {
		return tWboUser;
	}
	public void setTWboUser(WboUserProfile tWboUser) {
		this.tWboUser = tWboUser;
	}
	public String getContPost() {
		return contPost;
	}
	public void setContPost(String contPost) {
		this.contPost = contPost;
	}
	public String getUrlThumbpic() {
		return urlThumbpic;
	}
	public void setUrlThumbpic(String urlThumbpic) {
		this.urlThumbpic = urlThumbpic;
	}
	public String getUrlMiddlepic() {
		return urlMiddlepic;
	}
	public void setUrlMiddlepic(String urlMiddlepic) {
		this.urlMiddlepic = urlMiddlepic;
	}
	public String getUrlOriginalpic() {
		return urlOriginalpic;
	}
	public void setUrlOriginalpic(String urlOriginalpic) {
		this.urlOriginalpic = urlOriginalpic;
	}
	public Long getTimeCreate() {
		return timeCreate;
	}
	public void setTimeCreate(Long timeCreate) {
		this.timeCreate = timeCreate;
	}
	public Long getTimeCrawl() {
		return timeCrawl;
	}
	public void setTimeCrawl(Long timeCrawl) {
		this.timeCrawl = timeCrawl;
	}
	public BlockStatus getStatus() {
		return status;
	}
	public void setStatus(BlockStatus status) {
		this.status = status;
	}
	public Long getTimeBlock() {
		return timeBlock;
	}
	public void setTimeBlock(Long timeBlock) {
		this.timeBlock = timeBlock;
	}
	public UserProfile getTAdminModifier() {
		return tAdminModifier;
	}
	public void setTAdminModifier(UserProfile tAdminModifier) {
		this.tAdminModifier = tAdminModifier;
	}

	/**
	 * Wire type and id per field, in id order; the codes match what read accepts for each id: 10
	 * for readI64, 11 for readString, 12 for nested structs and 8 for readI32.
	 */
	public static FieldMeta[] _META=new FieldMeta[]
	{
        /*  1 */new FieldMeta((byte) 10, 1),
		/*  2 */new FieldMeta((byte) 11, 2),
		/*  3 */new FieldMeta((byte) 12, 3),      
		/*  4 */new FieldMeta((byte) 11, 4),
		/*  5 */new FieldMeta((byte) 11, 5),
		/*  6 */new FieldMeta((byte) 11, 6),
		/*  7 */new FieldMeta((byte) 11, 7),
		/*  8 */new FieldMeta((byte) 10, 8),
		/*  9 */new FieldMeta((byte) 10, 9),
		/* 10 */new FieldMeta((byte) 8, 10),
		/* 11 */new FieldMeta((byte) 10, 11),
		/* 12 */new FieldMeta((byte) 12, 12)
	};
}
