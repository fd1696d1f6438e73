package com.belnevia.wisedu.activity;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.sdk.ui.view.advance.lancher.Folder;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;

import java.util.Collections;

import unnamed.AppEntry;
import unnamed.DragController;
import unnamed.DragGridAdapter;
import unnamed.DragSource;
import unnamed.LauncherModel;
import unnamed.ProviderContract2;
import unnamed.UnreadCountManager;

/**
 * The home screen: a grid of the apps on the home screen. A tap opens the app's url; a long press
 * picks the app up, and dropping it leaves it at its new place, which is stored.
 */
public class HomeActivity extends AbsActivity {

    @Inject
    LauncherHandler launcherHandler;

    private LauncherModel launcherModel;

    private DragController dragController;

    private Folder folder;

    private AppAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        launcherModel = LauncherApplication.getInstance().getLauncherModel();

        dragController = new DragController(this);
        dragController.setDragListener(new DragController.DragListener() {
            @Override
            public void onDragStart(DragSource source, Object dragInfo, int dragAction) {
            }

            @Override
            public void onDragEnd() {
                // This stores the order the adapter holds once the drop is done, so a move is kept
                // across launches.
                launcherModel.saveOrder(HomeActivity.this, adapter.getItems());
            }
        });

        adapter = new AppAdapter();
        folder = (Folder) findViewById(R.id.home_folder);
        folder.setDragController(dragController);
        folder.setScrollView((ScrollView) findViewById(R.id.home_scroll));
        folder.setAdapter(adapter);
        folder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launcherHandler.start(HomeActivity.this, adapter.getItem(position).openUrl,
                        Collections.singletonMap("name", adapter.getItem(position).title));
            }
        });
        // No listener of our own: Folder then starts the drag on every long press.
        folder.setOnItemLongClickListener(null);
        // Passing false watches only this exact uri, not uris under it. The observer is removed in
        // onDestroy.
        getContentResolver().registerContentObserver(ProviderContract2.FavoriteColumns.CONTENT_URI, false, favorites);
    }

    /** Shows the model's change (an unread count that came back) on the grid. */
    private final ContentObserver favorites = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            // A reload during a drag would replace the items being moved. The change is skipped,
            // and the next onResume reads the list again.
            if (!dragController.isDragging()) {
                adapter.setItems(launcherModel.loadFavorites(HomeActivity.this, launcherHandler.getMappings()));
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Without this the resolver keeps calling into a destroyed activity and keeps it in
        // memory.
        getContentResolver().unregisterContentObserver(favorites);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so apps added or changed elsewhere show up.
        if (!dragController.isDragging()) {
            adapter.setItems(launcherModel.loadFavorites(this, launcherHandler.getMappings()));
            // The unread counts are asked for again; each new count comes back through the model.
            for (AppEntry entry : adapter.getItems()) {
                // One request goes out for each app now on the grid.
                UnreadCountManager.getInstance().fetchUnreadCount(this, entry.openUrl);
            }
        }
    }

    /**
     * Once a drag has started, the rest of the gesture goes to the drag controller.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A null check is needed because touches may be dispatched before onCreate has made the
        // controller.
        if (dragController != null && dragController.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(2);
        titleBar.setTitleName(R.string.app_name);
    }

    private class AppAdapter extends DragGridAdapter<AppEntry> {

        AppAdapter() {
            super(HomeActivity.this, null);
        }

        @Override
        protected View getItemView(int position, AppEntry entry, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_home_app, parent, false);
            }
            ((TextView) view.findViewById(R.id.home_app_title)).setText(entry.title);
            TextView unread = (TextView) view.findViewById(R.id.home_app_unread);
            unread.setText(String.valueOf(entry.unReadNum));
            // The badge shows only for a count above zero.
            unread.setVisibility(entry.unReadNum > 0 ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
