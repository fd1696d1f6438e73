/*
 * Defines a calendar remote service in a blocking form and a callback form, and implements the
 * blocking form as a client that encodes calls onto a Protocol and decodes the replies. Each
 * Client method names the call through sendBegin, writes each non-null argument tagged from its
 * row of _META, writes a stop marker and calls sendEnd. It then reads reply fields after
 * receiveBegin. In a reply, field id 0 carries the result as a nested message, and field id 1
 * carries a RemoteError, which is thrown. Other ids are skipped. _META rows follow the method
 * order of Iface, so row 3 holds the five saveEvent arguments.
 */
package com.belnevia.scc.api.open.calendar;

import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

/**
 * Groups the two interfaces, the shared argument metadata and the client.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class OCalendarService {

	// wire types: 8 = i32, 10 = i64, 11 = string
	public static FieldMeta[][] _META = new FieldMeta[][] {
		new FieldMeta[] {
		},
		new FieldMeta[] {
			new FieldMeta((byte) 8, 1),
			new FieldMeta((byte) 8, 2),
		},
		new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
		},
		new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
			new FieldMeta((byte) 11, 2),
			new FieldMeta((byte) 11, 3),
			new FieldMeta((byte) 10, 4),
			new FieldMeta((byte) 8, 5),
		},
		new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
			new FieldMeta((byte) 10, 2),
		},
		new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
		},
		new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
		},
		new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
		},
		new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
		},
		new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
		},
	};

	// Blocking form: each method returns the decoded result, or nothing for deleteEvent, addRemind
	// and unRemind. Each throws RemoteError when the server reports one.
	public interface Iface {

		public TCalendarIndex index() throws RemoteError, ProtocolException;

		public TCalendarIndex getCalendarByTime(Integer page, Integer size) throws RemoteError, ProtocolException;

		public TEventColumn queryEvents(Long pid) throws RemoteError, ProtocolException;

		public TCalendarEvent saveEvent(Long targetUserId, String title, String text, Long startTime, Integer isPublic) throws RemoteError, ProtocolException;

		public TCalendarEvent getEvent(Long eventId, Long authorId) throws RemoteError, ProtocolException;

		public void deleteEvent(Long id) throws RemoteError, ProtocolException;

		public void addRemind(Long id) throws RemoteError, ProtocolException;

		public void unRemind(Long id) throws RemoteError, ProtocolException;

		public TWeekEvent getWeekEvent(Long timestamp) throws RemoteError, ProtocolException;

		public TSyncEvent getSyncEvents(Long timestamp) throws RemoteError, ProtocolException;

	}

	// Callback form of Iface: each method takes the same arguments plus an AsyncMethodCallback and
	// returns a Future of the result type. The Future is of Void for the three methods that have
	// no result.
	public interface AsyncIface {

		public Future<TCalendarIndex> index(AsyncMethodCallback<TCalendarIndex> callback) throws ProtocolException;

		public Future<TCalendarIndex> getCalendarByTime(Integer page, Integer size, AsyncMethodCallback<TCalendarIndex> callback) throws ProtocolException;

		public Future<TEventColumn> queryEvents(Long pid, AsyncMethodCallback<TEventColumn> callback) throws ProtocolException;

		public Future<TCalendarEvent> saveEvent(Long targetUserId, String title, String text, Long startTime, Integer isPublic, AsyncMethodCallback<TCalendarEvent> callback) throws ProtocolException;

		public Future<TCalendarEvent> getEvent(Long eventId, Long authorId, AsyncMethodCallback<TCalendarEvent> callback) throws ProtocolException;

		public Future<Void> deleteEvent(Long id, AsyncMethodCallback<Void> callback) throws ProtocolException;

		public Future<Void> addRemind(Long id, AsyncMethodCallback<Void> callback) throws ProtocolException;

		public Future<Void> unRemind(Long id, AsyncMethodCallback<Void> callback) throws ProtocolException;

		public Future<TWeekEvent> getWeekEvent(Long timestamp, AsyncMethodCallback<TWeekEvent> callback) throws ProtocolException;

		public Future<TSyncEvent> getSyncEvents(Long timestamp, AsyncMethodCallback<TSyncEvent> callback) throws ProtocolException;

	}

	// Each method writes the full request and then reads the reply before returning, so one method
	// call covers a complete round trip.
	public static class Client extends TServiceClient implements Iface {

		/**
		 * Passes the same protocol as both the input and the output protocol, so requests and
		 * replies travel through one object.
		 */
		public Client(Protocol prot) {
			super(prot, prot);
		}

		/**
		 * Takes no arguments, matching the empty row 0 of _META, so the request holds only the
		 * stop marker.
		 */
		public TCalendarIndex index() throws RemoteError, ProtocolException  {
			sendBegin("index");
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			TCalendarIndex result = null;
			RemoteError error = null;
			// Reads reply fields until type 0. The first result or error found ends the method at
			// once, so readFieldEnd runs only after skipped fields, and receiveEnd runs only when
			// the stop marker arrives before either.
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						// Type 12 is the only type read as a nested message here. A field 0 of any
						// other type is skipped, and the loop continues.
						if (schemeField.type == 12) {
							result = new TCalendarIndex();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						// The decoded RemoteError is thrown, not returned, so callers receive it
						// as an exception from this method.
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Reached only when no usable field 0 or 1 arrived, in which case the result is null.
			return result;
		}

		/**
		 * page and size go out as i32 fields 1 and 2 from _META row 1. A null argument is left
		 * out, so the server sees it as absent.
		 */
		public TCalendarIndex getCalendarByTime(Integer page, Integer size) throws RemoteError, ProtocolException  {
			sendBegin("getCalendarByTime");
			if ((page != null)) {
				oprot_.writeFieldBegin(_META[1][0]);
				oprot_.writeI32(page);
				oprot_.writeFieldEnd();
			}
			if ((size != null)) {
				oprot_.writeFieldBegin(_META[1][1]);
				oprot_.writeI32(size);
				oprot_.writeFieldEnd();
			}
			// The stop marker closes the argument list even when every argument was null and
			// nothing else was written.
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			TCalendarIndex result = null;
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							result = new TCalendarIndex();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return result;
		}

		/**
		 * Sends pid as i64 field 1 from row 2 and decodes a TEventColumn from reply field 0.
		 */
		public TEventColumn queryEvents(Long pid) throws RemoteError, ProtocolException  {
			sendBegin("queryEvents");
			if ((pid != null)) {
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeI64(pid);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			TEventColumn result = null;
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							result = new TEventColumn();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return result;
		}

		/**
		 * Arguments map in order to fields 1 to 5 of row 3: targetUserId and startTime as i64,
		 * title and text as strings, and isPublic as i32. For example, with only title and
		 * startTime given, the request carries fields 2 and 4 and then the stop marker.
		 */
		public TCalendarEvent saveEvent(Long targetUserId, String title, String text, Long startTime, Integer isPublic) throws RemoteError, ProtocolException  {
			sendBegin("saveEvent");
			if ((targetUserId != null)) {
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeI64(targetUserId);
				oprot_.writeFieldEnd();
			}
			if ((title != null)) {
				oprot_.writeFieldBegin(_META[3][1]);
				oprot_.writeString(title);
				oprot_.writeFieldEnd();
			}
			if ((text != null)) {
				oprot_.writeFieldBegin(_META[3][2]);
				oprot_.writeString(text);
				oprot_.writeFieldEnd();
			}
			if ((startTime != null)) {
				oprot_.writeFieldBegin(_META[3][3]);
				oprot_.writeI64(startTime);
				oprot_.writeFieldEnd();
			}
			if ((isPublic != null)) {
				oprot_.writeFieldBegin(_META[3][4]);
				oprot_.writeI32(isPublic);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			TCalendarEvent result = null;
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							result = new TCalendarEvent();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return result;
		}

		/**
		 * eventId and authorId travel as i64 fields 1 and 2 of row 4. The reply is decoded the
		 * same way as in saveEvent, into a TCalendarEvent.
		 */
		public TCalendarEvent getEvent(Long eventId, Long authorId) throws RemoteError, ProtocolException  {
			sendBegin("getEvent");
			if ((eventId != null)) {
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeI64(eventId);
				oprot_.writeFieldEnd();
			}
			if ((authorId != null)) {
				oprot_.writeFieldBegin(_META[4][1]);
				oprot_.writeI64(authorId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			TCalendarEvent result = null;
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							result = new TCalendarEvent();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return result;
		}

		/**
		 * Has no result to read, so the reply loop handles only field 1. A reply holding just the
		 * stop marker means success, and any other field is skipped.
		 */
		public void deleteEvent(Long id) throws RemoteError, ProtocolException  {
			sendBegin("deleteEvent");
			if ((id != null)) {
				oprot_.writeFieldBegin(_META[5][0]);
				oprot_.writeI64(id);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			// Only holds the decoded RemoteError until it is thrown.
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					// With no case 0, even a result field sent by the server is skipped here.
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

		/**
		 * Same shape as deleteEvent, with id tagged from row 6 of _META.
		 */
		public void addRemind(Long id) throws RemoteError, ProtocolException  {
			sendBegin("addRemind");
			if ((id != null)) {
				oprot_.writeFieldBegin(_META[6][0]);
				oprot_.writeI64(id);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

		/**
		 * Same shape as addRemind but uses row 7. Both send only the id, as i64 field 1.
		 */
		public void unRemind(Long id) throws RemoteError, ProtocolException  {
			sendBegin("unRemind");
			if ((id != null)) {
				oprot_.writeFieldBegin(_META[7][0]);
				oprot_.writeI64(id);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return;
		}

		/**
		 * Sends timestamp as i64 field 1 of row 8 and reads a TWeekEvent from reply field 0.
		 */
		public TWeekEvent getWeekEvent(Long timestamp) throws RemoteError, ProtocolException  {
			sendBegin("getWeekEvent");
			if ((timestamp != null)) {
				oprot_.writeFieldBegin(_META[8][0]);
				oprot_.writeI64(timestamp);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			TWeekEvent result = null;
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							result = new TWeekEvent();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return result;
		}

		/**
		 * Uses row 9, the last row of _META. The request has the same shape as in getWeekEvent,
		 * but the reply is decoded as a TSyncEvent.
		 */
		public TSyncEvent getSyncEvents(Long timestamp) throws RemoteError, ProtocolException  {
			sendBegin("getSyncEvents");
			if ((timestamp != null)) {
				oprot_.writeFieldBegin(_META[9][0]);
				oprot_.writeI64(timestamp);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			TSyncEvent result = null;
			RemoteError error = null;
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {
							result = new TSyncEvent();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {
							error = new RemoteError();
							error.read(iprot_);
							throw error;
						} else {
							ProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// null here means the reply ended before a result or error field of type 12 was seen.
			return result;
		}

	}

}
