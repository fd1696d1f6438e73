/*
 * Adapts SiteConfig items to SubscribeGridAdapter by telling it each source's id, name and
 * subscribed state, and by setting that state. The list and the handler pass to the base class
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.List;

/** The news sources to subscribe to (NewsSubscribeActivity). */
public class SourceListAdapter extends SubscribeGridAdapter<SiteConfig> {

    public SourceListAdapter(Context context, List<SiteConfig> sources, Handler handler) {
        super(context, sources, handler);
    }

    @Override
    protected long idOf(SiteConfig source) {
        return source.getId();
    }

    @Override
    protected String nameOf(SiteConfig source) {
        return source.getName();
    }

    @Override
    protected boolean isOn(SiteConfig source) {
        // Only SubscribeStatus.ON counts as subscribed; any other status reads as off.
        return source.getSubscribeStatus() == SubscribeStatus.ON;
    }

    @Override
    protected void setOn(SiteConfig source, boolean on) {
        // After this call a source holds either ON or OFF.
        source.setSubscribeStatus(on ? SubscribeStatus.ON : SubscribeStatus.OFF);
    }
}
