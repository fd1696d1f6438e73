// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AppListRequest;
import unnamed.AppStatus2;
import unnamed.ArticleBaseInfo;
import unnamed.ArticleDetailInfo;
import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.AuditRecord;
import unnamed.ObjectInfo;
import unnamed.OnlineStatus;
import unnamed.QueryFlags;
import unnamed.Subscriber;
import unnamed.ToggleState;

/** The scc announcement service (OAnnouncementService) over the notices of news.properties. */
public final class OAnnouncementServiceImpl {

	private final NewsStore notices;

	OAnnouncementServiceImpl(NewsStore notices) {
		this.notices = notices;
	}

	public List<Subscriber> querySubscribeSources(AppListRequest request, QueryFlags flags) {
		Set<Long> mine = notices.mine();
		List<Subscriber> out = new ArrayList<>();
		notices.sources.entrySet().stream().skip(request.getOffset())
				.limit(request.getLimit() > 0 ? request.getLimit() : Long.MAX_VALUE).forEach(e -> {
					Subscriber s = new Subscriber();
					s.setId(e.getKey());
					s.setName(e.getValue());
					s.setSubscribeSourceStatus(AppStatus2.ONLINE);
					s.setSubscribeStatus(mine.contains(e.getKey()) ? ToggleState.ON : ToggleState.OFF);
					out.add(s);
				});
		return out;
	}

	public void subscribe(Long sourceId) {
		notices.subscribe(sourceId, true);
	}

	public void unsubscribe(Long sourceId) {
		notices.subscribe(sourceId, false);
	}

	public void subscribe4All() {
		notices.subscribeAll(true);
	}

	public void unsubscribe4All() {
		notices.subscribeAll(false);
	}

	public Long getUnreadNum(Long timestamp) {
		return notices.unreadSince(timestamp);
	}

	public List<ArticleInfo> queryAnnouncements(AppListRequest request, ArticleIncludeFlags flags) {
		List<ArticleInfo> out = new ArrayList<>();
		for (NewsStore.Item i : notices.ofMine(request.getOffset(), request.getLimit())) {
			out.add(toArticle(i));
		}
		return out;
	}

	public ArticleInfo getAnnouncement(Long id, ArticleIncludeFlags flags) {
		for (NewsStore.Item i : notices.items) {
			if (i.id() == id) {
				return toArticle(i);
			}
		}
		throw OIdentityServiceImpl.error(OApplicationServiceImpl.NOT_FOUND, "No notice " + id);
	}

	/** Fields of a notice line: title, author, body; then its attachment "id: name", or null. */
	private ArticleInfo toArticle(NewsStore.Item i) {
		ArticleBaseInfo base = new ArticleBaseInfo();
		base.setId(i.id());
		base.setTitle(i.fields()[0]);
		Subscriber source = new Subscriber();
		source.setId(i.source());
		source.setName(notices.sources.get(i.source()));
		ArticleDetailInfo detail = new ArticleDetailInfo();
		detail.setId(i.id());
		detail.setAuthor(i.fields()[1]);
		detail.setSource(source.getName());
		detail.setContent(i.fields()[2]);
		detail.setOnlineTime(i.time());
		detail.setSubscribeSource(source);
		AuditRecord time = new AuditRecord();
		time.setCreateTime(i.time());
		List<ObjectInfo> attachments = new ArrayList<>();
		if (i.fields()[3] != null) {
			String[] a = i.fields()[3].split("\\s*:\\s*", 2);
			ObjectInfo file = new ObjectInfo();
			file.setId(Long.parseLong(a[0]));
			file.setName(a[1]);
			attachments.add(file);
		}
		ArticleInfo out = new ArticleInfo();
		out.setId(i.id());
		out.setBaseInfo(base);
		out.setDetailInfo(detail);
		out.setAdminTime(time);
		out.setAttachment(attachments);
		out.setStatus(OnlineStatus.ONLINE);
		return out;
	}
}
