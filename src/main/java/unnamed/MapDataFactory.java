package unnamed;

import android.content.Context;

/**
 * Makes the campus map's data source for a screen.
 */
public class MapDataFactory {

    public static MapData create(Context context) {
        // context is not used; each call makes a new MapData with its own injected services.
        return new MapData();
    }
}
