// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.msc.openapi.cposter.TCposter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The msc poster service (TCposterService): the posters of the seed ("poster.<id>.<field>") by
 * category, each click counted.
 */
public final class TCposterServiceImpl {

	private final Map<Long, TCposter> posters = new TreeMap<>();

	TCposterServiceImpl(Seed seed) {
		seed.entries("poster").forEach((id, f) -> {
			TCposter p = new TCposter();
			p.setId(id);
			p.setCategoryId(f.get("category"));
			p.setTitle(f.get("title"));
			p.setRedirectUrl(f.get("redirectUrl"));
			p.setClickNumber(0L);
			posters.put(id, p);
		});
	}

	/** The category's posters; a size below 0 asks for all of them. */
	public synchronized List<TCposter> loadPoster(String categoryId, Integer size) {
		List<TCposter> ret = new ArrayList<>();
		for (TCposter p : posters.values()) {
			if (p.getCategoryId().equals(categoryId) && (size < 0 || ret.size() < size)) {
				ret.add(p);
			}
		}
		return ret;
	}

	/** Counts a click; false for a poster that isn't there. */
	public synchronized Boolean click(Long posterId) {
		TCposter p = posters.get(posterId);
		if (p == null) {
			return false;
		}
		p.setClickNumber(p.getClickNumber() + 1);
		return true;
	}
}
