package unnamed;

public final class JsonParser implements JsonCodec {

	private static final JsonParser INSTANCE = new JsonParser();

	public static JsonParser getInstance() {
		return INSTANCE;
	}

	private JsonParser() {
	}
}
