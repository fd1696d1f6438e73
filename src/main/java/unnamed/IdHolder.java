package unnamed;

/**
 * The id of a stored file, as the server answers it ({"id":...}).
 */
public class IdHolder {

    /**
     * A Long, so an answer without an id leaves it null; getId can return null.
     */
    private Long id;

    public Long getId() {
        return id;
    }
}
