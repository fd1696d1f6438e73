package unnamed;

/** Other name of JsonParser. */
public class JsonMapper extends JsonParser {
}
