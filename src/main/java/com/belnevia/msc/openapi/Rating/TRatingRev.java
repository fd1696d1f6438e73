/*
 * Message pairing a number with a nested TRatingDetail, encoded through a Protocol as optional
 * tagged fields. read copies matching fields until the type-0 stop marker and hands field 2 to
 * TRatingDetail.read. write emits non-null fields followed by a stop marker. readObject and
 * writeObject route Java serialization through a BinaryProtocol over the same methods.
 */
package com.belnevia.msc.openapi.Rating;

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

public class TRatingRev implements Message3 {

    private static final long serialVersionUID = 1L;

    // field types: 10 = i64, 12 = struct
    public static FieldMeta _META[] = {
            new FieldMeta((byte) 10, 1), new FieldMeta((byte) 12, 2)
    };

    private Long number;
    private TRatingDetail ratingDetail;


    private void readObject( ObjectInputStream input ) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(input)));
        } catch( ProtocolException e ) {
            // ProtocolException is rethrown as IOException with only its message.
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject( ObjectOutputStream output ) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(output)));
        } catch( ProtocolException e ) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getNumber() {
        return number;

    }

    public TRatingDetail getRatingDetail() {
        return ratingDetail;

    }

    public void read( Protocol _iprot ) throws ProtocolException
    {
        // Absent fields are not cleared, so a reused instance keeps earlier values for them.
        while( true ) {
            FieldMeta field = _iprot.readFieldBegin();
            if( field.type == 0 ) {
                break;
            }
            switch( field.id ) {
            case 1: // number
                // A wrong type under a known id is skipped, leaving number unchanged.
                if( field.type == 10 ) {
                    number = _iprot.readI64();
                } else {
                    ProtocolUtils.skipField(_iprot, field.type);
                }
                break;
            case 2: // ratingDetail
                if( field.type == 12 ) {
                    // A fresh TRatingDetail is created per occurrence, so a repeated field 2 keeps
                    // only the last one.
                    ratingDetail = new TRatingDetail();
                    ratingDetail.read(_iprot);
                } else {
                    ProtocolUtils.skipField(_iprot, field.type);
                }
                break;
            default:
                // Unknown field ids are skipped so extra fields do not break parsing.
                ProtocolUtils.skipField(_iprot, field.type);
                break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setNumber( Long number ) {
        this.number = number;

    }

    public void setRatingDetail( TRatingDetail ratingDetail ) {
        this.ratingDetail = ratingDetail;

    }

    public void validate() throws ProtocolException {
        // check for required fields
    }

    public void write( Protocol _oprot ) throws ProtocolException
    {
        validate();
        if( number != null ) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(number);
            _oprot.writeFieldEnd();
        }
        if( ratingDetail != null ) {
            _oprot.writeFieldBegin(_META[1]);
            // The nested write ends with its own stop marker, which tells TRatingDetail.read where
            // it ends inside this field.
            ratingDetail.write(_oprot);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }


}
