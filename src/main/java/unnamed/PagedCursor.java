/*
 * Tracks a paging position: a cursor that never reads back as null, a page counter, and fixed page
 * sizes of 5 initially and 15 afterwards.
 */
package unnamed;

public class PagedCursor {

    private Long cursor = 0l;
    private int pageSize = 15;
    private int initialPageSize = 5;

    private boolean cursorSet;
    private int pageCount;

    public Long getCursor() {
        return cursor == null ? 0 : cursor;
    }

    public void setCursor(Long cursor) {
        this.cursorSet = true;
        // A null cursor is stored as 0, the same value reset() restores.
        if (cursor == null) {
            this.cursor = 0l;
        } else {
            this.cursor = cursor;
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    public void reset() {
        pageCount = 0;
        cursor = 0l;
        cursorSet = false;
    }

    /**
     * Records the next cursor through setCursor, so null becomes 0, and counts one more page.
     */
    public void advanceCursor(Long cursor) {
        setCursor(cursor);
        pageCount += 1;
    }

    public int getInitialPageSize() {
        return initialPageSize;
    }
}
