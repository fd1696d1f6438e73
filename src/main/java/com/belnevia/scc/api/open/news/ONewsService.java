package com.belnevia.scc.api.open.news;

import java.util.List;
import java.util.concurrent.Future;

import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.RemoteError;
import unnamed.SiteConfig;
import unnamed.SiteDetailOptions;
import unnamed.SubscribeStatus;
import unnamed.TServiceClient;

/**
 * The news service: the news sources and the user's subscription to each, the articles of the
 * subscribed sources, and how many came since a time. A null argument is left off the wire.
 */
public class ONewsService {

	public interface Iface {

		/** Every news source, with the user's subscription status. */
		List<SiteConfig> getAllSource(SiteDetailOptions options) throws RemoteError, ProtocolException;

		void subscribeOneSource(Long sourceId, SubscribeStatus status) throws RemoteError, ProtocolException;

		void subscribeAllSource(SubscribeStatus status) throws RemoteError, ProtocolException;

		/** The articles of the subscribed sources put online after the timestamp. */
		Long getUnreadNum(Long timestamp) throws RemoteError, ProtocolException;

		/** The articles of the subscribed sources, newest first, from offset, at most limit. */
		List<ArticleInfo> queryArticles(Long offset, Long limit, ArticleIncludeFlags flags) throws RemoteError, ProtocolException;
	}

	public interface AsyncIface {

		/**
		 * The callback is last, as ClientFactory expects when it strips it.
		 */
		Future<List<SiteConfig>> getAllSource(SiteDetailOptions options, AsyncMethodCallback<List<SiteConfig>> callback) throws ProtocolException;

		Future<Void> subscribeOneSource(Long sourceId, SubscribeStatus status, AsyncMethodCallback<Void> callback) throws ProtocolException;

		Future<Void> subscribeAllSource(SubscribeStatus status, AsyncMethodCallback<Void> callback) throws ProtocolException;

		Future<Long> getUnreadNum(Long timestamp, AsyncMethodCallback<Long> callback) throws ProtocolException;

		Future<List<ArticleInfo>> queryArticles(Long offset, Long limit, ArticleIncludeFlags flags, AsyncMethodCallback<List<ArticleInfo>> callback) throws ProtocolException;
	}

	public static class Client extends TServiceClient implements Iface {

		public Client(Protocol prot) {
			super(prot, prot);
		}

		@Override
		public List<SiteConfig> getAllSource(SiteDetailOptions options) throws RemoteError, ProtocolException {
			// Row 0: the options struct as field 1.
			send("getAllSource", _META[0], options);
			return receive(listOf(SiteConfig.class));
		}

		@Override
		public void subscribeOneSource(Long sourceId, SubscribeStatus status) throws RemoteError, ProtocolException {
			// The status goes as its integer value, the i32 of row 1. A null status is left off.
			send("subscribeOneSource", _META[1], sourceId, status == null ? null : status.getValue());
			receive(null);
		}

		@Override
		public void subscribeAllSource(SubscribeStatus status) throws RemoteError, ProtocolException {
			send("subscribeAllSource", _META[2], status == null ? null : status.getValue());
			receive(null);
		}

		@Override
		public Long getUnreadNum(Long timestamp) throws RemoteError, ProtocolException {
			// Row 3 has the same field as row 1's first but is a row of its own, so the two change
			// apart.
			send("getUnreadNum", _META[3], timestamp);
			return receive(I64);
		}

		@Override
		public List<ArticleInfo> queryArticles(Long offset, Long limit, ArticleIncludeFlags flags) throws RemoteError, ProtocolException {
			// offset and limit go as i64 fields 1 and 2, the flags as a struct in field 3.
			send("queryArticles", _META[4], offset, limit, flags);
			return receive(listOf(ArticleInfo.class));
		}
	}

	// wire type code and field id of each argument, a row a method
	public static FieldMeta[][] _META = new FieldMeta[][]{
		{new FieldMeta((byte) 12, 1)},
		{new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2)},
		{new FieldMeta((byte) 8, 1)},
		{new FieldMeta((byte) 10, 1)},
		{new FieldMeta((byte) 10, 1), new FieldMeta((byte) 10, 2), new FieldMeta((byte) 12, 3)},
	};
}
