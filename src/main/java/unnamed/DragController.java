package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;

import com.belnevia.sdk.ui.view.advance.lancher.DragView;

import java.util.ArrayList;

/**
 * Runs a drag from its start to the drop. The screen hands it every touch event through
 * dispatchTouchEvent; once startDrag has run it takes the rest of the gesture: the DragView
 * follows the finger, the DropTarget under the finger gets onDragEnter, onDragOver and
 * onDragExit, and lifting the finger asks that target to accept the drop, calls its onDrop if it
 * does, and tells the DragSource through onDropCompleted.
 * Coordinates are screen coordinates (raw touch positions, View.getLocationOnScreen).
 */
public class DragController {

    /** Moves the item (the only drag action). */
    public static final int DRAG_ACTION = 0;

    /**
     * Told when a drag starts and when it is over, whatever its outcome.
     */
    public interface DragListener {
        void onDragStart(DragSource source, Object dragInfo, int dragAction);

        void onDragEnd();
    }

    private final Context context;

    private IBinder windowToken;

    private final ArrayList<DropTarget> dropTargets = new ArrayList<DropTarget>();

    private DragListener dragListener;

    private boolean dragging;

    private DragSource dragSource;

    private Object dragInfo;

    private DragView dragView;

    /** The grid cell that stands for the dragged item; hidden while the drag lasts. */
    private View targetView;

    private int motionX;

    private int motionY;

    /** Where the finger holds the dragged view, relative to its top-left corner. */
    private int touchOffsetX;

    private int touchOffsetY;

    private DropTarget lastDropTarget;

    private final int[] coordinates = new int[2];

    public DragController(Context context) {
        this.context = context;
    }

    /**
     * The token of the window the drags happen in; the DragView window is put on top of it.
     */
    public void setWindowToken(IBinder windowToken) {
        this.windowToken = windowToken;
    }

    public void addDropTarget(DropTarget target) {
        dropTargets.add(target);
    }

    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public boolean isDragging() {
        return dragging;
    }

    /**
     * Starts dragging v from where the finger last went down or moved.
     *
     * @param dragInfo what is dragged; handed to every DropTarget call
     */
    public void startDrag(View v, DragSource source, Object dragInfo, int dragAction) {
        // A second startDrag while a drag runs is ignored, so the first drag keeps its source,
        // info and view.
        if (dragging) {
            return;
        }
        dragging = true;
        dragSource = source;
        this.dragInfo = dragInfo;

        // Example: finger at (300, 500) and the view's top-left at (260, 440) give a touch offset
        // of (40, 60).
        v.getLocationOnScreen(coordinates);
        touchOffsetX = motionX - coordinates[0];
        touchOffsetY = motionY - coordinates[1];

        // The view must be laid out: a width or height of 0 makes createBitmap throw. The copy
        // drawn here is what moves while the view itself is hidden.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        dragView = new DragView(context, bitmap, touchOffsetX, touchOffsetY);
        // Without a window token the DragView is built but never shown, and the drag still runs.
        if (windowToken != null) {
            dragView.show(windowToken, motionX, motionY);
        }

        setTargetView(v);

        if (dragListener != null) {
            dragListener.onDragStart(source, dragInfo, dragAction);
        }
        // Sends onDragEnter and onDragOver to the target under the finger at once, before the
        // first move event.
        handleMove(motionX, motionY);
    }

    /**
     * Moves the hidden slot of the dragged item to view, showing the view hidden before. Where
     * views have no alpha (see DeviceUtils.isNewApi) the adapter hides the slot instead.
     */
    public void setTargetView(View view) {
        if (DeviceUtils.isNewApi()) {
            if (targetView != null) {
                targetView.setAlpha(1f);
            }
            if (view != null) {
                view.setAlpha(0f);
            }
        }
        targetView = view;
    }

