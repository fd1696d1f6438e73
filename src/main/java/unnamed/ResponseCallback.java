package unnamed;

/**
 * The answer of a JSON gateway call (RequestClient): the data as JSON text, or the failure's code
 * (-1 when the server can't be reached) and message. Called on the main thread; args are the
 * caller's own, handed back.
 */
public interface ResponseCallback {

    /**
     * From RequestClient, data is never null: a missing data arrives as the text "null".
     */
    void onSuccess(String url, String data, Object... args);

    /**
     * statusCode is the answer's "code" value or -1, not the HTTP status.
     */
    void onFailure(String url, int statusCode, String message, Object... args);
}
