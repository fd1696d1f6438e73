/*
 * Search screen for lost or found items. It fills a single-choice tag grid from a tag dictionary
 * and pages query results into a pull-to-refresh list. isFound chooses both the title and the kind
 * of item queried, and the selected tags plus the typed keyword make up each TLfQuery. All query
 * requests go through loadPage. Pull-down, tag changes and searches reload from the first page,
 * pull-up appends the next page, and showPage turns further loading off when a page comes back
 * short. Changed items arriving through onDataChanged are updated in place in the list, and
 * onEvent opens the detail screen for an item.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.openapi.dict.TDict;
import com.belnevia.msc.openapi.dict.TDictService;
import com.belnevia.msc.openapi.dict.TItem;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLfItemPage;
import com.belnevia.msc.openapi.lostfound.TLfQuery;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemePrefs;
import unnamed.CategorySelector;
import unnamed.ListItem;
import unnamed.ItemAdapter;
import unnamed.KeyboardUtil;
import unnamed.LostFoundItemBuilder;
import unnamed.PagedCursor;
import unnamed.R;
import unnamed.SessionManager;
import unnamed.Toaster;

public class LFSearchActivity extends BaseActivity
        implements LFTagGridView.OnCheckChangedListener {

    /**
     * Filled by the session injector in injectDependencies, together with lostFoundService.
     */
    @Inject
    TDictService.AsyncIface dictService;
    @Inject
    TLostFoundService.AsyncIface lostFoundService;
    ImageButton searchButton;
    LFTagGridView tagGrid;
    PullToRefreshListView listView;
    DynamicEmptyView dynamicEmptyView;
    EditText searchInput;
    LostFoundItemBuilder itemConverter;
    PagedCursor paginator;
    /**
     * Tag selection sent with every query. An entry equal to allTagName means no tag filter and is
     * removed by clearDefaultTag before sending.
     */
    List<String> tags = new ArrayList<String>();
    String allTagName;
    /**
     * Defaults to found items when nothing else sets it.
     */
    boolean isFound = true;

    private ItemAdapter adapter;

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(7);
        // The title follows isFound, so isFound has to be set before the title bar is initialized.
        if (isFound) {
            titleBar.setTitleName(R.string.lf_string_info_found);
        } else {
            titleBar.setTitleName(R.string.lf_string_info_lost);
        }
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void injectDependencies() {
        SessionManager.get(this).injectMembers(this);
    }

    void initViews() {
        // The listener is attached before the tags load. The list is configured before the first
        // page is requested, because the callback writes into the adapter.
        tagGrid.setOnCheckChangedListener(this);
        loadTags();
        setupList();
        loadPage(true);
    }

    void search() {
        KeyboardUtil.hideSoftInput(this, searchInput);
        // A non-empty keyword limits the list to pulling up for more pages and reloads from the
        // first page. An empty keyword sends no request: it shows the hint and restores both pull
        // directions only when no tag is selected.
        if (!TextUtils.isEmpty(searchInput.getText())) {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadPage(true);
        } else {
            if (tags.isEmpty())
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            Toaster.show(this, R.string.lf_search_hint);
        }
    }

    void loadPage(final boolean reset) {
        clearDefaultTag();
        dynamicEmptyView.showLoading();
        // reset rewinds the paginator, so this request fetches the first page. Without reset, the
        // request continues from the current cursor.
        if (reset) paginator.reset();

        TLfQuery query = new TLfQuery();
        query.setTags(tags);
        query.setIsFound(isFound);
        query.setKeyword(searchInput.getText().toString());
        // The request uses the paginator's current cursor and page size.
        lostFoundService.query(query, paginator.getCursor(), paginator.getPageSize(), new Callback<TLfItemPage>() {
            @Override
            public void onComplete(TLfItemPage tLfItemPage) {
                super.onComplete(tLfItemPage);
                // The list is cleared only when the reply arrives, so old entries stay visible
                // while a reload is in flight. setMore(true) re-enables loading more that an
                // earlier short page may have turned off.
                if (reset) {
                    adapter.clearList();
                    listView.setMore(true);
                }
                showPage(tLfItemPage);
                // After results arrive, the empty view switches from loading to the no-content
                // hint, which is seen only if the list is empty.
                dynamicEmptyView.setEmptyQuietView(R.string.lf_search_no_content_hint);
                listView.onRefreshComplete();
            }

            @Override
            public void onError(AppException ex) {
                super.onError(ex);
                // On error the adapter is left untouched. onRefreshComplete is called on both
                // paths so the pull indicator stops.
                dynamicEmptyView.showError();
                listView.onRefreshComplete();
            }
        });
    }

    private void clearDefaultTag() {
        // Example: tags ["All"] (when "All" is allTagName) becomes [], so the query carries no tag
        // filter. ["All", "x"] or ["x"] is left as it is.
        if (tags.size() == 1 && tags.get(0).equals(allTagName))
            tags.clear();
    }

    private void showPage(TLfItemPage tLfItemPage) {
        // A page shorter than the page size is taken as the end of the data. Example: with a page
        // size of 20, a reply of 7 items turns loading more off. The no-more toast is skipped
        // while the cursor is still 0.
        if (tLfItemPage.getItems().size() < paginator.getPageSize()) {
            if (paginator.getCursor() != 0)
                Toaster.show(this, getString(R.string.lf_no_more_tips));
            listView.setMore(false);
        }

        // The cursor advances to the one returned with the page before the items are appended. The
        // next pull-up continues from there.
        paginator.advanceCursor(tLfItemPage.getCursor());
        adapter.addItems(itemConverter.toUnclaimedItems(tLfItemPage.getItems()));
        adapter.notifyDataSetChanged();
    }

    private void setupList() {
        listView.setEmptyView(dynamicEmptyView);
        // Pull-down reloads from the first page; pull-up appends the next one.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshStart) {
                loadPage(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshEnd) {
                loadPage(false);
            }
        });

        adapter = new ItemAdapter(this, itemConverter.newListItemTemplate());
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Any scroll movement, whether touch or fling, hides the keyboard. The idle state
                // does not.
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                    KeyboardUtil.hideSoftInput(LFSearchActivity.this, searchInput);
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {
            }
        });
        listView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void loadTags() {
        // No error handler is given. A null dictionary is ignored, leaving the grid unset.
        dictService.getDict("lf.tag", 0L, new Callback<TDict>() {
            @Override
            public void onComplete(TDict tDict) {
                super.onComplete(tDict);
                if (tDict != null) {
                    List<String> tagNames = new ArrayList<String>();
                    // The "all" entry always comes first, followed by the dictionary item names in
                    // their given order.
                    tagNames.add(allTagName);
                    for (TItem item : tDict.getItems()) {
                        tagNames.add(item.getName());
                    }
                    // Preselects the "all" tag, so the list starts unfiltered.
                    tags.add(allTagName);
                    LFTagGridView.TagModel model = new LFTagGridView.TagModel();
                    model.setTagList(tagNames);
                    model.setSelectList(tags);
                    // Up to 8 tags are shown, only one can be selected, and the user cannot edit
                    // them.
                    model.setMaxTagCount(8);
                    model.setMaxSelectCount(1);
                    model.setEditable(false);
                    ListItem<LFTagGridView.TagModel> item = new ListItem<LFTagGridView.TagModel>();
                    item.setData(model);
                    tagGrid.setModel(item);
                    tagGrid.refresh();
                }
            }
        });
    }

    @Override
    public void onCheckChanged(boolean isChecked, String s) {
        // Checking a tag replaces the selection with that single tag and reloads from the first
        // page. Choosing "all" with an empty keyword also restores both pull directions.
        if (isChecked) {
            tags.clear();
            tags.add(s);
            loadPage(true);
            if (s.equals(allTagName) && TextUtils.isEmpty(searchInput.getText()))
                listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // The grid receives the tags list in both cases, so after an uncheck it gets the unchanged
        // selection.
        tagGrid.setSelectList(tags);
    }

    protected void onDataChanged(Context context, Intent data) {
        // The changed item comes from the "data" extra and replaces the matching entry in the
        // adapter's list.
        TLfItem item = (TLfItem) data.getSerializableExtra("data");
        itemConverter.updateItem(adapter.getList(), item);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause.
        CategorySelector.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CategorySelector.getInstance().unregister(this);
    }

    public void onEvent(TLfItem item) {
        LFDetailActivity_.intentBuilder(this)
                .setLfItem(item)
                .start();
    }
}
