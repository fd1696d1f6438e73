package unnamed;

import com.belnevia.scc.api.open.classroom.TBuilding;
import com.belnevia.scc.api.open.classroom.TCampus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A campus of the classroom settings with its buildings, which stay null until they are
 * fetched (Building.fillBuildings).
 */
public class CampusItem {

	private final TCampus tCampus;
	private List<TBuilding> buildingList;

	public CampusItem(TCampus tCampus) {
		this.tCampus = tCampus;
	}

	/** The campuses of a queryCampus answer (a JSON list of TCampus). */
	public static List<CampusItem> parseCampusList(String json) {
		List<CampusItem> items = new ArrayList<CampusItem>();
		// An answer that parses to null gives an empty list, not null.
		TCampus[] campuses = new GsonUtil().fromJson(json, TCampus[].class);
		if (campuses != null) {
			for (TCampus campus : campuses) {
				items.add(new CampusItem(campus));
			}
		}
		return items;
	}

	public TCampus gettCampus() {
		return tCampus;
	}

	public List<TBuilding> getBuildingList() {
		return buildingList;
	}

	public void setBuildingList(List<TBuilding> buildingList) {
		this.buildingList = buildingList;
	}

	/** What the building dialog lists: "所有" (all) first, then the building names. */
	public String[] getBuildingArr() {
		// "所有" takes index 0, so building i of buildingList is at index i + 1 of the array.
		List<String> names = new ArrayList<String>(Arrays.asList("所有"));
		if (buildingList != null) {
			for (TBuilding building : buildingList) {
				names.add(building.getName());
			}
		}
		return names.toArray(new String[0]);
	}
}
