// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The file server under /fs/: a multipart POST to /fs/api/upload stores the posted file and answers
 * its id; GET /fs/<kind>/[<size>/]<id> answers the file. Seeded with stubs/server/files/<id>.<ext>;
 * the uploads are kept in memory.
 */
public final class FileStore {

	private final Map<Long, byte[]> files = new ConcurrentHashMap<>();
	private final AtomicLong ids = new AtomicLong(100);

	FileStore(Path seed) throws IOException {
		try (DirectoryStream<Path> dir = Files.newDirectoryStream(seed)) {
			for (Path f : dir) {
				String name = f.getFileName().toString();
				files.put(Long.parseLong(name.substring(0, name.indexOf('.'))), Files.readAllBytes(f));
			}
		}
	}

	/** The stored file of this id, or null. */
	public byte[] get(long id) {
		return files.get(id);
	}

	void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String[] seg = ex.getRequestURI().getPath().split("/+");
			String last = seg[seg.length - 1];
			if ("POST".equals(ex.getRequestMethod()) && "upload".equals(last)) {
				upload(ex);
				return;
			}
			byte[] file = last.matches("\\d+") ? files.get(Long.parseLong(last)) : null;
			if (file == null) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			ex.sendResponseHeaders(200, file.length);
			ex.getResponseBody().write(file);
		}
	}

	/** Takes the first part of the multipart body that carries a file name. */
	private void upload(HttpExchange ex) throws IOException {
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		int b = type.indexOf("boundary=");
		byte[] body = ex.getRequestBody().readAllBytes();
		byte[] file = null;
		String name = null;
		if (b >= 0) {
			byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
			for (int at = indexOf(body, boundary, 0); at >= 0 && file == null; ) {
				int next = indexOf(body, boundary, at + boundary.length);
				int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
				if (next < 0 || headEnd < 0 || headEnd > next) {
					break;
				}
				String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
				int fn = head.indexOf("filename=\"");
				if (fn >= 0) {
					name = head.substring(fn + 10, head.indexOf('"', fn + 10));
					file = Arrays.copyOfRange(body, headEnd + 4, next - 2);
				}
				at = next;
			}
		}
		if (file == null) {
			ex.sendResponseHeaders(400, -1);
			return;
		}
		long id = ids.incrementAndGet();
		files.put(id, file);
		JsonObject out = new JsonObject();
		out.addProperty("id", id);
		out.addProperty("name", name);
		out.addProperty("size", file.length);
		byte[] answer = out.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, answer.length);
		ex.getResponseBody().write(answer);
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
