package unnamed;

/**
 * A page of the lost & found main screen's pager: reloads its content on refresh.
 */
public abstract class LostFoundPageFragment extends BaseFragment {

    /**
     * Reloads this page's content; each call starts a new load.
     */
    public abstract void refresh();
}
