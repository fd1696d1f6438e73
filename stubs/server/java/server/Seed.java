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

/**
 * A seed file of lines "<kind>.<id>.<field> = value", read by kind: id to its fields.
 */
final class Seed {

	private final Properties p = new Properties();

	Seed(Path file) throws IOException {
		try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			p.load(r);
		}
	}

	String get(String key) {
		return p.getProperty(key);
	}

	/** The entries of a kind with numeric ids, in id order. */
	Map<Long, Map<String, String>> entries(String kind) {
		Map<Long, Map<String, String>> ret = new TreeMap<>();
		for (String key : p.stringPropertyNames()) {
			String[] k = key.split("\\.", 3);
			if (k.length == 3 && k[0].equals(kind)) {
				ret.computeIfAbsent(Long.parseLong(k[1]), id -> new TreeMap<>()).put(k[2], p.getProperty(key).trim());
			}
		}
		return ret;
	}
}
