// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.msc.openapi.cposter.TCposter;
import com.belnevia.msc.openapi.type.TFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The msc poster service (TCposterService): the posters of the seed ("poster.<id>.<field>") by
 * category, each with its picture on the file server, each click counted.
 */
public final class TCposterServiceImpl {

	private final Map<Long, TCposter> posters = new TreeMap<>();

	/** fsUrl: where the pictures are served, the manifest's fsUrl. */
	TCposterServiceImpl(Seed seed, String fsUrl) {
		seed.entries("poster").forEach((id, f) -> {
			TCposter p = new TCposter();
			p.setId(id);
			p.setCategoryId(f.get("category"));
			p.setTitle(f.get("title"));
			p.setRedirectUrl(f.get("redirectUrl"));
			TFile picture = new TFile();
			picture.setId(Long.valueOf(f.get("picture")));
			picture.setUrl(fsUrl + "poster/" + f.get("picture"));
			p.setImgs(List.of(picture));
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
