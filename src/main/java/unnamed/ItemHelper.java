package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the contents back out of ItemAdapter rows.
 */
public class ItemHelper {

    private static ItemHelper instance;

    /**
     * The context is not used; every caller gets the same instance.
     */
    public static ItemHelper getInstance_(Context context) {
        if (instance == null) {
            instance = new ItemHelper();
        }
        return instance;
    }

    /**
     * The contents of the rows that are of the given type, in row order.
     */
    @SuppressWarnings("rawtypes")
    public <T> List<T> contents(List<ListItem> items, Class<T> type) {
        List<T> ret = new ArrayList<T>();
        for (ListItem item : items) {
            // isInstance is false for null, so rows without content are left out. Contents of a
            // subtype of type are kept.
            if (type.isInstance(item.getContent())) {
                ret.add(type.cast(item.getContent()));
            }
        }
        return ret;
    }
}