    /**
     * @return true if the event belonged to a drag and must not go on to the views
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded before the dragging check, so startDrag, which sends no event, knows where the
        // finger last was.
        motionX = (int) ev.getRawX();
        motionY = (int) ev.getRawY();
        if (!dragging) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                handleMove(motionX, motionY);
                break;
            case MotionEvent.ACTION_UP:
                // The move comes first so that lastDropTarget is the target under the point where
                // the finger lifted.
                handleMove(motionX, motionY);
                drop();
                // endDrag must come after drop, because it clears dragSource, dragView and
                // dragInfo, which drop passes on.
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel never asks acceptDrop. The target only gets onDragExit, and the source
                // is told the drop failed with no target.
                if (lastDropTarget != null) {
                    lastDropTarget.getLocationOnScreen(coordinates);
                    lastDropTarget.onDragExit(dragSource, motionX - coordinates[0], motionY - coordinates[1],
                            touchOffsetX, touchOffsetY, dragView, dragInfo);
                    lastDropTarget = null;
                }
                dragSource.onDropCompleted(null, false);
                endDrag();
                break;
            default:
                break;
        }
        return true;
    }

    private void handleMove(int x, int y) {
        dragView.move(x, y);

        // findDropTarget writes the point, relative to the target it finds, into coordinates.
        // onDragEnter and onDragOver get that point.
        DropTarget target = findDropTarget(x, y, coordinates);
        if (target != lastDropTarget && lastDropTarget != null) {
            // A separate array, because coordinates still holds the point relative to the new
            // target, which is used below.
            int[] last = new int[2];
            lastDropTarget.getLocationOnScreen(last);
            lastDropTarget.onDragExit(dragSource, x - last[0], y - last[1], touchOffsetX, touchOffsetY, dragView, dragInfo);
        }
        if (target != null) {
            if (target != lastDropTarget) {
                target.onDragEnter(dragSource, coordinates[0], coordinates[1], touchOffsetX, touchOffsetY, dragView, dragInfo);
            }
            target.onDragOver(dragSource, coordinates[0], coordinates[1], touchOffsetX, touchOffsetY, dragView, dragInfo);
        }
        lastDropTarget = target;
    }

    private void drop() {
        DropTarget target = lastDropTarget;
        // Cleared before the calls, so the next drag starts with no target.
        lastDropTarget = null;
        if (target == null) {
            dragSource.onDropCompleted(null, false);
            return;
        }
        int x = motionX;
        int y = motionY;
        target.getLocationOnScreen(coordinates);
        x -= coordinates[0];
        y -= coordinates[1];
        // The target gets onDragExit before acceptDrop, so it leaves its hover state whatever the
        // outcome.
        target.onDragExit(dragSource, x, y, touchOffsetX, touchOffsetY, dragView, dragInfo);
        // Only a target that is a View is passed on; any other target reaches onDropCompleted as
        // null, even on success.
        View targetView = target instanceof View ? (View) target : null;
        if (target.acceptDrop(dragSource, x, y, touchOffsetX, touchOffsetY, dragView, dragInfo)) {
            target.onDrop(dragSource, x, y, touchOffsetX, touchOffsetY, dragView, dragInfo);
            dragSource.onDropCompleted(targetView, true);
        } else {
            dragSource.onDropCompleted(targetView, false);
        }
    }

    private void endDrag() {
        dragging = false;
        setTargetView(null);
        // Relies on dragView being set; startDrag always sets it before dragging becomes true.
        dragView.remove();
        dragView = null;
        dragSource = null;
        dragInfo = null;
        if (dragListener != null) {
            dragListener.onDragEnd();
        }
    }

    /**
     * Finds the last added visible target under the point and puts the point, relative to that
     * target, into local.
     */
    private DropTarget findDropTarget(int x, int y, int[] local) {
        // Walks from the end, so where targets overlap, the one added last wins.
        for (int i = dropTargets.size() - 1; i >= 0; i--) {
            DropTarget target = dropTargets.get(i);
            if (!target.isShown()) {
                continue;
            }
            target.getLocationOnScreen(local);
            int left = x - local[0];
            int top = y - local[1];
            // The left and top edges are inside and the right and bottom edges outside: a target
            // 100 wide at x 0 takes x 0 to 99.
            if (left >= 0 && top >= 0 && left < target.getWidth() && top < target.getHeight()) {
                local[0] = left;
                local[1] = top;
                return target;
            }
        }
        return null;
    }
}
