package unnamed;

/** The classroom screens' name for the app's Gson reader and writer (JsonParser). */
public class GsonUtil extends JsonParser {
}
