package com.belnevia.scc.api.open.announcement;

import java.util.List;
import java.util.concurrent.Future;

import unnamed.AppListRequest;
import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.QueryFlags;
import unnamed.RemoteError;
import unnamed.Subscriber;
import unnamed.TServiceClient;

/**
 * The notice (announcement) service: the notice sources and the user's subscription to each, the
 * notices of the subscribed sources, one notice, and how many came since a time. A null argument
 * is left off the wire.
 */
public class OAnnouncementService {

	/**
	 * Through a ClientFactory proxy, these run on the caller's thread.
	 */
	public interface Iface {

		/** A page of the sources, with the request's user's subscription status when flags ask. */
		List<Subscriber> querySubscribeSources(AppListRequest request, QueryFlags flags) throws RemoteError, ProtocolException;

		void subscribe(Long sourceId) throws RemoteError, ProtocolException;

		void unsubscribe(Long sourceId) throws RemoteError, ProtocolException;

		void subscribe4All() throws RemoteError, ProtocolException;

		void unsubscribe4All() throws RemoteError, ProtocolException;

		ArticleInfo getAnnouncement(Long id, ArticleIncludeFlags flags) throws RemoteError, ProtocolException;

		/** The notices of the subscribed sources created after the timestamp. */
		Long getUnreadNum(Long timestamp) throws RemoteError, ProtocolException;

		/** The notices of the subscribed sources, newest first, a page of the request. */
		List<ArticleInfo> queryAnnouncements(AppListRequest request, ArticleIncludeFlags flags) throws RemoteError, ProtocolException;
	}

	/**
	 * The same calls with the callback last; ClientFactory strips it before the Iface method is
	 * called.
	 */
	public interface AsyncIface {

		Future<List<Subscriber>> querySubscribeSources(AppListRequest request, QueryFlags flags, AsyncMethodCallback<List<Subscriber>> callback) throws ProtocolException;

		Future<Void> subscribe(Long sourceId, AsyncMethodCallback<Void> callback) throws ProtocolException;

		Future<Void> unsubscribe(Long sourceId, AsyncMethodCallback<Void> callback) throws ProtocolException;

		Future<Void> subscribe4All(AsyncMethodCallback<Void> callback) throws ProtocolException;

		Future<Void> unsubscribe4All(AsyncMethodCallback<Void> callback) throws ProtocolException;

		Future<ArticleInfo> getAnnouncement(Long id, ArticleIncludeFlags flags, AsyncMethodCallback<ArticleInfo> callback) throws ProtocolException;

		Future<Long> getUnreadNum(Long timestamp, AsyncMethodCallback<Long> callback) throws ProtocolException;

		Future<List<ArticleInfo>> queryAnnouncements(AppListRequest request, ArticleIncludeFlags flags, AsyncMethodCallback<List<ArticleInfo>> callback) throws ProtocolException;
	}

	public static class Client extends TServiceClient implements Iface {

		public Client(Protocol prot) {
			// The same protocol both writes the call and reads the reply.
			super(prot, prot);
		}

		@Override
		public List<Subscriber> querySubscribeSources(AppListRequest request, QueryFlags flags) throws RemoteError, ProtocolException {
			// Arguments go in the order of the fields in their _META row.
			send("querySubscribeSources", _META[0], request, flags);
			return receive(listOf(Subscriber.class));
		}

		@Override
		public void subscribe(Long sourceId) throws RemoteError, ProtocolException {
			send("subscribe", _META[1], sourceId);
			// The reply carries no value.
			receive(null);
		}

		@Override
		public void unsubscribe(Long sourceId) throws RemoteError, ProtocolException {
			// Shares row 1 with subscribe and getUnreadNum, so changing that row changes all
			// three.
			send("unsubscribe", _META[1], sourceId);
			receive(null);
		}

		@Override
		public void subscribe4All() throws RemoteError, ProtocolException {
			// Row 2 has no fields, so no arguments go.
			send("subscribe4All", _META[2]);
			receive(null);
		}

		@Override
		public void unsubscribe4All() throws RemoteError, ProtocolException {
			send("unsubscribe4All", _META[2]);
			receive(null);
		}

		@Override
		public ArticleInfo getAnnouncement(Long id, ArticleIncludeFlags flags) throws RemoteError, ProtocolException {
			// Row 3: an i64 id as field 1, then a struct as field 2.
			send("getAnnouncement", _META[3], id, flags);
			return receive(structOf(ArticleInfo.class));
		}

		@Override
		public Long getUnreadNum(Long timestamp) throws RemoteError, ProtocolException {
			send("getUnreadNum", _META[1], timestamp);
			// The count is read as an i64.
			return receive(I64);
		}

		@Override
		public List<ArticleInfo> queryAnnouncements(AppListRequest request, ArticleIncludeFlags flags) throws RemoteError, ProtocolException {
			send("queryAnnouncements", _META[0], request, flags);
			return receive(listOf(ArticleInfo.class));
		}
	}

	// wire type code and field id of the arguments: two structs, one i64, none, an i64 and a struct
	public static FieldMeta[][] _META = new FieldMeta[][]{
		{new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2)},
		{new FieldMeta((byte) 10, 1)},
		{},
		{new FieldMeta((byte) 10, 1), new FieldMeta((byte) 12, 2)},
	};
}
