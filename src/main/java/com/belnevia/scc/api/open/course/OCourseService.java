/*
 * Turns calls on a course, term and login service into remote requests and decodes the replies.
 * Each Client method has the same shape: open a request by name, write each non-null argument as a
 * field tagged with a type code and id from _META, write a stop marker, then read reply fields
 * until a stop marker. Reply field id 0 carries the return value and id 1 carries a RemoteError,
 * which is thrown. Iface is the blocking contract that Client fulfils, and AsyncIface declares the
 * same operations in Future and callback form. Client methods share one protocol pair, so each
 * call sends its whole request before it reads its reply.
 */
package com.belnevia.scc.api.open.course;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.MethodCallback;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.RemoteError;
import unnamed.ServiceClient;

public class OCourseService {
	/**
	 * Per-call argument layouts: each inner array lists, in argument order, the type code and
	 * field id that a Client method writes, and Client methods pick a group by fixed index (for
	 * example login uses group 2, searchCourses group 13). In the Client methods, code 10 goes
	 * with writeI64, 11 with writeString and 12 with a nested struct write. The empty groups carry
	 * no arguments. Reordering or inserting groups shifts every index used below.
	 */
	public static FieldMeta[][] _META = new FieldMeta[][] {
		new FieldMeta[] {	
		},
		new FieldMeta[] {	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)11, 1),	
			new FieldMeta((byte)11, 2),	
			new FieldMeta((byte)11, 3),	
		},
		new FieldMeta[] {	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)10, 1),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)10, 1),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)11, 1),	
			new FieldMeta((byte)11, 2),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)12, 1),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)10, 1),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)10, 1),	
			new FieldMeta((byte)11, 2),	
			new FieldMeta((byte)11, 3),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)10, 1),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)11, 1),	
			new FieldMeta((byte)11, 2),	
			new FieldMeta((byte)11, 3),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)10, 1),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)11, 1),	
			new FieldMeta((byte)11, 2),	
			new FieldMeta((byte)11, 3),	
			new FieldMeta((byte)11, 4),	
			new FieldMeta((byte)11, 5),	
			new FieldMeta((byte)11, 6),	
		},
		new FieldMeta[] {	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)12, 1),	
		},
		new FieldMeta[] {	
			new FieldMeta((byte)11, 1),	
			new FieldMeta((byte)11, 2),	
			new FieldMeta((byte)10, 3),	
		},
		new FieldMeta[] {	
		},
	};

	/**
	 * Same operations as Iface, but each method takes a MethodCallback for the result and returns
	 * a Future of it, with Void for calls that return nothing. Only ProtocolException appears in
	 * these signatures; RemoteError does not.
	 */
	public interface AsyncIface {
		public Future<Void> deleteCourse(java.lang.Long userCourseId, MethodCallback<Void> __callback) throws ProtocolException;
		public Future<TCaptcha> getCaptchaUrl(MethodCallback<TCaptcha> __callback) throws ProtocolException;
		public Future<LoginMod> getLoginMod(MethodCallback<LoginMod> __callback) throws ProtocolException;
		public Future<TUserTerm> getUserTerm(MethodCallback<TUserTerm> __callback) throws ProtocolException;
		public Future<java.lang.Boolean> hasNewUpdate(java.lang.Long version,MethodCallback<java.lang.Boolean> __callback) throws ProtocolException;
		public Future<TUserCourse> joinCourse(java.lang.Long termId,MethodCallback<TUserCourse> __callback) throws ProtocolException;
		public Future<List<TBaseCourse>> listCourses(java.lang.Long termId,MethodCallback<List<TBaseCourse>> __callback) throws ProtocolException;
		public Future<Void> login(java.lang.String eduName,java.lang.String account,java.lang.String pwd,MethodCallback<Void> __callback) throws ProtocolException;
		public Future<Void> logout(MethodCallback<Void> __callback) throws ProtocolException;
		public Future<List<TUserCourse>> queryTermCourses(java.lang.String termBegin,java.lang.String termEnd,MethodCallback<List<TUserCourse>> __callback) throws ProtocolException;
		public Future<List<TUserCourse>> queryUpdateUserCourses(java.lang.Long termId,MethodCallback<List<TUserCourse>> __callback) throws ProtocolException;
		public Future<TUserCourse> saveOrUpdateCourse(TUserCourse course,MethodCallback<TUserCourse> __callback) throws ProtocolException;
		public Future<TCourseNamePage> searchCourseNames(java.lang.String prefix,java.lang.String offset,java.lang.String limit,MethodCallback<TCourseNamePage> __callback) throws ProtocolException;
		public Future<TCoursePage> searchCourses(java.lang.String name,java.lang.String schoolNum,java.lang.String teacher,java.lang.String offset,java.lang.String limit,java.lang.String termId,MethodCallback<TCoursePage> __callback) throws ProtocolException;
		public Future<java.lang.Long> setCourseTime(java.lang.Long userCourseId,java.lang.String weeks,java.lang.String times,MethodCallback<java.lang.Long> __callback) throws ProtocolException;
		public Future<Void> setUserTerm(TUserTerm userTerm,MethodCallback<Void> __callback) throws ProtocolException;
		public Future<List<TUserCourse>> syncCourses(java.lang.String eduNum,java.lang.String eduPwd,java.lang.Long termId,MethodCallback<List<TUserCourse>> __callback) throws ProtocolException;
		public Future<Void> testFailure(MethodCallback<Void> __callback) throws ProtocolException;
	}

	/**
	 * Blocking form of the service: each method returns the decoded result or throws RemoteError
	 * when the reply carries an error field. Only field ids and type codes go on the wire, so
	 * parameter names here have no effect on what is sent.
	 */
	public interface Iface {
		public void deleteCourse(java.lang.Long userCourseId) throws RemoteError, ProtocolException;
		public TCaptcha getCaptchaUrl() throws RemoteError, ProtocolException;
		public LoginMod getLoginMod() throws RemoteError, ProtocolException;
		public TUserTerm getUserTerm() throws RemoteError, ProtocolException;
		public java.lang.Boolean hasNewUpdate(java.lang.Long version) throws RemoteError, ProtocolException;
		public TUserCourse joinCourse(java.lang.Long userCourseId) throws RemoteError, ProtocolException;
		public List<TBaseCourse> listCourses(java.lang.Long searchVersion) throws RemoteError, ProtocolException;
		public void login(java.lang.String eduName,java.lang.String account,java.lang.String pwd) throws RemoteError, ProtocolException;
		public void logout() throws RemoteError, ProtocolException;
		public List<TUserCourse> queryTermCourses(java.lang.String termId,java.lang.String ua) throws RemoteError, ProtocolException;
		public List<TUserCourse> queryUpdateUserCourses(java.lang.Long version) throws RemoteError, ProtocolException;
		public TUserCourse saveOrUpdateCourse(TUserCourse uc) throws RemoteError, ProtocolException;
		public TCourseNamePage searchCourseNames(java.lang.String name,java.lang.String offset,java.lang.String limit) throws RemoteError, ProtocolException;
		public TCoursePage searchCourses(java.lang.String name,java.lang.String code,java.lang.String teacher,java.lang.String offset,java.lang.String limit,java.lang.String termId) throws RemoteError, ProtocolException;
		public java.lang.Long setCourseTime(java.lang.Long userCourseId,java.lang.String weeks,java.lang.String times) throws RemoteError, ProtocolException;
		public void setUserTerm(TUserTerm userTerm) throws RemoteError, ProtocolException;
		public List<TUserCourse> syncCourses(java.lang.String eduNum,java.lang.String eduPwd,java.lang.Long termId) throws RemoteError, ProtocolException;
		public void testFailure() throws RemoteError, ProtocolException;
	}

	/**
	 * Blocking implementation of Iface over a Protocol, using the send and receive helpers and the
	 * oprot_ and iprot_ fields it gets from ServiceClient.
	 */
	public static class Client extends ServiceClient implements Iface {
		/**
		 * The same Protocol is passed as both constructor arguments of ServiceClient.
		 */
		public Client(Protocol prot) {
			super(prot, prot);
		}

		/**
		 * Deletes by id and returns nothing, so only reply field 1 (an error) is acted on. This
		 * method shows the layout every other Client method follows.
		 */
		@Override
		public void deleteCourse(java.lang.Long userCourseId) throws RemoteError , ProtocolException {
			// Opens the request under the operation name; argument fields may only be written
			// after this call.
			sendBegin("deleteCourse");
			// A null id is not sent at all, rather than sent as an empty value, so the other side
			// finds field 1 absent.
			if(userCourseId != null)
			{
				// Group 10 holds a single entry: type code 10 (a 64-bit integer) with field id 1.
				oprot_.writeFieldBegin(_META[10][0]);
				oprot_.writeI64(userCourseId);
				oprot_.writeFieldEnd();
			}
			// The stop marker ends the argument list; sendEnd then completes the request.
			oprot_.writeFieldStop();
			sendEnd();
			// Reading starts only after the full request has been sent; the reply is read as a
			// sequence of fields.
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				// Type code 0 marks the end of the reply's fields, which ends the loop.
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					// Field 1 holding a struct (code 12) is decoded into a RemoteError and thrown;
					// field 1 of any other type is skipped instead.
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							// Skipping uses the field's type code to read past its value, which
							// keeps the stream aligned for the next field.
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					// Fields with any other id are read past and ignored, so extra reply fields do
					// not break the call.
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				// Each consumed or skipped field is closed before the next readFieldBegin.
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// A reply that reaches the stop marker without an error field means the call
			// succeeded.
			return;
		}
		/**
		 * Takes no arguments and expects a TCaptcha struct in reply field 0.
		 */
		@Override
		public TCaptcha getCaptchaUrl() throws RemoteError , ProtocolException {
			sendBegin("getCaptchaUrl");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					// Field 0 with struct code 12 is the result; the method returns as soon as it
					// has been read, without scanning further fields.
					case 0:
						if(__t.type == 12)
						{
							TCaptcha __k = new TCaptcha();
							__k.read(iprot_);
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Reached only when the stop marker arrives with no usable field 0, for example if
			// field 0 had an unexpected type and was skipped, so callers can receive null.
			return null;
		}
		/**
		 * Expects field 0 as a 32-bit integer (code 8) and converts it to a LoginMod value.
		 */
		@Override
		public LoginMod getLoginMod() throws RemoteError , ProtocolException {
			sendBegin("getLoginMod");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 8)
						{
							// The raw integer is mapped through LoginMod.findByValue, so what is
							// returned for an integer the enum does not list depends on that
							// method.
							LoginMod __k = LoginMod.findByValue(iprot_.readI32());
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Takes no arguments and expects a TUserTerm struct in field 0; returns null if none
		 * arrives.
		 */
		@Override
		public TUserTerm getUserTerm() throws RemoteError , ProtocolException {
			sendBegin("getUserTerm");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 12)
						{
							TUserTerm __k = new TUserTerm();
							__k.read(iprot_);
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends an optional version number (group 4, code 10, id 1) and expects a boolean answer.
		 */
		@Override
		public java.lang.Boolean hasNewUpdate(java.lang.Long version) throws RemoteError , ProtocolException {
			sendBegin("hasNewUpdate");
			if(version != null)
			{
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeI64(version);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						// Code 2 is the boolean type; only then is field 0 read with readBool, and
						// any other type is skipped and yields null.
						if(__t.type == 2)
						{
							java.lang.Boolean __k = iprot_.readBool();
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends one 64-bit id and expects the resulting TUserCourse struct, or null when field 0
		 * is missing.
		 */
		@Override
		public TUserCourse joinCourse(java.lang.Long userCourseId) throws RemoteError , ProtocolException {
			sendBegin("joinCourse");
			if(userCourseId != null)
			{
				// Group 8 layout: type code 10 under field id 1.
				oprot_.writeFieldBegin(_META[8][0]);
				oprot_.writeI64(userCourseId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 12)
						{
							TUserCourse __k = new TUserCourse();
							__k.read(iprot_);
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends an optional 64-bit value (group 12) and expects a list of TBaseCourse structs in
		 * field 0.
		 */
		@Override
		public List<TBaseCourse> listCourses(java.lang.Long searchVersion) throws RemoteError , ProtocolException {
			sendBegin("listCourses");
			if(searchVersion != null)
			{
				oprot_.writeFieldBegin(_META[12][0]);
				oprot_.writeI64(searchVersion);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						// Code 15 is the list type; only a list in field 0 is decoded, anything
						// else is skipped and the method ends up returning null.
						if(__t.type == 15)
						{
							ListHeader _list =iprot_.readListBegin();
							// The list header gives the element count in advance, so the ArrayList
							// is sized to it; an empty list header yields an empty list, not null.
							List<TBaseCourse> __k = new ArrayList<TBaseCourse>(_list.size);
							// Elements arrive back to back, each a full struct read in turn; for a
							// header size of 3, three TBaseCourse objects are read and added in
							// wire order.
							for(int _i = 0; _i < _list.size; ++_i)
							{
								TBaseCourse _elem0 = new TBaseCourse();	
								_elem0.read(iprot_);
								__k.add(_elem0);
							}
							// The list must be closed before returning so the reader is past the
							// list's end.
							iprot_.readListEnd();
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends three optional strings under ids 1, 2 and 3 (group 2, all code 11) and expects no
		 * result value.
		 */
		@Override
		public void login(java.lang.String eduName,java.lang.String account,java.lang.String pwd) throws RemoteError , ProtocolException {
			sendBegin("login");
			// Each null argument is left out: login("a", "b", null) writes fields 1 and 2 only,
			// then the stop marker.
			if(eduName != null)
			{
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeString(eduName);
				oprot_.writeFieldEnd();
			}
			if(account != null)
			{
				oprot_.writeFieldBegin(_META[2][1]);
				oprot_.writeString(account);
				oprot_.writeFieldEnd();
			}
			if(pwd != null)
			{
				oprot_.writeFieldBegin(_META[2][2]);
				oprot_.writeString(pwd);
				oprot_.writeFieldEnd();
			}
			// The argument list is closed whichever of the three fields were written, including
			// none.
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}
		/**
		 * Sends an empty argument list; a reply with no error field completes the call.
		 */
		@Override
		public void logout() throws RemoteError , ProtocolException {
			sendBegin("logout");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}
		/**
		 * Sends two optional strings as fields 1 and 2 (group 6) and expects a list of TUserCourse
		 * structs in field 0.
		 */
		@Override
		public List<TUserCourse> queryTermCourses(java.lang.String termId,java.lang.String ua) throws RemoteError , ProtocolException {
			sendBegin("queryTermCourses");
			if(termId != null)
			{
				// Field ids come from group 6 in argument order, so swapping the two arguments
				// would swap their ids on the wire.
				oprot_.writeFieldBegin(_META[6][0]);
				oprot_.writeString(termId);
				oprot_.writeFieldEnd();
			}
			if(ua != null)
			{
				oprot_.writeFieldBegin(_META[6][1]);
				oprot_.writeString(ua);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 15)
						{
							ListHeader _list =iprot_.readListBegin();
							List<TUserCourse> __k = new ArrayList<TUserCourse>(_list.size);
							for(int _i = 0; _i < _list.size; ++_i)
							{
								TUserCourse _elem1 = new TUserCourse();	
								_elem1.read(iprot_);
								__k.add(_elem1);
							}
							iprot_.readListEnd();
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends an optional 64-bit version (group 5) and decodes field 0 as a TUserCourse list,
		 * built the same way as in listCourses.
		 */
		@Override
		public List<TUserCourse> queryUpdateUserCourses(java.lang.Long version) throws RemoteError , ProtocolException {
			sendBegin("queryUpdateUserCourses");
			if(version != null)
			{
				oprot_.writeFieldBegin(_META[5][0]);
				oprot_.writeI64(version);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 15)
						{
							ListHeader _list =iprot_.readListBegin();
							List<TUserCourse> __k = new ArrayList<TUserCourse>(_list.size);
							for(int _i = 0; _i < _list.size; ++_i)
							{
								TUserCourse _elem2 = new TUserCourse();	
								_elem2.read(iprot_);
								__k.add(_elem2);
							}
							iprot_.readListEnd();
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends a whole TUserCourse as struct field 1 (group 7, code 12) and expects the stored
		 * TUserCourse back in field 0.
		 */
		@Override
		public TUserCourse saveOrUpdateCourse(TUserCourse uc) throws RemoteError , ProtocolException {
			sendBegin("saveOrUpdateCourse");
			if(uc != null)
			{
				oprot_.writeFieldBegin(_META[7][0]);
				// The struct writes its own fields inside the enclosing field, so the result is a
				// nested field list within the argument field.
				uc.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 12)
						{
							TUserCourse __k = new TUserCourse();
							__k.read(iprot_);
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends up to three strings (group 11); offset and limit are strings on the wire, not
		 * numbers, and a TCourseNamePage struct is expected in field 0.
		 */
		@Override
		public TCourseNamePage searchCourseNames(java.lang.String prefix,java.lang.String offset,java.lang.String limit) throws RemoteError , ProtocolException {
			sendBegin("searchCourseNames");
			if(prefix != null)
			{
				oprot_.writeFieldBegin(_META[11][0]);
				oprot_.writeString(prefix);
				oprot_.writeFieldEnd();
			}
			if(offset != null)
			{
				oprot_.writeFieldBegin(_META[11][1]);
				oprot_.writeString(offset);
				oprot_.writeFieldEnd();
			}
			if(limit != null)
			{
				oprot_.writeFieldBegin(_META[11][2]);
				oprot_.writeString(limit);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 12)
						{
							TCourseNamePage __k = new TCourseNamePage();
							__k.read(iprot_);
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends up to six strings as fields 1 to 6 (group 13) and expects a TCoursePage struct in
		 * field 0.
		 */
		@Override
		public TCoursePage searchCourses(java.lang.String name,java.lang.String schoolNum,java.lang.String teacher,java.lang.String offset,java.lang.String limit,java.lang.String termId) throws RemoteError , ProtocolException {
			sendBegin("searchCourses");
			if(name != null)
			{
				oprot_.writeFieldBegin(_META[13][0]);
				oprot_.writeString(name);
				oprot_.writeFieldEnd();
			}
			if(schoolNum != null)
			{
				oprot_.writeFieldBegin(_META[13][1]);
				oprot_.writeString(schoolNum);
				oprot_.writeFieldEnd();
			}
			if(teacher != null)
			{
				oprot_.writeFieldBegin(_META[13][2]);
				oprot_.writeString(teacher);
				oprot_.writeFieldEnd();
			}
			if(offset != null)
			{
				oprot_.writeFieldBegin(_META[13][3]);
				oprot_.writeString(offset);
				oprot_.writeFieldEnd();
			}
			if(limit != null)
			{
				oprot_.writeFieldBegin(_META[13][4]);
				oprot_.writeString(limit);
				oprot_.writeFieldEnd();
			}
			// Every filter is optional: a call with only name and termId set writes fields 1 and 6
			// and nothing in between.
			if(termId != null)
			{
				oprot_.writeFieldBegin(_META[13][5]);
				oprot_.writeString(termId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 12)
						{
							TCoursePage __k = new TCoursePage();
							__k.read(iprot_);
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends a 64-bit id plus two strings (group 9: code 10 for id 1, then code 11 for ids 2
		 * and 3) and expects a 64-bit number back.
		 */
		@Override
		public java.lang.Long setCourseTime(java.lang.Long userCourseId,java.lang.String weeks,java.lang.String times) throws RemoteError , ProtocolException {
			sendBegin("setCourseTime");
			if(userCourseId != null)
			{
				oprot_.writeFieldBegin(_META[9][0]);
				oprot_.writeI64(userCourseId);
				oprot_.writeFieldEnd();
			}
			if(weeks != null)
			{
				oprot_.writeFieldBegin(_META[9][1]);
				oprot_.writeString(weeks);
				oprot_.writeFieldEnd();
			}
			if(times != null)
			{
				oprot_.writeFieldBegin(_META[9][2]);
				oprot_.writeString(times);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						// Field 0 is accepted only with code 10 and is read as a 64-bit integer;
						// any other type is skipped and the method returns null.
						if(__t.type == 10)
						{
							java.lang.Long __k = iprot_.readI64();
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends a TUserTerm struct as field 1 (group 15) and expects no result, only a possible
		 * error.
		 */
		@Override
		public void setUserTerm(TUserTerm userTerm) throws RemoteError , ProtocolException {
			sendBegin("setUserTerm");
			if(userTerm != null)
			{
				oprot_.writeFieldBegin(_META[15][0]);
				// As in saveOrUpdateCourse, the struct serialises itself between writeFieldBegin
				// and writeFieldEnd.
				userTerm.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}
		/**
		 * Sends two strings and a 64-bit value (group 16) and decodes field 0 as a list of
		 * TUserCourse structs.
		 */
		@Override
		public List<TUserCourse> syncCourses(java.lang.String eduNum,java.lang.String eduPwd,java.lang.Long termId) throws RemoteError , ProtocolException {
			sendBegin("syncCourses");
			if(eduNum != null)
			{
				oprot_.writeFieldBegin(_META[16][0]);
				oprot_.writeString(eduNum);
				oprot_.writeFieldEnd();
			}
			if(eduPwd != null)
			{
				oprot_.writeFieldBegin(_META[16][1]);
				oprot_.writeString(eduPwd);
				oprot_.writeFieldEnd();
			}
			if(termId != null)
			{
				// The third field uses code 10, so termId is written as a 64-bit integer while the
				// first two fields are strings.
				oprot_.writeFieldBegin(_META[16][2]);
				oprot_.writeI64(termId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					case 0:
						if(__t.type == 15)
						{
							ListHeader _list =iprot_.readListBegin();
							List<TUserCourse> __k = new ArrayList<TUserCourse>(_list.size);
							for(int _i = 0; _i < _list.size; ++_i)
							{
								TUserCourse _elem3 = new TUserCourse();	
								_elem3.read(iprot_);
								__k.add(_elem3);
							}
							iprot_.readListEnd();
							return __k;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends no arguments and returns normally unless the reply carries a RemoteError in field
		 * 1, which is then thrown.
		 */
		@Override
		public void testFailure() throws RemoteError , ProtocolException {
			sendBegin("testFailure");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true)
			{
				FieldMeta __t = iprot_.readFieldBegin();
				if (__t.type == 0) { 
					break;
				}
				switch (__t.id) {

					// As in every Client method, only a struct-typed field 1 becomes an exception;
					// a field 1 of another type is skipped and the call completes.
					case 1:
						if(__t.type == 12)
						{
							RemoteError err = new RemoteError();
							err.read(iprot_);
							throw err;
						}
						else
						{ 
							ProtocolUtils.skip(iprot_, __t.type);
						}
						break;
					default:
						ProtocolUtils.skip(iprot_, __t.type); 
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}
	}

}
