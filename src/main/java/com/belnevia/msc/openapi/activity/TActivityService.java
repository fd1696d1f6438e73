/*
 * Client-side stubs for a remote activity service: six query calls and two calls that follow or
 * unfollow a department. Iface declares the blocking calls, AsyncIface declares
 * callback-and-Future variants, and Client implements Iface over one Protocol. Each Client method
 * calls sendBegin with its method name, writes every non-null argument as a field described by its
 * row of _META, writes a stop marker and calls sendEnd. It then reads reply fields until a stop
 * field, returning field 0 as the result, throwing field 1 as the declared exception and skipping
 * anything else. _META rows follow the Iface method order, so row 0 is queryActivityPublish and
 * row 7 is cancleConcernDepart.
 */
package com.belnevia.msc.openapi.activity;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TSccException;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.TProtocolUtil;
import unnamed.TServiceClient;

/**
 * 活动相关接口
 */
public class TActivityService
{
	// field type codes: 0 stop, 8 i32, 10 i64, 12 struct
	public static FieldMeta[][] _META = {
		{ new FieldMeta( (byte) 12, 1 ),
		  new FieldMeta( (byte) 10, 2 ),
		  new FieldMeta( (byte) 8, 3 ), },
		{ new FieldMeta( (byte) 10, 1 ), },
		{ new FieldMeta( (byte) 10, 1 ),
		  new FieldMeta( (byte) 10, 2 ),
		  new FieldMeta( (byte) 8, 3 ), },
		{ new FieldMeta( (byte) 10, 1 ), },
		{ new FieldMeta( (byte) 10, 1 ),
		  new FieldMeta( (byte) 10, 2 ),
		  new FieldMeta( (byte) 8, 3 ), },
		{ new FieldMeta( (byte) 10, 1 ), },
		{ new FieldMeta( (byte) 10, 1 ), },
		{ new FieldMeta( (byte) 10, 1 ), },
	};

	/**
	 * Blocking contract. The six query methods report application errors as TAppException;
	 * concernDepart and cancleConcernDepart use TSccException instead.
	 */
	public static interface Iface
	{
		/**
		 * pQuery travels as a struct field with id 1, pStartId as an i64 with id 2 and pCount as
		 * an i32 with id 3, per _META[0].
		 */
		TActivityPublishPage queryActivityPublish( TActivityQuery pQuery, Long pStartId, Integer pCount )
				throws TAppException, ProtocolException;

		TActivityPbDetailPage queryActivityPublishDetail( Long pId ) throws TAppException, ProtocolException;

		/**
		 * Same argument layout as queryDepartmentNews: an i64 id, then an i64 and an i32 for
		 * pStartId and pCount, with field ids 1 to 3.
		 */
		TActivityRatingPage queryRatingDetails( Long pId, Long pStartId, Integer pCount )
				throws TAppException, ProtocolException;

		TActivityDepart queryDepartmentDetail( Long pId ) throws TAppException, ProtocolException;

		TActivityNewsPage queryDepartmentNews( Long pId, Long pStartId, Integer pCount )
				throws TAppException, ProtocolException;

		TActivityNews queryActivityNews( Long pId ) throws TAppException, ProtocolException;

		Long concernDepart( Long pDepartmentId ) throws TSccException, ProtocolException;

		Long cancleConcernDepart( Long pDepartmentId ) throws TSccException, ProtocolException;

	}

	/**
	 * Callback variants of Iface that return a Future. Their signatures declare only
	 * ProtocolException, so TAppException and TSccException do not appear here.
	 */
	public static interface AsyncIface
	{
		Future<TActivityPublishPage> queryActivityPublish( TActivityQuery pQuery, Long pStartId,
				Integer pCount, AsyncMethodCallback<TActivityPublishPage> aCallback )
				throws ProtocolException;

		Future<TActivityPbDetailPage> queryActivityPublishDetail( Long pId,
				AsyncMethodCallback<TActivityPbDetailPage> aCallback ) throws ProtocolException;

