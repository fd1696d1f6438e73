// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
 * </ul>
 * The uploads go to the file server (FileStore, /fs/).
 */
final class HybridFiles {

	private final FileStore files;
	private final Map<String, List<Map<String, String>>> records = new ConcurrentHashMap<>();
	private final AtomicLong ids = new AtomicLong();

	HybridFiles(FileStore files) {
		this.files = files;
	}

	void mount(HttpServer http) {
		http.createContext("/hybrid/", this::hybrid);
	}

	private void hybrid(HttpExchange ex) throws IOException {
		try (ex) {
			String name = ex.getRequestURI().getPath().substring("/hybrid/".length());
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			Object answer;
			if (name.startsWith("file/") && type != null && type.startsWith("multipart/form-data")) {
				List<Map<String, String>> stored = new ArrayList<>();
				for (FileStore.Part part : FileStore.parts(body, type)) {
					stored.add(Map.of("fileId", String.valueOf(files.store(part.data())), "name", part.name()));
				}
				answer = Map.of("data", stored);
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

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		ex.getResponseBody().write(body);
	}
}
