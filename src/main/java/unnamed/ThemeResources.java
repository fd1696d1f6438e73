package unnamed;

import com.wisedu.nbdx.R;

/**
 * Hand-made holder of the theme resources, pointing at R.
 */
public final class ThemeResources {

	/**
	 * Title bar colours of the three themes.
	 */
	public static final class StyleColors {
		/**
		 * These are resource ids, not colour values; resolve them through the resources before
		 * use.
		 */
		public static final int style_green_color = R.color.style_green_color;
		public static final int style_blue_color = R.color.style_blue_color;
		public static final int style_gray_color = R.color.style_gray_color;
	}

	private ThemeResources() {
	}
}
