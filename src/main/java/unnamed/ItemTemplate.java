package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The view classes an ItemAdapter shows rows in; a row's view type is its class's index here.
 */
public class ItemTemplate {

    /**
     * The view classes in the order they were added; a class's index here is the view type of its
     * rows.
     */
    private final List<Class<? extends View>> views;

    private ItemTemplate(List<Class<? extends View>> views) {
        // The builder's own list is kept, not a copy, so views added to the builder after build()
        // also appear here.
        this.views = views;
    }

    public int size() {
        return views.size();
    }

    /**
     * Gives -1 for a class never added, and the first index for a class added twice.
     */
    public int indexOf(Class<? extends View> viewClass) {
        return views.indexOf(viewClass);
    }

    public static class ItemTemplateBuilder {
        private final List<Class<? extends View>> views = new ArrayList<Class<? extends View>>();

        public ItemTemplateBuilder addView(Class<? extends View> viewClass) {
            views.add(viewClass);
            return this;
        }

        public ItemTemplate build() {
            return new ItemTemplate(views);
        }
    }
}
