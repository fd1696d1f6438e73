/*
 * Holds a favorites query made of a TBizType and a Long, and converts it to and from a tagged
 * field format. read takes fields until a type 0 marker and keeps fields 1 and 2 when their type
 * codes match, then calls validate. write calls validate, emits only the non-null fields and ends
 * with a stop marker. Java serialization goes through the same read and write over a
 * BinaryProtocol, so both forms share one encoding.
 */
package com.belnevia.msc.openapi.favorite;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TFavoriteQuery implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Descriptors used by write: index 0 tags field 1 as type 8, sent with writeI32, and index 1
     * tags field 2 as type 10, sent with writeI64. read checks the same codes as literals, so a
     * change here must be matched there.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta( (byte) 8, 1),
        new FieldMeta( (byte) 10, 2),
    };

    private TBizType type;
    private java.lang.Long bizId;


    /**
     * Java deserialization hook. The signature allows only IOException, so a ProtocolException is
     * rewrapped and keeps only its message.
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

    public TFavoriteQuery() {
    }

    public java.lang.Long getBizId() {
        return this.bizId;
    }

    public TBizType getType() {
        return this.type;
    }

    public void read( Protocol inProt)
        throws ProtocolException
    {
        while( true) {
            FieldMeta schemeField = inProt.readFieldBegin();
            // Type 0 is the stop marker that write emits last. Fields missing from the stream
            // leave their current values untouched.
            if( schemeField.type == 0) {
                break;
            }

            switch( schemeField.id) {
            case 1: // TYPE
                if( schemeField.type == 8) {
                    // The enum travels as its int value, the reverse of getValue in write.
                    this.type = TBizType.findByValue( inProt.readI32());
                } else {
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            case 2: // BIZ_ID
                if( schemeField.type == 10) {
                    this.bizId = inProt.readI64();
                } else {
                    ProtocolUtils.skip( inProt, schemeField.type);
                }
                break;
            default:
                ProtocolUtils.skip( inProt, schemeField.type);
            }
            // Called after every field, skipped ones included, so the loop stays aligned with the
            // field framing.
            inProt.readFieldEnd();
        }
        validate();
    }

    public void setBizId( java.lang.Long bizId) {
        this.bizId = bizId;
    }

    public void setType( TBizType type) {
        this.type = type;
    }

    public void validate()
        throws ProtocolException
    {
    }

    public void write( Protocol outProt)
        throws ProtocolException
    {
        validate();

        // A null field is left out entirely, so a new query writes only the stop marker.
        if( this.type != null) {
            outProt.writeFieldBegin( _META[0]);
            outProt.writeI32( this.type.getValue());
            outProt.writeFieldEnd();
        }
        if( this.bizId != null) {
            outProt.writeFieldBegin( _META[1]);
            outProt.writeI64( this.bizId);
            outProt.writeFieldEnd();
        }
        outProt.writeFieldStop();
    }

}
