/*
 * Shows the enabled application categories as a list headed by an extra "all categories" entry.
 * Tapping an entry hands it to the CategorySelector singleton and closes the screen. The
 * categories come from an asynchronous service call started in onCreate; the adapter exists only
 * after that call completes, and until then the list has no rows. A progress indicator is shown
 * while the call runs and dismissed on success or error. The all-categories row is not from the
 * service: the adapter builds it with id -1, and its rows are shifted by one.
 */
package com.belnevia.wisedu.activity.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppCategory;
import unnamed.AsyncMethodCallback;
import unnamed.CategorySelector;
import unnamed.EntityStatus;
import unnamed.ProgressHelper;
import unnamed.ThemePrefs;

//功能：应用分类页面
public class AppCategoryActivity extends AbsFragmentActivity {

    ListView cListView;//显示分类

    /**
     * Null until the service call completes; until then the list has no adapter and so no rows to
     * click.
     */
    CAdapter cAdapter;

    /**
     * Starts at -1, which matches no row, and nothing in this class changes it, so no row shows
     * the selection mark.
     */
    int selectedIndex = -1;//当前选中的位置

    @Inject
    OApplicationService.AsyncIface oApplicationService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_category_list);

        cListView = (ListView) findViewById(R.id.app_category_listview);

        getCategory();//获取分类
        // The choice is passed on before finish, so the receiver has it by the time this screen
        // closes. Row 0 passes the -1 entry.
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //通知所选分类并关闭页面
                CategorySelector.getInstance().select(cAdapter.getItem(position));
                finish();
            }
        });
    }

    private void getCategory() {
        ProgressHelper.show(this);//显示进度

        Set<EntityStatus> entityStatusSet = new HashSet<EntityStatus>();

        entityStatusSet.add(EntityStatus.ENABLED);//只取启用的分类

        // The call asks only for categories whose status is ENABLED; the result arrives in the
        // callback below.
        oApplicationService.listAppCategory("", entityStatusSet, new AsyncMethodCallback<List<AppCategory>>() {

            @Override
            public void onComplete(List<AppCategory> tAppCategories) {
                // A null list is accepted: the adapter then shows only the all-categories row.
                cAdapter = new CAdapter(tAppCategories);
                cListView.setAdapter(cAdapter);
                ProgressHelper.dismiss();//隐藏进度
            }

            @Override
            public void onError(Exception e) {
                // On error no adapter is set, so the list stays empty with no retry.
                ProgressHelper.dismiss();//隐藏进度
            }
        });
    }


    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName("类别");
        titleBar.setBackgroundResource(ThemePrefs.getTitleBackground(this));
    }


    class CAdapter extends BaseAdapter {
        List<AppCategory> tAppCategories;

        public CAdapter(List<AppCategory> tAppCategories) {

            this.tAppCategories = tAppCategories;
        }

        @Override
        public int getCount() {
            // With 3 categories this returns 4: row 0 is the extra entry and row k maps to list
            // index k-1.
            return tAppCategories != null ? tAppCategories.size() + 1 : 1;//多出的第0项为“所有分类”
        }

        @Override
        public AppCategory getItem(int position) {
            AppCategory appCategory;

            if (position == 0) {//“所有分类”的id为-1
                // A new object is built on each call, with only the id set, so two calls for row 0
                // give different instances.
                appCategory = new AppCategory();
                appCategory.setId(-1L);
            } else {
                appCategory = tAppCategories.get(position - 1);
            }
            return appCategory;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler uses position, not id.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row reuses the holder stored in its tag, so the view lookups happen only
            // once per inflated row.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(AppCategoryActivity.this).inflate(R.layout.app_category_list_item, null);
                viewHolder.categoryName = (TextView) view.findViewById(R.id.app_category_name);

                viewHolder.categorySelected = (ImageView) view.findViewById(R.id.app_category_selected);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            if (position == 0) {
                viewHolder.categoryName.setText("所有分类");
            } else {
                viewHolder.categoryName.setText(tAppCategories.get(position - 1).getName());
            }

            // Visibility is set in both branches because a recycled row may still show the mark
            // from its previous position.
            if (selectedIndex == position) {//选中项显示选择标志
                viewHolder.categorySelected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.categorySelected.setVisibility(View.INVISIBLE);
            }
            return view;
        }
    }

    class ViewHolder {
        TextView categoryName;

        //选择标志
        ImageView categorySelected;
    }
}
