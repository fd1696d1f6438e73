package unnamed;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a TabPagerAdapter: each a fragment class, the number it gets as its "index"
 * argument and its title.
 */
public class PagerConfig {

    /**
     * The three lists always grow together, so index i of each one describes tab i.
     */
    final List<Class<? extends Fragment>> fragments = new ArrayList<Class<? extends Fragment>>();
    final List<Integer> args = new ArrayList<Integer>();
    final List<String> titles = new ArrayList<String>();

    /**
     * One tab per argument, all of the fragment class; titles pair with the arguments by position.
     */
    public void addTab(Class<? extends Fragment> fragment, List<Integer> tabArgs, List<String> tabTitles) {
        // tabTitles needs at least as many entries as tabArgs, or get throws; extra titles are
        // ignored.
        for (int i = 0; i < tabArgs.size(); i++) {
            fragments.add(fragment);
            args.add(tabArgs.get(i));
            titles.add(tabTitles.get(i));
        }
    }
}
