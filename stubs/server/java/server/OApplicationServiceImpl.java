// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AppInfo;
import unnamed.AppInfo2;
import unnamed.AppKind;
import unnamed.AppStats;
import unnamed.IncludeOptions;
import unnamed.OsType;
import unnamed.RemoteError;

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
			Long icon, AtomicLong hits) {}

	private final Map<Long, App> apps = new TreeMap<>();

	OApplicationServiceImpl(Path catalogue) throws IOException {
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(catalogue, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		Map<Long, Map<String, String>> fields = new TreeMap<>();
		for (String key : p.stringPropertyNames()) {
			String[] k = key.split("\\.", 2);
			fields.computeIfAbsent(Long.parseLong(k[0]), id -> new TreeMap<>()).put(k[1], p.getProperty(key).trim());
		}
		fields.forEach((id, f) -> apps.put(id, new App(id, f.get("name"), f.get("openUrl"),
				f.containsKey("runType") ? AppKind.valueOf(f.get("runType")) : null,
				f.containsKey("osType") ? OsType.valueOf(f.get("osType")) : null, f.get("installUrl"),
				f.get("version"), f.containsKey("versionCode") ? Integer.valueOf(f.get("versionCode")) : null,
				f.containsKey("size") ? Long.valueOf(f.get("size")) : null, f.get("summary"), f.get("description"),
				f.get("provider"), f.containsKey("icon") ? Long.valueOf(f.get("icon")) : null,
				new AtomicLong(f.containsKey("hits") ? Long.parseLong(f.get("hits")) : 0))));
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

	private App byUrl(String url, OsType os) {
		for (App a : apps.values()) {
			if (a.openUrl() != null && a.openUrl().equals(url) && (a.osType() == null || a.osType() == os)) {
				return a;
			}
		}
		return null;
	}

	private static AppInfo toInfo(App a) {
		AppInfo info = new AppInfo();
		info.setId(a.id());
		info.setName(a.name());
		info.setOpenUrl(a.openUrl());
		info.setRunType(a.runType());
		info.setOsType(a.osType());
		info.setInstallUrl(a.installUrl());
		info.setIcon(a.icon() != null ? a.icon() : 0L);
		AppInfo2 detail = new AppInfo2();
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
