/*
 * Binds the subscription grid to Subscriber sources: each source's id and name come from its
 * getters, and its on/off state maps to ToggleState.ON or OFF, which updateItem and updateAll
 * write back through setOn.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.List;

/** The notice sources to subscribe to (NoticeSubscribAddActivity). */
public class SubscribeSourceAdapter extends SubscribeGridAdapter<Subscriber> {

    public SubscribeSourceAdapter(Context context, List<Subscriber> sources, Handler handler) {
        super(context, sources, handler);
    }

    @Override
    protected long idOf(Subscriber source) {
        return source.getId();
    }

    @Override
    protected String nameOf(Subscriber source) {
        return source.getName();
    }

    @Override
    protected boolean isOn(Subscriber source) {
        // Any status other than ON, null included, counts as off.
        return source.getSubscribeStatus() == ToggleState.ON;
    }

    @Override
    protected void setOn(Subscriber source, boolean on) {
        source.setSubscribeStatus(on ? ToggleState.ON : ToggleState.OFF);
    }
}
