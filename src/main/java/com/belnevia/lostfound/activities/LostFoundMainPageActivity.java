/*
 * Home screen of the lost-and-found feature: it shows a capped carousel of posters from an
 * injected poster service, two swipeable list tabs, and a title-bar popup that opens the
 * post-found, post-lost and my-items screens. onCreate injects services and may forward a matched
 * detail link straight to the detail screen. setup then wires the pager, tabs and carousel and
 * starts the poster load, whose callback fills the carousel. The touched flag is shared between
 * the pager's touch listener and the page-change listener to decide when a tab refreshes, and an
 * isKilled preference is cleared on resume and set on destroy.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.openapi.cposter.TCposter;
import com.belnevia.msc.openapi.cposter.TCposterService;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.widget.poster.Poster;
import com.belnevia.widget.poster.PosterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.R;
import unnamed.LostFoundPageFragment;
import unnamed.LostFoundListFragment;
import unnamed.LostFoundItemBuilder;
import unnamed.LostFoundUriMatcher;
import unnamed.ActionPopup;
import unnamed.PagerConfig;
import unnamed.TabPagerAdapter;
import unnamed.Statistics;
import unnamed.ThemePrefs;

/**
 * Description: 首页
 */
public class LostFoundMainPageActivity extends FragmentActivity {

    /**
     * Upper bound on how many posters showPosters passes to the carousel; extra entries from the
     * service are dropped.
     */
    private static int maxPosters = 10;

    RelativeLayout titleBar;

    PosterView posterView;

    String[] tabTitles;

    LostFoundItemBuilder itemBuilder;

    TabPagerAdapter pagerAdapter;

    TabPageIndicator tabIndicator;

    ViewPager viewPager;

    TextView postLostButton, postFoundButton, titleText, myButton;

    LostFoundUriMatcher uriMatcher;

    /**
     * Filled by MscGuice.injectMembers in onCreate, so it is null before that; loadPosters and
     * recordClick both use it.
     */
    @Inject
    TCposterService.AsyncIface posterService;

    ActionPopup popupMenu;

    Context mContext;

    private SharedPreferences prefs;

    /**
     * Set by the pager's touch listener and cleared on every page selection, so onPageSelected can
     * tell a swipe from a change made without touching the pager, such as a tab click or
     * setCurrentItem.
     */
    private boolean touched = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything uses posterService; uriMatcher is not injected but is
        // assigned by the subclass before this method runs.
        MscGuice.getInjector().injectMembers(this);
        mContext = this;

        Uri uri = getIntent().getData();
        // The matched type picks the branch below; every value other than 17 falls through to the
        // normal home screen.
        int type = uriMatcher.match(uri);

        switch (type) {
            // detail link: open the item directly
            case 17:
                // The second path segment is parsed as the item id, so a link ending in /x/42
                // opens item 42; a non-numeric segment makes Long.valueOf throw
                // NumberFormatException.
                LFDetailActivity_.intentBuilder(this)
                        .setId(Long.valueOf(uri.getPathSegments().get(1)))
                        .start();
                finish();
                break;

            default:
                break;
        }

        // Mode 0 is Context.MODE_PRIVATE; this runs on the detail-link path too, so onResume and
        // onDestroy always find prefs set.
        prefs = getSharedPreferences("DefaultPrefs", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // commit writes synchronously; the flag stays false while this screen is alive and is set
        // back to true in onDestroy.
        prefs.edit().putBoolean("isKilled", false).commit();
        posterView.syncAutoScroll();
    }

    private void initViews() {
        // The carousel's item object is cast to Poster and opened together with the carousel's
        // current index.
        posterView.setOnItemClickListener(new PosterView.OnItemClickListener() {
            @Override
            public void onItemClick(View childView, Object obj) {
                onPosterClick(childView, (Poster) obj);
            }

            public void onPosterClick(View childView, Poster poster) {
                openPoster(posterView.getCurrentItem(), poster);
            }
        });
    }

    private void openPoster(int index, Poster poster){
        // Opens the poster's redirect URI through Statistics, then reports the click to the poster
        // service by poster id.
        Statistics.getInstance(this).open(this, poster.getUri());
        recordClick(poster.getId());
    }

