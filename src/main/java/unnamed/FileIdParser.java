/*
 * Turns Gson-parsed JSON into lists of file ids: a JSON array of id objects keeps its order, and a
 * single object yields a one-element list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FileIdParser {

    public static List<Long> parseFileIdList(String json) {
        // The anonymous TypeToken keeps the List<IdHolder> element type, which erasure would
        // otherwise lose, so each array entry becomes an IdHolder.
        List<IdHolder> responses = JsonParser.getGson().fromJson(json, new TypeToken<List<IdHolder>>() {}.getType());

        List<Long> ret = new ArrayList<Long>();
        for (IdHolder item : responses) {
            ret.add(item.getId());
        }
        return ret;
    }

    public static List<Long> parseFileId(String json) {
        IdHolder response = JsonParser.getGson().fromJson(json, IdHolder.class);

        List<Long> ids = new ArrayList<Long>();
        ids.add(response.getId());

        return ids;
    }
}
