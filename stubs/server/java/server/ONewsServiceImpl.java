// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ArticleBaseInfo;
import unnamed.ArticleDetailInfo;
import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.OnlineStatus;
import unnamed.SiteConfig;
import unnamed.SiteDetailOptions;
import unnamed.Subscriber;
import unnamed.SubscribeStatus;

/** The scc news service (ONewsService) over the news of news.properties. */
public final class ONewsServiceImpl {

	private final NewsStore news;
	private final String fsUrl;

	/** fsUrl: where the articles' pages are served, the manifest's fsUrl. */
	ONewsServiceImpl(NewsStore news, String fsUrl) {
		this.news = news;
		this.fsUrl = fsUrl;
	}

	public List<SiteConfig> getAllSource(SiteDetailOptions options) {
		Set<Long> mine = news.mine();
		List<SiteConfig> out = new ArrayList<>();
		news.sources.forEach((id, name) -> {
			SiteConfig site = new SiteConfig();
			site.setId(id);
			site.setName(name);
			site.setSubscribeStatus(mine.contains(id) ? SubscribeStatus.ON : SubscribeStatus.OFF);
			out.add(site);
		});
		return out;
	}

	public void subscribeOneSource(Long sourceId, SubscribeStatus status) {
		news.subscribe(sourceId, status == SubscribeStatus.ON);
	}

	public void subscribeAllSource(SubscribeStatus status) {
		news.subscribeAll(status == SubscribeStatus.ON);
	}

	public Long getUnreadNum(Long timestamp) {
		return news.unreadSince(timestamp);
	}

	/** Fields of a news line: title, page, summary. */
	public List<ArticleInfo> queryArticles(Long offset, Long limit, ArticleIncludeFlags flags) {
		List<ArticleInfo> out = new ArrayList<>();
		for (NewsStore.Item i : news.ofMine(offset == null ? 0 : offset, limit == null ? 0 : limit)) {
			ArticleBaseInfo base = new ArticleBaseInfo();
			base.setId(i.id());
			base.setTitle(i.fields()[0]);
			base.setSummary(i.fields()[2]);
			Subscriber source = new Subscriber();
			source.setId(i.source());
			source.setName(news.sources.get(i.source()));
			ArticleDetailInfo detail = new ArticleDetailInfo();
			detail.setId(i.id());
			detail.setSourceUrl(fsUrl + i.fields()[1]);
			detail.setOnlineTime(i.time());
			detail.setSubscribeSource(source);
			ArticleInfo a = new ArticleInfo();
			a.setId(i.id());
			a.setBaseInfo(base);
			a.setDetailInfo(detail);
			a.setStatus(OnlineStatus.ONLINE);
			out.add(a);
		}
		return out;
	}
}
