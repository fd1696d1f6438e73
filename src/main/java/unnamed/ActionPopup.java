/*
 * Builds a dialog holding a vertical list of rows, one per Item, each a text row with its icon at
 * the left whose tap runs the item's listener, and places the dialog's window at a given x, y and
 * width. Callers fill an Item for each action, hand the items and the position to a Builder, and
 * then call build.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A menu of actions (icon, label, click) dropped at a place of the screen.
 */
public class ActionPopup extends Dialog {

    public ActionPopup(Context context) {
        super(context);
    }

    /**
     * One action; its fields are read only by Builder.build, so they must be set before build is
     * called.
     */
    public static class Item {
        private int iconRes;
        private String label;
        private View.OnClickListener onClickListener;

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }

    public static class Builder {
        private final Context context;
        private int x, y, width;
        private List<Item> items;

        public Builder(Context context) {
            this.context = context;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        /**
         * items must be set first, as the loop walks it directly; a tap runs only the item's own
         * listener, and no step here closes the popup after it.
         */
        public ActionPopup build() {
            ActionPopup popup = new ActionPopup(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (Item item : items) {
                TextView row = new TextView(context);
                row.setText(item.label);
                row.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(24, 24, 24, 24);
                row.setOnClickListener(item.onClickListener);
                list.addView(row);
            }
            popup.setContentView(list);
            WindowManager.LayoutParams params = popup.getWindow().getAttributes();
            // With the gravity at top-left, x and y are offsets from the screen's top-left corner
            // rather than from its center.
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = x;
            params.y = y;
            params.width = width;
            popup.getWindow().setAttributes(params);
            return popup;
        }
    }
}
