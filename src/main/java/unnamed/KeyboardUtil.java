/*
 * Hides the soft keyboard from any context, given a view in the window that has the input focus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public final class KeyboardUtil {

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token. If the view is not attached, that token is null.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private KeyboardUtil() {
    }
}