		Future<TActivityRatingPage> queryRatingDetails( Long pId, Long pStartId, Integer pCount,
				AsyncMethodCallback<TActivityRatingPage> aCallback ) throws ProtocolException;

		Future<TActivityDepart> queryDepartmentDetail( Long pId,
				AsyncMethodCallback<TActivityDepart> aCallback ) throws ProtocolException;

		Future<TActivityNewsPage> queryDepartmentNews( Long pId, Long pStartId, Integer pCount,
				AsyncMethodCallback<TActivityNewsPage> aCallback ) throws ProtocolException;

		Future<TActivityNews> queryActivityNews( Long pId, AsyncMethodCallback<TActivityNews> aCallback )
				throws ProtocolException;

		Future<Long> concernDepart( Long pId, AsyncMethodCallback<Long> aCallback )
				throws ProtocolException;

		Future<Long> cancleConcernDepart( Long pId, AsyncMethodCallback<Long> aCallback )
				throws ProtocolException;

	}

	/**
	 * Synchronous implementation of Iface. Each method writes its request and then reads the reply
	 * on the same protocol before returning, so it sends and receives in one step.
	 */
	public static class Client extends TServiceClient implements Iface
	{

		public Client( Protocol prot )
		{
			// The single protocol is passed as both the input and the output protocol, so requests
			// and replies share one channel.
			super( prot, prot );
		}

