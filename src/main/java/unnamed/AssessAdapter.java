/*
 * Lists line ratings one row each, starting from a copy of the first items and growing through
 * addItems; getLastAssessingTime reads the comment time of the last row.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belnevia.scc.api.open.bus.TLineAssessing;
import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.List;

/** A line's ratings: who, the stars, the comment and its time; with showLine, the line's name too. */
public class AssessAdapter extends BaseListAdapter<TLineAssessing> {

    private final boolean showLine;

    public AssessAdapter(Context context, List<TLineAssessing> items, boolean showLine) {
        super(context);
        // A copy is passed, so appending later items never changes the list the caller handed in.
        setList(new ArrayList<TLineAssessing>(items));
        this.showLine = showLine;
    }

    public void addItems(List<TLineAssessing> items) {
        // No redraw of the list is requested here; the caller has to notify the list after adding.
        dataList.addAll(items);
    }

    /** The time of the last (oldest) rating shown, 0 when none. */
    public long getLastAssessingTime() {
        // An empty list gives 0 rather than reading index -1.
        return dataList.isEmpty() ? 0 : dataList.get(dataList.size() - 1).getCommentTime();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.bus_assess_item, parent, false);
        TLineAssessing item = getItem(position);
        // A rating without a user shows an empty name; with showLine and a line, nickname N and
        // line name L show as "N  L", two spaces apart.
        String who = item.getUser() == null ? "" : item.getUser().getNickname();
        if (showLine && item.getLine() != null) {
            who += "  " + item.getLine().getLineName();
        }
        ((TextView) row.findViewById(R.id.bus_assess_user)).setText(who);
        ((RatingBar) row.findViewById(R.id.bus_assess_rating)).setRating(item.getScore());
        ((TextView) row.findViewById(R.id.bus_assess_comment)).setText(item.getComment());
        ((TextView) row.findViewById(R.id.bus_assess_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm", item.getCommentTime()));
        return row;
    }
}
