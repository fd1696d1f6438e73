// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.msc.openapi.lostfound.TLFType;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLfItemPage;
import com.belnevia.msc.openapi.lostfound.TLfQuery;
import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.TreeMap;

import server.Accounts.Account;

/**
 * The msc lost & found service (TLostFoundService): items kept in memory, seeded from
 * "item.<id>.<field>" lines, each with the user name of its poster. The user is the msc session's
 * (header m-st); isMy in an answer says whether it is the asker's item.
 */
public final class TLostFoundServiceImpl {

	static final int NOT_FOUND = 404;
	static final int NOT_YOURS = 403;

	private record Stored(TLfItem item, String owner) {}

	private final TSessionServiceImpl session;
	/** By id; newer items have larger ids and come first in a query. */
	private final NavigableMap<Long, Stored> items = new TreeMap<>();
	private long lastId;

	TLostFoundServiceImpl(Seed seed, TSessionServiceImpl session) {
		this.session = session;
		seed.entries("item").forEach((id, f) -> {
			TLfItem i = new TLfItem();
			i.setId(id);
			i.setIsFound(Boolean.valueOf(f.get("found")));
			i.setTime(Long.valueOf(f.get("time")));
			i.setTags(new ArrayList<>(Arrays.asList(f.get("tags").split("\\s*,\\s*"))));
			i.setBody(f.get("body"));
			i.setLocation(f.get("location"));
			i.setContact(f.get("contact"));
			i.setDepository(f.get("depository"));
			i.setType(TLFType.NORMAL);
			i.setStatus(TStatus.ENABLED);
			i.setClaimed(false);
			items.put(id, new Stored(i, f.get("owner")));
			lastId = Math.max(lastId, id);
		});
	}

	public synchronized TLfItem getLfItem(Long id) {
		Stored s = id == null ? null : items.get(id);
		if (s == null || s.item().getStatus() == TStatus.DELETED) {
			throw error(NOT_FOUND, "No such item");
		}
		return answer(s, userName());
	}

	/**
	 * The items that match, newest first: found or lost (when given), with any of the tags (when
	 * given), the keyword in the description, place or tags (when given), the asker's own (isMy),
	 * claimed or not (claimed 1 or 0; -1 for both). A page holds up to limit items older than the
	 * cursor (0 for the newest); its cursor is the last item's id.
	 */
	public synchronized TLfItemPage query(TLfQuery q, Long cursor, Integer limit) {
		String me = Boolean.TRUE.equals(q.isIsMy()) ? signedIn() : userName();
		String keyword = q.getKeyword() == null ? "" : q.getKeyword().trim().toLowerCase(Locale.ROOT);
		List<TLfItem> page = new ArrayList<>();
		NavigableMap<Long, Stored> older = cursor == null || cursor <= 0 ? items.descendingMap()
				: items.headMap(cursor, false).descendingMap();
		for (Stored s : older.values()) {
			TLfItem i = s.item();
			if (page.size() >= limit) {
				break;
			}
			if (i.getStatus() == TStatus.DELETED
					|| q.isIsFound() != null && !q.isIsFound().equals(i.isIsFound())
					|| q.getTags() != null && !q.getTags().isEmpty() && q.getTags().stream().noneMatch(i.getTags()::contains)
					|| !keyword.isEmpty() && !text(i).contains(keyword)
					|| Boolean.TRUE.equals(q.isIsMy()) && !s.owner().equals(me)
					|| q.getClaimed() != null && q.getClaimed() >= 0 && i.isClaimed() != (q.getClaimed() == 1)) {
				continue;
			}
			page.add(answer(s, me));
		}
		TLfItemPage ret = new TLfItemPage();
		ret.setItems(page);
		ret.setCursor(page.isEmpty() ? cursor : page.get(page.size() - 1).getId());
		return ret;
	}

	/** Stores a new item (no id) for the signed-in user, or the user's edit of one of theirs. */
	public synchronized TLfItem saveLfItem(TLfItem item) {
		String me = signedIn();
		TLfItem i = copy(item);
		if (i.getId() == null) {
			i.setId(++lastId);
		} else {
			Stored old = items.get(i.getId());
			if (old == null) {
				throw error(NOT_FOUND, "No such item");
			}
			if (!old.owner().equals(me)) {
				throw error(NOT_YOURS, "Not your item");
			}
		}
		if (i.getStatus() == null) {
			i.setStatus(TStatus.ENABLED);
		}
		if (i.isClaimed() == null) {
			i.setClaimed(false);
		}
		if (i.getTime() == null) {
			i.setTime(System.currentTimeMillis());
		}
		if (i.getTags() == null) {
			i.setTags(new ArrayList<>());
		}
		Stored s = new Stored(i, me);
		items.put(i.getId(), s);
		return answer(s, me);
	}

	private static String text(TLfItem i) {
		return (i.getBody() + " " + i.getLocation() + " " + String.join(" ", i.getTags())).toLowerCase(Locale.ROOT);
	}

	/** The asker's user name, or null for a guest or no session. */
	private String userName() {
		Account a = session.user();
		return a == null || a == Accounts.GUEST ? null : a.name();
	}

	private String signedIn() {
		String me = userName();
		if (me == null) {
			throw error(TSessionServiceImpl.NO_SESSION, "Please sign in");
		}
		return me;
	}

	/** A copy of the stored item for one asker, so answers never share the stored object. */
	private static TLfItem answer(Stored s, String me) {
		TLfItem i = copy(s.item());
		i.setIsMy(s.owner().equals(me));
		return i;
	}

	private static TLfItem copy(TLfItem item) {
		try {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(b)) {
				out.writeObject(item);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b.toByteArray()))) {
				return (TLfItem) in.readObject();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static TAppException error(int code, String msg) {
		TAppException e = new TAppException();
		e.setCode(code);
		e.setMsg(msg);
		return e;
	}
}
