package unnamed;

/** Other name of AsyncMethodCallback. */
public interface AsyncCallback<T> extends AsyncMethodCallback<T> {
}
