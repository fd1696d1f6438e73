package unnamed;

import android.view.View;

/**
 * Where a drag starts; told by the DragController how the drag ended.
 */
public interface DragSource {

    /**
     * @param target  the drop target under the finger when it was lifted, or null
     * @param success whether that target accepted the drop
     */
    void onDropCompleted(View target, boolean success);
}
