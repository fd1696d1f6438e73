// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.scc.api.open.campusView.ImageViewPage;
import com.belnevia.scc.api.open.campusView.TImageView;
import com.belnevia.scc.api.open.campusView.TImageViewListType;
import com.belnevia.scc.api.open.campusView.TImageViewStatus;
import com.belnevia.scc.api.open.campusView.TImageViewType;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import server.Accounts.Account;

/**
 * The campus scenery service (OCampusViewService) over the photos and categories read at start
 * (stubs/server/campusview.properties); photos added, favourites and view counts are kept in memory.
 * A photo's picture is a file of the file server (FileStore).
 */
public final class OCampusViewServiceImpl {

	static final int NOT_FOUND = 404;

	/** One photo; fans are the ids of the users who favourited it, favorites counts the others. */
	private record Photo(long id, long imageId, String description, String locationName, Long type, String uploader,
			long createTime, long favorites, Set<Long> fans, AtomicLong views) {}

	private final OIdentityServiceImpl identity;
	private final FileStore files;
	private final Map<Long, TImageViewType> types = new TreeMap<>();
	private final Map<Long, Photo> photos = new ConcurrentHashMap<>();
	private final AtomicLong ids = new AtomicLong();

	OCampusViewServiceImpl(OIdentityServiceImpl identity, FileStore files, Path seed) throws IOException {
		this.identity = identity;
		this.files = files;
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		Map<String, Map<String, String>> rows = new TreeMap<>();
		for (String key : p.stringPropertyNames()) {
			int dot = key.lastIndexOf('.');
			rows.computeIfAbsent(key.substring(0, dot), k -> new TreeMap<>()).put(key.substring(dot + 1), p.getProperty(key).trim());
		}
		rows.forEach((row, f) -> {
			long id = Long.parseLong(row.substring(row.indexOf('.') + 1));
			if (row.startsWith("type.")) {
				TImageViewType t = new TImageViewType();
				t.setId(id);
				t.setName(f.get("name"));
				types.put(id, t);
			} else {
				photos.put(id, new Photo(id, Long.parseLong(f.get("imageId")), f.get("description"), f.get("locationName"),
						f.containsKey("type") ? Long.valueOf(f.get("type")) : null, f.get("uploader"),
						Long.parseLong(f.get("createTime")), Long.parseLong(f.getOrDefault("favorites", "0")),
						ConcurrentHashMap.newKeySet(), new AtomicLong(Long.parseLong(f.getOrDefault("views", "0")))));
				ids.accumulateAndGet(id, Math::max);
			}
		});
	}

	/** The categories, each with the number of its photos. */
	public List<TImageViewType> getViewType() {
		List<TImageViewType> out = new ArrayList<>();
		for (TImageViewType t : types.values()) {
			t.setCount(photos.values().stream().filter(ph -> t.getId().equals(ph.type())).count());
			out.add(t);
		}
		return out;
	}

	/**
	 * A new photo of the current user on a stored picture; there is no review here, so it is
	 * passed at once.
	 */
	public TImageView createImageView(TImageView po) {
		if (po == null || po.getImageId() == null || files.get(po.getImageId()) == null) {
			throw OIdentityServiceImpl.error(NOT_FOUND, "No picture with that id");
		}
		Long type = po.getViewType() == null ? null : po.getViewType().getId();
		if (type != null && !types.containsKey(type)) {
			throw OIdentityServiceImpl.error(NOT_FOUND, "No category " + type);
		}
		Account user = identity.user();
		long id = ids.incrementAndGet();
		Photo ph = new Photo(id, po.getImageId(), po.getDescription(), po.getLocationName(), type,
				user == null ? null : user.displayName(), System.currentTimeMillis(), 0, ConcurrentHashMap.newKeySet(),
				new AtomicLong());
		photos.put(id, ph);
		return toView(ph, user);
	}

	/**
	 * One page from cursor (the number of photos passed over) of the hottest (most favourites),
	 * the latest, the current user's own or their favourites; the page's cursor is the next one.
	 */
	public ImageViewPage queryImageView(TImageViewListType type, Long cursor, Integer size) {
		Account user = identity.user();
		long me = user == null ? -1 : user.id();
		List<Photo> list = new ArrayList<>(photos.values());
		list.removeIf(ph -> type == TImageViewListType.MINE && (user == null || !user.displayName().equals(ph.uploader()))
				|| type == TImageViewListType.FAVORITE && !ph.fans().contains(me));
		Comparator<Photo> latest = Comparator.comparingLong(Photo::createTime).thenComparingLong(Photo::id).reversed();
		list.sort(type == TImageViewListType.HOT
				? Comparator.comparingLong((Photo ph) -> ph.favorites() + ph.fans().size()).reversed().thenComparing(latest)
				: latest);
		int from = (int) Math.min(list.size(), cursor == null ? 0 : Math.max(0, cursor));
		int to = (int) Math.min(list.size(), from + (long) (size == null ? 20 : Math.max(0, size)));
		ImageViewPage page = new ImageViewPage();
		List<TImageView> views = new ArrayList<>();
		for (Photo ph : list.subList(from, to)) {
			views.add(toView(ph, user));
		}
		page.setImageView(views);
		page.setCursor((long) to);
		return page;
	}

	public void incrViewCount(Long imageViewId) {
		photo(imageViewId).views().incrementAndGet();
	}

	/** The photo's favourite count after the current user favourited it. */
	public Long addFavorite(Long id) {
		Photo ph = photo(id);
		ph.fans().add(signedIn().id());
		return ph.favorites() + ph.fans().size();
	}

	/** The photo's favourite count after the current user took the favourite back. */
	public Long removeFavorite(Long id) {
		Photo ph = photo(id);
		ph.fans().remove(signedIn().id());
		return ph.favorites() + ph.fans().size();
	}

	/** How often the photo was viewed. */
	public long viewCount(long id) {
		return photo(id).views().get();
	}

	private Photo photo(Long id) {
		Photo ph = id == null ? null : photos.get(id);
		if (ph == null) {
			throw OIdentityServiceImpl.error(NOT_FOUND, "No photo with id " + id);
		}
		return ph;
	}

	/** Favourites are a signed-in user's. */
	private Account signedIn() {
		Account user = identity.user();
		if (user == null || user == Accounts.GUEST) {
			throw OIdentityServiceImpl.error(OIdentityServiceImpl.NO_SESSION, "Sign in first");
		}
		return user;
	}

	private TImageView toView(Photo ph, Account user) {
		TImageView v = new TImageView();
		v.setId(ph.id());
		v.setImageId(ph.imageId());
		v.setDescription(ph.description());
		v.setLocationName(ph.locationName());
		v.setUploader(ph.uploader());
		v.setCreateTime(ph.createTime());
		v.setFavoriteCount(ph.favorites() + ph.fans().size());
		v.setHasFavorited((short) (user != null && ph.fans().contains(user.id()) ? 1 : 0));
		v.setViewType(ph.type() == null ? null : types.get(ph.type()));
		v.setViewStatus(TImageViewStatus.PASS);
		return v;
	}
}
