/*
 * Mutable bean describing one uploaded item: identifiers, naming strings, sizes and an update
 * value, plus a separate block of boolean flags, one per "set" property. No constructor is
 * declared, so on creation numbers are 0, strings null and flags false. Values and flags are
 * independent: every setter writes only its own field, so storing a value never raises the
 * matching flag, and raising a flag never stores a value. A caller that relies on the flags must
 * set them alongside the values.
 */
package com.belnevia.wisedu.entity;

public class UploadEntity {

    private int attrSize;

    private String bizKey;

    private String catalog;

    /**
     * The id is a long, while userId further down is an int; the two are not converted or linked
     * anywhere in this class.
     */
    private long id;

    private int index;

    private int metaSize;

    private String name;

    private String owner;

    private String scope;

    /**
     * From here through setUserId the fields are flags, not values; none of the value setters
     * changes them.
     */
    private boolean setAttr;

    private boolean setBizKey;

    private boolean setCatalog;

    /**
     * No desc value field exists in this class, so this flag has no value to pair with.
     */
    private boolean setDesc;

    private boolean setId;

    private boolean setIndex;

    private boolean setMeta;

    private boolean setName;

    private boolean setOwner;

    private boolean setScope;

    private boolean setSize;

    private boolean setUpdateAt;

    /**
     * Unlike setUserId, this flag has no user value field beside it.
     */
    private boolean setUser;

    private boolean setUserId;

    private int size;

    private long updateAt;

    private int userId;

    public int getAttrSize()
    {
        return this.attrSize;
    }

    public void setAttrSize(int attrSize)
    {
        this.attrSize = attrSize;
    }

    public String getBizKey()
    {
        return this.bizKey;
    }

    public void setBizKey(String bizKey)
    {
        this.bizKey = bizKey;
    }

    public String getCatalog()
    {
        return this.catalog;
    }

    public void setCatalog(String catalog)
    {
        this.catalog = catalog;
    }

    public long getId()
    {
        return this.id;
    }

    /**
     * Writes id only; call setSetId(true) as well if the flag must reflect that an id was given.
     */
    public void setId(long id)
    {
        this.id = id;
    }

    public int getIndex()
    {
        return this.index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public int getMetaSize()
    {
        return this.metaSize;
    }

    public void setMetaSize(int metaSize)
    {
        this.metaSize = metaSize;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getOwner()
    {
        return this.owner;
    }

    public void setOwner(String owner)
    {
        this.owner = owner;
    }

    public String getScope()
    {
        return this.scope;
    }

    public void setScope(String scope)
    {
        this.scope = scope;
    }

    /**
     * Because the field is named setAttr, JavaBeans naming turns the accessors into isSetAttr and
     * setSetAttr; the same doubled prefix applies to every flag below.
     */
    public boolean isSetAttr()
    {
        return this.setAttr;
    }

    public void setSetAttr(boolean setAttr)
    {
        this.setAttr = setAttr;
    }

    public boolean isSetBizKey()
    {
        return this.setBizKey;
    }

    public void setSetBizKey(boolean setBizKey)
    {
        this.setBizKey = setBizKey;
    }

    public boolean isSetCatalog()
    {
        return this.setCatalog;
    }

    public void setSetCatalog(boolean setCatalog)
    {
        this.setCatalog = setCatalog;
    }

    public boolean isSetDesc()
    {
        return this.setDesc;
    }

    public void setSetDesc(boolean setDesc)
    {
        this.setDesc = setDesc;
    }

    public boolean isSetId()
    {
        return this.setId;
    }

    public void setSetId(boolean setId)
    {
        this.setId = setId;
    }

    public boolean isSetIndex()
    {
        return this.setIndex;
    }

    public void setSetIndex(boolean setIndex)
    {
        this.setIndex = setIndex;
    }

    public boolean isSetMeta()
    {
        return this.setMeta;
    }

    public void setSetMeta(boolean setMeta)
    {
        this.setMeta = setMeta;
    }

    public boolean isSetName()
    {
        return this.setName;
    }

    public void setSetName(boolean setName)
    {
        this.setName = setName;
    }

    public boolean isSetOwner()
    {
        return this.setOwner;
    }

    public void setSetOwner(boolean setOwner)
    {
        this.setOwner = setOwner;
    }

    public boolean isSetScope()
    {
        return this.setScope;
    }

    public void setSetScope(boolean setScope)
    {
        this.setScope = setScope;
    }

    public boolean isSetSize()
    {
        return this.setSize;
    }

    public void setSetSize(boolean setSize)
    {
        this.setSize = setSize;
    }

    public boolean isSetUpdateAt()
    {
        return this.setUpdateAt;
    }

    public void setSetUpdateAt(boolean setUpdateAt)
    {
        this.setUpdateAt = setUpdateAt;
    }

    public boolean isSetUser()
    {
        return this.setUser;
    }

    public void setSetUser(boolean setUser)
    {
        this.setUser = setUser;
    }

    public boolean isSetUserId()
    {
        return this.setUserId;
    }

    public void setSetUserId(boolean setUserId)
    {
        this.setUserId = setUserId;
    }

    /**
     * size, attrSize and metaSize are three separate ints; none is computed from another.
     */
    public int getSize()
    {
        return this.size;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public long getUpdateAt()
    {
        return this.updateAt;
    }

    public void setUpdateAt(long updateAt)
    {
        this.updateAt = updateAt;
    }

    public int getUserId()
    {
        return this.userId;
    }

    /**
     * Writes userId only; setUserId the flag is changed solely through setSetUserId.
     */
    public void setUserId(int userId)
    {
        this.userId = userId;
    }
}
