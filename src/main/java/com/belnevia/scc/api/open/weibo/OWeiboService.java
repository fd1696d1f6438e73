/*
 * Sends remote calls for a Weibo-related service over a field-tagged protocol and decodes their
 * replies, with Iface as the blocking contract, AsyncIface as its callback-and-Future counterpart
 * and Client as the blocking implementation. Every Client method follows one path. It starts a
 * named call and writes each non-null argument as a field tagged by a row of the shared _META
 * table. It then writes a stop marker, finishes sending, and reads reply fields until it meets a
 * field of type 0. In the reply, field id 0 carries the result and id 1 a RemoteError to throw,
 * and other fields are skipped. Each call writes its whole request before it reads the reply on
 * the same protocol object.
 */
package com.belnevia.scc.api.open.weibo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import unnamed.AccountFieldMask;
import unnamed.AdminSettings;
import unnamed.AsyncMethodCallback;
import unnamed.BlockStatus;
import unnamed.DefaultFlag;
import unnamed.DisplayFlags;
import unnamed.FieldMeta;
import unnamed.ItemPage2;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.PostPage;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.SourceBinding;
import unnamed.TServiceClient;
import unnamed.UserAccount;
import unnamed.UserProfile2;
import unnamed.UserQuery;
import unnamed.UserStatus;
import unnamed.WboUserProfile;
import unnamed.WboUserSearch;
import unnamed.WeiboAccount;
import unnamed.WeiboType;

/**
 * Groups the argument descriptor table with the client and both interfaces, and holds no instance
 * state of its own.
 */
