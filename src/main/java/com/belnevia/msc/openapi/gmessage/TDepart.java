/*
 * Holds a record of a Long id, a name, a TMember list, a Long parent id and a code string, and
 * converts it to and from the tagged field format. read takes fields until a type 0 marker, stores
 * ids 1 to 5 when their type codes match and skips any mismatch or unknown id, then calls
 * validate. write calls validate, emits only the non-null fields in id order and ends with a stop
 * marker. Members are encoded as a list of nested TMember structs, and Java serialization uses the
 * same read and write over a BinaryProtocol.
 */
package com.belnevia.msc.openapi.gmessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TDepart implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Descriptors in write order: ids 1 and 4 are type 10, written with writeI64, and ids 2 and 5
     * are type 11, written with writeString. Id 3 is type 15, the member list. read hard-codes the
     * same pairs.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta( (byte) 10, 1),
        new FieldMeta( (byte) 11, 2),
        new FieldMeta( (byte) 15, 3),
        new FieldMeta( (byte) 10, 4),
        new FieldMeta( (byte) 11, 5),
    };

    private java.lang.Long id;
    private String name;
    private List< com.belnevia.msc.openapi.gmessage.TMember> members;
    private java.lang.Long parentId;
    private String code;


    /**
     * Java deserialization hook. A ProtocolException is rewrapped as an IOException that keeps
     * only its message.
     */
    private void readObject( ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read( new BinaryProtocol( new StreamTransport( in)));
        } catch( ProtocolException pe) {
            throw new IOException( pe.getMessage());
        }
    }

    private void writeObject( ObjectOutputStream out)throws IOException {
        try {
            write( new BinaryProtocol( new StreamTransport( out)));
        } catch( ProtocolException pe) {
            throw new IOException( pe.getMessage());
        }
    }

    public TDepart() {
    }

    public String getCode() {
        return this.code;
    }

    public java.lang.Long getId() {
        return this.id;
    }

    public List< com.belnevia.msc.openapi.gmessage.TMember> getMembers() {
        return this.members;
    }

    public String getName() {
        return this.name;
    }

    public java.lang.Long getParentId() {
        return this.parentId;
    }

    public void read( Protocol inProt)
        throws ProtocolException
    {
        while( true) {
            FieldMeta schemeField = inProt.readFieldBegin();
            // Fields may arrive in any order, because each one is dispatched by id until this
            // marker.
            if( schemeField.type == 0) {
                break;
            }

            switch( schemeField.id) {
            case 1: // ID
                if( schemeField.type == 10) {
                    this.id = inProt.readI64();
                } else {
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            case 2: // NAME
                if( schemeField.type == 11) {
                    // A name sent with another type code is skipped instead, and the name keeps
                    // its previous value.
                    this.name = inProt.readString();
                } else {
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            case 3: // MEMBERS
                if( schemeField.type == 15) {
                    {
                        ListHeader listMetadata = inProt.readListBegin();
                        // Presized from the header count. A later field 3 would replace the whole
                        // list instead of appending to it.
                        this.members = new ArrayList< com.belnevia.msc.openapi.gmessage.TMember>( listMetadata.size);
                        // Reads exactly the header's count of members, each decoded by
                        // TMember.read on the same protocol.
                        for( int i = 0; i < listMetadata.size; ++i) {
                            com.belnevia.msc.openapi.gmessage.TMember member;
                            member = new com.belnevia.msc.openapi.gmessage.TMember();
                            member.read( inProt);
                            this.members.add( member);
                        }
                        inProt.readListEnd();
                    }
                } else {
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            case 4: // PARENT_ID
                if( schemeField.type == 10) {
                    this.parentId = inProt.readI64();
                } else {
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            case 5: // CODE
                if( schemeField.type == 11) {
                    this.code = inProt.readString();
                } else {
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            default:
                ProtocolUtils.skip( inProt, schemeField.type);
            }
            // Closes every field, skipped ones included, so the next readFieldBegin starts at a
            // field boundary.
            inProt.readFieldEnd();
        }
        // validate has an empty body, so read accepts a record with any subset of the five fields.
        validate();
    }

    public void setCode( String code) {
        this.code = code;
    }

    public void setId( java.lang.Long id) {
        this.id = id;
    }

    public void setMembers( List< com.belnevia.msc.openapi.gmessage.TMember> members) {
        this.members = members;
    }

    public void setName( String name) {
        this.name = name;
    }

    public void setParentId( java.lang.Long parentId) {
        this.parentId = parentId;
    }

    public void validate()
        throws ProtocolException
    {
    }

    public void write( Protocol outProt)
        throws ProtocolException
    {
        validate();

        // Every field is guarded by a null check, so a new TDepart writes only the stop marker.
        if( this.id != null) {
            outProt.writeFieldBegin( _META[0]);
            outProt.writeI64( this.id);
            outProt.writeFieldEnd();
        }
        if( this.name != null) {
            outProt.writeFieldBegin( _META[1]);
            outProt.writeString( this.name);
            outProt.writeFieldEnd();
        }
        if( this.members != null) {
            outProt.writeFieldBegin( _META[2]);
            {
                // Element type 12 marks nested structs, and the count comes from members.size() at
                // this moment; for example, two members give count 2 and then two member
                // encodings.
                outProt.writeListBegin( new ListHeader( (byte) 12, this.members.size()));
                for( com.belnevia.msc.openapi.gmessage.TMember member : this.members) {
                    member.write( outProt);
                }
                outProt.writeListEnd();
            }
            outProt.writeFieldEnd();
        }
        if( this.parentId != null) {
            outProt.writeFieldBegin( _META[3]);
            outProt.writeI64( this.parentId);
            outProt.writeFieldEnd();
        }
        if( this.code != null) {
            outProt.writeFieldBegin( _META[4]);
            outProt.writeString( this.code);
            outProt.writeFieldEnd();
        }
        // The stop marker ends the record so that read's loop can finish.
        outProt.writeFieldStop();
    }

}