    void setup() {
        initViews();

        PagerConfig pagerConfig = new PagerConfig();
        // Both tabs use LostFoundListFragment, with page values 0 and 1 paired in order with the
        // titles from the resource array; onDataChanged relies on tab 0 being the found tab.
        pagerConfig.addTab(LostFoundListFragment.class, buildTabPages(), Arrays.asList(tabTitles));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), pagerConfig);

        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
        // Tapping the tab that is already selected reloads its fragment; the cast requires every
        // pager fragment to be a LostFoundPageFragment.
        tabIndicator.setOnTabReselectedListener(new TabPageIndicator.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {
                ((LostFoundPageFragment)pagerAdapter.getFragment(position)).refresh();
            }
        });

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the pager so swiping still works; the
                // listener only records that a touch happened.
                touched = true;
                return false;
            }
        });


        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example: a swipe sets touched, so the new page is not refreshed and the flag
                // resets; a tab click leaves touched false, so the selected page refreshes.
                // Resetting every time keeps an old touch from suppressing the next change.
                if (!touched) {
                    ((LostFoundPageFragment) pagerAdapter.getFragment(position)).refresh();
                }
                touched = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Loading is asynchronous; the carousel is filled later in the callback.
        loadPosters();

        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));

        // An intent extra can replace the layout's title text; a null or empty value keeps the
        // default.
        if (TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME")) == false) {
            titleText.setText(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
    }

    /**
     * The two page values, one per tab title; their order must match tabTitles and the indexes
     * used in onDataChanged.
     */
    private List<Integer> buildTabPages() {

        List<Integer> list = new ArrayList<Integer>();
        list.add(0);
        list.add(1);

        return list;
    }

    void startPostLost() {
        LFPostLostActivity_.intentBuilder(this).start();
    }

    void back() {
        onBackPressed();
    }

    void startPostFound() {
        LFPostFoundActivity_.intentBuilder(this).start();
    }

    void showPopup() {
        // The button stays selected while the popup is showing and is deselected by the dismiss
        // listener below.
        myButton.setSelected(true);

        // The popup is built on the first click and reused afterwards, so its position and width
        // are computed only once.
        if (popupMenu == null) {
            ActionPopup.Builder builder =
                    new ActionPopup.Builder(this);
            builder.setX(0);
            // Places the popup right under the title bar, spanning the full display width.
            builder.setY(titleBar.getHeight());
            builder.setWidth(getWindowManager().getDefaultDisplay().getWidth());

            List<ActionPopup.Item> items = new ArrayList<ActionPopup.Item>();
            ActionPopup.Item foundItem = new ActionPopup.Item();
            foundItem.setIconRes(R.drawable.lostfound_bt_home_found);
            foundItem.setLabel(getString(R.string.lf_post_found));
            foundItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item dismisses the popup before starting its screen.
                    if (popupMenu != null) {
                        popupMenu.dismiss();
                    }
                    LFPostFoundActivity_
                            .intentBuilder(mContext)
                            .start();
                }
            });

            ActionPopup.Item lostItem = new ActionPopup.Item();
            lostItem.setIconRes(R.drawable.lostfound_bt_home_lost);
            lostItem.setLabel(getString(R.string.lf_post_lost));
            lostItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupMenu != null) {
                        popupMenu.dismiss();
                    }
                    LFPostLostActivity_
                            .intentBuilder(mContext)
                            .start();
                }
            });

            ActionPopup.Item myItem = new ActionPopup.Item();
            myItem.setIconRes(R.drawable.lostfound_bt_home_my);
            myItem.setLabel(getString(R.string.lf_mine));
            myItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupMenu != null) {
                        popupMenu.dismiss();
                    }
                    LFMyLostFoundActivity_
                            .intentBuilder(mContext)
                            .start();
                }
            });
            // Rows appear in this order: post found, post lost, mine.
            items.add(foundItem);
            items.add(lostItem);
            items.add(myItem);
            builder.setItems(items);

            popupMenu = builder.build();
            popupMenu.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    myButton.setSelected(false);
                }
            });

            popupMenu.setCanceledOnTouchOutside(true);
        }
        popupMenu.show();
    }

    void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        prefs.edit().putBoolean("isKilled", true).commit();
    }

    /**
     * Runs for data-change broadcasts: when the intent marks the item as newly posted, the pager
     * jumps to tab 0 for a found item and tab 1 for a lost one. Nothing happens before the pager
     * view exists or when is_new is absent.
     */
    protected void onDataChanged(Context context, Intent intent) {
        if (viewPager != null) {
            TLfItem item = (TLfItem) intent.getSerializableExtra("data");
            boolean isNew = intent.getBooleanExtra("is_new", false);

            if (isNew) {
                if (item.isIsFound()) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        }
    }

    private void showPosters(List<TCposter> posters) {
        if (posters != null) {
            List<Poster> ps = new ArrayList<Poster>();
            // Example: 14 posters from the service give 10 carousel entries, while 3 give 3; an
            // empty list yields an empty but visible carousel.
            for (int i = 0; i < Math.min(maxPosters, posters.size()); i++) {
                Poster p = new Poster();
                // Only the first image is used; a missing or empty image list, or a null or empty
                // URL, becomes the empty string.
                if (posters.get(i).getImgs() != null && posters.get(i).getImgs().size() > 0) {
                    p.setUrl(TextUtils.isEmpty(posters.get(i).getImgs().get(0).getUrl()) ? "" : posters.get(i).getImgs().get(0).getUrl());
                } else {
                    p.setUrl("");
                }

                p.setId(posters.get(i).getId());
                p.setUri(posters.get(i).getRedirectUrl());
                ps.add(p);
            }
            posterView.setDatasource(ps);
            posterView.setVisibility(View.VISIBLE);
        } else {
            // A null result hides the carousel entirely.
            posterView.setVisibility(View.GONE);
        }
    }

    private void loadPosters() {
        // Errors go to the Callback base handler and leave the carousel as it was.
        posterService.loadPoster("lostfoundposter", -1, new Callback<List<TCposter>>() {
            @Override
            public void onComplete(List<TCposter> result) {
                showPosters(result);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        posterView.syncAutoScroll();
    }

    private void recordClick(long posterId) {
        // The click report's result is ignored; failures go to the Callback base handler.
        posterService.click(posterId, new Callback<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

}
