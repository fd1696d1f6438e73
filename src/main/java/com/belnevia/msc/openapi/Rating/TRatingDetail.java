/*
 * Rating detail message with five optional fields, encoded field by field through a Protocol. read
 * loops over tagged fields until a stop marker, copies those whose id and type match and skips the
 * rest. write emits each non-null field with its _META entry and then a stop marker. readObject
 * and writeObject route Java serialization through the same pair over a BinaryProtocol, so the
 * Serializable form is the binary protocol form.
 */
package com.belnevia.msc.openapi.Rating;

import com.belnevia.msc.openapi.type.TUser;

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

public class TRatingDetail implements Message3 {

    private static final long serialVersionUID = 1L;

    // field types: 10 = i64, 11 = string, 12 = struct
    public static FieldMeta _META[] = {
            new FieldMeta((byte) 10, 1), new FieldMeta((byte) 12, 2), new FieldMeta((byte) 10, 3),
            new FieldMeta((byte) 11, 4), new FieldMeta((byte) 11, 5)
    };

    /**
     * null means the field is absent and is left out by write.
     */
    private Long id;
    private TUser user;
    private Long rating;
    private String comment;
    private String commentTime;


    private void readObject( ObjectInputStream input ) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(input)));
        } catch( ProtocolException e ) {
            // Only the message is carried over to the IOException.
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

    public String getComment() {
        return comment;

    }

    public String getCommentTime() {
        return commentTime;

    }

    public Long getId() {
        return id;

    }

    public Long getRating() {
        return rating;

    }

    public TUser getUser() {
        return user;

    }

    /**
     * Fields are assigned only when present, so reading into a reused instance keeps old values
     * for absent fields.
     */
    public void read( Protocol _iprot ) throws ProtocolException
    {
        while( true ) {
            FieldMeta field = _iprot.readFieldBegin();
            // Type 0 is the stop marker written by writeFieldStop.
            if( field.type == 0 ) {
                break;
            }
            switch( field.id ) {
            case 1: // id
                // A field with the right id but an unexpected type is skipped and leaves the field
                // unchanged; for example, id 1 sent as a string keeps id null on a fresh instance.
                if( field.type == 10 ) {
                    id = _iprot.readI64();
                } else {
                    ProtocolUtils.skipField(_iprot, field.type);
                }
                break;
            case 2: // user
                if( field.type == 12 ) {
                    // The nested TUser consumes its own fields up to its own stop marker before
                    // this loop continues.
                    user = new TUser();
                    user.read(_iprot);
                } else {
                    ProtocolUtils.skipField(_iprot, field.type);
                }
                break;
            case 3: // rating
                if( field.type == 10 ) {
                    rating = _iprot.readI64();
                } else {
                    ProtocolUtils.skipField(_iprot, field.type);
                }
                break;
            case 4: // comment
                if( field.type == 11 ) {
                    comment = _iprot.readString();
                } else {
                    ProtocolUtils.skipField(_iprot, field.type);
                }
                break;
            case 5: // commentTime
                if( field.type == 11 ) {
                    commentTime = _iprot.readString();
                } else {
                    ProtocolUtils.skipField(_iprot, field.type);
                }
                break;
            default:
                // Unknown ids are skipped rather than rejected, so messages with added fields
                // still parse.
                ProtocolUtils.skipField(_iprot, field.type);
                break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setComment( String comment ) {
        this.comment = comment;

    }

    public void setCommentTime( String commentTime ) {
        this.commentTime = commentTime;

    }

    public void setId( Long id ) {
        this.id = id;

    }

    public void setRating( Long rating ) {
        this.rating = rating;

    }

    public void setUser( TUser user ) {
        this.user = user;

    }

    /**
     * No field is required; the check is empty, so read and write never fail here.
     */
    public void validate() throws ProtocolException {
        // check for required fields
    }

    public void write( Protocol _oprot ) throws ProtocolException
    {
        validate();
        if( id != null ) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(id);
            _oprot.writeFieldEnd();
        }
        if( user != null ) {
            _oprot.writeFieldBegin(_META[1]);
            user.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if( rating != null ) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(rating);
            _oprot.writeFieldEnd();
        }
        if( comment != null ) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(comment);
            _oprot.writeFieldEnd();
        }
        if( commentTime != null ) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(commentTime);
            _oprot.writeFieldEnd();
        }
        // The stop marker is what ends the loop in read.
        _oprot.writeFieldStop();
    }


}
