/*
 * Loads one announcement by the "id" intent extra and renders it: a source label, a title, an info
 * line, the HTML body in a WebView and a fixed-height attachment list. After a successful fetch,
 * the user's stored notice cursor is advanced to the announcement's creation time when that time
 * is newer, and then the content is shown. Links inside the body open either the gallery, for
 * image URLs, or the launcher handler. File downloads from the page and taps in the attachment
 * list both end in downloadFile, which queues a request on the injected download manager.
 */
package com.belnevia.wisedu.activity.notice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.sdk.service.MapSerializableProvider;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.entity.CursorEntity;

import unnamed.AppLogger;
import unnamed.AsyncMethodCallback;
import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.AttachmentAdapter;
import unnamed.DownloadManager;
import unnamed.ErrorToaster;
import unnamed.ObjectInfo;
import unnamed.OnlineStatus;
import unnamed.ResourceUrls;
import unnamed.ThemePrefs;
import unnamed.ToastUtil;
import unnamed.TimeUtil;

public class NoticeDetailsActivity extends AbsActivity implements
		DynamicEmptyView.OnEmptyViewClickListener {
	private WebView webView;
	private TextView labelView;
	private TextView titleView;
	private TextView infoView;
	private ListView attachmentList;
	private AttachmentAdapter attachmentAdapter;

	@Inject
	private OAnnouncementService.AsyncIface announcementService;

	private DynamicEmptyView dynamicEmptyView;

	@Inject
	private MapSerializableProvider<String, CursorEntity> cursorProvider;

	@Inject
	private LauncherHandler launcherHandler;

	@Inject
	private DownloadManager mDownloadManager;
	/**
	 * The attachment adapter posts what 0 with a "position" key; the hint toast is shown before
	 * the download is queued.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				int position = msg.getData().getInt("position");
				ToastUtil.show(NoticeDetailsActivity.this,
						getString(R.string.notice_attachment_download_hint));
				downloadAttachment(position);
				break;

			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_details_main);
		initView();
		// A missing extra yields 0, which is still sent to the service as the announcement id.
		long id = getIntent().getLongExtra("id", 0);
		AppLogger.getInstance().logDebug("id =============" + id);
		loadAnnouncement(id);
	}

	private void initView() {
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		webView = (WebView) findViewById(R.id.notice_webview_details_content);
		labelView = (TextView) findViewById(R.id.notice_text_details_label);
		titleView = (TextView) findViewById(R.id.notice_text_details_title);
		infoView = (TextView) findViewById(R.id.notice_text_details_info);
		attachmentList = (ListView) findViewById(R.id.notice_listview_details_attachment);

		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// Keeping the WebView unfocusable stops a touch on the body from taking input focus away
		// from the rest of the screen.
		webView.setFocusableInTouchMode(false);
		webView.setFocusable(false);
		webView.setBackgroundColor(getResources().getColor(R.color.cf6f6f6));
		dynamicEmptyView.setOnEmptyViewClickListener(this);
	}

	private void showAnnouncement(ArticleInfo article) {
		OnlineStatus mOnlineStatus = article.getStatus();
		// Any status other than ONLINE only shows a toast and fills none of the views. The caller
		// then hides the empty view regardless, so the screen is left blank.
		if (mOnlineStatus != OnlineStatus.ONLINE) {
			ToastUtil.show(getApplicationContext(),
					R.string.news_notice_content_unused);
		} else {
			labelView.setText(article.getDetailInfo().getSubscribeSource()
					.getName());
			titleView.setText(article.getBaseInfo().getTitle());
			String author = article.getDetailInfo().getAuthor();
			String source = article.getDetailInfo().getSource();
			// The format string receives four values in order: author, source, view count and
			// formatted online time. A null or empty author or source becomes "" so that no "null"
			// text appears.
			infoView.setText(getString(
					R.string.notice_details_info,
					TextUtils.isEmpty(author) ? "" : author,
					TextUtils.isEmpty(source) ? "" : source,
					String.valueOf(article.getDetailInfo().getViewCount()),
					TimeUtil.formatTime(article.getDetailInfo().getOnlineTime()
							.longValue())));
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDefaultTextEncodingName("utf-8");
			// LOAD_NO_CACHE makes every render fetch the body's resources again rather than reuse
			// cached copies.
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			if (null != article.getDetailInfo().getContent()) {
				// A style block that removes the tap highlight and focus outline is prepended.
				// Each "%" is escaped as "%25" because loadData reads its input as URL-encoded, so
				// "50%" is written as "50%25" and displays as "50%".
				String detailString = "<style>.body{-webkit-tap-highlight-color: rgba(0, 0, 0, 0);}:focus {outline: 0;border:none;color: rgba(0, 0, 0, 0);}</style>"
						+ article.getDetailInfo().getContent()
								.replace("%", "%25");
				AppLogger.getInstance().logDebug(detailString);
				webView.loadData(detailString, "text/html; charset=UTF-8",
						"UTF-8");
			}
			if (null != article.getAttachment()
					&& article.getAttachment().size() > 0) {
				attachmentAdapter = new AttachmentAdapter(this,
						article.getAttachment(), mHandler);
				// The cast applies to the dimension before the multiplication: an item height of
				// 48.6 becomes 48, and with 3 attachments the list is 144 pixels tall. Every row
				// is therefore laid out at once, with no scrolling window inside the list.
				int height = (int) getResources().getDimension(
						R.dimen.attachment_list_item_height)
						* article.getAttachment().size();
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, height);
				attachmentList.setAdapter(attachmentAdapter);
				attachmentList.setLayoutParams(params);
			} else {
				AppLogger
						.getInstance()
						.logDebug(
								"-----tAnnouncement.getAttachment().size()=======null=");
			}
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(final WebView view,
						String url) {
					AppLogger.getInstance().logDebug(
							"weiboContentView url====" + url);
					// The test is a substring match anywhere in the URL, not a suffix check, so a
					// path like photo.png?w=1 still opens the gallery under the "url_string"
					// extra. Returning true keeps the WebView itself from navigating in either
					// case.
					if (url.indexOf(".jpg") == -1 && url.indexOf(".png") == -1
							&& url.indexOf(".jpeg") == -1
							&& url.indexOf(".gif") == -1) {
						launcherHandler.start(NoticeDetailsActivity.this, url);
					} else {
						Intent intent = new Intent();
						intent.setClass(NoticeDetailsActivity.this,
								GalleryActivity.class);
						intent.putExtra("url_string", url);
						startActivity(intent);
					}
					return true;
				}

				@Override
				public boolean shouldOverrideKeyEvent(WebView view,
						KeyEvent event) {
					return super.shouldOverrideKeyEvent(view, event);
				}

				@Override
				public void doUpdateVisitedHistory(WebView view, String url,
						boolean isReload) {
					super.doUpdateVisitedHistory(view, url, isReload);
				}

				@Override
				public void onPageStarted(WebView view, String url,
						Bitmap favicon) {
					// The superclass hook is called only for http or https URLs, so it is skipped
					// for the data URL produced by loadData.
					if (url.startsWith("http")) {
						super.onPageStarted(view, url, favicon);
					}
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
				}

				@Override
				public void onReceivedSslError(WebView view,
						SslErrorHandler handler, SslError error) {
					// Any certificate error cancels the load, so such pages never display.
					handler.cancel();
				};
			});
			webView.setDownloadListener(new DownloadListener() {

				@Override
				public void onDownloadStart(String url, String userAgent,
						String contentDisposition, String mimetype,
						long contentLength) {
					// guessFileName builds the saved name from the URL, the Content-Disposition
					// header and the MIME type.
					downloadFile(url, URLUtil.guessFileName(url,
							contentDisposition, mimetype));
				}

			});

		}

	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setMode(7);
		titleBar.setTitleName(R.string.notice_subscribe_details_title);
		titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}

	@Override
	public void onGoAction() {
		super.onGoAction();
		LauncherApplication.clearActivityStack();
		LauncherApplication.startHome(this);
		finish();
	};

	private void loadAnnouncement(long id) {
		ArticleIncludeFlags flags = new ArticleIncludeFlags();
		flags.setBase(true);
		flags.setDetail(true);
		flags.setAttachment(true);
		flags.setTime(true);
		dynamicEmptyView.showLoading();
		announcementService.getAnnouncement(id, flags,
				new AsyncMethodCallback<ArticleInfo>() {

					@Override
					public void onComplete(ArticleInfo article) {
						// 加载成功
						CursorEntity cursorEntity = cursorProvider.get(
								getConfig().getString(
										"smcp_user_name_key", null),
								CursorEntity.buildNew());
						long timetamp = cursorEntity.getNoticeCursor();
						long publishNewsTime = article.getAdminTime()
								.getCreateTime();
						AppLogger.getInstance()
								.logDebug(
										"TAnnouncement timetamp:" + timetamp
												+ " publishNewsTime:"
												+ publishNewsTime);

						// The cursor only moves forward: with a stored 1000 and a creation time of
						// 1200 it becomes 1200, while a creation time of 900 leaves it at 1000 and
						// writes nothing.
						if (publishNewsTime > timetamp) {
							cursorEntity.setNoticeCursor(publishNewsTime);
							cursorProvider.put(
									getConfig().getString(
											"smcp_user_name_key",
											null), cursorEntity);
						}
						showAnnouncement(article);
						// The empty view is hidden only after the content has been populated.
						dynamicEmptyView.hideEmptyView();
					}

					@Override
					public void onError(Exception exception) {
						AppLogger.getInstance().logDebug(exception);
						dynamicEmptyView.showError();
						ErrorToaster.show(getApplicationContext(), exception);
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void downloadAttachment(int position) {
		if (attachmentAdapter != null) {
			// The position comes from the adapter's message and must be a valid index into the
			// adapter's attachments list. The null check covers taps that arrive before any
			// attachment list has been built.
			ObjectInfo attachment = attachmentAdapter.attachments
					.get(position);
			// The download URL is built from the attachment's id, and the attachment's name
			// becomes the download title.
			downloadFile(ResourceUrls.annceAttachUrl(attachment.getId()),
					attachment.getName());
		}
	}

	private void downloadFile(String url, String name) {
		AppLogger.getInstance()
				.logDebug("notice url:" + url + " name:" + name);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setTitle(name);
		mDownloadManager.enqueue(request);
	}

	@Override
	public void onQuietViewClick() {
		// A retry reads the same "id" extra again, so it refetches the announcement that first
		// opened this screen.
		long id = getIntent().getLongExtra("id", 0);
		AppLogger.getInstance().logDebug("id =============" + id);
		loadAnnouncement(id);
	}
}
