/*
 * Lists up to PAGE_SIZE apps, each with an install button. Category id -1 loads the user's
 * applications from queryUserApplications and maps each record to its app. Any other id loads
 * queryApplications, filtered to that category and the Android platform. A category picked in
 * AppCategoryActivity arrives through onEvent, because the activity registers with
 * CategorySelector in onCreate and unregisters in onDestroy. Each reply goes through an Answer
 * subclass into the adapter. Tapping a row opens AppDetailActivity by the app's id.
 */
package com.belnevia.wisedu.activity.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppCategory;
import unnamed.AppInfo4;
import unnamed.AppInfoList;
import unnamed.AppRecord;
import unnamed.AppRecordList;
import unnamed.AppSearchFilter;
import unnamed.AsyncMethodCallback;
import unnamed.BaseListAdapter;
import unnamed.CategorySelector;
import unnamed.ErrorToaster;
import unnamed.RequestFactory;
import unnamed.ThemePrefs;

//功能：应用列表，每个应用带安装按钮；标题栏按钮选分类（AppCategoryActivity），选中的分类过滤列表
public class AppListActivity extends AbsActivity {

    /**
     * The size of the single request made in each branch; no further pages are requested.
     */
    private static final int PAGE_SIZE = 100;

    @Inject
    OApplicationService.AsyncIface oApplicationService;

    @Inject
    AppStatus appStatus;

    ListView listView;

    AppAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_list);
        listView = (ListView) findViewById(R.id.app_list_listview);
        adapter = new AppAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AppListActivity.this, AppDetailActivity.class);
                // Passing the id sends AppDetailActivity down its lookup by id.
                intent.putExtra(AppDetailActivity.EXTRA_APP_ID, adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        // Without this registration onEvent is never called; the unregister in onDestroy is its
        // pair.
        CategorySelector.getInstance().register(this);
        // -1 starts the list on the user's applications.
        loadApps(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding visible rows calls AppButton.setApp, which works out each button's status
        // again.
        adapter.notifyDataSetChanged();//状态可能在别处改变
    }

    @Override
    protected void onDestroy() {
        CategorySelector.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.market_title);
        titleBar.setRightActionText(R.string.market_category);
        titleBar.setBackgroundResource(ThemePrefs.getTitleBackground(this));
    }

    @Override
    public void onGoAction() {
        // The chosen category comes back as an event to onEvent, not as an activity result.
        startActivity(new Intent(this, AppCategoryActivity.class));
    }

    /** The category picked in AppCategoryActivity; id -1 is all. */
    public void onEvent(AppCategory category) {
        // Any negative id, not only -1, loads the user's applications.
        loadApps(category.getId());
    }

    private void loadApps(long categoryId) {
        if (categoryId < 0) {
            oApplicationService.queryUserApplications(RequestFactory.createUserQuery(0, PAGE_SIZE),
                    RequestFactory.createAppQuery(), new Answer<AppRecordList>() {
                        @Override
                        List<AppInfo4> apps(AppRecordList list) {
                            List<AppInfo4> found = new ArrayList<AppInfo4>();
                            // Keeps the server's order, one app per record.
                            for (AppRecord record : list.getItems()) {
                                found.add(record.getApp());
                            }
                            return found;
                        }
                    });
        } else {
            AppSearchFilter filter = new AppSearchFilter();
            // The filter holds exactly this one category.
            filter.setCatIds(Collections.singleton(categoryId));
            filter.setOsTypes(RequestFactory.createAndroidPlatformSet());
            filter.setLimit((long) PAGE_SIZE);
            oApplicationService.queryApplications(filter, RequestFactory.createDetailOptions(), new Answer<AppInfoList>() {
                @Override
                List<AppInfo4> apps(AppInfoList list) {
                    // May be null; onComplete turns null into an empty list.
                    return list.getItems();
                }
            });
        }
    }

    /** Shows the apps of an answer. */
    abstract class Answer<T> implements AsyncMethodCallback<T> {

        /**
         * Turns one reply type into the list of apps to show.
         */
        abstract List<AppInfo4> apps(T answer);

        @Override
        public void onComplete(T answer) {
            List<AppInfo4> found = apps(answer);
            // Replaces the whole list; an empty reply clears every row.
            adapter.setList(found != null ? found : new ArrayList<AppInfo4>());
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Exception e) {
            // On error the rows shown before stay as they were.
            ErrorToaster.showError(AppListActivity.this, e);
        }
    }

    class AppAdapter extends BaseListAdapter<AppInfo4> {

        AppAdapter() {
            super(AppListActivity.this);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(AppListActivity.this).inflate(R.layout.app_list_item, parent, false);
                // One AppButton per inflated row, kept in the tag. A recycled row reuses it, and
                // setApp drops the pending refresh that belonged to the previous app.
                view.setTag(new AppButton((Button) view.findViewById(R.id.app_list_item_button), appStatus));
            }
            ((TextView) view.findViewById(R.id.app_list_item_name)).setText(getItem(position).getName());
            ((AppButton) view.getTag()).setApp(getItem(position));
            return view;
        }
    }
}
