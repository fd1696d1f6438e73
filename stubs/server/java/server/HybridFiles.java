// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.JsonParser;

/**
 * The hybrid apps' server and the file server:
 * <ul>
 * <li>/hybrid/file/... takes a multipart upload; each file part is stored under a new file id and
 * the answer is {"data":[{"fileId":...,"name":...}]}.</li>
 * <li>/hybrid/&lt;name&gt; is a list of records: a POST adds its form fields (with an "id") as a
 * record; POST and GET answer {"code":0,"data":[every record of that name]}.</li>
 * <li>/fs/&lt;id or file&gt; downloads a stored upload, else the file of that name in the seed
 * folder (stubs/server/fs).</li>
 * </ul>
 */
final class HybridFiles {

	private final Path seed;
	private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
	private final Map<String, List<Map<String, String>>> records = new ConcurrentHashMap<>();
	private final AtomicLong ids = new AtomicLong();

	HybridFiles(Path seed) {
		this.seed = seed.toAbsolutePath().normalize();
	}

	void mount(HttpServer http) {
		http.createContext("/hybrid/", this::hybrid);
		http.createContext("/fs/", this::fs);
	}

	private void hybrid(HttpExchange ex) throws IOException {
		try (ex) {
			String name = ex.getRequestURI().getPath().substring("/hybrid/".length());
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			Object answer;
			if (name.startsWith("file/") && type != null && type.startsWith("multipart/form-data")) {
				answer = Map.of("data", store(body, type.substring(type.indexOf("boundary=") + 9)));
			} else {
				List<Map<String, String>> list = records.computeIfAbsent(name, k -> new ArrayList<>());
				synchronized (list) {
					if ("POST".equals(ex.getRequestMethod())) {
						Map<String, String> record = new LinkedHashMap<>();
						JsonGateway.readForm(new String(body, StandardCharsets.UTF_8), record);
						record.put("id", String.valueOf(ids.incrementAndGet()));
						list.add(record);
					}
					answer = Map.of("code", 0, "data", new ArrayList<>(list));
				}
			}
			send(ex, 200, "application/json; charset=utf-8", JsonParser.getGson().toJson(answer).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Stores each file part of a multipart body; the parts' ids and names. */
	private List<Map<String, String>> store(byte[] body, String boundary) {
		List<Map<String, String>> stored = new ArrayList<>();
		// ISO-8859-1 keeps one char per byte, so the file bytes come back unchanged
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + boundary)) {
			int head = part.indexOf("\r\n\r\n");
			int file = part.indexOf("filename=\"");
			if (head < 0 || file < 0 || file > head) {
				continue;
			}
			String id = "u" + ids.incrementAndGet();
			uploads.put(id, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
			stored.add(Map.of("fileId", id, "name", part.substring(file + 10, part.indexOf('"', file + 10))));
		}
		return stored;
	}

	private void fs(HttpExchange ex) throws IOException {
		try (ex) {
			String name = ex.getRequestURI().getPath().substring("/fs/".length());
			byte[] data = uploads.get(name);
			Path path = seed.resolve(name).normalize();
			if (data == null && path.startsWith(seed) && Files.isRegularFile(path)) {
				data = Files.readAllBytes(path);
			}
			if (data == null) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			send(ex, 200, name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", data);
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		ex.getResponseBody().write(body);
	}
}
