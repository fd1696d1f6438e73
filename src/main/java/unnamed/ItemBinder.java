package unnamed;

/**
 * A view an ItemAdapter shows its rows in: it is built from a Context and shown each row it is
 * given. create starts a row.
 */
public interface ItemBinder {

    /**
     * Called on every getView, for new and reused views alike, so it must set everything the row
     * shows.
     */
    void bind(ListItem<?> item);

    static <T> ListItem<T> create(T content) {
        return new ListItem<T>().withData(content);
    }
}
