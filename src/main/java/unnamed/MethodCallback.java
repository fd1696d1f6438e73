package unnamed;

/** Other name of AsyncMethodCallback. */
public interface MethodCallback<T> extends AsyncMethodCallback<T> {
}
