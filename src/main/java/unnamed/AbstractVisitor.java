package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * What the launcher asks of the current visitor (guest or signed-in user); the app binds it to
 * com.belnevia.wisedu.bean.Visitor.
 */
public abstract class AbstractVisitor {

    /**
     * True while no user is signed in.
     */
    public abstract boolean isGuest();

    public abstract void login(Context context);

    /**
     * True when the visitor had to be sent to sign in first, so the caller must not open uri now.
     */
    public abstract boolean checkVisitor(Context context, String uri);

    /**
     * Adds what the started screen needs from the visitor (session extras) to intent.
     */
    public abstract void pickIntent(Context context, Intent intent);

    public abstract void share(ShareCallback share, String title, String body, String imageUrl, String targetUrl);
}
