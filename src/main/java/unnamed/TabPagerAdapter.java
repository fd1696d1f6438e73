/*
 * Serves the pages of a PagerConfig to a ViewPager: getItem builds a fresh fragment of the page's
 * class with an "index" argument from the config, and instantiateItem records whichever fragment
 * the manager attaches so getFragment can reach it later. The count comes from the fragment class
 * list, so the args and titles lists need at least as many entries.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * The pages of a PagerConfig; getFragment gives the fragment a page shows.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final PagerConfig config;
    private final SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    public TabPagerAdapter(FragmentManager fm, PagerConfig config) {
        super(fm);
        this.config = config;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("index", config.args.get(position));
        try {
            // The page class needs a public no-argument constructor; a reflection failure is
            // rethrown unchecked.
            Fragment fragment = config.fragments.get(position).newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The manager may hand back an existing or restored fragment without calling getItem, so
        // the map is filled here rather than in getItem.
        fragments.put(position, fragment);
        return fragment;
    }

    public Fragment getFragment(int position) {
        // Null until the page has been instantiated at least once.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return config.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return config.titles.get(position);
    }
}
