/*
 * Parses a JSON array of TBuilding and gives each campus in the list the buildings whose campus id
 * equals the campus's own id. A campus with no matching building keeps whatever building list it
 * had before.
 */
package unnamed;

import com.belnevia.scc.api.open.classroom.TBuilding;

import java.util.ArrayList;
import java.util.List;

/** Puts the buildings of a queryBuildings answer under their campuses. */
public final class Building {

	private Building() {
	}

	public static void fillBuildings(List<CampusItem> campusList, String json) {
		TBuilding[] buildings = new GsonUtil().fromJson(json, TBuilding[].class);
		// When parsing yields null, every campus is left as it was.
		if (buildings == null) {
			return;
		}
		for (CampusItem campus : campusList) {
			List<TBuilding> own = new ArrayList<TBuilding>();
			for (TBuilding building : buildings) {
				if (campus.gettCampus().getId().equals(building.getCampusId())) {
					own.add(building);
				}
			}
			if (!own.isEmpty()) {
				campus.setBuildingList(own);
			}
		}
	}
}
