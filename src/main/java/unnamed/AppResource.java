/*
 * Gives the course-detail screens named constants for their layout, view ids, dialog style,
 * drawables and edit string, each copied from com.wisedu.nbdx.R, so callers write
 * AppResource.id.course_details_course_name and so on instead of naming R.
 */
package unnamed;

import com.wisedu.nbdx.R;

/**
 * Hand-made holder of the course screens' resources, pointing at R.
 */
public final class AppResource {

	/**
	 * The nested classes take R's own class names, so a reference reads the same as it would
	 * against R.
	 */
	public static final class layout {
		public static final int course_details_main = R.layout.course_details_main;
	}

	public static final class id {
		public static final int course_details_course_name = R.id.course_details_course_name;
		public static final int course_details_course_teacher = R.id.course_details_course_teacher;
		public static final int course_details_course_data = R.id.course_details_course_data;
		public static final int course_details_course_class = R.id.course_details_course_class;
		public static final int course_details_course_time = R.id.course_details_course_time;
		public static final int course_details_course_note = R.id.course_details_course_note;
		public static final int course_details_course_move = R.id.course_details_course_move;
	}

	public static final class style {
		public static final int courseDialog = R.style.courseDialog;
	}

	public static final class drawable {
		public static final int com_tit_bt_back = R.drawable.com_tit_bt_back;
		public static final int com_bt_ttb_word_1_bg_btn = R.drawable.com_bt_ttb_word_1_bg_btn;
	}

	public static final class string {
		public static final int course_edit = R.string.course_edit;
	}

	private AppResource() {
	}
}
