/*
 * List adapter that shows one row per rental car, filled from the item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.scc.api.open.bus.TCar;
import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.List;

/** The rental cars: number, brand and model, seats. */
public class CarAdapter extends BaseListAdapter<TCar> {

    public CarAdapter(Context context, List<TCar> cars) {
        super(context);
        // The cars are copied into a new list, so setList never receives the caller's list object.
        setList(new ArrayList<TCar>(cars));
    }

    public void addItems(List<TCar> cars) {
        // Appends to the adapter's own list; callers must refresh the view themselves to show the
        // new rows.
        dataList.addAll(cars);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; otherwise one is inflated with attach false, because the
        // list adds the row to the parent itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.bus_car_item, parent, false);
        TCar car = getItem(position);
        ((TextView) row.findViewById(R.id.bus_car_no)).setText(car.getNo());
        ((TextView) row.findViewById(R.id.bus_car_model)).setText(car.getBrand() + " " + car.getModel());
        ((TextView) row.findViewById(R.id.bus_car_seats)).setText(context.getString(R.string.bus_car_seats, car.getSeats()));
        return row;
    }
}
