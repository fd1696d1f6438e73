/*
 * One tab of the lost & found main screen. It asks the service for six items of its kind and shows
 * them with a tip row after them, and a "data" broadcast adds or updates rows in place. Setup
 * order matters: onCreate injects the service and registers the receiver, and onCreateView builds
 * the adapter and empty view before the first refresh. Taps on a row without content open the
 * search screen; taps on items arrive through onEvent while the tab is resumed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.inject.Inject;
import com.belnevia.lostfound.activities.LFDetailActivity_;
import com.belnevia.lostfound.activities.LFSearchActivity_;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLfItemPage;
import com.belnevia.msc.openapi.lostfound.TLfQuery;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.widget.views.DynamicEmptyView;

/**
 * A tab of the lost & found main screen: the latest found (argument "index" 0) or lost (1) items
 * in brief, and a tip that opens the search screen for all of them.
 */
public class LostFoundListFragment extends LostFoundPageFragment {

    /** Brief lists show five items; one more asked for tells whether there are more. */
    private static final int BRIEF = 5;

    /**
     * Filled by injectMembers in onCreate. It is null until then.
     */
    @Inject
    TLostFoundService.AsyncIface lostFoundService;

    private int index;
    private LostFoundItemBuilder itemBuilder;
    private ItemAdapter adapter;
    private DynamicEmptyView emptyView;

    /**
     * A broadcast whose "is_new" is true offers the item to this tab's list, while any other
     * updates the row it matches. Either way the list is redrawn afterwards.
     */
    private final BroadcastReceiver dataChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TLfItem item = (TLfItem) intent.getSerializableExtra("data");
            if (intent.getBooleanExtra("is_new", false)) {
                itemBuilder.addItemIfVisible(adapter.getList(), item, true, index);
            } else {
                itemBuilder.updateItem(adapter.getList(), item);
            }
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before refresh, which onCreateView calls and which uses lostFoundService.
        SessionManager.get(getActivity()).injectMembers(this);
        index = getArguments().getInt("index");
        itemBuilder = LostFoundItemBuilderWithContext.newInstance(getActivity());
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // fragment.
        getActivity().registerReceiver(dataChangedReceiver, new IntentFilter("action_data_changed"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lf_fragment_list, container, false);
        ListView listView = (ListView) root.findViewById(R.id.lf_list);
        emptyView = (DynamicEmptyView) root.findViewById(R.id.lf_dynamicEmptyView);
        adapter = new ItemAdapter(getActivity(), itemBuilder.newListItemTemplate());
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row without content opens the search screen for this tab's kind: found when
                // index is 0, lost otherwise.
                if (adapter.getItem(position).getContent() == null) {
                    LFSearchActivity_.intentBuilder(LostFoundListFragment.this).setFound(index == 0).start();
                }
            }
        });
        // Called last because refresh uses emptyView and adapter, which are set just above.
        refresh();
        return root;
    }

    @Override
    public void refresh() {
        emptyView.showLoading();
        TLfQuery query = new TLfQuery();
        query.setIsFound(index == 0);
        // Starts at offset 0 and asks for BRIEF + 1 = 6 items.
        lostFoundService.query(query, 0L, BRIEF + 1, new Callback<TLfItemPage>() {
            @Override
            public void onComplete(TLfItemPage page) {
                // The list is replaced as a whole, so repeated refreshes do not pile up rows.
                adapter.clearList();
                adapter.addItems(itemBuilder.toListItems(page.getItems(), true));
                // The tip row always goes last. Its flag is true only when six items came back,
                // more than the five a brief list shows.
                adapter.getList().add(itemBuilder.newMoreTip(page.getItems().size() > BRIEF));
                adapter.notifyDataSetChanged();
                emptyView.setEmptyQuietView(R.string.lf_search_no_content_hint);
            }

            @Override
            public void onError(AppException e) {
                // On error the rows already shown are kept, and only the empty view changes.
                emptyView.showError();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and removed in onPause, so onEvent is not called for a
        // paused tab.
        CategorySelector.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        CategorySelector.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(dataChangedReceiver);
        super.onDestroy();
    }

    /** A tapped row of this tab's kind opens its detail. */
    public void onEvent(TLfItem item) {
        // A null isFound counts as false, that is lost. A found item opens only on tab 0, and a
        // lost one only on tab 1.
        if (Boolean.TRUE.equals(item.isIsFound()) == (index == 0)) {
            LFDetailActivity_.intentBuilder(getActivity()).setLfItem(item).start();
        }
    }
}
