// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.msc.openapi.map.TMapQuery;
import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.msc.openapi.map.TPoiPage;
import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TLocation;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The msc map service (TMapService) over the places and campuses read at start
 * (stubs/server/map.properties): a query keeps the places whose names hold its keyword (any
 * case) and whose category is its catId, in id order, one page from the cursor (an offset).
 */
public final class TMapServiceImpl {

	/** No place with the asked id. */
	static final int NOT_FOUND = 404;
	static final int DEFAULT_PAGE = 20;

	private final Map<Long, TPoi> places = new TreeMap<>();
	private final List<TLocation> campuses = new ArrayList<>();

	/** fsUrl: where the pictures are served, the manifest's fsUrl. */
	TMapServiceImpl(Path file, String fsUrl) throws IOException {
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		for (String key : new TreeMap<>(p).keySet().toArray(new String[0])) {
			String[] f = p.getProperty(key).split("\\|");
			if (key.startsWith("campus.")) {
				campuses.add(location(f[1], f[2], f[0]));
				continue;
			}
			TPoi poi = new TPoi();
			poi.setId(Long.valueOf(key.substring("poi.".length())));
			poi.setName(f[0]);
			poi.setCategory(f[1]);
			poi.setLocation(location(f[2], f[3], f[4]));
			TFile picture = new TFile();
			picture.setId(Long.valueOf(f[5]));
			picture.setUrl(fsUrl + "map/" + f[5]);
			poi.setImgs(List.of(picture));
			poi.setBody(f[6]);
			places.put(poi.getId(), poi);
		}
	}

	private static TLocation location(String lat, String lng, String address) {
		TLocation l = new TLocation();
		l.setLatE6((int) Math.round(Double.parseDouble(lat) * 1e6));
		l.setLngE6((int) Math.round(Double.parseDouble(lng) * 1e6));
		l.setAddress(address);
		return l;
	}

	public TPoi getPoi(Long id) throws TAppException {
		TPoi poi = id == null ? null : places.get(id);
		if (poi == null) {
			TAppException e = new TAppException();
			e.setCode(NOT_FOUND);
			e.setMsg("No place with id " + id);
			throw e;
		}
		return poi;
	}

	public TPoiPage query(TMapQuery query, Long cursor, Integer size) {
		String keyword = query == null || query.getKeyword() == null ? "" : query.getKeyword().toLowerCase(Locale.ROOT);
		Integer catId = query == null ? null : query.getCatId();
		List<TPoi> found = new ArrayList<>();
		for (TPoi poi : places.values()) {
			if (poi.getName().toLowerCase(Locale.ROOT).contains(keyword)
					&& (catId == null || poi.getCategory().equals(String.valueOf(catId)))) {
				found.add(poi);
			}
		}
		int from = cursor == null ? 0 : (int) Math.min(cursor, found.size());
		int to = Math.min(found.size(), from + (size == null || size <= 0 ? DEFAULT_PAGE : size));
		TPoiPage page = new TPoiPage();
		page.setItems(new ArrayList<>(found.subList(from, to)));
		page.setCursor(to < found.size() ? Long.valueOf(to) : null);
		return page;
	}

	/** The campus nearest to location (its name as the address); the first one for no location. */
	public TLocation getNearestCampus(TLocation location) {
		TLocation nearest = null;
		double best = Double.MAX_VALUE;
		for (TLocation c : campuses) {
			double d = location == null || location.getLatE6() == null ? 0
					: Math.hypot(c.getLatE6() - location.getLatE6(), c.getLngE6() - location.getLngE6());
			if (d < best) {
				best = d;
				nearest = c;
			}
		}
		return nearest;
	}
}
