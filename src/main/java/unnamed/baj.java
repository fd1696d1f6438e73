package unnamed;

/** Other name of AsyncMethodCallback, usable where AsyncCallback is expected. */
public interface baj<T> extends AsyncCallback<T> {
}
