package github.chenupt.multiplemodel;

/**
 * Stand-in for the multiplemodel library's list entry, written for this project: the content one
 * BaseItemModel shows.
 */
public class ItemEntity<T> {

    private final T content;

    public ItemEntity(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }
}
