package unnamed;

/** A ResponseCallback whose users name the failure onFailed or onFailure. */
public interface RequestCallback extends ResponseCallback {

    @Override
    default void onFailure(String url, int statusCode, String message, Object... args) {
        // Failures go to onFailed, so an implementer may override either one; overriding neither
        // ignores failures.
        onFailed(url, statusCode, message, args);
    }

    default void onFailed(String url, int statusCode, String message, Object... args) {
    }
}
