// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import server.Accounts.Account;

/**
 * One kind of article (news or notices) of stubs/server/news.properties: its sources, its items
 * with their time, and each user's subscribed sources, which start as the kind's default ones.
 */
final class NewsStore {

	/** One article: its fields as the seed line gives them after the source and time. */
	record Item(long id, long source, long time, String[] fields) {}

	final Map<Long, String> sources = new TreeMap<>();
	final List<Item> items = new ArrayList<>();
	private final Set<Long> defaults = new HashSet<>();
	private final Map<String, Set<Long>> subscribed = new ConcurrentHashMap<>();
	private final OIdentityServiceImpl identity;

	NewsStore(Path seed, String kind, OIdentityServiceImpl identity) throws IOException {
		this.identity = identity;
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
		for (String key : p.stringPropertyNames()) {
			String[] k = key.split("\\.");
			String value = p.getProperty(key).trim();
			if (!k[0].equals(kind) || k.length == 3 && !k[1].equals("source")) {
				continue;
			}
			if (k[1].equals("source")) {
				sources.put(Long.parseLong(k[2]), value);
			} else if (k[1].equals("default")) {
				for (String id : value.split("\\s*,\\s*")) {
					defaults.add(Long.parseLong(id));
				}
			} else {
				String[] v = value.split("\\s*,\\s*", 5);
				long time = LocalDateTime.parse(v[1], f).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
				String[] fields = {v[2], v[3], v[4], p.getProperty(key + ".attachment")};
				items.add(new Item(Long.parseLong(k[1]), Long.parseLong(v[0]), time, fields));
			}
		}
		items.sort(Comparator.comparingLong(Item::time).reversed());
	}

	/** The sources the current request's user is subscribed to; a user must be signed in. */
	Set<Long> mine() {
		Account a = identity.user();
		if (a == null) {
			throw OIdentityServiceImpl.error(OIdentityServiceImpl.NO_SESSION, "No valid session");
		}
		return subscribed.computeIfAbsent(a.name(), n -> {
			Set<Long> s = ConcurrentHashMap.newKeySet();
			s.addAll(defaults);
			return s;
		});
	}

	void subscribe(Long source, boolean on) {
		Set<Long> mine = mine();
		if (on) {
			mine.add(source);
		} else {
			mine.remove(source);
		}
	}

	void subscribeAll(boolean on) {
		for (Long source : sources.keySet()) {
			subscribe(source, on);
		}
	}

	/** The items of the subscribed sources, newest first, from offset, at most limit (0: all). */
	List<Item> ofMine(long offset, long limit) {
		Set<Long> mine = mine();
		return items.stream().filter(i -> mine.contains(i.source())).skip(offset)
				.limit(limit > 0 ? limit : Long.MAX_VALUE).toList();
	}

	long unreadSince(Long timestamp) {
		return ofMine(0, 0).stream().filter(i -> i.time() > (timestamp == null ? 0 : timestamp)).count();
	}
}