		@Override
		public TActivityPublishPage queryActivityPublish( TActivityQuery pQuery, Long pStartId,
				Integer pCount ) throws TAppException, ProtocolException
		{
			// The name passed to sendBegin is what selects the method on the other side, so it
			// must match the remote method name exactly.
			sendBegin( "queryActivityPublish" );
			// A null argument is left out of the request entirely, so the receiver sees the field
			// as absent rather than as zero or an empty struct.
			if ( pQuery != null )
			{
				oprot_.writeFieldBegin( _META[0][0] );
				// The query struct serializes its own inner fields between the field begin and end
				// markers.
				pQuery.write( oprot_ );
				oprot_.writeFieldEnd();
			}
			if ( pStartId != null )
			{
				oprot_.writeFieldBegin( _META[0][1] );
				oprot_.writeI64( pStartId );
				oprot_.writeFieldEnd();
			}
			if ( pCount != null )
			{
				oprot_.writeFieldBegin( _META[0][2] );
				oprot_.writeI32( pCount );
				oprot_.writeFieldEnd();
			}
			// The stop marker ends the argument list; without it the reader of the request could
			// not tell where the arguments stop.
			oprot_.writeFieldStop();
			sendEnd();

			// Reads the reply only after sendEnd, so this method waits for the response to the
			// request just sent.
			receiveBegin();
			while ( true )
			{
				FieldMeta schemeField = iprot_.readFieldBegin();
				// Type 0 is the stop marker, meaning the reply carried no further fields.
				if ( schemeField.type == 0 )
				{
					break;
				}
				switch ( schemeField.id )
				{
					// Field 0 holds the success value. It is decoded only when its type is struct
					// (12); any other type is skipped so the stream stays aligned for the next
					// field.
					case 0:
						if ( schemeField.type == 12 )
						{
							TActivityPublishPage success = new TActivityPublishPage();
							success.read( iprot_ );
							return success;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					// Field 1 holds the declared exception. Once read, it is thrown to the caller
					// instead of returning a value.
					case 1:
						if ( schemeField.type == 12 )
						{
							TAppException e = new TAppException();
							e.read( iprot_ );
							throw e;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					// Fields with unknown ids are skipped, so a reply carrying extra fields still
					// decodes.
					default:
						TProtocolUtil.skip( iprot_, schemeField.type );
						break;
				}
				// Reached only for fields that were skipped; the return and throw branches leave
				// the method before this line.
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// If the reply has only a stop field, or fields 0 and 1 arrived with unexpected types
			// and were skipped, the caller receives null.
			return null;
		}

		/**
		 * Same request and reply pattern as queryActivityPublish, with a single i64 argument taken
		 * from _META[1].
		 */
		@Override
		public TActivityPbDetailPage queryActivityPublishDetail( Long pId ) throws TAppException,
				ProtocolException
		{
			sendBegin( "queryActivityPublishDetail" );
			if ( pId != null )
			{
				// _META[1][0] gives pId field id 1 with type i64.
				oprot_.writeFieldBegin( _META[1][0] );
				oprot_.writeI64( pId );
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while ( true )
			{
				FieldMeta schemeField = iprot_.readFieldBegin();
				if ( schemeField.type == 0 )
				{
					break;
				}
				switch ( schemeField.id )
				{
					case 0:
						if ( schemeField.type == 12 )
						{
							TActivityPbDetailPage success = new TActivityPbDetailPage();
							success.read( iprot_ );
							return success;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					case 1:
						if ( schemeField.type == 12 )
						{
							TAppException e = new TAppException();
							e.read( iprot_ );
							throw e;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					default:
						TProtocolUtil.skip( iprot_, schemeField.type );
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses row _META[2]: the id, start id and count travel as fields 1, 2 and 3.
		 */
		@Override
		public TActivityRatingPage queryRatingDetails( Long pId, Long pStartId, Integer pCount )
				throws TAppException, ProtocolException
		{
			sendBegin( "queryRatingDetails" );
			if ( pId != null )
			{
				oprot_.writeFieldBegin( _META[2][0] );
				oprot_.writeI64( pId );
				oprot_.writeFieldEnd();
			}
			if ( pStartId != null )
			{
				oprot_.writeFieldBegin( _META[2][1] );
				oprot_.writeI64( pStartId );
				oprot_.writeFieldEnd();
			}
			if ( pCount != null )
			{
				oprot_.writeFieldBegin( _META[2][2] );
				oprot_.writeI32( pCount );
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while ( true )
			{
				FieldMeta schemeField = iprot_.readFieldBegin();
				if ( schemeField.type == 0 )
				{
					break;
				}
				switch ( schemeField.id )
				{
					case 0:
						if ( schemeField.type == 12 )
						{
							TActivityRatingPage success = new TActivityRatingPage();
							success.read( iprot_ );
							return success;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					case 1:
						if ( schemeField.type == 12 )
						{
							TAppException e = new TAppException();
							e.read( iprot_ );
							throw e;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					default:
						TProtocolUtil.skip( iprot_, schemeField.type );
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Single-id lookup using _META[3]; the success struct is decoded into a new
		 * TActivityDepart.
		 */
		@Override
		public TActivityDepart queryDepartmentDetail( Long pId ) throws TAppException,
				ProtocolException
		{
			sendBegin( "queryDepartmentDetail" );
			if ( pId != null )
			{
				oprot_.writeFieldBegin( _META[3][0] );
				oprot_.writeI64( pId );
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while ( true )
			{
				FieldMeta schemeField = iprot_.readFieldBegin();
				if ( schemeField.type == 0 )
				{
					break;
				}
				switch ( schemeField.id )
				{
					case 0:
						if ( schemeField.type == 12 )
						{
							TActivityDepart success = new TActivityDepart();
							success.read( iprot_ );
							return success;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					case 1:
						if ( schemeField.type == 12 )
						{
							TAppException e = new TAppException();
							e.read( iprot_ );
							throw e;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					default:
						TProtocolUtil.skip( iprot_, schemeField.type );
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses row _META[4], which has the same three-field layout as rows 0 and 2 apart from the
		 * types of field 1.
		 */
		@Override
		public TActivityNewsPage queryDepartmentNews( Long pId, Long pStartId, Integer pCount )
				throws TAppException, ProtocolException
		{
			sendBegin( "queryDepartmentNews" );
			if ( pId != null )
			{
				oprot_.writeFieldBegin( _META[4][0] );
				oprot_.writeI64( pId );
				oprot_.writeFieldEnd();
			}
			if ( pStartId != null )
			{
				oprot_.writeFieldBegin( _META[4][1] );
				oprot_.writeI64( pStartId );
				oprot_.writeFieldEnd();
			}
			if ( pCount != null )
			{
				oprot_.writeFieldBegin( _META[4][2] );
				oprot_.writeI32( pCount );
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while ( true )
			{
				FieldMeta schemeField = iprot_.readFieldBegin();
				if ( schemeField.type == 0 )
				{
					break;
				}
				switch ( schemeField.id )
				{
					case 0:
						if ( schemeField.type == 12 )
						{
							TActivityNewsPage success = new TActivityNewsPage();
							success.read( iprot_ );
							return success;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					case 1:
						if ( schemeField.type == 12 )
						{
							TAppException e = new TAppException();
							e.read( iprot_ );
							throw e;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					default:
						TProtocolUtil.skip( iprot_, schemeField.type );
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Single-id lookup using _META[5]; a struct in field 0 becomes the returned TActivityNews.
		 */
		@Override
		public TActivityNews queryActivityNews( Long pId ) throws TAppException, ProtocolException
		{
			sendBegin( "queryActivityNews" );
			if ( pId != null )
			{
				oprot_.writeFieldBegin( _META[5][0] );
				oprot_.writeI64( pId );
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while ( true )
			{
				FieldMeta schemeField = iprot_.readFieldBegin();
				if ( schemeField.type == 0 )
				{
					break;
				}
				switch ( schemeField.id )
				{
					case 0:
						if ( schemeField.type == 12 )
						{
							TActivityNews success = new TActivityNews();
							success.read( iprot_ );
							return success;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					case 1:
						if ( schemeField.type == 12 )
						{
							TAppException e = new TAppException();
							e.read( iprot_ );
							throw e;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					default:
						TProtocolUtil.skip( iprot_, schemeField.type );
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Unlike the query methods, the result is a plain i64 and the error is a TSccException.
		 * pDepartmentId is sent as field 1 from _META[6].
		 */
		@Override
		public Long concernDepart( Long pDepartmentId ) throws TSccException, ProtocolException
		{
			sendBegin( "concernDepart" );
			if ( pDepartmentId != null )
			{
				oprot_.writeFieldBegin( _META[6][0] );
				oprot_.writeI64( pDepartmentId );
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while ( true )
			{
				FieldMeta schemeField = iprot_.readFieldBegin();
				if ( schemeField.type == 0 )
				{
					break;
				}
				switch ( schemeField.id )
				{
					case 0:
						// The result is accepted only when its type is i64 (10). For example, a
						// reply with field 0 of type 10 and value 5 returns 5L; the same field
						// with type 12 is skipped, and the call ends by returning null.
						if ( schemeField.type == 10 )
						{
							Long success;
							success = iprot_.readI64();
							return success;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					case 1:
						// The exception field is still expected as a struct (12), even though the
						// success field here is a primitive.
						if ( schemeField.type == 12 )
						{
							TSccException e = new TSccException();
							e.read( iprot_ );
							throw e;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					default:
						TProtocolUtil.skip( iprot_, schemeField.type );
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Mirror of concernDepart with the name "cancleConcernDepart" and row _META[7]. The name
		 * must stay spelled this way because it is sent as the method name.
		 */
		@Override
		public Long cancleConcernDepart( Long pDepartmentId ) throws TSccException, ProtocolException
		{
			sendBegin( "cancleConcernDepart" );
			if ( pDepartmentId != null )
			{
				oprot_.writeFieldBegin( _META[7][0] );
				oprot_.writeI64( pDepartmentId );
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while ( true )
			{
				FieldMeta schemeField = iprot_.readFieldBegin();
				if ( schemeField.type == 0 )
				{
					break;
				}
				switch ( schemeField.id )
				{
					case 0:
						// Same i64 type check as concernDepart; a mismatched type is skipped
						// rather than converted.
						if ( schemeField.type == 10 )
						{
							Long success;
							success = iprot_.readI64();
							return success;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					case 1:
						if ( schemeField.type == 12 )
						{
							TSccException e = new TSccException();
							e.read( iprot_ );
							throw e;
						}
						else
						{
							TProtocolUtil.skip( iprot_, schemeField.type );
						}
						break;
					default:
						TProtocolUtil.skip( iprot_, schemeField.type );
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

	}
}
