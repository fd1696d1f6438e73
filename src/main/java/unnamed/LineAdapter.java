/*
 * Shows one bus line as a list: a head row at position 0, then one row per station. Every station
 * position is shifted by one against the station list. Head and station rows have separate view
 * types, so a recycled view is always the right layout. The head's ratings text opens the line's
 * assessment screen. The station at index current is drawn in red.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.scc.api.open.bus.TLine;
import com.belnevia.scc.api.open.bus.TStation;
import com.belnevia.wisedu.activity.bus.BusLineAssessActivity;
import com.wisedu.nbdx.R;

import java.util.List;

/**
 * One line: its head row (name, driver, times, the ratings, which a tap opens), then its stations
 * (the given ones, or the line's own when null), the one at index current marked (-1: none).
 */
public class LineAdapter extends BaseListAdapter<TStation> {

    private final TLine line;
    private final int current;

    public LineAdapter(Context context, TLine line, List<TStation> stations, int current) {
        super(context);
        this.line = line;
        this.current = current;
        // The line's own stations are used only when null is passed. An empty list stays empty and
        // shows the head alone.
        setList(stations != null ? stations : line.getStations());
    }

    @Override
    public int getCount() {
        // The extra row is the head, so an adapter with three stations reports 4.
        return 1 + super.getCount();
    }

    @Override
    public TStation getItem(int position) {
        // Position 0 has no station. Position 3, for example, gives the station at index 2.
        return position == 0 ? null : super.getItem(position - 1);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the head and type 1 is a station, so convertView below always matches the
        // layout its branch expects.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (position == 0) {
            View head = convertView != null ? convertView : inflater.inflate(R.layout.bus_line_head, parent, false);
            ((TextView) head.findViewById(R.id.bus_line_name)).setText(line.getLineName() + " (" + line.getNo() + ")");
            ((TextView) head.findViewById(R.id.bus_line_route)).setText(line.getTravelBeginTime() + " - "
                    + line.getTravelEndTime() + "  " + (line.getDriverName() == null ? "" : line.getDriverName()));
            TextView ratings = (TextView) head.findViewById(R.id.bus_line_ratings);
            ratings.setText(context.getString(R.string.bus_line_assess_count, String.valueOf(line.getCommentCount())));
            // A new listener is set on every bind. It reads the line field, which is the same for
            // the whole adapter.
            ratings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BusLineAssessActivity.class);
                    // The id is put in as a long, so the receiving screen must read "lineId" as a
                    // long extra.
                    intent.putExtra("lineId", (long) line.getId());
                    context.startActivity(intent);
                }
            });
            return head;
        }
        View row = convertView != null ? convertView : inflater.inflate(R.layout.bus_station_item, parent, false);
        TStation station = getItem(position);
        TextView name = (TextView) row.findViewById(R.id.bus_station_name);
        name.setText(station.getStationName());
        // current is a station index while position counts the head, hence the minus one. With
        // current 2, position 3 is red. With -1, no row is red.
        name.setTextColor(position - 1 == current ? Color.RED : Color.BLACK);
        ((TextView) row.findViewById(R.id.bus_station_time)).setText(station.getArrivalTime());
        return row;
    }
}
