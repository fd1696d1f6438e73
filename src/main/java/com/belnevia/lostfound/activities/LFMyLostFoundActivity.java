/*
 * Lists the signed-in user's own lost and found items. Once the views are bound, initViews sets up
 * the adapter, the empty view and two-way pull-to-refresh, then loads the first page. Pulling down
 * reloads from the start; pulling up fetches the next page from the cursor the paginator kept from
 * the last reply. While resumed, the screen is registered with CategorySelector, and onEvent opens
 * the given item's detail screen.
 */
package com.belnevia.lostfound.activities;

import android.os.Bundle;
import android.widget.ListView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLfItemPage;
import com.belnevia.msc.openapi.lostfound.TLfQuery;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.CategorySelector;
import unnamed.ItemAdapter;
import unnamed.LostFoundItemBuilder;
import unnamed.PagedCursor;
import unnamed.R;

/**
 * The signed-in user's lost and found items, paged with pull-to-refresh; a tap opens one.
 */
public class LFMyLostFoundActivity extends BaseActivity {

    @Inject
    TLostFoundService.AsyncIface lostFoundService;

    PullToRefreshListView listView;
    DynamicEmptyView dynamicEmptyView;
    LostFoundItemBuilder itemBuilder;
    PagedCursor paginator;
    private ItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lf_activity_my);
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitleName(R.string.lf_mine);
    }

    void initViews() {
        // itemBuilder and paginator are created by the `_` subclass before onCreate, so they exist
        // by now.
        adapter = new ItemAdapter(this, itemBuilder.newListItemTemplate());
        listView.getRefreshableView().setAdapter(adapter);
        listView.setEmptyView(dynamicEmptyView);
        // BOTH enables pull-down to reload and pull-up to load more.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
                loadPage(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
                loadPage(false);
            }
        });
        // The first load is a reset, exactly like a pull down.
        loadPage(true);
    }

    void loadPage(final boolean reset) {
        if (reset) {
            // Rewinds to the first page and re-enables pull-up, which an earlier short page may
            // have turned off.
            paginator.reset();
            listView.setMore(true);
        }
        TLfQuery query = new TLfQuery();
        query.setIsMy(true);
        lostFoundService.query(query, paginator.getCursor(), paginator.getPageSize(), new Callback<TLfItemPage>() {
            @Override
            public void onComplete(TLfItemPage page) {
                // Old rows are cleared only when the reply arrives, so the list stays filled while
                // loading, and a failed reload keeps them.
                if (reset) {
                    adapter.clearList();
                }
                // A short page is taken as the last one: with a page size of 20, a reply of 7
                // items turns pull-up off.
                if (page.getItems().size() < paginator.getPageSize()) {
                    listView.setMore(false);
                }
                // The next pull-up starts from the cursor the server returned.
                paginator.advanceCursor(page.getCursor());
                adapter.addItems(itemBuilder.toListItems(page.getItems(), false));
                adapter.notifyDataSetChanged();
                // Only a successful load switches the empty view to the "no items" text; onError
                // shows the error state instead.
                dynamicEmptyView.setEmptyQuietView(R.string.lf_my_empty);
                listView.onRefreshComplete();
            }

            @Override
            public void onError(AppException e) {
                dynamicEmptyView.showError();
                // Both branches end the refresh, or the list would stay in its refreshing state.
                listView.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so onEvent reaches this screen only while
        // it is in front.
        CategorySelector.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CategorySelector.getInstance().unregister(this);
    }

    public void onEvent(TLfItem item) {
        // The whole item is passed, so the detail screen draws it at once before its own reload.
        LFDetailActivity_.intentBuilder(this).setLfItem(item).start();
    }
}
