// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AppCategory;
import unnamed.AppDataConfig;
import unnamed.AppDetailInfo;
import unnamed.AppInfo;
import unnamed.AppInfo4;
import unnamed.AppInfoList;
import unnamed.AppRecord;
import unnamed.AppRecordList;
import unnamed.AppSearchFilter;
import unnamed.EntityStatus;
import unnamed.AppKind;
import unnamed.AppStats;
import unnamed.IncludeOptions;
import unnamed.OsType;
import unnamed.RemoteError;
import unnamed.UserAppSearchFilter;

/**
 * The scc application service (OApplicationService) over the app catalogue read at start
 * (stubs/server/apps.properties, lines "app id.field = value"); the hit counts are kept in memory.
 */
public final class OApplicationServiceImpl {

	/** No app with the asked id. */
	static final int NOT_FOUND = 404;

	/** One catalogue entry; the fields left out of the file are null. */
	private record App(long id, String name, String openUrl, AppKind runType, OsType osType, String installUrl,
			String version, Integer versionCode, Long size, String summary, String description, String provider,
			Long icon, AtomicLong hits, Long category) {}

	private final Map<Long, App> apps = new TreeMap<>();
	private final Map<Long, AppCategory> categories = new TreeMap<>();

	OApplicationServiceImpl(Path catalogue) throws IOException {
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(catalogue, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		Map<Long, Map<String, String>> fields = new TreeMap<>();
		for (String key : p.stringPropertyNames()) {
			String[] k = key.split("\\.", 2);
			if (k[0].equals("category")) {
				String[] c = p.getProperty(key).trim().split("\\s*,\\s*", 2);
				AppCategory category = new AppCategory();
				category.setId(Long.valueOf(k[1]));
				category.setIndex(Short.valueOf(k[1]));
				category.setStatus(EntityStatus.valueOf(c[0]));
				category.setName(c[1]);
				categories.put(category.getId(), category);
				continue;
			}
			fields.computeIfAbsent(Long.parseLong(k[0]), id -> new TreeMap<>()).put(k[1], p.getProperty(key).trim());
		}
		fields.forEach((id, f) -> apps.put(id, new App(id, f.get("name"), f.get("openUrl"),
				f.containsKey("runType") ? AppKind.valueOf(f.get("runType")) : null,
				f.containsKey("osType") ? OsType.valueOf(f.get("osType")) : null, f.get("installUrl"),
				f.get("version"), f.containsKey("versionCode") ? Integer.valueOf(f.get("versionCode")) : null,
				f.containsKey("size") ? Long.valueOf(f.get("size")) : null, f.get("summary"), f.get("description"),
				f.get("provider"), f.containsKey("icon") ? Long.valueOf(f.get("icon")) : null,
				new AtomicLong(f.containsKey("hits") ? Long.parseLong(f.get("hits")) : 0),
				f.containsKey("category") ? Long.valueOf(f.get("category")) : null)));
	}

	/**
	 * IncludeOptions has no getters, so every answer carries the detail and the stats; a client that
	 * asked for less just reads more fields.
	 */
	public AppInfo getApp(Long appId, IncludeOptions includeOptions) {
		App a = appId == null ? null : apps.get(appId);
		if (a == null) {
			throw error(NOT_FOUND, "No app with id " + appId);
		}
		return toInfo(a);
	}

	/** The app opened by appUrl and offered to sourceType, or null (no error is declared). */
	public AppInfo getAppByUrl(String appUrl, OsType sourceType) {
		App a = byUrl(appUrl, sourceType);
		return a == null ? null : toInfo(a);
	}

	/**
	 * One hit for each app url in the map; the value is the launcher module it was opened from,
	 * which the catalogue doesn't keep. Unknown urls are passed over.
	 */
	public void hitAppByUrl(Map<String, Long> appUrlModuleIdMap, OsType sourceType) {
		if (appUrlModuleIdMap == null) {
			return;
		}
		for (String url : appUrlModuleIdMap.keySet()) {
			App a = byUrl(url, sourceType);
			if (a != null) {
				a.hits().incrementAndGet();
			}
		}
	}

	/** The categories of these statuses (all for none), in their order; type is not kept. */
	public List<AppCategory> listAppCategory(String type, Set<EntityStatus> status) {
		List<AppCategory> out = new ArrayList<>();
		for (AppCategory c : categories.values()) {
			if (status == null || status.isEmpty() || status.contains(c.getStatus())) {
				out.add(c);
			}
		}
		return out;
	}

	/** The catalogue's apps offered to the filter's systems, paged by its offset and limit. */
	public AppRecordList queryUserApplications(UserAppSearchFilter asf, AppDataConfig dataList) {
		List<AppRecord> records = new ArrayList<>();
		for (AppInfo4 app : page(null, asf.getOsTypes(), asf.getOffset(), asf.getLimit())) {
			AppRecord r = new AppRecord();
			r.setApp(app);
			r.setStatus(EntityStatus.ENABLED);
			records.add(r);
		}
		AppRecordList list = new AppRecordList();
		list.setItems(records);
		list.setTotal((long) page(null, asf.getOsTypes(), 0L, 0L).size());
		return list;
	}

	/** The apps of the filter's categories (all for none) offered to its systems, paged. */
	public AppInfoList queryApplications(AppSearchFilter asf, IncludeOptions includeOptions) {
		AppInfoList list = new AppInfoList();
		list.setItems(page(asf.getCatIds(), asf.getOsTypes(), asf.getOffset(), asf.getLimit()));
		list.setTotal((long) page(asf.getCatIds(), asf.getOsTypes(), 0L, 0L).size());
		return list;
	}

	/**
	 * An app is offered to a system when it names none, names that one, or is a hybrid app (those
	 * run in the app on every system). A limit of 0 means all.
	 */
	private List<AppInfo4> page(Set<Long> catIds, Set<OsType> os, Long offset, Long limit) {
		List<AppInfo4> out = new ArrayList<>();
		long skip = offset != null ? offset : 0;
		for (App a : apps.values()) {
			boolean offered = os == null || os.isEmpty() || a.osType() == null || a.osType() == OsType.Hybird
					|| os.contains(a.osType());
			if (offered && (catIds == null || catIds.isEmpty() || catIds.contains(a.category())) && skip-- <= 0
					&& (limit == null || limit <= 0 || out.size() < limit)) {
				out.add(toInfo(a));
			}
		}
		return out;
	}

	private App byUrl(String url, OsType os) {
		for (App a : apps.values()) {
			if (a.openUrl() != null && here(a.openUrl()).equals(url) && (a.osType() == null || a.osType() == os)) {
				return a;
			}
		}
		return null;
	}

	/** The packages and web apps are served by this server: the url on the port the request came to. */
	private static String here(String url) {
		String host = ThriftDispatcher.header("Host");
		return url == null || host == null ? url : url.replace("127.0.0.1:18931", host);
	}

	private static AppInfo toInfo(App a) {
		AppInfo info = new AppInfo();
		info.setId(a.id());
		info.setName(a.name());
		info.setOpenUrl(here(a.openUrl()));
		info.setRunType(a.runType());
		info.setOsType(a.osType());
		info.setInstallUrl(here(a.installUrl()));
		info.setIcon(a.icon() != null ? a.icon() : 0L);
		AppDetailInfo detail = new AppDetailInfo();
		detail.setAppId(a.id());
		detail.setVersion(a.version());
		detail.setVersionCode(a.versionCode());
		detail.setSize(a.size());
		detail.setSummary(a.summary());
		detail.setDescription(a.description());
		detail.setProvider(a.provider());
		info.setDetailInfo(detail);
		AppStats stats = new AppStats();
		stats.setAppId(a.id());
		stats.setViewCount(a.hits().get());
		info.setStatInfo(stats);
		return info;
	}

	private static RemoteError error(int code, String msg) {
		RemoteError e = new RemoteError();
		e.setCode(code);
		e.setMsg(msg);
		return e;
	}
}
