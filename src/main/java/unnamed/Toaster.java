package unnamed;

/**
 * The app's short toasts; the code is in com.belnevia.jslibrary.ToastUtils.
 */
public class Toaster extends com.belnevia.jslibrary.ToastUtils {
}
