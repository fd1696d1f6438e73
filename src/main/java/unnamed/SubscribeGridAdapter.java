package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of sources to subscribe to: the first cell takes all of them, each other cell one. A tap
 * asks the screen, through its handler, to change the subscription (what 0 on, 1 off, with
 * "position", "status" and "sourceId"; what 2 all, with "isSubscribeAll" when all are on); the
 * screen calls updateItem or updateAll once the server agrees.
 */
public abstract class SubscribeGridAdapter<T> extends BaseListAdapter<T> {

    private final Handler handler;

    protected SubscribeGridAdapter(Context context, List<T> sources, Handler handler) {
        super(context);
        this.handler = handler;
        // Later changes to the caller's list do not show here, but its elements are shared.
        setData(sources);
    }

    protected abstract long idOf(T source);

    protected abstract String nameOf(T source);

    protected abstract boolean isOn(T source);

    protected abstract void setOn(T source, boolean on);

    public void setData(List<T> sources) {
        setList(new ArrayList<T>(sources));
    }

    @Override
    public int getCount() {
        // One extra cell for "all", so cell n shows source n-1; an empty list gives a count of 1.
        return 1 + super.getCount();
    }

    /** Null for the first cell, which stands for all the sources. */
    @Override
    public T getItem(int position) {
        return position == 0 ? null : super.getItem(position - 1);
    }

    public boolean isAllOn() {
        // An empty list counts as all on.
        for (T source : dataList) {
            if (!isOn(source)) {
                return false;
            }
        }
        return true;
    }

    public void updateItem(int position, int status) {
        // position is a cell position, not a list index; status 1 turns the source on, any other
        // value off.
        setOn(getItem(position), status == 1);
    }

    /** All on, unless all were on: then all off. */
    public void updateAll() {
        // Two on and one off turn all three on; all three on turn all off.
        boolean on = !isAllOn();
        for (T source : dataList) {
            setOn(source, on);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast needs the item layout's root to be a TextView.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.subscribe_grid_item, parent, false));
        final T source = getItem(position);
        cell.setText(source == null ? context.getString(R.string.subscribe_all) : nameOf(source));
        // The "all" cell is lit only while every source is on.
        cell.setActivated(source == null ? isAllOn() : isOn(source));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = Message.obtain(handler);
                Bundle data = new Bundle();
                if (source == null) {
                    msg.what = 2;
                    // This is the state before the tap: true asks for all to go off.
                    data.putBoolean("isSubscribeAll", isAllOn());
                } else {
                    boolean on = isOn(source);
                    // what follows the current state and status the wished one: a source that is
                    // on sends what 1, status 0.
                    msg.what = on ? 1 : 0;
                    data.putInt("position", position);
                    data.putInt("status", on ? 0 : 1);
                    data.putLong("sourceId", idOf(source));
                }
                msg.setData(data);
                // Nothing changes here; updateItem and updateAll do not notify, so the screen must
                // also redraw the grid.
                msg.sendToTarget();
            }
        });
        return cell;
    }
}
