package unnamed;

import com.belnevia.sdk.ui.view.advance.lancher.DragView;

/**
 * A view that items can be dragged over and dropped on. x and y are relative to the target's
 * top-left corner; xOffset and yOffset are where the finger holds the dragged view.
 */
public interface DropTarget {

    /**
     * Called only after acceptDrop returned true; onDragExit came just before.
     */
    void onDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    /**
     * Called once when the finger comes over this target; onDragOver follows on the same move and
     * on every later one.
     */
    void onDragEnter(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    void onDragOver(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    /**
     * Called when the finger leaves, on cancel, and on lift before acceptDrop.
     */
    void onDragExit(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    /**
     * Asked when the finger is lifted over this target; onDrop follows only if this returns true.
     */
    boolean acceptDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    // Met by android.view.View; the controller hit-tests targets in screen coordinates.

    void getLocationOnScreen(int[] outLocation);

    int getWidth();

    int getHeight();

    /**
     * A target that is not shown is skipped when looking for the target under the finger.
     */
    boolean isShown();
}