public class OWeiboService
{
    /**
     * Holds one row per remote method, and each row holds a FieldMeta per argument built from a
     * type code and a field id. The client picks a row by a fixed index, such as row 8 for
     * queryWboCrawluserForCtl and row 16 for getUserByUidForTencent. The codes match the writes
     * that follow them: 10 precedes writeI64, 8 writeI32, 6 writeI16, 11 writeString and 12 a
     * nested object's own write. Reordering rows or entries changes which descriptor each argument
     * is sent under, so this table and the index literals in Client must change together.
     */
    public static FieldMeta[][] _META = new FieldMeta[][] {
            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1),
                    new FieldMeta((byte) 12, 2)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1),
                    new FieldMeta((byte) 12, 2)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 6, 3)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 8, 2)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1),
                    new FieldMeta((byte) 12, 2)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1),
                    new FieldMeta((byte) 12, 2)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1),
                    new FieldMeta((byte) 12, 2)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 12, 1)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 10, 2)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 10, 2),
                    new FieldMeta((byte) 8, 3)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 10, 2),
                    new FieldMeta((byte) 8, 3)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 10, 1),
                    new FieldMeta((byte) 10, 2),
                    new FieldMeta((byte) 8, 3)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 11, 1),
                    new FieldMeta((byte) 11, 2)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 11, 1),
                    new FieldMeta((byte) 11, 2),
                    new FieldMeta((byte) 8, 3)
            },
            new FieldMeta[] {
                    new FieldMeta((byte) 11, 1),
                    new FieldMeta((byte) 11, 2),
                    new FieldMeta((byte) 11, 3),
                    new FieldMeta((byte) 11, 4)
            }
    };

    /**
     * Implements Iface by doing one full request and reply round trip per method call. It keeps no
     * per-call data in fields; everything lives in locals and the protocol.
     */
    public static class Client extends TServiceClient implements Iface
    {
        /**
         * Takes the one protocol object used for every exchange this client makes.
         */
        public Client( Protocol prot )
        {
            // Passes prot in both base-constructor positions, so request writes through oprot_ and
            // reply reads through iprot_ go through the same object.
            super( prot, prot );
        }

        /**
         * Asks for one crawl-user account, sending the binding and the field mask as nested fields
         * 1 and 2 of _META[8]. Returns the UserAccount decoded from reply field 0 and throws the
         * RemoteError carried in field 1. Returns null if the reply ends without a usable field 0.
         */
        @Override
        public UserAccount queryWboCrawluserForCtl( SourceBinding binding, AccountFieldMask fieldMask )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "queryWboCrawluserForCtl" );
            // A null argument writes nothing, so the request simply lacks field 1 rather than
            // carrying an empty object.
            if ( binding != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[8][0] );
                binding.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            if ( fieldMask != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[8][1] );
                fieldMask.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            // Ends the argument fields, and is written even when both arguments are null, which
            // leaves an argument list with no fields at all.
            this.oprot_.writeFieldStop();
            this.sendEnd();

            // Reads reply fields one at a time until a field of type 0, the same stop marker the
            // request ends with.
            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                // Type 0 ends the reply; reaching it without having returned or thrown leads to
                // the null return below.
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    case 0:
                        // A field 0 of any type other than 12 is skipped rather than decoded, so a
                        // reply with a mistyped result also ends in null.
                        if ( field.type != 12 )
                        {
                            ProtocolUtil.skip( this.iprot_, field.type );
                            break;
                        }
                        UserAccount account = new UserAccount();
                        // read consumes the whole nested account from iprot_, and the method
                        // returns at once without reading any further reply fields.
                        account.read( iprot_ );
                        return account;
                    case 1:
                        // Field 1 carries the service error; it is decoded and thrown as the
                        // checked RemoteError, so callers see service failures only through that
                        // exception.
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        // Unknown ids are skipped by their declared type, which lets a reply carry
                        // fields this client does not read.
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                // Closes each field that was skipped before the next field header is read.
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            // Null here means the reply held neither a usable result nor an error.
            return null;
        }

        /**
         * Sends the profile as the single nested field of _META[9] and returns nothing. A normal
         * return means the reply reached its stop field with no error, while a field 1 of type 12
         * becomes a thrown RemoteError.
         */
        @Override
        public void saveWboUserForCtl( UserProfile2 profile )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "saveWboUserForCtl" );
            if ( profile != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[9][0] );
                profile.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    // Only an error field is expected here; there is no case 0, so any result
                    // field falls to the default skip.
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            // Reached only when the loop meets the stop field, which is the success path for this
            // void call.
            this.receiveEnd();
        }

        /**
         * Sends the operator id and the user id as 64-bit integers and the status as its 32-bit
         * getValue() code, under _META[11] with field ids 1, 2 and 3. For example, operatorId 5,
         * userId 42 and a status whose getValue() is 1 go out as three fields in that order,
         * followed by stop.
         */
        @Override
        public void updateWeiboUserStatusForCtl( Long operatorId, Long userId, UserStatus status )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "updateWeiboUserStatusForCtl" );
            // The ids are boxed Longs, so null is possible and leaves the field out; writeI64
            // unboxes operatorId only inside this check.
            if ( operatorId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[11][0] );
                this.oprot_.writeI64( operatorId );
                this.oprot_.writeFieldEnd();
            }
            if ( userId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[11][1] );
                this.oprot_.writeI64( userId );
                this.oprot_.writeFieldEnd();
            }
            if ( status != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[11][2] );
                // The status travels as its integer code, not its name, so both ends must agree on
                // the numeric codes.
                this.oprot_.writeI32( status.getValue() );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            // The reply carries no result, so success is simply reaching the stop field with no
            // error before it.
            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    // A field 1 that is not an object is skipped like any unknown field instead of
                    // being thrown.
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
        }

        /**
         * Has the same shape as the status update but uses _META[13]. Rows 11, 12 and 13 hold
         * identical descriptors, so these three update calls are told apart only by the name
         * passed to sendBegin.
         */
        @Override
        public void updateWeiboUserFlagDefaultForCtl( Long operatorId, Long userId, DefaultFlag flag )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "updateWeiboUserFlagDefaultForCtl" );
            if ( operatorId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[13][0] );
                this.oprot_.writeI64( operatorId );
                this.oprot_.writeFieldEnd();
            }
            if ( userId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[13][1] );
                this.oprot_.writeI64( userId );
                this.oprot_.writeFieldEnd();
            }
            if ( flag != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[13][2] );
                // flag.getValue() goes out as a 32-bit integer, matching the type 8 entry of
                // _META[13][2].
                this.oprot_.writeI32( flag.getValue() );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    // The only reply field acted on is an error in id 1; everything else is
                    // skipped until stop.
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
        }

        /**
         * Sends the operator id, the post id and the BlockStatus code under _META[12]. The post id
         * takes field 2, the same slot the user-update calls use for the user id.
         */
        @Override
        public void updateWeiboPostStatusForCtl( Long operatorId, Long postId, BlockStatus status )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "updateWeiboPostStatusForCtl" );
            if ( operatorId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[12][0] );
                this.oprot_.writeI64( operatorId );
                this.oprot_.writeFieldEnd();
            }
            if ( postId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[12][1] );
                this.oprot_.writeI64( postId );
                this.oprot_.writeFieldEnd();
            }
            if ( status != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[12][2] );
                // BlockStatus is sent as its integer code; a null status omits field 3 rather than
                // sending any default.
                this.oprot_.writeI32( status.getValue() );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    // An error object in field 1 aborts the call with RemoteError before the stop
                    // field is reached.
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
        }

        /**
         * Sends the operator id and the user id as two 64-bit fields from _META[10] and expects no
         * result; the only reply field handled is the error in id 1.
         */
        @Override
        public void delWeiboUserForCtl( Long operatorId, Long userId )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "delWeiboUserForCtl" );
            if ( operatorId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[10][0] );
                this.oprot_.writeI64( operatorId );
                this.oprot_.writeFieldEnd();
            }
            if ( userId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[10][1] );
                this.oprot_.writeI64( userId );
                this.oprot_.writeFieldEnd();
            }
            // Written even when both ids are null, leaving an argument list with no fields.
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    // The reply is checked only for an error; a normal return means no error
                    // arrived before stop.
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
        }

        /**
         * Sends a WeiboAccount as the single nested field of _META[4]. The reply carries no
         * result, so the call either returns normally or throws the RemoteError from field 1.
         */
        @Override
        public void boundShareUser( WeiboAccount account )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "boundShareUser" );
            if ( account != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[4][0] );
                // The account writes its own contents into oprot_, so its own layout decides what
                // goes inside field 1.
                account.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    // Any non-object field 1 is skipped, so only a well-formed error object is
                    // thrown.
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
        }

        /**
         * Requests share accounts for a user, filtered by a WeiboType, using _META[5]: the user id
         * as 64-bit field 1 and the type's integer code as 32-bit field 2. Returns the list from
         * reply field 0 and throws on field 1. Returns null, not an empty list, when no list field
         * arrives.
         */
        @Override
        public List<WeiboAccount> queryWeiboShare( Long userId, WeiboType type )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "queryWeiboShare" );
            if ( userId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[5][0] );
                this.oprot_.writeI64( userId );
                this.oprot_.writeFieldEnd();
            }
            if ( type != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[5][1] );
                this.oprot_.writeI32( type.getValue() );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                // Declared before the switch so that the list case can assign it; the other cases
                // leave it unused.
                ListHeader listHeader;
                switch ( field.id )
                {

                    case 0:
                        // Type 15 marks a list, and any other type under id 0 is skipped.
                        if ( field.type == 15 )
                        {
                            listHeader = this.iprot_.readListBegin();
                            // Sizes the ArrayList from the header's element count, so a header of
                            // 3 gives capacity 3 and three reads. A negative size would make the
                            // ArrayList constructor throw IllegalArgumentException.
                            List<WeiboAccount> accounts = new ArrayList<>( listHeader.size );
                            // Each element is a nested WeiboAccount read in sequence, and the loop
                            // must consume exactly listHeader.size objects to stay aligned with
                            // the stream.
                            for ( int i = 0; i < listHeader.size; i++ )
                            {
                                WeiboAccount account = new WeiboAccount();
                                account.read( iprot_ );
                                accounts.add( account );
                            }
                            this.iprot_.readListEnd();
                            // An empty list in the reply comes back as an empty ArrayList, which
                            // differs from the null returned when field 0 is missing.
                            return accounts;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            return null;
        }

        /**
         * Sends a user id and a 16-bit status under _META[2]. That row gives the status field id
         * 3, so the request carries fields 1 and 3 and no field 2.
         */
        @Override
        public void updateSubscribeUser( Long userId, Short status )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "updateSubscribeUser" );
            if ( userId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[2][0] );
                this.oprot_.writeI64( userId );
                this.oprot_.writeFieldEnd();
            }
            if ( status != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[2][1] );
                // The Short unboxes into writeI16, matching the type 6 entry, so the status always
                // fits the 16-bit field.
                this.oprot_.writeI16( status );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    // This void call only reacts to an error object in field 1.
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
        }

        /**
         * Sends the AdminSettings as the only nested field of _META[3]. Returns the profile list
         * from reply field 0, throws the RemoteError from field 1, and returns null if neither
         * arrives.
         */
        @Override
        public List<WboUserProfile> queryDefaultWeiboUser( AdminSettings settings )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "queryDefaultWeiboUser" );
            if ( settings != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[3][0] );
                settings.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                ListHeader listHeader;
                switch ( field.id )
                {

                    case 0:
                        if ( field.type == 15 )
                        {
                            listHeader = this.iprot_.readListBegin();
                            // Capacity comes from the header count, so 10 profiles give an
                            // ArrayList sized 10 that never grows while filling.
                            List<WboUserProfile> profiles = new ArrayList<>( listHeader.size );
                            for ( int i = 0; i < listHeader.size; i++ )
                            {
                                WboUserProfile profile = new WboUserProfile();
                                // Each profile reads its own nested fields from iprot_, one after
                                // another in list order.
                                profile.read( iprot_ );
                                profiles.add( profile );
                            }
                            // readListEnd pairs with readListBegin before the list is handed back.
                            this.iprot_.readListEnd();
                            return profiles;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            return null;
        }

        /**
         * Sends the search and the display flags as two nested fields from _META[7] and returns
         * the PostPage from reply field 0. Row 7 has the same two descriptors as row 0, which
         * queryWeiboPost uses with the same argument types.
         */
        @Override
        public PostPage queryWeiboPostForCtl( WboUserSearch search, DisplayFlags flags )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "queryWeiboPostForCtl" );
            if ( search != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[7][0] );
                search.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            if ( flags != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[7][1] );
                flags.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    case 0:
                        // A field 0 that is not an object is skipped and the loop keeps reading;
                        // without another usable field 0 the method returns null.
                        if ( field.type != 12 )
                        {
                            ProtocolUtil.skip( this.iprot_, field.type );
                            break;
                        }
                        PostPage page = new PostPage();
                        page.read( iprot_ );
                        // Returns as soon as the page is decoded.
                        return page;
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            // Null means neither a page nor an error object arrived before stop.
            return null;
        }

        /**
         * Sends four strings under _META[16] as fields 1 to 4 and returns the reply map from field
         * 0, or null if none arrives. It declares no RemoteError and has no case for field 1, so
         * an error field in the reply is skipped and the call ends in null.
         */
        @Override
        public Map<String, String> getUserByUidForTencent( String accessToken, String openId, String appKey, String uid )
                throws ProtocolException
        {
            this.sendBegin( "getUserByUidForTencent" );
            if ( accessToken != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[16][0] );
                // Each string is written as given; a null omits its field, so a missing appKey is
                // absent rather than sent empty.
                this.oprot_.writeString( accessToken );
                this.oprot_.writeFieldEnd();
            }
            if ( openId != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[16][1] );
                this.oprot_.writeString( openId );
                this.oprot_.writeFieldEnd();
            }
            if ( appKey != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[16][2] );
                this.oprot_.writeString( appKey );
                this.oprot_.writeFieldEnd();
            }
            if ( uid != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[16][3] );
                this.oprot_.writeString( uid );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                // Declared before the switch so that the map case can assign it.
                MapHeader mapHeader;
                switch ( field.id )
                {

                    case 0:
                        // Type 13 marks a map, whose header gives the number of key-value pairs
                        // that follow.
                        if ( field.type == 13 )
                        {
                            mapHeader = this.iprot_.readMapBegin();
                            // LinkedHashMap keeps the pairs in reply order. Asking for twice the
                            // pair count keeps the map under its default 0.75 load factor. For
                            // example, 6 pairs request 12, which rounds up to 16 buckets with a
                            // threshold of 12, so no resize happens while filling.
                            Map<String, String> values = new LinkedHashMap<>( mapHeader.size * 2 );
                            for ( int i = 0; i < mapHeader.size; i++ )
                            {
                                // Reads key and value strings in turn. A repeated key keeps the
                                // later value because put replaces it, leaving the map with fewer
                                // entries than the header count.
                                String key = this.iprot_.readString();
                                String value = this.iprot_.readString();
                                values.put( key, value );
                            }
                            this.iprot_.readMapEnd();
                            // The map returns before receiveEnd, exactly as the list and object
                            // results do.
                            return values;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            return null;
        }

        /**
         * Sends the access token and the uid as string fields 1 and 2 from _META[14] and returns
         * the reply's string map, or null. Like the Tencent lookup it has no error case, so a
         * field 1 is skipped.
         */
        @Override
        public Map<String, String> getUserByUidForSina( String accessToken, String uid )
                throws ProtocolException
        {
            this.sendBegin( "getUserByUidForSina" );
            if ( accessToken != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[14][0] );
                this.oprot_.writeString( accessToken );
                this.oprot_.writeFieldEnd();
            }
            if ( uid != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[14][1] );
                this.oprot_.writeString( uid );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                MapHeader mapHeader;
                switch ( field.id )
                {

                    case 0:
                        if ( field.type == 13 )
                        {
                            mapHeader = this.iprot_.readMapBegin();
                            // Applies the same doubled sizing, so 4 pairs request capacity 8 and
                            // fit without a resize.
                            Map<String, String> values = new LinkedHashMap<>( mapHeader.size * 2 );
                            for ( int i = 0; i < mapHeader.size; i++ )
                            {
                                String key = this.iprot_.readString();
                                String value = this.iprot_.readString();
                                // Pairs are stored in the order read, so iteration follows the
                                // reply's order.
                                values.put( key, value );
                            }
                            this.iprot_.readMapEnd();
                            return values;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            return null;
        }

        /**
         * Sends the token, the uid and an integer action under _META[15] and reads nothing from
         * the reply. Every field, including any error, is skipped until stop, so the call returns
         * normally unless the protocol itself throws ProtocolException.
         */
        @Override
        public void updateFriendshipsForSina( String accessToken, String uid, Integer action )
                throws ProtocolException
        {
            this.sendBegin( "updateFriendshipsForSina" );
            if ( accessToken != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[15][0] );
                this.oprot_.writeString( accessToken );
                this.oprot_.writeFieldEnd();
            }
            if ( uid != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[15][1] );
                this.oprot_.writeString( uid );
                this.oprot_.writeFieldEnd();
            }
            if ( action != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[15][2] );
                // The Integer action unboxes into a 32-bit write, matching the type 8 entry of
                // _META[15][2].
                this.oprot_.writeI32( action );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    // The switch has only a default branch, so each reply field goes straight to
                    // ProtocolUtil.skip.
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
        }

        /**
         * Sends the query and the settings as nested fields from _META[1] and returns the
         * WboUserProfile list from reply field 0. It decodes the list the same way as
         * queryDefaultWeiboUser, returning null when no list arrives.
         */
        @Override
        public List<WboUserProfile> queryWeiboUser( UserQuery query, AdminSettings settings )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "queryWeiboUser" );
            if ( query != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[1][0] );
                query.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            if ( settings != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[1][1] );
                settings.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                ListHeader listHeader;
                switch ( field.id )
                {

                    case 0:
                        if ( field.type == 15 )
                        {
                            listHeader = this.iprot_.readListBegin();
                            // The list is presized from the header count; a header of 0 yields an
                            // empty list, not null.
                            List<WboUserProfile> profiles = new ArrayList<>( listHeader.size );
                            for ( int i = 0; i < listHeader.size; i++ )
                            {
                                WboUserProfile profile = new WboUserProfile();
                                profile.read( iprot_ );
                                profiles.add( profile );
                            }
                            this.iprot_.readListEnd();
                            // Returns right after the list end is read.
                            return profiles;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            return null;
        }

        /**
         * Sends the search and the flags from _META[0] and returns a WeiboIndex from reply field
         * 0. queryWeiboPostForCtl takes the same argument types but decodes a PostPage instead.
         */
        @Override
        public WeiboIndex queryWeiboPost( WboUserSearch search, DisplayFlags flags )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "queryWeiboPost" );
            if ( search != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[0][0] );
                search.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            if ( flags != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[0][1] );
                flags.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    case 0:
                        if ( field.type != 12 )
                        {
                            ProtocolUtil.skip( this.iprot_, field.type );
                            break;
                        }
                        // The index object reads its own nested fields, and the method returns it
                        // immediately.
                        WeiboIndex index = new WeiboIndex();
                        index.read( iprot_ );
                        return index;
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            // Null means the reply ended before a usable index or error appeared.
            return null;
        }

        /**
         * Sends the query and the settings from _META[6] and returns an ItemPage2 object.
         * queryWeiboUser takes the same argument types but returns a plain list.
         */
        @Override
        public ItemPage2 queryWeiboUserForCtl( UserQuery query, AdminSettings settings )
                throws RemoteError, ProtocolException
        {
            this.sendBegin( "queryWeiboUserForCtl" );
            if ( query != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[6][0] );
                query.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            if ( settings != null )
            {
                this.oprot_
                        .writeFieldBegin( OWeiboService._META[6][1] );
                settings.write( this.oprot_ );
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();

            this.receiveBegin();
            while ( true )
            {
                FieldMeta field = this.iprot_.readFieldBegin();
                if ( field.type == 0 )
                {
                    break;
                }
                switch ( field.id )
                {

                    case 0:
                        if ( field.type != 12 )
                        {
                            ProtocolUtil.skip( this.iprot_, field.type );
                            break;
                        }
                        // Only an object-typed field 0 is decoded into the page; the method
                        // returns it at once.
                        ItemPage2 page = new ItemPage2();
                        page.read( iprot_ );
                        return page;
                    case 1:
                        if ( field.type == 12 )
                        {
                            RemoteError error = new RemoteError();
                            error.read( this.iprot_ );
                            throw error;
                        }
                        ProtocolUtil.skip( this.iprot_, field.type );
                        break;
                    default:
                        ProtocolUtil.skip( this.iprot_, field.type );
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            // Null means the reply held neither a page nor an error.
            return null;
        }
    }

    /**
     * Non-blocking counterpart of Iface: each method takes the same arguments plus a callback for
     * the outcome, and returns a Future of the same result type, with Void for calls that return
     * nothing. Only ProtocolException is declared, so no RemoteError can be thrown from the call
     * itself.
     */
    public static interface AsyncIface
    {
        /**
         * Future<Void> stands in for the blocking method's void return.
         */
        public Future<Void> saveWboUserForCtl( UserProfile2 profile, AsyncMethodCallback<Void> callback )
                throws ProtocolException;

        public Future<ItemPage2> queryWeiboUserForCtl( UserQuery query, AdminSettings settings, AsyncMethodCallback<ItemPage2> callback )
                throws ProtocolException;

        public Future<Void> updateWeiboUserStatusForCtl( Long operatorId, Long userId, UserStatus status, AsyncMethodCallback<Void> callback )
                throws ProtocolException;

        public Future<Void> updateWeiboUserFlagDefaultForCtl( Long operatorId, Long userId, DefaultFlag flag, AsyncMethodCallback<Void> callback )
                throws ProtocolException;

        public Future<Void> delWeiboUserForCtl( Long operatorId, Long userId, AsyncMethodCallback<Void> callback )
                throws ProtocolException;

        public Future<Void> updateWeiboPostStatusForCtl( Long operatorId, Long postId, BlockStatus status, AsyncMethodCallback<Void> callback )
                throws ProtocolException;

        public Future<UserAccount> queryWboCrawluserForCtl( SourceBinding binding, AccountFieldMask fieldMask, AsyncMethodCallback<UserAccount> callback )
                throws ProtocolException;

        public Future<Void> boundShareUser( WeiboAccount account, AsyncMethodCallback<Void> callback )
                throws ProtocolException;

        public Future<Void> updateSubscribeUser( Long userId, Short status, AsyncMethodCallback<Void> callback )
                throws ProtocolException;

        public Future<PostPage> queryWeiboPostForCtl( WboUserSearch search, DisplayFlags flags, AsyncMethodCallback<PostPage> callback )
                throws ProtocolException;

        /**
         * The result keeps the same String-to-String map type as the blocking lookup.
         */
        public Future<Map<String, String>> getUserByUidForTencent( String accessToken, String openId, String appKey, String uid, AsyncMethodCallback<Map<String, String>> callback )
                throws ProtocolException;

        public Future<List<WeiboAccount>> queryWeiboShare( Long userId, WeiboType type, AsyncMethodCallback<List<WeiboAccount>> callback )
                throws ProtocolException;

        public Future<WeiboIndex> queryWeiboPost( WboUserSearch search, DisplayFlags flags, AsyncMethodCallback<WeiboIndex> callback )
                throws ProtocolException;

        public Future<List<WboUserProfile>> queryDefaultWeiboUser( AdminSettings settings, AsyncMethodCallback<List<WboUserProfile>> callback )
                throws ProtocolException;

        public Future<List<WboUserProfile>> queryWeiboUser( UserQuery query, AdminSettings settings, AsyncMethodCallback<List<WboUserProfile>> callback )
                throws ProtocolException;

        public Future<Void> updateFriendshipsForSina( String accessToken, String uid, Integer action, AsyncMethodCallback<Void> callback )
                throws ProtocolException;

        public Future<Map<String, String>> getUserByUidForSina( String accessToken, String uid, AsyncMethodCallback<Map<String, String>> callback )
                throws ProtocolException;
    }

    /**
     * Blocking contract that Client implements. Most methods declare RemoteError for service
     * failures, while getUserByUidForTencent, getUserByUidForSina and updateFriendshipsForSina
     * declare only ProtocolException.
     */
    public static interface Iface
    {
        public void updateWeiboPostStatusForCtl( Long operatorId, Long postId, BlockStatus status )
                throws RemoteError, ProtocolException;

        /**
         * The status is a boxed Short, so null is allowed and Client then leaves the field out.
         */
        public void updateSubscribeUser( Long userId, Short status )
                throws RemoteError, ProtocolException;

        public List<WeiboAccount> queryWeiboShare( Long userId, WeiboType type )
                throws RemoteError, ProtocolException;

        public List<WboUserProfile> queryDefaultWeiboUser( AdminSettings settings )
                throws RemoteError, ProtocolException;

        /**
         * Declares no RemoteError, so Client returns null instead when the reply has no map.
         */
        public Map<String, String> getUserByUidForTencent( String accessToken, String openId, String appKey, String uid )
                throws ProtocolException;

        public List<WboUserProfile> queryWeiboUser( UserQuery query, AdminSettings settings )
                throws RemoteError, ProtocolException;

        public void updateWeiboUserFlagDefaultForCtl( Long operatorId, Long userId, DefaultFlag flag )
                throws RemoteError, ProtocolException;

        public void delWeiboUserForCtl( Long operatorId, Long userId )
                throws RemoteError, ProtocolException;

        public ItemPage2 queryWeiboUserForCtl( UserQuery query, AdminSettings settings )
                throws RemoteError, ProtocolException;

        public WeiboIndex queryWeiboPost( WboUserSearch search, DisplayFlags flags )
                throws RemoteError, ProtocolException;

        public void boundShareUser( WeiboAccount account )
                throws RemoteError, ProtocolException;

        /**
         * Declares no return value and no RemoteError; Client discards the whole reply.
         */
        public void updateFriendshipsForSina( String accessToken, String uid, Integer action )
                throws ProtocolException;

        public Map<String, String> getUserByUidForSina( String accessToken, String uid )
                throws ProtocolException;

        public PostPage queryWeiboPostForCtl( WboUserSearch search, DisplayFlags flags )
                throws RemoteError, ProtocolException;

        public void updateWeiboUserStatusForCtl( Long operatorId, Long userId, UserStatus status )
                throws RemoteError, ProtocolException;

        public void saveWboUserForCtl( UserProfile2 profile )
                throws RemoteError, ProtocolException;

        /**
         * Returns one account, or null from Client when the reply has no account field.
         */
        public UserAccount queryWboCrawluserForCtl( SourceBinding binding, AccountFieldMask fieldMask )
                throws RemoteError, ProtocolException;
    }
}
