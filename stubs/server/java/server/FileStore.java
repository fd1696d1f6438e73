// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The file server under /fs/: a multipart POST to /fs/api/upload stores the posted file and answers
 * its id; GET /fs/[<kind>/[<size>/]]<id or file name> answers the file. Seeded with
 * stubs/server/files/ (<id>.<ext>, or any name); the uploads are kept in memory.
 */
public final class FileStore {

	/** One file part of a multipart body. */
	record Part(String name, byte[] data) {}

	/** The files by id, or by name for a seeded file whose name is no number. */
	private final Map<String, byte[]> files = new ConcurrentHashMap<>();
	private final AtomicLong ids = new AtomicLong(100);

	FileStore(Path seed) throws IOException {
		try (DirectoryStream<Path> dir = Files.newDirectoryStream(seed)) {
			for (Path f : dir) {
				String name = f.getFileName().toString();
				String base = name.substring(0, name.indexOf('.'));
				files.put(base.matches("\\d+") ? base : name, Files.readAllBytes(f));
			}
		}
	}

	/** The stored file of this id, or null. */
	public byte[] get(long id) {
		return files.get(String.valueOf(id));
	}

	/** Stores the file under a new id. */
	long store(byte[] data) {
		long id = ids.incrementAndGet();
		files.put(String.valueOf(id), data);
		return id;
	}

	void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String[] seg = ex.getRequestURI().getPath().split("/+");
			String last = seg[seg.length - 1];
			if ("POST".equals(ex.getRequestMethod()) && "upload".equals(last)) {
				upload(ex);
				return;
			}
			byte[] file = files.get(last);
			if (file == null) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			if (last.endsWith(".html")) {
				ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			}
			ex.sendResponseHeaders(200, file.length);
			ex.getResponseBody().write(file);
		}
	}

	/** Stores the first file part of the multipart body. */
	private void upload(HttpExchange ex) throws IOException {
		List<Part> parts = parts(ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"));
		if (parts.isEmpty()) {
			ex.sendResponseHeaders(400, -1);
			return;
		}
		Part file = parts.get(0);
		JsonObject out = new JsonObject();
		out.addProperty("id", store(file.data()));
		out.addProperty("name", file.name());
		out.addProperty("size", file.data().length);
		byte[] answer = out.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, answer.length);
		ex.getResponseBody().write(answer);
	}

	/** The parts of a multipart body that carry a file name, in order. */
	static List<Part> parts(byte[] body, String contentType) {
		List<Part> parts = new ArrayList<>();
		String type = String.valueOf(contentType);
		int b = type.indexOf("boundary=");
		if (b < 0) {
			return parts;
		}
		byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
		for (int at = indexOf(body, boundary, 0); at >= 0; ) {
			int next = indexOf(body, boundary, at + boundary.length);
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
			if (next < 0 || headEnd < 0 || headEnd > next) {
				break;
			}
			String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
			int fn = head.indexOf("filename=\"");
			if (fn >= 0) {
				parts.add(new Part(head.substring(fn + 10, head.indexOf('"', fn + 10)), Arrays.copyOfRange(body, headEnd + 4, next - 2)));
			}
			at = next;
		}
		return parts;
	}

	private static int indexOf(byte[] in, byte[] what, int from) {
		for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
			int j = 0;
			while (j < what.length && in[i + j] == what[j]) {
				j++;
			}
			if (j == what.length) {
				return i;
			}
		}
		return -1;
	}
}
