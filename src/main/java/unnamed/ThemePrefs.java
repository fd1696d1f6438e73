/*
 * Stores the chosen theme number under the key "theme" in the private "theme" preferences file and
 * maps it to a colour constant from ThemeResources.StyleColors. The title background uses the same
 * colour.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemePrefs {

    public static void saveTheme(Context ctx, int theme) {
        SharedPreferences prefs = ctx.getSharedPreferences("theme", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("theme", theme);
        // commit writes synchronously; its success result is ignored.
        editor.commit();
    }

    public static int getTheme(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("theme", Context.MODE_PRIVATE);
        // With nothing saved yet the theme is 2, so the gray colour is used.
        int theme = prefs.getInt("theme", 2);
        return theme;
    }

    // 0: green, 1: blue, 2: gray; anything else falls back to green
    public static int getThemeColor(Context ctx) {
        int color = 0;
        int theme = getTheme(ctx);
        // Example: a saved 1 gives the blue colour, and a saved 7 falls to the last branch, giving
        // green.
        if (theme == 0) {
            color = ThemeResources.StyleColors.style_green_color;
        } else if (theme == 1) {
            color = ThemeResources.StyleColors.style_blue_color;
        } else if (theme == 2) {
            color = ThemeResources.StyleColors.style_gray_color;
        } else {
            color = ThemeResources.StyleColors.style_green_color;
        }
        return color;
    }

    // The title bar background of the current theme: its colour.
    public static int getTitleBackground(Context ctx) {
        // Returns exactly the theme colour, so changing the theme changes the title bar with it.
        return getThemeColor(ctx);
    }
}
