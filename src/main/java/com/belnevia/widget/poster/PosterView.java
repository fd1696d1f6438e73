/*
 * Poster carousel: setDatasource copies the list and sets a fresh adapter, whose pages are
 * ImageViews loaded through ImageLoader, with a click passing the page's poster to the listener.
 * Auto-scroll is one self-reposting Runnable; syncAutoScroll starts or removes it from this view's
 * visibility, its window's visibility and the poster count, and the autoScrolling flag keeps at
 * most one copy queued. Visibility changes and window visibility changes resync it, and detaching
 * stops it.
 */
package com.belnevia.widget.poster;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Pages through posters, one image each, moving on by itself every few seconds while it is shown.
 * A tap on a poster goes to the OnItemClickListener.
 */
public class PosterView extends ViewPager {

    public interface OnItemClickListener {
        void onItemClick(View childView, Object obj);
    }

    /**
     * Milliseconds between automatic page turns.
     */
    private static final long SCROLL_INTERVAL = 5000;

    private final List<Poster> posters = new ArrayList<Poster>();

    private OnItemClickListener onItemClickListener;

    private boolean autoScrolling;

    /**
     * Reposts itself on every run, so it keeps going until removeCallbacks; with one poster or
     * none it only waits.
     */
    private final Runnable scrollNext = new Runnable() {
        @Override
        public void run() {
            if (posters.size() > 1) {
                // Wraps to the first page, e.g. from index 2 of 3 posters back to 0.
                setCurrentItem((getCurrentItem() + 1) % posters.size(), true);
            }
            postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public PosterView(Context context) {
        this(context, null);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PosterAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setDatasource(List<Poster> datasource) {
        posters.clear();
        if (datasource != null) {
            posters.addAll(datasource);
        }
        // A new adapter, rather than notifyDataSetChanged, makes the pager rebuild every page for
        // the new list.
        setAdapter(new PosterAdapter());
        syncAutoScroll();
    }

    /**
     * Starts scrolling by itself when the view is shown with more than one poster, and stops it
     * otherwise.
     */
    public void syncAutoScroll() {
        // isShown checks this view and its ancestors; window visibility is checked too, since the
        // whole window can be hidden while the views stay visible.
        boolean scroll = posters.size() > 1 && isShown() && getWindowVisibility() == VISIBLE;
        // Posting only when scrolling turns on and removing only when it turns off keeps a single
        // scrollNext queued.
        if (scroll && !autoScrolling) {
            postDelayed(scrollNext, SCROLL_INTERVAL);
        } else if (!scroll && autoScrolling) {
            removeCallbacks(scrollNext);
        }
        autoScrolling = scroll;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        syncAutoScroll();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        syncAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is cleared along with the callbacks, so a later syncAutoScroll posts again.
        removeCallbacks(scrollNext);
        autoScrolling = false;
        super.onDetachedFromWindow();
    }

    private class PosterAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return posters.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Final so that the click listener keeps the poster of this page.
            final Poster poster = posters.get(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, poster);
                    }
                }
            });
            // This is ViewPager.LayoutParams, since the container is the pager itself.
            container.addView(imageView, new LayoutParams());
            ImageLoader.getInstance().displayImage(poster.getUrl(), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
