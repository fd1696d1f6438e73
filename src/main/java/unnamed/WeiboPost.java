/*
 * Carries a post record with an id, two text fields, a nested WboUserProfile, three URL strings
 * and a creation time. These are encoded as tagged fields 1 to 8, with the same ids and wire types
 * as the first eight fields of AdminWeiboPost. read consumes field headers until one with type 0,
 * keeps each value whose id and type match, and skips the others. write sends each non-null field
 * in id order and ends the struct. The private serialization hooks reuse read and write over a
 * BinaryProtocol on the object stream.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WeiboPost implements Message3
{
	private static final long serialVersionUID = 1L;
	
    /**
     * idPost and timeCreate default to 0L, so they are written even when never set; the strings
     * and the profile start null and are left out until set.
     */
    private Long idPost = 0L;
	private String codePost;
	private WboUserProfile tWboUser;
	private String contPost;
	private String urlThumbpic;
	private String urlMiddlepic;
	private String urlOriginalpic;
    private Long timeCreate = 0L;
	
	@Override
	public void read(Protocol p) throws ProtocolException
	{
		while(true)
		{
			// A field whose wire type differs from the expected one is skipped, and the field
			// keeps its prior value.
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
						// Field 3 always replaces tWboUser with a new object read from the stream.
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
				// Ids above 8 are skipped, so an AdminWeiboPost stream decodes here with its
				// fields 9 to 12 dropped.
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
		if(this.idPost!=null)
		{
            // _META[0] carries id 1 and type 10; each index is one below its field id.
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
		p.writeStructEnd();
	}
	
	/**
	 * Deserialization does not run the 0L initializers, so an idPost or timeCreate missing from
	 * the stream stays null. A ProtocolException is rethrown as IOException with its message.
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

	/**
	 * Type codes per field id: 10 for the readI64 fields, 11 for strings and 12 for the nested
	 * profile; read's switch checks the same codes.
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
	};
}
