package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.List;

import com.wisedu.nbdx.R;

/**
 * Base of the news and notice lists: the articles of the subscribed sources, newest first, loaded
 * at start and again when the subscriptions changed; the title bar's right action opens the
 * subscriptions. What is listed counts as seen: the item's unread count starts after the newest.
 */
public abstract class ArticleListActivity extends AbsActivity {

    protected ListView listView;
    protected DynamicEmptyView dynamicEmptyView;

    /** Loads the list and hands it to show. */
    protected abstract void load();

    /** Whether the subscriptions changed since the list was loaded; the flag is cleared. */
    protected abstract boolean takeRefresh();

    protected abstract void onArticleClick(ArticleInfo article);

    protected abstract int titleId();

    protected abstract Class<?> subscriptions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_list_main);
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        listView = (ListView) findViewById(R.id.article_list);
        listView.setEmptyView(dynamicEmptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because show always installs an ArticleListAdapter.
                onArticleClick((ArticleInfo) parent.getItemAtPosition(position));
            }
        });
        // Loading shows until show or Answer.onError replaces it.
        dynamicEmptyView.showLoading();
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // takeRefresh clears its flag, so a change causes one reload, not one on every return to
        // the screen.
        if (takeRefresh()) {
            dynamicEmptyView.showLoading();
            load();
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(titleId());
        titleBar.setRightActionImage(R.drawable.js_icon_add);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onGoAction() {
        doActivity(subscriptions());
    }

    /** Shows the articles; newest is the time of the first, under the home item of key. */
    protected void show(ArticleListAdapter adapter, String key, long newest) {
        listView.setAdapter(adapter);
        // showEmpty only takes effect while the list has no rows, so it replaces the loading state
        // for an empty answer.
        dynamicEmptyView.showEmpty();
        // The newest time is stored as seen, then the count is cleared, so the home item shows no
        // unread badge. An empty list leaves the unread state as it was.
        if (adapter.getCount() > 0) {
            String url = UriMatch.getBizUri(key);
            UnreadCountManager.getInstance().setUnreadCount(this, url, newest);
            UnreadCountManager.getInstance().clearUnreadCount(this, url);
        }
    }

    /** The answer of a list call; a failure shows the error view and tells why. */
    protected abstract class Answer implements AsyncMethodCallback<List<ArticleInfo>> {
        /**
         * Subclasses supply onComplete; every list shares this failure handling.
         */
        @Override
        public void onError(Exception exception) {
            dynamicEmptyView.showError();
            ErrorToaster.show(getApplicationContext(), exception);
        }
    }
}
