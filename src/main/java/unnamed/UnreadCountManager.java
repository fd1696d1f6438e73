/*
 * Keeps the unread numbers of the announcement and news launcher entries in step with the server.
 * For those two URIs, fetchUnreadCount reads the current user's CursorEntity timestamp from
 * cursorStore, asks the matching async service how many items are unread since then, and writes
 * that number through LauncherModel only when it differs from the stored one. setUnreadCount
 * replaces the user's cursor timestamp, and clearUnreadCount stores zero for any URI. Dependencies
 * are injected in the private constructor, and the singleton is created lazily without
 * synchronization.
 */
package unnamed;

import android.content.Context;

import com.google.inject.Inject;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.sdk.service.MapSerializableProvider;
import com.belnevia.wisedu.bean.launcher.UriMatch;
import com.belnevia.wisedu.entity.CursorEntity;

public class UnreadCountManager {

    private static UnreadCountManager instance;

    @Inject
    private AbsApplication application;
    @Inject
    private MapSerializableProvider<String, CursorEntity> cursorStore;
    @Inject
    public ONewsService.AsyncIface newsService;
    @Inject
    public OAnnouncementService.AsyncIface announcementService;


    private UnreadCountManager() {
        GuiceLoader.inject(this);
    }

    public static UnreadCountManager getInstance() {
        if (instance == null) {
            instance = new UnreadCountManager();
        }
        return instance;
    }

    /**
     * Returns true only for the exact announcement or news URI, meaning a request was started, not
     * that the count was updated; the update happens later in the callback.
     */
    public boolean fetchUnreadCount(final Context context, final String opernUrl) {
        WiseduLogger.getInstance().logDebug("-----getUnreadCount==" + opernUrl);

        boolean result = false;
        if (UriMatch.getBizUri("annc").equals(opernUrl)) {
            // If no user name is configured, the lookup key is null.
            CursorEntity cursor = cursorStore.get(application.getConfig().getString("smcp_user_name_key", null), CursorEntity.buildNew());
            long timetamp = cursor.getNoticeCursor();
            WiseduLogger.getInstance().logDebug("--annc---timetamp==" + timetamp);
            announcementService.getUnreadNum(timetamp, new AsyncMethodCallback<Long>() {
                @Override
                public void onComplete(Long arg0) {
                    int unread = LauncherModel.queryUnreadNum(context, opernUrl);
                    WiseduLogger.getInstance().logDebug("--annc---arg0==" + arg0 + " num:" + unread);
                    // Example: server 5, stored 3, so 5 is written; equal values cause no write.
                    // The Long is unboxed, so a null result would throw NullPointerException.
                    if (arg0.longValue() != unread) {
                        LauncherModel.updateUnreadNum(context, opernUrl, arg0.longValue());
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Errors are only logged; the stored count keeps its old value.
                    WiseduLogger.getInstance().logDebug(e);
                }
            });
            result = true;
        } else if(UriMatch.getBizUri("news").equals(opernUrl)){
            CursorEntity cursor = cursorStore.get(application.getConfig().getString("smcp_user_name_key", null), CursorEntity.buildNew());
            long timetamp = cursor.getNewsCursor();
            WiseduLogger.getInstance().logDebug("--news---timetamp==" + timetamp);
            newsService.getUnreadNum(timetamp, new AsyncMethodCallback<Long>() {
                @Override
                public void onComplete(Long arg0) {
                    int unread = LauncherModel.queryUnreadNum(context, opernUrl);
                    WiseduLogger.getInstance().logDebug("--news---arg0==" + arg0 + " num:" + unread);
                    if (arg0.longValue() != unread) {
                        LauncherModel.updateUnreadNum(context, opernUrl, arg0.longValue());
                    }
                }

                @Override
                public void onError(Exception e) {
                    WiseduLogger.getInstance().logDebug(e);
                }
            });
            result = true;
        }else {
            WiseduLogger.getInstance().logDebug("getUnreadCount no process opernUrl:"+opernUrl);
        }
        return result;
    }

    /**
     * Only the announcement and news URIs are handled; any other URI is only logged. context is
     * unused.
     */
    public void setUnreadCount(final Context context, final String opernUrl, final long timetamp){
        WiseduLogger.getInstance().logDebug("setUnreadCount opernUrl:"+opernUrl+ " timetamp:"+timetamp);
        if (UriMatch.getBizUri("annc").equals(opernUrl)) {
            // Read, change, write back, so the other cursor field of the same user is kept.
            CursorEntity cursor = cursorStore.get(application.getConfig().getString("smcp_user_name_key", null), CursorEntity.buildNew());
            cursor.setNoticeCursor(timetamp);
            cursorStore.put(application.getConfig().getString("smcp_user_name_key", null),cursor);
        } else if(UriMatch.getBizUri("news").equals(opernUrl)){
            CursorEntity cursor = cursorStore.get(application.getConfig().getString("smcp_user_name_key", null), CursorEntity.buildNew());
            cursor.setNewsCursor(timetamp);
            cursorStore.put(application.getConfig().getString("smcp_user_name_key", null),cursor);
        }
    }

    public void clearUnreadCount(final Context context, final String opernUrl){
        WiseduLogger.getInstance().logDebug("clearUnreadCount opernUrl:"+opernUrl);
        // Applies to any URI without checks and leaves the cursor timestamps as they are.
        LauncherModel.updateUnreadNum(context, opernUrl, 0L);
    }
}
