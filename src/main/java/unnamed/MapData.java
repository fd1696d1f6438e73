package unnamed;

import com.belnevia.msc.openapi.dict.TDict;
import com.belnevia.msc.openapi.dict.TDictService;
import com.belnevia.msc.openapi.map.MapConstants;
import com.belnevia.msc.openapi.map.TMapQuery;
import com.belnevia.msc.openapi.map.TMapService;
import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.msc.openapi.map.TPoiPage;
import com.belnevia.msc.openapi.type.TLocation;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.google.inject.Inject;

/**
 * The campus map's data: places and campuses from the map service, the place categories from the
 * dictionary. Answers come back on the main thread.
 */
public class MapData {

    /** Places asked for at once; the map shows one page. */
    static final int PAGE_SIZE = 100;

    @Inject
    TMapService.AsyncIface mapService;

    @Inject
    TDictService.AsyncIface dictService;

    /**
     * Package-private; other code gets one from MapDataFactory.
     */
    MapData() {
        // The services are injected here, so they are set before any query.
        GuiceLoader.inject(this);
    }

    /** The places whose names hold keyword. */
    public void search(String keyword, AsyncCallback<TPoiPage> callback) {
        TMapQuery query = new TMapQuery();
        query.setKeyword(keyword);
        query(query, callback);
    }

    /** The places of the category catId; null for all of them. */
    public void queryCategory(Integer catId, AsyncCallback<TPoiPage> callback) {
        TMapQuery query = new TMapQuery();
        // A null catId leaves the category unset, which asks for every place.
        query.setCatId(catId);
        query(query, callback);
    }

    private void query(TMapQuery query, AsyncCallback<TPoiPage> callback) {
        try {
            // At most PAGE_SIZE places come back; nothing here asks for a later page.
            mapService.query(query, null, PAGE_SIZE, callback);
        } catch (ProtocolException e) {
            callback.onError(e);
        }
    }

    public void getPoi(long id, AsyncCallback<TPoi> callback) {
        try {
            mapService.getPoi(id, callback);
        } catch (ProtocolException e) {
            callback.onError(e);
        }
    }

    public void getNearestCampus(TLocation location, AsyncCallback<TLocation> callback) {
        try {
            mapService.getNearestCampus(location, callback);
        } catch (ProtocolException e) {
            callback.onError(e);
        }
    }

    public void getCategories(AsyncMethodCallback<TDict> callback) {
        try {
            dictService.getDict(MapConstants.DICT_CATEGORY, 0L, callback);
        } catch (ProtocolException e) {
            callback.onError(e);
        }
    }
}
