/*
 * Reads and writes JSON with Gson for the whole app. JsonMapper and GsonUtil extend this class, so
 * every instance shares the same static Gson.
 */
package unnamed;

import com.google.gson.Gson;

/** The app's JSON reader and writer, on Gson. */
public class JsonParser implements JsonCodec {

	/**
	 * Gson is thread-safe, so the one instance serves every caller.
	 */
	private static final Gson GSON = new Gson();
	private static final JsonParser INSTANCE = new JsonParser();

	public static JsonParser getInstance() {
		return INSTANCE;
	}

	public static Gson getGson() {
		return GSON;
	}

	protected JsonParser() {
	}

	public <T> T fromJson(String json, Class<T> type) {
		return GSON.fromJson(json, type);
	}

	public String toJson(Object value) {
		return GSON.toJson(value);
	}
}
