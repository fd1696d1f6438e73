/*
 * Holds one page of TMember entries plus a Long cursor, and converts it to and from the tagged
 * field format. read walks fields until a type 0 marker, builds the member list from a list header
 * and decodes each element with TMember.read, then calls validate. write mirrors this: it writes a
 * list header with element type 12 and then each member's own write. Null fields are omitted on
 * write, and fields absent on read keep their values.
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

public class TConfirmPage implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Field 1 is the member list, type 15, and field 2 is the cursor, type 10, written with
     * writeI64. read checks the same codes as literals.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta( (byte) 15, 1),
        new FieldMeta( (byte) 10, 2),
    };

    private List< com.belnevia.msc.openapi.gmessage.TMember> members;
    private java.lang.Long cursor;


    /**
     * Java deserialization hook. A ProtocolException becomes an IOException carrying only its
     * message, as the signature requires.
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

    public TConfirmPage() {
    }

    public java.lang.Long getCursor() {
        return this.cursor;
    }

    public List< com.belnevia.msc.openapi.gmessage.TMember> getMembers() {
        return this.members;
    }

    public void read( Protocol inProt)
        throws ProtocolException
    {
        while( true) {
            FieldMeta schemeField = inProt.readFieldBegin();
            // Type 0 is the stop marker written last by write.
            if( schemeField.type == 0) {
                break;
            }

            switch( schemeField.id) {
            case 1: // MEMBERS
                if( schemeField.type == 15) {
                    {
                        ListHeader listMetadata = inProt.readListBegin();
                        // Presized from the header count. A fresh list replaces any earlier one,
                        // so if field 1 appears twice only the second list is kept.
                        this.members = new ArrayList< com.belnevia.msc.openapi.gmessage.TMember>( listMetadata.size);
                        // Exactly listMetadata.size members are decoded, each by its own read call
                        // on the same protocol.
                        for( int i = 0; i < listMetadata.size; ++i) {
                            com.belnevia.msc.openapi.gmessage.TMember member;
                            member = new com.belnevia.msc.openapi.gmessage.TMember();
                            member.read( inProt);
                            this.members.add( member);
                        }
                        inProt.readListEnd();
                    }
                } else {
                    // A field 1 of another type is skipped, and members keeps its previous value.
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            case 2: // CURSOR
                if( schemeField.type == 10) {
                    this.cursor = inProt.readI64();
                } else {
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            default:
                ProtocolUtils.skip( inProt, schemeField.type);
            }
            inProt.readFieldEnd();
        }
        validate();
    }

    public void setCursor( java.lang.Long cursor) {
        this.cursor = cursor;
    }

    public void setMembers( List< com.belnevia.msc.openapi.gmessage.TMember> members) {
        this.members = members;
    }

    public void validate()
        throws ProtocolException
    {
    }

    public void write( Protocol outProt)
        throws ProtocolException
    {
        validate();

        // A null list is not written at all, while an empty list is written with a count of 0, so
        // a reader can tell the two apart.
        if( this.members != null) {
            outProt.writeFieldBegin( _META[0]);
            {
                // The count is taken at write time; for example, three members give a header with
                // count 3 followed by three member encodings.
                outProt.writeListBegin( new ListHeader( (byte) 12, this.members.size()));
                for( com.belnevia.msc.openapi.gmessage.TMember member : this.members) {
                    member.write( outProt);
                }
                outProt.writeListEnd();
            }
            outProt.writeFieldEnd();
        }
        if( this.cursor != null) {
            outProt.writeFieldBegin( _META[1]);
            outProt.writeI64( this.cursor);
            outProt.writeFieldEnd();
        }
        // The stop marker lets read end its loop.
        outProt.writeFieldStop();
    }

}
