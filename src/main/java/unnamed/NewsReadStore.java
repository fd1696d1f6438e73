/*
 * Records which news items the user has read by saving a News record built from the item id
 * through an injected DbManager, and checks read state with a lookup of that record. The single
 * instance is created under synchronization.
 */
package unnamed;

import android.util.Log;

import com.google.inject.Inject;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.entity.News;

public class NewsReadStore {

    private static NewsReadStore instance;

    @Inject
    private DbManager dbManager;

    private NewsReadStore() {
        // Fills dbManager; nothing else assigns it, so both methods rely on this injection.
        GuiceLoader.inject(this);
    }

    public static synchronized NewsReadStore getInstance() {
        if (instance == null) {
            instance = new NewsReadStore();
        }

        return instance;
    }

    public boolean isRead(long newsId) {
        // Only the id, as a string, identifies the record being looked up.
        News news = new News(String.valueOf(newsId));
        Log.d("finalDB", "checkIsRead");
        // Read state is whatever find reports for that id-only record.
        return dbManager.find(news);
    }

    public void markAsRead(long newsId) {
        News news = new News(String.valueOf(newsId));
        dbManager.save(news);
    }
}
