// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

/**
 * A service answering the JSON gateway, /scc/oXxxService?_m=method with form parameters (query
 * and posted body alike). The answer is {"code":0,"data":<the result>}, or {"code":N,"msg":...}
 * when the call throws a {@link Failure}. The request's headers (the session tokens) are there
 * for {@link ThriftDispatcher#header} as for a Thrift call.
 */
public interface JsonGateway {

	/** A failure with the code and message the app shows. */
	final class Failure extends RuntimeException {
		final int code;

		public Failure(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	/** The result of method _m for these parameters, written as JSON by Gson. */
	Object call(String method, Map<String, String> params);

	static void answer(JsonGateway gateway, HttpExchange ex) throws IOException {
		Map<String, String> params = new HashMap<>();
		readForm(ex.getRequestURI().getRawQuery(), params);
		readForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
		JsonObject out = new JsonObject();
		ThriftDispatcher.serving(ex.getRequestHeaders());
		try {
			Object data = gateway.call(params.remove("_m"), params);
			out.addProperty("code", 0);
			out.add("data", JsonParser.getGson().toJsonTree(data));
		} catch (Failure f) {
			out.addProperty("code", f.code);
			out.addProperty("msg", f.getMessage());
		} finally {
			ThriftDispatcher.serving(null);
		}
		byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, body.length);
		ex.getResponseBody().write(body);
	}

	static void readForm(String form, Map<String, String> into) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}
}
