package unnamed;

import android.support.v4.app.Fragment;

/**
 * Root of the app's fragments, on the support library's Fragment.
 */
public class BaseFragment extends Fragment {
}
