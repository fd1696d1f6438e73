/*
 * Turns a driver's bus lines into list rows: the line name with its number in brackets, then the
 * route from first to last station, plus the travel hours when the adapter was built with
 * showTime. A row view handed back by the list is refilled instead of inflating a new one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.scc.api.open.bus.TLine;
import com.wisedu.nbdx.R;

import java.util.List;

/** A driver's lines: name and number, from and to, with the travel times when showTime is set. */
public class DriverLineAdapter extends BaseListAdapter<TLine> {

    private final boolean showTime;

    public DriverLineAdapter(Context context, List<TLine> lines, boolean showTime) {
        super(context);
        setList(lines);
        this.showTime = showTime;
    }

    /**
     * Gives the line's own id, not its position in the list.
     */
    public long getLineId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.bus_line_item, parent, false);
        TLine line = getItem(position);
        ((TextView) row.findViewById(R.id.bus_line_name)).setText(line.getLineName() + " (" + line.getNo() + ")");
        String route = line.getBeginStationName() + " - " + line.getEndStationName();
        // For example, begin "North Gate", end "Library" and times 07:00 and 18:00 give "North
        // Gate - Library  07:00 - 18:00".
        if (showTime) {
            route += "  " + line.getTravelBeginTime() + " - " + line.getTravelEndTime();
        }
        ((TextView) row.findViewById(R.id.bus_line_route)).setText(route);
        return row;
    }
}
