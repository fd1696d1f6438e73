/*
 * Turns an error code string into a user message shown as a toast, and for login-related codes
 * opens MarkLoginActivity. Known codes map to string resources; unknown codes, or a null code,
 * fall back to the caller's errMsg. Code 3602 depends on a boolean read from the theme's Mark
 * style: when it is true, the login screen opens and no toast is shown. Codes 3602 and 3605
 * forward either the current BaseActivity's target data or the given clazz to the login screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import com.belnevia.mark.ui.BaseActivity;
import com.belnevia.mark.ui.MarkLoginActivity;

public class MarkErrorHandler {

    public static void showErrorMessage(final Context context, String errorCode, final String errMsg, final String ignore) {
        // Passes a null clazz, so when the context is a BaseActivity, a login redirect forwards
        // its target data and finishes it.
        handleErrorCode(context, errorCode, errMsg, null, ignore);
    }

    public static void handleErrorCode(final Context context, String errorCode, final String errMsg, Class<?> clazz, String ignore) {
        String message;

        // Comparing from the literal side keeps a null errorCode from throwing; a null code falls
        // through to the errMsg branch.
        if ("-1".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_network_error);
        } else if ("3601".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_not_support);
        } else if ("3602".equals(errorCode)) {

            // No message while the login screen is opened instead.
            message = null;
            // The flag comes from the Mark styleable resolved through the markModeStyle theme
            // attribute, and defaults to true when the theme does not set it.
            TypedArray typedArray = context.obtainStyledAttributes(null,
                    AppResources.StyleableRes.Mark, AppResources.AttrRes.markModeStyle, 0);
            boolean isInWalletMode = typedArray.getBoolean(AppResources.StyleableRes.Mark_login, true);
            // The TypedArray is recycled right after the read so the pooled array is handed back.
            typedArray.recycle();

            if (isInWalletMode) {
                // open the login screen, passing the current activity's data when available
                if (context instanceof BaseActivity && clazz == null) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    Intent intent = new Intent(context,
                            MarkLoginActivity.class);
                    // Without a target class the activity's own target data is forwarded and it
                    // finishes itself; otherwise clazz is passed.
                    intent.putExtra("DATA", baseActivity.getTargetData());
                    context.startActivity(intent);
                    baseActivity.finishSelf();
                } else {
                    Intent intent = new Intent(context,
                            MarkLoginActivity.class);
                    intent.putExtra("DATA", clazz);
                    context.startActivity(intent);
                }
            } else {
                message = context.getString(AppResources.StringRes.mark_exception_credentity_not_exist);
            }
        } else if ("3603".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_not_support_captcha);
        } else if ("3604".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_login_failed);
        } else if ("3605".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_session_relogin);
            // On the login screen itself only the relogin toast is shown, so that screen is not
            // opened again on top of itself; anywhere else the redirect works as it does for 3602.
            if (!(context instanceof MarkLoginActivity)) {
                if (context instanceof BaseActivity && clazz == null) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    Intent intent = new Intent(context,
                            MarkLoginActivity.class);
                    intent.putExtra("DATA", baseActivity.getTargetData());
                    context.startActivity(intent);
                    baseActivity.finishSelf();
                } else {
                    Intent intent = new Intent(context,
                            MarkLoginActivity.class);
                    intent.putExtra("DATA", clazz);
                    context.startActivity(intent);
                }
            }
        } else if ("3606".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_password_error);
        } else if ("3607".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_captcha_failed);
        } else if ("3608".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_timeout);
        } else if ("202".equals(errorCode) || "216".equals(errorCode) || "205".equals(errorCode)) {
            message = context.getString(AppResources.StringRes.mark_exception_session_failed);
            // Each of these three codes also reports the session failure to Statistics before the
            // toast.
            Statistics.getInstance(context).onSessionFailed(context);
        }

        else {
            // The caller's text is shown unchanged; if it is null, nothing is shown.
            message = errMsg;
        }

        // A null message means either a login redirect replaced the toast or no text was
        // available.
        if (message != null) {
            ToastUtil.show(context, message);
        }
    }
}
